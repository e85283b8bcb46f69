package com.fenbevia.baseball;

import android.graphics.Canvas;
import android.view.KeyEvent;

public class Game extends GameHelp implements Gamenode {
	int m_iGameState = 0;//当前游戏状态
	
	int continuous;
	int money;
	int[] money_1;
	int shop;
	int[] country;
	short[] prefacedraw;//前言
	short[] humandraw;//人物
	short[] brother;//兄弟
	short[] Journalistdraw;//记者
	short[] octopusdraw;//章鱼
	short[] losedraw;//失败场景
	short[] powerdraw;//升级能力
	short[] hitdraw;//击打
	long lShowTitleTime;
	JavaPhoneAnimation JPA;
	baseball _props;
	country[] _country;
	int button_i;
	boolean m_bSoundLoop;
	int m_iPlaySound;
	Sound _sound;
	private int m_keyStates;
	boolean m_bSoundPlayed;

	public void paintmark(Canvas canvas) {
	}

	public void paintStageStop(Canvas canvas) {
	}

	public void initAction() {
		try {
			m_iGameState = 0;
			_props = this.JPA._baseball;
			this.deterinit();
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
			// _country must already be allocated; any exception here is swallowed and
			// initialisation stops part way.
			for (int k = 0; k < _country.length; k++)
				_country[k] = new country();
			lShowTitleTime = System.currentTimeMillis();
		} catch (Throwable t) {
			
		}
	}

