/*
 * Holds seven score, win and number slots per country; init sets every score to -1 and every win
 * to false.
 */
package com.fenbevia.baseball;

public class country {
	int[] sum = new int[7];
	boolean[] win = new boolean[7];
	int[] no = new int[7];

	int win_1;
	int count;

	public void init() {
		for (int i = 0; i < sum.length; i++) {
			sum[i] = -1;
			win[i] = false;
			win_1 = 0;
			count = 0;
		}
	}

}
