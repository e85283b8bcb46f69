package com.fenbevia.baseball;

import android.graphics.Canvas;

/**
 * Stage renderer: paintStage also advances the game, moving balls, changing GameRunStage, counting
 * balls and outs, and paying bets. A second call in one frame would advance these twice.
 */
public class Game extends GameHelp implements Gamenode {

	gameutil GameUtil = new gameutil();

	JavaPhoneAnimation JPA;

	short[] tocal;
	short[] peop;

	int L_index;// 開始頁面 動畫
	int L_index_a;

	int prefaceS;
	int text_i;
	short[] prefacedraw;
	short[] humandraw;
	short[] shopdraw;

	int frame_i;
	int shop;
	int button_i;
	int money;
	/**
	 * money_1[0] and [1] are the stakes on the two sides. fight_1 holds the matching payout
	 * multipliers.
	 */
	int[] money_1;
	short[] brother;
	short[] Journalistdraw;

	int[] country;// 國家
	int Table_i;// 目前第幾隊
	int competition;// 哪種比賽
	int[] showproperty;
	int[] fight;
	int[] fight_1;
	/**
	 * half[inning][0] and [1] hold the two sides' runs. [2] and [3] are set to 1 once the matching
	 * run is written.
	 */
	int[][] half;
	int stage_s;
	int property_s;
	int key_p;
	int[] property;

	boolean octopus;
	/**
	 * octopus_1 is 0 for country[Table_i], 1 for country[Table_i + 1], and -1 for no pick.
	 */
	int octopus_1;// 哪個隊伍
	int octopus_2;

	/**
	 * Slots holding -1 are free.
	 */
	int[] death;

	short[] powerdraw;
	short[] hitdraw;
	short[] hitdraw_1;
	short[] losedraw;
	int[] country_1;
	int[] country_2;
	country[] _country;

	long Ltime;

	int money_3;

	int losecount;

	int losepage;

	/**
	 * xyt[0] is the layer offset in 0..-movw, and xyt[1] is the direction (0 moving left, 1 moving
	 * right).
	 */
	int[] xyt;

