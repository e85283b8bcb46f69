/*
 * Runs a baseball game as a full-screen portrait activity. A background thread asks a main-thread
 * Handler to run one game step. The Handler then invalidates the view, and onDraw renders the game
 * into a fixed 240x320 offscreen bitmap, scales it to the screen and centres it vertically. The
 * volatile hold flag links the two: the thread posts a tick only while hold is false and sets it
 * true, and onDraw clears it. Touch and key events go to Game, and progress is saved to and loaded
 * from SharedPreferences as int arrays under keys built from a record name.
 */
package com.fenbevia.baseball;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class baseball extends Activity {
	/**
	 * Hold the screen size in pixels until onCreate replaces them with the logical 240x320 frame
	 * size.
	 */
	int FRAME_WIDTH;
	int FRAME_HEIGHT;
	/**
	 * Keep the screen pixel size after FRAME_WIDTH and FRAME_HEIGHT are overwritten; onDraw uses
	 * them to clear the offscreen canvas.
	 */
	int FRAME_HEIGHT_1;
	int FRAME_WIDTH_1;
	JavaPhoneAnimation JPA;

	/**
	 * Volatile because LooperThread sets it and the UI thread clears it in onDraw.
	 */
	volatile boolean hold = false;
	Sound _sound = new Sound();
	public static final String jAniName = "j1.jAni";

	/**
	 * Each index matches the slot of JPA.m_Image that loadimage fills; -1 marks a slot with no
	 * drawable, which loadimage leaves untouched.
	 */
	int[] m_ImageFileName = { R.drawable.a00, R.drawable.a01_bg,
			R.drawable.a01_ending01, -1, -1, R.drawable.a01_intro,
			R.drawable.a01_lose, R.drawable.a01_rule_bg, -1,
			R.drawable.a01_timemachine01, R.drawable.a01_timemachine02,
			R.drawable.a01_timemachine03, -1, R.drawable.a01_win01,
			R.drawable.b00_energy01, R.drawable.b00_energy,
			R.drawable.b00_energy_bg, R.drawable.b00_name_bg, -1,
			R.drawable.b00_up_record, R.drawable.b01_hit_bg,
			R.drawable.b01_hit_chara01, R.drawable.b01_hit_point,
			R.drawable.b01_pitch_chara03, R.drawable.b01_pitch_chara04,
			R.drawable.b02_hit_chara03, R.drawable.b02_hit_chara04,
			R.drawable.b02_pitch, R.drawable.b02_pitch_bg,
			R.drawable.b02_chara01, R.drawable.c00_text01,
			R.drawable.c00_text02, R.drawable.c00_text03,
			R.drawable.c00_text04, R.drawable.c00_text05,
			R.drawable.c00_text06, R.drawable.c00_text07,
			R.drawable.c01_homerun, R.drawable.c01_score,
			R.drawable.c01_strikeout, -1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, R.drawable.a00_menu, -1,
			R.drawable.a02_enter, R.drawable.b00_clock,
			R.drawable.b00_name_number, R.drawable.b00_name01, -1,
			R.drawable.b01_baseball, R.drawable.b02_hit_chara05,
			R.drawable.zz_whitecircle, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, -1, R.drawable.a01_lose_text,
			R.drawable.a01_win02, R.drawable.a01_win03, R.drawable.a01_win04,
			R.drawable.a01_win05, R.drawable.a01_win06, R.drawable.a01_win07,
			R.drawable.a01_win_text, R.drawable.b00_name02,
			R.drawable.b00_name03, R.drawable.b00_name04,
			R.drawable.b00_name05, R.drawable.b00_name06,
			R.drawable.b00_name07, R.drawable.b00_name_bg02,
			R.drawable.b01_pitch_chara02, R.drawable.b01_pitch_chara05,
			R.drawable.b02_hit_chara02, R.drawable.a01_ending02,
			R.drawable.b02_pitch_bg2, R.drawable.c01_bb, R.drawable.c01_change,
			R.drawable.loadingpic09,
			R.drawable.loadingpic08, R.drawable.loadingpic07,
			R.drawable.loadingpic06, R.drawable.loadingpic05,
			R.drawable.loadingpic04, R.drawable.loadingpic03,
			R.drawable.loadingpic02, R.drawable.loadingpic01,
			R.drawable.loadingbg,
			R.drawable.prefacebg,
			R.drawable.prefacewords03, R.drawable.prefacewords02,
			R.drawable.prefacewords01, R.drawable.prefacebghand,
			R.drawable.gamebg,
			R.drawable.prefacewords04, R.drawable.prefacewords05,
			R.drawable.prefacewords06, R.drawable.gametabletitle,
			R.drawable.gamenation, R.drawable.gametablewin,
			R.drawable.gametablebtn,
			R.drawable.baclgrid,
			R.drawable.gamenationboard,
			-1, R.drawable.gamenationflagbz, R.drawable.gamenationflagjp,
			R.drawable.gamenationflagkr, R.drawable.gamenationflagnh,
			R.drawable.gamenationflagnig, R.drawable.gamenationflagpa,
			R.drawable.gamenationflagciz, R.drawable.gamenationflagtw, -1,
			R.drawable.gameshopmisc, R.drawable.gameshopbg, R.drawable.wordbubble,
			R.drawable.gameshopitemwordsa03, R.drawable.gameshopitemwords02,
			R.drawable.gameshopitemwordsa01,
			R.drawable.gameshopitemwordsd03, R.drawable.gameshopitemwordsd02,
			R.drawable.gameshopitemwordsd01,
			R.drawable.gameshopitemwordse03, R.drawable.gameshopitemwordse02,
			R.drawable.gameshopitemwordse01,
			R.drawable.gameshopitemeffect, R.drawable.gameshopitemdefend,
			R.drawable.gameshopitemattack,
			R.drawable.gypsymerchant,
			R.drawable.chooseframe, R.drawable.num,
			R.drawable.gameshopwords01, R.drawable.gameshopwords02,
			R.drawable.gamereportspeak, R.drawable.use,
			R.drawable.gamereportmisc, R.drawable.gamereportboard, -1,
			R.drawable.sportsjournalist,
			R.drawable.gameoctopus02, R.drawable.gameoctopus01,
			R.drawable.gamereportspeak2,
			-1,
			R.drawable.gamebettable, R.drawable.gamebettitle, R.drawable.gamebetbg,
			R.drawable.windscreenwiper, R.drawable.gamebethand,
			R.drawable.gamebetspeak, R.drawable.gamebetwin,
			R.drawable.menu, R.drawable.menuarrow, R.drawable.loadingpic00,
			R.drawable.loadingpic10,
			R.drawable.gametableresultwords03,
			R.drawable.gametableresultwords02,
			R.drawable.gametableresultwords01,
			R.drawable.losewords03, R.drawable.losewords02,
			R.drawable.losewords01, R.drawable.ending03, R.drawable.ending02,
			R.drawable.ending01, -1,
			-1,
			R.drawable.cancel,
			R.drawable.hiteffect01d4,
			R.drawable.hiteffect01d5,
			R.drawable.hiteffect01d6,
			R.drawable.playerpanamapitch,
			R.drawable.playerholandhit01,
			R.drawable.playerholandhit02,
			R.drawable.playerholandhit03,
			R.drawable.playerholandhit04,
			R.drawable.playerholandpitch,
			R.drawable.playernicaraguahit01,
			R.drawable.playernicaraguahit02,
			R.drawable.playernicaraguahit03,
			R.drawable.playernicaraguahit04,
			R.drawable.playernicaraguapitch,
			R.drawable.playerpanamahit01,
			R.drawable.playerpanamahit02,
			R.drawable.playerpanamahit03,
			R.drawable.playerpanamahit04,
			R.drawable.hiteffect01d1,
			R.drawable.hiteffect01d2,
			R.drawable.hiteffect01d3,
			R.drawable.hiteffect01o1,
			R.drawable.hiteffect01o2,
			R.drawable.hiteffect01o3,
			R.drawable.hiteffect01o4,
			R.drawable.hiteffect01o5,
			R.drawable.hiteffect02o1,
			R.drawable.hiteffect02o2,
			R.drawable.hiteffect02o3,
			R.drawable.hiteffect02o4,
			R.drawable.hiteffect02o5,
			R.drawable.hiteffect03o1,
			R.drawable.hiteffect03o2,
			R.drawable.hiteffect03o3,
			R.drawable.hiteffect03o4,
			R.drawable.hiteffect03o5,
			R.drawable.hiteffect03o6,
			R.drawable.hiteffect03o7,
			R.drawable.incident01,
			R.drawable.incident02,
			R.drawable.pitcheffect02d1,
			R.drawable.pitcheffect02d2,
			R.drawable.pitcheffect02o1,
			R.drawable.pitcheffect02o2,
			R.drawable.pitcheffect03o2,
			R.drawable.pitcheffect03o,
			R.drawable.pitcherplate,
			R.drawable.gamebetask,
			R.drawable.gamewinreward,
			R.drawable.playernamejp03,
			R.drawable.playernamejp02,
			R.drawable.playernamejp01,
			R.drawable.playernamebra03,
			R.drawable.playernamebra02,
			R.drawable.playernamebra01,
			R.drawable.playernamekr03,
			R.drawable.playernamekr02,
			R.drawable.playernamekr01,
			R.drawable.playernamehl03,
			R.drawable.playernamehl02,
			R.drawable.playernamehl01,
			R.drawable.playernamenic03,
			R.drawable.playernamenic02,
			R.drawable.playernamenic01,
			R.drawable.playernamepa03,
			R.drawable.playernamepa02,
			R.drawable.playernamepa01,
			R.drawable.playernamecze02,
			R.drawable.playernamecze03,
			R.drawable.playernamecze01,
			R.drawable.playernametw03,
			R.drawable.playernametw02,
			R.drawable.playernametw01,
			R.drawable.effect_power,
			R.drawable.effect_fire,
			R.drawable.functionkey,
			R.drawable.instruction,
			R.drawable.touchinstruction01,
			R.drawable.touchinstruction02,
			R.drawable.touchinstruction03,
			R.drawable.touchinstruction04,
			R.drawable.touchinstruction05,
			R.drawable.touchinstruction06,
			R.drawable.hand2,
			R.drawable.pitchicon,
			R.drawable.hiticon,
			R.drawable.title,
			R.drawable.c01_homerun02,
			R.drawable.c01_homerun03};
			

	/**
	 * Created in onCreate on the main thread, so handleMessage runs game steps on the UI thread,
	 * the same thread that draws.
	 */
	Handler gameAction;
	Game _game = new Game();

	int m_iGameState;

	Bitmap mSCBitmap = null;
	Canvas mCanvas = null;

	/**
	 * Top offset in screen pixels of the scaled frame; it is added when drawing and subtracted
	 * from touch y.
	 */
	int m_MiddleY;
	int DebugNumber;

	static final String PREFS_NAME = "MyPrefsFileD";

	/**
	 * Writes build up in editor and reach storage only when writeok commits them.
	 */
	SharedPreferences settings;
	SharedPreferences.Editor editor;
	/**
	 * Text of the last exception caught by writeRecord or readRecord.
	 */
	String debugs;
	/**
	 * Last key that writeRecord wrote.
	 */
	String lastKey;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		FRAME_WIDTH = dm.widthPixels;
		FRAME_HEIGHT = dm.heightPixels;
		_game.FRAME_WIDTH = FRAME_WIDTH;
		_game.FRAME_HEIGHT = FRAME_HEIGHT;
		// Captured here because FRAME_WIDTH and FRAME_HEIGHT become 240 and 320 further down.
		FRAME_HEIGHT_1 = _game.FRAME_HEIGHT;
		FRAME_WIDTH_1 = FRAME_WIDTH;
		// Sound and Game hold references to each other.
		_sound._game = _game;
		_game._sound = _sound;
		// The view's constructor allocates the 240x320 offscreen bitmap and its canvas.
		myview = new paintAction(this);
		setContentView(myview);

		super.onCreate(savedInstanceState);

		JPA = new JavaPhoneAnimation(this);
		JPA.LoadAni(jAniName);

		// 處理尺寸
		JPA.FRAME_HEIGHT = FRAME_HEIGHT - (240 / 3 * 4);
		// 240 / 3 * 4 evaluates to 320 in integer arithmetic, so JPA gets the screen's extra size
		// beyond 240x320; a 480x800 screen gives 240 by 480.
		JPA.FRAME_WIDTH = FRAME_WIDTH - 240;

		// Both axes take the smaller factor so the picture keeps its shape. For a 480x800 screen:
		// scale_x = 2.0, scale_y = 2.5, so both become 2.0 and m_MiddleY = (800 - 640) / 2 = 80.
		JPA.scale_y = (float) FRAME_HEIGHT / 320;
		JPA.scale_x = (float) FRAME_WIDTH / 240;
		if (JPA.scale_x > JPA.scale_y) {
			JPA.scale_x = JPA.scale_y;
		} else {
			JPA.scale_y = JPA.scale_x;
		}
		m_MiddleY = (FRAME_HEIGHT - (int) (JPA.scale_y * 320)) / 2;

		// From here on these fields hold the logical frame size that every drawing call targets.
		FRAME_WIDTH = 240;
		FRAME_HEIGHT = 320;

		settings = getSharedPreferences(PREFS_NAME, 0);
		editor = settings.edit();

		gameAction = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				// 2 is the only code LooperThread sends.
				switch (msg.what) {
				case 2:
					_game.gameAction();
					myview.invalidate();
					break;

				}

				super.handleMessage(msg);
			}

		};

		try {
			_game.JPA = JPA;
			// initAction runs before the tick thread starts, so the first gameAction call always
			// comes after it.
			_game.initAction();
			MclockThread = new LooperThread();
			MclockThread.start();

		} catch (Throwable e) {

		}

	}

	Thread MclockThread;

	@Override
	protected void onDestroy() {
		// Interrupting ends LooperThread either through the InterruptedException thrown by sleep
		// or through the interrupted check between iterations.
		MclockThread.interrupt();
		super.onDestroy();
	}

	/**
	 * Paces the game: each pass posts at most one tick message and then sleeps.
	 */
	class LooperThread extends Thread {

		@Override
		public void run() {

			super.run();
			try {
				while (true) {
					// Because hold stays true until onDraw clears it, at most one tick is pending
					// at a time, and slow frames lower the tick rate instead of queueing messages.
					if (!hold) {
						hold = true;
						Message m = new Message();
						m.what = 2;
						gameAction.sendMessage(m);
						// The 50 ms sleep caps the rate near 20 ticks per second.
						Thread.sleep(50);
					}

					// Thread.interrupted also clears the interrupt flag.
					if (Thread.interrupted()) {
						break;
					}
				}
			} catch (Exception e) {
				// Reached when sleep is interrupted; the thread then ends and hold is reset.
				hold = false;

			}

		}

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN and ACTION_UP are handled; moves and other actions are ignored.
		int eventaction = event.getAction();
		float x = event.getX();

		float y = event.getY();

		try {
			// Removes only the vertical offset; x and y otherwise stay in screen pixels.
			y = y - m_MiddleY;

			switch (eventaction) {

			case MotionEvent.ACTION_DOWN:
				_game.CheckTouches(x, y);
				break;

			case MotionEvent.ACTION_UP:

				// Passes -1 as the key code, so a touch release goes through the same keyReleased
				// path as a key release.
				_game.keyReleased(-1);

				break;

			}
		} catch (Exception e) {

		}

		// Returns true for every event, so the activity reports each touch as handled.
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent msg) {

		try {

			// Returning true for every key reports it as handled, so the default Activity key
			// handling does not run.
			_game.keyReleased(keyCode);

		} catch (Exception e) {
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {

		try {

			_game.keyPressed(keyCode);

		} catch (Exception e) {

		}
		return true;
	}

	/**
	 * Draws each frame: the game paints the 240x320 bitmap, which is then scaled onto the real
	 * canvas.
	 */
	private class paintAction extends View {

		public paintAction(Context context) {
			super(context);

			// Fixed logical resolution; RGB_565 has no alpha channel.
			mSCBitmap = Bitmap.createBitmap(240, 320,
					Config.RGB_565);
			mCanvas = new Canvas();
			mCanvas.setBitmap(mSCBitmap);
		}

		@Override
		protected void onDraw(Canvas g) {
			try {
				super.onDraw(g);
				// Clears the whole screen, including the bands above and below the scaled frame.
				g.drawColor(Color.BLACK);
				Paint paint = new Paint();
				paint.setColor(Color.BLACK);
				paint.setStyle(Paint.Style.FILL);

				mCanvas.drawRect(0, 0, FRAME_WIDTH_1, FRAME_HEIGHT_1, paint);

				_game.paintAction(mCanvas);

				Matrix matrix = new Matrix();
				matrix.postScale(JPA.scale_x, JPA.scale_y);
				// With scale 2.0 the 240x320 frame becomes 480x640, and a new bitmap is created on
				// every draw.
				Bitmap resizebitmap = Bitmap.createBitmap(mSCBitmap, 0, 0,
						240, 320, matrix, true);

				g.drawBitmap(resizebitmap, 0, m_MiddleY, null);

				// Clearing hold lets LooperThread post the next tick; the catch does the same, so
				// a failing draw does not stop the ticks.
				hold = false;
			} catch (Throwable e) {
				hold = false;
			}

		}
	}

	paintAction myview;

	/**
	 * Decodes the drawable listed at index into the same index of JPA.m_Image; indexes marked -1
	 * are skipped.
	 */
	public void loadimage(int index) {
		if (m_ImageFileName[index] != -1) {
			JPA.m_Image[index] = BitmapFactory.decodeResource(getResources(),
					m_ImageFileName[index]);
		}
	}

	/**
	 * Restores the progress written by SaveStage_1, reading each record by the same name and in
	 * the same layout.
	 */
	public void loadstage() {
		int[] record = readRecord("Gsave");
		// No Gsave record means no save exists, so nothing is restored.
		if (record == null)
			return;
		// Gsave is {flag, Table_i, competition, L_index}; the menu and table state are restored
		// only when the flag is 1.
		if (record[0] == 1) {
			_game.m_iMainMenuCur = 1;
			_game.Table_i = record[1];
			_game.competition = record[2];
			_game.L_index = record[3];
			if (_game.L_index >= 11) {
				_game.L_index_a = _game.GameUtil.getRandomInt(11);
			}
		}

		// Digits are stored least significant first: {5, 3, 2} gives 5 + 3*10 + 2*100 = 235.
		record = readRecord("Gmoney");
		int place = 1;
		_game.money = 0;
		for (int i = 0; i < record.length; i++) {
			if (i == 0) {
				_game.money += record[i];
			} else {
				_game.money += record[i] * place;
			}

			place *= 10;

		}

		record = readRecord("Gcountry");
		for (int i = 0; i < record.length; i++) {
			_game.country[i] = record[i];
		}

		record = readRecord("Gcountry1");
		for (int i = 0; i < record.length; i++) {
			_game.country_1[i] = record[i];
		}

		record = readRecord("Gcountry2");
		for (int i = 0; i < record.length; i++) {
			_game.country_2[i] = record[i];
		}

		// Seven values per country, in order; record index 9 maps to country 1, slot 2. A stored
		// 100 is read back as -1.
		record = readRecord("Gscore");
		int countryIndex = 0;
		int slot = 0;
		for (int i = 0; i < record.length; i++) {
			if (record[i] == 100) {
				_game._country[countryIndex].sum[slot] = -1;
			} else {
				_game._country[countryIndex].sum[slot] = record[i];
			}
			slot++;

			if (slot >= 7) {
				slot = 0;
				countryIndex++;
			}

		}

		countryIndex = 0;
		slot = 0;
		// Same seven-per-country layout; 0 reads as false and any other value as true.
		record = readRecord("GWin");
		for (int i = 0; i < record.length; i++) {
			if (record[i] == 0) {
				_game._country[countryIndex].win[slot] = false;
			} else {
				_game._country[countryIndex].win[slot] = true;
			}
			slot++;

			if (slot >= 7) {
				slot = 0;
				countryIndex++;
			}

		}
		slot = 0;
		countryIndex = 0;
		record = readRecord("GNO");
		for (int i = 0; i < record.length; i++) {

			_game._country[countryIndex].no[slot] = record[i];
			slot++;

			if (slot >= 7) {
				slot = 0;
				countryIndex++;
			}

		}

		// One value per country, in country order.
		record = readRecord("GWIN1");
		for (int i = 0; i < record.length; i++) {

			_game._country[i].win_1 = record[i];

		}

		record = readRecord("Gproperty");
		for (int i = 0; i < record.length; i++) {

			_game.property[i] = record[i];

		}

		_game.loadgame = 2;

		// competition chooses which saved list becomes the active country array: 2 copies
		// country_2, 1 copies country_1, and any other value keeps the Gcountry data.
		if (_game.competition == 2) {
			for (int i = 0; i < _game.country_2.length; i++) {
				_game.country[i] = _game.country_2[i];
			}
			return;
		} else if (_game.competition == 1) {
			for (int i = 0; i < _game.country_1.length; i++) {
				_game.country[i] = _game.country_1[i];
			}

		}

	}

	/**
	 * Writes every progress record under the names loadstage reads, then commits them together.
	 */
	public void SaveStage_1() {
		String s = _game.money + "";
		// Turns money into its decimal digits in reverse order: 235 gives "235" and then {5, 3,
		// 2}.
		byte[] b = s.getBytes();
		int[] values = new int[b.length];
		int a = 0;
		for (int i = b.length - 1; i >= 0; i--) {
			values[a] = b[i] - '0';
			a++;
		}

		writeRecord("Gmoney", values);

		values = new int[_game.country.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = _game.country[i];
		}

		writeRecord("Gcountry", values);

		values = new int[_game.country_1.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = _game.country_1[i];
		}

		writeRecord("Gcountry1", values);

		values = new int[_game.country_2.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = _game.country_2[i];
		}

		writeRecord("Gcountry2", values);

		// -1 scores are written as 100, which loadstage turns back into -1.
		values = new int[_game._country.length * 7];
		int count = 0;
		for (int i = 0; i < _game._country.length; i++) {
			for (int j = 0; j < 7; j++) {
				if (_game._country[i].sum[j] == -1) {
					values[count] = 100;
				} else {
					values[count] = _game._country[i].sum[j];
				}

				count++;
			}

		}
		// count restarts at 0 because each array is filled from its start.
		count = 0;
		writeRecord("Gscore", values);

		values = new int[_game._country.length * 7];
		for (int i = 0; i < _game._country.length; i++) {
			for (int j = 0; j < 7; j++) {
				if (_game._country[i].win[j] == true) {
					values[count] = 1;
				} else {
					values[count] = 0;
				}

				count++;
			}

		}

		writeRecord("GWin", values);

		count = 0;
		values = new int[_game._country.length * 7];
		for (int i = 0; i < _game._country.length; i++) {
			for (int j = 0; j < 7; j++) {
				values[count] = _game._country[i].no[j];
				count++;

			}

		}
		writeRecord("GNO", values);

		values = new int[_game._country.length];
		for (int i = 0; i < _game._country.length; i++) {
			values[i] = _game._country[i].win_1;
		}
		writeRecord("GWIN1", values);

		values = new int[_game.property.length];
		for (int i = 0; i < values.length; i++) {
			values[i] = _game.property[i];
		}
		writeRecord("Gproperty", values);

		// The leading 1 is the flag that loadstage checks before restoring this state.
		values = new int[] { 1, _game.Table_i, _game.competition,
				_game.L_index };
		writeRecord("Gsave", values);
		// Nothing is stored until this commit, so the records written above land together.
		writeok();

	}

	/**
	 * commit writes synchronously and returns only after the preferences are stored.
	 */
	public void writeok() {
		editor.commit();
	}

	/**
	 * Puts the length under s + "0" and the elements under s + "Load:1" through s + "Load:n"; {5,
	 * 3, 2} as "Gmoney" sets Gmoney0=3, GmoneyLoad:1=5, GmoneyLoad:2=3 and GmoneyLoad:3=2. Nothing
	 * is committed here.
	 */
	public void writeRecord(String s, int[] b) {

		try {
			int a = 1;
			editor.putInt(s + 0, b.length);

			for (int i = 0; i < b.length; i++) {

				String key = s + "Load:" + a;
				a++;
				lastKey = key;
				editor.putInt(key, b[i]);

			}

		} catch (Exception e) {
			debugs = e.toString();

		}
	}

	/**
	 * Rebuilds the array from the keys writeRecord uses. It returns null when the length key is
	 * missing or zero, and reads any missing element as 0.
	 */
	public int[] readRecord(String s) {

		try {
			int a = 1;
			int max = settings.getInt(s + 0, 0);

			if (max > 0) {
				int[] b = new int[max];

				for (int i = 0; i < max; i++) {

					b[i] = settings.getInt(s + "Load:" + a, 0);

					a++;
				}

				return b;

			}
		} catch (Exception e) {
			debugs = e.toString();
		}

		return null;

	}

}
