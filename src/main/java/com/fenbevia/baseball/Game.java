package com.fenbevia.baseball;

import android.graphics.Canvas;

import java.util.Vector;

public class Game extends GameHelp implements Gamenode {

	static final boolean DEBUG_MODE = false;
	/**
	 * Offsets into the int[SCROLL_SIZE] arrays such as m_AboutScroll and m_RankScroll, one slot
	 * per scroll property.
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

	private static final int KEYMASK_UP = 0x00080000;
	private static final int KEYMASK_DOWN = 0x00100000;
	private static final int KEYMASK_LEFT = 0x00200000;
	private static final int KEYMASK_RIGHT = 0x00400000;
	private static final int KEYMASK_FIRE = 0x00800000;

	static final String RANK = "bbrank";
	static final int RANKCOUNT = 5;
	public static final int[] SOUND_FILES = {
		R.drawable.c, R.drawable.b2, R.drawable.e1, R.drawable.e2, };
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

	baseball _props;

	static final int OBJECTEXTDATA_SCORE = 19;
	static final int OBJECTEXTDATA_SIZE = 1;

	Sound _sound;

	int m_iGameState;
	private int m_keyStates;

	Vector m_MenuVector;
	int m_iMainMenuCur;
	int m_iMainMenuLineCount;
	int m_iMainMenuPageLineCount;
	int m_iMainMenuPageStartLine;
	int m_iPaintTitleCount;
	boolean m_bSoundPlayed;
	long lShowTitleTime;
	int m_iPlaySound;
	boolean m_bSoundLoop;

	int[] m_HelpScroll;
	int[] m_StageScroll;
	int[] m_AboutScroll;
	int[] m_RankScroll;
	int[] m_EndAngelScroll;
	int[] m_storyscroll;
	short[]prefacedraw;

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

	JavaPhoneAnimation JPA;

	short[]Journalistdraw;
	short[]brother;
	short[]peop;
	short[]humandraw;
	short[]shopdraw;
	short[]hitdraw_1;
	short[]octopusdraw;
	short[]powerdraw;
	short[]hitdraw;
	short[]losedraw;

	short[]tocal;
	boolean lock;
	String debugstr;
	gameutil GameUtil=new gameutil();

	public Game() {
		// Six volume steps in 20% increments. VOLUMEINDEX indexes this array, so it must stay in
		// 0..5, and its default of 2 means 40.
		MUSICVOLUME = new int[] { 0, 20, 40, 60, 80, 100 };
		L_index = 0;
		prefaceS = 0;
		Lcount = 0;
		half = new int[3][4];
		country = new int[56];
		country_1 = new int[4];
		country_2 = new int[2];
		showproperty = new int[9];
		tank = false;
		losecount = 0;
		_country = new country[8];
		Table_i = 0;
		competition = 0;
		property = new int[9];
		frame_i = 0;
		money = 90000000;
		property_m = new int[] { 1000, 3000, 1000, 5000, 1000, 500, 30000, 10000, 50000 };
		shop = 0;
		stage_s = 0;
		fight = new int[] { 7, 9, 8, 6, 5, 5, 4, 7 };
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
		death = new int[3];
		octopus = true;
		octopus_1 = 1;
		loading = 0;
		losepage = 0;
		loading_d = 0;
		xyt = new int[2];
		power_1 = 0;
		power_2 = 0;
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

	public void initMainMenu() {
		freemem();
		setLeftCommand(null);
		setRightCommand(null);
		m_iGameState = GAMESTATE_MAINMENU;
		// The vector is dropped and rebuilt on every entry, so returning to the menu never
		// duplicates entries. Entry order is start, entry 15, sound, exit.
		m_MenuVector = null;
		if (m_MenuVector == null) {
			m_MenuVector = new Vector();
		}

		m_MenuVector.addElement(new String(
				JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_STARTGAME]));
		m_MenuVector.addElement(new String(
				JPA.m_TextString[TEXTNODE_WORD][15]));
		m_MenuVector
				.addElement(new String(MakeOnOffString(
						JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND],
						false)));

		m_MenuVector.addElement(new String(
				JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_EXIT]));
		// Visible menu rows at a 12-pixel line height. For example, a sum of 240 gives 20 rows.
		m_iMainMenuPageLineCount = (FRAME_HEIGHT + ff_h)
				/ 12;
		m_iMainMenuLineCount = m_MenuVector.size();

		// On a return from a running game, the cursor lands on entry 1 rather than on "start".
		if (!m_iGamebackmenu) {
			m_iMainMenuCur = TEXTWORD_STARTGAME;
		} else {
			m_iMainMenuCur = 1;
		}
		m_iMainMenuPageStartLine = 0;

	}

	public void actionMainMenu() {
		setSound(SOUND_TITLE, true);
		flushGraphics();
	}

	public void keyMainMenu(int iKeyCode, int iGameAction) {
		// Any exception in the key handling is swallowed by the outer catch, so a failing branch
		// simply drops that key press.
		try {
			if (!debug) {
				GamePassword(iKeyCode);
				if (passwordkey.indexOf("1478") != -1) {
				} else if (passwordkey.indexOf("1479") != -1) {
				}
			}
			if (iKeyCode == 15
					|| iGameAction == 20) {
				String s = (String) m_MenuVector.elementAt(m_iMainMenuCur);
				// Matches by prefix because the sound entry carries an on/off suffix. An entry
				// shorter than the label throws, and the outer catch absorbs it.
				if (s.substring(0, JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND]
						.length()).equals(
						JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND])) {
					// Clamped so the index never passes the last MUSICVOLUME slot (100).
					if ((Game.VOLUMEINDEX + 1) < MUSICVOLUME.length) {
						Game.VOLUMEINDEX++;
					}
					_sound.setVolume(MUSICVOLUME[Game.VOLUMEINDEX]);
				}

			} else if (iKeyCode == 9
					|| iGameAction == 19) {
				String s = (String) m_MenuVector.elementAt(m_iMainMenuCur);
				if (s.substring(0, JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND]
						.length()).equals(
						JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_SOUND])) {
					if ((Game.VOLUMEINDEX - 1) >= 0) {
						Game.VOLUMEINDEX--;
					}
					// At step 0 the track is stopped through setSound(-1) instead of being set to
					// volume 0.
					if(Game.VOLUMEINDEX==0)
					{
						setSound(-1,true);
					}else
					{
						_sound.setVolume(MUSICVOLUME[Game.VOLUMEINDEX]);
					}

				}

			}
			if (iKeyCode == 11
					|| iGameAction == 21) {
				if (m_iMainMenuCur > 0) {
					m_iMainMenuCur--;
				}
				// Scrolls the window up once the cursor moves above its first visible row.
				if (m_iMainMenuCur <= m_iMainMenuPageStartLine - 1
						&& m_iMainMenuPageStartLine > 0) {
					m_iMainMenuPageStartLine--;
				}
			} else if (iKeyCode == 13
					|| iGameAction == 22) {
				if (m_iMainMenuCur < m_iMainMenuLineCount - 1) {
					m_iMainMenuCur++;
				}

				// Scrolls down when the cursor reaches the last visible row, but only while rows
				// remain below. For example, 4 entries with 3 rows per page give a start line of
				// at most 1.
				if (m_iMainMenuCur >= m_iMainMenuPageStartLine
						+ m_iMainMenuPageLineCount - 1
						&& m_iMainMenuPageStartLine < m_iMainMenuLineCount
								- m_iMainMenuPageLineCount) {
					m_iMainMenuPageStartLine++;
				}
			} else if (iKeyCode == 12
					|| iGameAction == 23
					|| iKeyCode == 59) {
				String s = (String) m_MenuVector.elementAt(m_iMainMenuCur);
				// The save runs before the sound stops and the process exits. If the save throws,
				// the catch skips both steps and the app stays open.
				if (s.equals(JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_EXIT])) {
					try {
						_props.SaveStage_1();
						_sound.stop();
						System.exit(0);
					} catch (Exception e) {
					}
				} else if (s.equals(JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_ABOUT])) {
					setLeftCommand(new String("選單"));
					initAbout();
					freemem();
				} else if (s.equals(JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_HELP])) {
					setLeftCommand(new String("選單"));
					freemem();
					initHelp();
				} else if (s.equals(JPA.m_TextString[TEXTNODE_WORD][TEXTWORD_STARTGAME])) {
					// Starting a new game resets money, loading counters and property, and sets
					// loadgame to 1. With loadgame at 1, entry 15 later resumes instead of
					// starting fresh.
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
					property = null;
					property = new int[9];
					loading_d=0;
				}else if (s.equals(JPA.m_TextString[TEXTNODE_WORD][15])) {
					freemem();
					Ltime=System.currentTimeMillis();
					// With loadgame at 1, entry 15 restores the state saved in m_iGameStateTemp,
					// and GameRunStage chooses the soft-key labels. With loadgame at 2, it opens
					// stage selection.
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
						// The offsets 0, 3 and 6 clear one slot in each block of three. For
						// example, r=1 each time clears slots 1, 4 and 7.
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
					// Clearing the playing-track markers keeps a stale track from being reported
					// once sound is re-enabled.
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
	 * Draws the menu background and overlay. The highlight layer depends on the two-digit code at
	 * the start of the selected entry.
	 */
	public void paintMainMenu(Canvas g) {
		JPA.DrawFrame(g, null, 0, 0, 1, 0, 0);
		JPA.DrawFrame(g, null, 0, 0, 1, 1, 1);

		// the first two characters of the selected entry are digits that pick the highlight layer
		String s = (String) m_MenuVector.elementAt(m_iMainMenuCur);
		byte[] b = s.getBytes();
		b[0] -= '0';
		b[1] -= '0';

		// For example, an entry starting "16" gives 16 and layer 1. Code 3, and any code without a
		// case, draws no highlight.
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

	public void initHelp() {

		m_iGameState = GAMESTATE_HELP;
		m_HelpScroll[SCROLL_VALUE] = 0;

	}

	public void actionHelp() {
		flushGraphics();
	}

	public void keyHelp(int iKeyCode, int iGameAction) {
		if (iKeyCode == 59) {
			initMainMenu();
		} else if (iKeyCode == 60) {
			initMainMenu();
		}
	}

	public void paintHelp(Canvas g) {
		JPA.DrawFrame(g, null, 0, 0, 38, 0, 0);
		JPA.DrawFrame(g, null, 0, 0, 38, 0, 1);
	}

	public void initAbout() {
		m_iGameState = GAMESTATE_ABOUT;
		m_HelpScroll[SCROLL_VALUE] = 0;

	}

	public void actionAbout() {
		flushGraphics();
	}

	public void keyAbout(int iKeyCode, int iGameAction) {
		if (iKeyCode == 59) {
			initMainMenu();
		} else if (iKeyCode == 60) {
			initMainMenu();
		} else if (iKeyCode == 9
				|| iGameAction == 19) {
			ScrollUp(m_AboutScroll);
		} else if (iKeyCode == 15
				|| iGameAction == 20) {
			ScrollDown(m_AboutScroll);
		} else if (iKeyCode == 12
				|| iGameAction == 23) {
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
		if (iKeyCode == 59) {
			initMainMenu();
		} else if (iKeyCode == 60) {
			initMainMenu();
		} else if (iKeyCode == 9
				|| iGameAction == 19) {
			ScrollUp(m_RankScroll);
		} else if (iKeyCode == 15
				|| iGameAction == 20) {
			ScrollDown(m_RankScroll);
		} else if (iKeyCode == 12
				|| iGameAction == 23) {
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

	int Table_i;

	static final int COLLISION_L = 0xf;
	static final int COLLISION_R = 0x10;
	static final int COLLISION_T = 0x11;
	static final int COLLISION_B = 0x12;

	int loading;
	boolean preface;
	int prefaceS;
	int loadgame;
	int Lcount;
	int L_index;
	int L_index_a;
	long Ltime;

	int[] xyt;

	int money;
	int money_3;
	int numer;
	int key_p;

	int stage_s;
	int power_1,power_2;

	int text_i;

	static final int COLLISION_SIZE = 0x4;

	int continuous;
	int button_i;

	boolean Npcpower;
	boolean attack;
	int octopus_2;
	int p_count;
	int p_count2;

	int[] MUSICVOLUME;
	int[][] half;
	int[] country;
	int[] country_1;
	int[] country_2;
	int[] showproperty;
	boolean tank;
	int losecount;
	country[] _country;
	int competition;
	int[] property;
	int frame_i;
	int[] property_m;
	int shop;
	int[] fight;
	int[][] bowler;
	int[][] fight_2;
	int[] fight_1;
	int[] money_1;
	int property_s;
	int[] death;
	boolean octopus;
	int octopus_1;
	int losepage;
	int loading_d;

	/**
	 * Rolls the outcome of one pitch into message and counts good balls. On the third good ball it
	 * switches the hit animation and adds an out.
	 */
	private void checkpitch_a() {
		message = -1;
		// For r in 0..99 the weights are: 0 at 50%, 10 at 30%, 11 at 15%, 12 at 2%, 13 at 1%, and
		// 14 for the remaining values.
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
		// Every branch above sets message to 0 or more, so strike ends up true here.
		if (message > -1) {
			strike=true;
		} else {
			strike=false;
		}
		if (message == 0) {
			goodball++;
			// The third good ball shows message 2 and holds goodball at 3. outball jumps to 4 once
			// it reaches 3, so 4 marks the out limit.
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
}
