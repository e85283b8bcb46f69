/*
 * Checks the helper rules the game builds on: gameutil's bounded random ints and its highest-first
 * sort, and the three path methods of firealgorithm1, each against worked values.
 */
package com.fenbevia.baseball;

import static org.junit.Assert.*;

import org.junit.Test;

/** The rules of gameutil and firealgorithm1 that the game relies on. */
public class HelpersTest {

	@Test
	public void randomStaysBelowBoundAndReachesEveryValue() {
		gameutil util = new gameutil();
		// One flag for each of the 11 possible values; 2000 draws make it very likely that every
		// value from 0 to 10 turns up.
		boolean[] seen = new boolean[11];
		for (int i = 0; i < 2000; i++) {
			int r = util.getRandomInt(11);
			assertTrue(r >= 0 && r < 11);
			seen[r] = true;
		}
		for (boolean s : seen)
			assertTrue(s);
	}

	@Test
	public void sortPutsHighestWinCountsFirst() {
		// The two 5s check that equal counts stay side by side after the ascending sort is
		// reversed.
		int[] wins = { 2, 7, 0, 5, 5, 1, 6, 3 };
		new gameutil().sort(wins);
		assertArrayEquals(new int[] { 7, 6, 5, 5, 3, 2, 1, 0 }, wins);
	}

	@Test
	public void directedBulletGoesUpTheScreenAndToTheSides() {
		firealgorithm1 fire = new firealgorithm1();
		int[] v = new int[2];
		fire.MoveDirectedBullet(v, 40, 270);
		// At 270 degrees cos is 0 and sin is -1, so the step is (0, -40), which is up the screen.
		assertArrayEquals(new int[] { 0, -40 }, v);
		fire.MoveDirectedBullet(v, 40, 270 - 30);
		// At 240 degrees cos is -0.5 and sin is about -0.87, so the step is about (-20, -35).
		assertTrue(v[0] < 0 && v[1] < 0);
		fire.MoveDirectedBullet(v, 40, 270 + 30);
		assertTrue(v[0] > 0 && v[1] < 0);
	}

	@Test
	public void bezierRunsFromStartThroughControlToEnd() {
		firealgorithm1 fire = new firealgorithm1();
		int[][] xy = { { 100, 50 }, { 140, 390 }, { 100, 100 }, { 0, 0 } };
		fire.Bezier(xy, 0);
		assertArrayEquals(xy[0], xy[3]);
		fire.Bezier(xy, 100);
		assertArrayEquals(xy[1], xy[3]);
		// At t = 50, u = 50: x = (2500*100 + 5000*100 + 2500*140) / 10000 = 110, and y = (2500*50
		// + 5000*100 + 2500*390) / 10000 = 160.
		fire.Bezier(xy, 50);
		// (start + 2 * control + end) / 4
		assertArrayEquals(new int[] { 110, 160 }, xy[3]);
	}

	@Test
	public void loopingBulletLiesOnTheCircle() {
		firealgorithm1 fire = new firealgorithm1();
		int[] v = new int[2];
		fire.MoveLoopingBullet(v, 100, 200, 15, 0);
		assertArrayEquals(new int[] { 115, 200 }, v);
		fire.MoveLoopingBullet(v, 100, 200, 30, 90);
		// Angle 90 puts the point r below the centre, because y grows downwards.
		assertArrayEquals(new int[] { 100, 230 }, v);
	}
}
