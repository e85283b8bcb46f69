package com.fenbevia.baseball;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main menu, back to the menu and Continue, save and load, exit. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	ActivityController<baseball> controller;
	baseball activity;
	Game game;

	@Before
	public void toMenu() throws Exception {
		// statics outlive an activity, and so one test
		GameHelp.m_iGamebackmenu = false;
		Play.audio();
		launch();
	}

	void launch() throws Exception {
		controller = Play.launch();
		activity = controller.get();
		game = activity._game;
		Play.tick(activity, 3100);
	}

	String entry() {
		return (String) game.m_MenuVector.elementAt(game.m_iMainMenuCur);
	}

	void press(int... codes) {
		Play.press(activity, codes);
	}

	/** From the menu: Start, the preface skipped with 59, the match table. */
	void newGameToTable() throws Exception {
		press(23);
		Play.tick(activity, 3100);
		press(59);
		assertEquals(52, game.GameRunStage);
	}

	@Test
	public void cursorMovesOverTheEntriesAndSoundToggles() throws Exception {
		android.media.MediaPlayer title = activity._sound.mPlayer;
		assertTrue(title.isPlaying());
		assertEquals("01 Start", entry());
		press(22);
		assertEquals("16 Continue", entry());
		Play.tap(activity, 300, 200);
		assertTrue(entry().startsWith("02 Sound"));
		press(22, 22);
		assertEquals("06 Exit", entry());
		Play.tap(activity, 20, 200);
		press(23);
		assertFalse(activity._sound.SoundON);
		assertFalse(activity._sound.mPlayer.isPlaying());
		// a tap on the select box is fire
		Play.tap(activity, 160, 22 + 210 * 4 / 3);
		assertTrue(activity._sound.SoundON);
		assertTrue(activity._sound.mPlayer.isPlaying());
		// the player before is given back, so one plays at a time
		assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END,
				org.robolectric.Shadows.shadowOf(title).getState());
		int volume = Game.VOLUMEINDEX;
		press(20);
		assertEquals(volume + 1, Game.VOLUMEINDEX);
		press(19, 19);
		assertEquals(volume - 1, Game.VOLUMEINDEX);
	}

	@Test
	public void menuKeyLeavesTheMatchTableAndContinueResumesIt() throws Exception {
		newGameToTable();
		press(59);
		assertEquals(Game.GAMESTATE_MAINMENU, game.m_iGameState);
		assertEquals("16 Continue", entry());
		press(23);
		assertEquals(Game.GAMESTATE_STAGE, game.m_iGameState);
		assertEquals(52, game.GameRunStage);
	}

	@Test
	public void leavingTheShopSavesAndTheNextStartLoadsIt() throws Exception {
		// no save yet: the cursor stays on Start and Continue does nothing
		assertEquals("01 Start", entry());
		press(22, 23);
		assertEquals(Game.GAMESTATE_MAINMENU, game.m_iGameState);
		press(21);
		newGameToTable();
		int[] table = game.country.clone();
		press(21, 23);
		assertEquals(53, game.GameRunStage);
		game.money = 12345;
		press(60);
		assertEquals(52, game.GameRunStage);

		Play.finish(controller);
		launch();
		assertEquals("16 Continue", entry());
		assertEquals(12345, game.money);
		press(23);
		assertEquals(52, game.GameRunStage);
		assertArrayEquals(table, game.country);
	}

	@Test
	public void exitSavesThenAsksToEnd() throws Exception {
		press(22, 22, 22);
		assertEquals("06 Exit", entry());
		Play.trapExit();
		try {
			press(23);
		} finally {
			Play.releaseExit();
		}
		assertTrue(Play.exitAsked);
		assertEquals(1, activity.readRecord("Gsave")[0]);
		assertEquals(90000000, game.money);
	}
}
