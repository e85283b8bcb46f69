package com.fenbevia.baseball;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.io.*;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: plays the real baseball activity under Robolectric, the host standing in for the
 * device, one step a line from the file named by -Dsteps (or standard input). Left out of the
 * normal test run; see the README. Steps: down K, up K, press K (Android key codes), tap X Y
 * (screen pixels), wait MS, restart, shot FILE.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	ActivityController<baseball> controller;
	baseball activity;
	static boolean exitAsked;
	static int ticks;
	static SecurityManager host;

	/**
	 * The device's audio: the host's media player knows every sound, an hour long, since the
	 * host's looping players post twice as many events at each loop.
	 */
	static void audio() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
	}

	/**
	 * Starts the activity. The host then keeps the game's clock: LooperThread is stopped and each
	 * tick sends the message that it sends, 50 ms apart, as the game reads the wall clock.
	 */
	static ActivityController<baseball> launch() throws InterruptedException {
		ActivityController<baseball> c = Robolectric.buildActivity(baseball.class).setup();
		c.get().MclockThread.interrupt();
		c.get().MclockThread.join();
		return c;
	}

	/** Ends the activity as the system does; its saved preferences stay. */
	static void finish(ActivityController<baseball> c) {
		c.pause().stop().destroy();
	}

	/** System.exit is asked for, and refused so that the host goes on. */
	@SuppressWarnings("removal")
	static void trapExit() {
		exitAsked = false;
		host = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission p) {
			}

			@Override
			public void checkExit(int status) {
				exitAsked = true;
				throw new SecurityException("exit " + status);
			}
		});
	}

	@SuppressWarnings("removal")
	static void releaseExit() {
		System.setSecurityManager(host);
	}

	/** Runs the game's clock for ms milliseconds, a tick every 50 ms, and draws after each. */
	static Bitmap tick(baseball activity, int ms) {
		Bitmap screen = Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888);
		for (int t = 0; t <= ms; t += 50) {
			long next = System.currentTimeMillis() + 50;
			activity.gameAction.sendEmptyMessage(2);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			activity.getWindow().getDecorView().draw(new Canvas(screen));
			// the game makes bitmaps every frame; their native memory goes back when they are
			// collected, which a device's runtime asks for sooner than the JVM does by itself
			if (++ticks % 100 == 0)
				System.gc();
			try {
				Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		return screen;
	}

	static void key(baseball activity, boolean down, int code) {
		KeyEvent e = new KeyEvent(down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP, code);
		if (down)
			activity.onKeyDown(code, e);
		else
			activity.onKeyUp(code, e);
	}

	/** Keys pressed one after another, each for one tick. */
	static void press(baseball activity, int... codes) {
		for (int code : codes) {
			key(activity, true, code);
			tick(activity, 50);
			key(activity, false, code);
		}
	}

	static void tap(baseball activity, float x, float y) {
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** A tap at logical (x, y) of the 240x320 screen, as the activity scales and letterboxes it. */
	static void tapLogical(baseball activity, int x, int y) {
		tap(activity, x * 4 / 3f + 1, y * 4 / 3f + 22 + 1);
		tick(activity, 0);
	}

	/** What a player would see, in one line. */
	static String status(baseball activity) {
		Game g = activity._game;
		StringBuilder s = new StringBuilder("state=" + g.m_iGameState + " stage=" + g.GameRunStage);
		if (g.m_iGameState == Game.GAMESTATE_MAINMENU)
			s.append(" menu=\"" + g.m_MenuVector.elementAt(g.m_iMainMenuCur) + "\" sound="
					+ (activity._sound.SoundON ? "on" : "off") + " volume=" + Game.VOLUMEINDEX);
		s.append(" money=" + g.money + " competition=" + g.competition + " table=" + g.Table_i);
		if (g.m_iGameState != Game.GAMESTATE_STAGE)
			return s.toString();
		if (g.Table_i + 1 < g.country.length)
			s.append(" match=" + g.country[g.Table_i] + "-" + g.country[g.Table_i + 1]);
		int[] wins = new int[8];
		for (int i = 0; i < 8; i++)
			wins[i] = g._country[i].win_1;
		if (g.GameRunStage == 52)
			s.append(" button=" + g.button_i + " confirm=" + g.stage_s + " wins=" + Arrays.toString(wins));
		else if (g.GameRunStage == 53)
			s.append(" cursor=" + g.frame_i + " items=" + Arrays.toString(g.property) + " message=" + g.shop);
		else if (g.GameRunStage == 54)
			s.append(" side=" + g.button_i + " stakes=" + g.money_1[0] + "/" + g.money_1[1] + " odds=" + g.fight_1[0]
					+ "/" + g.fight_1[1] + " presses=" + g.continuous + " message=" + g.shop);
		else if (g.GameRunStage == 55 || g.GameRunStage == 58)
			s.append(" report=" + g.stage_s + " runs=" + (g.half[0][0] + g.half[1][0] + g.half[2][0]) + ":"
					+ (g.half[0][1] + g.half[1][1] + g.half[2][1]) + " payout=" + g.money_3);
		else if (g.GameRunStage == 59)
			s.append(" won=" + g.score[0] + ":" + g.score[1] + " payout=" + g.money_3);
		else if (g.GameRunStage < 50 || g.GameRunStage == 56 || g.GameRunStage > 60)
			s.append(" score=" + g.score[0] + ":" + g.score[1] + " inning=" + g.inning[0] + "/" + g.inning[1]
					+ " balls=" + g.badball + " strikes=" + g.goodball + " outs=" + g.outball + " bases="
					+ Arrays.toString(g.bag) + " losses=" + g.losecount + " power=" + g.power + " aim=" + g.xy[3][0] + ","
					+ g.xy[3][1]);
		return s.toString();
	}

	@Test
	public void play() throws Exception {
		String file = System.getProperty("steps");
		BufferedReader in = new BufferedReader(file == null ? new InputStreamReader(System.in) : new FileReader(file));
		audio();
		controller = launch();
		activity = controller.get();
		trapExit();
		try {
			for (String line; (line = in.readLine()) != null && !exitAsked;) {
				String[] w = line.trim().split("\\s+");
				if (w[0].isEmpty() || w[0].startsWith("#"))
					continue;
				switch (w[0]) {
				case "down": key(activity, true, Integer.parseInt(w[1])); break;
				case "up": key(activity, false, Integer.parseInt(w[1])); break;
				case "press": press(activity, Integer.parseInt(w[1])); break;
				case "tap": tap(activity, Float.parseFloat(w[1]), Float.parseFloat(w[2])); break;
				case "wait": tick(activity, Integer.parseInt(w[1])); break;
				case "restart":
					finish(controller);
					controller = launch();
					activity = controller.get();
					break;
				case "shot":
					try (OutputStream o = new FileOutputStream(w[1])) {
						tick(activity, 0).compress(Bitmap.CompressFormat.PNG, 100, o);
					}
					break;
				default: System.out.println("? " + line); continue;
				}
				tick(activity, 0);
				System.out.println("> " + line.trim() + "\n  " + (exitAsked ? "exit: the game saved and ended" : status(activity)));
			}
		} finally {
			releaseExit();
		}
	}
}
