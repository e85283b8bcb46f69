package com.fenbevia.baseball;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The player's own match, the way to the championship, touch in the match. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
	baseball activity;
	Game game;

	@Before
	public void newGameAtTheTable() throws Exception {
		GameHelp.m_iGamebackmenu = false;
		Play.audio();
		activity = Play.launch().get();
		game = activity._game;
		Play.tick(activity, 3100);
		Play.press(activity, 23);
		Play.tick(activity, 3100);
		Play.press(activity, 59);
		assertEquals(52, game.GameRunStage);
	}

	void press(int... codes) {
		Play.press(activity, codes);
	}

	void tap(int x, int y) {
		Play.tapLogical(activity, x, y);
	}

	void until(BooleanSupplier done, int ms) {
		for (int t = 0; t < ms && !done.getAsBoolean(); t += 50)
			Play.tick(activity, 0);
		assertTrue(Play.status(activity), done.getAsBoolean());
	}

	/**
	 * Presses fire on every screen, as a player who takes every choice at once, until done; at bat
	 * the player lets every pitch go by.
	 */
	void fireUntil(BooleanSupplier done) {
		for (int i = 0; i < 1500 && !done.getAsBoolean(); i++)
			if (game.GameRunStage == 0 || game.GameRunStage == 1)
				Play.tick(activity, 50);
			else
				press(23);
		assertTrue(Play.status(activity), done.getAsBoolean());
	}

	/** Starts the player's next match from the table, batting first or pitching first. */
	void ownMatch(boolean batFirst) {
		int t = game.Table_i;
		while (game.country[t] != 7 && game.country[t + 1] != 7)
			t += 2;
		if ((game.country[t] == 7) != batFirst) {
			int other = game.country[t] + game.country[t + 1] - 7;
			game.country[t] = batFirst ? 7 : other;
			game.country[t + 1] = batFirst ? other : 7;
		}
		game.Table_i = t;
		press(23);
		until(() -> game.GameRunStage == 56, 8000);
		assertEquals(!batFirst, game.ballmode);
	}

	/** Bats the last half-inning, two out and two strikes, from the given score, to the end. */
	void endMatch(int own, int other) {
		game.inning[0] = 3;
		game.inning[1] = 1;
		game.outball = 2;
		game.goodball = 2;
		game.score[0] = own;
		game.score[1] = other;
		fireUntil(() -> game.GameRunStage >= 50 && game.GameRunStage != 56);
	}

	@Test
	public void battingThenPitchingInTurnsWithTheCountsKept() {
		ownMatch(true);
		game.outball = 2;
		game.goodball = 2;
		fireUntil(() -> game.inning[1] == 1);
		assertEquals(0, game.outball);
		assertArrayEquals(new int[3], game.bag);
		assertTrue(game.ballmode);
		until(() -> game.GameRunStage == 56, 8000);
		assertEquals(game.score[0], game.half[0][0]);
		// pitching: each pitch ends in a strike, a ball or a batted ball
		int counts = game.goodball + game.badball;
		fireUntil(() -> game.GameRunStage == 4);
		assertTrue(game.message >= 0);
		assertTrue(game.goodball + game.badball > counts || game.message >= 10);
	}

	@Test
	public void aFourthBallWalksAndAThirdStrikeIsOut() {
		ownMatch(true);
		game.goodball = 2;
		game.badball = 3;
		press(23, 23, 23);
		assertEquals(0, game.GameRunStage);
		// no swing: the ball's last x against the plate decides
		until(() -> game.GameRunStage == 4, 8000);
		short[] plate = game._determined.home_plate;
		if (game._balltype.xx < plate[1] || game._balltype.xx > plate[1] + plate[3]) {
			assertEquals(4, game.message);
			assertEquals(1, game.bag[0]);
			assertEquals(0, game.outball);
		} else {
			assertEquals(2, game.message);
			assertEquals(1, game.outball);
			assertEquals(0, game.bag[0]);
		}
	}

	@Test
	public void aSpecialPitchComesOnlyWithItsChanceAndIsCounted() throws Exception {
		ownMatch(true);
		java.lang.reflect.Method pitch = Game.class.getDeclaredMethod("initball", boolean.class);
		pitch.setAccessible(true);
		// one run ahead with a strike: a chance of 10 in 50
		game.score[0] = 1;
		game.score[1] = 0;
		game.goodball = 1;
		for (int i = 0; i < 1000; i++) {
			game.p_count = 0;
			pitch.invoke(game, false);
			assertEquals(game._balltype.type >= 9, game.p_count == 1);
		}
	}

	@Test
	public void theWalkItemBoughtInTheShopForcesInARun() {
		game.property[0] = 1;
		ownMatch(true);
		game.bag[0] = game.bag[1] = game.bag[2] = 1;
		press(22, 23);
		assertEquals(0, game.property[0]);
		assertEquals(2, game.GameRunStage);
		press(23, 23);
		until(() -> game.GameRunStage == 4, 8000);
		assertEquals(4, game.message);
		assertEquals(1, game.score[0]);
		assertArrayEquals(new int[] { 1, 1, 1 }, game.bag);
	}

	@Test
	public void aWinPaysPerRunAndEarlyGroupLossesOnlyCount() {
		ownMatch(true);
		int money = game.money, table = game.Table_i;
		endMatch(9, 0);
		assertEquals(59, game.GameRunStage);
		assertEquals(90000, game.money_3);
		assertEquals(money + 90000, game.money);
		assertEquals(1, game._country[7].win_1);
		until(() -> game.GameRunStage == 52 && !game.lock, 12000);
		assertEquals(table + 2, game.Table_i);
		// the first two losses of the group stage go into the table and play goes on
		ownMatch(true);
		int other = game.country[game.Table_i + 1];
		endMatch(0, 9);
		assertEquals(50, game.GameRunStage);
		assertEquals(1, game.Lcount);
		assertEquals(0, game.losecount);
		assertEquals(1, game._country[other].win_1);
	}

	@Test
	public void laterLossesShowTheLossPagesAndReplayAndTheFourthEndsTheGame() {
		game.Lcount = 2;
		ownMatch(true);
		int table = game.Table_i;
		endMatch(0, 9);
		assertEquals(61, game.GameRunStage);
		assertEquals(1, game.losecount);
		until(() -> game.GameRunStage == 17, 16000);
		assertEquals(table, game.Table_i);
		game.losecount = 3;
		until(() -> game.GameRunStage == 56, 8000);
		endMatch(0, 9);
		assertEquals(62, game.GameRunStage);
		press(23);
		assertEquals(Game.GAMESTATE_MAINMENU, game.m_iGameState);
	}

	@Test
	public void theTopFourGoOnToTheSemifinalTheFinalAndTheChampion() {
		// the last match of the group is another pair's; the player has the most wins
		int last = game.country.length - 2;
		for (int i = 0; game.country[last] == 7 || game.country[last + 1] == 7; i += 2) {
			int a = game.country[i], b = game.country[i + 1];
			game.country[i] = game.country[last];
			game.country[i + 1] = game.country[last + 1];
			game.country[last] = a;
			game.country[last + 1] = b;
		}
		int[] top = new int[4];
		top[0] = 7;
		for (int c = 0, n = 1; n < 4; c++)
			if (c != game.country[last] && c != game.country[last + 1])
				top[n++] = c;
		for (int i = 0; i < 4; i++)
			game._country[top[i]].win_1 = 6 - i;
		game.Table_i = last;
		press(23, 22, 23);
		until(() -> game.GameRunStage == 57, 1000);
		assertEquals(1, game.competition);
		assertArrayEquals(top, game.country_1);
		until(() -> game.GameRunStage == 52 && !game.lock, 20000);
		assertArrayEquals(top, java.util.Arrays.copyOf(game.country, 4));
		// semifinal: the player's match, lost once and replayed, then the other one simulated
		ownMatch(true);
		endMatch(0, 9);
		assertEquals(61, game.GameRunStage);
		assertEquals(1, game.losecount);
		until(() -> game.GameRunStage == 56, 20000);
		endMatch(9, 0);
		until(() -> game.GameRunStage == 52 && !game.lock, 12000);
		assertEquals(2, game.Table_i);
		press(23, 22, 23);
		until(() -> game.GameRunStage == 57, 1000);
		assertEquals(2, game.competition);
		until(() -> game.GameRunStage == 52, 20000);
		assertEquals(7, game.country[0]);
		// the final won leads to the champion screen and back to the main menu
		ownMatch(true);
		endMatch(9, 0);
		until(() -> game.GameRunStage == 60, 12000);
		press(23);
		assertEquals(Game.GAMESTATE_MAINMENU, game.m_iGameState);
	}

	@Test
	public void tapsWorkTheItemMenuAndTheBattingControls() {
		ownMatch(true);
		tap(100, 125);
		assertEquals(1, game.key_p);
		tap(30, 125);
		assertEquals(0, game.key_p);
		tap(30, 125);
		assertEquals(2, game.GameRunStage);
		tap(120, 160);
		assertEquals(3, game.GameRunStage);
		// the first tap on a zone picks it, the second pitches
		tap(160, 250);
		assertEquals(2, game.keyindex);
		tap(160, 250);
		assertEquals(0, game.GameRunStage);
		until(() -> JavaPhoneAnimation.IsEnd(game.hit03), 8000);
		tap(120, 160);
		assertTrue(game.strike);
	}

	@Test
	public void tapsPitch() {
		ownMatch(false);
		tap(30, 125);
		assertEquals(6, game.GameRunStage);
		tap(120, 160);
		assertEquals(7, game.GameRunStage);
		until(() -> JavaPhoneAnimation.IsEnd(game.Pitch02), 8000);
		tap(120, 160);
		assertEquals(5, game.GameRunStage);
	}
}
