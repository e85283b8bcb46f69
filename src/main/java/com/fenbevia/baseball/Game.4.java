package com.fenbevia.baseball;

public class Game extends GameHelp implements Gamenode {

	public void actionStage() {
		switch (GameRunStage) {
		case 2: {
			// Ticks once per second. Without keyhelp the count only drops once the hit01 animation
			// has ended, so the player gets the full time while it plays.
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
			// power cycles 0..5 on every call, independent of the one second timer.
			++power;
			if (power > 5) {
				power = 0;
			}
		}
			break;
		case 4: {
			if (!ballmode)
				keyhelp = true;
			else
				keyhelp_1 = true;
			// key_h counts frames down to 0 before input is read again, and it is set back to 3
			// after each accepted key. key_s is set to -1 once consumed so one press acts only
			// once.
			if (key_h == 0) {
				// go on when the key is pressed or the message has been shown for 3 seconds
				if (key_s == 4
						|| ((GmessageTime != -1) && System
								.currentTimeMillis()
								- GmessageTime >= 3 * 1000)) {
					// Clearing GmessageTime stops the 3 second auto-advance from firing again.
					GmessageTime = -1;
					freemem_1();
					key_h = 3;
					key_s = -1;
					c_1 = false;
					// A scoring result goes to stage 18 first, and the outcome for the stage is
					// decided there.
					if (getscore) {
						homer = true;
						getscore = false;
						freemem();
						GameRunStage = 18;
						m_draw = JPA
								.NewDrawDescExt(0, 0, 6, 11, 1, 0, -1, 0, 4);
					} else {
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
								// player is indexed by m_Stagepoint - 1, so stage numbers start at
								// 1. play_i wraps to 0 past the end of that list.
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
								if (outball >= 4) {
									// The match ends only at the last inning checked here; any
									// other three-out inning goes on through initstage(3).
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
							if (!ballmode) {
								if ((m_Stagepoint == 4)
										&& ((message == 4) || ((message > 10) && (message < 15)))) {
									outover = 20;
									GameRunStage = 25;
								}
								if (m_Stagepoint == 4) {
									// Messages other than 2, 4 and 11..14 keep the same batter
									// through initstage(2). The listed ones move to the next
									// batter.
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
						// Runs after the branches above, so these score limits can still send play
						// to stage 25 after initstage has been called.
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
					property_s = 0;
				}
			} else
				key_h--;
		}
			break;
		case 6: {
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
			// Clamps the aim so that xy[3] plus the scope_xy offset for powermax stays within
			// scope[1]..scope[1]+scope[3] horizontally and scope[2]..scope[2]+scope[4] vertically.
			// initball_3 runs after each clamp. With scope[1] 10, scope[3] 100 and offset 5,
			// xy[3][0] stays within 5..105.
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
			// While property_s is 1 the countdown is frozen, so an item with key_p 1 holds this
			// stage open.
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
			// The story scrolls 4 pixels per frame and ends once its top passes story[2] or on
			// confirm.
			story_h = story_h - 4;
			if ((((_determined.story_h + story_h) < _determined.story[2]))
					|| (key_s == 4)) {
				key_s = -1;
				initStage();
			}
		}
			break;
		case 11: {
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
			// Curtain: black_y moves down 17 per frame to FRAME_HEIGHT + ff_h, and stage 13 brings
			// it back to 0.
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
			if (!bg_s) {
				if (bg_x == 0) {
					bg_d++;
					if (bg_d > 10) {
						bg_s = true;
						bg_d = 0;
					}
					// break leaves only the switch, so flushGraphics still runs while the
					// background pauses for 11 frames at 0.
					break;
				} else {
					bg_x -= 20;
					if (bg_x <= 0) {
						bg_x = 0;
					}
				}
			} else {
				bg_x += 20;
				// The first slide-out only sets showname and repeats the slide. The second one
				// opens the item menu at stage 56.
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
			if (!gameover) {
				story_h -= 4;
				// allwinmode of 4 or more selects the first ending text. gameover is set once that
				// text scrolls past story[2].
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
					// outover holds the stage to show after this message, 19 or 20.
					GameRunStage = outover;
				}
			} else
				key_h--;
		}
			break;
		case 50: {// loading screen
			if ((System.currentTimeMillis() - Ltime > (3 * 1000))) {
				Ltime = System.currentTimeMillis();
				key_p = 0;
				if (loading_d == 0) {
					if (!preface) {
						stage_s = 0;
						button_i = 0;
						if (L_index < 11) {
							L_index++;
						} else {
							L_index_a = GameUtil.getRandomInt(11);
						}
						freemem();
						// Every item is shown. When competition is 0, one random slot in each
						// group of three, starting at 0, 3 and 6, is hidden.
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
					// Country 7 is never taken as the opponent; the next table slot is used
					// instead.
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
				// Confirm steps through the text frames and starts the game after the last one.
				// Key 0 skips straight to newgame.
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
			// winnext runs 200 ms after a simulated match sets lock, so the result stays on screen
			// briefly.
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
						// If either side is country 7, the match table goes to loading instead of
						// the match choice.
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
						// fight_1 is 10 minus the fight rating. When the gap is 3 or more, the
						// side with the lower fight_1 gets a random boost. Ratings 2 and 6 give 8
						// and 4, a gap of 4, so fight_1[1] is raised.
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
						// Each side adds three rounds of (three random draws) / 4 with integer
						// division, so draws of 4, 5 and 6 add 15 / 4 = 3. The second side starts
						// at 1 instead of 0.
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
						// A tie gets one random extra point, so after this exactly one side is
						// ahead.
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
			FlushKey();
		}
			break;
		case 55: {
			if (key_s == 0) {
				key_s = -1;
				freemem();
				Ltime = System.currentTimeMillis();
				GameRunStage = 58;
			}
		}
			break;
		case 56: {// item menu
			if (key_s == 4) {
				key_s = -1;
				freemem();
				// key_p 0 uses no item. Otherwise the item index is key_p - 1, shifted by 3 when
				// ballmode is set.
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
					// With none of that item left, the menu stays open and the stage does not
					// change.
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
			// Stays here until 5 seconds have passed, unless money_3 is 0, in which case the
			// result is settled at once.
			if (!(System.currentTimeMillis() - Ltime > (5 * 1000)) && (money_3 != 0))
				break;
			int sum, n;
			sum = half[0][0] + half[1][0] + half[2][0];
			n = half[0][1] + half[1][1] + half[2][1];
			// A tied total falls to the else branch, so the second side wins a tie.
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
		// Runs after every stage, including stages that change nothing this frame.
		flushGraphics();
	}

	JavaPhoneAnimation JPA;
	int m_iGameState = 0;
	int L_index;
	int L_index_a;
	int loading_d;
	long Ltime;
	boolean preface;
	int prefaceS;
	int text_i;
	int key_p;
	int property_s;
	short[] peop;
	int Table_i;
	int fight_1[];
	boolean lock;

	gameutil GameUtil = new gameutil();
	int country[];
	int competition;

	int shop;

	int[] money_1;

	int[] fight, showproperty;

	int frame_i;

	int power_1;

	int stage_s;
	int button_i;

	country[] _country;
	int money_3;

	int continuous;

	int[][] half;
	int[] property;
	int[] death;
	int losepage;
}
