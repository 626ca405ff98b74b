/*
 * Drives ScramblerUI through its buttons and checks the times display: 2 after two scrambles, 0
 * after two unscrambles, 0 again after a hand edit.
 */
package nl.quarara.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class ScramblerUITest {

	@Test(timeout = 20000)
	public void countsScramblesAndUnscrambles() {
		ScramblerUI ui = new ScramblerUI();
		try {
			ui.tokens.setText("one two three four");
			ui.scramble.doClick();
			ui.scramble.doClick();
			assertEquals("2", ui.times.getText());
			assertNotEquals("one two three four", ui.tokens.getText());
			ui.unscramble.doClick();
			ui.unscramble.doClick();
			assertEquals("0", ui.times.getText());
			assertEquals("one two three four", ui.tokens.getText());

			ui.scramble.doClick();
			ui.tokens.setText(ui.tokens.getText() + " five");
			assertEquals("0", ui.times.getText());

			// Text scrambled by a separate Scrambler still unscrambles, since the key travels in
			// the text.
			String scrambled = new Scrambler().scramble("one two three");
			ui.tokens.setText(scrambled);
			ui.unscramble.doClick();
			assertEquals("1", ui.times.getText());
			assertEquals("one two three", ui.tokens.getText());
		} finally {
			// Dispose runs even when an assertion fails.
			ui.dispose();
		}
	}
}