	// Draws the screen of the current GameRunStage.
	public void paintStage(Canvas g) {

		int node, node_1;

		switch (GameRunStage) {

		case 0: {
			boolean show_1 = false;

			JPA.DrawFrame(g, null, 0, (int) 0, 5, (int) 0, (int) 0);
			JPA.DrawFrame(g, null, 0, (int) 0, 5, (int) 7, (int) 0);

			paintbadball(g);

			if (!keyhelp) {
				if (JavaPhoneAnimation.IsEnd(hit03))
					JPA.DrawDesc(g, throw_ball);
				else if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, (int) 0, 5, enemy_1 + 12,
							(int) 0);
				else if (enemy_1 >= 3 && enemy_1 < 6)
					JPA.DrawLayer(g, null, 0, (int) 0, 34, enemy_1,
							(int) 0, (int) 0);
				else
					JPA.DrawFrame(g, null, 0, (int) 0, 5, 15, (int) 0);
			} else
				JPA.DrawDesc(g, throw_ball);
			// Bat hitbox frame: keyindex is offset by 2, 5 or 8 for powermax 0, 1 or higher,
			// giving blocks three apart. For example, powermax 1 with keyindex 2 uses frame 7.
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

			if (JavaPhoneAnimation.IsEnd(throw_ball) || node >= 2) {

				if (_balltype.type < 9) {
					_balltype.run();
					// Sprite size follows flight time: small before t 50, medium while ball_t is
					// between 50 and 70, large otherwise. The middle test reads ball_t, not
					// _balltype.t.
					if (_balltype.t < 50) {
						ball_s[0] = (short) _balltype.xy[3][0];
						ball_s[1] = (short) _balltype.xy[3][1];
						JPA.DrawDesc(g, ball_s);

						if (strike) {

							// Contact is only tested while the swing animation shows frame 2, so
							// the hit window is that single frame.
							if (node_1 == 2) {
								SetCollision(ball_s, 1, 0);

								// The ball and hit result are set up before stage 1 starts moving
								// xy by vxy.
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
					// r is drawn again on every frame, so for type 10 the r > 80 chance is retried
					// on each frame that hitdraw_1 stays on frame 4.
					int r = GameUtil.getRandomInt(100);
					if (!JavaPhoneAnimation.IsEnd(hitdraw_1)) {

						if (strike) {
							int node_a = JPA.GetRealFrame(hitdraw_1,
									hitdraw_1[6]);

							if (_balltype.type == 9 && node_a == 2) {

							} else if (_balltype.type == 10 && node_a == 4) {
								if (r > 80) {
									_balltype.xy[3][0] = (short) _determined.strikeball[0];
									_balltype.xy[3][1] = (short) _balltype.xy[3][1];
									ball_s[0] = (short) _balltype.xy[3][0];
									ball_s[1] = (short) _balltype.xy[3][1];

									initball(true);
									checkhit();

									// Hits from this path get a message from 11 upward (11 to 14
									// if the helper yields 0..3). Stage 1 treats 11 to 14 as a hit
									// and 14 as a special case.
									message = GameUtil.getRandomInt(4) + 11;
									GameRunStage = 1;// 打擊回合
								}
							}
						}
						JPA.DrawDesc(g, hitdraw_1);
					}
				}

				// A pitch finishes when t reaches 100 (t1 for type 8), or for types 9 and 10 when
				// hitdraw_1 ends.
				boolean Send = false;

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
						// Leaving here skips the overlay drawn at the end of the method. This only
						// happens on the frame where a type 9/10 pitch already switched to stage
						// 1.
						if (GameRunStage == 1)
							return;
						Send = true;
					}
				}

				if (strike)
					JPA.DrawDesc(g, strike_ball);

				if (Send) {
					// With property_s 1 the turn does not end here. It ends when peop finishes,
					// further down.
					if (property_s != 1) {
						freemem();
						GameRunStage = 4;// 回合結束
					}

					// A swing that reached this point without contact always counts as a strike,
					// wherever the ball was.
					if (strike)// 打中
					{
						goodball++;
						message = 0;

						// On a third strike goodball stays at 3 for display. outball never rests
						// at 3 in this method: reaching 3 sets it to 4.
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

						if (property_s == 1) {

							show_1 = true;
							JPA.DrawDesc(g, peop);

							if (JavaPhoneAnimation.IsEnd(peop)) {
								freemem();
								GameRunStage = 4;

								// badball is forced to 4 so the next test always takes the walk
								// branch. It then ends at 3 for display.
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

							// rrr means the ball's x was outside the plate: below home_plate[1] or
							// beyond home_plate[1] + home_plate[3]. With 100 and 40 the strike
							// range is 100..140 inclusive. Types 9 and 10 always count as strikes.
							boolean rrr = false;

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

			if (!strike) {

				if (property_s == 3) {

					JPA.DrawDesc(g, peop);

				} else {

					if (property_s == 1) {
						// show_1 is true when peop was already drawn this frame in place of the
						// batter, so the batter is not drawn over it.
						if (!show_1)
							JPA.DrawFrame(g, null, 0, (int) 0, 5,
									(int) 1, 0);
					} else
						JPA.DrawFrame(g, null, 0, (int) 0, 5, (int) 1, 0);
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

			JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
			JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
			paintbadball(g);
			JPA.DrawDesc(g, throw_ball);
			JPA.DrawDesc(g, strike_ball);
			node = JPA.GetRealFrame(strike_ball, strike_ball[6]);
			// The batted ball's flight ends once the swing reaches frame 2 and the ball leaves the
			// top, left or right edge by more than ball_h. Message 14 ends it at once.
			if ((JavaPhoneAnimation.IsEnd(strike_ball) || node >= 2)
					&& (xy[3][1] < 0 - _determined.ball_h || message == 14
							|| xy[3][0] < 0 - _determined.ball_h
							|| xy[3][0] > FRAME_WIDTH + ff_w + _determined.ball_h)) {
				// Message 14 needs two banners. Stage 4 plays m_draw_1 first, then m_draw.
				if (message == 14) {
					m_draw = JPA.NewDrawDescExt(0, 0, 6, 6, 1, 0, -1, 0, 4);
					m_draw_1 = JPA.NewDrawDescExt(0, 0, 6, 7, 1, 0, -1, 0, 4);
				}
				if (message == 10) {
					outball++;
					if (outball >= 3)
						outball = 4;
				}
				// && binds tighter than ||, so this reads (11..14) or 4.
				if (message > 10 && message < 15 || message == 4)
					checkbag();
				// getscore keeps checkbag_1 from running again once scoring was handled, as stage
				// 18 does.
				if (!getscore)
					checkbag_1();
				GameRunStage = 4;
			}
			// Until swing frame 3 the ball stays where it is. After that it moves by vxy on every
			// call, so this method must run once per frame.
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
			// The power bar is inclusive: power 0 draws one segment.
			for (i = 0; i <= power; i++)
				JPA.DrawLayer(g, null, 0, 0, 5, 4, 1, i);
			JPA.DrawFrame(g, null, 0, 0, 5, 5, 0);
			JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
			paintbadball(g);
			// The timer draws 8 - timemax layers numbered from 0. For example, timemax 5 draws
			// layers 0..2.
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

			if (!ballmode) {
				JPA.DrawFrame(g, null, 0, 0, 5, 0, 0);
				JPA.DrawDesc(g, throw_ball);
				if (!strike)
					JPA.DrawFrame(g, null, 0, 0, 5, 1, 0);
				else
					JPA.DrawDesc(g, strike_ball);
				JPA.DrawFrame(g, null, 0, 0, 5, 7, 0);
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
			// GmessageTime of -1 means not yet stamped. Only the first frame showing the message
			// records the time.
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
			if (message == 2) {
				// For outs and walks, plain strike/ball text shows first. Counting from c_d 0, it
				// stays 22 frames before c_1 switches to the banner, and c_d is reset for the next
				// time.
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
			// Other messages play m_draw_1 to its end and then m_draw. The time is stamped once
			// m_draw_1 has ended.
			if (JavaPhoneAnimation.IsEnd(m_draw_1))
				JPA.DrawDesc(g, m_draw);
			else
				JPA.DrawDesc(g, m_draw_1);
			if (JavaPhoneAnimation.IsEnd(m_draw_1) && GmessageTime == -1L)
				GmessageTime = System.currentTimeMillis();
			break;

		case 5:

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
			// Item 2 cancels the swing on every frame of the pitch.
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
				if (property_s < 2) {
					_balltype.run();
					// In pitching view the sizes are reversed from the batting view: large before
					// t 50.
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
					// The pitch is judged once, at t 90, and lockhit blocks repeats. b1 means the
					// ball touched zone layer 7, and b2 means it touched any of layers 8..11. The
					// ball's box uses frame powermax + 5.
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
					JPA.GetRealFrame(peop, peop[6]);
					// With item 3 the judgement waits for swing frame 4 or later.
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
					// b true means the ball ended inside zone layer 7 (strike). peop pitches
					// (property_s 2 or more) always count as strikes.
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
			// Swing frame 1 decides the outcome: a message above 0 other than 2 sends the ball
			// flying (stage 8), otherwise the turn ends.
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
				// Clamping keeps the timer at no more than eight layers.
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
					// death holds up to three play_i values, with -1 marking a free slot. When all
					// three are taken nothing is recorded.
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
			// With help shown, the ball waits until Pitch02 ends. Without help it moves from the
			// first frame.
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
			// Unlike stage 1, the ball here moves from swing frame 3 on but is not held in place
			// before that.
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
			// The story is drawn inside the story rectangle, scrolled by story_h. The full-screen
			// clip must be restored afterwards or every later draw stays clipped.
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
			// The animation set is m_Stagepoint + 9, so stage 3 uses set 12. Stage 1 has its own
			// frame in set 3.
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
			// getscore makes checkbag_1 run only once per banner, on the first frame after m_draw
			// ends.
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
				// The animation set is m_Stagepoint + 15, so stage 3 uses set 18. Stage 1 uses set
				// 8.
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
			// The intro shows frames 0..10 by L_index, then stays on L_index_a.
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
			// Columns per bracket: 6 for competition 0, 4 for competition 1, 2 otherwise.
			if (competition == 0)
				jj = 6;
			else if (competition == 1)
				jj = 4;
			else
				jj = 2;
			for (i = 0; i < jj; i++) {
				// c offsets into country for later rounds. In competition 0 an even Table_i of 6
				// or more gives Table_i - 4 (8 gives 4). Other competitions map Table_i 6, 8, 10
				// to 2, 4, 6.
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
				// In competition 0 the score slot is the k where no[k] equals this position, or 6
				// if none matches. Other competitions use slot 0.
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
				// A negative sum means no score yet, so no number and no win mark are drawn.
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
			// The confirm dialog highlights frame button_i.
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

			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					// Owned items form a 3x3 grid, where index i * 3 + j is row i, column j.
					if (showproperty[i * 3 + j] == 1)
						JPA.DrawLayer(g, null, 0, 0, 27, 2, i, j);

				}
			}


			JPA.DrawFrame(g, null, _determined.frame[frame_i][0],
					_determined.frame[frame_i][1], 27, (int) 6,
					(int) 1);

			JPA.DrawLayer(g, null, 0, (int) 0, 27, (int) 0, (int) 0,
					(int) 6);

			if (shop == 0)
			{
				// shopdraw is shown only for an item already bought.
				if (showproperty[frame_i] == 1)// 如果已經購買
				{
					JPA.DrawDesc(g, shopdraw, 0, 0);
				}
			} else if (shop == 1)
				JPA.DrawFrame(g, null, 0, (int) 0, 27, (int) 7, (int) 1);
			else if (shop == 2)
				JPA.DrawFrame(g, null, 0, (int) 0, 27, (int) 7, (int) 0);

			paintmoney(g);

			JPA.DrawLayer(g, null, 0, (int) 0, 27, (int) 0, (int) 0,
					(int) 7);

			JPA.DrawLayer(g, null, 0, (int) 0, 27, (int) 0, (int) 0,
					(int) 8);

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

			JPA.DrawFrame(g, null, 0, (int) 0, 28, (int) 0, (int) 0);

			painthalf_1(g);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[0][0],
					_determined.ReportSpeak_A[0][1], 26, (int) 3,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[1][0],
					_determined.ReportSpeak_A[1][1], 26, (int) 3,
					country[Table_i + 1]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[0][0],
					_determined.ReportSpeak_B[0][1], 26, (int) 4,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[1][0],
					_determined.ReportSpeak_B[1][1], 26, (int) 4,
					country[Table_i + 1]);

			JPA.DrawFrame(g, null, 0, (int) 0, 28, (int) 2, (int) 0);

			JPA.DrawLayer(g, null, 0, (int) 0, 28, (int) 0, (int) 0,
					(int) 10);

			if (money_1[0] > 0)
				JPA.DrawLayer(g, null, 0, (int) 0, 28, (int) 6, (int) 0,
						(int) 0);

			if (money_1[1] > 0)
				JPA.DrawLayer(g, null, 0, (int) 0, 28, (int) 6, (int) 0,
						(int) 1);

			paintquantity(g);

			if (octopus) {
				JPA.DrawFrame(g, null, 0, 0, 28, 8, 0);

				JPA.DrawDesc(g, Journalistdraw);

				JPA.DrawFrame(g, null,
						_determined.ReportSpeak_G[key_p][0],
						_determined.ReportSpeak_G[key_p][1], 27, 6,
						2);

				// Report items are stored from property[6] on, indexed by key_p.
				if (property[key_p + 6] > 0)
					JPA.DrawFrame(g, null, 0, (int) 0, 28, (int) 3, key_p);

				// The prediction screen advances one page every 4 s. Page 2 adds the octopus_2
				// layer, and after page 4 stage_s returns to 0 for the report.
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
							_determined.ReportSpeak_D[1], 29, (int) 4, (int) 0,
							octopus_2);

				}

				JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 9, (int) 0);
				break;
			}

			if (stage_s == 0) {
				JPA.DrawDesc(g, Journalistdraw);

				JPA.DrawFrame(g, null,
						_determined.ReportSpeak_G[key_p][0],
						_determined.ReportSpeak_G[key_p][1], 27, 6,
						2);

				if (property[key_p + 6] > 0)
					JPA.DrawFrame(g, null, 0, (int) 0, 28, (int) 3, key_p);

				JPA.DrawLayer(g, null, _determined.ReportSpeak_1[0][0],
						_determined.ReportSpeak_1[0][1], 29, (int) 0, (int) 1,
						country[Table_i]);

				JPA.DrawLayer(g, null, _determined.ReportSpeak_1[1][0],
						_determined.ReportSpeak_1[1][1], 29, (int) 0, (int) 1,
						country[Table_i + 1]);

				// Intro line holds for 5 s.
				if ((System.currentTimeMillis() - Ltime) > 5000) {
					stage_s = 1;
					Ltime = System.currentTimeMillis();
				}

				JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 9, (int) 0);
				JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 0, (int) 0);
				break;
			} else if (stage_s == 1) {

				if ((System.currentTimeMillis() - Ltime) >= 1000) {
					stage_s = 2;
					int pp1 = 0, pp2 = 0, pp3;
					if (octopus_1 == 0)
						pp1 = 4;

					if (property_s == 1)
						if (money_1[0] > 0)
							pp2 = 4;
					// Strength for this inning is fight[country] plus 4 if octopus_1 picked this
					// side, plus 4 if property_s is 1 and this side's money_1 is positive. If
					// getRandomInt(n) yields 0..n-1, q below is three draws in 0..pp3 summed and
					// divided by 4. Example: pp3 8 and draws 8, 6, 7 give 21 / 4 = 5. The cap of 9
					// only bites once pp3 reaches 14, since 3 * 13 / 4 is still 9.
					pp3 = fight[country[Table_i]] + pp1 + pp2;

					int q = GameUtil.getRandomInt(pp3 + 1);
					int q1 = GameUtil.getRandomInt(pp3 + 1);
					int g2 = GameUtil.getRandomInt(pp3 + 1);

					q = (q + q1 + g2) / 4;
					if (q > 9)
						q = 9;
					// With property_s 2 and a stake on the second side, the first side's score is
					// forced to 0.
					if (property_s == 2)
						if (money_1[1] > 0)
							q = 0;

					// The column meaning depends on property_s. When it is not 0, country[Table_i]
					// scores go in column 0 with flag [2]. When it is 0, the same score goes in
					// column 1 with flag [3].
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
						// Scores in the same inning are never left equal. A coin flip moves this
						// side up or down by one, kept inside 0..9: at 9 "up" becomes down, and at
						// 0 "down" becomes up.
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

					// Every score step writes -1 here, so later innings in this sequence see
					// property_s as -1. The item effects (1 and 2) and the column swap for
					// property_s 0 therefore apply only to the first inning, and later innings
					// always take the "!= 0" branch.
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
						JPA.DrawFrame(g, null, 0, (int) 0, 28, (int) 3,
								key_p);

					JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 1,
							(int) 0);

					if (half[0][0] > half[0][1]) {
						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_2[0][0],
								_determined.ReportSpeak_2[0][1], 29, (int) 4,
								(int) 0, country[Table_i]);

					} else {
						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_2[0][0],
								_determined.ReportSpeak_2[0][1], 29, (int) 4,
								(int) 0, country[Table_i + 1]);

					}
					JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 9,
							(int) 0);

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
						JPA.DrawFrame(g, null, 0, (int) 0, 28, (int) 3,
								key_p);

					int sum = half[0][0] + half[1][0] + half[2][0];
					int sum1 = half[0][1] + half[1][1] + half[2][1];

					if (sum > sum1)
					{
						// A lead of 3 or more uses frame 0, otherwise frame 1. The leading country
						// is always drawn in the first slot.
						if ((sum - sum1) >= 3) {
							JPA.DrawFrame(g, null, 0, (int) 0, 29,
									(int) 2, (int) 0);

							JPA.DrawLayer(g, null,
									_determined.ReportSpeak_4[0][0],
									_determined.ReportSpeak_4[0][1], 29,
									(int) 4, (int) 0, country[Table_i]);

							JPA.DrawLayer(g, null,
									_determined.ReportSpeak_4[1][0],
									_determined.ReportSpeak_4[1][1], 29,
									(int) 4, (int) 0, country[Table_i + 1]);

						} else {

							JPA.DrawFrame(g, null, 0, (int) 0, 29,
									(int) 2, (int) 1);

							JPA.DrawLayer(g, null,
									_determined.ReportSpeak_3[0][0],
									_determined.ReportSpeak_3[0][1], 29,
									(int) 4, (int) 0, country[Table_i]);

							JPA.DrawLayer(g, null,
									_determined.ReportSpeak_3[1][0],
									_determined.ReportSpeak_3[1][1], 29,
									(int) 4, (int) 0, country[Table_i + 1]);

						}
					} else if ((sum1 - sum) >= 3) {


						JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 2,
								(int) 0);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_4[0][0],
								_determined.ReportSpeak_4[0][1], 29, (int) 4,
								(int) 0, country[Table_i + 1]);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_4[1][0],
								_determined.ReportSpeak_4[1][1], 29, (int) 4,
								(int) 0, country[Table_i]);
					} else {

						JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 2,
								(int) 1);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_3[0][0],
								_determined.ReportSpeak_3[0][1], 29, (int) 4,
								(int) 0, country[Table_i + 1]);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_3[1][0],
								_determined.ReportSpeak_3[1][1], 29, (int) 4,
								(int) 0, country[Table_i]);

					}

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						stage_s = 7;
						Ltime = System.currentTimeMillis();
					}

					JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 9,
							(int) 0);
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
					// After three innings a tied total is broken by adding one to the last inning
					// of column 1. That value can reach 10, past the 9 cap used elsewhere, and
					// later stages never see equal sums.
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

					// First column ahead uses frame 1. Second ahead by 4 or more uses frame 2. A
					// closer second-column win uses frame 0.
					if (sum > sum1)
					{
						JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 3,
								(int) 1);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_6[0][0],
								_determined.ReportSpeak_6[0][1], 29, (int) 4,
								(int) 0, country[Table_i]);

					} else if ((sum1 - sum) >= 4) {

						JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 3,
								(int) 2);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_7[0][0],
								_determined.ReportSpeak_7[0][1], 29, (int) 4,
								(int) 0, country[Table_i + 1]);
					} else {

						JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 3,
								(int) 0);

						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_5[0][0],
								_determined.ReportSpeak_5[0][1], 29, (int) 4,
								(int) 0, country[Table_i + 1]);
					}

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						Ltime = System.currentTimeMillis();
						// An octopus_1 of -1 means no pick was made, so the pick result screen is
						// skipped.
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

				// The tocal animation plays only when the pick (0 for first, 1 for second) matches
				// the higher total.
				if (sum > sum1 && octopus_1 == 0) {
					JPA.DrawDesc(g, tocal);
				} else if (sum < sum1 && octopus_1 == 1) {
					JPA.DrawDesc(g, tocal);
				} else {
					JPA.DrawFrame(g, null, 0, (int) 0, 28, (int) 8,
							(int) 1);

					JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 6,
							(int) 0);

				}

				if ((System.currentTimeMillis() - Ltime) >= 5000) {
					Ltime = System.currentTimeMillis();
					stage_s = 11;
				}

			} else if (stage_s == 11) {
				// 開始算錢

				int sum = half[0][0] + half[1][0] + half[2][0];
				int sum1 = half[0][1] + half[1][1] + half[2][1];

				// Payout is the stake on the winning column times its fight_1 multiplier. For
				// example, 1000 staked with fight_1 of 3 adds 3000. The winner is taken from the
				// column sums, so when property_s was 0 in the first inning, column 0 no longer
				// belongs purely to country[Table_i]. This addition repeats on every call while
				// stage_s stays 11.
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

				JPA.DrawFrame(g, null, 0, (int) 0, 5, (int) 0, (int) 0);

				JPA.DrawFrame(g, null, 0, (int) 0, 5, (int) 1, (int) 0);

				JPA.DrawFrame(g, null, 0, (int) 0, 31, (int) 0, (int) 0);

				if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, (int) 0, 5, enemy_1 + 12,
							(int) 0);
				else if (enemy_1 >= 3 && enemy_1 < 6)
					JPA.DrawLayer(g, null, 0, (int) 0, 34, enemy_1,
							(int) 0, (int) 0);
				else
					JPA.DrawFrame(g, null, 0, (int) 0, 5, 15, (int) 0);

				JPA.DrawFrame(g, null, 0, (int) 0, 5, (int) 7, (int) 0);
				for (int i = 0; i < 3; i++) {
					JPA.DrawLayer(g, null, 0, 0, 31, 1, 0, i);
					JPA.DrawLayer(g, null,
							_determined.propertytemp[i + 1][0],
							_determined.propertytemp[i + 1][1], 27, (int) 5,
							(int) 1, property[i]);
				}
			} else {

				JPA.DrawFrame(g, null, 0, (int) 0, 10, (int) 0, (int) 0);

				JPA.DrawFrame(g, null, 0, (int) 0, 10, (int) 1, (int) 0);

				JPA.DrawFrame(g, null, 0, (int) 0, 31, (int) 0, (int) 0);

				if (enemy_1 < 3)
					JPA.DrawFrame(g, null, 0, (int) 0, 10, enemy_1 + 12,
							(int) 0);
				else if (enemy_1 >= 3 && enemy_1 < 6)// 反之
					JPA.DrawLayer(g, null, 0, (int) 0, 34, enemy_1 - 3,
							(int) 0, (int) 0);
				else
					JPA.DrawFrame(g, null, 0, (int) 0, 10, 15, (int) 0);

				JPA.DrawFrame(g, null, 0, (int) 0, 10, (int) 7, (int) 0);

				for (int i = 0; i < 3; i++) {
					JPA.DrawLayer(g, null, 0, 0, 31, 3, 0, i);
					JPA.DrawLayer(g, null,
							_determined.propertytemp[i + 1][0],
							_determined.propertytemp[i + 1][1], 27, (int) 5,
							(int) 1, property[i + 3]);
				}
			}

			// key_p 0 is the plain cursor position. Items are key_p 1..3, meaning property[key_p -
			// 1] when batting and property[key_p + 2] when pitching.
			if (key_p > 0) {

				if (ballmode) {
					if (property[key_p - 1 + 3] > 0)
						JPA
								.DrawFrame(g, null, 0, (int) 0, 31, (int) 4,
										key_p - 1);
				} else {
					if (property[key_p - 1] > 0)
						JPA
								.DrawFrame(g, null, 0, (int) 0, 31, (int) 2,
										key_p - 1);

				}
			}

			JPA.DrawFrame(g, null, _determined.propertytemp[key_p][0],
					_determined.propertytemp[key_p][1], 27, (int) 6, 2);

			paintbadball(g);
			if (play_i >= 2 && play_i < 5 && ballmode)
				JPA.DrawDesc(g, powerdraw);

			paintnumber(g);

			break;

		case 57:

			JPA.DrawLayer(g, null, 0, (int) 0, 28, (int) 0, (int) 0,
					(int) 0);

			JPA.DrawLayer(g, null, 0, (int) 0, 28, (int) 0, (int) 0,
					(int) 1);

			JPA.DrawDesc(g, Journalistdraw);

			if (competition == 1) {

				if (stage_s == 0) {
					JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 7,
							(int) 0);

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						stage_s++;
						Ltime = System.currentTimeMillis();
					}

				} else {
					JPA.DrawLayer(g, null, 0, (int) 0, 29, (int) 7,
							(int) 1, (int) 0);

					for (int i = 0; i < 4; i++) {
						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_E[i][0],
								_determined.ReportSpeak_E[i][1], 29, (int) 4,
								(int) 0, country_1[i]);
					}

					// After 5 s the four qualifiers replace country[0..3] and the button cursor
					// resets.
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
					JPA.DrawFrame(g, null, 0, (int) 0, 29, (int) 7,
							(int) 0);

					if ((System.currentTimeMillis() - Ltime) >= 5000) {
						stage_s++;
						Ltime = System.currentTimeMillis();
					}

				} else {

					JPA.DrawLayer(g, null, 0, (int) 0, 29, (int) 8,
							(int) 1, (int) 0);

					for (int i = 0; i < 2; i++) {
						JPA.DrawLayer(g, null,
								_determined.ReportSpeak_F[i][0],
								_determined.ReportSpeak_F[i][1], 29, (int) 4,
								(int) 0, country_2[i]);
					}

					// After 5 s the two finalists replace country[0..1], both soft keys are
					// cleared, and play returns to stage 50.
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

			JPA.DrawFrame(g, null, 0, (int) 0, 28, (int) 0, (int) 0);

			JPA.DrawLayer(g, null, 0, (int) 0, 28, (int) 0, (int) 0,
					(int) 10);

			painthalf_1(g);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[0][0],
					_determined.ReportSpeak_A[0][1], 26, (int) 3,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[1][0],
					_determined.ReportSpeak_A[1][1], 26, (int) 3,
					country[Table_i + 1]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[0][0],
					_determined.ReportSpeak_B[0][1], 26, (int) 4,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[1][0],
					_determined.ReportSpeak_B[1][1], 26, (int) 4,
					country[Table_i + 1]);

			JPA.DrawFrame(g, null, 0, (int) 0, 28, (int) 2, (int) 0);

			if (money_1[0] > 0)
				JPA.DrawLayer(g, null, 0, (int) 0, 28, (int) 6, (int) 0,
						(int) 0);

			if (money_1[1] > 0)
				JPA.DrawLayer(g, null, 0, (int) 0, 28, (int) 6, (int) 0,
						(int) 1);

			paintquantity(g);

			// money_3 above 0 means the last bet paid out.
			if (money_3 > 0) {
				JPA.DrawDesc(g, brother);
				JPA.DrawLayer(g, null, 0, (int) 0, 26, (int) 5, (int) 0,
						(int) 1);

				JPA.DrawLayer(g, null, 0, (int) 0, 26, (int) 5, (int) 0,
						(int) 2);

				JPA.DrawLayer(g, null, 0, (int) 0, 26, (int) 5, (int) 0,
						(int) 3);

			}

			paintwinmoney(g);

			break;

		case 59:

			JPA.DrawFrame(g, null, 0, (int) 0, 28, (int) 0, (int) 0);

			JPA.DrawLayer(g, null, 0, (int) 0, 28, (int) 0, (int) 0,
					(int) 10);

			painthalf_1(g);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[0][0],
					_determined.ReportSpeak_A[0][1], 26, (int) 3,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_A[1][0],
					_determined.ReportSpeak_A[1][1], 26, (int) 3,
					country[Table_i + 1]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[0][0],
					_determined.ReportSpeak_B[0][1], 26, (int) 4,
					country[Table_i]);

			JPA.DrawFrame(g, null, _determined.ReportSpeak_B[1][0],
					_determined.ReportSpeak_B[1][1], 26, (int) 4,
					country[Table_i + 1]);

			JPA.DrawDesc(g, Journalistdraw);

			JPA.DrawLayer(g, null, 0, (int) 0, 26, (int) 6, (int) 0,
					(int) 1);

			JPA.DrawLayer(g, null, 0, (int) 0, 26, (int) 6, (int) 0,
					(int) 2);

			JPA.DrawLayer(g, null, 0, (int) 0, 26, (int) 6, (int) 0,
					(int) 3);

			paintwinmoney_1(g);

			break;

		case 60:

			// The ending frame depends on money reaching 10,000,000.
			if (money >= 10000000)
				JPA.DrawFrame(g, null, 0, (int) 0, 33, (int) 0, (int) 0);
			else
				JPA.DrawFrame(g, null, 0, (int) 0, 33, (int) 0, (int) 1);

			break;

		case 61:

			JPA.DrawDesc(g, losedraw);

			// One loss shows two pages of 5 s each. Two or three losses show one page for 3 s.
			// losepage reaches 2 when the last page's time is up.
			if (losecount == 1)
			{
				
				if (losepage == 0) {
					
					JPA.DrawFrame(g, null, 0, (int) 0, 32, (int) 1, (int) 0);
					if ((System.currentTimeMillis() - Ltime) > 5000) {
						losepage =1;
						Ltime = System.currentTimeMillis();
					}
				}
				else {
					
					JPA.DrawFrame(g, null, 0, (int) 0, 32, (int) 1, (int) 1);
					if ((System.currentTimeMillis() - Ltime) > 5000) 
						losepage =2;
					
				}
				
			}else if (losecount == 2)
			{
				JPA.DrawFrame(g, null, 0, (int) 0, 32, (int) 2, (int) 0);
				if ((System.currentTimeMillis() - Ltime) > 3000) 
					losepage =2;
			}else if (losecount == 3)
			{
				JPA.DrawFrame(g, null, 0, (int) 0, 32, (int) 2, (int) 1);
				if ((System.currentTimeMillis() - Ltime) > 3000) 
					losepage =2;
			}
			
			break;

		case 62:

			JPA.DrawFrame(g, null, 0, (int) 0, 33, (int) 0, (int) 2);

			break;

		default:
			break;

		}

		// This layer is drawn last on every stage, above everything else.
		JPA.DrawLayer(g, null, 0, (int) 0, 30, (int) 0, (int) 0,
				(int) 9);

	}

}
