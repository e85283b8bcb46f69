/*
 * Computes a ball's flight as a curve through the control points in xy, advanced one step per run
 * call. init picks the pitch or throw kind, places the other control points relative to the start,
 * sets a per-step speed v, and sets t to -v. run then adds to t, passes xy and t to _fire.Bezier,
 * and caps t at 100. Callers set xy[0], h and, for type 8, y1 before init, because init reads
 * them.
 */
package com.fenbevia.baseball;

public class balltype 
{
	
	/**
	 * Row 0 is the start, and init places rows 1 and 2 relative to it. Row 3 is read back as the
	 * current position after each step.
	 */
	int[][] xy;
	/**
	 * Amount added to t on each run step; init sets it.
	 */
	int v;	
	/**
	 * Curve parameter. It starts at -v so the first run step brings it to 0, and it is capped at
	 * 100.
	 */
	int t;
	/**
	 * Second counter: an angle that wraps past 360 for type 7, and the curve parameter of type 8's
	 * second phase.
	 */
	int t1;
	int type;
	/**
	 * Chosen by getRandomInt(2) for type 8. It picks the side of the first end point and the step
	 * size of the second phase.
	 */
	int vv;	
	/**
	 * 0 while type 8 follows its first curve, 1 once it has switched to the second.
	 */
	int butterfly;
	int point; //球速點數
	int direction;
	gameutil GameUtil = new gameutil();
	int h; //球場地板位置
	int h1;
	int[][] v1;    
    int[] vxy;
    int xx;
    int y1;
    int yy;
	firealgorithm1 _fire;
	/**
	 * Base speed for return throws 20 to 22; type 22 doubles it to 12.
	 */
	int pithv;
	int w;
	public balltype()
	{
		xy =new	int[4][2];
		//球速度，0-->低速 1-->高速
		v1=new int[][]{{3,5}};
		 vxy = new int[2];
		_fire = new firealgorithm1();
		pithv=6;
	 }
	public void init(int s,int p,int pw)    //球種，球速，速度加成
	{
		type=s;
			t=0;
			t1=0;
			point=p;
			// point is forced to 0, so every v1[point] lookup reads the row {3,5} whatever p is.
			point = 0;
			switch (s)
			  	{
				case 0: //低速直球
					if(GameUtil.getRandomInt(2)==0)
					xy[1][0] = xy[0][0] + GameUtil.getRandomInt(40);//shift right
					else
                    xy [1][0]= xy[0][0] - GameUtil.getRandomInt(40); 
                    
                    // Example: pw=2 gives v=7 and t=-7, so t reaches 98 after 15 run calls and is
                    // capped at 100 on the 16th.
                    v=v1[point][1]+pw;//對應球速		 
				    xy[2][0] = xy[0][0];
		            xy[2][1] = xy[0][1] + 50;
		            xy[1][1] = h + 70;
				    break;
				case 1://中速直球
				    if(GameUtil.getRandomInt(2)==0)
				    {
                      if(GameUtil.getRandomInt(2)==0)
				        xy[1][0] =xy[0][0] + GameUtil.getRandomInt(40)+30;//shift right
				      else
                        xy [1][0]= xy[0][0] - GameUtil.getRandomInt(40)+30; 
                    }
				    else
				    {
				      if(GameUtil.getRandomInt(2)==0)
				        xy[1][0] =xy[0][0] + GameUtil.getRandomInt(40);//shift right
				      else
                        xy [1][0]= xy[0][0] - GameUtil.getRandomInt(40);
					}

				   	
				   	v=v1[point][0]+pw;//對應球速	
				    xy[2][0] = xy[0][0];
		            xy[2][1] = xy[0][1] + 50;
		            xy[1][1] = h+70;
				    break;					
				case 2://高速直球
				    if(GameUtil.getRandomInt(2)==0)
				    {
                      if(GameUtil.getRandomInt(2)==0)
				        xy[1][0] =xy[0][0] + GameUtil.getRandomInt(40)+30;//shift right
				      else
                        xy [1][0]= xy[0][0] - GameUtil.getRandomInt(40)+30; 
                    }
				    else
				    {
				      if(GameUtil.getRandomInt(2)==0)
				        xy[1][0] =xy[0][0] + GameUtil.getRandomInt(40);//shift right
				      else
                        xy [1][0]= xy[0][0] - GameUtil.getRandomInt(40);
					}

					
				   	// Unlike cases 0, 1 and 3 to 6, pw is not added here.
				   	v=v1[point][1];//對應球速	
				   	xy[2][0] =xy[0][0]-20;//forward
		            xy[2][1] =xy[0][1]-110;
		            xy[1][1] = h + 70;
				    break;		
				    
				case 3: //曲球
                    v=v1[point][0]+pw;//對應球速	
				    xy[2][0] =xy[0][0]-20;//forward
		            xy[2][1] =xy[0][1]-110;
				    if(GameUtil.getRandomInt(2)==0)
				    {
                      if(GameUtil.getRandomInt(2)==0)
				        xy[1][0] =xy[0][0] + GameUtil.getRandomInt(40)+30;//shift right
				      else
                        xy [1][0]= xy[0][0] - GameUtil.getRandomInt(40)+30; 
                    }
				    else
				    {
				      if(GameUtil.getRandomInt(2)==0)
				        xy[1][0] =xy[0][0] + GameUtil.getRandomInt(40);//shift right
				      else
                        xy [1][0]= xy[0][0] - GameUtil.getRandomInt(40);
					}

					xy[1][1] = h + 70;
				    break;	
				 
				 case 4: //大曲球
                    v=v1[point][1]+pw;//對應球速	
				    xy[2][0] =xy[0][0]-20;//forward
		            xy[2][1] =xy[0][1]-110;
					 xy[1][0] =xy[0][0] + GameUtil.getRandomInt(120)+40;//right
                     
					xy[1][1] = h + 70;
				    break;	
				
					
				 case 5: //滑球 左右
                     
                    v=v1[point][1]+pw;//對應球速	
				    xy[2][0] =xy[0][0];
		            xy[2][1] = xy[0][1] + 50;
		            if(GameUtil.getRandomInt(2)==0)
					xy[1][0] =xy[0][0] + GameUtil.getRandomInt(120)+40;//right
					else
					xy[1][0] =xy[0][0] + GameUtil.getRandomInt(120)-70;//left
		            xy[1][1] = h + 70;
				    break;	
				 case 6: //墜球
                     
                    v=v1[point][1]+pw;//對應球速	
				    xy[2][0] =xy[0][0]-(GameUtil.getRandomInt(20)+100);//left
		            xy[2][1] = xy[0][1]-(GameUtil.getRandomInt(100)+80);
		            
					xy[1][0] =xy[0][0] + (GameUtil.getRandomInt(100)+50);//right
		            xy[1][1] = h + 70;
				    break;
				  case 7: //wing
                     
                    v=2;//對應球速	
				    xy[2][0] =xy[0][0];
		            xy[2][1] = xy[0][1] + 50;
		            if(GameUtil.getRandomInt(2)==0)
					xy[1][0] =xy[0][0] + GameUtil.getRandomInt(120)+40;//right
					else
					xy[1][0] =xy[0][0] + GameUtil.getRandomInt(120)-70;//left
		            xy[1][1] = h + 70;
				    break;
				case 8: // 蝴蝶球
					vv=GameUtil.getRandomInt(2);
					// v is 5 regardless of pw.
					v = v1[point][1];
					xy[2][0] = xy[0][0] -(GameUtil.getRandomInt(20)+110);//left
		            xy[2][1] = xy[0][1] - (GameUtil.getRandomInt(100)+80);//top
		            
		            if(vv==1)
			        xy[1][0] =  xy[0][0] + (GameUtil.getRandomInt(40)+30);//right
				    else
		            xy[1][0] = xy[0][0]  + (GameUtil.getRandomInt(20)+30);//left				   	
					// The end height comes from y1 rather than h+70.
					xy[1][1] = y1;
					butterfly=0;
				    break;
				   	case 20://ro守備回傳
                    v=pithv;//對應球速	
					// The side of the control point depends on xy[1][0], which case 20 does not
					// set, so it holds whatever the previous use left.
					if(xy[0][0]<xy[1][0])//左右判斷
				    xy[2][0] =xy[0][0]-(GameUtil.getRandomInt(20)+100);//left
					else
					xy[2][0] =xy[0][0]+(GameUtil.getRandomInt(20)+100);//right
		            xy[2][1] = 0-(GameUtil.getRandomInt(100)+80);//top
		            break;
		            case 21://ro投手回接後回傳
                    v=pithv;//對應球速	
		            xy[2][0] = xy[1][0]+90;//right
		            xy[2][1] = xy[1][1]+60;//top
		            break;
					case 22://飛球回接後回傳
                    v=pithv*2;//對應球速	
		            xy[2][0] = xy[0][0];
		            xy[2][1] = xy[0][1]-50;//top
		            break;
        	}
		    // Placed after the switch because v is only known once the case has run.
		    t=0-v;
	}
	/**
	 * Call once per frame after init. Each call moves the parameter one step along the curve
	 * chosen there.
	 */
	public  void run() 
	{
		    	// Type 8 is exempt from this gate, so its second curve keeps moving after t is
		    	// capped.
		    	if(t<100||type==8)
		    	{
			    	switch (type)
			    	{
			    		case 0: 
			    			t+=v;
                            _fire.Bezier(xy,t);
							break;
						// Example: type 1 with pw=0 steps by 3 until t reaches 30, then by 5, with
						// pw no longer added.
						case 1: if(t<30)
							        t+=v;
						        else 
							        t+=v1[point][1];
                            _fire.Bezier(xy,t);
							break;
						case 2: t+=v;
                            _fire.Bezier(xy,t);
							break;		
						case 3: if(t<30)
							        t+=v;
						        else 
							        t+=v1[point][1];
                            _fire.Bezier(xy,t);
							break;
						case 4: t+=v;
                            _fire.Bezier(xy,t);
							break;	
						case 5: t+=v;
                            _fire.Bezier(xy,t);
							break;
					    case 6:  t+=v;
                            _fire.Bezier(xy,t);
							break;
							
						case 7: 
							 // Fixed step of 2, ignoring v.
							 t+=2;
                            _fire.Bezier(xy,t);
                            // The third argument is 15 or 30 depending on whether h is below 400.
                            // xy[3] is passed in and replaced by vxy below.
                            if(h<400)
                            _fire.MoveLoopingBullet( vxy,xy[3][0], xy[3][1], 15, t1);
                            else
                            _fire.MoveLoopingBullet( vxy,xy[3][0], xy[3][1], 30, t1);
							t1+=30;
							// Example: t1 at 360 stays, next call gives 390, which wraps to 30.
							if(t1>360)t1-=360;
							xy[3][0]=vxy[0];							
							xy[3][1]=vxy[1];
							break;
						case 8: 
							if(butterfly==0)
							{
							 t+=v;
                             _fire.Bezier(xy,t);
							}
							else 
							{
							    // The second phase steps t1 by 3v or 5v depending on vv; t1 is not
							    // capped here.
							    if(vv==0)
                                t1+=v*3;
                                else
                                t1+=v*5;
							    _fire.Bezier(xy,t1);
							}
							// When the first curve ends, a new one starts from the current
							// position xy[3] with t1 reset to 0, so the second phase does not
							// jump.
							if(butterfly==0&&t>=100)//蝴蝶化
							{
							  t1=0;
							  butterfly=1;
							  if(vv==0)//左飛球
						      {
							     xy[0][0]=xy[3][0];
							     xy[0][1]=xy[3][1];
								 xy[2][0] =xy[0][0];//forward
		                         xy[2][1] =xy[0][1]+20;
					             xy[1][0] =xy[0][0] - (GameUtil.getRandomInt(100)+120);
					             xy[1][1] =h;
							  } 
							  else //右飛球
							  {
						         xy[0][0]=xy[3][0];
								 xy[0][1]=xy[3][1];
								 xy[2][0] =xy[0][0];//forward
		                         xy[2][1] =xy[0][1]+20;
					             xy[1][0] =xy[0][0] ;   
		                         xy[1][1] =h;
								
							  }
							}
							break;   
						case 20: t+=v;
                            _fire.Bezier(xy,t);
							break;
						case 21: t+=v;
                            _fire.Bezier(xy,t);
							break;
						case 22: t+=v;
                            _fire.Bezier(xy,t);
							break;
			    	}
			    	// Capping keeps t at 100, so the gate above stops every type but 8.
			    	if(t>=100)
			    	{
			    		t=100;
			    		
			    	}
			    	// xx records the x of xy[3] only while its y plus h1 is still less than h.
			    	if(xy[3][1]+h1<h)
			    	{
			    		
			    		xx=xy[3][0];
			    	}
			    
		    	}
   }
}