	public void gameAction() {
		try {
			if (m_iGameState == 1)
				actionMainMenu();
			else if (m_iGameState == 5) {
				actionStage();
				flushGraphics();
			} else if (m_iGameState == 2)
				actionHelp();
			else if (m_iGameState == 3)
				actionAbout();
			else if (m_iGameState == 6) {
				actionRank();
				flushGraphics();
			} else if (m_iGameState == 8)
				flushGraphics();
			else if (m_iGameState == 15) {
				this.setSound(0, true);
				this.flushGraphics();
			} else if (m_iGameState == 13)
				flushGraphics();
			else {
				// The title screen stays up for 3000 ms from initAction before the menu and stage
				// load.
				if ((System.currentTimeMillis() - lShowTitleTime) > 3000L) {
					initMainMenu();
					this.loadstage();
					_sound.setEnable(true);
					_sound.setVolume(8);
				}
				flushGraphics();
			}
			if (_sound.isEnabled() == true) {
				// -1 means silence: the current sound is stopped once, then left alone.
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
		// Leaves m_bSoundPlayed alone when nothing changes. Calling this every frame from state 15
		// therefore does not restart the track.
		if ((iSound != m_iPlaySound) || (m_bSoundLoop != bSoundLoop)) {
			m_iPlaySound = iSound;
			m_bSoundLoop = bSoundLoop;
			m_bSoundPlayed = false;
		}
	}

	public void destroyAction() {
	}

	public void paintAction(Canvas canvas) {
		try {
			if (m_iGameState == 0)
				// 欢迎界面
				paintTitle(canvas);
			else if (m_iGameState == 1)
				// 主菜单
				paintMainMenu(canvas);
			else if (m_iGameState == 5)
				// 游戏进行中
				paintStage(canvas);
			else if (m_iGameState == 15)
				paintstory(canvas);
			else if (m_iGameState == 2)
				// 帮助
				paintHelp(canvas);
			else if (m_iGameState == 6)
				paintRank(canvas);
			else if (m_iGameState == 3)
				// 关于我们
				paintAbout(canvas);
			else if (m_iGameState == 13)
				paintStageStop(canvas);
			else if (m_iGameState == 14)
				paintMainMenu(canvas);
		} catch (Throwable t) {
			
		}
	}


	private void FlushKey() {
		// Each OK press spends 500 of money into money_1[button_i], capped at 99999999. With money
		// 1200, two buys succeed and the third sets shop 1.
		if ((this.m_keyStates & 0x800000) != 0) {//OK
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
			// continuous is never reset here, so shop 2 and shop 3 fire only on the 10th and 20th
			// purchase.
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
		// l keeps the raw key code, while k has 42 and 35 remapped to 59 and 60.
		int l = k;
		if (k == 42)
			k = 59;
		if (k == 35)
			k = 60;
		if (m_iGameState == 1)
			keyMainMenu(k, l);
		else if (m_iGameState == 2)
			keyHelp(k, l);
		else if (m_iGameState == 3)
			keyAbout(k, l);
		else if (m_iGameState == 6)
			keyRank(k, l);
		else if (m_iGameState == 5)
			keyStage(k, l);
		else if (m_iGameState == 15)
			keystory(k, l);
		else if (m_iGameState == 13)
			keyStageStop(k, l);
		else if (m_iGameState == 14)
			keyStagemenu(k, l);
	}


	public void keyReleased(int k) {
		int l = k;
		try{
			keyLoopReleased(k, l);
		}catch (Exception e) {
			
		}
	}
	// Sets the bounding box in draw[15..18] from a collision layer (type 17); clears it otherwise.
	public boolean SetCollision(short[] draw,int DrawDesc, int SIndex) {		
		if ((draw[6] != -1) || (SIndex != -1)) {
			short[] LayerData;
			if (SIndex != -1) {
				LayerData = this.JPA.GetLayer(draw[2], draw[3], SIndex, DrawDesc);
			} else
				LayerData = this.JPA.m_LayerData[this.JPA.m_SIndex[draw[6]] + DrawDesc];
			if (this.JPA.GetLayerData(LayerData, 0) == 17) {
				// draw[15..18] hold left, right, top, bottom. The short casts wrap if a sum passes
				// 32767.
				draw[15] = (short) (draw[0] + this.JPA.GetLayerData(LayerData, 1));
				draw[16] = (short) (draw[15] + this.JPA.GetLayerData(LayerData, 3));
				draw[17] = (short) (draw[1] + this.JPA.GetLayerData(LayerData, 2));
				draw[18] = (short) (draw[17] + this.JPA.GetLayerData(LayerData, 4));
				return true;
			}
		}
		// Left and top are MAX_VALUE and right and bottom are MIN_VALUE, so Collision with this
		// box fails against any box with ordinary bounds.
		draw[15] = Short.MAX_VALUE;
		draw[16] = Short.MIN_VALUE;
		draw[17] = Short.MAX_VALUE;
		draw[18] = Short.MIN_VALUE;
		return false;
	}
	public boolean Collision(short[] draw1, short[] draw2) {
		// Edges are inclusive, so boxes that only touch still count as a hit.
		return (draw1[15] <= draw2[16]) && (draw1[16] >= draw2[15])
				&& (draw1[17] <= draw2[18]) && (draw1[18] >= draw2[17]);
	}
	public boolean Collision_touch(int MonId, int action, int SubID,int LayerIndex, float fX, float fY){
		boolean bCol = false;
		short[] LayerData = this.JPA.GetLayer(MonId, action, SubID, LayerIndex);
		// Converts screen coordinates to layer space. For example, with scale_x 1.5, a touch at
		// 300 maps to 200.
		float X = fX / this.JPA.scale_x;
		float Y = fY / this.JPA.scale_y;
		float x = LayerData[1];
		float y = LayerData[2];
		float w = LayerData[3];
		float h = LayerData[4];
		// Left, right and top edges are inclusive, but the bottom edge is exclusive.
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

		if(passwordkey.indexOf("1468") == -1||passwordkey.indexOf("1479") == -1||passwordkey.indexOf("1470") == -1){
			String s = passwordkey;
			passwordkey = String.valueOf(s) + c;
			// reset the input once it no longer matches the start of any code
			if(key.indexOf(passwordkey) == -1
					&&key2.indexOf(passwordkey) == -1
					&&key3.indexOf(passwordkey) == -1){
				passwordkey = "";
			}
		}
	}
	public void GamesetRank(int iNewScore) {
	}
}
