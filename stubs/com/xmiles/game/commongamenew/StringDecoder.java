package com.xmiles.game.commongamenew;

/**
 * Stand-in for the larger program's string decoder, which this project does not hold: decode
 * returns its argument unchanged, so callers work with the encoded texts themselves.
 */
public class StringDecoder {
	public static String decode(String s) {
		return s;
	}
}
