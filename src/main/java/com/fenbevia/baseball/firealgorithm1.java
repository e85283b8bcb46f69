package com.fenbevia.baseball;

/**
 * Ball paths on the screen (y grows downwards, so 270 degrees points up the screen).
 */
public class firealgorithm1 {

	/** Sets vxy to the step of the given speed in the direction angle (degrees). */
	public void MoveDirectedBullet(int[] vxy, int speed, int angle) {
		double a = Math.toRadians(angle);
		vxy[0] = (int) Math.round(speed * Math.cos(a));
		vxy[1] = (int) Math.round(speed * Math.sin(a));
	}

	/**
	 * Puts into xy[3] the point at t (0..100) of the quadratic curve from xy[0] through the control
	 * point xy[2] to xy[1].
	 */
	public void Bezier(int[][] xy, int t) {
		int u = 100 - t;
		for (int i = 0; i < 2; i++)
			xy[3][i] = (u * u * xy[0][i] + 2 * u * t * xy[2][i] + t * t * xy[1][i]) / 10000;
	}

	/** Puts into vxy the point at angle (degrees) on the circle of radius r about (x, y). */
	public void MoveLoopingBullet(int[] vxy, int x, int y, int r, int angle) {
		double a = Math.toRadians(angle);
		vxy[0] = x + (int) Math.round(r * Math.cos(a));
		vxy[1] = y + (int) Math.round(r * Math.sin(a));
	}
}
