/*
 * Runs the screens and the baseball match logic of the game as a two-level state machine.
 * m_iGameState selects the screen (title, main menu, help, about, stage and a few others). Inside
 * a stage, GameRunStage selects the current step, such as aiming, pitching, a ball in flight, a
 * result message, the tournament table, the shop, betting or a match report. Each frame,
 * gameAction runs the action method for the state and then starts or stops sound as asked through
 * setSound, while paintAction draws through paintStage and the other paint methods. Key presses
 * arrive through keyPressed and touches through CheckTouches; they mostly set key_s, move a cursor
 * or change GameRunStage, which actionStage picks up on the next frame. Pitch and swing outcomes
 * come out of checkpitch, checkpitch_a and checkhit as message codes, checkbag and checkbag_1 turn
 * hits into runners and runs, and newgame, wintab and winnext carry the eight teams in country
 * through the group round, the second round and the final.
 */
package com.fenbevia.baseball;

import android.graphics.Canvas;
import android.view.KeyEvent;

import java.util.Vector;

/**
 * Handles key input for each GameRunStage and paints the in-game number and scoreboard overlays.
 * <p>
 * Stage renderer: paintStage also advances the game, moving balls, changing GameRunStage, counting
 * balls and outs, and paying bets. A second call in one frame would advance these twice.
 */
public class Game extends GameHelp implements Gamenode {

	static final boolean DEBUG_MODE = false;
	/**
	 * SCROLL_SIZE is the length of a scroll record and the other SCROLL_ values are slot indices
	 * in it; MenuUp and MenuDown use slots 0, 1, 2, 8, 10 and 11 as value, minimum, maximum, line
	 * count, lines per page and first visible line.
	 */
	static final int SCROLL_SIZE = 12;
	static final int SCROLL_VALUE = 0;
	static final int SCROLL_MINVALUE = 1;
	static final int SCROLL_MAXVALUE = 2;
	static final int SCROLL_TEXTWIDTH = 3;
	static final int SCROLL_TEXTHEIGHT = 4;
	static final int SCROLL_LINEHEIGHT = 5;
	static final int SCROLL_DRAWX = 6;
	static final int SCROLL_DRAWY = 7;
	static final int SCROLL_LINECOUNT = 8;
	static final int SCROLL_PAGECOUNT = 9;
	static final int SCROLL_PAGELINE = 10;
	static final int SCROLL_PAGESTARTLINE = 11;

	/**
	 * Bits of m_keyStates: keyLoopPressed sets one bit per held direction or fire, keyLoopReleased
	 * clears it, and FlushKey reads the fire bit on every frame of the betting screen, so a held
	 * key keeps betting.
	 */
	private static final int KEYMASK_UP = 0x00080000;
	private static final int KEYMASK_DOWN = 0x00100000;
	private static final int KEYMASK_LEFT = 0x00200000;
	private static final int KEYMASK_RIGHT = 0x00400000;
	private static final int KEYMASK_FIRE = 0x00800000;

	static final String RANK = "bbrank";
	static final int RANKCOUNT = 5;
	public static final int[] SOUND_FILES = {
		R.drawable.c, R.drawable.b2, R.drawable.e1, R.drawable.e2, };
	/**
	 * Index into MUSICVOLUME; being static it is shared by every Game instance. It starts at 2,
	 * which selects volume 40, and keyMainMenu keeps it between 0 and MUSICVOLUME.length - 1.
	 */
	public static int VOLUMEINDEX = 2;
	static final String SOUND = "snd";
	static final int SOUND_TITLE = 0;
	static final int SOUND_STAGESTART = 1;
	static final int SOUND_CATATTACK = 2;
	static final int SOUND_MEIWAHURT = 3;
	static final int SOUND_STAGEWIN = 4;
	static final int SOUND_STAGELOSE = 5;
	static final int SOUND_GAMEOVER = 6;
	static final String VIBRATE = "vab";

	static final int CATEXTDATA_ATTACKDELAY = 19;
	static final int CATEXTDATA_SIZE = 1;

	/**
	 * Values of m_iGameState; gameAction, paintAction and keyPressed each compare against these to
	 * pick the handler for the current screen.
	 */
	static final int GAMESTATE_INIT = 0;
	static final int GAMESTATE_MAINMENU = 1;
	static final int GAMESTATE_HELP = 2;
	static final int GAMESTATE_ABOUT = 3;

	static final int GAMESTATE_RANK = 6;
	static final int GAMESTATE_STAGE = 5;
	static final int GAMESTATE_STAGESELECT = 8;

	static final int GAMESTATE_Err = 16;

	static final int GAMESTATE_Debug = 17;

	static final int GAMESTATE_GameStop = 13;
	static final int GAMESTATE_Gamemenu = 14;
	static final int GAMESTATE_story = 15;
	static final int GAMESTATE_Save = 17;

	static final int GAMESTATE_Exit = 20;

	static final byte KEYSTATUS_UP = 0;
	static final byte KEYSTATUS_DOWN = 1;
	static final byte KEYSTATUS_LEFT = 2;
	static final byte KEYSTATUS_RIGHT = 3;
	static final byte KEYSTATUS_FIRE = 4;

	static final int OBJECTEXTDATA_SCORE = 19;
	static final int OBJECTEXTDATA_SIZE = 1;

	/**
	 * gameAction stops and plays this sound object, and keyMainMenu changes its volume and
	 * switches it on or off.
	 */
	Sound _sound;

	/**
	 * Main menu labels taken from JPA.m_TextString and rebuilt by each initMainMenu call.
	 * keyMainMenu compares the selected label with the text table to choose an action, and
	 * paintMainMenu reads its first two characters as a number.
	 */
	Vector m_MenuVector;
	/**
	 * Cursor into m_MenuVector plus the paging window: the line count is the number of entries,
	 * the page line count how many fit on screen, and the page start the first one shown.
	 */
	int m_iMainMenuCur;
	int m_iMainMenuLineCount;
	int m_iMainMenuPageLineCount;
	int m_iMainMenuPageStartLine;
	int m_iPaintTitleCount;
	/**
	 * Sound request handshake: setSound stores an index in m_iPlaySound with its loop flag and
	 * clears m_bSoundPlayed; gameAction then stops the current sound, plays the request once and
	 * sets m_bSoundPlayed, so asking for the same sound every frame does not restart it.
	 */
	boolean m_bSoundPlayed;
	/**
	 * Time the title screen started, set by initAction; gameAction leaves the title for the main
	 * menu once more than 3000 ms have passed since.
	 */
	long lShowTitleTime;
	int m_iPlaySound;
	boolean m_bSoundLoop;

	int[] m_HelpScroll;
	int[] m_StageScroll;
	int[] m_AboutScroll;
	int[] m_RankScroll;
	int[] m_EndAngelScroll;
	int[] m_storyscroll;

	/**
	 * First index into JPA.m_TextString; the TEXTWORD_ values below are second indices inside the
	 * TEXTNODE_WORD group.
	 */
	final static int TEXTNODE_STAGE = 0;
	final static int TEXTNODE_GAMEHELP = 1;
	final static int TEXTNODE_GAMEABOUT = 2;
	final static int TEXTNODE_RANK = 21;

	final static int TEXTNODE_WORD = 0;
	final static int TEXTNODE_End = 4;
	final static int TEXTWORD_STARTGAME = 0;
	final static int TEXTWORD_SOUND = 1;
	final static int TEXTWORD_VIBRATE = 2;
	final static int TEXTWORD_HELP = 3;
	final static int TEXTWORD_ABOUT = 4;
	final static int TEXTWORD_EXIT = 5;
	final static int TEXTWORD_SELECT = 7;
	final static int TEXTWORD_ON = 6;
	final static int TEXTWORD_OFF = 7;
	final static int TEXTWORD_RANK = 13;

	String[] m_StageText;
	String[] m_RankText;
	/**
	 * Set right after a match result is written (initstage, the simulated match on the table
	 * screen, and step 58). While it is set, confirm on the table screen is ignored; actionStage
	 * calls winnext 200 ms later and clears it.
	 */
	boolean lock;
	String debugstr;

	/**
	 * Fills the tournament tables and starting values. The draw descriptors and _country objects
	 * are created later by initAction, and the start entry of the main menu resets money and
	 * property again.
	 */
	public Game() {
		MUSICVOLUME = new int[] { 0, 20, 40, 60, 80, 100 };
		L_index = 0;
		prefaceS = 0;
		Lcount = 0;
		// half[i] is one inning of the current or reported match: entries 0 and 1 hold each side's
		// runs, and entries 2 and 3 are set to 1 once that value may be drawn.
		half = new int[3][4];
		// country holds 56 team numbers, two per pairing: eight teams give 8 * 7 / 2 = 28
		// pairings, which newgame writes in full, and Table_i points at the first team of the
		// current pairing.
		country = new int[56];
		country_1 = new int[4];
		country_2 = new int[2];
		// One flag per shop item, 1 when the item is offered; the nine items form three rows of
		// three, and in the group round one item per row is hidden.
		showproperty = new int[9];
		tank = false;
		losecount = 0;
		_country = new country[8];
		Table_i = 0;
		competition = 0;
		// Owned count of each of the nine items; the shop stops at 3 per item. Indices 0 to 2 are
		// used while batting, 3 to 5 while pitching and 6 to 8 on the match report.
		property = new int[9];
		frame_i = 0;
		// Starting purse; the start entry of the main menu replaces it with 50000. Wins and bets
		// change it, and the win payout and touch bets keep it within 0 to 99999999.
		money = 90000000;
		// Price of each of the nine shop items, indexed by frame_i.
		property_m = new int[] { 1000, 3000, 1000, 5000, 1000, 500, 30000, 10000, 50000 };
		shop = 0;
		stage_s = 0;
		// Strength of each of the eight teams, indexed by team number. It becomes power_1 for the
		// opponent, sets the betting odds as 10 - fight, and bounds the random runs of simulated
		// and reported matches.
		fight = new int[] { 7, 9, 8, 6, 5, 5, 4, 7 };
		// For each team, the pitch numbers its pitcher may throw; initball and initball_s pick one
		// entry at random, and initball_s also uses it as the animation number in set 35.
		bowler = new int[][] {
				{ 0, 1, 2 },
				{ 6, 4, 0, 7 },
				{ 3, 1, 5, 7 },
				{ 4, 3, 1 },
				{ 2, 1, 2, 0, 4 },
				{ 5, 1, 2, 0, 4, 3 },
				{ 1, 3, 2 },
				{ 4, 3, 2, 1, 5 } };
		fight_2 = new int[][] { { 4, 5 }, { 3, 4, 5 }, { 3, 4 }, { 4 }, { 4 }, { 4 }, { 4 }, { 4 } };
		fight_1 = new int[2];
		money_1 = new int[2];
		key_p = 0;
		property_s = 0;
		// Up to three batting-order positions taken out by an item while pitching; -1 marks a free
		// slot, and the batter rotation in actionStage skips listed positions.
		death = new int[3];
		octopus = true;
		octopus_1 = 1;
		loading = 0;
		losepage = 0;
		loading_d = 0;
		// Slide offset and direction of the table screen background; paintStage case 52 moves it
		// one pixel per frame.
		xyt = new int[2];
		power_1 = 0;
		power_2 = 0;
		// -1 means no sound is requested; while it stays -1, gameAction only stops playback.
		m_iPlaySound = -1;
	}

	public void flushGraphics() {
	}

	public void paintTitle(int iIndex) {
		m_iPaintTitleCount = iIndex;
		flushGraphics();
	}

	public void paintTitle(Canvas g) {
		JPA.DrawFrame(g, null, 0, 0, 42, 0, 0);
	}

	public void setLeftCommand(String s) {
	}

	public void setRightCommand(String s) {
	}

