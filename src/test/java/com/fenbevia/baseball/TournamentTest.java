/*
 * Drives a new game through the tournament screens with key codes and logical taps: the preface,
 * the match table, the shop, simulated matches and bets. Each test checks the Game fields behind
 * what the player sees. Setup runs the title, presses fire on Start, and waits through stage 50
 * into 51, so every test begins at the preface. The tests rely on country 7 being the player's
 * side and on pairs sitting at even indices of country.
 */
package com.fenbevia.baseball;

import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** New game, match table, shop, simulate, betting, touch on these screens. */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest {
	baseball activity;
	Game game;

	@Before
	public void newGame() throws Exception {
		// Statics survive from one test's activity to the next, so this is reset before each
		// launch.
		GameHelp.m_iGamebackmenu = false;
		Play.audio();
		activity = Play.launch().get();
		game = activity._game;
		Play.tick(activity, 3100);
		press(23);
		// 23 is the DPAD_CENTER key code, which the game takes as fire.
		assertEquals(50, game.GameRunStage);
		Play.tick(activity, 3100);
		assertEquals(51, game.GameRunStage);
	}

	void press(int... codes) {
		Play.press(activity, codes);
	}

	void tap(int x, int y) {
		Play.tapLogical(activity, x, y);
	}

	/** Moves the table to the first of the day's matches that the player does not play. */
	void othersMatch() {
		// The loop moves in steps of two, one pair at a time, past every match that includes
		// country 7.
		while (game.country[game.Table_i] == 7 || game.country[game.Table_i + 1] == 7)
			game.Table_i += 2;
	}

	@Test
	public void prefacePagesThenEveryPairScheduledOnce() {
		press(23);
		assertEquals(1, game.text_i);
		press(59);
		assertEquals(52, game.GameRunStage);
		Set<Integer> pairs = new HashSet<>();
		// 56 entries make 28 pairs, and 8 teams each meeting once gives 8*7/2 = 28; the key a*8+b
		// is unique for a < b < 8.
		for (int i = 0; i < 56; i += 2) {
			int a = Math.min(game.country[i], game.country[i + 1]), b = Math.max(game.country[i], game.country[i + 1]);
			assertTrue(a != b);
			pairs.add(a * 8 + b);
		}
		assertEquals(28, pairs.size());
	}

	@Test
	public void tableOffersPlayForOwnMatchAndChoiceForOthers() {
		press(59);
		othersMatch();
		press(23);
		assertEquals(1, game.stage_s);
		// The second choice simulates the match, and 300 ms lets the table move on before the loop
		// looks for the player's match.
		press(22, 23);
		Play.tick(activity, 300);
		while (game.country[game.Table_i] != 7 && game.country[game.Table_i + 1] != 7)
			game.Table_i += 2;
		press(23);
		assertEquals(50, game.GameRunStage);
		Play.tick(activity, 3100);
		assertEquals(17, game.GameRunStage);
	}

	@Test
	public void shopSellsUpToThreeOfEachForMoneyAndLeavingSaves() {
		press(59, 21, 23);
		assertEquals(53, game.GameRunStage);
		while (game.showproperty[game.frame_i] == 0)
			press(22);
		int item = game.frame_i, price = game.property_m[item];
		// The money covers three and a half items: with a price of 1000 it is 3500, which drops to
		// 500 after three buys, so the fourth press fails on the limit of three and not on money.
		game.money = 3 * price + price / 2;
		press(23);
		assertEquals(1, game.property[item]);
		assertEquals(2 * price + price / 2, game.money);
		press(23, 23);
		press(23);
		assertEquals(3, game.property[item]);
		assertEquals(1, game.shop);
		press(22);
		while (game.showproperty[game.frame_i] == 0)
			press(22);
		// This is one short of the price, so shop shows message 2 and nothing is bought.
		game.money = game.property_m[game.frame_i] - 1;
		press(23);
		assertEquals(2, game.shop);
		assertEquals(0, game.property[game.frame_i]);
		// Key 60 leaves the shop, and leaving writes the items to the Gproperty record read at
		// 972.
		press(60);
		assertEquals(52, game.GameRunStage);
		assertEquals(3, activity.readRecord("Gproperty")[item]);
	}

	@Test
	public void simulateSettlesTheMatchAtOnce() {
		press(59);
		othersMatch();
		int first = game.Table_i, a = game.country[first], b = game.country[first + 1];
		press(23, 22, 23);
		// Exactly one of the two sides gains a win.
		assertEquals(1, game._country[a].win_1 + game._country[b].win_1);
		assertTrue(game._country[a].sum[0] >= 0 && game._country[b].sum[0] >= 0);
		Play.tick(activity, 300);
		assertEquals(first + 2, game.Table_i);
		assertEquals(52, game.GameRunStage);
	}

	@Test
	public void betsOf500PayStakeTimesOdds() {
		press(59);
		othersMatch();
		int first = game.Table_i;
		// Fire on another pair's match, then fire on its first choice, opens the betting screen.
		press(23, 23);
		assertEquals(54, game.GameRunStage);
		int money = game.money;
		// a held key bets on every tick; the 10th and the 20th bet bring their messages
		Play.key(activity, true, 23);
		// Each tick while the key stays down places one more bet.
		while (game.continuous < 10)
			Play.tick(activity, 0);
		assertEquals(2, game.shop);
		while (game.continuous < 20)
			Play.tick(activity, 0);
		assertEquals(3, game.shop);
		Play.key(activity, false, 23);
		assertEquals(20 * 500, game.money_1[0]);
		assertEquals(money - 20 * 500, game.money);
		press(22);
		// 600 covers only one more bet of 500 and leaves 100.
		game.money = 600;
		press(23);
		assertEquals(1, game.shop);
		assertEquals(500, game.money_1[1]);
		assertEquals(100, game.money);
		press(60);
		assertEquals(55, game.GameRunStage);
		// This waits up to 120 half-second runs for the report to end and the table to return.
		for (int t = 0; t < 120 && game.GameRunStage != 52; t++)
			Play.tick(activity, 500);
		// the table takes the result 200 ms after it shows
		Play.tick(activity, 300);
		// Side 0 wins only if its runs over the three halves beat side 1's; a tie counts for side
		// 1. The payout is stake times odds, so 10000 at odds 2 pays 20000.
		int won = game.half[0][0] + game.half[1][0] + game.half[2][0] > game.half[0][1] + game.half[1][1] + game.half[2][1] ? 0 : 1;
		assertEquals(game.money_1[won] * game.fight_1[won], game.money_3);
		assertEquals(100 + game.money_3, game.money);
		assertEquals(first + 2, game.Table_i);
	}

	@Test
	public void tapsWorkTheTableShopAndBets() {
		tap(120, 150);
		assertEquals(1, game.text_i);
		// the menu soft key skips the preface
		tap(60, 310);
		assertEquals(52, game.GameRunStage);
		othersMatch();
		// The tap coordinates are logical, on the 240x320 screen; (180, 284) opens the shop.
		tap(180, 284);
		assertEquals(53, game.GameRunStage);
		int item = game.showproperty[4] == 1 ? 4 : 5;
		// The shop grid is 3 across with cells 64 by 48 from (40, 112), so item 4 is tapped at
		// (134, 180).
		tap(40 + 64 * (item % 3) + 30, 112 + 48 * (item / 3) + 20);
		assertEquals(item, game.frame_i);
		tap(200, 62);
		assertEquals(1, game.property[item]);
		// (180, 310) is the right soft key, which leaves the shop as key 60 does.
		tap(180, 310);
		assertEquals(52, game.GameRunStage);
		tap(60, 284);
		assertEquals(1, game.stage_s);
		tap(60, 182);
		assertEquals(54, game.GameRunStage);
		// A tap on the left half bets on side 0, and a tap on the right half bets on side 1, 500
		// each.
		tap(30, 150);
		tap(220, 150);
		assertEquals(500, game.money_1[0]);
		assertEquals(500, game.money_1[1]);
		tap(180, 310);
		assertEquals(55, game.GameRunStage);
	}
}
