/*
 * Checks that scrambling prefixes a numeric key, keeps the tokens and can be nested, and that
 * unscramble needs a key.
 */
package nl.quarara.util;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class ScramblerTest {
	private Scrambler scrambler = new Scrambler();

	@Test
	public void scramblesNestedAndBack() {
		String once = scrambler.scramble("a  b c d e f");
		String[] parts = once.split(" ", 2);
		assertTrue(parts[0].matches("\\d+"));
		String[] tokens = parts[1].split(" ");
		Arrays.sort(tokens);
		assertEquals("a b c d e f", String.join(" ", tokens));
		// The first key is a token of the second pass, so two unscrambles restore the text.
		String twice = scrambler.scramble(once);
		assertEquals("a b c d e f", scrambler.unscramble(scrambler.unscramble(twice)));
	}

	@Test
	public void unscrambleWithoutKeyThrows() {
		assertThrows(NumberFormatException.class, () -> scrambler.unscramble("a b"));
		// Empty text still yields one empty token, which parseInt rejects.
		assertThrows(NumberFormatException.class, () -> scrambler.unscramble(""));
	}
}