	/**
	 * Releases every image, clears the soft keys and rebuilds the four menu entries on each call.
	 * The sound entry is built with false, so its label always carries the off word; paintMainMenu
	 * chooses the on or off highlight from _sound.SoundON instead.
	 */
	public void initMainMenu() {
		freemem();
		setLeftCommand(null);
		setRightCommand(null);
		m_iGameState = GAMESTATE_MAINMENU;
		m_MenuVector = new Vector();

		m_MenuVector.addElement(
				JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_STARTGAME]);
		m_MenuVector.addElement(
				JPA.m_TextString[TEXTNODE_WORD][15]);
		m_MenuVector
				.addElement(MakeOnOffString(
						JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND],
						false));

		m_MenuVector.addElement(
				JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_EXIT]);
		// Lines per page at 12 pixels each. For a 480-pixel frame with ff_h of 0 this is 40, far
		// more than the four entries, so the page start then never moves.
		m_iMainMenuPageLineCount = (FRAME_HEIGHT + ff_h)
				/ 12;
		m_iMainMenuLineCount = m_MenuVector.size();

		// The soft-left key sets m_iGamebackmenu during a stage, so returning that way puts the
		// cursor on entry 1, the one that restores the saved stage; otherwise the cursor starts on
		// the first entry.
		if (!m_iGamebackmenu) {
			m_iMainMenuCur = TEXTWORD_STARTGAME;
		} else {
			m_iMainMenuCur = 1;
		}
		m_iMainMenuPageStartLine = 0;

	}

	/**
	 * Requests the looping title sound each frame; setSound ignores repeats, so playback starts
	 * only once.
	 */
	public void actionMainMenu() {
		setSound(SOUND_TITLE, true);
		flushGraphics();
	}

	public void keyMainMenu(int iKeyCode, int iGameAction) {
		try {
			if (!debug) {
				GamePassword(iKeyCode);
				if (passwordkey.indexOf("1478") != -1) {
				} else if (passwordkey.indexOf("1479") != -1) {
				}
			}
			// Down and up (keys 8 and 2) change the volume, but only while the selected label
			// starts with the sound word. If the label is shorter than that word, substring
			// throws, the outer catch swallows it, and the key does nothing.
			if (iKeyCode == KEY_NUM8
					|| iGameAction == DOWN) {
				String s = (String) m_MenuVector.elementAt(m_iMainMenuCur);
				if (s.substring(0, JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND]
						.length()).equals(
						JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND])) {
					// Volume steps are clamped to the MUSICVOLUME range: from index 2, three down
					// presses give 3, 4 and 5 (volume 100), and further presses stay at 5.
					if ((Game.VOLUMEINDEX + 1) < MUSICVOLUME.length) {
						Game.VOLUMEINDEX++;
					}
					_sound.setVolume(MUSICVOLUME[Game.VOLUMEINDEX]);
				}

			} else if (iKeyCode == KEY_NUM2
					|| iGameAction == UP) {
				String s = (String) m_MenuVector.elementAt(m_iMainMenuCur);
				if (s.substring(0, JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND]
						.length()).equals(
						JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND])) {
					if ((Game.VOLUMEINDEX - 1) >= 0) {
						Game.VOLUMEINDEX--;
					}
					// At index 0 the request is set to -1 instead of setting volume 0. On the main
					// menu, actionMainMenu asks for the title sound again on the next frame, so
					// the changed request makes gameAction stop the sound and start it again.
					if(Game.VOLUMEINDEX==0)
					{
						setSound(-1,true);
					}else
					{
						_sound.setVolume(MUSICVOLUME[Game.VOLUMEINDEX]);
					}

				}

			}
			// Left and right move the cursor, clamped to the entry range; the page start follows
			// the cursor when it leaves the visible window.
			if (iKeyCode == KEY_NUM4
					|| iGameAction == LEFT) {
				if (m_iMainMenuCur > 0) {
					m_iMainMenuCur--;
				}
				if (m_iMainMenuCur <= m_iMainMenuPageStartLine - 1
						&& m_iMainMenuPageStartLine > 0) {
					m_iMainMenuPageStartLine--;
				}
			} else if (iKeyCode == KEY_NUM6
					|| iGameAction == RIGHT) {
				if (m_iMainMenuCur < m_iMainMenuLineCount - 1) {
					m_iMainMenuCur++;
				}

				// Scrolls one line once the cursor reaches the last visible line, unless the
				// window already shows the final entries; with four entries and a 5-line page, the
				// second condition, 0 < -1, is false.
				if (m_iMainMenuCur >= m_iMainMenuPageStartLine
						+ m_iMainMenuPageLineCount - 1
						&& m_iMainMenuPageStartLine < m_iMainMenuLineCount
								- m_iMainMenuPageLineCount) {
					m_iMainMenuPageStartLine++;
				}
			} else if (iKeyCode == KEY_NUM5
					|| iGameAction == FIRE
					|| iKeyCode == KEYCODE_SOFTLEFT) {
				// Confirm (key 5, fire or soft left) acts on the selected label by comparing it
				// with entries of the text table.
				String s = (String) m_MenuVector.elementAt(m_iMainMenuCur);
				if (s.equals(JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_EXIT])) {
					// Saves, stops sound and ends the process; if the save or stop throws, the
					// catch skips System.exit and the menu stays open.
					try {
						_baseball.SaveStage_1();
						_sound.stop();
						System.exit(0);
					} catch (Exception e) {
					}
				} else if (s.equals(JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_ABOUT])) {
					setLeftCommand("選單");
					initAbout();
					freemem();
				} else if (s.equals(JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_HELP])) {
					setLeftCommand("選單");
					freemem();
					initHelp();
				} else if (s.equals(JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_STARTGAME])) {
					xyt[0] = 0;
					xyt[1] = 0;
					hit03 = JPA.NewDrawDescExt(0, 0, 39, 2, 1, 0, -1, 0, 4);//擊球
					hit02 = JPA.NewDrawDescExt(0, 0, 39, 1, 1, 0, -1, 0, 4);
					Pitch02 = JPA.NewDrawDescExt(0, 0, 39, 4, 1, 0, -1, 0, 4);//投球
					hit01 = JPA.NewDrawDescExt(0, 0, 39, 0, 1, 0, -1, 0, 4);
					Pitch01 = JPA.NewDrawDescExt(0, 0, 39, 3, 1, 0, -1, 0, 4);//投球

					L_index = 0;
					money = 50000;
					loadgame=1;
					loading=0;
					Lcount=0;
					preface=true;
					keyhelp=false;
					keyhelp_1 = false;

					m_iGameState=GAMESTATE_STAGE;
					Ltime=System.currentTimeMillis();
					freemem();
					setLeftCommand(null);
					setRightCommand(null);
					GameRunStage=50;
					losecount=0;
					// A fresh array empties every bought item for the new run.
					property = new int[9];
					loading_d=0;
				}else if (s.equals(JPA.m_TextString[TEXTNODE_WORD][15])) {
					freemem();
					Ltime=System.currentTimeMillis();
					if(loadgame==1)
					{
						m_iGameState=m_iGameStateTemp;
						if(GameRunStage==50)
						{
							setLeftCommand(null);
							setRightCommand(null);
						}else if(GameRunStage==54)
						{
							setLeftCommand("選單");
							setRightCommand("離開");
						}else if(GameRunStage==53)
						{

							setLeftCommand("選單");
							setRightCommand("離開");
						}
						else
						{
							setLeftCommand("選單");
							setRightCommand(null);
						}
					}else if(loadgame==2)
					{
						xyt[0] = 0;
						xyt[1] = 0;
						m_iGameState=GAMESTATE_STAGE;
						stage_s=0;
						button_i=0;
						freemem();
						for(int i=0;i<showproperty.length;i++)
						{
							showproperty[i]=1;
						}
						// In the group round, one random item of each row of three (indices 0-2,
						// 3-5, 6-8) is hidden; for example, draws of 1, 0 and 2 hide items 1, 3
						// and 8.
						if(competition==0)
						{
							int r=GameUtil.getRandomInt(3);
							showproperty[r]=0;
							r=GameUtil.getRandomInt(3);
							showproperty[r+3]=0;
							r=GameUtil.getRandomInt(3);
							showproperty[r+6]=0;
						}
						setLeftCommand("選單");
						setRightCommand(null);
						GameRunStage=52;
						preface=false;
						loadgame=1;
						keyhelp=true;
						keyhelp_1 = true;
					}
					freemem();
				} else if (s.substring(0,
						JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND]
								.length()).equals(
								JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND])) {
					// Turning sound off also sets the request to -1 with m_bSoundPlayed false.
					// When sound is switched back on, the title request from actionMainMenu
					// differs from -1, so gameAction plays the title again.
					if (_sound.SoundON) {
						_sound.setEnable(false);
						m_bSoundPlayed = false;
						m_iPlaySound = -1;
					} else {
						_sound.setEnable(true);
					}
				}
			}
		} catch (Throwable e) {
		}
	}

	/**
	 * Draws the menu background, then the highlight layer for the selected entry.
	 */
	public void paintMainMenu(Canvas g) {
		JPA.DrawFrame(g, null, 0, 0, 1, 0, 0);
		JPA.DrawFrame(g, null, 0, 0, 1, 1, 1);

		// the first two characters of the selected entry are digits that pick the highlight layer
		String s = (String) m_MenuVector.elementAt(m_iMainMenuCur);
		byte[] b = s.getBytes();
		b[0] -= '0';
		b[1] -= '0';

		// The two leading digits form the entry number: a label beginning "02" gives 2, whose
		// highlight depends on SoundON, and "16" gives layer 1; 0, and numbers without a case,
		// draw no highlight. A label of fewer than two bytes throws here, and the catch in
		// paintAction drops the rest of the frame.
		switch (b[0] * 10 + b[1]) {
		case 0:

			break;
		case 1:

			JPA.DrawLayer(g, null, 0, 0, 1, 1, 0, 0);

			break;
		case 2:

			if (!_sound.SoundON) {

				JPA.DrawLayer(g, null, 0, 0, 1, 1, 0, 3);
			} else {

				JPA.DrawLayer(g, null, 0, 0, 1, 1, 0, 2);

			}

			break;
		case 4:

			JPA.DrawLayer(g, null, 0, 0, 1, 1, 0, 4);

			break;
		case 5:

			JPA.DrawLayer(g, null, 0, 0, 1, 1, 0, 5);

			break;
		case 6:

			JPA.DrawLayer(g, null, 0, 0, 1, 1, 0, 6);

			break;
		case 16:

			JPA.DrawLayer(g, null, 0, 0, 1, 1, 0, 1);

			break;
		}
	}

	/**
	 * Writes slot SCROLL_VALUE of m_HelpScroll, so that array must exist before the call.
	 */
	public void initHelp() {

		m_iGameState = GAMESTATE_HELP;
		m_HelpScroll[SCROLL_VALUE] = 0;

	}

	public void actionHelp() {
		flushGraphics();
	}

	/**
	 * Either soft key returns to the main menu; other keys are ignored.
	 */
	public void keyHelp(int iKeyCode, int iGameAction) {
		if (iKeyCode == KEYCODE_SOFTLEFT) {
			initMainMenu();
		} else if (iKeyCode == KEYCODE_SOFTRIGHT) {
			initMainMenu();
		}
	}

	public void paintHelp(Canvas g) {
		JPA.DrawFrame(g, null, 0, 0, 38, 0, 0);
		JPA.DrawFrame(g, null, 0, 0, 38, 0, 1);
	}

	public void initAbout() {
		m_iGameState = GAMESTATE_ABOUT;
		m_AboutScroll[SCROLL_VALUE] = 0;

	}

	public void actionAbout() {
		flushGraphics();
	}

	/**
	 * Soft keys and confirm return to the main menu; up and down hand m_AboutScroll to the scroll
	 * methods.
	 */
	public void keyAbout(int iKeyCode, int iGameAction) {
		if (iKeyCode == KEYCODE_SOFTLEFT) {
			initMainMenu();
		} else if (iKeyCode == KEYCODE_SOFTRIGHT) {
			initMainMenu();
		} else if (iKeyCode == KEY_NUM2
				|| iGameAction == UP) {
			ScrollUp(m_AboutScroll);
		} else if (iKeyCode == KEY_NUM8
				|| iGameAction == DOWN) {
			ScrollDown(m_AboutScroll);
		} else if (iKeyCode == KEY_NUM5
				|| iGameAction == FIRE) {
			initMainMenu();
		}
	}

	public void paintAbout(Canvas g) {

		JPA.DrawFrame(g, null, 0, 0, 3, 0, 0);

	}

	public void initRank() {
		m_iGameState = GAMESTATE_RANK;

	}

	public void actionRank() {
	}

	public void keyRank(int iKeyCode, int iGameAction) {
		if (iKeyCode == KEYCODE_SOFTLEFT) {
			initMainMenu();
		} else if (iKeyCode == KEYCODE_SOFTRIGHT) {
			initMainMenu();
		} else if (iKeyCode == KEY_NUM2
				|| iGameAction == UP) {
			ScrollUp(m_RankScroll);
		} else if (iKeyCode == KEY_NUM8
				|| iGameAction == DOWN) {
			ScrollDown(m_RankScroll);
		} else if (iKeyCode == KEY_NUM5
				|| iGameAction == FIRE) {
			initMainMenu();
		}
	}

	public void MakeRankText() {

	}

	public void actionStageMidi() {
		switch (GameRunStage) {
		case 50:
		case 52:
			break;
		case -1:
			break;
		default:
		}
	}

	static final int COLLISION_L = 0xf;
	static final int COLLISION_R = 0x10;
	static final int COLLISION_T = 0x11;
	static final int COLLISION_B = 0x12;

	int loading;
	/**
	 * True after starting a new run, so the first loading step shows the preface; loading step 50
	 * clears it.
	 */
	boolean preface;
	/**
	 * Preface phase: 0 first text, 1 black_y growing, 2 black_y shrinking, 3 second text; keyStage
	 * and actionStage step it.
	 */
	int prefaceS;
	/**
	 * 1 while a run can be resumed from the main menu; 2 makes the resume entry open the table
	 * screen.
	 */
	int loadgame;
	/**
	 * Losses in the group round, counted by initstage; from the third loss on, a loss goes to the
	 * lose screens.
	 */
	int Lcount;
	int L_index_a;
	/**
	 * Start time for the timed screens (loading, table, report, lose pages); each step compares
	 * System.currentTimeMillis() with it and resets it when moving on.
	 */
	long Ltime;

	int money;
	/**
	 * Winnings from the last match or bet, shown by paintwinmoney; step 58 waits 5 seconds only
	 * when it is not 0.
	 */
	int money_3;
	/**
	 * Counts inning changes in initstage and picks the frame paintnumber draws when showname is
	 * false.
	 */
	int numer;
	/**
	 * Cursor in the item menus: 0 to 2 on the match report, and 0 to 3 on the in-match item menu,
	 * where 0 means play without an item.
	 */
	int key_p;

	/**
	 * Sub-step of the table screen (0 choose, 1 bet or simulate) and of the report screen (0 to
	 * 11).
	 */
	int stage_s;
	/**
	 * Opponent strength, copied from fight when a match is loaded; checkpitch and checkhit add it
	 * to their thresholds.
	 */
	int power_1,power_2;

	int text_i;

	static final int COLLISION_SIZE = 0x4;

	/**
	 * Number of 500 bets placed on the bet screen; reaching 10 or 20 sets a shop message.
	 */
	int continuous;
	/**
	 * Selected button or betting side, 0 or 1.
	 */
	int button_i;

	/**
	 * Set by initball_s when the opponent is granted a forced hit on this pitch; checkpitch then
	 * returns 11 to 14.
	 */
	boolean Npcpower;
	/**
	 * True when the player's team (number 7) is first in the pairing; initstage uses it to pick
	 * which score goes into which half column.
	 */
	boolean attack;
	int octopus_2;
	/**
	 * Number of forced hits and special pitches granted this match; both are granted only while it
	 * is 10 or less.
	 */
	int p_count;
	int p_count2;

	int[] MUSICVOLUME;
	int[] country_1;
	int[] country_2;
	int[] showproperty;
	boolean tank;
	/**
	 * Number of times the run reached the lose screens; above 3, a loss goes to the final lose
	 * screen 62.
	 */
	int losecount;
	country[] _country;
	int[] property;
	/**
	 * Shop cursor 0 to 8 over a 3 by 3 grid, row by row.
	 */
	int frame_i;
	int[] property_m;
	/**
	 * Message frame on the shop and bet screens. The shop sets 1 when an item cannot be bought and
	 * 2 when money is short; the bet screen sets 1 when money is below 500, and 2 or 3 after 10 or
	 * 20 bets.
	 */
	int shop;
	int[][] bowler;
	int[][] fight_2;
	int[] fight_1;
	/**
	 * Item in effect: during a match, 0 means none and 1 to 3 the item used for this at-bat; on
	 * the report, -1 means none and 0 to 2 the item used for the next inning.
	 */
	int property_s;
	/**
	 * True while the report screen plays the prediction sequence chosen when betting ended.
	 */
	boolean octopus;
	/**
	 * Page of the lose screen; paintStage sets 2 once the last page has shown long enough.
	 */
	int losepage;
	/**
	 * What loading step 50 does next: 0 goes to the table or preface, 2 starts a match after a
	 * loss, and other values start a match.
	 */
	int loading_d;

	/**
	 * Decides a pitch result without the aim test, used while pitching with item 3 in effect. A
	 * draw below 50 gives 0, 50-79 gives 10, 80-94 gives 11, 95-96 gives 12, 97 gives 13 and
	 * anything higher gives 14. Since every band sets a value, message never stays -1 and strike
	 * is always set true.
	 */
	private void checkpitch_a() {
		message = -1;
		int r = GameUtil.getRandomInt(100);
		if (r >= 0 && r < 50) {
			message = 0;
		} else if (r >= 50 && r < 80) {
			message = 10;
		} else if (r >= 80 && r < 95) {
			message = 11;
		} else if (r >= 95 && r < 97) {
			message = 12;
		} else if (r >= 97 && r < 98) {
			message = 13;
		} else {
			message = 14;
		}
		if (message > -1) {
			strike=true;
		} else {
			strike=false;
		}
		if (message == 0) {
			goodball++;
			// Three strikes turn the result into 2 and add an out. On the third out outball is set
			// to 4 rather than 3, the value actionStage tests for the end of a half inning and
			// paintbadball draws as 3.
			if (goodball >= 3) {
				m_draw = JPA.NewDrawDescExt(0, 0, 6, 4, 1, 0, -1, 0, 4);//擊中使用
				message = 2;
				goodball = 3;
				outball++;
				if (outball >= 3) {
					outball = 4;
				}
			}
		}
	}

	short[] hitdraw_1;
	gameutil GameUtil = new gameutil();

	/**
	 * Decides the opponent's batting result while the player pitches. next says whether the aim
	 * ended inside the centre region, and power (0 to 5) picks a table in which higher power
	 * lowers the contact chance. With power 0, power_1 7, play_i 0 and next true, a draw below 87
	 * makes contact, giving 10 half the time and otherwise 11 nine times in ten, else 12. Without
	 * contact, 10 in 100 give -1 and the rest 0. With next false, below 33 gives 0, else -1.
	 */
	private void checkpitch(boolean next, boolean ball_1) {
		message = -1;
		// The returned value is discarded; the call only advances the generator before the real
		// draws.
		GameUtil.getRandomInt(100);
		int plus = 0;
		// Batting-order positions 2 to 4 raise the contact threshold by another power_1 + 3.
		if (play_i >= 2 && play_i < 5) {
			plus = power_1 + 3;
		}
		int r = GameUtil.getRandomInt(100);
		switch (power) {
		case 0:
			if (next) {
				if (r >= 0 && r < 80 + power_1 + plus) {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 50) {
						message = 10;
					} else {
						r = GameUtil.getRandomInt(100);
						if (r >= 0 && r < 90)
							message = 11;
						else
							message = 12;
					}
				} else {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 10)
						message = -1;
					else
						message = 0;
				}
			} else {
				r = GameUtil.getRandomInt(100);
				if (r >= 0 && r < 40 - power_1)
					message = 0;
				else
					message = -1;
			}
			break;
		case 1:
			if (next) {
				if (r >= 0 && r < 60 + power_1 + plus) {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 40) {
						message = 10;
					} else {
						r = GameUtil.getRandomInt(100);
						if (r >= 0 && r < 75)
							message = 11;
						else
							message = 12;
					}
				} else {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 10)
						message = -1;
					else
						message = 0;
				}
			} else {
				r = GameUtil.getRandomInt(100);
				if (r >= 0 && r < 50 - power_1)
					message = 0;
				else
					message = -1;
			}
			break;
		case 2:
			if (next) {
				if (r >= 0 && r < 40 + power_1 + plus) {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 40) {
						message = 10;
					} else {
						r = GameUtil.getRandomInt(100);
						if (r >= 0 && r < 50)
							message = 11;
						else
							message = 12;
					}
				} else {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 20)
						message = -1;
					else
						message = 0;
				}
			} else {
				r = GameUtil.getRandomInt(100);
				if (r >= 0 && r < 20)
					message = 0;
				else
					message = -1;
			}
			break;
		case 3:
			if (next) {
				if (r >= 0 && r < 30 + power_1 + plus) {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 30) {
						message = 10;
					} else {
						r = GameUtil.getRandomInt(100);
						if (r >= 0 && r < 80)
							message = 12;
						else
							message = 13;
					}
				} else {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 20)
						message = -1;
					else
						message = 0;
				}
			} else {
				r = GameUtil.getRandomInt(100);
				if (r >= 0 && r < 30 - power_1)
					message = 0;
				else
					message = -1;
			}
			break;
		case 4:
			if (next) {
				if (r >= 0 && r < 15 + power_1 + plus) {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 20) {
						message = 10;
					} else {
						r = GameUtil.getRandomInt(100);
						if (r >= 0 && r < 50)
							message = 13;
						else
							message = 14;
					}
				} else {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 30)
						message = -1;
					else
						message = 0;
				}
			} else {
				r = GameUtil.getRandomInt(100);
				if (r >= 0 && r < 20 - power_1)
					message = 0;
				else
					message = -1;
			}
			break;
		case 5:
			if (next) {
				if (r >= 0 && r < 5 + power_1 + plus) {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 10) {
						message = 10;
					} else {
						r = GameUtil.getRandomInt(100);
						if (r >= 0 && r < 25)
							message = 13;
						else
							message = 14;
					}
				} else {
					r = GameUtil.getRandomInt(100);
					if (r >= 0 && r < 40)
						message = -1;
					else
						message = 0;
				}
			} else {
				r = GameUtil.getRandomInt(100);
				if (r >= 0 && r < 20 - power_1)
					message = 0;
				else
					message = -1;
			}
			break;
		}
		// A forced hit from initball_s overrides the table with 11 to 14, whatever the aim.
		if (Npcpower) 
			message = 11 + GameUtil.getRandomInt(4);
		
		// -1 leaves strike false, so paintStage then judges the pitch by the aim position; any
		// other value marks a swing.
		if (message > -1) 
			strike = true;
		else
			strike = false;
		
		// A swing with result 0 counts as a strike; the third one becomes result 2 and an out, as
		// in checkpitch_a.
		if (message == 0) {
			goodball++;
			if (goodball >= 3) {
				m_draw = JPA.NewDrawDescExt(0, 0, 6, 4, 1, 0, -1, 0, 4);
				message = 2;
				goodball = 3;
				outball++;
				if (outball >= 3) 
					outball = 4;
			}
		}
	}

	/** 依力度與按鍵計算打擊結果 */
	private void checkhit() {
		int plus = 0;
		// plus is 8 only for play_i_1 from 2 to 4. It widens both the upper bands and the total
		// range.
		if (play_i_1 >= 2 && play_i_1 < 5)
			plus += 8;
		
		GameUtil.getRandomInt(100);
		// Item 3 forces a hit of 11 to 13 without using the swing inputs.
		if (property_s == 3) {
			message = 11 + GameUtil.getRandomInt(3);
		} else {
			int r;
			int range;
			// powermax (power / 2, so 0 to 2) and keyindex (the swing row 0 to 2 chosen in step 3)
			// pick the band table. Bands are tested in order, so an earlier band wins where a
			// later one's range overlaps it, and the final else catches everything else below
			// range.
			if (powermax == 0) {
				if (keyindex == 1) {
					// With power_1 = 0 and plus = 0, range = 121 and 70 of those values give 10.
					// With plus = 8, range becomes 145.
					range = power_1 + 50 + 50 + 7 * 3 + plus
							* 3;
					r = GameUtil.getRandomInt(range);
					if (r >= 0 && r < 70 + power_1)
						message = 10;
					else if (r >= 70 + power_1
							&& r < 90 + 7 + plus)
						message = 11;
					else if (r >= 90 + 7 + plus && r < 95 + 7 + plus)
						message = 11;
					else
						message = 12;
				} else if (keyindex == 0) {
					// For example, with power_1 7 and plus 0, range is 123: r 0-56 gives 10, 57-76
					// gives 11, 77-86 gives 12, 87-91 gives 13, and 92-122 gives 10 again.
					range = power_1 + 50 + 30 + 10 + 5 + 7 * 3
							+ plus * 3;
					r = GameUtil.getRandomInt(range);
					if (r >= 0 && r < 50 + power_1)
						message = 10;
					else if (r >= 40 + power_1
							&& r < 70 + 7 + plus)
						message = 11;
					else if (r >= 70 + 7 + plus && r < 80 + 7 + plus)
						message = 12;
					else if (r >= 80 + 7 + plus && r < 85 + 7 + plus)
						message = 13;
					else
						message = 10;
				} else {
					range = power_1 + 50 + 30 + 10 + 5 + 7 * 3
							+ plus * 3;
					r = GameUtil.getRandomInt(range);
					if (r >= 0 && r < 50 + power_1)
						message = 10;
					else if (r >= 40 + power_1
							&& r < 70 + 7 + plus)
						message = 11;
					else if (r >= 70 + 7 + plus && r < 80 + 7 + plus)
						message = 12;
					else if (r >= 80 + 7 + plus && r < 85 + 7 + plus)
						message = 13;
					else
						message = 10;
				}
			} else if (powermax == 1) {
				if (keyindex == 1) {
					range = power_1 + 50 + 30 + 10 + 5 + 7 * 3
							+ plus * 3;
					r = GameUtil.getRandomInt(range);
					if (r >= 0 && r < 50 + power_1)
						message = 10;
					else if (r >= 40 + power_1
							&& r < 70 + 7 + plus)
						message = 11;
					else if (r >= 70 + 7 + plus && r < 80 + 7 + plus)
						message = 12;
					else if (r >= 80 + 7 + plus && r < 85 + 7 + plus)
						message = 13;
					else
						message = 10;
				} else if (keyindex == 2) {
					range = power_1 + 50 + 50 + 7 * 3 + plus * 3;
					r = GameUtil.getRandomInt(range);
					if (r >= 0 && r < 50 + power_1)
						message = 10;
					else if (r >= 50 + power_1
							&& r < 90 + 7 + plus)
						message = 11;
					else if (r >= 90 + 7 + plus && r < 95 + 7 + plus)
						message = 13;
					else
						message = 12;
				} else {
					range = power_1 + 45 + 15 + 25 + 15 + 5 + 7
							* 4 + plus * 4;
					r = GameUtil.getRandomInt(range);
					if (r >= 0 && r < 45 + power_1)
						message = 10;
					else if (r >= 30 + power_1 && r < 45 + 7
							+ plus)
						message = 11;
					else if (r >= 45 + 7 + plus && r < 70 + 7 + plus)
						message = 12;
					else if (r >= 70 + 7 + plus && r < 85 + 7 + plus)
						message = 13;
					else if (r >= 85 + 7 + plus && r < 90 + 7 + plus)
						message = 14;
					else
						message = 11;
				}
			} else {
				range = power_1 + 45 + 15 + 25 + 15 + 5 + 7 * 4
						+ plus * 4;
				if (keyindex == 1) {
					r = GameUtil.getRandomInt(range);
					if (r >= 0 && r < 45 + power_1)
						message = 10;
					else if (r >= 30 + power_1 && r < 45 + 7
							+ plus)
						message = 11;
					else if (r >= 45 + 7 + plus && r < 70 + 7 + plus)
						message = 12;
					else if (r >= 70 + 7 + plus && r < 85 + 7 + plus)
						message = 13;
					else if (r >= 85 + 7 + plus && r < 90 + 7 + plus)
						message = 14;
					else
						message = 11;
				} else if (keyindex == 0) {
					range = power_1 + 40 + 60 + 7 * 4 + plus * 4;
					r = GameUtil.getRandomInt(range);
					if (r >= 0 && r < 40 + power_1)
						message = 10;
					else if (r >= 40 + power_1 && r < 60 + 7
							+ plus)
						message = 11;
					else if (r >= 60 + 7 + plus && r < 80 + 7 + plus)
						message = 12;
					else if (r >= 80 + 7 + plus && r < 90 + 7 + plus)
						message = 13;
					else if (r >= 90 + 7 + plus && r < 100 + 7 + plus)
						message = 14;
					else
						message = 11;
				} else {
					range = power_1 + 40 + 75 + 7 * 4 + plus * 4;
					r = GameUtil.getRandomInt(range);
					if (r >= 0 && r < 40 + power_1)
						message = 10;
					else if (r >= 40 + power_1 && r < 50 + 7
							+ plus)
						message = 11;
					else if (r >= 40 + 7 + plus && r < 70 + 7 + plus)
						message = 12;
					else if (r >= 70 + 7 + plus && r < 90 + 7 + plus)
						message = 13;
					else if (r >= 90 + 7 + plus && r < 105 + 7 + plus)
						message = 14;
					else
						message = 11;
				}
			}
			// Item 2 replaces any band result with 14.
			if (property_s == 2) {
				message = 14;
			}
		}
	}

	/** 重新初始化 */
	private void initstage(int Stage_MS) {
		// Stage_MS 0 clears the count and outs, and 1 clears only the count for a new batter; both
		// go to the background slide in step 17.
		if (Stage_MS == 0) {
			goodball = 0;
			badball = 0;
			outball = 0;
			GameRunStage = 17;
		} else if (Stage_MS == 1) {
			goodball = 0;
			badball = 0;
			GameRunStage = 17;
		} else if (Stage_MS == 3) { // 换攻守方
			key_h = 5;
			changdraw = JPA.NewDrawDescExt(0, 0, 6, 14, 1, 0, -1, 0, 4);
			goodball = 0;
			badball = 0;
			outball = 0;
			for (int i = 0; i < bag.length; i++)
				bag[i] = 0;
			if (inning[1] == 1) {
				inning[1] = 0;
				inning[0]++;
				numer++;
				key_p = 0;
				property_s = 0;
				showname = false;
			} else {
				key_p = 0;
				property_s = 0;
				inning[1] = 1;
				showname = false;
			}
			if (!ballmode)
				ballmode = true;
			else
				ballmode = false;
			freemem();
			key_p = 0;
			GameRunStage = 23;
		} else {
			// Any other value, used after a strike or ball that does not end the at-bat, keeps the
			// batter, writes the innings' runs into half and opens the item menu in step 56.
			key_p = 0;
			setLeftCommand("選單");
			setRightCommand(null);
			GameRunStage = 56;
			int k;
			if (!attack)
				k = 1;
			else
				k = 0;
			// Runs for each of the first three innings are the cumulative score minus the innings
			// before: with score 5 in inning 2 and half[0][0] 3, half[1][0] becomes 2. attack
			// picks which score feeds column 0.
			if (inning[0] == 1) {
				half[0][0] = score[k] - 0;
				half[0][2 + 0] = 1;
			} else if (inning[0] == 2) {
				half[1][0] = score[k] - half[0][0];
				half[1][2 + 0] = 1;
			} else if (inning[0] == 3) {
				half[2][0] = score[k] - (half[0][0] + half[1][0]);
				half[2][2 + 0] = 1;
			}
			if (!attack)
				k = 0;
			else
				k = 1;
			if (inning[0] == 1) {
				half[0][1] = score[k] - 0;
				half[0][2 + 1] = 1;
			} else if (inning[0] == 2) {
				half[1][1] = score[k] - half[0][1];
				half[1][2 + 1] = 1;
			} else if (inning[0] == 3) {
				half[2][1] = score[k] - (half[0][1] + half[1][1]);
				half[2][2 + 1] = 1;
			}
			property_s = 0;
			freemem_1();
			setLeftCommand("選單");
			setRightCommand(null);
			GameRunStage = 56;
		}
		// keyindex is set to 0 and then to 1, so the next swing row starts at 1; timemax 10 is the
		// countdown for the next power step.
		power = 0;
		keyindex = 0;
		timemax = 10;
		keyindex = 1;
		timecount = System.currentTimeMillis();
		bg_x = _determined.bg + 20;
		bg_s = false;

		// Reaching inning 4 ends the match after three innings; score[0] is the player's side and
		// score[1] the opponent's.
		if (inning[0] == 4) {
			// A tie takes the branch below.
			if (score[0] < score[1]) {
				/** 淘汰賽還是 小組賽 */
				if (competition == 0) {
					// In the group round a loss is recorded and play goes on until Lcount reaches
					// 3; from then on, and for every loss in later rounds, the run goes to lose
					// screen 61, or to 62 once losecount passes 3.
					Lcount++;
					if (Lcount >= 3) {
						losecount++;
						losepage = 0;
						if (losecount > 3) {
							freemem();
							GameRunStage = 62;
						} else {
							freemem();
							GameRunStage = 61;
						}
						Ltime = System.currentTimeMillis();
					} else {
						// The team numbered 7 is the player's: the other team of the pairing gets
						// the win through wintab, and the player's runs go into the player's first
						// free record slot.
						if (country[Table_i] == 7) {
							wintab(country[Table_i + 1], score[1], Table_i + 1);
							for (int i = 0; i < 7; i++) {
								if (_country[country[Table_i]].sum[i] == -1) {
									_country[country[Table_i]].sum[i] = score[0];
									_country[country[Table_i]].no[i] = Table_i;
									break;
								}
							}
						} else {
							wintab(country[Table_i], score[1], Table_i);
							for (int i = 0; i < 7; i++) {
								if (_country[country[Table_i + 1]].sum[i] == -1) {
									_country[country[Table_i + 1]].sum[i] = score[0];
									_country[country[Table_i + 1]].no[i] = Table_i + 1;
									break;
								}
							}
						}
						Ltime = System.currentTimeMillis();
						freemem();
						setLeftCommand(null);
						setRightCommand(null);
						GameRunStage = 50;
						lock = true;
					}
				} else {
					losecount++;
					losepage = 0;
					if (losecount > 3) {
						freemem();
						GameRunStage = 62;
					} else {
						freemem();
						GameRunStage = 61;
					}
					Ltime = System.currentTimeMillis();
				}
			} else {
				// Win: the player's team gets the win record and the opponent its runs. The purse
				// gains 10000 per run, capped at 99999999; for example, a 6-2 win adds 60000. Step
				// 59 then shows the winnings.
				if (country[Table_i] == 7) {
					wintab(country[Table_i], score[0], Table_i);
					for (int i = 0; i < 7; i++) {
						if (_country[country[Table_i + 1]].sum[i] == -1) {
							_country[country[Table_i + 1]].sum[i] = score[1];
							_country[country[Table_i + 1]].no[i] = Table_i + 1;
							break;
						}
					}
				} else {
					wintab(country[Table_i + 1], score[0], Table_i + 1);
					for (int i = 0; i < 7; i++) {
						if (_country[country[Table_i]].sum[i] == -1) {
							_country[country[Table_i]].sum[i] = score[1];
							_country[country[Table_i]].no[i] = Table_i;
							break;
						}
					}
				}
				Ltime = System.currentTimeMillis();
				money_3 = score[0] * 10000;
				money += money_3;
				if (money > 99999999)
					money = 99999999;
				xyt[0] = 0;
				xyt[1] = 0;
				freemem();
				GameRunStage = 59;
				lock = true;
			}
		}
		// Drops the pitch animations so the next pitch builds new ones.
		hitdraw = null;
		hitdraw_1 = null;
		freemem();
	}

	private void winnext() {
		// In the final round the run ends at step 60; otherwise Table_i moves on to the next
		// pairing.
		if (competition == 2) {
			key_s = -1;
			freemem();
			GameRunStage = 60;
		} else {
			Table_i += 2;
			if (competition == 0) {
				// After all 28 group pairings (Table_i 56) the round switches to 1: four
				// qualifiers are chosen from the win counts, every record is cleared, and step 57
				// announces them.
				if (Table_i >= country.length) {
					Table_i = 0;
					competition = 1;
					stage_s = 0;
					int[] temp = new int[_country.length];
					for (int i = 0; i < _country.length; i++)
						temp[i] = _country[i].win_1;
					for (int i = 0; i < country_1.length; i++)
						country_1[i] = -1;
					// temp is sorted by GameUtil.sort and its first four values are looked up in
					// order. The first team whose win_1 matches and is not already in country_1 is
					// taken, so among equal counts the lower team number comes first.
					GameUtil.sort(temp);
					for (int i = 0; i < 4; i++) {
						for (int k = 0; k < _country.length; k++) {
							if (_country[k].win_1 == temp[i]) {
								boolean taken = false;
								for (int y = 0; y < country_1.length; y++) {
									if (country_1[y] == k) {
										taken = true;
										break;
									}
								}
								if (!taken) {
									country_1[i] = k;
									break;
								}
							}
						}
					}
					for (int i = 0; i < _country.length; i++)
						_country[i].init();
					Ltime = System.currentTimeMillis();
					key_s = -1;
					freemem();
					GameRunStage = 57;
				}
			} else if (competition == 1) {
				// The second round has two pairings, at Table_i 0 and 2, so Table_i 4 starts the
				// final.
				if (Table_i >= 3) {
					Table_i = 0;
					competition = 2;
					stage_s = 0;
					for (int i = 0; i < _country.length; i++)
						_country[i].init();
					Ltime = System.currentTimeMillis();
					key_s = -1;
					freemem();
					GameRunStage = 57;
				}
			}
		}
		// Progress is saved after every result, whether or not the round changed.
		SaveStage();
		key_p = 0;
	}

	/**
	 * Records a win for team v with runs sum in pairing no. In the group round the winner also
	 * goes into the first free slot of country_1; in the second round it goes into country_2,
	 * which step 57 copies into country as the finalists.
	 */
	private void wintab(int v, int sum, int no) {
		int k = -1;
		if (competition == 0) {
			for (int i = 0; i < country_1.length; i++) {
				if (country_1[i] == -1) {
					country_1[i] = v;
					break;
				}
			}
		} else if (competition == 1) {
			for (int i = 0; i < country_2.length; i++) {
				if (country_2[i] == -1) {
					country_2[i] = v;
					break;
				}
			}
		}
		// Each team keeps seven result slots, free while sum is -1; when all seven are used, the
		// result is dropped and win_1 is not raised.
		for (int i = 0; i < 7; i++) {
			if (_country[v].sum[i] == -1) {
				k = i;
				break;
			}
		}
		if (k != -1) {
			_country[v].sum[k] = sum;
			_country[v].win[k] = true;
			_country[v].no[k] = no;
			_country[v].win_1++;
		}
		Ltime = System.currentTimeMillis();
	}

	/**
	 * Starts a tournament. It clears every team record and writes all 28 pairings of the eight
	 * teams into country, with a random order inside each pair. It then shuffles the pairings,
	 * resets the round and pointers, and opens the table with one item per row hidden.
	 */
	private void newgame() {
		int k = 0;
		for (int i = 0; i < _country.length; i++)
			_country[i].init();
		int cv = 0;
		// pp > i keeps each unordered pair once: team 0 meets 1 to 7, team 1 meets 2 to 7, and so
		// on, giving 7 + 6 + ... + 1 = 28 pairs.
		for (int i = 0; i < _country.length; i++) {
			for (int pp = 0; pp < _country.length; pp++) {
				if (pp > i) {
					if (GameUtil.getRandomInt(2) == 0) {
						country[cv] = i;
						cv++;
						country[cv] = pp;
						cv++;
					} else {
						country[cv] = pp;
						cv++;
						country[cv] = i;
						cv++;
					}
				}
			}
		}
		/** 隨機打亂對戰順序 */
		k = 0;
		// Three passes swap each pair with a randomly chosen pair as a unit, so the two teams of a
		// pairing stay together at an even index.
		for (int tt = 0; tt < 3; tt++) {
			for (int i = 0; i < country.length; i = i + 2) {
				k = GameUtil.getRandomInt((country.length) / 2);
				int temp = country[i];
				country[i] = country[k * 2];
				country[k * 2] = temp;
				temp = country[i + 1];
				country[i + 1] = country[k * 2 + 1];
				country[k * 2 + 1] = temp;
			}
		}
		/** 初始化 */
		Table_i = 0;
		competition = 0;
		button_i = 0;
		for (int i = 0; i < country_1.length; i++)
			country_1[i] = -1;
		for (int i = 0; i < country_2.length; i++)
			country_2[i] = -1;
		freemem();
		for (int i = 0; i < showproperty.length; i++)
			showproperty[i] = 1;
		if (competition == 0) {
			k = GameUtil.getRandomInt(3);
			showproperty[k] = 0;
			k = GameUtil.getRandomInt(3);
			showproperty[k + 3] = 0;
			k = GameUtil.getRandomInt(3);
			showproperty[k + 6] = 0;
		}
		setLeftCommand("選單");
		setRightCommand(null);
		GameRunStage = 52;
	}

	
	public void CheckTouches(float x, float y) {
		if (this.m_iGameState==GAMESTATE_MAINMENU) {
			// On the main menu, a touch on the confirm layer selects; elsewhere, the left half of
			// the frame moves the cursor back and the right half forward.
			if (this.Collision_touch(1, 1, 0, 7, x, y)) {
				keyMainMenu(KEY_NUM5, -1);
			} else if (x <= FRAME_WIDTH / 2)
				keyMainMenu(KEY_NUM4, -1);
			else
				keyMainMenu(KEY_NUM6, -1);

		} else if (this.m_iGameState==GAMESTATE_HELP) {
			initMainMenu();
		} else if (this.m_iGameState==GAMESTATE_ABOUT) {
			initMainMenu();
		} else if (this.m_iGameState==GAMESTATE_STAGE) {
			// The soft key layers of set 27 are tested first; soft right is not offered on item
			// menu step 56.
			if (this.Collision_touch(27, 0, 0, 9, x, y)) {
				keyStage(KEYCODE_SOFTLEFT, -1);
			} else if (this.Collision_touch(27, 0, 0, 10, x, y) && this.GameRunStage != 56) {
				keyStage(KEYCODE_SOFTRIGHT, -1);
			} else {
				switch (this.GameRunStage) {
				case 0:
					keyStage(KEY_NUM5, -1);
					break;
				case 1:
					keyStage(KEY_NUM5, -1);
					break;
				case 2:
					keyStage(KEY_NUM5, -1);
					break;
				// The first touch on a swing row selects it, and a second touch on the already
				// selected row swings, as fire does in step 3 of keyStage.
				case 3: {
					boolean p = false;
					if (Collision_touch(5, 6, 2, 4, x, y)) {
						if (this.keyindex == 0) {
							p = true;
						} else
							keyindex = 0;
					}
					if (Collision_touch(5, 6, 3, 4, x, y)) {
						if (this.keyindex == 1) {
							p = true;
						} else
							keyindex = 1;
					}
					if (Collision_touch(5, 6, 4, 4, x, y)) {
						if (this.keyindex == 2) {
							p = true;
						} else
							keyindex = 2;
					}
					if (p) {
						this.initball(false);
						this.GameRunStage = 0;
					}
					break;
				}
				case 4:
					keyStage(KEY_NUM5, -1);
					break;
				case 6:
					keyStage(KEY_NUM5, -1);
					break;
				case 7:
					keyStage(KEY_NUM5, -1);
					break;
				case 10:
					keyStage(KEY_NUM5, -1);
					break;
				case 14:
					keyStage(KEY_NUM5, -1);
					break;
				case 15:
					keyStage(KEY_NUM5, -1);
					break;
				case 16:
					keyStage(KEY_NUM5, -1);
					break;
				case 18:
					keyStage(KEY_NUM5, -1);
					break;
				case 19:
					keyStage(KEY_NUM5, -1);
					break;
				case 20:
					keyStage(KEY_NUM5, -1);
					break;
				case 21:
					keyStage(KEY_NUM5, -1);
					break;
				case 22:
					keyStage(KEY_NUM5, -1);
					break;
				case 24:
					keyStage(KEY_NUM5, -1);
					break;
				case 25:
					keyStage(KEY_NUM5, -1);
					break;
				case 51:
					keyStage(KEY_NUM5, -1);
					break;
				case 52:
					// While stage_s is 0, any touch confirms unless lock is set, after the two
					// button layers have updated button_i. While stage_s is 1, only a touch on one
					// of the two buttons sets button_i and confirms.
					if (this.stage_s == 0) {
						if (this.Collision_touch(26, 1, 0, 3, x, y)) {
							this.button_i = 1;
						}
						if (!lock)
							this.key_s = 4;
					} else {
						if (this.Collision_touch(26, 7, 0, 4, x, y)) {
							this.button_i = 0;
							this.key_s = 4;
						}
					}
					if (stage_s == 0) {
						if (this.Collision_touch(26, 1, 0, 4, x, y)) {
							this.button_i = 0;
						}
						if (!lock)
							this.key_s = 4;
					} else {
						if (this.Collision_touch(26, 7, 0, 5, x, y)) {
							this.button_i = 1;
							this.key_s = 4;
						}
					}

					break;
				case 53: {
					shop = 0;
					// A touch on a grid cell moves the shop cursor there and rebuilds its preview;
					// a touch on layer 11 buys, as fire does.
					for (int i = 0; i < 9; i++) {
						if (this.Collision_touch(27, 2, 0, i + 3, x, y)) {
							this.frame_i = i;
							this.shopdraw = this.JPA
									.NewDrawDescExt(0, 0, 43, i, 1, 0, -1, 0, 4);
						}
					}
					if (this.Collision_touch(27, 0, 0, 11, x, y)) {
						keyStage(KEY_NUM5, -1);
					}
					break;
				}
				case 54:
					shop = 0;
					// Touches above y 250 place a 500 bet: x left of gameBetdraw picks side 0, x
					// at least 50 beyond it side 1, and the gap between keeps the last side. The y
					// test uses the raw touch value, while Collision_touch divides by the scale.
					// For example, with money 700 one bet leaves 200, and the next touch only sets
					// shop 1.
					if (y < 250) {
						if (x <= gameBetdraw) {
							button_i = 0;
						} else if (x >= gameBetdraw + 50)
							button_i = 1;
						if (money < 500) {
							shop = 1;

						} else {
							money_1[button_i] += 500;
							if (money_1[button_i] > 99999999) {
								money_1[button_i] = 99999999;
							} // 赌博超过上线
							money -= 500;
							if (money < 0) {
								money = 0;
							}
							this.continuous++;
							if (this.continuous == 10) {
								shop = 2;
							} else if (this.continuous == 20) {
								shop = 3;
							}

						}
					}

					break;
				case 55:
					// A first touch selects an item, and a second touch on the same one uses it
					// while stage_s is 0, 3 or 6 and item key_p + 6 is in stock.
					if (this.Collision_touch(28, 2, 0, 3, x, y)) {
						if (this.key_p == 0) {
							if (stage_s == 0 || stage_s == 3 || stage_s == 6) {
								if (this.property[this.key_p + 6] >= 1) {
									this.property[this.key_p + 6]--;
									this.property_s = this.key_p;
								}
							}

						} else
							this.key_p = 0;
					} else if (this.Collision_touch(28, 2, 0, 4, x, y)) {
						if (this.key_p == 1) {
							if (stage_s == 0 || stage_s == 3 || stage_s == 6) {
								if (this.property[this.key_p + 6] >= 1) {
									this.property[this.key_p + 6]--;
									this.property_s = this.key_p;
								}
							}
						} else
							this.key_p = 1;
					} else if (this.Collision_touch(28, 2, 0, 5, x, y)) {
						if (this.key_p == 2) {
							if (stage_s == 0 || stage_s == 3 || stage_s == 6) {
								if (this.property[this.key_p + 6] >= 1) {
									this.property[this.key_p + 6]--;
									this.property_s = this.key_p;
								}
							}
						} else
							this.key_p = 2;
					}

					break;
				case 56: {
					int index = 0;
					// The four layers map to choices 0 to 3, and a touch outside all of them
					// counts as 0, so with choice 0 selected a touch anywhere else confirms it.
					// Confirming an item also sets keyhelp or keyhelp_1, so the overlay animations
					// no longer hold up the next steps.
					if (this.Collision_touch(31, 0, 0, 5, x, y)) {
						index = 0;
					} else if (this.Collision_touch(31, 0, 0, 2, x, y)) {
						index = 1;
					} else if (this.Collision_touch(31, 0, 0, 3, x, y)) {
						index = 2;
					} else if (this.Collision_touch(31, 0, 0, 4, x, y)) {
						index = 3;
					}
					if (this.key_p == index) {
						if (index > 0) {
							if (ballmode) {
								keyhelp_1 = true;
							} else
								keyhelp = true;
						}
						key_s = 4;
					} else
						key_p = index;
					break;
				}
				case 60:
					this.key_s = 4;
					break;
				case 62:
					this.key_s = 4;
					break;

				default:
					break;
				}

			}
		}

	}
	short[] shopdraw;


	public void actionStage() {
		// Per-frame logic of the current step: most steps wait for key_s 4 from a key or touch, or
		// for a timer on Ltime, timecount or GmessageTime, and then set GameRunStage.
		switch (GameRunStage) {
		case 2: {
			// Power step: timemax counts down once per second, but only after the hit01 overlay
			// ends unless keyhelp is set; below 0, the swing row defaults to 0 and step 3 opens.
			if (System.currentTimeMillis() - timecount >= 1 * 1000) {
				timecount = System.currentTimeMillis();
				if (!keyhelp) {
					if (JavaPhoneAnimation.IsEnd(hit01))
						timemax--;
				} else
					timemax--;
				if (timemax < 0) {
					keyindex = 0;
					GameRunStage = 3;
				}
			}
			// power cycles 0 to 5 once per frame. Fire in step 2 stores power / 2, so values 0-1,
			// 2-3 and 4-5 give powermax 0, 1 and 2.
			++power;
			if (power > 5) {
				power = 0;
			}
		}
			break;
		case 4: {
			// The first result message also ends the overlays for the side now playing.
			if (!ballmode)
				keyhelp = true;
			else
				keyhelp_1 = true;
			// key_s is only looked at after key_h has counted down to 0, one step per frame.
			if (key_h == 0) {
				// go on when the key is pressed or the message has been shown for 3 seconds
				if (key_s == 4
						|| ((GmessageTime != -1) && System
								.currentTimeMillis()
								- GmessageTime >= 3 * 1000)) {
					GmessageTime = -1;
					freemem_1();
					key_h = 3;
					key_s = -1;
					c_1 = false;
					// A scoring play goes first to step 18, whose animation runs the bases.
					if (getscore) {
						homer = true;
						getscore = false;
						freemem();
						GameRunStage = 18;
						m_draw = JPA
								.NewDrawDescExt(0, 0, 6, 11, 1, 0, -1, 0, 4);
					} else {
						// Scenario stages 2 to 6 have their own end conditions on outs, hits and
						// score; the regular match uses m_Stagepoint 7, which initStage sets.
						if (((m_Stagepoint == 2) && (message == 4))
								|| ((message == 11) && (m_Stagepoint == 2))) {
							outover = 20;
							GameRunStage = 25;
						} else if ((outball == 4) || (message == 10)) {
							if (m_Stagepoint < 3) {
								outover = 20;
								GameRunStage = 25;
							} else if (m_Stagepoint == 3) {
								play_i++;
								if (play_i >= player[m_Stagepoint - 1].length) {
									play_i = 0;
								}
								if (outball >= 4) {
									if (score[1] > 1) {
										outover = 20;
										GameRunStage = 25;
									} else {
										outover = 19;
										GameRunStage = 25;
									}
								} else
									initstage(1);
							} else if (m_Stagepoint == 4) {
								play_i++;
								if (play_i >= player[m_Stagepoint - 1].length) {
									play_i = 0;
								}
								if (outball >= 4) {
									if (score[0] < 8) {
										outover = 20;
										GameRunStage = 25;
									} else {
										outover = 19;
										GameRunStage = 25;
									}
								} else
									initstage(1);
							} else if (m_Stagepoint == 5) {
								play_i++;
								if (play_i >= player[m_Stagepoint - 1].length) {
									play_i = 0;
								}
								if (outball >= 4) {
									if (score[1] >= score[0]) {
										outover = 20;
										GameRunStage = 25;
									} else {
										outover = 19;
										GameRunStage = 25;
									}
								} else
									initstage(1);
							} else if (m_Stagepoint == 6) {
								play_i++;
								if (play_i >= player[m_Stagepoint - 1].length) {
									play_i = 0;
								}
								if (outball >= 4) {
									if (score[1] > score[0]) {
										outover = 20;
										GameRunStage = 25;
									} else {
										outover = 19;
										GameRunStage = 25;
									}
								} else
									initstage(1);
							} else if (m_Stagepoint == 7) {
								// On an out in a regular match the next batter comes up: while
								// pitching play_i moves on, and while batting play_i_1 moves on
								// and the item choice is cleared.
								if (ballmode) {
									play_i++;
									if (play_i >= 8) {
										play_i = 0;
									}
									// skip players listed in death
									boolean a = true;
									while (a) {
										a = false;
										for (int k = 0; k < 3; k++) {
											if (death[k] == play_i) {
												play_i++;
												if (play_i >= 8) {
													play_i = 0;
												}
												a = true;
												break;
											}
										}
									}
								} else {
									play_i_1++;
									key_p = 0;
									property_s = 0;
									if (play_i_1 >= 8) {
										play_i_1 = 0;
									}
								}
								// Three outs (outball 4) end the half inning through initstage(3),
								// except at the bottom of inning 7, which decides the stage; fewer
								// outs bring the next batter through initstage(1).
								if (outball >= 4) {
									if(inning[0]==7&&inning[1]==1){
										if (score[1] >= score[0]) {
											outover = 20;
											GameRunStage = 25;
										} else {
											outover = 19;
											GameRunStage = 25;
										}	
									}else{
										initstage(3);
									}
								} else
									initstage(1);
							}
						} else {
							// Not an out: a strike or ball (anything except a walk, hit or
							// strikeout) keeps the batter through initstage(2); otherwise the next
							// batter comes up. Batting in stages other than 4 and 7 goes back to
							// the power step through initball_2.
							if (!ballmode) {
								if ((m_Stagepoint == 4)
										&& ((message == 4) || ((message > 10) && (message < 15)))) {
									outover = 20;
									GameRunStage = 25;
								}
								if (m_Stagepoint == 4) {
									if ((message != 4)
											&& ((message <= 10) || (message >= 15))
											&& (message != 2))
										initstage(2);
									else {
										play_i++;
										if (play_i >= player[m_Stagepoint - 1].length) {
											play_i = 0;
										}
										initstage(1);
									}
								} else if (m_Stagepoint == 7) {
									if ((message != 4)
											&& ((message <= 10) || (message >= 15))
											&& (message != 2))
										initstage(2);
									else {
										if (ballmode) {
											play_i++;
											if (play_i >= 8) {
												play_i = 0;
											}
											boolean a = true;
											while (a) {
												a = false;
												for (int k = 0; k < 3; k++) {
													if (death[k] == play_i) {
														play_i++;
														if (play_i >= 8) {
															play_i = 0;
														}
														a = true;
														break;
													}
												}
											}
										} else {
											play_i_1++;
											key_p = 0;
											property_s = 0;
											if (play_i_1 >= 8) {
												play_i_1 = 0;
											}
										}
										initstage(1);
									}
								} else
									initball_2();
							} else {
								if (m_Stagepoint == 3) {
									if ((message != 4)
											&& ((message <= 10) || (message >= 15))
											&& (message != 2))
										initstage(2);
									else {
										play_i++;
										if (play_i >= player[m_Stagepoint - 1].length) {
											play_i = 0;
										}
										initstage(1);
									}
								} else if (m_Stagepoint == 5) {
									if ((message != 4)
											&& ((message <= 10) || (message >= 15))
											&& (message != 2))
										initstage(2);
									else {
										play_i++;
										if (play_i >= player[m_Stagepoint - 1].length) {
											play_i = 0;
										}
										initstage(1);
									}
								} else if (m_Stagepoint == 6) {
									if ((message != 4)
											&& ((message <= 10) || (message >= 15))
											&& (message != 2))
										initstage(2);
									else {
										play_i++;
										if (play_i >= player[m_Stagepoint - 1].length) {
											play_i = 0;
										}
										initstage(1);
									}
								} else if (m_Stagepoint == 7) {
									if ((message != 4)
											&& ((message <= 10) || (message >= 15))
											&& (message != 2))
										initstage(2);
									else {
										if (ballmode) {
											play_i++;
											if (play_i >= 8) {
												play_i = 0;
											}
											boolean a = true;
											while (a) {
												a = false;
												for (int k = 0; k < 3; k++) {
													if (death[k] == play_i) {
														play_i++;
														if (play_i >= 8) {
															play_i = 0;
														}
														a = true;
														break;
													}
												}
											}
										} else {
											play_i_1++;
											key_p = 0;
											property_s = 0;
											if (play_i_1 >= 8) {
												play_i_1 = 0;
											}
										}
										initstage(1);
									}
								}
							}
						}
						// A walk can end scenario stages 3, 5 and 6 once the opponent's score
						// reaches that stage's limit.
						if (message == 4) {
							if (m_Stagepoint == 3) {
								if (score[1] > 1) {
									outover = 20;
									GameRunStage = 25;
								}
							} else if (m_Stagepoint == 5) {
								if (score[1] >= 7) {
									outover = 20;
									GameRunStage = 25;
								}
							} else if (m_Stagepoint == 6) {
								if (score[1] >= 1) {
									outover = 20;
									GameRunStage = 25;
								}
							}
						}
					}
					// Items last for one at-bat.
					property_s = 0;
				}
			} else
				key_h--;
		}
			break;
		case 6: {
			// Pitch power step: like step 2, but it waits on Pitch01; when the countdown runs out,
			// step 7 starts with 10 seconds.
			if (System.currentTimeMillis() - timecount >= 1 * 1000) {
				timecount = System.currentTimeMillis();
				if (!keyhelp_1) {
					if (JavaPhoneAnimation.IsEnd(Pitch01))
						timemax--;
				} else
					timemax--;
				if (timemax < 0) {
					timecount = System.currentTimeMillis();
					GameRunStage = 7;
					timemax = 10;
				}
			}
			++power;
			if (power > 5) {
				power = 0;
			}
		}
			break;
		case 7: {// keep the aim inside the scope
			// The test adds half the marker size from scope_xy to xy[3] and compares it with the
			// rectangle in _determined.scope entries 1 to 4. Each clamp also calls initball_3, so
			// meeting an edge changes the direction.
			if (xy[3][0] + _determined.scope_xy[powermax][2] < _determined.scope[1]) {
				xy[3][0] = _determined.scope[1]
						- _determined.scope_xy[powermax][2];
				initball_3();
			} else if (xy[3][0] + _determined.scope_xy[powermax][2] > _determined.scope[1]
					+ _determined.scope[3]) {
				xy[3][0] = _determined.scope[1] + _determined.scope[3]
						- _determined.scope_xy[powermax][2];
				initball_3();
			}
			if (xy[3][1] + _determined.scope_xy[powermax][3] < _determined.scope[2]) {
				xy[3][1] = _determined.scope[2]
						- _determined.scope_xy[powermax][3];
				initball_3();
			} else if (xy[3][1] + _determined.scope_xy[powermax][3] > _determined.scope[2]
					+ _determined.scope[4]) {
				xy[3][1] = _determined.scope[2] + _determined.scope[4]
						- _determined.scope_xy[powermax][3];
				initball_3();
			}
			// Item 1 stops this countdown; otherwise the pitch is thrown automatically when it
			// runs out.
			if ((property_s != 1)
					&& (System.currentTimeMillis() - timecount >= 1 * 1000)) {
				timecount = System.currentTimeMillis();
				if (!keyhelp_1) {
					if (JavaPhoneAnimation.IsEnd(Pitch02))
						timemax--;
				} else
					timemax--;
				if (timemax < 0) {
					GameRunStage = 5;
					initball_s(false);
				}
			}
		}
			break;
		case 10: {// scrolling story text
			// Text moves up 4 pixels per frame; the story step ends when its end passes the top of
			// the clip area or a key sets key_s.
			story_h = story_h - 4;
			if ((((_determined.story_h + story_h) < _determined.story[2]))
					|| (key_s == 4)) {
				key_s = -1;
				initStage();
			}
		}
			break;
		case 11: {
			// Stage 8 waits for tankdraw to finish; the others wait delaytime frames, set by
			// initStage to 3000 / GAMERATE.
			if (m_Stagepoint == 8) {
				if (delayend > 0)
					delayend--;
				if (JavaPhoneAnimation.IsEnd(tankdraw))
					GameRunStage = 12;
			} else {
				delaytime--;
				if (delaytime < 0) {
					GameRunStage = 12;
				}
			}
		}
			break;
		case 12: {
			// black_y grows 17 pixels per frame until it covers the frame height; step 13 then
			// shrinks it back.
			black_y += 17;
			if (black_y >= FRAME_HEIGHT + ff_h) {
				GameRunStage = 13;
			}
		}
			break;
		case 13: {
			black_y -= 17;
			if (black_y <= 0) {
				freemem();
				if (m_Stagepoint == 8) {
					GameRunStage = 24;
				} else {
					GameRunStage = 14;
				}
			}
		}
			break;
		case 14: {
			if (key_h == 0) {
				if (key_s == 4) {
					key_h = 3;
					key_s = -1;
					freemem();
					GameRunStage = 16;
				}
			} else
				key_h--;
		}
			break;
		case 15: {
			if (key_h == 0) {
				if (key_s == 4) {
					key_h = 3;
					key_s = -1;
					GameRunStage = 11;
				}
			} else
				key_h--;
		}
			break;
		case 16: {
			if (key_h == 0) {
				if (key_s == 4) {
					key_h = 3;
					key_s = -1;
					timecount = System.currentTimeMillis();
					GameRunStage = 17;
				}
			} else
				key_h--;
		}
			break;
		case 17: {// background slides out and back in
			// bg_x starts at bg + 20 and moves 20 pixels per frame to 0, holds for 11 frames (bg_d
			// past 10), then moves back out. The first pass sets showname and repeats; the second
			// opens the item menu. For example, bg 200 gives 11 frames in, 11 held and 11 out.
			if (!bg_s) {
				if (bg_x == 0) {
					bg_d++;
					if (bg_d > 10) {
						bg_s = true;
						bg_d = 0;
					}
					break;
				} else {
					bg_x -= 20;
					if (bg_x <= 0) {
						bg_x = 0;
					}
				}
			} else {
				bg_x += 20;
				if (bg_x >= _determined.bg + 20) {
					bg_x = _determined.bg + 20;
					timecount = System.currentTimeMillis();
					if (showname) {
						freemem();
						setLeftCommand("\u9078\u55ae");
						setRightCommand(null);
						GameRunStage = 56;
					} else {
						bg_s = false;
						showname = true;
					}
				}
			}
		}
			break;
		case 18: {// after a home run
			if (key_h == 0) {
				if ((key_s == 4)
						|| ((GmessageTime != -1) && System
								.currentTimeMillis()
								- GmessageTime >= 3 * 1000)) {
					GmessageTime = -1;
					freemem_1();
					key_h = 3;
					key_s = -1;
					getscore = false;
					// Continues after 3 seconds or a key; the scenario stages decide win or loss
					// here, while the regular stage 7 brings the next batter.
					if (m_Stagepoint == 1) {
						outover = 19;
						GameRunStage = 25;
					} else if (m_Stagepoint == 2) {
						if (score[0] >= 3) {
							outover = 19;
							GameRunStage = 25;
						} else {
							outover = 20;
							GameRunStage = 25;
						}
					} else if (m_Stagepoint == 3) {
						outover = 20;
						GameRunStage = 25;
					} else if (m_Stagepoint == 4) {
						if (score[0] >= 8) {
							outover = 19;
							GameRunStage = 25;
						} else {
							play_i++;
							if (play_i >= player[m_Stagepoint - 1].length) {
								play_i = 0;
							}
							initstage(1);
						}
					} else if (m_Stagepoint == 5) {
						if (score[0] == score[1]) {
							outover = 20;
							GameRunStage = 25;
						} else {
							play_i++;
							if (play_i >= player[m_Stagepoint - 1].length) {
								play_i = 0;
							}
							initstage(1);
						}
					} else if (m_Stagepoint == 6) {
						outover = 20;
						GameRunStage = 25;
					} else if (m_Stagepoint == 7) {
						if (ballmode) {
							play_i++;
							if (play_i >= 8) {
								play_i = 0;
							}
							boolean a = true;
							while (a) {
								a = false;
								for (int k = 0; k < 3; k++) {
									if (death[k] == play_i) {
										play_i++;
										if (play_i >= 8) {
											play_i = 0;
										}
										a = true;
										break;
									}
								}
							}
							key_p = 0;
							property_s = 0;
						} else {
							play_i_1++;
							key_p = 0;
							property_s = 0;
							if (play_i_1 >= 8) {
								play_i_1 = 0;
							}
						}
						initstage(1);
					}
				}
			} else
				key_h--;

		}
			break;
		case 19: {// win
			if (key_h == 0) {
				if (key_s == 4) {
					key_h = 3;
					key_s = -1;
					page = 0;
					GameRunStage = 21;
				}
			} else
				key_h--;
		}
			break;
		case 20: {// lose
			if (key_h == 0) {
				if (key_s == 4) {
					key_s = -1;
					key_h = 0;
					page = 0;
					GameRunStage = 22;
				}
			} else
				key_h--;
		}
			break;
		case 21: {
			if (key_h == 0) {
				if (key_s == 4) {
					key_h = 3;
					key_s = -1;
					// allwinmode counts won stages; 4 or more selects the other ending in steps 13
					// and 24.
					allwinmode++;
					initStage();
				}
			} else
				key_h--;
		}
			break;
		case 22: {
			if (key_h == 0) {
				if (key_s == 4) {
					key_s = -1;
					key_h = 3;
					initStage();
				}
			} else
				key_h--;
		}
			break;
		case 23: {
			if (JavaPhoneAnimation.IsEnd(changdraw)) {
				freemem();
				GameRunStage = 17;
			}
		}
			break;
		case 24: {// ending story
			// The ending text scrolls 4 pixels per frame until its end passes the clip top;
			// gameover then allows the key that returns to the main menu.
			if (!gameover) {
				story_h -= 4;
				if (allwinmode >= 4) {
					if (!gameover
							&& ((_determined.story_end[0] + story_h) < _determined.story[2])) {
						gameover = true;
					}
				} else {
					if (!gameover
							&& ((_determined.story_end[1] + story_h) < _determined.story[2])) {
						gameover = true;
					}
				}
			} else if (key_h == 0) {
				if (key_s == 4) {
					key_s = -1;
					m_iGameStateTemp = m_iGameState;
					select_m_Stagemenu = false;
					m_iGamebackmenu = false;
					initMainMenu();
					key_h = 3;
				}
			} else
				key_h--;
		}
			break;
		case 25: {
			if (key_h == 0) {
				if (key_s == 4) {
					key_s = -1;
					key_h = 3;
					homer = false;
					// outover was set to 19 or 20 where the stage was decided.
					GameRunStage = outover;
				}
			} else
				key_h--;
		}
			break;
		case 50: {// loading screen
			// Each loading screen shows for 3 seconds. L_index picks the picture and counts up to
			// 11; after that, a random picture is stored in L_index_a.
			if ((System.currentTimeMillis() - Ltime > (3 * 1000))) {
				Ltime = System.currentTimeMillis();
				key_p = 0;
				if (loading_d == 0) {
					// With preface cleared, the run goes to the table screen with new item
					// visibility; the first loading screen after starting a run instead shows the
					// preface with a skip soft key.
					if (!preface) {
						stage_s = 0;
						button_i = 0;
						if (L_index < 11) {
							L_index++;
						} else {
							L_index_a = GameUtil.getRandomInt(11);
						}
						freemem();
						for (int i = 0; i < showproperty.length; i++)
							showproperty[i] = 1;
						if (competition == 0) {
							int r = GameUtil.getRandomInt(3);
							showproperty[r] = 0;
							r = GameUtil.getRandomInt(3);
							showproperty[r + 3] = 0;
							r = GameUtil.getRandomInt(3);
							showproperty[r + 6] = 0;
						}
						setLeftCommand("\u9078\u55ae");
						setRightCommand(null);
						GameRunStage = 52;
					} else {
						prefaceS = 2;
						text_i = 0;
						stage_s = 0;
						if (L_index < 11) {
							L_index++;
						} else {
							int i = GameUtil.getRandomInt(11);
							L_index_a = i;
						}
						freemem();
						setLeftCommand(null);
						setRightCommand("\u8df3\u904e");
						GameRunStage = 51;
					}
					preface = false;
				} else if (loading_d == 2) {
					loading_d = 0;
					button_i = 0;
					shop = 0;
					continuous = 0;
					property_s = 0;
					initStage();
					if (country[Table_i] != 7) {
						enemy_1 = country[Table_i];
						power_1 = fight[enemy_1];
					} else
					{
						enemy_1 = country[Table_i + 1];
						power_1 = fight[enemy_1];
					}
					GameRunStage = 17;
				} else {
					loading_d = 0;
					initStage();
					if (country[Table_i] != 7) {
						enemy_1 = country[Table_i];
					} else
					{
						enemy_1 = country[Table_i + 1];
					}
					power_1 = fight[enemy_1];
					GameRunStage = 17;
				}
			}
		}
			break;
		case 51: {// preface
			// prefaceS 1 moves black_y down and 2 moves it back up, after which phase 3 shows the
			// second text from frame 0. Confirm pages through it, and going past the last frame
			// starts the tournament; the skip soft key (key_s 0) starts it at once.
			if (prefaceS == 1) {
				black_y += 17;
				if (black_y >= FRAME_HEIGHT + ff_h) {
					prefaceS = 2;
				}
			} else if (prefaceS == 2) {
				black_y -= 17;
				if (black_y <= 0) {
					prefaceS = 3;
					text_i = 0;
				}
			}
			if (key_s == 4) {
				key_s = -1;
				if (text_i >= JPA.GetMaxFrame(25, 3)) {
					newgame();
				} else
					text_i++;
			}
			if (key_s == 0) {
				key_s = -1;
				newgame();
			}
		}
			break;
		case 52: {// match table
			// lock is set where a result was written; 200 ms later winnext moves to the next
			// pairing.
			if (lock && (System.currentTimeMillis() - Ltime > 200)) {
				winnext();
				key_p = 0;
				button_i = 0;
				lock = false;
			}

			if (stage_s == 0) {
				if (key_s == 4) {
					key_s = -1;
					if (button_i == 0) {
						// Confirm on button 0: a pairing without the player's team 7 opens the
						// bet-or-simulate choice, and one with it loads the match. Button 1 opens
						// the shop.
						if ((country[Table_i] != 7) && (country[Table_i + 1] != 7)) {
							button_i = 0;
							shop = 0;
							continuous = 0;
							stage_s = 1;
						} else {
							loading_d = 1;
							Ltime = System.currentTimeMillis();
							freemem();
							setLeftCommand(null);
							setRightCommand(null);
							GameRunStage = 50;
						}
					} else {
						frame_i = 0;
						shopdraw = JPA.NewDrawDescExt(0, 0, 43, frame_i, 1, 0, -1, 0, 4);
						shop = 0;
						freemem();
						setLeftCommand("\u9078\u55ae");
						setRightCommand("\u96e2\u958b");
						GameRunStage = 53;
					}
				}
			} else {
				if (key_s == 4) {
					stage_s = 0;
					key_s = -1;
					if (button_i == 0) {
						// Odds are 10 - fight for each team; when they differ by 3 or more, the
						// lower odds rise by a random 0 to 5. For example, fight 4 and 9 give odds
						// 6 and 1, and the second becomes 1 to 6.
						fight_1[0] = 10 - fight[country[Table_i]];
						fight_1[1] = 10 - fight[country[Table_i + 1]];
						if (fight_1[0] > fight_1[1]) {
							if (fight_1[0] - fight_1[1] >= 3) {
								fight_1[1] += GameUtil.getRandomInt(6);
							}
						} else {
							if (fight_1[1] - fight_1[0] >= 3) {
								fight_1[0] += GameUtil.getRandomInt(6);
							}
						}
						money_1[0] = money_1[1] = 0;
						button_i = 0;
						freemem();
						setLeftCommand("\u9078\u55ae");
						setRightCommand("\u96e2\u958b");
						GameRunStage = 54;
					} else {// simulate the match between the two countries
						// Each team scores three rounds of (three draws from 0 to fight) / 4, and
						// sum1 starts at 1; equal totals are broken by a coin flip. For example,
						// draws of 5, 7 and 2 give 14 / 4 = 3 for that round.
						int sum = 0, sum1 = 1, i;
						for (i = 0; i < 3; i++) {
							int q = GameUtil.getRandomInt(fight[country[Table_i]] + 1);
							int q1 = GameUtil.getRandomInt(fight[country[Table_i]] + 1);
							int g2 = GameUtil.getRandomInt(fight[country[Table_i]] + 1);
							q = (q + q1 + g2) / 4;
							sum += q;
							q = GameUtil
									.getRandomInt(fight[country[Table_i + 1]] + 1);
							q1 = GameUtil
									.getRandomInt(fight[country[Table_i + 1]] + 1);
							g2 = GameUtil
									.getRandomInt(fight[country[Table_i + 1]] + 1);
							q = (q + q1 + g2) / 4;
							sum1 += q;
						}
						if (sum == sum1) {
							if (GameUtil.getRandomInt(2) == 0)
								sum++;
							else
								sum1++;
						}
						if (sum > sum1) {
							wintab(country[Table_i], sum, Table_i);

							// record the loser's score in its first free slot
							for (i = 0; i < 7; i++) {
								if (_country[country[Table_i + 1]].sum[i] == -1) {
									_country[country[Table_i + 1]].sum[i] = sum1;
									_country[country[Table_i + 1]].no[i] = Table_i + 1;
									break;
								}
							}
						} else {
							wintab(country[Table_i + 1], sum1, Table_i + 1);
							for (i = 0; i < 7; i++) {
								if (_country[country[Table_i]].sum[i] == -1) {
									_country[country[Table_i]].sum[i] = sum;
									_country[country[Table_i]].no[i] = Table_i;
									break;
								}
							}
						}
						button_i = 0;
						lock = true;
					}
				}
			}
		}
			break;
		case 54: {
			// The bet screen adds 500 every frame while fire is held.
			FlushKey();
		}
			break;
		case 55: {
			// key_s 0 comes from the report's last step after paying out.
			if (key_s == 0) {
				key_s = -1;
				freemem();
				Ltime = System.currentTimeMillis();
				GameRunStage = 58;
			}
		}
			break;
		case 56: {// item menu
			// Choice 0 plays on: step 2 while batting, step 6 while pitching. Choices 1 to 3 use
			// item key_p - 1, offset by 3 while pitching, only if it is in stock; otherwise the
			// menu stays open. For example, pitching with key_p 2 uses property[4].
			if (key_s == 4) {
				key_s = -1;
				freemem();
				if (key_p == 0) {
					if(!ballmode){
				GameRunStage = 2;
					}else
					GameRunStage = 6;
				} else {
					int p = 0;
					if (ballmode)
					{
						p = 3;
					}
					if (property[key_p - 1 + p] > 0) {
						property[key_p - 1 + p]--;
						if (key_p == 1) {
							property_s = 1;
							if (!ballmode) {
								peop = JPA.NewDrawDescExt(0, 0, 35, 0, 1,
										0, -1, 0, 4);
							} else {
								peop = JPA.NewDrawDescExt(0, 0, 35, 4, 1,
										0, -1, 0, 4);
							}
						} else {
							if (!ballmode) {
								if (key_p == 3) {
									peop = JPA.NewDrawDescExt(0, 0, 35,
											2, 2, 0, -1, 0, 4);
								}
							} else {
								peop = JPA.NewDrawDescExt(0, 0, 35,
										key_p + 3, 1, 0, -1, 0, 4);
							}
							property_s = key_p;
						}
						if(!ballmode){
						GameRunStage = 2;
							}else
							GameRunStage = 6;
					}
				}
			}
		}
			break;
		case 57: {
			if (key_s == 0) {
				setLeftCommand(null);
				setRightCommand(null);
				GameRunStage = 50;
				Ltime = System.currentTimeMillis();
				freemem();
				key_s = -1;
			}
		}
			break;
		case 58: {// match result from the half scores
			// With winnings to show, the step waits 5 seconds; with money_3 at 0 it records the
			// result at once. Equal totals go to the second team.
			if (!(System.currentTimeMillis() - Ltime > (5 * 1000)) && (money_3 != 0))
				break;
			int sum, n;
			sum = half[0][0] + half[1][0] + half[2][0];
			n = half[0][1] + half[1][1] + half[2][1];
			if (sum > n) {
				wintab(country[Table_i], sum, Table_i);
				// record the loser's score in its first free slot
				for (int i = 0; i < 7; i++) {
					if (_country[country[Table_i + 1]].sum[i] == -1) {
						_country[country[Table_i + 1]].sum[i] = n;
						_country[country[Table_i + 1]].no[i] = Table_i + 1;
						break;
					}
				}
			} else {
				wintab(country[Table_i + 1], n, Table_i + 1);
				for (int i = 0; i < 7; i++) {
					if (_country[country[Table_i]].sum[i] == -1) {
						_country[country[Table_i]].sum[i] = sum;
						_country[country[Table_i]].no[i] = Table_i;
						break;
					}
				}
			}
			lock = true;
			Ltime = System.currentTimeMillis();
			freemem();
			setLeftCommand(null);
			setRightCommand(null);
			GameRunStage = 50;
		}
			break;
		case 59: {
			if (System.currentTimeMillis() - Ltime > (5 * 1000)) {
				Ltime = System.currentTimeMillis();
				setLeftCommand(null);
				setRightCommand(null);
				GameRunStage = 50;
				freemem();
			}
		}
			break;
		case 60: {
			// Final screen: confirm reloads the saved data and returns to the main menu.
			if (key_s == 4) {
				key_s = -1;
				select_m_Stagemenu = false;
				m_iGamebackmenu = false;
				loadstage();
				initMainMenu();
			}
		}
			break;
		case 61: {
			// The lose pages set losepage 2; the next match then loads with loading_d 2.
			if (losepage == 2) {
				loading_d = 2;
				freemem();
				Ltime = System.currentTimeMillis();
				setLeftCommand(null);
				setRightCommand(null);
				GameRunStage = 50;
			}
		}
			break;
		case 62: {
			if (key_s == 4) {
				key_s = -1;
				select_m_Stagemenu = false;
				m_iGamebackmenu = false;
				loadstage();
				initMainMenu();
			}
		}
			break;
		}
		flushGraphics();
	}
	short[] peop;

	int[]  fight;

  public void actionStageExit() {
		flushGraphics();
	}
	

	
	
	private void initgame()
	{
			m_scope=JPA.NewDrawDescExt(0,0,10,6,1, 0, -1, 0, 4 );		
		 	m_scope_1=JPA.NewDrawDescExt(0,0,10,6,1, 0, -1, 0, 4 );	
			balltheta = -1;
			if(ballmode==true){
				GameRunStage=6; 
			}else{
				GameRunStage=2; 
			}
			
			power = 0;    
			keyindex = 0; 
			timemax = 12; 

			timecount = System.currentTimeMillis(); 	
			framedraw=JPA.NewDrawDescExt(0,0,5,6,1, 0, -1, 0, 4 );		
			
	}
	
	
	/**
	 * Resets the per-match state and sets up the stage chosen by m_Stagepoint, which is set here
	 * to 7, the regular tournament match; the scene of step 15 comes first.
	 */
	public void initStage() {	
		key_p=0;
		property_s =0;

		// Every batting position is available again.
		for(int i=0;i<3;i++){
			death[i]=-1;
		}

		int[] bases_temp = {1,5,1};
		p_delay=3;
		powerMax =10;
		p_count = 0;
		freemem();
		homer=false;
		key_h=3;
			 	m_scope=JPA.NewDrawDescExt(0,0,10,6,1, 0, -1, 0, 4 );		
			 	m_scope_1=JPA.NewDrawDescExt(0,0,10,6,1, 0, -1, 0, 4 );	
			 	c_d=0;c_1=false;
				outover=0;gameover=false;page=0;show_s = 0;
				delayend =20;
				bg_s = false;
				showname = false;
				m_Stagepoint=7;
				play_i=0;play_i_1=0;
				page=0;
				score[0]=0;score[1]=0;
				scenario = 0;
				key_s=-1;
				
		changdraw=JPA.NewDrawDescExt(0,0,6,14,1, 0, -1, 0, 4 );
			if(m_Stagepoint==0)
			{	
				story_h=FRAME_HEIGHT+20+ff_h;		
				GameRunStage=10;
			}else{
				GameRunStage = 15;
				
				if(m_Stagepoint==1)
				{
					goodball=0;
					badball=0;
					nation=2;
					bag[0]=1;bag[1]=1;bag[2]=1;       
					showname = true;
					ballmode = true;	
					score[0]=4;score[1]=4;
					outball =2;
					inning[0]=10;inning[1]=1;
					enemy = 12;	  
					storydraw=JPA.NewDrawDescExt(0,0,3,1, 2, 0, -1, 0, 4 );	
					tankdraw=JPA.NewDrawDescExt(0,0,3,4,2, 0, -1, 0, 4 );	

				}	  				
				else if(m_Stagepoint==2)
				{
					nation=3;
					goodball=0;
					badball=0;
					scenario = 1;
					bag[0]=1;bag[1]=1;bag[2]=0;
					showname = true;
					ballmode = false;	
					score[0]=0;score[1]=0;
					outball =2;		
					inning[0]=3;inning[1]=0;
					enemy = 14;	
					storydraw=JPA.NewDrawDescExt(0,0,3,1, 2, 0, -1, 0, 4 );
					tankdraw=JPA.NewDrawDescExt(0,0,m_Stagepoint+9,2,2, 0, -1, 0, 4 );	

				}	  
				else if(m_Stagepoint==3)
				{
					nation=2;
					goodball=0;
					badball=0;
					scenario = 1;
					bag[0]=0;bag[1]=0;bag[2]=0;       
					ballmode = true;	
					score[0]=3;score[1]=1;
					outball =0;
					inning[0]=5;inning[1]=1;
					enemy = 12;	 
					enemy_1 = 0; 
					storydraw=JPA.NewDrawDescExt(0,0,3,1, 2, 0, -1, 0, 4 );	

					tankdraw=JPA.NewDrawDescExt(0,0,m_Stagepoint+9,2, 2, 0, -1, 0, 4 );	

				}
				else if(m_Stagepoint==4)
				{
					nation=3;
					goodball=0;
					badball=0;
					scenario = 1;
					bag[0]=0;bag[1]=0;bag[2]=0;       
					showname = true;
					ballmode = false;	
					score[0]=6;score[1]=7;
					outball =0;
					inning[0]=9;inning[1]=1;
					enemy = 14;	  
					storydraw=JPA.NewDrawDescExt(0,0,3,1, 2, 0, -1, 0, 4 );		
					tankdraw=JPA.NewDrawDescExt(0,0,m_Stagepoint+9,2,2, 0, -1, 0, 4 );	

				}
				else if(m_Stagepoint==5)
				{
					nation=4;
					goodball=0;
					badball=0;
					scenario = 1;
					bag[0]=0;bag[1]=0;bag[2]=0;       
					ballmode = true;	
					score[0]=7;score[1]=3;
					outball =0;
					inning[0]=12;inning[1]=1;
					enemy = 15;	
					enemy_1=3; 
					storydraw=JPA.NewDrawDescExt(0,0,3,1, 2, 0, -1, 0, 4 );
					tankdraw=JPA.NewDrawDescExt(0,0,m_Stagepoint+9,2,2, 0, -1, 0, 4 );	

				}
				else if(m_Stagepoint==6)
				{
					nation=1;
					goodball=0;
					badball=0;
					scenario = 1;
					bag[0]=0;bag[1]=0;bag[2]=0;       
					ballmode = true;	
					score[0]=0;score[1]=0;
					outball =0;
					inning[0]=7;inning[1]=1;
					enemy = 13;	
					enemy_1=1; 
					storydraw=JPA.NewDrawDescExt(0,0,3,1, 2, 0, -1, 0, 4 );	
					tankdraw=JPA.NewDrawDescExt(0,0,m_Stagepoint+9,2,2, 0, -1, 0, 4 );	

				}
				else if(m_Stagepoint==7)
				{
					nation=2;
					goodball=0;
					badball=0;
					scenario = 1;
					bag[0]=0;bag[1]=0;bag[2]=0; 
					p_count = 0;
					
					// When the player's team 7 is first in the pairing, the player bats first
					// (ballmode false, attack true); otherwise the player pitches first. p_count2
					// gets the opponent's strength.
					if(country[Table_i]==7){
						p_count2= fight[country[Table_i+1]];	
						ballmode = false;
						attack = true;
					}else{
						p_count2=fight[country[Table_i]];
						ballmode = true;	
						attack = false;
					}
					score[0]=0;score[1]=0;
					outball =0;
					inning[0]=1;inning[1]=0;
					enemy = 12;	 
					enemy_1 = 0;
					
				}
				else if(m_Stagepoint==8)
				{
					goodball=0;
					badball=0;
					story_h=FRAME_HEIGHT+20+ff_h;	
					scenario = 1;
					bag[0]=0;bag[1]=0;bag[2]=0;       
					ballmode = true;	
					score[0]=8;score[1]=2;
					outball =0;
					inning[0]=5;inning[1]=0;
					enemy = 12;	  
					enemy_1 = 0;
					storydraw=JPA.NewDrawDescExt(0,0,3,1, 2, 0, -1, 0, 4 );	
					
					if(allwinmode>=4){
						tankdraw=JPA.NewDrawDescExt(0,0,9,2,1, 0, -1, 0, 4 );
					}else{
						tankdraw=JPA.NewDrawDescExt(0,0,9,5,1, 0, -1, 0, 4 );	
					}
				}
			}
   
			// Delays in frames: 3000 divided by GAMERATE.
			delaytime=3000/GAMERATE;
			delaytime1=3000/GAMERATE;

			black_y=0;power = 0;
			keyindex = 1;timemax = 12;

			timecount = System.currentTimeMillis();

         
             // bg_x starts past the slide width, so step 17 slides the banner in from there.
             bg_x = _determined.bg+20;

	}
	
	private void initball_3()
	{
		
		
		// Draws until the value differs from balltheta, so two calls in a row never pick the same
		// quadrant; with balltheta at -1 the first draw is taken.
		boolean b=false;
		int r;
		// pick a quadrant different from the previous one
		while(!b){
			
			r=GameUtil.getRandomInt(4);
			if(r!=balltheta){
				balltheta=r;
				b=true;
			}
		}
		
		// Each quadrant adds a getRandomInt(50) draw to its own base, 20, 110, 200 or 290, so the
		// bands are 90 apart; _fire.MoveDirectedBullet receives that value with vxy and
		// speed[powermax].
		if(balltheta==0){
			r=GameUtil.getRandomInt(50)+20;
			
			
		}else if(balltheta==1){
			r=GameUtil.getRandomInt(50)+110;
		}else if(balltheta==2){
			r=GameUtil.getRandomInt(50)+200;
		}else{
			r=GameUtil.getRandomInt(50)+290;
		}
						  
		_fire.MoveDirectedBullet(vxy,speed[powermax] , r);	
				
		
	}
	private void initball_S1()
	{
		
		
			balltheta =-1;
			m_scope=JPA.NewDrawDescExt(0,0,10,6,1, 0, -1, 0, 4 );		
		 	m_scope_1=JPA.NewDrawDescExt(0,0,10,6,1, 0, -1, 0, 4 );	
			if(ballmode==true){
				GameRunStage=6; 
			}else{
				GameRunStage=2; 
			}
			
			power = 0;    
			keyindex = 0; 
			timemax = 12; 
		
			timecount = System.currentTimeMillis(); 	
			framedraw=JPA.NewDrawDescExt(0,0,5,6,1, 0, -1, 0, 4 );		
			
		
		
	}
	private void initball_1()
	{
		
		
		 	 
			power = 0;    
		 	keyindex = 1; 
			timemax =12; 
				
			timecount = System.currentTimeMillis(); 	
			
			
			goodball=0;
	        badball=0;
	        outball=0;
		
		
		
	}
	
