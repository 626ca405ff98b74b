/*
 * Checks IBSRandom through its outputs: main with bound 6 prints a header and 256 values from 0 to
 * 5, and nextInt stays within a maximal bound and refuses zero.
 */
package nl.quarara.util;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class IBSRandomTest {

	@Test
	public void mainPrints256ValuesBelowMax() {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflushing stream into the buffer; the finally block restores System.out even if main
		// throws.
		System.setOut(new PrintStream(captured, true));
		try {
			IBSRandom.main(new String[] {"6"});
		} finally {
			System.setOut(out);
		}
		String[] lines = captured.toString().split("\\R");
		assertEquals("max value = 6. Random values must be in the range 0=< random < 6.", lines[0]);
		// The header line plus 256 value lines.
		assertEquals(257, lines.length);
		for (int i = 1; i < lines.length; i++) {
			assertTrue(lines[i], lines[i].matches("   randomvalue = [0-5]"));
		}
	}

	/**
	 * Fails if the 100 draws below take over five seconds.
	 */
	@Test(timeout = 5000)
	public void nextIntEndsAboveTwoToTheThirtyAndRefusesNonPositiveMax() {
		IBSRandom r = new IBSRandom();
		for (int i = 0; i < 100; i++) {
			int value = r.nextInt(Integer.MAX_VALUE);
			assertTrue(value >= 0 && value < Integer.MAX_VALUE);
		}
		assertThrows(IllegalArgumentException.class, () -> r.nextInt(0));
	}
}
