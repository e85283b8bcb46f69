package com.fenbevia.baseball;

import java.util.Arrays;
import java.util.Random;

/**
 * Random numbers and sorting for the game logic.
 */
public class gameutil {
	private final Random random = new Random();

	/** A random int from 0 to n - 1. */
	public int getRandomInt(int n) {
		return random.nextInt(n);
	}

	/** Sorts in place, highest first, as winnext reads the qualifiers' win counts. */
	public void sort(int[] a) {
		Arrays.sort(a);
		for (int i = 0, j = a.length - 1; i < j; i++, j--) {
			int t = a[i];
			a[i] = a[j];
			a[j] = t;
		}
	}
}
