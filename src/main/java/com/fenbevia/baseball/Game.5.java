package com.fenbevia.baseball;
import java.util.Vector;

public class Game extends GameHelp implements Gamenode {
	gameutil GameUtil=new gameutil();
	JavaPhoneAnimation JPA;
	boolean Npcpower;
	boolean attack;
	short[] hitdraw;
	short[] hitdraw_1;
	Vector m_MenuVector;
	int m_iMainMenuCur;
	int m_iMainMenuLineCount;
	int m_iMainMenuPageLineCount;
	int m_iMainMenuPageStartLine;
	int[] m_storyscroll;
	int p_count;
	int p_count2;
	int m_iGameState = 0;
	int[] country;
	int Table_i;
	int[]  fight;
	int[][] bowler;
	int key_p;
	int property_s;
	int[] death;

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
	
	
	public void initStage() {	
		key_p=0;
		property_s =0;

		// death must already be allocated with at least 3 entries.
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
			// m_Stagepoint is assigned 7 a few lines above, so only the stage-7 branch runs here
			// unless that assignment changes.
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
					
					// When country[Table_i] is 7, the next entry is read instead, so Table_i+1
					// must also be a valid index. Either value then indexes fight.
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
   
			// This is integer division, so GAMERATE must be non-zero and any remainder is dropped.
			delaytime=3000/GAMERATE;
			delaytime1=3000/GAMERATE;

			black_y=0;power = 0;
			keyindex = 1;timemax = 12;

			// The timer is stamped after the other resets, so the countdown starts from this
			// moment.
			timecount = System.currentTimeMillis();

         
             bg_x = _determined.bg+20;

	}
	
	private void initball_3()
	{
		
		
		boolean b=false;
		int r;
		// pick a quadrant different from the previous one
		while(!b){
			
			// balltheta is -1 after init, so the first draw is always accepted.
			r=GameUtil.getRandomInt(4);
			if(r!=balltheta){
				balltheta=r;
				b=true;
			}
		}
		
		// The base angles 20, 110, 200 and 290 sit 90 apart, so each balltheta value gets its own
		// span of directions.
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
			
			
			// Counts reset together for a new batter.
			goodball=0;
	        badball=0;
	        outball=0;
		
		
		
	}
	
private void initball_2()
	{
		
		
	
		GameRunStage=2; 			
		power = 0;    
		keyindex = 0; 
		timemax = 12; 
		
		keyindex = 1; 
		timecount = System.currentTimeMillis(); 	
		
		    
		
		
		
	}

	private void initball_s(boolean b)
	{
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
				int jj=score[0]-score[1];
				if(jj>0)
				{
					// The odds scale at 10 per run of lead and drop by 30 while play_i_1 is 2 to
					// 4. A lead of 3 gives 30; with play_i_1 at 3 it becomes 0 and no power hit is
					// granted.
					jj=10 * jj;
					if(play_i_1 >= 2 && play_i_1 < 5){
						jj = jj - 30;
					}
					if(jj<0){
						jj = 0;
					}
					r=GameUtil.getRandomInt(50);
					if( r<jj ){
						p_count++;
						Npcpower = true;
					}
				}
			}
			boolean b3=Npcpower;
			// Each enemy_1 band picks its own strike_ball image. A power hit uses frame 7 for
			// enemy_1 values 1, 2, 3 and 6, and frame 8 otherwise.
			if(enemy_1 < 3)
			{
				strike_ball=JPA.NewDrawDescExt(0,0,10,enemy_1 + 12,1, 0, -1, 0, 4);
				if(b3){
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
				if(b3){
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
				if(b3){
					if( enemy_1 == 1 || enemy_1 == 2 || enemy_1 == 3 || enemy_1 == 6 ){
						hitdraw=JPA.NewDrawDescExt(0,0,35,7,1, 0, -1, 0, 4);
					}
					else{
							hitdraw=JPA.NewDrawDescExt(0,0,35,8,1, 0, -1, 0, 4);
					}
					
				}
			}
			// The start point is the pitch position. The target is the scope point xy[3] shifted
			// by the scope_xy offsets for powermax.
			_balltype.xy[0][0] = _determined.pitchball[0];
			_balltype.xy[0][1] = _determined.pitchball[1];
			_balltype.xy[1][0] = xy[3][0]+ _determined.scope_xy[powermax][2];
			_balltype.xy[1][1] = xy[3][1]+ _determined.scope_xy[powermax][3];
			// bowler must have a row for enemy_1, and that row must be non-empty.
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
			 
			// On the return trip the ball starts from where the pitch ended. It then leaves at
			// speed 40, angled 20 plus a random amount to one side of 270.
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
			
			// r stays 0 on stages with no balltype row (3, 5, 6, 8). Stage 7 switches from row 3
			// to row 4 once inning[0] reaches 7.
			r = 0;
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
					// r is overwritten by this draw whether or not the special pitch fires, so the
					// stage pick made above does not reach the checks that follow.
					r=GameUtil.getRandomInt(50);
					if( r<jj ){
						p_count++;
						if(GameUtil.getRandomInt(2)==1)
							r=9;
						else
							r=10;

					}
				}
			}
			// Values above 10 fall to 0, and anything below 9 is then replaced by a pick from the
			// bowler row for enemy_1. Only 9 and 10 survive as special pitches, and only they take
			// the hitdraw_1 path below.
			if(r>10){
				 r = 0;
			}
			
