package com.fenbevia.baseball;

import android.graphics.Canvas;

import java.lang.reflect.Array;

/**
 * Handles key input for each GameRunStage and paints the in-game number and scoreboard overlays.
 */
public class Game extends GameHelp implements Gamenode {
	gameutil GameUtil = new gameutil();
	JavaPhoneAnimation JPA = null;
	int m_iGameState = 0;
	short[] tocal;
	int text_i;
	int button_i;
	int shop;
	int[] property_m;
	int key_p;
	int property_s;
	long Ltime;
	boolean lock;
	int numer;
	int octopus_2;
	int prefaceS;
	int[][] half;
	int[] country;
	int[] showproperty;
	boolean tank;
	int Table_i;
	int[] property;
	int frame_i;
	int money;
	int stage_s;
	boolean octopus;
	int octopus_1;
	
	// Key codes: 12 = 5, 9 = 2, 15 = 8, 11 = 4, 13 = 6;
	// game actions: 19 = up, 20 = down, 21 = left, 22 = right, 23 = fire.
	public void keyStage(int iKeyCode, int iGameAction) {
		
		if(iKeyCode == 59){
			if(GameRunStage == 51){
				key_s = 0;
			}
			else{
				// Key 59 outside stage 51 stores the current state in m_iGameStateTemp before the
				// main menu opens as a back menu.
				m_iGameStateTemp = m_iGameState;
				select_m_Stagemenu = false;
				m_iGamebackmenu = true;
				initMainMenu();
			}
		}
		else if(iKeyCode == 60){
			if(GameRunStage == 53){
				button_i = 0;
				SaveStage();
				freemem();
				setLeftCommand("選單");
				setRightCommand(null);
				GameRunStage = 52;
			}
			else if(GameRunStage == 54){
				// Table_i + 1 must be a valid index into country, because either entry may be
				// picked.
				if(GameUtil.getRandomInt(2) == 0){
					octopus_1 = 0;
					octopus_2 = country[Table_i];
				}
				else{
					octopus_1 = 1;
					octopus_2 = country[Table_i + 1];
				}
				// When the 60 branch fails, octopus_1 and octopus_2 are reset to -1, so the pick
				// made above is discarded.
				if(GameUtil.getRandomInt(100)< 60){
					octopus = true;
				}
				else{
					octopus = false;
					octopus_1 = -1;
					octopus_2 = -1;
				}

				stage_s = 0;
				half = null;

				// Builds a zeroed int[3][4]; any earlier contents of half are dropped.
				int[] dims = {3,4};
				half = (int[][]) Array.newInstance(int.class, dims);
				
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
				if(property_s == 1){
					
				}
				else
				if(iKeyCode == 12 || iGameAction == 23) 	{
					// Without keyhelp, a swing only registers once the hit03 animation has ended;
					// with keyhelp it registers at once.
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
				if((iKeyCode == 12 || iGameAction == 23))
				{
					// Integer halving, e.g. power 7 gives powermax 3.
					powermax = power/2;
					keyindex = 0;
					GameRunStage = 3;
				}
				break;
			case 3://投手投打設定
				if(iKeyCode == 9 || iGameAction == 19)
				{
					if(keyhelp){
						// keyindex stays within 0..2; without keyhelp it moves only after hit02
						// has ended.
						if(keyindex > 0)keyindex--;
					}else{			
						if(JavaPhoneAnimation.IsEnd(hit02)){
							if(keyindex > 0) keyindex--;
						}
					}	
				}
				else if(iKeyCode == 15 || iGameAction == 20){
					if(keyhelp){
						if(keyindex < 2) keyindex++;
					}else{
						if(JavaPhoneAnimation.IsEnd(hit02)){
							if(keyindex < 2) keyindex++;
						}
					}
				}
				else if(iKeyCode == 12 || iGameAction == 23) 	{
					initball(false);
					GameRunStage = 0;
				}
				break;
			
				
			case 4://對話
				if(iKeyCode == 12 || iGameAction == 23) 	{	
					
					// Messages 14, 2 and 4 wait for m_draw to finish; other messages close at
					// once.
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
				if(iKeyCode == 12 || iGameAction == 23) 	{
					// powermax is used as a row index into scope_xy, so power/2 must stay within
					// its rows.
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
				if(iKeyCode == 12 || iGameAction == 23) 	{	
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
				if(iKeyCode == 12 || iGameAction == 23) 	{
					key_s = 4;
				}
				break;
			case 14://戰鬥結束動畫					
				if(iKeyCode == 12 || iGameAction == 23) 	{
					// page is clamped to the last frame of the ending animation, and only reaching
					// it sets key_s. For m_Stagepoint 2, the frames come from 11, 2.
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
				if(iKeyCode == 12 || iGameAction == 23) 	{
					if(scenario == 0)scenario =1;
					else{
						key_s = 4;
					}
				}
				break;	
			case 16://完美打過動畫
				if(iKeyCode == 12 || iGameAction == 23) 	{
					key_s = 4;
				}
				return;
			case 18://劇情動畫
				if((iKeyCode == 12 || iGameAction == 23) && JavaPhoneAnimation.IsEnd(m_draw)) 				{	
					key_s = 4;
				}
				break;	
			case 19://三振
				if(iKeyCode == 12 || iGameAction == 23) 				{	
					key_s = 4;
				}
				break;	
			case 20:
				if(iKeyCode == 12 || iGameAction == 23) 				{	
					key_s = 4;
				}
				break;	
			case 21://安打						
				// Unlike the other stages, any key advances this animation, not only fire.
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
				if((iKeyCode == 12 || iGameAction == 23)&& gameover) {
					key_s = 4;	
				}
				return ;	
			case 25:				
				if(iKeyCode == 12 || iGameAction == 23) {
					key_s = 4;	
				}
				return ;	
			case 51://Preface	
				if(iKeyCode == 12 || iGameAction == 23) {
					if(prefaceS == 0){
						// Each fire press shows the next text until the last frame; prefaceS 1 and
						// 2 ignore fire, and only 3 ends the preface.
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
				// Left and right are mirrored by stage_s: with stage_s 0, left selects button 1;
				// otherwise it selects button 0.
				if(iKeyCode == 11 || iGameAction == 21) 				{	
					if(stage_s == 0){
						button_i = 1;
					}
					else{
						button_i = 0;
					}
				}				
				else if(iKeyCode == 13 || iGameAction == 22) 				{
					if(stage_s == 0){
						button_i = 0;
					}
					else{
						button_i = 1;
					}
				}
				else if(iKeyCode == 12 || iGameAction == 23) 	{	
					// While lock is set, fire is ignored on this screen.
					if(!lock){
							key_s = 4;
					}
				}
				break;		
			case 53://街機遊樂塲					
				// shop is cleared on every key, so a message code lasts for one press only.
				shop = 0;
				if(iKeyCode == 11 || iGameAction == 21) 				{	
					// frame_i indexes a 3x3 grid, 0..8; moving left never stops on 2, 5 or 8, e.g.
					// 3 goes to 1.
					if(frame_i > 0) {
						frame_i--;
						if(frame_i == 2 || frame_i == 5 || frame_i == 8){
							frame_i--;
						}
					}
				}
				else if(iKeyCode == 13 || iGameAction == 22) 				{
					if(frame_i < 8) {
						frame_i++;
					}
				}
				else if(iKeyCode == 9 || iGameAction == 19) 				{
					// Up and down wrap within the grid, e.g. 1 up gives -2 + 9 = 7, and 7 down
					// gives 10 - 9 = 1.
					frame_i -= 3;
					if(frame_i < 0){
						frame_i += 9;
					}
				}
				else if(iKeyCode == 15 || iGameAction == 20) 				{
					frame_i += 3;
					if(frame_i > 8){
						frame_i -= 9;
					}
				}
				else if(iKeyCode == 12 || iGameAction == 23) 	{	
					// Only items with showproperty 1 can be bought; each is capped at 3. shop 2
					// means too little money, and shop 1 means the item is already at 3.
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
				break;	
			case 54://章魚怪物動畫					
				shop = 0;
				if(iKeyCode == 11 || iGameAction == 21) 				{	
					button_i = 0;
				}
				else if(iKeyCode == 13 || iGameAction == 22) 				{
					button_i = 1;
				}
				if(iKeyCode == 12|| iGameAction == 23) 	{	
					// In stage 54, fire is passed on to keyLoopPressed with the same arguments.
					keyLoopPressed(iKeyCode, iGameAction);
				}
				break;	
			case 55://道具選單
				if(iKeyCode == 11 || iGameAction == 21) 				{	
					if(key_p > 0){
						key_p--;
					}
				}
				else if(iKeyCode == 13 || iGameAction == 22) 				{
					if(key_p < 2){
						key_p++;
					}
				}
				else if(iKeyCode == 12 || iGameAction == 23) 				{
					// Items can only be used when stage_s is 0, 3 or 6; key_p 0..2 selects
					// property[6..8] and uses up one.
					if(stage_s==0||stage_s==3||stage_s==6){
						if(property[key_p+6]>=1){
							property[key_p+6]--;
							property_s = key_p;
						}
					}
				}
				break;		
			case 56:
				if(iKeyCode == 11 || iGameAction == 21) 				{	
					if(key_p > 0){
						key_p--;
					}
				}
				else if(iKeyCode == 13 || iGameAction == 22) 				{
					if(key_p < 3){
						key_p++;
					}
				}
				else if(iKeyCode == 12 || iGameAction == 23) 				{
					key_s = 4;
				}
				break;	
			case 60://排名
				if(iKeyCode == 12 || iGameAction == 23) 				{
					key_s = 4;
				}
				break;	
			case 62:
				if(iKeyCode == 12 || iGameAction == 23) 				{	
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
	
	
	/**
	 * Pads v to at least two digits and draws each digit at time_no[j]; e.g. 7 becomes "07", which
	 * draws frames 0 and 7.
	 */
	private void paintNo(Canvas g, int v){
		String s = (v+"");
		int Len = s.length();
		for(int j = Len;j<2;j++){
			s = ("0"+s);
		}
		byte[] b = s.getBytes();
		for(int j=0;j<b.length;j++){
			// Subtracting 48 ('0') turns an ASCII digit into its frame index.
			b[j] = (byte)(b[j]-48);
			JPA.DrawLayer(g, null, _determined.time_no[j][0], _determined.time_no[j][1], 5, 5, 3, b[j]);
		}
	}
	
	private void paintbadball(Canvas g){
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
		// outball is shown as at most 3 without changing the field.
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
		// This clamp writes back into score, so after painting the stored score is at most 99.
		if(score[0]>99){
			score[0] = 99;
		}
		s = (score[0]+"");
		s.length();
		b = s.getBytes();
		for(int j=0;j<b.length;j++){
			// The score is right-aligned: a single digit goes to score[1], and "42" draws 2 at
			// score[1] and 4 at score[0].
			if(b.length == 1){
				b[0] = (byte)(b[0]-48);
				int h1=b[0];
				JPA.DrawLayer(g, null, _determined.score[1-j][0], _determined.score[1-j][1], 5, 7, 4, h1);	
			}
			else{
				b[1-j] = (byte)(b[1-j]-48);
				int h1=b[1-j];
				JPA.DrawLayer(g, null, _determined.score[1-j][0], _determined.score[1-j][1], 5, 7, 4, h1);	
			}		
		}
		if(score[1]>99){
			score[1] = 99;
		}
		s = (score[1]+"");
		s.length();
		b = s.getBytes();
		for(int j=0;j<b.length;j++){
			b[j] = (byte)(b[j]-48);
			JPA.DrawLayer(g, null, _determined.score[j+2][0], _determined.score[j+2][1], 5, 7, 4, b[j]);
		}
		// Innings up to 9 use layer inning - 1, so inning 1 is layer 0; 10 and above use fixed
		// frames 3 and 6.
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
		// ballmode swaps which side's frames and names are drawn for the same showname flag.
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
		 // bag[0..2] hold 0/1 base flags. Runs go to score[0], or to score[1] in ballmode.
		 int index = 0;
		 if(ballmode)index = 1;
		 // Messages 11 and 4 fill the lowest empty base; with all three set, one run scores and
		 // the bases stay full.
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
			// Every occupied base scores and is cleared, plus one more run; e.g. two runners give
			// 3.
			for(int i=0;i<3;i++){
				if(bag[i]==1){
					bag[i] = 0;
					score[index]+=1;
				}
			}
				score[index]+=1;
		}
		
	}
}
