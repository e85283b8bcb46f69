/*
 * Holds the baseball game's shared state as fields only, with no behaviour of its own. Static
 * settings and stage flags are shared by every instance, while each instance gets its own
 * counters, roster tables, unassigned short arrays and helper objects. Subclasses read and write
 * these fields directly, and the empty constructor leaves all setup to the field initializers,
 * which run in declaration order.
 */
package com.fenbevia.baseball;

public abstract class GameHelp {
	static final int GRASSESWIDTH = 5;
	static final int MAPGRIDWIDTH = 30;
	static final String MAXSTAGE = "gunmaxstagenm";

	/**
	 * These statics are shared by every instance and keep their values across instances. GAMERATE
	 * is read when each instance's delay fields are initialized, so it must be nonzero by then.
	 */
	public static int VOLUME = 100;
	public static int GAMERATE = 100;
	public static int m_Stagepoint = -1;
	public static int m_iGameStateTemp = 0;
	public static boolean m_iGamebackmenu = false;
	public static boolean keyBlck = false;

	public static int select_m_Stagepoint = 0;
	public static boolean select_m_Stagemenu = false;

	byte GameRunTemp;
	byte GameRunStage = 0; // 游戏运行状态

	int power = 0;

	int message = -1;

	public boolean Gamemenukey = false;
	public String passwordkey = "";

	public static final String jAniName = "/png/Baseball240x320.jAni"; // 此遊戲使用的圖片

	int bg_d;
	public byte GameDelay = 0;

	int FRAME_HEIGHT;
	int FRAME_WIDTH;
	short[] menudraw;
	short[] menudraw_1;
	short[] gameshopdraw;
	short[] gameTabledraw;
	short[] m_draw;
	short[] m_draw_1;
	short[] ball_s;
	short[] ball_m;
	short[] strike_ball;
	short[] Touches;
	short[] throw_ball;
	short[] ball_L;
	short[] Pitch01;
	short[] Pitch02;
	short[] hit01;
	short[] hit02;
	short[] hit03;
	short[] storydraw;
	short[] tankdraw;
	short[] changdraw;
	short[] m_scope;
	short[] m_scope_1;
	short[] hitdraw;
	short[] throwballdraw;
	short[] framedraw;
	short[] gameplaydraw;
	short[] Reportdraw;
	int gameBetdraw;
	int story_h;
	int pageMax;
	long timecount;
	boolean c_1;
	boolean getscore;
	boolean keyhelp;
	boolean keyhelp_1;
	byte outover;

	int[][] xy = new int[4][2];
	int[] vxy = new int[2];
	int show_ball = 0;
	int ball_t = 0;

	int timemax = 12;

	int powermax = 0;

	int key_h = 5;

	static int[] m_RankScroll;
	int[] score = new int[2];
	/**
	 * Computed once per instance with integer division: GAMERATE 100 gives 30 and 10, and GAMERATE
	 * 7 gives 428 and 142. Later changes to GAMERATE do not update existing instances.
	 */
	int delaytime = 3000 / GAMERATE;
	int delaytime1 = 1000 / GAMERATE;
	int scenario = 0;
	int page = 0;
	int[] bag = new int[3];
	int[] inning = new int[2];
	int enemy = 0;
	int enemy_1 = 0;
	int play_i = 0;
	int play_i_1 = 0;
	int bg_x = 0;
	boolean bg_s = false;
	int show_s = 0;
	int allwinmode = 0;
	int delayend = 20;
	// 名单
	int[][] player = { { 0 }, { 3 }, { 1, 2, 3, 4, 5, 6, 7, 8, 9 }, { 1, 2, 3, 4, 5, 6, 7, 8 },
			{ 11, 12, 13, 14, 15, 16 }, { 23, 24, 25, 26, 27 }, { 7, 17, 18, 19, 20, 4, 28, 21, 6 },
			{ 4, 17, 16, 1, 15, 14, 13, 12, 11 }, };
	/**
	 * Each row is as long as the matching row of player, so the two tables pair entries by the
	 * same row and column index.
	 */
	int[][] player_no = { { 34 }, { 52 }, { 44, 7, 15, 8, 9, 10, 35, 62, 1 }, { 66, 13, 52, 31, 24, 49, 55, 41 },
			{ 56, 6, 25, 7, 1, 16 }, { 24, 88, 55, 8, 2 }, { 35, 37, 14, 3, 39, 8, 50, 25, 10 },
			{ 31, 27, 24, 66, 55, 28, 23, 6, 11 }, };
	int[][] balltype = { { 0, 1, 2 }, { 3, 4, 5 }, { 0, 1, 2, 3, 4, 5, }, { 7, 5, 6, 4, 2, }, { 8, 5, 7, 4, }, };

	boolean showname = false;

	boolean homer = false;

	int c_d = 0;

	int nation = -1;
	int[] speed = { 6, 10, 18 };

	int balltheta = -1;
	boolean lockhit = false;

	int f_h = 0;
	int f_w = 0;

	boolean debug = false;

	int key_s = -1;

	boolean show_trajectory = true;
	boolean strike = false;
	boolean ballmode = true;
	boolean gameover = false;
	/**
	 * A new helper object is made for each instance before the constructor body runs.
	 */
	balltype _balltype = new balltype();
	int goodball = 0;
	int badball = 0;
	int outball = 0;
	int p_delay = 3;
	int black_y = 0;

	int powerMax = 100;

	int keyindex = 0;

	determined _determined = new determined();

	firealgorithm1 _fire = new firealgorithm1();
	int ff_w = 0;
	int ff_h = 0;

	long GmessageTime = -1;
	int Gtimemax = 1300;

	public GameHelp() {
	}
}