			if(r<9){
				r = bowler[enemy_1][GameUtil.getRandomInt(bowler[enemy_1].length)];
			}
			
			if(r>=9){

				hitdraw_1=JPA.NewDrawDescExt(0,0,35,r,1,0,-1,0,4);
				_balltype.type = r;
				
			}else{
			 
				// In the first inning the v1 speeds are set before init runs, with enemy_1 1 or 2
				// getting 3,5 and the rest 3,6. The second inning always uses mode 2, and later
				// innings pick mode 0 or 2 at random.
				if(inning[0] == 1){
					if( enemy_1 == 1 || enemy_1 == 2 ){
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
		
		
		freemem_1();
	}
	
	public void keyStageStop(int iKeyCode, int iGameAction) {
		if (iKeyCode== 60)
		{
			// Key 60 restores the state saved in m_iGameStateTemp.
			m_iGameState = m_iGameStateTemp;
		}
	}
	
	public void keyStagemenu(int iKeyCode, int iGameAction) {
		
        if (iKeyCode == 9 || iGameAction == 19 || iKeyCode == 11 || iGameAction == 21) {
            if (m_iMainMenuCur > 0)
                m_iMainMenuCur--;

            // The window moves up only once the cursor rises above its first visible line.
            if (m_iMainMenuCur <= (m_iMainMenuPageStartLine - 1))
                if (m_iMainMenuPageStartLine > 0)
                    m_iMainMenuPageStartLine--;
        } else if (iKeyCode == 15 || iGameAction == 20 || iKeyCode == 13 || iGameAction == 22) {
            if (m_iMainMenuCur < (m_iMainMenuLineCount - 1))
                m_iMainMenuCur++;

            // The window scrolls once the cursor reaches its last visible line. The start never
            // passes LineCount minus PageLineCount, so the last page stays full.
            if (m_iMainMenuCur >= (m_iMainMenuPageStartLine + m_iMainMenuPageLineCount -1))
                if(m_iMainMenuPageStartLine < (m_iMainMenuLineCount-m_iMainMenuPageLineCount))
                    m_iMainMenuPageStartLine++;
        }
        else if (iKeyCode == 60)
        {
        	select_m_Stagemenu=false; 
        	initMainMenu();
        }
        else if (iKeyCode == 12 || iGameAction == 23 || iKeyCode == 59)
		{
        	// elementAt throws if the menu is empty or the cursor is out of range.
        	String item = (String)m_MenuVector.elementAt(m_iMainMenuCur);
			  if(item.equals(JPA.m_TextString[7][2])){
				  m_Stagepoint=0;
				  
			  }else if(item.equals(JPA.m_TextString[7][3])){
				  m_Stagepoint=1;
				 
			  }
			// This second chain is separate from the one above. An item matching none of the
			// strings leaves m_Stagepoint as it was, yet the state still moves to 5.
			if(item.equals(JPA.m_TextString[7][4])){
				m_Stagepoint=2;
				 
		     }else if(item.equals(JPA.m_TextString[7][5])){
				m_Stagepoint=3;
				
			 }
			 else if(item.equals(JPA.m_TextString[7][6])){
				m_Stagepoint=4;
			
			 }						
			 m_iGameState = 5;
			
		}
        	
        	
	}
	
	public void keystory(int iKeyCode, int iGameAction)
	{
		// Keys 59 and 60 both leave the story for the main menu.
		if (iKeyCode == 59)
	    {
			initMainMenu();	
	    }
	    else if (iKeyCode == 60)
	    {
	    	initMainMenu();
	    }
	    else if (iKeyCode == 9 || iGameAction == 19)
	    {
	        ScrollUp(m_storyscroll);
	    }
	    else if (iKeyCode == 15 || iGameAction == 20)
	    {
	        ScrollDown(m_storyscroll);
	    }
	    else if (iKeyCode == 12 || iGameAction == 23)
	    {
	    	key_s=4;
	    }
	}
	
	public void keyReStage(int iKeyCode, int iGameAction) {
		
	}

}
