/*
 * Builds a small Swing window where the text typed in a field can be scrambled or unscrambled in
 * place through a lazily created Scrambler, while a counter shows how many steps away from the
 * last typed text the field now is. Button clicks go to actionPerformed, which calls scramble or
 * unscramble; those rewrite the field and move timesCount by the shared increment. Any edit to the
 * field's document calls resetCounter, so actionPerformed detaches the document listener while it
 * rewrites the field. Labels, tooltips and the title come from a resource bundle.
 */
package nl.quarara.util;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ScramblerUI extends JFrame implements WindowListener, ActionListener, DocumentListener{
	/**
	 * Used as the scramble button's action command and matched against the event's command in
	 * actionPerformed; any other command counts as unscramble.
	 */
	private static String SCRAMBLE = "scramble";
	private static String UNSCRAMBLE = "unscramble";
	private Scrambler scrambler;
	private ResourceBundle bundle = null;
	/**
	 * Step sign chosen by whichever operation runs first from a zero count, so the counter climbs
	 * in that direction. Scramble from 0 sets +1 (1, 2, …), and a later unscramble subtracts 1.
	 * Unscramble from 0 sets -1, so subtracting it climbs too (1, 2, …).
	 */
	private int increment;
	private int timesCount = 0;
	JLabel tokensLbl = new JLabel();
	JLabel timesLbl = new JLabel();
	JLabel times = new JLabel(Integer.toString(timesCount));
	JTextField tokens = new JTextField();
	JButton scramble = new JButton();
	JButton unscramble = new JButton();

	public ScramblerUI() {
		bundle = ResourceBundle.getBundle("nl/quarara/util/resources/ScramblerUI");
		URL url = this.getClass().getClassLoader().getResource("nl/quarara/util/resources/ScramblerUI_ico.gif");
		ImageIcon ii = new ImageIcon(url);
		setIconImage(ii.getImage());
		setTitle(bundle.getString("WindowTitle") + "              " + bundle.getString("Copyright"));
		Container cp = getContentPane();
		setSize(540, 90);
		setLocation(new Point(280, 180));
		addWindowListener(this);
		cp.setLayout(new GridBagLayout());
		cp.add(tokensLbl, constraint(0, 0, 0.0, 5, 0));
		cp.add(tokens, constraint(1, 0, 1.0, 5, 0));
		cp.add(scramble, constraint(2, 0, 0.0, 5, 5));
		cp.add(timesLbl, constraint(0, 1, 0.0, 5, 0));
		cp.add(times, constraint(1, 1, 1.0, 5, 0));
		cp.add(unscramble, constraint(2, 1, 0.0, 5, 5));
		scramble.setActionCommand(SCRAMBLE);
		scramble.addActionListener(this);
		unscramble.setActionCommand(UNSCRAMBLE);
		unscramble.addActionListener(this);
		tokens.getDocument().addDocumentListener(this);
		String tokensTT = bundle.getString("TokensTooltip");
		String timesTT = bundle.getString("TimesTooltip");
		String scrambleTT = bundle.getString("ScrambleTooltip");
		String unscrambleTT = bundle.getString("UnscrambleTooltip");
		tokens.setToolTipText(tokensTT);
		tokensLbl.setText(bundle.getString("Tokens"));
		tokensLbl.setToolTipText(tokensTT);
		times.setToolTipText(timesTT);
		timesLbl.setToolTipText(timesTT);
		timesLbl.setText(bundle.getString("Times"));
		scramble.setToolTipText(scrambleTT);
		scramble.setText(bundle.getString("Scramble"));
		unscramble.setToolTipText(unscrambleTT);
		unscramble.setText(bundle.getString("Unscramble"));
	}

	/**
	 * Let op aanroep removeDocumentListener() en addDocumentListener(),
	 * dit is noodzakelijk om te voorkomen dat er bij wijziging
	 * van tokens.text() ook meteen een reset van timesCount plaatsvindt
	 * (zie removeUpdate()).
	 */
	public void actionPerformed(ActionEvent e) {
		// setText on the field fires document events; without detaching, every button press would
		// zero the counter it is about to update.
		tokens.getDocument().removeDocumentListener(this);
		try {
			if (e.getActionCommand() == SCRAMBLE) {
				scramble();
			} else {
				unscramble();
			}
		} catch (java.lang.NumberFormatException nfr) {
			// A NumberFormatException raised while scrambling or unscrambling is shown as the
			// bundle's "NoMoreMessage" rather than as an error.
			JOptionPane.showMessageDialog(this, bundle.getString("NoMoreMessage"));
		} catch (Exception er) {
			JOptionPane.showMessageDialog(
				null,
				bundle.getString("ErrorMessage") + " " + bundle.getString("Error") + er.getClass().getName() + " - " + er.getMessage(),
				bundle.getString("Errortext"),
				JOptionPane.ERROR_MESSAGE);
		}
		// Reattached after either branch or a caught exception, so later typing resets the counter
		// again.
		tokens.getDocument().addDocumentListener(this);
	}
	
	/**
	 * Scrambled de tekst in het tokens veld en werkt de teller bij.
	 */
	private void scramble() {
		tokens.setText(getScrambler().scramble(tokens.getText()));
		if (timesCount == 0) {
			increment = 1;
		}
		// Adds the increment to the field, then displays the new value. With increment -1 (set by
		// a first unscramble) this steps the count back toward zero.
		times.setText(Integer.toString(timesCount += increment));
	}

	/**
	 * Unscrambled de tekst in het tokens veld en werkt de teller bij.
	 */
	private void unscramble() {
		tokens.setText(getScrambler().unscramble(tokens.getText()));
		if (timesCount == 0) {
			increment = -1;
		}
		// Subtracting a -1 increment raises the count: 0 becomes 1 after a first unscramble.
		times.setText(Integer.toString(timesCount -= increment));
	}

	/**
	 * Maakt de Scrambler aan bij het eerste gebruik.
	 */
	private Scrambler getScrambler() {
		// Created on the first button press, not in the constructor.
		if (scrambler == null) {
			scrambler = new Scrambler();
		}
		return scrambler;
	}

	/**
	 * Zet de teller weer op nul, en geeft deze wijziging weer op
	 * het scherm.
	 */
	private void resetCounter() {
		timesCount = 0;
		times.setText(Integer.toString(timesCount));
	}

	public void windowClosing(WindowEvent e) {
		// Closing the window ends the whole JVM.
		System.exit(0);
	}
	public void windowClosed(WindowEvent e) {
	}
	public void windowOpened(WindowEvent e) {
	}
	public void windowIconified(WindowEvent e) {
	}
	public void windowDeiconified(WindowEvent e) {
	}
	public void windowActivated(WindowEvent e) {
	}
	public void windowDeactivated(WindowEvent e) {
	}

	/**
	 * All three document callbacks reset the counter, so any insert, removal or attribute change
	 * counts as a fresh start.
	 */
	public void changedUpdate(DocumentEvent e) {
		resetCounter();
	}

	public void insertUpdate(DocumentEvent e) {
		resetCounter();
	}

	public void removeUpdate(DocumentEvent e) {
		resetCounter();
	}

	public static void main(String[] argv) {
		try {
			// If this look and feel cannot be loaded, the stack trace is printed and Swing's
			// current look and feel stays in use.
			UIManager.setLookAndFeel("com.incors.plaf.kunststoff.KunststoffLookAndFeel");
		} catch (Exception e) {
			e.printStackTrace();
		}

		ScramblerUI sui = new ScramblerUI();
		sui.show();
	}
	
	/**
	 * Places a component in one grid cell at (x, y), anchored west and stretched horizontally,
	 * with only left and right insets. Weight 1.0 is passed for the middle column, so it takes the
	 * window's extra width.
	 */
	private GridBagConstraints constraint(int x, int y, double weightx, int insL, int insR) {
		return new GridBagConstraints(x, y, 1, 1, weightx, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, insL, 0, insR), 0, 0);
	}
}
