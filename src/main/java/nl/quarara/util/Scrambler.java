package nl.quarara.util;

/**
 * Zet de tokens van een tekst in een willekeurige volgorde, en weer terug.
 */
public class Scrambler {
	// de sleutels liggen in 0 <= key < 2^30
	private static int KEYS = 1 << 30;
	private IBSRandom random = new IBSRandom();

	/**
	 * Zet de tokens van de tekst in een willekeurige volgorde, met vooraan
	 * de sleutel waarmee unscramble() die volgorde ongedaan maakt.
	 */
	public String scramble(String text) {
		// Whitespace runs collapse, so unscramble returns the tokens single-spaced.
		String[] tokens = text.trim().split("\\s+");
		int key = random.nextInt(KEYS);
		int[] order = order(key, tokens.length);
		String[] result = new String[tokens.length];
		for (int i = 0; i < tokens.length; i++) {
			result[i] = tokens[order[i]];
		}
		// trim drops the trailing space left by an empty text, so only the key remains.
		return (key + " " + String.join(" ", result)).trim();
	}

	/**
	 * Zet de tokens achter de sleutel vooraan de tekst terug in de volgorde
	 * van voor scramble(). Zonder sleutel volgt een NumberFormatException.
	 */
	public String unscramble(String text) {
		String[] tokens = text.trim().split("\\s+");
		int[] order = order(Integer.parseInt(tokens[0]), tokens.length - 1);
		String[] result = new String[order.length];
		for (int i = 0; i < order.length; i++) {
			// Inverse of scramble: the token at position i goes back to order[i].
			result[order[i]] = tokens[i + 1];
		}
		return String.join(" ", result);
	}

	/**
	 * Trekt met de sleutel als seed een volgorde van count posities.
	 */
	private int[] order(int key, int count) {
		// A fresh generator seeded only with the key lets unscramble rebuild the same order.
		IBSRandom r = new IBSRandom();
		r.setSeed(key);
		int[] order = new int[count];
		for (int i = 0; i < count; i++) {
			order[i] = i;
		}
		// Fisher-Yates shuffle: each position is swapped with one at or below it.
		for (int i = count - 1; i > 0; i--) {
			int j = r.nextInt(i + 1);
			int swap = order[i];
			order[i] = order[j];
			order[j] = swap;
		}
		return order;
	}
}