private void initball_2()
	{
		
		
	
		// Back to the batting power step with the countdown at 12; keyindex ends at 1.
		GameRunStage=2; 			
		power = 0;    
		keyindex = 0; 
		timemax = 12; 
		
		keyindex = 1; 
		timecount = System.currentTimeMillis(); 	
		
		    
		
		
		
	}

	private void initball_s(boolean b)
	{
		// b false prepares a pitch from the player; b true launches the ball after the opponent
		// hits it.
		show_ball = 0;
		ball_t =  0;   
		int r;
		if(b==false){
			message = -1; 
			lockhit = false;
			ball_s=JPA.NewDrawDescExt(0,0,10,8,2, 0, -1, 0, 4 );
			ball_m=JPA.NewDrawDescExt(0,0,10,9,2, 0, -1, 0, 4 );	
			ball_L=JPA.NewDrawDescExt(0,0,10,10,2, 0, -1, 0, 4 );
			strike=false;	
			throw_ball = JPA.NewDrawDescExt(0,0,10,2,1, 0, -1, 0, 4 );
			hitdraw = null;
			Npcpower = false;
			// the larger the lead, the likelier the opponent gets a power hit
			if(p_count <= 10 && goodball >= 2){
				// Only from two strikes on and while p_count is 10 or less: odds is 10 per run of
				// lead, 30 less for positions 2 to 4, and a getRandomInt(50) draw below it grants
				// a forced hit. For example, a 3-run lead gives odds 30.
				int odds=score[0]-score[1];
				if(odds>0)
				{
					odds=10 * odds;
					if(play_i_1 >= 2 && play_i_1 < 5){
						odds = odds - 30;
					}
					if(odds<0){
						odds = 0;
					}
					r=GameUtil.getRandomInt(50);
					if( r<odds ){
						p_count++;
						Npcpower = true;
					}
				}
			}
			// strike_ball comes from set 10 for teams below 3, from set 34 for teams 3 to 5, and
			// from frame 15 of set 10 otherwise; hitdraw is built only for a forced hit.
			if(enemy_1 < 3)
			{
				strike_ball=JPA.NewDrawDescExt(0,0,10,enemy_1 + 12,1, 0, -1, 0, 4);
				if(Npcpower){
					if( enemy_1 == 1 || enemy_1 == 2 || enemy_1 == 3 || enemy_1 == 6 ){
						hitdraw=JPA.NewDrawDescExt(0,0,35,7,1, 0, -1, 0, 4);
					}
					else{
							hitdraw=JPA.NewDrawDescExt(0,0,35,8,1, 0, -1, 0, 4);
						
					}
						
					}
			}
			else if(enemy_1 >= 3 && enemy_1 < 6)
			{
				strike_ball = JPA.NewDrawDescExt(0,0,34,enemy_1 - 3, 1, 0, -1, 0, 4 );
				if(Npcpower){
					if( enemy_1 == 1 || enemy_1 == 2 || enemy_1 == 3 || enemy_1 == 6 ){
						hitdraw=JPA.NewDrawDescExt(0,0,35,7,1, 0, -1, 0, 4);
					}
					else{
							hitdraw=JPA.NewDrawDescExt(0,0,35,8,1, 0, -1, 0, 4);
					}
					
				}
			}
			else
			{
				strike_ball=JPA.NewDrawDescExt(0,0,10,15,1, 0, -1, 0, 4);
				if(Npcpower){
					if( enemy_1 == 1 || enemy_1 == 2 || enemy_1 == 3 || enemy_1 == 6 ){
						hitdraw=JPA.NewDrawDescExt(0,0,35,7,1, 0, -1, 0, 4);
					}
					else{
							hitdraw=JPA.NewDrawDescExt(0,0,35,8,1, 0, -1, 0, 4);
					}
					
				}
			}
			_balltype.xy[0][0] = _determined.pitchball[0];
			_balltype.xy[0][1] = _determined.pitchball[1];
			_balltype.xy[1][0] = xy[3][0]+ _determined.scope_xy[powermax][2];
			_balltype.xy[1][1] = xy[3][1]+ _determined.scope_xy[powermax][3];
			// hitdraw_1 shows a pitch number drawn from the team's bowler list. _balltype.init
			// receives powermax + 20 and the stage, with the path running from pitchball to xy[3]
			// plus half the marker size.
			r = bowler[enemy_1][GameUtil.getRandomInt(bowler[enemy_1].length)];
			hitdraw_1=JPA.NewDrawDescExt(0,0,35,r,1, 0, -1, 0, 4 );
			r = powermax + 20;
			
				_balltype.xy[0][0] = _determined.pitchball[0];
				_balltype.xy[0][1] = _determined.pitchball[1];
				_balltype.xy[1][0] = xy[3][0]+ _determined.scope_xy[powermax][2];
				_balltype.xy[1][1] = xy[3][1]+ _determined.scope_xy[powermax][3];
            	   
    		   _balltype.init( r, m_Stagepoint, 0 );
			
		}
		else
		{
			 
			// After contact, the ball starts where _balltype left it and is launched at speed 40
			// with 270 minus, or plus, 20 and a getRandomInt(20) draw, chosen by a coin flip.
			xy[3][0]= _balltype.xy[3][0];
			xy[3][1]= _balltype.xy[3][1];
			r = GameUtil.getRandomInt(2);
			if (r == 0) {
				_fire.MoveDirectedBullet(vxy, 40, 270 - GameUtil.getRandomInt(20) - 20);
			}
			else {
				_fire.MoveDirectedBullet(vxy, 40, 270 + GameUtil.getRandomInt(20) + 20);
			}
		}
	}
	private void initball(boolean b)
	{
		// b false prepares the opponent's pitch while the player bats; b true launches the ball
		// after the player's hit. Both reset the ball sprites and message.
		show_ball = 0;
		ball_t =  0;  
		int r;
		message = -1; 
		ball_s=JPA.NewDrawDescExt(0,0,5,8,2, 0, -1, 0, 4 );
		ball_m=JPA.NewDrawDescExt(0,0,5,9,2, 0, -1, 0, 4 );	
		ball_L=JPA.NewDrawDescExt(0,0,5,10,2, 0, -1, 0, 4 );
		
		if(b==false){
			
	

			framedraw=JPA.NewDrawDescExt(0,0,5,6,1, 0, -1, 0, 4 );
			strike=false;	
			// The pitcher animation depends on the opponent team: set 5 below 3, set 34 from 3 to
			// 5, and frame 15 of set 5 otherwise; items 2 and 3 swap in their own swing animation.
			if(enemy_1 < 3)
			throw_ball = JPA.NewDrawDescExt(0,0,5,enemy_1 + 12, 1, 0, -1, 0, 4 );
			else
			{
			  	
				if(enemy_1 >= 3 && enemy_1 < 6)
				throw_ball = JPA.NewDrawDescExt(0,0,34,enemy_1,1, 0, -1, 0, 4 );
				else
				throw_ball = JPA.NewDrawDescExt(0,0,5,15,1,0,-1,0,4);
			}
	
			if(property_s==2) strike_ball=JPA.NewDrawDescExt(0,0,35,1,1,0,-1, 0, 4 );
			else if(property_s==3) strike_ball=JPA.NewDrawDescExt(0,0,35,3,1,0,-1,0,4);
			else strike_ball = JPA.NewDrawDescExt(0,0,5,2,1, 0, -1, 0, 4);
			
			r = 0;
			// A stage pitch table gives the first choice; stage 7 uses table 3 before inning 7 and
			// table 4 after it.
			if(m_Stagepoint==1){
				
				r = balltype[0][GameUtil.getRandomInt(balltype[0].length)];
				
			}else if(m_Stagepoint==2){
				r = balltype[1][GameUtil.getRandomInt(balltype[1].length)];
			}
			else if(m_Stagepoint==4){
				r = balltype[2][GameUtil.getRandomInt(balltype[2].length)];
			}
			else if(m_Stagepoint==7){
				if(inning[0]<7){
					r = balltype[3][GameUtil.getRandomInt(balltype[3].length)];
				}else{
					r = balltype[4][GameUtil.getRandomInt(balltype[4].length)];
				}
			}
			
			_balltype.xy[0][0] = _determined.hitball[0];
			_balltype.xy[0][1] = _determined.hitball[1];
			// the larger the lead, the likelier a special pitch (9 or 10)
			if(p_count <= 10 && goodball >= 1){
				// From one strike on, while p_count is 10 or less, a lead raises the chance of
				// special pitch 9 or 10, with the same odds as in initball_s.
				int jj=score[0]-score[1];
				if(jj>0)
				{
					jj=10 * jj;
					if(play_i_1 >= 2 && play_i_1 < 5){
						jj = jj - 30;
					}
					if(jj<0){
						jj = 0;
					}
					int rr=GameUtil.getRandomInt(50);
					if( rr<jj ){
						p_count++;
						if(GameUtil.getRandomInt(2)==1)
							r=9;
						else
							r=10;

					}
				}
			}
			// Values above 10 fall back to 0, and every value below 9 is replaced by a pitch from
			// the team's bowler list, so only 9 and 10 from the tables survive.
			if(r>10){
				 r = 0;
			}
			
			if(r<9){
				r = bowler[enemy_1][GameUtil.getRandomInt(bowler[enemy_1].length)];
			}
			
			// Special pitches only run their animation. Other pitches get a path from
			// _balltype.init, whose third argument is 0 in the first inning, 2 in the second and a
			// coin flip after that.
			if(r>=9){

				hitdraw_1=JPA.NewDrawDescExt(0,0,35,r,1,0,-1,0,4);
				_balltype.type = r;
				
			}else{
			 
				if(inning[0] == 1){
					if( enemy_1 == 1 || enemy_1 == 2 ){
						// In the first inning, teams 1 and 2 get v1 values 3 and 5 and the others
						// 3 and 6 before init.
						_balltype.v1[0][0] = 3;
						_balltype.v1[0][1] = 5;
						
					}else{
						_balltype.v1[0][0] = 3;
						_balltype.v1[0][1] = 6;
					}
					
					_balltype.init( r, m_Stagepoint, 0 );
				}else{
					if(inning[0] == 2){
						_balltype.init( r, m_Stagepoint, 2 );
					}else{
						if( GameUtil.getRandomInt(2) == 0){
							_balltype.init( r, m_Stagepoint, 2 );
						}else{
							_balltype.init( r, m_Stagepoint, 0 );
						}
					}
					
				}
				
			}
		}
		else
		{
			 
			xy[3][0]= _balltype.xy[3][0];
			xy[3][1]= _balltype.xy[3][1];
			
			r = GameUtil.getRandomInt(2);
			if(r==0){
				
				_fire.MoveDirectedBullet(vxy,40, 270 - GameUtil.getRandomInt(20) - 20);
			}else{
				_fire.MoveDirectedBullet(vxy,40, 270 + GameUtil.getRandomInt(20) + 20);
			}
			
		}
		
		
		// Releases the fixed image list of freemem_1 after every pitch setup.
		freemem_1();
	}
	
	public void keyStageStop(int iKeyCode, int iGameAction) {
		// Soft right leaves the pause screen for the saved state.
		if (iKeyCode== KEYCODE_SOFTRIGHT)
		{
			m_iGameState = m_iGameStateTemp;
		}
	}
	
	public void keyStagemenu(int iKeyCode, int iGameAction) {
		
        // Up or left and down or right move the cursor as on the main menu; soft right returns to
        // it.
        if (iKeyCode == KEY_NUM2 || iGameAction == UP || iKeyCode == KEY_NUM4 || iGameAction == LEFT) {
            if (m_iMainMenuCur > 0)
                m_iMainMenuCur--;

            if (m_iMainMenuCur <= (m_iMainMenuPageStartLine - 1))
                if (m_iMainMenuPageStartLine > 0)
                    m_iMainMenuPageStartLine--;
        } else if (iKeyCode == KEY_NUM8 || iGameAction == DOWN || iKeyCode == KEY_NUM6 || iGameAction == RIGHT) {
            if (m_iMainMenuCur < (m_iMainMenuLineCount - 1))
                m_iMainMenuCur++;

            if (m_iMainMenuCur >= (m_iMainMenuPageStartLine + m_iMainMenuPageLineCount -1))
                if(m_iMainMenuPageStartLine < (m_iMainMenuLineCount-m_iMainMenuPageLineCount))
                    m_iMainMenuPageStartLine++;
        }
        else if (iKeyCode == KEYCODE_SOFTRIGHT)
        {
        	select_m_Stagemenu=false; 
        	initMainMenu();
        }
        else if (iKeyCode == KEY_NUM5 || iGameAction == FIRE || iKeyCode == KEYCODE_SOFTLEFT)
		{
        	// Confirm maps the selected label to stage 0 to 4 by comparing it with group 7 of the
        	// text table; an unmatched label keeps the current m_Stagepoint.
        	String item = (String)m_MenuVector.elementAt(m_iMainMenuCur);
			  if(item.equals(JPA.m_TextString[7][2])){
				  m_Stagepoint=0;
				  
			  }else if(item.equals(JPA.m_TextString[7][3])){
				  m_Stagepoint=1;
				 
			  }
			if(item.equals(JPA.m_TextString[7][4])){
				m_Stagepoint=2;
				 
		     }else if(item.equals(JPA.m_TextString[7][5])){
				m_Stagepoint=3;
				
			 }
			 else if(item.equals(JPA.m_TextString[7][6])){
				m_Stagepoint=4;
			
			 }						
			 m_iGameState = GAMESTATE_STAGE;
			
		}
        	
        	
	}
	
	public void keystory(int iKeyCode, int iGameAction)
	{
		if (iKeyCode == KEYCODE_SOFTLEFT)
	    {
			initMainMenu();	
	    }
	    else if (iKeyCode == KEYCODE_SOFTRIGHT)
	    {
	    	initMainMenu();
	    }
	    else if (iKeyCode == KEY_NUM2 || iGameAction == UP)
	    {
	        ScrollUp(m_storyscroll);
	    }
	    else if (iKeyCode == KEY_NUM8 || iGameAction == DOWN)
	    {
	        ScrollDown(m_storyscroll);
	    }
	    else if (iKeyCode == KEY_NUM5 || iGameAction == FIRE)
	    {
	    	key_s=4;
	    }
	}
	
	public void keyReStage(int iKeyCode, int iGameAction) {
		
	}

	JavaPhoneAnimation JPA = null;
	short[] tocal;
	
	// Key codes: 12 = 5, 9 = 2, 15 = 8, 11 = 4, 13 = 6;
	// game actions: 19 = up, 20 = down, 21 = left, 22 = right, 23 = fire.
	public void keyStage(int iKeyCode, int iGameAction) {
		
		// Soft left skips the preface. On any other step it saves the state in m_iGameStateTemp
		// and opens the main menu with m_iGamebackmenu set, so the resume entry is selected.
		if(iKeyCode == KEYCODE_SOFTLEFT){
			if(GameRunStage == 51){
				key_s = 0;
			}
			else{
				m_iGameStateTemp = m_iGameState;
				select_m_Stagemenu = false;
				m_iGamebackmenu = true;
				initMainMenu();
			}
		}
		else if(iKeyCode == KEYCODE_SOFTRIGHT){
			// Soft right leaves the shop (saving progress) or ends betting; on the preface it
			// skips, as soft left does.
			if(GameRunStage == 53){
				button_i = 0;
				SaveStage();
				freemem();
				setLeftCommand("選單");
				setRightCommand(null);
				GameRunStage = 52;
			}
			else if(GameRunStage == 54){
				// Ending the bet picks a predicted team by coin flip and shows the prediction when
				// a getRandomInt(100) draw is below 60; otherwise octopus_1 and octopus_2 are -1.
				// The report then starts at step 55 with empty half scores and no item.
				if(GameUtil.getRandomInt(2) == 0){
					octopus_1 = 0;
					octopus_2 = country[Table_i];
				}
				else{
					octopus_1 = 1;
					octopus_2 = country[Table_i + 1];
				}
				if(GameUtil.getRandomInt(100)< 60){
					octopus = true;
				}
				else{
					octopus = false;
					octopus_1 = -1;
					octopus_2 = -1;
				}

				stage_s = 0;
				half = new int[3][4];
				
				tank = true;
				Ltime = System.currentTimeMillis();	
				
				key_p = 0;
				property_s = -1;
				freemem();
				
				tocal = JPA.NewDrawDescExt(0, 0, 44, 0, 1, 0, -1, 0, 4);
				setLeftCommand("選單");
				setRightCommand(null);
				GameRunStage = 55;
			}
			else if(GameRunStage == 51){
				key_s = 0;
			}
		}
		else{
			switch(GameRunStage){
			case 0://打擊
				// With item 1 in effect the swing key is ignored; otherwise fire swings, once the
				// hit03 overlay has ended unless keyhelp is set. paintStage then tests the swing
				// against the ball.
				if(property_s == 1){
					
				}
				else
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{
					if(!keyhelp){
						if(JavaPhoneAnimation.IsEnd(hit03)){
							strike = true;
						}
					}
					else{
						strike = true;
					}
				}
				break;
			case 1://載入投手資料
					initball(true);
				break;
			case 2://投手按下方向鍵投打選單
				// Fire locks the power as powermax = power / 2.
				if((iKeyCode == KEY_NUM5 || iGameAction == FIRE))
				{
					powermax = power/2;
					keyindex = 0;
					GameRunStage = 3;
				}
				break;
			case 3://投手投打設定
				// Up and down choose the swing row 0 to 2, after the hit02 overlay unless keyhelp
				// is set; fire prepares the pitch and starts step 0.
				if(iKeyCode == KEY_NUM2 || iGameAction == UP)
				{
					if(keyhelp){
						if(keyindex > 0)keyindex--;
					}else{			
						if(JavaPhoneAnimation.IsEnd(hit02)){
							if(keyindex > 0) keyindex--;
						}
					}	
				}
				else if(iKeyCode == KEY_NUM8 || iGameAction == DOWN){
					if(keyhelp){
						if(keyindex < 2) keyindex++;
					}else{
						if(JavaPhoneAnimation.IsEnd(hit02)){
							if(keyindex < 2) keyindex++;
						}
					}
				}
				else if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{
					initball(false);
					GameRunStage = 0;
				}
				break;
			
				
			case 4://對話
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{	
					
					// After a home run, strikeout or walk, the key is taken only once m_draw has
					// finished.
					if(message == 14 || message == 2 || message == 4){
						if(JavaPhoneAnimation.IsEnd(m_draw)){
							key_s = 4;
						}
					}
					else{
						key_s = 4;
					}		

				}
				break;
			case 6://投手怪物模式初始化
				if(property_s == 1){
					
				}
				else
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{
					// Fire starts the aim: powermax from the power meter, a random first quadrant,
					// 10 seconds on the clock, and the marker at the scope centre for that
					// powermax.
					balltheta = GameUtil.getRandomInt(4);//初始化球路
					powermax = power/2;
					timemax = 10;
					timecount = System.currentTimeMillis();
					
					xy[3][0] = _determined.scope_xy[powermax][0];
					xy[3][1] = _determined.scope_xy[powermax][1];					
					initball_3();
					
					GameRunStage = 7;
				}
				break;	
				
			case 7://投手怪物模式
				// Fire throws the pitch at the current aim, after the Pitch02 overlay unless
				// keyhelp_1 is set.
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{	
					if(!keyhelp_1){
						if(JavaPhoneAnimation.IsEnd(Pitch02)){
							GameRunStage = 5;
							initball_s(false);
						}
					}
					else{
						GameRunStage = 5;
						initball_s(false);
					}	
				}
				break;
			
			case 10://打擊結果
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{
					key_s = 4;
				}
				break;
			case 14://戰鬥結束動畫					
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{
					// Confirm turns the page; passing the last frame clamps page and continues.
					page++;
					if(m_Stagepoint == 1){		
						if(page > JPA.GetMaxFrame(3, 4)){
							page = JPA.GetMaxFrame(3, 4);
							key_s = 4;
						}
					}
					else{
						if(page >JPA.GetMaxFrame(9+m_Stagepoint, 2)){
							page = JPA.GetMaxFrame(9+m_Stagepoint, 2);
							key_s = 4;
						}
					}
				}
				
				break;
			case 15:
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{
					if(scenario == 0)scenario =1;
					else{
						key_s = 4;
					}
				}
				break;	
			case 16://完美打過動畫
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{
					key_s = 4;
				}
				return;
			case 18://劇情動畫
				if((iKeyCode == KEY_NUM5 || iGameAction == FIRE) && JavaPhoneAnimation.IsEnd(m_draw)) 				{	
					key_s = 4;
				}
				break;	
			case 19://三振
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 				{	
					key_s = 4;
				}
				break;	
			case 20:
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 				{	
					key_s = 4;
				}
				break;	
			case 21://安打						
				// Steps 21 and 22 turn the page on every key, not only fire.
				page++;
				if(m_Stagepoint == 1){		
					if(page > JPA.GetMaxFrame(8, 2)){
						page = JPA.GetMaxFrame(8, 2);
						key_s = 4;
					}
				}
				else{
					if(page > JPA.GetMaxFrame(15+m_Stagepoint, 2)){
						page = JPA.GetMaxFrame(15+m_Stagepoint, 2);
						key_s = 4;
					}
				}				
				break;
			case 22://全壘打			
				page++;
				if(m_Stagepoint == 1){		
					if(page >JPA.GetMaxFrame(8, 3)){
						page = JPA.GetMaxFrame(8, 3);
						key_s = 4;
					}
				}
				else{
					if(page > JPA.GetMaxFrame(15+m_Stagepoint, 3)){
						page = JPA.GetMaxFrame(15+m_Stagepoint, 3);
						key_s = 4;
					}
				}
				break;
			case 24://完美打球成功
				if((iKeyCode == KEY_NUM5 || iGameAction == FIRE)&& gameover) {
					key_s = 4;	
				}
				return ;	
			case 25:				
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) {
					key_s = 4;	
				}
				return ;	
			case 51://Preface	
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) {
					if(prefaceS == 0){
						if(text_i>=JPA.GetMaxFrame(25, 1)){
							prefaceS = 1;
						}
						else{
							text_i++;
						}
					}
					else if(prefaceS == 3){
						key_s = 4;	
					}
				}
				break;
			case 52://SaveData
				// On the first table step, left selects button 1 and right button 0; on the bet
				// step the order is reversed, with left 0 and right 1.
				if(iKeyCode == KEY_NUM4 || iGameAction == LEFT) 				{	
					if(stage_s == 0){
						button_i = 1;
					}
					else{
						button_i = 0;
					}
				}				
				else if(iKeyCode == KEY_NUM6 || iGameAction == RIGHT) 				{
					if(stage_s == 0){
						button_i = 0;
					}
					else{
						button_i = 1;
					}
				}
				else if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{	
					if(!lock){
							key_s = 4;
					}
				}
				break;		
			case 53://街機遊樂塲					
				shop = 0;
				// Left moves back and skips 2, 5 and 8, so from 3 it goes to 1 and from 6 to 4;
				// right moves forward to at most 8. Up and down move one row and wrap: 1 up gives
				// -2 + 9 = 7, and 7 down gives 10 - 9 = 1.
				if(iKeyCode == KEY_NUM4 || iGameAction == LEFT) 				{	
					if(frame_i > 0) {
						frame_i--;
						if(frame_i == 2 || frame_i == 5 || frame_i == 8){
							frame_i--;
						}
					}
				}
				else if(iKeyCode == KEY_NUM6 || iGameAction == RIGHT) 				{
					if(frame_i < 8) {
						frame_i++;
					}
				}
				else if(iKeyCode == KEY_NUM2 || iGameAction == UP) 				{
					frame_i -= 3;
					if(frame_i < 0){
						frame_i += 9;
					}
				}
				else if(iKeyCode == KEY_NUM8 || iGameAction == DOWN) 				{
					frame_i += 3;
					if(frame_i > 8){
						frame_i -= 9;
					}
				}
				else if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 	{	
					// A purchase needs the item to be offered, fewer than 3 owned and enough
					// money; shop becomes 2 when money is short and 1 when the item is full. The
					// three index ranges run the same checks.
					int sum = 0;
					if(showproperty[frame_i]==1){
							if(property[frame_i] < 3){
								if(frame_i <3){
									if(sum<3){
										if(money >= property_m[frame_i]){
											property[frame_i]++;
											money = money - property_m[frame_i];
										}
										else{
											shop = 2;
										}
									}
									else{
										shop = 1;
									}
								}
								else if(frame_i>=3 && frame_i<6){
									if(property[frame_i]<3){
										if(money >= property_m[frame_i]){
											property[frame_i]++;
											money = money - property_m[frame_i];
										}
										else{
											shop = 2;
										}
									}
									else{
										shop = 1;
									}
								}
								else{
									if(property[frame_i]<3){
										if(money >= property_m[frame_i]){
											property[frame_i]++;
											money = money - property_m[frame_i];
										}
										else{
											shop = 2;
										}
									}
									else{
										shop = 1;
									}
								}
							}
							else {
								shop = 1;
							}
					}
				}
				// The preview is rebuilt after every key, even when the cursor did not move.
				shopdraw = JPA.NewDrawDescExt(0, 0, 43, frame_i, 1, 0, -1, 0, 4);
				break;	
			case 54://章魚怪物動畫					
				shop = 0;
				if(iKeyCode == KEY_NUM4 || iGameAction == LEFT) 				{	
					button_i = 0;
				}
				else if(iKeyCode == KEY_NUM6 || iGameAction == RIGHT) 				{
					button_i = 1;
				}
				// Fire sets the held-fire bit through keyLoopPressed; FlushKey in actionStage then
				// bets each frame until keyReleased clears it.
				if(iKeyCode == KEY_NUM5|| iGameAction == FIRE) 	{	
					keyLoopPressed(iKeyCode, iGameAction);
				}
				break;	
			case 55://道具選單
				if(iKeyCode == KEY_NUM4 || iGameAction == LEFT) 				{	
					if(key_p > 0){
						key_p--;
					}
				}
				else if(iKeyCode == KEY_NUM6 || iGameAction == RIGHT) 				{
					if(key_p < 2){
						key_p++;
					}
				}
				else if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 				{
					// Report items can be used only at stage_s 0, 3 or 6, the steps before each
					// inning's runs are rolled, and only from the stock of items 6 to 8.
					if(stage_s==0||stage_s==3||stage_s==6){
						if(property[key_p+6]>=1){
							property[key_p+6]--;
							property_s = key_p;
						}
					}
				}
				break;		
			case 56:
				if(iKeyCode == KEY_NUM4 || iGameAction == LEFT) 				{	
					if(key_p > 0){
						key_p--;
					}
				}
				else if(iKeyCode == KEY_NUM6 || iGameAction == RIGHT) 				{
					// Choices 0 to 3: play without an item, or use one of three items.
					if(key_p < 3){
						key_p++;
					}
				}
				else if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 				{
					key_s = 4;
				}
				break;	
			case 60://排名
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 				{
					key_s = 4;
				}
				break;	
			case 62:
				if(iKeyCode == KEY_NUM5 || iGameAction == FIRE) 				{	
					key_s = 4;
				}
				break;	
			default:
				return;				
			}			
		}
	}
	public void changkey(int iKeyCode, int iGameAction){
	}

	public void paintRank(Canvas g){
	}

	public void paintstory(Canvas g){
	}
	
	
	private void paintNo(Canvas g, int v){
		// Pads v to two digits with '0' and draws each digit as a layer of set 5 at the time_no
		// slots; for example, 7 draws 0 and then 7.
		String s = (v+"");
		int Len = s.length();
		for(int j = Len;j<2;j++){
			s = ("0"+s);
		}
		byte[] b = s.getBytes();
		for(int j=0;j<b.length;j++){
			b[j] = (byte)(b[j]-48);
			JPA.DrawLayer(g, null, _determined.time_no[j][0], _determined.time_no[j][1], 5, 5, 3, b[j]);
		}
	}
	
	private void paintbadball(Canvas g){
		// Draws the count: strikes from goodball, balls from badball, and outs capped at 3, so the
		// internal value 4 shows as 3.
		String s = (goodball+"");
		int Len = s.length();
		byte[] b = s.getBytes();
		for(int j=0;j<b.length;j++){
			b[j] = (byte)(b[j]-48);		
			JPA.DrawLayer(g, null, _determined.ball_badball[j][0], _determined.ball_badball[j][1], 5, 7, 5, b[j]);			
		}
		s = (badball+"");
		Len = s.length();
		b = s.getBytes();
		for(int j=0;j<b.length;j++){
			b[j] = (byte)(b[j]-48);
			JPA.DrawLayer(g, null, _determined.ball_badball[1][0], _determined.ball_badball[1][1], 5, 7, 5, b[j]);
		}
		int h = outball;
		if(h>3){
			h = 3;
		}
		s = (h+"");
		Len = s.length();
		b = s.getBytes();
		for(int j=0;j<b.length;j++){
			b[j] = (byte)(b[j]-48);
			JPA.DrawLayer(g, null, _determined.ball_badball[2][0], _determined.ball_badball[2][1], 5, 7, 5, b[j]);
		}	

		// Lights a marker for each occupied base.
		for(int j =0;j<bag.length;j++){
			if(bag[j]==1){
				if(j==0){
					JPA.DrawLayer(g, null, 0, 0, 5, 7, 1, 3);
				}
				else if(j==1){
					JPA.DrawLayer(g, null, 0, 0, 5, 7, 1, 4);	
				}
				else{
					JPA.DrawLayer(g, null, 0, 0, 5, 7, 1, 5);
				}
			}
		}
		// Scores are clamped to 99 in score itself, not only for drawing.
		if(score[0]>99){
			score[0] = 99;
		}
		s = (score[0]+"");
		b = s.getBytes();
		// score[0] is right-aligned in slots 1 and 0: 7 draws in slot 1, and 12 draws 1 in slot 0
		// and 2 in slot 1. score[1] is drawn left-aligned from slot 2.
		for(int j=0;j<b.length;j++){
			if(b.length == 1){
				b[0] = (byte)(b[0]-48);
				JPA.DrawLayer(g, null, _determined.score[1-j][0], _determined.score[1-j][1], 5, 7, 4, b[0]);	
			}
			else{
				b[1-j] = (byte)(b[1-j]-48);
				JPA.DrawLayer(g, null, _determined.score[1-j][0], _determined.score[1-j][1], 5, 7, 4, b[1-j]);	
			}		
		}
		if(score[1]>99){
			score[1] = 99;
		}
		s = (score[1]+"");
		b = s.getBytes();
		for(int j=0;j<b.length;j++){
			b[j] = (byte)(b[j]-48);
			JPA.DrawLayer(g, null, _determined.score[j+2][0], _determined.score[j+2][1], 5, 7, 4, b[j]);
		}
		// Innings past 9 use separate frames, one for 10 and one for all later innings; innings 1
		// to 9 use layer inning - 1. inning[1] picks the top or bottom marker.
		if(inning[0]>9){
			if(inning[0]==10){	
				JPA.DrawFrame(g, null, 0, 0, 5, 7, 3);				
			}
			else{				
				JPA.DrawFrame(g, null, 0, 0, 5, 7, 6);
			}
		}
		else{		
			JPA.DrawLayer(g, null, 0, 0, 5, 7, 2,inning[0]-1);	
		}
		if(inning[1]==0){	
			JPA.DrawLayer(g, null, 0, 0, 5, 7, 1,1);
		}
		else{
			JPA.DrawLayer(g, null, 0, 0, 5, 7, 1,2);
		}
		JPA.DrawLayer(g, null, 0, 0, 5, 7, 7, 0);
		JPA.DrawFrame(g, null, _determined.name[0], _determined.name[1], 26,3, enemy_1);
		
	}	
	/*************************
	----------------------------------------------------------
	 -> paintnumber
	----------------------------------------------------------
	 **************************/	
	private void paintnumber(Canvas g){
		// Draws the name banner at bg_x. While batting, showname shows the player's batter
		// play_i_1 from group 7, and without it the opponent's frame numer. While pitching, it
		// shows the opponent's batter play_i, or frame numer of group 7.
		if(!ballmode){
			if(showname){
				JPA.DrawFrame(g, null,bg_x , 0, 5, 17, 0);
				JPA.DrawFrame(g, null,bg_x , 0, 5, 17,3);
			}
			else{
				JPA.DrawFrame(g, null,bg_x , 0, 5, 17, 1);
				JPA.DrawFrame(g, null,bg_x , 0, 5, 17, 2);
			}
			
			if(showname){
				JPA.DrawFrame(g, null,bg_x , 0, 36,7, play_i_1+3);
			}
			else{
				JPA.DrawFrame(g, null,bg_x , 0, 36,enemy_1, numer);
			}
		}
		else{
			if(showname){
				JPA.DrawFrame(g, null,bg_x , 0, 5, 17, 1);
				JPA.DrawFrame(g, null,bg_x , 0, 5, 17, 3);
			}
			else{
				JPA.DrawFrame(g, null,bg_x , 0, 5, 17, 0);
				JPA.DrawFrame(g, null,bg_x , 0, 5, 17, 2);
			}
			
			if(showname){
				JPA.DrawFrame(g, null,bg_x , 0, 36,enemy_1,  play_i+3);
			}
			else{
				JPA.DrawFrame(g, null,bg_x , 0, 36,7, numer);
			}
		}
		
	}
	//-------------------------------------------------------
	//  -> checkbag_1
	//-------------------------------------------------------
	 private void checkbag_1()
	 {
		 // index picks the batting side's score: 1 while pitching, when the opponent bats, and 0
		 // while batting.
		 int index = 0;
		 if(ballmode)index = 1;
		 // A walk or result 11 moves only forced runners: the batter takes first, a runner moves
		 // only when pushed, and with the bases loaded one run scores. For example, runners on
		 // first and third give all three bases occupied and no run.
		 if(message == 11 || message == 4){
			 if(bag[0]==0 && bag[1]==0 && bag[2]==0){
					bag[0] = 1;					
				}
				else if(bag[0]==0 && bag[1]==0 && bag[2]==1){
					bag[0] = 1;					
				}
				else if(bag[0]==0 && bag[1]==1 && bag[2]==0){
					bag[0] = 1;
				}	
				else if(bag[0]==0 && bag[1]==1 && bag[2]==1){
					bag[0] = 1;
				}		
				else if(bag[0]==1 && bag[1]==0 && bag[2]==0){
					bag[1] = 1;
				}			
				else if(bag[0]==1 && bag[1]==0 && bag[2]==1){
					bag[1] = 1;					
				}
				else if(bag[0]==1 && bag[1]==1 && bag[2]==0){
					bag[2] = 1;
					bag[1] = 1;
					bag[0] = 1;	
				}				
				else if(bag[0]==1 && bag[1]==1 && bag[2]==1){
					score[index]+=1;
				}
		}
		else if(message==12){					
			if(bag[0]==0 && bag[1]==0 && bag[2]==0){
				bag[1] = 1;
			}
			else if(bag[0]==0 && bag[1]==0 && bag[2]==1){
				bag[1] = 1;
				bag[2] = 0;			
				score[index]+=1;
			}					
			else if(bag[0]==0 && bag[1]==1 && bag[2]==0){
				bag[2] = 1;
			}
			else if(bag[0]==0 && bag[1]==1 && bag[2]==1){
				score[index]+=1;
			}			
			else if(bag[0]==1 && bag[1]==0 && bag[2]==0){
				bag[1] = 1;
				bag[2] = 1;	
				bag[0] = 0;
			}
			else if(bag[0]==1 && bag[1]==0 && bag[2]==1){
				bag[1] = 1;
				bag[0] = 0;
				score[index]+=1;
			}			
			else if(bag[0]==1 && bag[1]==1 && bag[2]==0){
				bag[2] = 1;
				bag[0] = 0;
				score[index]+=1;
			}
			else if(bag[0]==1 && bag[1]==1 && bag[2]==1){
				score[index]+=2;
				bag[0] = 0;
			}
		}
		else if(message==13){					
			if(bag[0]==0 && bag[1]==0 && bag[2]==0){
				bag[2] = 1;
			}
			else if(bag[0]==0 && bag[1]==0 && bag[2]==1){
				score[index]+=1;
			}					
			else if(bag[0]==0 && bag[1]==1 && bag[2]==0){
				bag[2] = 1;
				bag[1] = 0;			
				score[index]+=1;
			}
			else if(bag[0]==0 && bag[1]==1 && bag[2]==1){
				score[index]+=2;
				bag[2] = 1;
				bag[1] = 0;			
			}	
			else if(bag[0]==1 && bag[1]==0 && bag[2]==0){
				score[index]+=1;
				bag[2] = 1;
				bag[0] = 0;
			}
			else if(bag[0]==1 && bag[1]==0 && bag[2]==1){
				bag[0] = 0;			
				score[index]+=2;
			}			
			else if(bag[0]==1 && bag[1]==1 && bag[2]==0){
				bag[2] = 1;
				score[index]+=2;
				bag[0] = 0;
				bag[1] = 0;
			}
			else if(bag[0]==1 && bag[1]==1 && bag[2]==1){
				score[index]+=3;
				bag[0] = 0;
				bag[1] = 0;
			}
		}
		else if(message==14){					
			for(int i=0;i<3;i++){
				if(bag[i]==1){
					bag[i] = 0;
					score[index]+=1;
				}
			}
				score[index]+=1;
		}
		
	}


	private void checkbag() {
		// Only predicts whether the result scores, without moving anyone, so paintStage can send
		// scoring plays through step 18, which runs checkbag_1 after its animation. Each condition
		// matches the checkbag_1 cases that add runs.
		getscore = false;
		if (message == 11 || message == 4) {
			if (bag[0] == 1 && bag[1] == 1 && bag[2] == 1) {
				getscore = true;
			}
		} else if (message == 12) {
			if (bag[2] == 1) {
				getscore = true;
			} else if (bag[1] == 1 && bag[0] == 1) {
				getscore = true;
			}
		} else if (message == 13) {
			if (bag[0] == 1 || bag[1] == 1 || bag[2] == 1) {
				getscore = true;
			}
		} else if (message == 14) {
			getscore = true;
		}
	}

	public void paintmoney_All(Canvas g) {
		// Pads money to eight characters with '-', skips the padding and draws the digits packed
		// from slot 0 of moneyAll; for example, 50000 fills slots 0 to 4.
		int c = 0;
		String s = money + "";
		int Len = s.length();
		for (int j = Len; j < 8; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.moneyAll[c][0],
					_determined.moneyAll[c][1], 27, 5, 2, b[j]);
			c++;
		}
	}

	/**
	 * Same as paintmoney_All, using the money slots.
	 */
	public void paintmoney_1(Canvas g) {
		int c = 0;
		String s = money + "";
		int Len = s.length();
		for (int j = Len; j < 8; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.money[c][0],
					_determined.money[c][1], 27, 5, 2, b[j]);
			c++;
		}
	}

	public void paintmoney(Canvas g) {
		int c = 0;
		String s = money + "";
		int Len = s.length();
		for (int j = Len; j < 8; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.money[c][0],
					_determined.money[c][1], 27, 5, 2, b[j]);
			c++;
		}
		// The price of the item under the cursor, padded to four characters, is drawn only when
		// that item is offered; owned counts are drawn for offered items owned at least once.
		if (showproperty[frame_i] == 1) {
			s = property_m[frame_i] + "";
			c = 0;
			Len = s.length();
			for (int j = Len; j < 4; j++) {
				s = "-" + s;
			}
			b = s.getBytes();
			for (int j = 0; j < b.length; j++) {
				if (b[j] < 48) {
					continue;
				} else {
					b[j] = (byte) (b[j] - 48);
				}
				JPA.DrawLayer(g, null, _determined.money_1[c][0],
						_determined.money_1[c][1], 27, 5, 2, b[j]);
				c++;
			}
		}
		for (int i = 0; i < 9; i++) {
			if (property[i] > 0 && showproperty[i] == 1) {
				JPA.DrawLayer(g, null, _determined.amount[i][0],
						_determined.amount[i][1], 27, 5, 1, property[i]);
			}
		}
	}

	private void paintBet(Canvas g) {
		int c = 0;
		String s = money + "";
		int Len = s.length();
		for (int j = Len; j < 8; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.moneyAll_1[c][0],
					_determined.moneyAll_1[c][1], 27, 5, 2, b[j]);
			c++;
		}
		// Team flags are shifted left by each team's country_n1 offset.
		for (int i = 0; i < 2; i++) {
			JPA
					.DrawFrame(
							g,
							null,
							_determined.Bet_1[i][0]
									- _determined.country_n1[country[Table_i + i]][0],
							_determined.Bet_1[i][1], 26, 3, country[Table_i + i]);
			JPA.DrawFrame(g, null, _determined.Bet_4[i][0],
					_determined.Bet_4[i][1], 26, 4, country[Table_i + i]);
		}
		// Odds and stakes keep their padding position: digits go to Bet_2[i][j] and Bet_3[i][j] by
		// string index, so they are right-aligned. Odds 6 pad to "-6" and draw in slot 1.
		for (int i = 0; i < 2; i++) {
			s = fight_1[i] + "";
			Len = s.length();
			for (int j = Len; j < 2; j++) {
				s = "-" + s;
			}
			b = s.getBytes();
			for (int j = 0; j < b.length; j++) {
				if (b[j] < 48) {
					continue;
				} else {
					b[j] = (byte) (b[j] - 48);
				}
				JPA.DrawLayer(g, null, _determined.Bet_2[i][j][0],
						_determined.Bet_2[i][j][1], 27, 5, 3, b[j]);
			}
		}
		for (int i = 0; i < 2; i++) {
			s = money_1[i] + "";
			Len = s.length();
			for (int j = Len; j < 8; j++) {
				s = "-" + s;
			}
			b = s.getBytes();
			for (int j = 0; j < b.length; j++) {
				if (b[j] < 48) {
					continue;
				} else {
					b[j] = (byte) (b[j] - 48);
				}
				JPA.DrawLayer(g, null, _determined.Bet_3[i][j][0],
						_determined.Bet_3[i][j][1], 27, 5, 2, b[j]);
			}
		}
	}

	public void painthalf_1(Canvas g) {
		// Runs of 10 or more are drawn as two digits 2 pixels either side of the slot; smaller
		// values use the value itself as the digit layer.
		for (int i = 0; i < 3; i++) {
			if (half[i][2] > 0) {
				if (half[i][0] >= 10) {
					String str = half[i][0] + "";
					byte[] b = str.getBytes();
					b[0] = (byte) (b[0] - 48);
					b[1] = (byte) (b[1] - 48);
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[0][i][0] + 2,
							_determined.ReportSpeak_C[0][i][1], 27, 5, 2, b[1]);
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[0][i][0] - 2,
							_determined.ReportSpeak_C[0][i][1], 27, 5, 2, b[0]);
				} else {
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[0][i][0],
							_determined.ReportSpeak_C[0][i][1], 27, 5, 2,
							half[i][0]);
				}
			}
			if (half[i][3] > 0) {
				if (half[i][1] >= 10) {
					String str = half[i][1] + "";
					byte[] b = str.getBytes();
					b[0] = (byte) (b[0] - 48);
					b[1] = (byte) (b[1] - 48);
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[1][i][0] + 2,
							_determined.ReportSpeak_C[1][i][1], 27, 5, 2, b[1]);
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[1][i][0] - 2,
							_determined.ReportSpeak_C[1][i][1], 27, 5, 2, b[0]);
				} else {
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[1][i][0],
							_determined.ReportSpeak_C[1][i][1], 27, 5, 2,
							half[i][1]);
				}
			}
		}
	}

	public void painthalf(Canvas g) {
		for (int i = 0; i < 3; i++) {
			if (half[i][2] > 0) {
				JPA.DrawLayer(g, null,
						_determined.ReportSpeak_C[0][i][0],
						_determined.ReportSpeak_C[0][i][1], 27, 5, 2,
						half[i][0]);
			}
			if (half[i][3] > 0) {
				JPA.DrawLayer(g, null,
						_determined.ReportSpeak_C[1][i][0],
						_determined.ReportSpeak_C[1][i][1], 27, 5, 2,
						half[i][1]);
			}
		}
	}

	private void paintsum(Canvas g, int sum, int index) {
		// Zero-pads to two digits: 4 draws 0 and then 4 in the score_a slots of row index.
		String s = sum + "";
		int Len = s.length();
		for (int j = Len; j < 2; j++) {
			s = "0" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			b[j] = (byte) (b[j] - 48);
			JPA.DrawLayer(g, null, _determined.score_a[index][j][0],
					_determined.score_a[index][j][1], 27, 5, 2, b[j]);
		}
	}

	private void paintwinmoney(Canvas g) {
		// Pads to two characters with '-' and draws each digit at the slot of its string index, so
		// winnings of several digits use slots from 0 up; for example, 30000 uses five slots.
		String s = money_3 + "";
		int Len = s.length();
		for (int j = Len; j < 2; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.winmoney[j][0],
					_determined.winmoney[j][1], 27, 5, 2, b[j]);
		}
	}

	private void paintwinmoney_1(Canvas g) {
		String s = money_3 + "";
		int Len = s.length();
		for (int j = Len; j < 2; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.winmoney_1[j][0],
					_determined.winmoney_1[j][1], 27, 5, 2, b[j]);
		}
	}

	private void paintquantity(Canvas g) {
		// Shows the stock of the three report items, only on step 55.
		for (int j = 0; j < 3; j++) {
			if (GameRunStage == 55) {
				JPA.DrawLayer(g, null, _determined.ReportSpeak_G[j][0]+3,
						_determined.ReportSpeak_G[j][1]+3, 27, 5, 1, property[j + 6]);
			}
		}
	}


	int L_index;// 開始頁面 動畫
	int[] money_1;

	int[] country;// 國家
	int Table_i;// 目前第幾隊
	int competition;// 哪種比賽
	int[][] half;
	int octopus_1;// 哪個隊伍

	int[] death;

	int[] xyt;

	// Draws the screen of the current GameRunStage.
	public void paintStage(Canvas g) {

		// node and node_1 take the current frame of throw_ball and strike_ball, which time the
		// ball release and the swing contact.
		int node, node_1;

		switch (GameRunStage) {

		case 0: {
			// Batting step: draws the field, count and pitcher, moves the pitch and tests a swing
			// against it.
			boolean show_1 = false;

			JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);

			paintbadball(g);

			if (!keyhelp) {
				if (JavaPhoneAnimation.IsEnd(hit03))
					JPA.DrawDesc(g, throw_ball);
				else if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, 0, 5, enemy_1 + 12,
							0);
				else if (enemy_1 >= 3 && enemy_1 < 6)
					JPA.DrawLayer(g, null, 0, 0, 34, enemy_1,
							0, 0);
				else
					JPA.DrawFrame(g, null, 0, 0, 5, 15, 0);
			} else
				JPA.DrawDesc(g, throw_ball);
			// After a swing, the bat area comes from framedraw layer powermax * 3 + keyindex + 2;
			// for example, powermax 1 and keyindex 2 give layer 7, the same frame that step 3
			// highlighted.
			if (strike) {
				if (powermax == 0)
					SetCollision(framedraw, 4, keyindex + 2);
				else if (powermax == 1)
					SetCollision(framedraw, 4, keyindex + 5);
				else
					SetCollision(framedraw, 4, keyindex + 8);
			}

			node = JPA.GetRealFrame(throw_ball, throw_ball[6]);
			node_1 = JPA.GetRealFrame(strike_ball, strike_ball[6]);

			// The ball moves once the pitcher animation reaches frame 2 or ends.
			if (JavaPhoneAnimation.IsEnd(throw_ball) || node >= 2) {

				if (_balltype.type < 9) {
					_balltype.run();
					// The ball sprite is small while _balltype.t is below 50; after that it is
					// medium while ball_t is between 50 and 70, and large otherwise.
					if (_balltype.t < 50) {
						ball_s[0] = (short) _balltype.xy[3][0];
						ball_s[1] = (short) _balltype.xy[3][1];
						JPA.DrawDesc(g, ball_s);

						if (strike) {

							// Contact is tested only on frame 2 of the swing; an overlap makes a
							// hit through initball(true) and checkhit and moves to the flight
							// step.
							if (node_1 == 2) {
								SetCollision(ball_s, 1, 0);

								if (Collision(ball_s, framedraw)) {
									initball(true);
									checkhit();
									GameRunStage = 1;// 打擊回合

								}
							}
						}
					}

					else if (ball_t > 50 && ball_t < 70) {
						ball_m[0] = (short) _balltype.xy[3][0];
						ball_m[1] = (short) _balltype.xy[3][1];
						JPA.DrawDesc(g, ball_m);
						if (strike) {

							if (node_1 == 2) {
								SetCollision(ball_m, 1, 0);

								if (Collision(ball_m, framedraw)) {
									initball(true);
									checkhit();
									GameRunStage = 1;// 打擊回合
								}
							}
						}
					} else {
						ball_L[0] = (short) _balltype.xy[3][0];
						ball_L[1] = (short) _balltype.xy[3][1];
						JPA.DrawDesc(g, ball_L);
						if (strike) {

							if (node_1 == 2) {
								SetCollision(ball_L, 1, 0);

								if (Collision(ball_L, framedraw)) {
									initball(true);
									checkhit();
									GameRunStage = 1;// 打擊回合

								}
							}
						}
					}
				} else {
					int r = GameUtil.getRandomInt(100);
					if (!JavaPhoneAnimation.IsEnd(hitdraw_1)) {

						if (strike) {
							int node_a = JPA.GetRealFrame(hitdraw_1,
									hitdraw_1[6]);

							// Special pitch 10 can be hit on frame 4 of its animation when the
							// draw is above 80, giving a random hit 11 to 14; pitch 9 offers no
							// contact point.
							if (_balltype.type == 9 && node_a == 2) {

							} else if (_balltype.type == 10 && node_a == 4) {
								if (r > 80) {
									_balltype.xy[3][0] = (short) _determined.strikeball[0];
									_balltype.xy[3][1] = (short) _balltype.xy[3][1];
									ball_s[0] = (short) _balltype.xy[3][0];
									ball_s[1] = (short) _balltype.xy[3][1];

									initball(true);
									checkhit();

									message = GameUtil.getRandomInt(4) + 11;
									GameRunStage = 1;// 打擊回合
								}
							}
						}
						JPA.DrawDesc(g, hitdraw_1);
					}
				}

				boolean Send = false;

				// A normal pitch ends when t (t1 for type 8) reaches 100, and a special pitch when
				// its animation ends.
				if (_balltype.type < 9) {

					if (_balltype.type != 8) {
						if (_balltype.t >= 100)
							Send = true;
					} else {

						if (_balltype.t1 >= 100)
							Send = true;
					}
				} else {

					if (JavaPhoneAnimation.IsEnd(hitdraw_1)) {
						// If a hit happened earlier in this frame the method returns here,
						// skipping the rest of the drawing and the final overlay.
						if (GameRunStage == 1)
							return;
						Send = true;
					}
				}

				if (strike)
					JPA.DrawDesc(g, strike_ball);

				if (Send) {
					// With item 1, the step waits for peop to finish before leaving.
					if (property_s != 1) {
						freemem();
						GameRunStage = 4;// 回合結束
					}

					// A swing that missed is a strike; three strikes make result 2 and an out.
					if (strike)// 打中
					{
						goodball++;
						message = 0;

						if (goodball >= 3) {
							m_draw = JPA
									.NewDrawDescExt(0, 0, 6, 4, 1, 0, -1, 0, 4);// 出局
							message = 2;
							goodball = 3;
							outball++;

							if (outball >= 3) {
								outball = 4;
							}
						}
					} else {

						// Item 1 with no swing walks the batter once peop finishes: badball is set
						// to 4 and the walk is applied at once.
						if (property_s == 1) {

							show_1 = true;
							JPA.DrawDesc(g, peop);

							if (JavaPhoneAnimation.IsEnd(peop)) {
								freemem();
								GameRunStage = 4;

								badball = 4;
								message = 1;

								if (badball >= 4) {
									message = 4;

									badball = 3;
									checkbag_1();

									m_draw = JPA.NewDrawDescExt(0, 0, 6,
											10, 1, 0, -1, 0, 4);// 保送

								}
							}

						} else {

							boolean rrr = false;

							// Without a swing, a normal pitch is a ball when _balltype.xx lies
							// outside home_plate[1] to home_plate[1] + home_plate[3], and a strike
							// otherwise; four balls walk the batter. Special pitches always count
							// as strikes.
							if (_balltype.type < 9) {
								if (_balltype.xx < _determined.home_plate[1]
										|| _balltype.xx > _determined.home_plate[1]
										+ _determined.home_plate[3])
									rrr = true;
							} else {

								rrr = false;
							}

							if (rrr)
							{
								badball++;
								message = 1;
								if (badball >= 4) {
									message = 4;
									badball = 3;
									checkbag_1();

									m_draw = JPA.NewDrawDescExt(0, 0, 6,
											10, 1, 0, -1, 0, 4);// 保送

								}
							} else

							{
								message = 0;
								goodball++;

								if (goodball >= 3) {
									m_draw = JPA
											.NewDrawDescExt(0, 0, 6, 4, 1, 0,
													-1, 0, 4);// 出局
									message = 2;
									goodball = 3;
									outball++;

									if (outball >= 3) {
										outball = 4;
									}
								}
							}

						}
					}
				}
			}

			// The batter is drawn standing only while not swinging, or as peop with item 3.
			if (!strike) {

				if (property_s == 3) {

					JPA.DrawDesc(g, peop);

				} else {

					if (property_s == 1) {
						if (!show_1)
							JPA.DrawFrame(g, null, 0, 0, 5,
									1, 0);
					} else
						JPA.DrawFrame(g, null, 0, 0, 5, 1, 0);
				}

			}
			if (!keyhelp) {
				JPA.DrawDesc(g, hit03);
			}
			if (!strike)
				JPA.DrawFrame(g, null, 0, 0, 40, 0, 0);

			break;
		}

		case 1:

			// Flight after the player's hit.
			JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
			paintbadball(g);
			JPA.DrawDesc(g, throw_ball);
			JPA.DrawDesc(g, strike_ball);
			node = JPA.GetRealFrame(strike_ball, strike_ball[6]);
			// The result is settled once the swing reaches frame 2 and the ball leaves the frame
			// by more than ball_h at the top or either side, or at once for a home run. Result 10
			// adds an out; a hit that scores waits for step 18, and otherwise runners move now.
			if ((JavaPhoneAnimation.IsEnd(strike_ball) || node >= 2)
					&& (xy[3][1] < 0 - _determined.ball_h || message == 14
							|| xy[3][0] < 0 - _determined.ball_h
							|| xy[3][0] > FRAME_WIDTH + ff_w + _determined.ball_h)) {
				if (message == 14) {
					m_draw = JPA.NewDrawDescExt(0, 0, 6, 6, 1, 0, -1, 0, 4);
					m_draw_1 = JPA.NewDrawDescExt(0, 0, 6, 7, 1, 0, -1, 0, 4);
				}
				if (message == 10) {
					outball++;
					if (outball >= 3)
						outball = 4;
				}
				if (message > 10 && message < 15 || message == 4)
					checkbag();
				if (!getscore)
					checkbag_1();
				GameRunStage = 4;
			}
			// Until the swing reaches frame 3 the ball stays put; after that it moves by vxy each
			// frame.
			if (!JavaPhoneAnimation.IsEnd(strike_ball) && node < 3)
				break;
			xy[3][0] += vxy[0];
			xy[3][1] += vxy[1];
			ball_s[0] = (short) xy[3][0];
			ball_s[1] = (short) xy[3][1];
			if (message != 14)
				JPA.DrawDesc(g, ball_s);
			break;

		case 2: {
			JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
			if (property_s == 3)
				JPA.DrawDesc(g, peop);
			else
				JPA.DrawFrame(g, null, 0, 0, 5, 1, 0);
			if (enemy_1 < 3)
				JPA.DrawFrame(g, null, 0, 0, 5, enemy_1 + 12, 0);
			else if (enemy_1 >= 3 && enemy_1 < 6)
				JPA.DrawLayer(g, null, 0, 0, 34, enemy_1, 0, 0);
			else
				JPA.DrawFrame(g, null, 0, 0, 5, 15, 0);
			JPA.DrawFrame(g, null, 0, 0, 5, 4, 0);
			int i;
			// The power meter lights layers 0 to power.
			for (i = 0; i <= power; i++)
				JPA.DrawLayer(g, null, 0, 0, 5, 4, 1, i);
			JPA.DrawFrame(g, null, 0, 0, 5, 5, 0);
			JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
			paintbadball(g);
			// From timemax 7 down, the clock lights 8 - timemax extra layers; for example, timemax
			// 5 lights layers 0 to 2.
			if (timemax <= 7) {
				int a = -1;
				for (i = timemax; i < 8; i++) {
					a++;
					JPA.DrawLayer(g, null, 0, 0, 5, 5, 1, a);
				}
			}
			paintNo(g, timemax);
			if (!keyhelp)
				JPA.DrawDesc(g, hit01);
			break;
		}

		case 3:

			JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
			if (property_s == 3)
				JPA.DrawDesc(g, peop);
			else
				JPA.DrawFrame(g, null, 0, 0, 5, 1, 0);
			if (enemy_1 < 3)
				JPA.DrawFrame(g, null, 0, 0, 5, enemy_1 + 12, 0);
			else if (enemy_1 >= 3 && enemy_1 < 6)
				JPA.DrawLayer(g, null, 0, 0, 34, enemy_1, 0, 0);
			else
				JPA.DrawFrame(g, null, 0, 0, 5, 15, 0);
			JPA.DrawFrame(g, null, 0, 0, 5, 4, 0);
			JPA.DrawFrame(g, null, 0, 0, 5, 6, 0);
			JPA.DrawFrame(g, null, 0, 0, 5, 6, 1);
			JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
			paintbadball(g);
			for (int i = 0; i <= power; i++)
				JPA.DrawLayer(g, null, 0, 0, 5, 4, 1, i);
			// Highlights the swing row as frame powermax * 3 + keyindex + 2.
			if (powermax == 0)
				JPA.DrawFrame(g, null, 0, 0, 5, 6, keyindex + 2);
			else if (powermax == 1)
				JPA.DrawFrame(g, null, 0, 0, 5, 6, keyindex + 5);
			else
				JPA.DrawFrame(g, null, 0, 0, 5, 6, keyindex + 8);
			if (!keyhelp)
				JPA.DrawDesc(g, hit02);
			break;

		case 4:

			// Result screen: redraws the last scene for the side batting, then the message for the
			// result code.
			if (!ballmode) {
				JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
				JPA.DrawDesc(g, throw_ball);
				if (!strike)
					JPA.DrawFrame(g, null, 0, 0, 5, 1, 0);
				else
					JPA.DrawDesc(g, strike_ball);
				JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
				// With item 3, a hit also shows that item's frame.
				if (property_s == 3 && message >= 11)
					JPA.DrawFrame(g, null, 0, 0, 35, 11, 0);
				paintbadball(g);
			} else {
				JPA.DrawFrame(g, null, 0, 0, 10, 0, 0);
				if (property_s == 1) {
					JPA.DrawFrame(g, null, 0, 0, 10, 1, 0);
				} else {
					if (!strike) {
						if (enemy_1 < 3)
							JPA.DrawFrame(g, null, 0, 0, 10, enemy_1 + 12, 0);
						else if (enemy_1 >= 3 && enemy_1 < 6)
							JPA.DrawLayer(g, null, 0, 0, 34, enemy_1 - 3, 0, 0);
						else
							JPA.DrawFrame(g, null, 0, 0, 10, 15, 0);
					} else
						JPA.DrawDesc(g, strike_ball);
					JPA.DrawDesc(g, throw_ball);
				}
				JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);
				paintbadball(g);
				if (play_i >= 2 && play_i < 5 && ballmode)
					JPA.DrawDesc(g, powerdraw);
			}
			// Each message records GmessageTime on the first frame it is shown; actionStage
			// continues 3 seconds later without a key.
			if (message == 0) {
				JPA.DrawFrame(g, null, 0, 0, 6, 1, 0);
				if (GmessageTime == -1L)
					GmessageTime = System.currentTimeMillis();
				break;
			}
			if (message == 1) {
				JPA.DrawFrame(g, null, 0, 0, 6, 1, 1);
				if (GmessageTime == -1L)
					GmessageTime = System.currentTimeMillis();
				break;
			}
			// Strikeout and walk first show the plain strike or ball frame for 21 frames (c_d
			// counting past 20), then m_draw. GmessageTime is already set in the first phase, so
			// the 3 seconds start there.
			if (message == 2) {
				if (!c_1) {
					JPA.DrawFrame(g, null, 0, 0, 6, 1, 0);
					if (GmessageTime == -1L)
						GmessageTime = System.currentTimeMillis();
					if (c_d > 20) {
						c_d = 0;
						c_1 = true;
						break;
					}
					c_d++;
					break;
				}
				JPA.DrawDesc(g, m_draw);
				if (JavaPhoneAnimation.IsEnd(m_draw) && GmessageTime == -1L)
					GmessageTime = System.currentTimeMillis();
				break;
			}
			if (message == 4) {
				if (!c_1) {
					JPA.DrawFrame(g, null, 0, 0, 6, 1, 1);
					if (GmessageTime == -1L)
						GmessageTime = System.currentTimeMillis();
					if (c_d > 20) {
						c_d = 0;
						c_1 = true;
						break;
					}
					c_d++;
					break;
				}
				JPA.DrawDesc(g, m_draw);
				if (JavaPhoneAnimation.IsEnd(m_draw) && GmessageTime == -1L)
					GmessageTime = System.currentTimeMillis();
				break;
			}
			if (message == 10) {
				JPA.DrawFrame(g, null, 0, 0, 6, 2, 0);
				if (GmessageTime == -1L)
					GmessageTime = System.currentTimeMillis();
				break;
			}
			if (message == 11) {
				JPA.DrawFrame(g, null, 0, 0, 6, 0, 0);
				if (GmessageTime == -1L)
					GmessageTime = System.currentTimeMillis();
				break;
			}
			if (message == 12) {
				JPA.DrawFrame(g, null, 0, 0, 6, 0, 1);
				if (GmessageTime == -1L)
					GmessageTime = System.currentTimeMillis();
				break;
			}
			if (message == 13) {
				JPA.DrawFrame(g, null, 0, 0, 6, 0, 2);
				if (GmessageTime == -1L)
					GmessageTime = System.currentTimeMillis();
				break;
			}
			// Any other code, such as a home run, shows m_draw_1 and then m_draw.
			if (JavaPhoneAnimation.IsEnd(m_draw_1))
				JPA.DrawDesc(g, m_draw);
			else
				JPA.DrawDesc(g, m_draw_1);
			if (JavaPhoneAnimation.IsEnd(m_draw_1) && GmessageTime == -1L)
				GmessageTime = System.currentTimeMillis();
			break;

		case 5:

			// Pitching step: the opponent swings depending on the aim when the pitch arrives.
			JPA.DrawFrame(g, null, 0, 0, 10, 0, 0);
			if (!strike) {
				if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, 0, 10, enemy_1 + 12, 0);
				else if (enemy_1 >= 3 && enemy_1 < 6)
					JPA.DrawLayer(g, null, 0, 0, 34, enemy_1 - 3, 0, 0);
				else
					JPA.DrawFrame(g, null, 0, 0, 10, 15, 0);
			}
			JPA.DrawDesc(g, throw_ball);
			// Item 2 cancels any swing.
			if (property_s == 2)
				strike = false;
			if (strike) {
				JPA.DrawDesc(g, strike_ball);
				if (hitdraw != null && !JavaPhoneAnimation.IsEnd(hitdraw))
					JPA.DrawDesc(g, hitdraw);
			}
			node = JPA.GetRealFrame(throw_ball, throw_ball[6]);
			node_1 = JPA.GetRealFrame(strike_ball, strike_ball[6]);
			if (JavaPhoneAnimation.IsEnd(throw_ball) || node >= 2) {
				// Items 0 and 1 move a normal pitch, and items 2 and 3 play peop instead; here the
				// sprite runs large, then medium, then small as t grows.
				if (property_s < 2) {
					_balltype.run();
					if (_balltype.t < 50) {
						ball_L[0] = (short) _balltype.xy[3][0];
						ball_L[1] = (short) _balltype.xy[3][1];
						JPA.DrawDesc(g, ball_L);
					} else if (ball_t > 50 && ball_t < 70) {
						ball_m[0] = (short) _balltype.xy[3][0];
						ball_m[1] = (short) _balltype.xy[3][1];
						JPA.DrawDesc(g, ball_m);
					} else {
						ball_s[0] = (short) _balltype.xy[3][0];
						ball_s[1] = (short) _balltype.xy[3][1];
						JPA.DrawDesc(g, ball_s);
					}
				} else
					JPA.DrawDesc(g, peop);
				if (property_s < 3) {
					// Once t reaches 90 the swing is decided a single time (lockhit): b1 if the
					// marker overlaps layer 7 of m_scope, b2 if it overlaps any of layers 8 to 11.
					// checkpitch then picks the result.
					if (!lockhit && _balltype.t >= 90) {
						boolean b1 = false;
						boolean b2 = false;
						SetCollision(m_scope, 7, 4);
						m_scope_1[0] = (short) xy[3][0];
						m_scope_1[1] = (short) xy[3][1];
						SetCollision(m_scope_1, 1, powermax + 5);
						if (Collision(m_scope, m_scope_1))
							b1 = true;
						for (int i = 0; i < 4; i++) {
							SetCollision(m_scope, i + 8, 4);
							if (Collision(m_scope, m_scope_1)) {
								b2 = true;
								break;
							}
						}
						checkpitch(b1, b2);
						lockhit = true;
					}
				} else if (property_s == 3) {
					// With item 3, the result comes from checkpitch_a once the swing animation
					// reaches frame 4.
					JPA.GetRealFrame(peop, peop[6]);
					if (!lockhit && node_1 >= 4) {
						checkpitch_a();
						lockhit = true;
					}
				}
				if (!strike) {
					boolean kk = false;
					if (property_s < 2) {
						if (_balltype.t >= 100)
							kk = true;
					} else if (JavaPhoneAnimation.IsEnd(peop))
						kk = true;
					// With no swing, the pitch ends at t 100 (or when peop ends): inside layer 7
					// is a strike and outside a ball, while items always give a strike.
					if (kk) {
						boolean b = false;
						if (property_s < 2) {
							SetCollision(m_scope, 7, 4);
							m_scope_1[0] = (short) xy[3][0];
							m_scope_1[1] = (short) xy[3][1];
							SetCollision(m_scope_1, 1, powermax + 5);
							if (Collision(m_scope, m_scope_1))
								b = true;
						} else
							b = true;
						freemem();
						GameRunStage = 4;// 回合結束
						if (strike) {
							goodball++;
							message = 0;
							if (goodball >= 3) {
								m_draw = JPA.NewDrawDescExt(0, 0, 6, 4, 1, 0, -1, 0, 4);// 出局
								message = 2;
								goodball = 3;
								outball++;
								if (outball >= 3)
									outball = 4;
							}
						} else if (!b) {
							badball++;
							message = 1;
							if (badball >= 4) {
								m_draw = JPA.NewDrawDescExt(0, 0, 6, 10, 1, 0, -1, 0, 4);// 保送
								message = 4;
								badball = 3;
								checkbag_1();
							}
						} else {
							message = 0;
							goodball++;
							if (goodball >= 3) {
								m_draw = JPA.NewDrawDescExt(0, 0, 6, 4, 1, 0, -1, 0, 4);// 出局
								message = 2;
								goodball = 3;
								outball++;
								if (outball >= 3)
									outball = 4;
							}
						}
					}
				}
			}
			// On frame 1 of the swing, a hit result launches the ball into step 8, and a strike or
			// strikeout goes to the result step.
			if (strike && node_1 == 1) {
				if (message > 0 && message != 2) {
					initball_s(true);
					GameRunStage = 8;
				} else {
					freemem();
					GameRunStage = 4;
				}
			}
			JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);
			paintbadball(g);
			if (play_i >= 2 && play_i < 5 && ballmode)
				JPA.DrawDesc(g, powerdraw);
			break;

		case 6:

			JPA.DrawFrame(g, null, 0, 0, 10, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, 10, 1, 0);
			// Without item 1, the pitch power meter and countdown show; with item 1, peop plays
			// and then the batter is out at once.
			if (property_s != 1) {
				if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, 0, 10, enemy_1 + 12, 0);
				else if (enemy_1 >= 3 && enemy_1 < 6)
					JPA.DrawLayer(g, null, 0, 0, 34, enemy_1 - 3, 0, 0);
				else
					JPA.DrawFrame(g, null, 0, 0, 10, 15, 0);
				JPA.DrawFrame(g, null, 0, 0, 10, 4, 0);
				int i;
				for (i = 0; i <= power; i++)
					JPA.DrawLayer(g, null, 0, 0, 10, 4, 1, i);
				JPA.DrawFrame(g, null, 0, 0, 10, 5, 0);
				JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);
				paintbadball(g);
				if (timemax < 0)
					timemax = 0;
				if (timemax <= 7) {
					int a = -1;
					for (i = timemax; i < 8; i++) {
						a++;
						JPA.DrawLayer(g, null, 0, 0, 10, 5, 1, a);
					}
				}
				paintNo(g, timemax);
				if (timemax < 0)
					timemax = 0;
				if (timemax <= 7) {
					int a = -1;
					for (i = timemax; i < 8; i++) {
						a++;
						JPA.DrawLayer(g, null, 0, 0, 10, 5, 1, a);
					}
				}
			} else {
				JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);
				paintbadball(g);
				if (JavaPhoneAnimation.IsEnd(peop)) {
					freemem();
					GameRunStage = 4;
					m_draw = JPA.NewDrawDescExt(0, 0, 6, 4, 1, 0, -1, 0, 4);// 出局
					message = 2;
					goodball = 3;
					outball++;
					if (outball >= 3)
						outball = 4;
					// The batter removed by item 1 goes into the first free death slot, so the
					// batting order skips that position for the rest of the match.
					for (int k = 0; k < 3; k++) {
						if (death[k] == -1) {
							death[k] = play_i;
							break;
						}
					}
				} else
					JPA.DrawDesc(g, peop);
			}
			if (play_i >= 2 && play_i < 5 && ballmode)
				JPA.DrawDesc(g, powerdraw);
			if (!keyhelp_1)
				JPA.DrawDesc(g, Pitch01);
			break;

		case 7: {
			JPA.DrawFrame(g, null, 0, 0, 10, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, 10, 1, 0);
			if (enemy_1 < 3)
				JPA.DrawFrame(g, null, 0, 0, 10, enemy_1 + 12, 0);
			else if (enemy_1 >= 3 && enemy_1 < 6)
				JPA.DrawLayer(g, null, 0, 0, 34, enemy_1 - 3, 0, 0);
			else
				JPA.DrawFrame(g, null, 0, 0, 10, 15, 0);
			JPA.DrawFrame(g, null, 0, 0, 10, 4, 0);
			int i;
			for (i = 0; i <= power; i++)
				JPA.DrawLayer(g, null, 0, 0, 10, 4, 1, i);
			JPA.DrawFrame(g, null, 0, 0, 10, 5, 0);
			JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);
			paintbadball(g);
			if (timemax < 0)
				timemax = 0;
			if (timemax <= 7) {
				int a = -1;
				for (i = timemax; i <= 7; i++) {
					a++;
					JPA.DrawLayer(g, null, 0, 0, 10, 5, 1, a);
				}
			}
			paintNo(g, timemax);
			for (i = 0; i < 5; i++)
				JPA.DrawFrame(g, null, 0, 0, 10, 6, i);
			// The marker moves by vxy each frame, after Pitch02 ends unless keyhelp_1 is set; its
			// frame is powermax + 5.
			if (!keyhelp_1) {
				if (JavaPhoneAnimation.IsEnd(Pitch02)) {
					xy[3][0] += vxy[0];
					xy[3][1] += vxy[1];
				}
			} else {
				xy[3][0] += vxy[0];
				xy[3][1] += vxy[1];
			}
			JPA.DrawFrame(g, null, xy[3][0], xy[3][1], 10, 6, powermax + 5);
			if (play_i >= 2 && play_i < 5 && ballmode)
				JPA.DrawDesc(g, powerdraw);
			if (!keyhelp_1)
				JPA.DrawDesc(g, Pitch02);
			JPA.DrawFrame(g, null, 0, 0, 40, 1, 0);
			break;
		}

		case 8:

			JPA.DrawFrame(g, null, 0, 0, 10, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);
			paintbadball(g);
			JPA.DrawDesc(g, throw_ball);
			JPA.DrawDesc(g, strike_ball);
			node = JPA.GetRealFrame(strike_ball, strike_ball[6]);
			// Same settling as step 1, for the opponent's hit; checkbag_1 scores it for the
			// opponent through ballmode.
			if ((JavaPhoneAnimation.IsEnd(strike_ball) || node >= 2)
					&& (xy[3][1] < 0 - _determined.ball_h
							|| xy[3][0] < 0 - _determined.ball_h
							|| xy[3][0] > FRAME_WIDTH + ff_w + _determined.ball_h
							|| message == 14)) {
				if (message == 14) {
					m_draw = JPA.NewDrawDescExt(0, 0, 6, 6, 1, 0, -1, 0, 4);
					m_draw_1 = JPA.NewDrawDescExt(0, 0, 6, 7, 1, 0, -1, 0, 4);
				}
				if (message == 10) {
					outball++;
					if (outball >= 3)
						outball = 4;
				}
				if (message > 10 && message < 15 || message == 4)
					checkbag();
				if (!getscore)
					checkbag_1();
				freemem();
				GameRunStage = 4;
			}
			if (JavaPhoneAnimation.IsEnd(strike_ball) || node >= 3) {
				xy[3][0] += vxy[0];
				xy[3][1] += vxy[1];
				ball_s[0] = (short) xy[3][0];
				ball_s[1] = (short) xy[3][1];
				if (message != 14)
					JPA.DrawDesc(g, ball_s);
			}
			if (play_i >= 2 && play_i < 5 && ballmode)
				JPA.DrawDesc(g, powerdraw);
			break;

		case 10:

			JPA.DrawFrame(g, null, 0, 0, 2, 0, 0);
			// The story text is drawn at story_h inside the clip rectangle from story entries 1 to
			// 4; clipping is then reset to the whole frame.
			JPA.SetClipRect(_determined.story[1], _determined.story[2],
					_determined.story[3], _determined.story[4]);
			JPA.DrawFrame(g, null, 0, story_h, 2, 1, 0);
			JPA.SetClipRect(0, 0, FRAME_WIDTH + ff_w, FRAME_HEIGHT + ff_h);
			break;

		case 11:

			JPA.DrawDesc(g, storydraw);
			if (m_Stagepoint == 8)
				JPA.DrawDesc(g, tankdraw);
			break;

		case 12:

			JPA.DrawDesc(g, storydraw);
			break;

		case 13:

			JPA.DrawFrame(g, null, 0, 0, 3, 0, 0);
			if (m_Stagepoint != 8) {
				JPA.DrawFrame(g, null, 0, 0, 3, 3, 0);
				break;
			}
			if (allwinmode >= 4) {
				JPA.DrawFrame(g, null, 0, 0, 9, 3, 0);
				break;
			}
			JPA.DrawFrame(g, null, 0, 0, 9, 6, 0);
			break;

		case 14:

			JPA.DrawFrame(g, null, 0, 0, 3, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, 3, 3, 0);
			if (m_Stagepoint == 1) {
				JPA.DrawFrame(g, null, 0, 0, 3, 4, page);
				break;
			}
			JPA.DrawFrame(g, null, 0, 0, m_Stagepoint + 9, 2, page);
			break;

		case 15:

			JPA.DrawFrame(g, null, 0, 0, 3, 2, scenario);
			break;

		case 16:

			if (!ballmode) {
				JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
				JPA.DrawFrame(g, null, 0, 0, 5, 1, 0);
				if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, 0, 5, enemy_1 + 12, 0);
				else if (enemy_1 >= 3 && enemy_1 < 6)
					JPA.DrawLayer(g, null, 0, 0, 34, enemy_1, 0, 0);
				else
					JPA.DrawFrame(g, null, 0, 0, 5, 15, 0);
				JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
				paintbadball(g);
			} else {
				JPA.DrawFrame(g, null, 0, 0, 10, 0, 0);
				JPA.DrawFrame(g, null, 0, 0, 10, 1, 0);
				if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, 0, 10, enemy_1 + 12, 0);
				else if (enemy_1 >= 3 && enemy_1 < 6)
					JPA.DrawLayer(g, null, 0, 0, 34, enemy_1 - 3, 0, 0);
				else
					JPA.DrawFrame(g, null, 0, 0, 10, 15, 0);
				JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);
			}
			JPA.DrawFrame(g, null, 0, 0, 4, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, 4, m_Stagepoint, 0);
			break;

		case 17:

			if (!ballmode) {
				JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
				JPA.DrawFrame(g, null, 0, 0, 5, 1, 0);
				if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, 0, 5, enemy_1 + 12, 0);
				else if (enemy_1 >= 3 && enemy_1 < 6)
					JPA.DrawLayer(g, null, 0, 0, 34, enemy_1, 0, 0);
				else
					JPA.DrawFrame(g, null, 0, 0, 5, 15, 0);
				JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
			} else {
				JPA.DrawFrame(g, null, 0, 0, 10, 0, 0);
				JPA.DrawFrame(g, null, 0, 0, 10, 1, 0);
				if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, 0, 10, enemy_1 + 12, 0);
				else if (enemy_1 >= 3 && enemy_1 < 6)
					JPA.DrawLayer(g, null, 0, 0, 34, enemy_1 - 3, 0, 0);
				else
					JPA.DrawFrame(g, null, 0, 0, 10, 15, 0);
				JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);
			}
			paintbadball(g);
			paintnumber(g);
			break;

		case 18:

			if (!ballmode) {
				JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
				if (!strike)
					JPA.DrawFrame(g, null, 0, 0, 5, 1, 0);
				else
					JPA.DrawDesc(g, strike_ball);
				JPA.DrawDesc(g, throw_ball);
				JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
			} else {
				JPA.DrawFrame(g, null, 0, 0, 10, 0, 0);
				JPA.DrawDesc(g, throw_ball);
				if (!strike)
					JPA.DrawFrame(g, null, 0, 0, 10, 17, enemy_1);
				else
					JPA.DrawDesc(g, strike_ball);
				JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);
			}
			paintbadball(g);
			JPA.DrawDesc(g, m_draw);
			// When the scoring animation ends, the runners move once; getscore true stops a repeat
			// on later frames until actionStage continues.
			if (JavaPhoneAnimation.IsEnd(m_draw) && !getscore) {
				if (GmessageTime == -1L)
					GmessageTime = System.currentTimeMillis();
				checkbag_1();
				getscore = true;
			}
			break;

		case 19:

			if (m_Stagepoint == 1) {
				JPA.DrawFrame(g, null, 0, 0, 8, 0, 0);
				JPA.DrawFrame(g, null, 0, 0, 8, 1, 0);
			} else {
				JPA.DrawFrame(g, null, 0, 0, m_Stagepoint + 15, 0, 0);
				JPA.DrawFrame(g, null, 0, 0, m_Stagepoint + 15, 1, 0);
			}
			JPA.DrawFrame(g, null, 0, 0, 17, 4, 0);
			JPA.DrawLayer(g, null, 0, 0, 7, 2, 0, 1);
			JPA.DrawLayer(g, null, 0, 0, 7, 2, 0, 2);
			break;

		case 20:

			JPA.DrawFrame(g, null, 0, 0, 7, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, 7, 1, 0);
			JPA.DrawFrame(g, null, 0, 0, 17, 4, 0);
			break;

		case 21:

			if (m_Stagepoint == 1) {
				JPA.DrawFrame(g, null, 0, 0, 8, 0, 0);
				JPA.DrawFrame(g, null, 0, 0, 8, 1, 0);
				JPA.DrawFrame(g, null, 0, 0, 17, 4, 0);
				JPA.DrawFrame(g, null, 0, 0, 8, 2, page);
				break;
			}
			JPA.DrawFrame(g, null, 0, 0, m_Stagepoint + 15, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, m_Stagepoint + 15, 1, 0);
			JPA.DrawFrame(g, null, 0, 0, 17, 4, 0);
			JPA.DrawFrame(g, null, 0, 0, m_Stagepoint + 15, 2, page);
			break;

		case 22:

			if (m_Stagepoint == 1) {
				JPA.DrawFrame(g, null, 0, 0, 7, 0, 0);
				JPA.DrawLayer(g, null, 0, 0, 7, 1, 0, 0);
				JPA.DrawFrame(g, null, 0, 0, 17, 4, 0);
				JPA.DrawFrame(g, null, 0, 0, 8, 3, page);
				break;
			}
			JPA.DrawFrame(g, null, 0, 0, 7, 0, 0);
			JPA.DrawLayer(g, null, 0, 0, 7, 1, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, 17, 4, 0);
			JPA.DrawFrame(g, null, 0, 0, m_Stagepoint + 15, 3, page);
			break;

		case 23:

			JPA.DrawFrame(g, null, 0, 0, 23, 0, 0);
			JPA.DrawDesc(g, changdraw);
			break;

		case 24:

			JPA.DrawFrame(g, null, 0, 0, 9, 0, 0);
			if (!gameover) {
				if (allwinmode >= 4) {
					JPA.DrawFrame(g, null, 0, 0, 9, 3, 0);
					JPA.SetClipRect(_determined.story[1], _determined.story[2],
							_determined.story[3], _determined.story[4]);
					JPA.DrawFrame(g, null, 0, story_h, 9, 4, 0);
					JPA.SetClipRect(0, 0, FRAME_WIDTH + ff_w, FRAME_HEIGHT + ff_h);
					break;
				}
				JPA.DrawFrame(g, null, 0, 0, 9, 6, 0);
				JPA.SetClipRect(_determined.story[1], _determined.story[2],
						_determined.story[3], _determined.story[4]);
				JPA.DrawFrame(g, null, 0, story_h, 9, 7, 0);
				JPA.SetClipRect(0, 0, FRAME_WIDTH + ff_w, FRAME_HEIGHT + ff_h);
				break;
			}
			if (allwinmode >= 4)
				JPA.DrawFrame(g, null, 0, 0, 9, 3, 0);
			else
				JPA.DrawFrame(g, null, 0, 0, 9, 6, 0);
			JPA.DrawFrame(g, null, 0, 0, 9, 8, 0);
			break;

		case 25:

			if (!ballmode) {
				JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
				if (!strike)
					JPA.DrawFrame(g, null, 0, 0, 5, 1, 0);
				else
					JPA.DrawDesc(g, strike_ball);
				JPA.DrawDesc(g, throw_ball);
				JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
			} else {
				JPA.DrawFrame(g, null, 0, 0, 10, 0, 0);
				if (!strike)
					JPA.DrawFrame(g, null, 0, 0, 10, 17, enemy_1);
				else
					JPA.DrawDesc(g, strike_ball);
				JPA.DrawDesc(g, throw_ball);
				JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);
			}
			paintbadball(g);
			JPA.DrawFrame(g, null, 0, 0, 6, 3, 0);
			break;

		case 50:

			JPA.DrawFrame(g, null, 0, 0, 24, 0, 0);
			if (L_index <= 10) {
				JPA.DrawFrame(g, null, 0, 0, 24, 1, L_index);
				break;
			}
			JPA.DrawFrame(g, null, 0, 0, 24, 1, L_index_a);
			break;

		case 51:

			if (prefaceS == 0) {
				JPA.DrawDesc(g, prefacedraw);
				JPA.DrawFrame(g, null, 0, 0, 25, 1, text_i);
			} else if (prefaceS == 1) {
				JPA.DrawDesc(g, prefacedraw);
				JPA.DrawFrame(g, null, 0, 0, 25, 1, text_i);
			} else if (prefaceS == 2) {
				JPA.DrawFrame(g, null, 0, 0, 25, 2, 0);
			}
			if (prefaceS == 3) {
				JPA.DrawFrame(g, null, 0, 0, 25, 2, 0);
				JPA.DrawFrame(g, null, 0, 0, 25, 3, text_i);
			}
			break;

		case 52: {
			int i;
			for (i = 0; i < 10; i++) {
				if (i != 1)
					JPA.DrawLayer(g, null, 0, 0, 26, 0, 0, i);
			}
			JPA.DrawLayer(g, null, xyt[0], 0, 26, 0, 0, 1);
			// xyt[0] swings between 0 and -movw, xyt[1] holds the direction
			if (xyt[1] == 0) {
				xyt[0]--;
				if (xyt[0] < 0 - _determined.movw) {
					xyt[0] = 0 - _determined.movw;
					xyt[1] = 1;
				}
			} else {
				xyt[0]++;
				if (xyt[0] >= 0) {
					xyt[0] = 0;
					xyt[1] = 0;
				}
			}
			// Table_i 0, 2, and 4 or more pick which pair of highlight layers marks the current
			// pairing.
			if (Table_i == 0) {
				JPA.DrawLayer(g, null, 0, 0, 26, 0, 1, 0);
				JPA.DrawLayer(g, null, 0, 0, 26, 0, 1, 1);
			} else if (Table_i == 2) {
				JPA.DrawLayer(g, null, 0, 0, 26, 0, 1, 2);
				JPA.DrawLayer(g, null, 0, 0, 26, 0, 1, 3);
			} else if (Table_i >= 4) {
				JPA.DrawLayer(g, null, 0, 0, 26, 0, 1, 4);
				JPA.DrawLayer(g, null, 0, 0, 26, 0, 1, 5);
			}
			paintmoney_All(g);
			int c = 0;
			boolean bb = false;
			int jj;
			// Rows shown: 6 in the group round, 4 in the second round, 2 in the final.
			if (competition == 0)
				jj = 6;
			else if (competition == 1)
				jj = 4;
			else
				jj = 2;
			for (i = 0; i < jj; i++) {
				// In the group round, from Table_i 6 on, the window starts at Table_i - 4; for
				// example, Table_i 10 shows pairings from index 6. In later rounds c changes only
				// at Table_i 6, 8 or 10, so it stays 0 for Table_i 0 and 2.
				if (competition == 0) {
					if (Table_i >= 6 && Table_i % 2 == 0)
						c = Table_i - 6 + 2;
				} else {
					if (Table_i == 6)
						c = 2;
					if (Table_i == 8)
						c = 4;
					if (Table_i == 10)
						c = 6;
				}
				JPA.DrawFrame(g, null, _determined.country_tag[i][0],
						_determined.country_tag[i][1], 26, 4, country[i + c]);
				int yy;
				// Group rows look up the result slot whose pairing number equals the row's index,
				// falling back to slot 6; later rounds use slot 0. A slot with sum -1 draws no
				// score.
				if (competition == 0) {
					yy = 6;
					for (int k = 0; k < 7; k++) {
						if (_country[country[i + c]].no[k] == i + c) {
							yy = k;
							break;
						}
					}
				} else
					yy = 0;
				if (_country[country[i + c]].sum[yy] >= 0) {
					paintsum(g, _country[country[i + c]].sum[yy], i);
					if (_country[country[i + c]].win[yy])
						JPA.DrawLayer(g, null, 0, 0, 26, 0, 5, i);
					if (bb)
						bb = false;
					else
						bb = true;
				}
				JPA.DrawFrame(g, null, _determined.country_n[i][0],
						_determined.country_n[i][1], 26, 8, country[i + c]);
			}
			JPA.DrawLayer(g, null, 0, 0, 26, 0, 4, competition);
			if (stage_s == 0) {
				if (button_i == 0) {
					JPA.DrawFrame(g, null, 0, 0, 26, 1, 1);
					JPA.DrawFrame(g, null, 0, 0, 26, 2, 0);
				} else {
					JPA.DrawFrame(g, null, 0, 0, 26, 1, 0);
					JPA.DrawFrame(g, null, 0, 0, 26, 2, 1);
				}
			} else {
				JPA.DrawFrame(g, null, 0, 0, 26, 1, 0);
				JPA.DrawFrame(g, null, 0, 0, 26, 2, 0);
			}
			JPA.DrawLayer(g, null, 0, 0, 26, 0, 0, 10);
			for (i = 0; i < 3; i++)
				JPA.DrawLayer(g, null, 0, 0, 26, 0, 0, i + 6);
			// The bet-or-simulate choice draws its own buttons when stage_s is 1.
			if (stage_s == 1) {
				if (button_i == 0) {
					JPA.DrawFrame(g, null, 0, 0, 26, 7, 0);
					break;
				}
				JPA.DrawFrame(g, null, 0, 0, 26, 7, 1);
			}
			break;
		}

		case 53:

			JPA.DrawFrame(g, null, 0, 0, 27, 0, 0);
			JPA.DrawDesc(g, humandraw);

			// Offered items show in a 3 by 3 grid, at index row * 3 + column.
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					if (showproperty[i * 3 + j] == 1)
						JPA.DrawLayer(g, null, 0, 0, 27, 2, i, j);

				}
			}


			JPA.DrawFrame(g, null, _determined.frame[frame_i][0],
					_determined.frame[frame_i][1], 27, 6,
					1);

			JPA.DrawLayer(g, null, 0, 0, 27, 0, 0,
					6);

			// shop 0 shows the item preview for an offered item; 1 and 2 show the two refusal
			// messages.
			if (shop == 0)
			{
				if (showproperty[frame_i] == 1)// 如果已經購買
				{
					JPA.DrawDesc(g, shopdraw, 0, 0);
				}
			} else if (shop == 1)
				JPA.DrawFrame(g, null, 0, 0, 27, 7, 1);
			else if (shop == 2)
				JPA.DrawFrame(g, null, 0, 0, 27, 7, 0);

			paintmoney(g);

			JPA.DrawLayer(g, null, 0, 0, 27, 0, 0,
					7);

			JPA.DrawLayer(g, null, 0, 0, 27, 0, 0,
					8);

			break;

		case 54:

			JPA.DrawFrame(g, null, 0, 0, 30, 0, 0);
			paintBet(g);
			JPA.DrawLayer(g, null, 0, 0, 30, 0, 3, button_i);
			JPA.DrawDesc(g, brother);
			JPA.DrawFrame(g, null, 0, 0, 30, 2, shop);
			JPA.DrawLayer(g, null, 0, 0, 30, 0, 0, 10);
			JPA.DrawLayer(g, null, 0, 0, 30, 0, 0, 9);
			break;

		case 55:

			JPA.DrawFrame(g, null, 0, 0, 28, 0, 0);

			painthalf_1(g);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[0][0],
					_determined.ReportSpeak_A[0][1], 26, 3,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[1][0],
					_determined.ReportSpeak_A[1][1], 26, 3,
					country[Table_i + 1]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[0][0],
					_determined.ReportSpeak_B[0][1], 26, 4,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[1][0],
					_determined.ReportSpeak_B[1][1], 26, 4,
					country[Table_i + 1]);

			JPA.DrawFrame(g, null, 0, 0, 28, 2, 0);

			JPA.DrawLayer(g, null, 0, 0, 28, 0, 0,
					10);

			if (money_1[0] > 0)
				JPA.DrawLayer(g, null, 0, 0, 28, 6, 0,
						0);

			if (money_1[1] > 0)
				JPA.DrawLayer(g, null, 0, 0, 28, 6, 0,
						1);

			paintquantity(g);

			// Prediction sequence: stage_s advances every 4 seconds through frames 0 to 4, showing
			// the predicted team at 2; at 5, octopus is cleared and stage_s restarts at 0 for the
			// report.
			if (octopus) {
				JPA.DrawFrame(g, null, 0, 0, 28, 8, 0);

				JPA.DrawDesc(g, Journalistdraw);

				JPA.DrawFrame(g, null,
						_determined.ReportSpeak_G[key_p][0],
						_determined.ReportSpeak_G[key_p][1], 27, 6,
						2);

				if (property[key_p + 6] > 0)
					JPA.DrawFrame(g, null, 0, 0, 28, 3, key_p);

				if ((System.currentTimeMillis() - Ltime) > 4000) {
					stage_s++;
					Ltime = System.currentTimeMillis();
				}

				if (stage_s >= 5) {
					stage_s = 0;
					octopus = false;
				} else if (stage_s < 5)
					JPA.DrawFrame(g, null, 0, 0, 29, 5, stage_s);
				else
					JPA.DrawFrame(g, null, 0, 0, 29, 5, 4);

				if (stage_s == 2) {
					JPA.DrawLayer(g, null, _determined.ReportSpeak_D[0],
							_determined.ReportSpeak_D[1], 29, 4, 0,
							octopus_2);

				}

				JPA.DrawFrame(g, null, 0, 0, 29, 9, 0);
				break;
			}

			// Report start: shows both teams for 5 seconds.
			if (stage_s == 0) {
				JPA.DrawDesc(g, Journalistdraw);

				JPA.DrawFrame(g, null,
						_determined.ReportSpeak_G[key_p][0],
						_determined.ReportSpeak_G[key_p][1], 27, 6,
						2);

				if (property[key_p + 6] > 0)
					JPA.DrawFrame(g, null, 0, 0, 28, 3, key_p);

				JPA.DrawLayer(g, null, _determined.ReportSpeak_1[0][0],
						_determined.ReportSpeak_1[0][1], 29, 0, 1,
						country[Table_i]);

				JPA.DrawLayer(g, null, _determined.ReportSpeak_1[1][0],
						_determined.ReportSpeak_1[1][1], 29, 0, 1,
						country[Table_i + 1]);

				if ((System.currentTimeMillis() - Ltime) > 5000) {
					stage_s = 1;
					Ltime = System.currentTimeMillis();
				}

				JPA.DrawFrame(g, null, 0, 0, 29, 9, 0);
				JPA.DrawFrame(g, null, 0, 0, 29, 0, 0);
				break;
			} else if (stage_s == 1) {

				// stage_s 1, 2, 4, 5, 7 and 8 each wait a second and roll one side's runs for
				// innings 1, 1, 2, 2, 3 and 3; steps 3, 6 and 9 show commentary for 5 seconds.
				if ((System.currentTimeMillis() - Ltime) >= 1000) {
					stage_s = 2;
					int pp1 = 0, pp2 = 0, pp3;
					// Runs are (three draws from 0 to pp3) / 4, capped at 9, where pp3 is fight
					// plus 4 for the predicted team, plus 4 when item 1 is used and that team has
					// a bet. Item 2 zeroes the run when the other team has a bet. For example,
					// fight 7 and predicted gives pp3 11, and draws 11, 6 and 9 give 26 / 4 = 6.
					if (octopus_1 == 0)
						pp1 = 4;

					if (property_s == 1)
						if (money_1[0] > 0)
							pp2 = 4;
					pp3 = fight[country[Table_i]] + pp1 + pp2;

					int q = GameUtil.getRandomInt(pp3 + 1);
					int q1 = GameUtil.getRandomInt(pp3 + 1);
					int g2 = GameUtil.getRandomInt(pp3 + 1);

					q = (q + q1 + g2) / 4;
					if (q > 9)
						q = 9;
					if (property_s == 2)
						if (money_1[1] > 0)
							q = 0;

					// With property_s 0, the first team's runs go into column 1 and the second
					// team's into column 0.
					if (property_s != 0) {
						half[0][0] = q;
						half[0][2] = 1;
					} else {
						half[0][1] = q;
						half[0][3] = 1;
					}
					Ltime = System.currentTimeMillis();
				}

			} else if (stage_s == 2) {

				if ((System.currentTimeMillis() - Ltime) >= 1000) {
					stage_s = 3;

					int pp1 = 0, pp2 = 0, pp3;
					if (octopus_1 == 1)
						pp1 = 4;

					if (property_s == 1)
						if (money_1[1] > 0)
							pp2 = 4;
					pp3 = fight[country[Table_i + 1]] + pp1 + pp2;

					int q = GameUtil.getRandomInt(pp3 + 1);
					int q1 = GameUtil.getRandomInt(pp3 + 1);
					int g2 = GameUtil.getRandomInt(pp3 + 1);

					q = (q + q1 + g2) / 4;
					if (q > 9)
						q = 9;
					if (property_s == 2)
						if (money_1[0] > 0)
							q = 0;

					if (property_s != 0) {
						half[0][1] = q;
						// An equal second value is nudged by one, staying within 0 to 9, so no
						// reported inning is tied.
						if (half[0][1] == half[0][0])/* 一樣時 多1分 */
						{
							if (GameUtil.getRandomInt(2) == 0) {
								if (half[0][1] >= 9)
									half[0][1]--;
								else
									half[0][1]++;
							} else {
								if (half[0][1] <= 0)
									half[0][1]++;
								else
									half[0][1]--;
							}
						}

						half[0][3] = 1;
					} else {
						half[0][0] = q;
						if (half[0][0] == half[0][1])/* 一樣時 多1分 */
						{
							if (GameUtil.getRandomInt(2) == 0) {
								if (half[0][0] >= 9)
									half[0][0]--;
								else
									half[0][0]++;
							} else {
								if (half[0][0] <= 0)
									half[0][0]++;
								else
									half[0][0]--;
							}
						}
						half[0][2] = 1;
					}

					// The item is spent after one inning.
					property_s = -1;

					Ltime = System.currentTimeMillis();
				}

			} else if (stage_s == 3) {

				if ((System.currentTimeMillis() - Ltime) >= 1000) {
					JPA.DrawDesc(g, Journalistdraw);

					JPA.DrawFrame(g, null,
							_determined.ReportSpeak_G[key_p][0],
							_determined.ReportSpeak_G[key_p][1], 27, 6,
							2);

					if (property[key_p + 6] > 0)
						JPA.DrawFrame(g, null, 0, 0, 28, 3,
								key_p);

					JPA.DrawFrame(g, null, 0, 0, 29, 1,
							0);

					if (half[0][0] > half[0][1]) {
						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_2[0][0],
								_determined.ReportSpeak_2[0][1], 29, 4,
								0, country[Table_i]);

					} else {
						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_2[0][0],
								_determined.ReportSpeak_2[0][1], 29, 4,
								0, country[Table_i + 1]);

					}
					JPA.DrawFrame(g, null, 0, 0, 29, 9,
							0);

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						stage_s = 4;
						Ltime = System.currentTimeMillis();
					}
				}

			} else if (stage_s == 4) {

				if ((System.currentTimeMillis() - Ltime) >= 1000) {
					stage_s = 5;
					int pp1 = 0, pp2 = 0, pp3;
					if (octopus_1 == 0)
						pp1 = 4;

					if (property_s == 1)
						if (money_1[0] > 0)
							pp2 = 4;
					pp3 = fight[country[Table_i]] + pp1 + pp2;

					int q = GameUtil.getRandomInt(pp3 + 1);
					int q1 = GameUtil.getRandomInt(pp3 + 1);
					int g2 = GameUtil.getRandomInt(pp3 + 1);

					q = (q + q1 + g2) / 4;
					if (q > 9)
						q = 9;
					if (property_s == 2)
						if (money_1[1] > 0)
							q = 0;

					if (property_s != 0) {
						half[1][0] = q;
						half[1][2] = 1;
					} else {
						half[1][1] = q;
						half[1][3] = 1;
					}
					Ltime = System.currentTimeMillis();
				}

			} else if (stage_s == 5) {

				if ((System.currentTimeMillis() - Ltime) >= 1000) {
					stage_s = 6;
					int pp1 = 0, pp2 = 0, pp3;
					if (octopus_1 == 1)
						pp1 = 4;

					pp3 = fight[country[Table_i + 1]] + pp1 + pp2;

					int q = GameUtil.getRandomInt(pp3 + 1);
					int q1 = GameUtil.getRandomInt(pp3 + 1);
					int g2 = GameUtil.getRandomInt(pp3 + 1);

					q = (q + q1 + g2) / 4;
					if (q > 9)
						q = 9;
					if (property_s == 1)
						if (money_1[0] > 0)
							q = 0;

					if (property_s == 2)
						if (money_1[0] > 0)
							q = 0;

					if (property_s != 0) {
						half[1][1] = q;
						if (half[1][1] == half[1][0])/* 一樣時 多1分 */
						{
							if (GameUtil.getRandomInt(2) == 0) {
								if (half[1][1] >= 9)
									half[1][1]--;
								else
									half[1][1]++;
							} else {
								if (half[1][1] <= 0)
									half[1][1]++;
								else
									half[1][1]--;
							}
						}

						half[1][3] = 1;
					} else {
						half[1][0] = q;
						if (half[1][0] == half[1][1])/* 一樣時 多1分 */
						{
							if (GameUtil.getRandomInt(2) == 0) {
								if (half[1][0] >= 9)
									half[1][0]--;
								else
									half[1][0]++;
							} else {
								if (half[1][0] <= 0)
									half[1][0]++;
								else
									half[1][0]--;
							}
						}
						half[1][2] = 1;
					}
					property_s = -1;
					Ltime = System.currentTimeMillis();
				}

			} else if (stage_s == 6) {

				if ((System.currentTimeMillis() - Ltime) >= 1000) {
					JPA.DrawDesc(g, Journalistdraw);

					JPA.DrawFrame(g, null,
							_determined.ReportSpeak_G[key_p][0],
							_determined.ReportSpeak_G[key_p][1], 27, 6,
							2);

					if (property[key_p + 6] > 0)
						JPA.DrawFrame(g, null, 0, 0, 28, 3,
								key_p);

					int sum = half[0][0] + half[1][0] + half[2][0];
					int sum1 = half[0][1] + half[1][1] + half[2][1];

					if (sum > sum1)
					{
						// Commentary depends on the margin: 3 runs or more picks frame 0 and less
						// picks frame 1, with the leading team drawn first.
						if ((sum - sum1) >= 3) {
							JPA.DrawFrame(g, null, 0, 0, 29,
									2, 0);

							JPA.DrawLayer(g, null,
									_determined.ReportSpeak_4[0][0],
									_determined.ReportSpeak_4[0][1], 29,
									4, 0, country[Table_i]);

							JPA.DrawLayer(g, null,
									_determined.ReportSpeak_4[1][0],
									_determined.ReportSpeak_4[1][1], 29,
									4, 0, country[Table_i + 1]);

						} else {

							JPA.DrawFrame(g, null, 0, 0, 29,
									2, 1);

							JPA.DrawLayer(g, null,
									_determined.ReportSpeak_3[0][0],
									_determined.ReportSpeak_3[0][1], 29,
									4, 0, country[Table_i]);

							JPA.DrawLayer(g, null,
									_determined.ReportSpeak_3[1][0],
									_determined.ReportSpeak_3[1][1], 29,
									4, 0, country[Table_i + 1]);

						}
					} else if ((sum1 - sum) >= 3) {


						JPA.DrawFrame(g, null, 0, 0, 29, 2,
								0);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_4[0][0],
								_determined.ReportSpeak_4[0][1], 29, 4,
								0, country[Table_i + 1]);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_4[1][0],
								_determined.ReportSpeak_4[1][1], 29, 4,
								0, country[Table_i]);
					} else {

						JPA.DrawFrame(g, null, 0, 0, 29, 2,
								1);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_3[0][0],
								_determined.ReportSpeak_3[0][1], 29, 4,
								0, country[Table_i + 1]);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_3[1][0],
								_determined.ReportSpeak_3[1][1], 29, 4,
								0, country[Table_i]);

					}

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						stage_s = 7;
						Ltime = System.currentTimeMillis();
					}

					JPA.DrawFrame(g, null, 0, 0, 29, 9,
							0);
				}
			} else if (stage_s == 7) {

				if ((System.currentTimeMillis() - Ltime) >= 1000) {
					stage_s = 8;
					int pp1 = 0, pp2 = 0, pp3;
					if (octopus_1 == 0)
						pp1 = 4;

					if (property_s == 1)
						if (money_1[0] > 0)
							pp2 = 4;

					pp3 = fight[country[Table_i]] + pp1 + pp2;

					int q = GameUtil.getRandomInt(pp3 + 1);
					int q1 = GameUtil.getRandomInt(pp3 + 1);
					int g2 = GameUtil.getRandomInt(pp3 + 1);

					q = (q + q1 + g2) / 4;
					if (q > 9)
						q = 9;
					if (property_s == 2)
						if (money_1[1] > 0)
							q = 0;

					if (property_s != 0) {
						half[2][0] = q;
						half[2][2] = 1;
					} else {
						half[2][1] = q;
						half[2][3] = 1;
					}
					Ltime = System.currentTimeMillis();

				}
			} else if (stage_s == 8) {

				if ((System.currentTimeMillis() - Ltime) >= 1000) {
					stage_s = 9;
					int pp1 = 0, pp2 = 0, pp3;
					if (octopus_1 == 1)
						pp1 = 4;

					if (property_s == 1)
						if (money_1[1] > 0)
							pp2 = 4;
					pp3 = fight[country[Table_i + 1]] + pp1 + pp2;

					int q = GameUtil.getRandomInt(pp3 + 1);
					int q1 = GameUtil.getRandomInt(pp3 + 1);
					int g2 = GameUtil.getRandomInt(pp3 + 1);

					q = (q + q1 + g2) / 4;
					if (q > 9)
						q = 9;
					if (property_s == 2)
						if (money_1[0] > 0)
							q = 0;

					if (property_s != 0) {
						half[2][1] = q;
						half[2][3] = 1;
					} else {
						half[2][0] = q;
						half[2][2] = 1;
					}
					int sum = half[0][0] + half[1][0] + half[2][0];
					int sum1 = half[0][1] + half[1][1] + half[2][1];
					// A tied total after three innings gives the second column one more run.
					if (sum1 == sum)/* 一樣時 多1分 */
					{
						half[2][1]++;
					}

					property_s = -1;
					Ltime = System.currentTimeMillis();
				}
			} else if (stage_s == 9) {

				if ((System.currentTimeMillis() - Ltime) >= 1000) {

					JPA.DrawDesc(g, Journalistdraw);

					int sum = half[0][0] + half[1][0] + half[2][0];
					int sum1 = half[0][1] + half[1][1] + half[2][1];

					// Final commentary has three cases: the first team ahead, the second ahead by
					// 4 or more, or the second ahead by less.
					if (sum > sum1)
					{
						JPA.DrawFrame(g, null, 0, 0, 29, 3,
								1);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_6[0][0],
								_determined.ReportSpeak_6[0][1], 29, 4,
								0, country[Table_i]);

					} else if ((sum1 - sum) >= 4) {

						JPA.DrawFrame(g, null, 0, 0, 29, 3,
								2);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_7[0][0],
								_determined.ReportSpeak_7[0][1], 29, 4,
								0, country[Table_i + 1]);
					} else {

						JPA.DrawFrame(g, null, 0, 0, 29, 3,
								0);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_5[0][0],
								_determined.ReportSpeak_5[0][1], 29, 4,
								0, country[Table_i + 1]);
					}

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						Ltime = System.currentTimeMillis();
						// The prediction result is shown only when a prediction was made.
						if (octopus_1 != -1)
							stage_s = 10;
						else
							stage_s = 11;
					}
				}
			} else if (stage_s == 10) {

				JPA.DrawDesc(g, Journalistdraw);

				int sum = half[0][0] + half[1][0] + half[2][0];
				int sum1 = half[0][1] + half[1][1] + half[2][1];

				// The prediction comes true when the predicted side has the larger total; tocal
				// plays then, and the failure frames otherwise.
				if (sum > sum1 && octopus_1 == 0) {
					JPA.DrawDesc(g, tocal);
				} else if (sum < sum1 && octopus_1 == 1) {
					JPA.DrawDesc(g, tocal);
				} else {
					JPA.DrawFrame(g, null, 0, 0, 28, 8,
							1);

					JPA.DrawFrame(g, null, 0, 0, 29, 6,
							0);

				}

				if ((System.currentTimeMillis() - Ltime) >= 5000) {
					Ltime = System.currentTimeMillis();
					stage_s = 11;
				}

			} else if (stage_s == 11) {
				// 開始算錢

				int sum = half[0][0] + half[1][0] + half[2][0];
				int sum1 = half[0][1] + half[1][1] + half[2][1];

				// Pays the stake on the winning side times its odds; for example, 1500 on the
				// first team at odds 6 pays 9000. The stake itself was already taken when betting.
				// key_s 0 lets actionStage move to step 58.
				if (sum > sum1) {
					money_3 = money_1[0] * fight_1[0];
					money += money_3;
				} else {
					money_3 = money_1[1] * fight_1[1];
					money += money_3;
				}

				key_s = 0;
			}

			break;

		case 56:

			if (!ballmode) {

				JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);

				JPA.DrawFrame(g, null, 0, 0, 5, 1, 0);

				JPA.DrawFrame(g, null, 0, 0, 31, 0, 0);

				if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, 0, 5, enemy_1 + 12,
							0);
				else if (enemy_1 >= 3 && enemy_1 < 6)
					JPA.DrawLayer(g, null, 0, 0, 34, enemy_1,
							0, 0);
				else
					JPA.DrawFrame(g, null, 0, 0, 5, 15, 0);

				JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
				for (int i = 0; i < 3; i++) {
					JPA.DrawLayer(g, null, 0, 0, 31, 1, 0, i);
					JPA.DrawLayer(g, null,
							_determined.propertytemp[i + 1][0],
							_determined.propertytemp[i + 1][1], 27, 5,
							1, property[i]);
				}
			} else {

				JPA.DrawFrame(g, null, 0, 0, 10, 0, 0);

				JPA.DrawFrame(g, null, 0, 0, 10, 1, 0);

				JPA.DrawFrame(g, null, 0, 0, 31, 0, 0);

				if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, 0, 10, enemy_1 + 12,
							0);
				else if (enemy_1 >= 3 && enemy_1 < 6)// 反之
					JPA.DrawLayer(g, null, 0, 0, 34, enemy_1 - 3,
							0, 0);
				else
					JPA.DrawFrame(g, null, 0, 0, 10, 15, 0);

				JPA.DrawFrame(g, null, 0, 0, 10, 7, 0);

				for (int i = 0; i < 3; i++) {
					JPA.DrawLayer(g, null, 0, 0, 31, 3, 0, i);
					JPA.DrawLayer(g, null,
							_determined.propertytemp[i + 1][0],
							_determined.propertytemp[i + 1][1], 27, 5,
							1, property[i + 3]);
				}
			}

			// A highlighted item frame shows only for items in stock; the cursor frame sits at
			// propertytemp[key_p].
			if (key_p > 0) {

				if (ballmode) {
					if (property[key_p - 1 + 3] > 0)
						JPA
								.DrawFrame(g, null, 0, 0, 31, 4,
										key_p - 1);
				} else {
					if (property[key_p - 1] > 0)
						JPA
								.DrawFrame(g, null, 0, 0, 31, 2,
										key_p - 1);

				}
			}

			JPA.DrawFrame(g, null, _determined.propertytemp[key_p][0],
					_determined.propertytemp[key_p][1], 27, 6, 2);

			paintbadball(g);
			if (play_i >= 2 && play_i < 5 && ballmode)
				JPA.DrawDesc(g, powerdraw);

			paintnumber(g);

			break;

		case 57:

			JPA.DrawLayer(g, null, 0, 0, 28, 0, 0,
					0);

			JPA.DrawLayer(g, null, 0, 0, 28, 0, 0,
					1);

			JPA.DrawDesc(g, Journalistdraw);

			// Second-round announcement: after 5 seconds the four qualifiers show, and 5 seconds
			// later they are copied into country 0 to 3 and key_s 0 starts loading. For the final,
			// the two finalists from country_2 are copied into country 0 and 1 and loading starts
			// directly.
			if (competition == 1) {

				if (stage_s == 0) {
					JPA.DrawFrame(g, null, 0, 0, 29, 7,
							0);

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						stage_s++;
						Ltime = System.currentTimeMillis();
					}

				} else {
					JPA.DrawLayer(g, null, 0, 0, 29, 7,
							1, 0);

					for (int i = 0; i < 4; i++) {
						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_E[i][0],
								_determined.ReportSpeak_E[i][1], 29, 4,
								0, country_1[i]);
					}

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						button_i=0;

						for (int i = 0; i < 4; i++) {
							country[i] = country_1[i];
						}
						key_s = 0;
					}
				}

			} else {

				if (stage_s == 0) {
					JPA.DrawFrame(g, null, 0, 0, 29, 7,
							0);

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						stage_s++;
						Ltime = System.currentTimeMillis();
					}

				} else {

					JPA.DrawLayer(g, null, 0, 0, 29, 8,
							1, 0);

					for (int i = 0; i < 2; i++) {
						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_F[i][0],
								_determined.ReportSpeak_F[i][1], 29, 4,
								0, country_2[i]);
					}

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						freemem();
						setLeftCommand(null);
						setRightCommand(null);
						GameRunStage = 50;

						for (int i = 0; i < 2; i++) {
							country[i] = country_2[i];
						}

						Ltime = System.currentTimeMillis();

					}

				}
			}

			break;

		case 58:

			JPA.DrawFrame(g, null, 0, 0, 28, 0, 0);

			JPA.DrawLayer(g, null, 0, 0, 28, 0, 0,
					10);

			painthalf_1(g);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[0][0],
					_determined.ReportSpeak_A[0][1], 26, 3,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[1][0],
					_determined.ReportSpeak_A[1][1], 26, 3,
					country[Table_i + 1]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[0][0],
					_determined.ReportSpeak_B[0][1], 26, 4,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[1][0],
					_determined.ReportSpeak_B[1][1], 26, 4,
					country[Table_i + 1]);

			JPA.DrawFrame(g, null, 0, 0, 28, 2, 0);

			if (money_1[0] > 0)
				JPA.DrawLayer(g, null, 0, 0, 28, 6, 0,
						0);

			if (money_1[1] > 0)
				JPA.DrawLayer(g, null, 0, 0, 28, 6, 0,
						1);

			paintquantity(g);

			// The winnings art shows only when the bet paid out.
			if (money_3 > 0) {
				JPA.DrawDesc(g, brother);
				JPA.DrawLayer(g, null, 0, 0, 26, 5, 0,
						1);

				JPA.DrawLayer(g, null, 0, 0, 26, 5, 0,
						2);

				JPA.DrawLayer(g, null, 0, 0, 26, 5, 0,
						3);

			}

			paintwinmoney(g);

			break;

		case 59:

			JPA.DrawFrame(g, null, 0, 0, 28, 0, 0);

			JPA.DrawLayer(g, null, 0, 0, 28, 0, 0,
					10);

			painthalf_1(g);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[0][0],
					_determined.ReportSpeak_A[0][1], 26, 3,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[1][0],
					_determined.ReportSpeak_A[1][1], 26, 3,
					country[Table_i + 1]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[0][0],
					_determined.ReportSpeak_B[0][1], 26, 4,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[1][0],
					_determined.ReportSpeak_B[1][1], 26, 4,
					country[Table_i + 1]);

			JPA.DrawDesc(g, Journalistdraw);

			JPA.DrawLayer(g, null, 0, 0, 26, 6, 0,
					1);

			JPA.DrawLayer(g, null, 0, 0, 26, 6, 0,
					2);

			JPA.DrawLayer(g, null, 0, 0, 26, 6, 0,
					3);

			paintwinmoney_1(g);

			break;

		case 60:

			// The end frame depends on whether money reached 10000000.
			if (money >= 10000000)
				JPA.DrawFrame(g, null, 0, 0, 33, 0, 0);
			else
				JPA.DrawFrame(g, null, 0, 0, 33, 0, 1);

			break;

		case 61:

			JPA.DrawDesc(g, losedraw);

			// The first loss shows two pages of 5 seconds each, and the second and third losses
			// one page of 3 seconds; losepage 2 then hands over to actionStage.
			if (losecount == 1)
			{
				
				if (losepage == 0) {
					
					JPA.DrawFrame(g, null, 0, 0, 32, 1, 0);
					if ((System.currentTimeMillis() - Ltime) > 5000) {
						losepage =1;
						Ltime = System.currentTimeMillis();
					}
				}
				else {
					
					JPA.DrawFrame(g, null, 0, 0, 32, 1, 1);
					if ((System.currentTimeMillis() - Ltime) > 5000) 
						losepage =2;
					
				}
				
			}else if (losecount == 2)
			{
				JPA.DrawFrame(g, null, 0, 0, 32, 2, 0);
				if ((System.currentTimeMillis() - Ltime) > 3000) 
					losepage =2;
			}else if (losecount == 3)
			{
				JPA.DrawFrame(g, null, 0, 0, 32, 2, 1);
				if ((System.currentTimeMillis() - Ltime) > 3000) 
					losepage =2;
			}
			
			break;

		case 62:

			JPA.DrawFrame(g, null, 0, 0, 33, 0, 2);

			break;

		default:
			break;

		}

		// This overlay layer is drawn last on every step that reaches the end of the method.
		JPA.DrawLayer(g, null, 0, 0, 30, 0, 0,
				9);

	}

	int m_iGameState = GAMESTATE_INIT;//当前游戏状态
	short[] prefacedraw;//前言
	short[] humandraw;//人物
	short[] brother;//兄弟
	short[] Journalistdraw;//记者
	short[] octopusdraw;//章鱼
	short[] losedraw;//失败场景
	short[] powerdraw;//升级能力
	short[] hitdraw;//击打

	public void paintmark(Canvas canvas) {
	}

	public void paintStageStop(Canvas canvas) {
	}

	public void initAction() {
		try {
			// Prepares the title screen: layout values from deterinit, the long-lived animation
			// descriptors and the eight _country records. Any exception stops the rest silently
			// and leaves the later fields unset.
			m_iGameState = GAMESTATE_INIT;
			_baseball = this.JPA._baseball;
			this.deterinit();
			// _balltype gets the frame size for its path calculations.
			_balltype.h = this.FRAME_HEIGHT;
			_balltype.w = this.FRAME_WIDTH;
			prefacedraw = this.JPA.NewDrawDescExt(0, 0, 25, 0, 2, 0,
					-1, 0, 4);
			humandraw = this.JPA.NewDrawDescExt(0, 0, 27, 1, 2, 0, -1,
					0, 4);
			brother = this.JPA.NewDrawDescExt(0, 0, 30, 1, 2, 0, -1, 0,
					4);
			Journalistdraw = this.JPA.NewDrawDescExt(0, 0, 28, 1, 2, 0,
					-1, 0, 4);
			octopusdraw = this.JPA.NewDrawDescExt(0, 0, 28, 8, 2, 0,
					-1, 0, 4);
			losedraw = this.JPA.NewDrawDescExt(0, 0, 32, 0, 2, 0, -1,
					0, 4);
			powerdraw = this.JPA.NewDrawDescExt(0, 0, 37, 0, 2, 0, -1,
					0, 4);
			Touches = this.JPA.NewDrawDescExt(0, 0, 41, 0, 2, 0, -1,
					0, 4);
			this.menudraw = this.JPA.NewDrawDescExt(0, 0, 1, 1, 2, 0,
					-1, 0, 4);
			this.menudraw_1 = this.JPA.NewDrawDescExt(0, 0, 27, 0, 1,
					0, -1, 0, 4);
			this.Reportdraw = this.JPA.NewDrawDescExt(0, 0, 28, 2, 1,
					0, -1, 0, 4);
			this.gameplaydraw = this.JPA.NewDrawDescExt(0, 0, 31, 0, 1,
					0, -1, 0, 4);
			this.gameshopdraw = this.JPA.NewDrawDescExt(0, 0, 27, 2, 1,
					0, -1, 0, 4);
			this.gameTabledraw = this.JPA.NewDrawDescExt(0, 0, 26, 1,
					1, 0, -1, 0, 4);
			this.throwballdraw = this.JPA.NewDrawDescExt(0, 0, 40, 0,
					1, 0, -1, 0, 4);
			this.hitdraw = this.JPA.NewDrawDescExt(0, 0, 5, 6, 1, 0,
					-1, 0, 4);
			for (int k = 0; k < _country.length; k++)
				_country[k] = new country();
			lShowTitleTime = System.currentTimeMillis();
		} catch (Throwable t) {
			
		}
	}

	public void gameAction() {
		try {
			// Runs the action for the current screen, then applies a pending sound request.
			if (m_iGameState == GAMESTATE_MAINMENU)
				actionMainMenu();
			else if (m_iGameState == GAMESTATE_STAGE) {
				actionStage();
				flushGraphics();
			} else if (m_iGameState == GAMESTATE_HELP)
				actionHelp();
			else if (m_iGameState == GAMESTATE_ABOUT)
				actionAbout();
			else if (m_iGameState == GAMESTATE_RANK) {
				actionRank();
				flushGraphics();
			} else if (m_iGameState == GAMESTATE_STAGESELECT)
				flushGraphics();
			else if (m_iGameState == GAMESTATE_story) {
				this.setSound(0, true);
				this.flushGraphics();
			} else if (m_iGameState == GAMESTATE_GameStop)
				flushGraphics();
			else {
				// Title and any unlisted state: once 3 seconds have passed since initAction, the
				// main menu opens, saved data is loaded and sound is enabled at volume 8.
				// lShowTitleTime is not reset, so a later unlisted state switches on its first
				// frame.
				if ((System.currentTimeMillis() - lShowTitleTime) > 3000L) {
					initMainMenu();
					this.loadstage();
					_sound.setEnable(true);
					_sound.setVolume(8);
				}
				flushGraphics();
			}
			// A request of -1 stops playback once; any other request stops the current sound and
			// plays the new one, looping when asked, then marks it played.
			if (_sound.isEnabled() == true) {
				if (m_iPlaySound == -1) {
					if (m_bSoundPlayed == false)
						_sound.stop();
					m_bSoundPlayed = true;
				} else {
					if (m_bSoundPlayed == false) {
						_sound.stop();
						if (m_bSoundLoop) {
							_sound.play(m_iPlaySound, 0, true);
						} else {
							_sound.play(m_iPlaySound);
						}
					}
					m_bSoundPlayed = true;
				}
			}
		} catch (Throwable t) {
			
		}
	}

	public void setSound(int iSound, boolean bSoundLoop) {
		// Only a change of sound or loop flag marks the request unplayed.
		if ((iSound != m_iPlaySound) || (m_bSoundLoop != bSoundLoop)) {
			m_iPlaySound = iSound;
			m_bSoundLoop = bSoundLoop;
			m_bSoundPlayed = false;
		}
	}

	public void destroyAction() {
	}

	public void paintAction(Canvas canvas) {
		// Exceptions while drawing are swallowed, so a failing paint leaves the rest of the frame
		// undrawn.
		try {
			if (m_iGameState == GAMESTATE_INIT)
				// 欢迎界面
				paintTitle(canvas);
			else if (m_iGameState == GAMESTATE_MAINMENU)
				// 主菜单
				paintMainMenu(canvas);
			else if (m_iGameState == GAMESTATE_STAGE)
				// 游戏进行中
				paintStage(canvas);
			else if (m_iGameState == GAMESTATE_story)
				paintstory(canvas);
			else if (m_iGameState == GAMESTATE_HELP)
				// 帮助
				paintHelp(canvas);
			else if (m_iGameState == GAMESTATE_RANK)
				paintRank(canvas);
			else if (m_iGameState == GAMESTATE_ABOUT)
				// 关于我们
				paintAbout(canvas);
			else if (m_iGameState == GAMESTATE_GameStop)
				paintStageStop(canvas);
			else if (m_iGameState == GAMESTATE_Gamemenu)
				paintMainMenu(canvas);
		} catch (Throwable t) {
			
		}
	}


	private void FlushKey() {
		// Called every frame on the bet screen. While fire is held, each frame adds 500 to the
		// selected side, refusing with shop 1 below 500 and showing shop 2 or 3 at the 10th and
		// 20th bet. For example, holding fire for 4 frames with 5000 leaves 3000 and a stake of
		// 2000.
		if ((this.m_keyStates & KEYMASK_FIRE) != 0) {//OK
			this.shop = 0;
			if (this.money < 500) {
				this.shop = 1;
				return;
			}
			money_1[this.button_i] += 500;
			if (money_1[this.button_i] > 99999999) {
				money_1[this.button_i] = 99999999;
			}
			this.money -= 500;
			if (this.money < 0) {
				this.money = 0;
			}
			this.continuous++;
			if (this.continuous == 10) {
				this.shop = 2;
				return;
			}
			if (this.continuous == 20) {
				this.shop = 3;
				return;
			}
		}
	}

	public void keyPressed(int k) {
		// The original code is kept in l and passed as the game action, which the handlers compare
		// with UP, DOWN, LEFT, RIGHT and FIRE; k is remapped, 42 to 59 and 35 to 60, before it is
		// passed as the key code.
		int l = k;
		if (k == 42)
			k = 59;
		if (k == 35)
			k = 60;
		if (m_iGameState == GAMESTATE_MAINMENU)
			keyMainMenu(k, l);
		else if (m_iGameState == GAMESTATE_HELP)
			keyHelp(k, l);
		else if (m_iGameState == GAMESTATE_ABOUT)
			keyAbout(k, l);
		else if (m_iGameState == GAMESTATE_RANK)
			keyRank(k, l);
		else if (m_iGameState == GAMESTATE_STAGE)
			keyStage(k, l);
		else if (m_iGameState == GAMESTATE_story)
			keystory(k, l);
		else if (m_iGameState == GAMESTATE_GameStop)
			keyStageStop(k, l);
		else if (m_iGameState == GAMESTATE_Gamemenu)
			keyStagemenu(k, l);
	}


	public void keyReleased(int k) {
		try{
			// Clears the held bit for the key; exceptions are ignored.
			keyLoopReleased(k, k);
		}catch (Exception e) {
			
		}
	}
	// Sets the bounding box in draw[15..18] from a collision layer (type 17); clears it otherwise.
	public boolean SetCollision(short[] draw,int DrawDesc, int SIndex) {		
		// With SIndex -1 the layer comes from the animation's current frame, draw[6]; otherwise
		// from the given frame. Box: left = draw[0] + layer value 1, right = left + value 3, top =
		// draw[1] + value 2, bottom = top + value 4. For example, draw at 100, 50 with values 10,
		// 5, 20 and 8 gives 110-130 by 55-63.
		if ((draw[6] != -1) || (SIndex != -1)) {
			short[] LayerData;
			if (SIndex != -1) {
				LayerData = this.JPA.GetLayer(draw[2], draw[3], SIndex, DrawDesc);
			} else
				LayerData = this.JPA.m_LayerData[this.JPA.m_SIndex[draw[6]] + DrawDesc];
			if (this.JPA.GetLayerData(LayerData, 0) == 17) {
				draw[15] = (short) (draw[0] + this.JPA.GetLayerData(LayerData, 1));
				draw[16] = (short) (draw[15] + this.JPA.GetLayerData(LayerData, 3));
				draw[17] = (short) (draw[1] + this.JPA.GetLayerData(LayerData, 2));
				draw[18] = (short) (draw[17] + this.JPA.GetLayerData(LayerData, 4));
				return true;
			}
		}
		// The cleared box has left above right and top below bottom, so it overlaps no real box in
		// Collision.
		draw[15] = Short.MAX_VALUE;
		draw[16] = Short.MIN_VALUE;
		draw[17] = Short.MAX_VALUE;
		draw[18] = Short.MIN_VALUE;
		return false;
	}
	public boolean Collision(short[] draw1, short[] draw2) {
		// Inclusive overlap of the two boxes: edges that touch count as a hit.
		return (draw1[15] <= draw2[16]) && (draw1[16] >= draw2[15])
				&& (draw1[17] <= draw2[18]) && (draw1[18] >= draw2[17]);
	}
	public boolean Collision_touch(int MonId, int action, int SubID,int LayerIndex, float fX, float fY){
		boolean bCol = false;
		short[] LayerData = this.JPA.GetLayer(MonId, action, SubID, LayerIndex);
		// Touch coordinates are divided by the scale to match layout units; the right edge counts
		// and the bottom edge does not. For example, at scale 1.5 a touch at 150, 300 tests 100,
		// 200.
		float X = fX / this.JPA.scale_x;
		float Y = fY / this.JPA.scale_y;
		float x = LayerData[1];
		float y = LayerData[2];
		float w = LayerData[3];
		float h = LayerData[4];
		if (X >= x && X <= x + w && Y >= y && Y < y + h) {
			bCol = true;
		}
		return bCol;
	}
	public void GamePassword(int k){
		char c = 0;
		String key =	"1468";
		String key2 =	"1479";
		String key3 =	"1470";
		
		// Maps digit keys to characters; any other key leaves c as the zero char, which matches no
		// code prefix and so clears the input.
		switch(k){
		case KeyEvent.KEYCODE_0:
			c = '0';
			break;
		case KeyEvent.KEYCODE_1:
			c = '1';
			break;
		case KeyEvent.KEYCODE_4:
			c = '4';
			break;
		case KeyEvent.KEYCODE_6:
			c = '6';
			break;
		case KeyEvent.KEYCODE_7:
			c = '7';
			break;
		case KeyEvent.KEYCODE_8:
			c = '8';
			break;
		case KeyEvent.KEYCODE_9:
			c = '9';
			break;
		}

		// Once the input contains one of the three codes, no more keys are taken. For example, 1,
		// 4 and 6 keep "146", and a following 9 makes "1469", which begins no code, so the input
		// is cleared and that 9 is lost.
		if(passwordkey.indexOf("1468") == -1&&passwordkey.indexOf("1479") == -1&&passwordkey.indexOf("1470") == -1){
			passwordkey += c;
			// reset the input once it no longer matches the start of any code
			if(key.indexOf(passwordkey) != 0
					&&key2.indexOf(passwordkey) != 0
					&&key3.indexOf(passwordkey) != 0){
				passwordkey = "";
			}
		}
	}
	public void GamesetRank(int iNewScore) {
	}

	baseball _baseball;												// 遊戲的 Activity
	private int m_keyStates;										// 按鍵狀態
	
	
	private void deterinit() {
		/******************決定各種圖片位置大小******************/		
		short[] Layer;
		// Reads screen positions from the layout layers into _determined and _balltype once at
		// start; the paint methods and collision tests use them.
		Layer = JPA.GetLayer(5, 3, 2, 1);
		_determined.hitball[0] = JPA.GetLayerData(Layer, 1);
		_determined.hitball[1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(5, 2, 2, 1);
		_determined.strikeball[0] = JPA.GetLayerData(Layer, 1);
		_determined.strikeball[1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(5, 5, 2, 0);
		_determined.time_no[0][0] = Layer[2];
		_determined.time_no[0][1] = Layer[3];
		Layer = JPA.GetLayer(5, 5, 2, 1);
		_determined.time_no[1][0] = Layer[2];
		_determined.time_no[1][1] = Layer[3];
		Layer = JPA.GetLayer(5, 10, 0, 0);
		// ball_h is the ball sprite height plus 10, the margin by which a hit ball must leave the
		// frame in steps 1 and 8.
		_determined.ball_h = Layer[7] + 10;
		_balltype.h1 = Layer[7];
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(5, 7, 1, i + 10);
			_determined.ball_badball[i][0] = Layer[2];
			_determined.ball_badball[i][1] = Layer[3];
		}
		_determined.home_plate = JPA.GetLayer(5, 0, 0, 1);
		Layer = JPA.GetLayer(5, 6, 3, 4);
		_balltype.y1 = Layer[2];
		Layer = JPA.GetLayer(10, 2, 3, 1);
		_determined.pitchball[0] = JPA.GetLayerData(Layer, 1);
		_determined.pitchball[1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(10, 2, 3, 1);
		_determined.scope = JPA.GetLayer(10, 6, 4, 6);
		// For each powermax, the marker's start is the scope centre less half the sprite: scope x
		// 40, width 200 and sprite width 30 give 40 + 100 - 15 = 125; entries 2 and 3 keep the
		// half sizes.
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(10, 6, i + 5, 0);
			_determined.scope_xy[i][0] = _determined.scope[1]
					+ _determined.scope[3] / 2 - Layer[6] / 2;
			_determined.scope_xy[i][1] = _determined.scope[2]
					+ _determined.scope[4] / 2 - Layer[7] / 2;
			_determined.scope_xy[i][2] = Layer[6] / 2;
			_determined.scope_xy[i][3] = Layer[7] / 2;
		}
		_determined.goodscope = JPA.GetLayer(10, 6, 4, 7);
		Layer = JPA.GetLayer(10, 3, 1, 1);
		_determined.pitchfly[0] = JPA.GetLayerData(Layer, 1);
		_determined.pitchfly[1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(2, 1, 0, 0);
		short[] Layer1 = JPA.GetLayer(2, 1, 0, 1);
		// story_h is the top of the text layer plus the second layer's offset and height; it is
		// used with the scroll offset to see when the story has passed.
		_determined.story_h = Layer[2] + (Layer1[3] + Layer1[7]);
		_determined.story = JPA.GetLayer(2, 0, 0, 2);
		Layer = JPA.GetLayer(9, 4, 0, 0);
		Layer1 = JPA.GetLayer(9, 4, 0, 1);
		_determined.story_end[0] = Layer[2] + (Layer1[3] + Layer1[7]);
		Layer = JPA.GetLayer(9, 7, 0, 0);
		Layer1 = JPA.GetLayer(9, 7, 0, 6);
		_determined.story_end[1] = Layer[2] + (Layer1[3] + Layer1[7]);
		for (int i = 0; i < 4; i++) {
			Layer = JPA.GetLayer(5, 7, 1, i + 6);
			_determined.score[i][0] = Layer[2];
			_determined.score[i][1] = Layer[3];
		}
		for (int i = 0; i < 2; i++) {
			Layer = JPA.GetLayer(5, 11, 0, i + 1);
			_determined.no[i][0] = Layer[2];
			_determined.no[i][1] = Layer[3];
		}
		Layer = JPA.GetLayer(5, 17, 0, 0);
		_determined.bg = Layer[6];
		_determined.help = JPA.GetLayer(3, 0, 0, 2);
		Layer = JPA.GetLayer(26, 0, 2, 0);
		Layer1 = JPA.GetLayer(26, 0, 2, 1);
		_determined.country_n[0][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_n[0][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_n[1][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_n[1][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(26, 0, 2, 2);
		_determined.country_n[2][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_n[2][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_n[3][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_n[3][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(26, 0, 2, 3);
		_determined.country_n[4][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_n[4][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_n[5][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_n[5][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(26, 0, 3, 0);
		Layer1 = JPA.GetLayer(26, 0, 3, 1);
		_determined.country_tag[0][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_tag[0][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_tag[1][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_tag[1][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(26, 0, 3, 2);
		_determined.country_tag[2][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_tag[2][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_tag[3][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_tag[3][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(26, 0, 3, 3);
		_determined.country_tag[4][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_tag[4][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_tag[5][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_tag[5][1] = JPA.GetLayerData(Layer, 2);
		for (int i = 0; i < 8; i++) {
			Layer = JPA.GetLayer(26, 3, i, 0);
			_determined.country_n1[i][0] = JPA.GetLayerData(Layer, 1);
			_determined.country_n1[i][1] = JPA.GetLayerData(Layer, 2);
		}
		Layer = JPA.GetLayer(27, 6, 0, 0);
		int dx = JPA.GetLayer(27, 6, 0, 1)[2] - Layer[2];
		int dy = JPA.GetLayer(27, 6, 0, 2)[3] - Layer[3];
		// Shop grid cells are read row by row into frame 0 to 8.
		for (int y1 = 0, hh = 0; y1 < 3; y1++)
			for (int x1 = 0; x1 < 3; x1++) {
				Layer = JPA.GetLayer(27, 2, y1, x1);
				_determined.frame[hh][0] = Layer[2];
				_determined.frame[hh][1] = Layer[3];
				hh++;
			}
		
		// Digit slots are evenly spaced from the first layer by its distance to the second: layers
		// at 100 and 112 give slots at 100, 112, 124 and so on.
		Layer = JPA.GetLayer(27, 4, 0, 0);
		int x = JPA.GetLayer(27, 4, 0, 1)[2] - Layer[2];
		for (int y1 = 0; y1 < _determined.money.length; y1++) {
			_determined.money[y1][0] = Layer[2] + y1*x;
			_determined.money[y1][1] = Layer[3];
		}
		Layer = JPA.GetLayer(26, 0, 7, 0);
		x = JPA.GetLayer(26, 0, 7, 1)[2] - Layer[2];
		for (int y1 = 0; y1 < _determined.money.length; y1++) {
			_determined.moneyAll[y1][0] = Layer[2] + y1*x;
			_determined.moneyAll[y1][1] = Layer[3];
		}
		Layer = JPA.GetLayer(30, 0, 5, 0);
		x = JPA.GetLayer(30, 0, 5, 1)[2] - Layer[2];
		for (int y1 = 0; y1 < _determined.money.length; y1++) {
			_determined.moneyAll_1[y1][0] = Layer[2] + y1*x;
			_determined.moneyAll_1[y1][1] = Layer[3];
		}
		
		
		Layer = JPA.GetLayer(27, 4, 0, 2);
		x = JPA.GetLayer(27, 4, 0, 3)[2] - Layer[2];
		for (int y1 = 0; y1 < _determined.money_1.length; y1++) {
			_determined.money_1[y1][0] = Layer[2] + y1*x;
			_determined.money_1[y1][1] = Layer[3];
		}
		
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(27, 2, 0, i);
			_determined.amount[i][0] = Layer[2];
			_determined.amount[i][1] = Layer[3];
		}
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(27, 2, 1, i);
			_determined.amount[i + 3][0] = Layer[2];
			_determined.amount[i + 3][1] = Layer[3];
		}
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(27, 2, 2, i);
			_determined.amount[i + 6][0] = Layer[2];
			_determined.amount[i + 6][1] = Layer[3];
		}
		
		
		Layer = JPA.GetLayer(30, 0, 1, 0);
		_determined.Bet_1[0][0] = JPA.GetLayerData(Layer, 1);
		_determined.Bet_1[0][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(30, 0, 1, 1);
		_determined.Bet_1[1][0] = JPA.GetLayerData(Layer, 1);
		_determined.Bet_1[1][1] = JPA.GetLayerData(Layer, 2);
		
		// Odds digits: x is the distance between layers 1 and 2, and the two slots lie 2x and x
		// from the anchor layer.
		Layer = JPA.GetLayer(30, 0, 2, 1);
		Layer1 = JPA.GetLayer(30, 0, 2, 2);
		x = Layer[2]-Layer1[2];
		Layer = JPA.GetLayer(30, 0, 2, 0);
		for (int y1 = 0; y1 < 2; y1++) {
			_determined.Bet_2[0][y1][0] = Layer[2] - (2-y1)*x;
			_determined.Bet_2[0][y1][1] = Layer[3];
		}
		Layer = JPA.GetLayer(30, 0, 2, 2);
		for (int y1 = 0; y1 < 2; y1++) {
			_determined.Bet_2[1][y1][0] = Layer[2] - (2-y1)*x;
			_determined.Bet_2[1][y1][1] = Layer[3];
		}
		
		Layer = JPA.GetLayer(30, 0, 2, 3);
		Layer1 = JPA.GetLayer(30, 0, 2, 4);
		x = Layer[2]-Layer1[2];
		Layer = JPA.GetLayer(30, 0, 2, 4);
		// Stake slots use the same formula for eight digits, so slot y1 lies (2 - y1) * x from the
		// anchor, on the other side from y1 3 on.
		for (int y1 = 0; y1 < 8; y1++) {
			_determined.Bet_3[0][y1][0] = Layer[2] - (2-y1)*x;
			_determined.Bet_3[0][y1][1] = Layer[3];
		}
		Layer = JPA.GetLayer(30, 0, 2, 5);
		for (int y1 = 0; y1 < 8; y1++) {
			_determined.Bet_3[1][y1][0] = Layer[2] - (2-y1)*x;
			_determined.Bet_3[1][y1][1] = Layer[3];
		}

		for (int i = 0; i < 2; i++) {
			Layer = JPA.GetLayer(30, 0, 4, i);
			_determined.Bet_4[i][0] = Layer[2];
			_determined.Bet_4[i][1] = Layer[3];
		}
		Layer = JPA.GetLayer(29, 0, 0, 1);
		_determined.ReportSpeak_1[0][0] = Layer[1];
		_determined.ReportSpeak_1[0][1] = Layer[2];
		Layer = JPA.GetLayer(29, 0, 0, 2);
		_determined.ReportSpeak_1[1][0] = Layer[1];
		_determined.ReportSpeak_1[1][1] = Layer[2];

		Layer = JPA.GetLayer(29, 1, 0, 1);
		_determined.ReportSpeak_2[0][0] = Layer[1];
		_determined.ReportSpeak_2[0][1] = Layer[2];
		
		Layer = JPA.GetLayer(29, 2, 0, 1);
		_determined.ReportSpeak_3[0][0] = Layer[1];
		_determined.ReportSpeak_3[0][1] = Layer[2];
		Layer = JPA.GetLayer(29, 2, 0, 2);
		_determined.ReportSpeak_3[1][0] = Layer[1];
		_determined.ReportSpeak_3[1][1] = Layer[2];
		
		Layer = JPA.GetLayer(29, 2, 1, 1);
		_determined.ReportSpeak_4[0][0] = Layer[1];
		_determined.ReportSpeak_4[0][1] = Layer[2];
		Layer = JPA.GetLayer(29, 2, 1, 2);
		_determined.ReportSpeak_4[1][0] = Layer[1];
		_determined.ReportSpeak_4[1][1] = Layer[2];
		
		Layer = JPA.GetLayer(29, 3, 0, 1);
		_determined.ReportSpeak_5[0][0] = Layer[1];
		_determined.ReportSpeak_5[0][1] = Layer[2];
		
		Layer = JPA.GetLayer(29, 3, 1, 1);
		_determined.ReportSpeak_6[0][0] = Layer[1];
		_determined.ReportSpeak_6[0][1] = Layer[2];
		
		Layer = JPA.GetLayer(29, 3, 2, 1);
		_determined.ReportSpeak_7[0][0] = Layer[1];
		_determined.ReportSpeak_7[0][1] = Layer[2];
		
		
		Layer = JPA.GetLayer(28, 4, 0, 0);
		_determined.ReportSpeak_A[0][0] = JPA.GetLayerData(Layer, 1);
		_determined.ReportSpeak_A[0][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(28, 4, 0, 1);
		_determined.ReportSpeak_A[1][0] = JPA.GetLayerData(Layer, 1);
		_determined.ReportSpeak_A[1][1] = JPA.GetLayerData(Layer, 2);
		
		Layer = JPA.GetLayer(28, 5, 0, 0);
		_determined.ReportSpeak_B[0][0] = JPA.GetLayerData(Layer, 1);
		_determined.ReportSpeak_B[0][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(28, 5, 0, 1);
		_determined.ReportSpeak_B[1][0] = JPA.GetLayerData(Layer, 1);
		_determined.ReportSpeak_B[1][1] = JPA.GetLayerData(Layer, 2);
		
		Layer = JPA.GetLayer(28, 7, 0, 0);
		x = JPA.GetLayer(28, 7, 0, 2)[2] - Layer[2];
		for (int y1 = 0; y1 < 3; y1++) {
			_determined.ReportSpeak_C[0][y1][0] = Layer[2] + y1*x;
			_determined.ReportSpeak_C[0][y1][1] = Layer[3];
		}
		Layer = JPA.GetLayer(28, 7, 0, 0);
		Layer1 = JPA.GetLayer(28, 7, 0, 1);
		
		for (int y1 = 0; y1 < 3; y1++) {
			_determined.ReportSpeak_C[1][y1][0] = Layer[2] + y1*x;
			_determined.ReportSpeak_C[1][y1][1] = Layer1[3];
		}
		
		Layer = JPA.GetLayer(31, 0, 0, 1);
		_determined.propertytemp[0][0] = Layer[2];
		_determined.propertytemp[0][1] = Layer[3];
		
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(31, 1, 0, i);
			_determined.propertytemp[i+1][0] = Layer[2];
			_determined.propertytemp[i+1][1] = Layer[3];
		}
		
		Layer = JPA.GetLayer(29, 5, 2, 1);
		_determined.ReportSpeak_D[0] = Layer[1];
		_determined.ReportSpeak_D[1] = Layer[2];
		
		Layer = JPA.GetLayer(26, 4, 0, 0);
		_determined.tag[0] = Layer[6];
		_determined.tag[1] = Layer[7];
		Layer = JPA.GetLayer(27, 5, 2, 0);
		_determined.tag[2] = Layer[6];
		
		for (int i = 0; i < 4; i++) {
			Layer = JPA.GetLayer(29, 7, 1, i+1);
			_determined.ReportSpeak_E[i][0] = Layer[1];
			_determined.ReportSpeak_E[i][1] = Layer[2];
		}
		
		for (int i = 0; i < 2; i++) {
			Layer = JPA.GetLayer(29, 8, 1, i+1);
			_determined.ReportSpeak_F[i][0] = Layer[1];
			_determined.ReportSpeak_F[i][1] = Layer[2];
		}
		
		Layer = JPA.GetLayer(26, 5, 0, 4);
		x = JPA.GetLayer(26, 5, 0, 5)[2] - Layer[2];
		for (int y1 = 0; y1 < _determined.winmoney.length; y1++) {
			_determined.winmoney[y1][0] = Layer[2] + y1*x;
			_determined.winmoney[y1][1] = Layer[3];
		}
		
		for (int i = 0; i < 4; i++) {
			Layer = JPA.GetLayer(28, 2, 0, i);
			_determined.ReportSpeak_G[i][0] = Layer[2];
			_determined.ReportSpeak_G[i][1] = Layer[3];
		}
		
		Layer = JPA.GetLayer(26, 6, 0, 4);
		x = JPA.GetLayer(26, 6, 0, 5)[2] - Layer[2];
		for (int y1 = 0; y1 < _determined.winmoney_1.length; y1++) {
			_determined.winmoney_1[y1][0] = Layer[2] + y1*x;
			_determined.winmoney_1[y1][1] = Layer[3];
		}
		
		Layer = JPA.GetLayer(10, 7, 6, 1);
		_determined.name[0] = Layer[2];
		_determined.name[1] = Layer[3];
		
		Layer = JPA.GetLayer(26, 0, 0, 1);
		// How far the table background can slide: its width minus the frame width.
		_determined.movw = Layer[6]- FRAME_WIDTH; 
		
		
		int col = 0;
		int row = 0;
		// Twelve score slots fill score_a row by row, two per row, giving six rows that match the
		// six table rows.
		for(int i=0;i<12;i++)
		{
			Layer = JPA.GetLayer(26, 0, 6, i);
			_determined.score_a[row][col][0] = Layer[2];
			_determined.score_a[row][col][1] = Layer[3];
			col++;
			if(col >= 2)
			{
				col = 0;
				row++;
			}
		}
		
		// The x of layer 11 of the bet screen splits left and right touch bets in CheckTouches.
		Layer = JPA.GetLayer(30, 0, 0, 11);
		gameBetdraw = Layer[2];
	}			

	public void loadstage() {
		// Loading is done by the activity.
		_baseball.loadstage();
	}
	
	public void SaveStage_1() {
		
	}
	
	public void SaveStage() {
		_baseball.SaveStage_1();
	}
	
	public void ScrollUp(int [] scroll) {
		
	}
	
	public void ScrollDown(int [] scroll) {
		
	}
	
	public void MenuUp(int [] menu) {
		// Moves the value toward the minimum in slot 1 and pulls the page start in slot 11 back
		// when the value reaches it.
		if(menu[0] > menu[1]) {
			menu[0]--;
			if(menu[0] <= menu[11] && menu[11] > menu[1])
				menu[11]--;
		}
		
	}
	public void MenuDown(int [] menu) {
		// Moves the value up to line count - 1 and advances the page start while the value is on
		// the last visible line and the start is below the maximum; for example, with 5 lines per
		// page and start 0, moving the value from 3 to 4 moves the start to 1.
		if(menu[0] < menu[8] - 1){
			menu[0]++;
			if(menu[0] >= menu[11] + menu[10] - 1 && menu[11] < menu[2])
				menu[11]++;
		}
	}
	
	public String MakeOnOffString(String str, boolean OnOff) {
		// The result is str, a space, then the on or off word; a null str becomes "null".
		return str + " " + (OnOff ? JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_ON] : JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_OFF]);
	}
	private void freemem_1() {
		// Releases a fixed list of image ids instead of all images, so the rest stay loaded
		// between pitches; ids 271 to 273 are released only on frames under 320 pixels high.
		for(int i=30;i<37;i++)
			JPA.FreeImage(i);
		JPA.FreeImage(38);
		JPA.FreeImage(104);
		JPA.FreeImage(153);
		JPA.FreeImage(154);
		JPA.FreeImage(155);
		JPA.FreeImage(220);
		JPA.FreeImage(225);
		JPA.FreeImage(226);
		JPA.FreeImage(232);
		JPA.FreeImage(233);
		if(FRAME_HEIGHT<320) {
			JPA.FreeImage(271);
			JPA.FreeImage(272);
			JPA.FreeImage(273);
		}
		for(int i=234;i<241;i++)
			JPA.FreeImage(i);
	}
	
	private void freemem() {
		// Releases every image; most screen changes call it first, so the next screen loads only
		// what it draws.
		JPA.FreeAllImage();
	}

	// 方向鍵動作碼: 19 上, 20 下, 21 左, 22 右; 其餘視為確定鍵
	public void keyLoopPressed(int iKeyCode, int iGameAction) {
        // Number keys 2, 4, 6 and 8 become directions first, so keypad and direction keys set the
        // same bits.
        if (iKeyCode == KEY_NUM2)      iGameAction = UP;
        else if (iKeyCode == KEY_NUM4) iGameAction = LEFT;
        else if (iKeyCode == KEY_NUM6) iGameAction = RIGHT;
        else if (iKeyCode == KEY_NUM8) iGameAction = DOWN;
        
        // Each direction sets its own bit, so several keys can be held at once; any other action
        // sets only KEYMASK_FIRE.
        switch (iGameAction)
        {
        case UP:
            m_keyStates |= KEYMASK_UP;
            break;
        case DOWN:
            m_keyStates |= KEYMASK_DOWN;
            break;
        case LEFT:
            m_keyStates |= KEYMASK_LEFT;
            break;
        case RIGHT:
            m_keyStates |= KEYMASK_RIGHT;
            break;
        default:
            m_keyStates |= KEYMASK_FIRE;
            break;
        }
	}

	public void keyLoopReleased(int iKeyCode, int iGameAction) {
        if (iKeyCode == KEY_NUM2)      iGameAction = UP;
        else if (iKeyCode == KEY_NUM4) iGameAction = LEFT;
        else if (iKeyCode == KEY_NUM6) iGameAction = RIGHT;
        else if (iKeyCode == KEY_NUM8) iGameAction = DOWN;

        switch (iGameAction)
        {
        case UP:
            // XOR with all ones gives the mask without that bit: 0xffffffff ^ 0x00800000 is
            // 0xff7fffff, which clears only the fire bit.
            m_keyStates &= (0xffffffff ^ KEYMASK_UP);
            break;
        case DOWN:
            m_keyStates &= (0xffffffff ^ KEYMASK_DOWN);
            break;
        case LEFT:
            m_keyStates &= (0xffffffff ^ KEYMASK_LEFT);
            break;
        case RIGHT:
            m_keyStates &= (0xffffffff ^ KEYMASK_RIGHT);
            break;
        default:
            m_keyStates &= (0xffffffff ^ KEYMASK_FIRE);
            break;
        }
	}
}
