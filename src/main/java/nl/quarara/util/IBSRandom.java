package nl.quarara.util;

import java.util.Random;

/**
 * Java.util.Random enhancement
 */
public class IBSRandom extends Random {
	
	/*****************************************************
	 *
	 * Generate random integers in the range 0<=rand<max
	 *
	 *****************************************************/
	public int nextInt(int max) {
		// Non-positive max is rejected, so the draw loop below always terminates.
		if (max<=0) throw new IllegalArgumentException("max must be positive");
		// figure out how many bits we need for the nr
		int bits=1,range=2;
		// Smallest power of two at least max, e.g. max 5 gives range 8 and bits 3; range>0 stops
		// the doubling once it overflows, leaving bits at 31.
		while (range<max && range>0) {range*=2; bits++;}

		// generate a valid random integer
		int rand=max;
		while (rand>=max) rand=super.next(bits);
		return rand;
	}
	
	public static void main(String[] args) {
		IBSRandom r = new IBSRandom();
		int max = Integer.parseInt(args[0]);
		System.out.println (
		    "max value = "+max+
		    ". Random values must be in the range 0=< random < " + max+"."
		    );
		for(int i = 0 ; i < 256 ;  i++ ) {
			System.out.println("   randomvalue = "+r.nextInt(max));
		}
	}
}
