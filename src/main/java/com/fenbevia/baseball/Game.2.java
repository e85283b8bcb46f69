package com.fenbevia.baseball;

public class Game extends GameHelp implements Gamenode {
	JavaPhoneAnimation JPA;
	long Ltime;
	boolean Npcpower;
	boolean attack;
	int button_i;
	short[] hitdraw;
	short[] hitdraw_1;
	boolean lock;
	int money_3;
	int numer;
	gameutil GameUtil = new gameutil();
	int Lcount;
	int[][] half;
	int[] country;
	int[] country_1;
	int[] country_2;
	int[] showproperty;
	int losecount;
	country[] _country;
	int Table_i;
	int competition;
	int money;
	int stage_s;
	int key_p;
	int property_s;
	int losepage;
	int[] xyt;
	int power_1;

	private void checkpitch(boolean next, boolean ball_1) {
		message = -1;
		GameUtil.getRandomInt(100);
		int plus = 0;
		int temppower = power;
		if (play_i >= 2 && play_i < 5) {
			// 結果未使用, plus 維持 0
			int boosted = power_1 + 3;
		}
		int r = GameUtil.getRandomInt(100);
		// Only power values 0 to 5 have a table. Any other value leaves message at -1 unless
		// Npcpower overrides it below.
		switch (temppower) {
		case 0:
			if (next) {
				// With power 0, power_1 0 and next set, 80 of 100 draws give a 10, 11 or 12, split
				// about 40/36/4. The other 20 give -1 (2) or 0 (18).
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
				// When next is false, a higher power_1 lowers the chance of message 0. For
				// example, power_1 = 10 leaves 30 of 100.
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
		// Npcpower replaces whatever the table chose, so the result always counts as a strike
		// below.
		if (Npcpower) 
			message = 11 + GameUtil.getRandomInt(4);
		
		// Every message from 0 up sets strike, including 0.
		if (message > -1) 
			strike = true;
		else
			strike = false;
		
		// goodball is clamped at 3 once it reaches 3, and each such call adds one to outball.
		// outball never stays at 3; it is set to 4 instead.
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
		// range rr1.
		if (play_i_1 >= 2 && play_i_1 < 5)
			plus += 8;
		
		GameUtil.getRandomInt(100);
		// property_s 3 skips every table and powermax check.
		if (property_s == 3) {
			message = 11 + GameUtil.getRandomInt(3);
		} else {
			int r;
			int rr1;
			if (powermax == 0) {
				if (keyindex == 1) {
					// With power_1 = 0 and plus = 0, rr1 = 121 and 70 of those values give 10.
					// With plus = 8, rr1 becomes 145.
					rr1 = power_1 + 50 + 50 + 7 * 3 + plus
							* 3;
					r = GameUtil.getRandomInt(rr1);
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
					// The range here is power_1 + 116 + 3 * plus, for example 116 when both are 0.
					rr1 = power_1 + 50 + 30 + 10 + 5 + 7 * 3
							+ plus * 3;
					r = GameUtil.getRandomInt(rr1);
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
					rr1 = power_1 + 50 + 30 + 10 + 5 + 7 * 3
							+ plus * 3;
					r = GameUtil.getRandomInt(rr1);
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
					rr1 = power_1 + 50 + 30 + 10 + 5 + 7 * 3
							+ plus * 3;
					r = GameUtil.getRandomInt(rr1);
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
					rr1 = power_1 + 50 + 50 + 7 * 3 + plus * 3;
					r = GameUtil.getRandomInt(rr1);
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
					rr1 = power_1 + 45 + 15 + 25 + 15 + 5 + 7
							* 4 + plus * 4;
					r = GameUtil.getRandomInt(rr1);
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
				rr1 = power_1 + 45 + 15 + 25 + 15 + 5 + 7 * 4
						+ plus * 4;
				if (keyindex == 1) {
					r = GameUtil.getRandomInt(rr1);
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
					rr1 = power_1 + 40 + 60 + 7 * 4 + plus * 4;
					r = GameUtil.getRandomInt(rr1);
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
					rr1 = power_1 + 40 + 75 + 7 * 4 + plus * 4;
					r = GameUtil.getRandomInt(rr1);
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
			// property_s 2 overrides the table result after the draw has been made.
			if (property_s == 2) {
				message = 14;
			}
		}
	}

	/** 重新初始化 */
	private void initstage(int Stage_MS) {
		// Stage 0 clears outs as well as the count. Stage 1 keeps outball.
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
			// Changing sides empties every base before the next half starts.
			for (int i = 0; i < bag.length; i++)
				bag[i] = 0;
			// inning[0] only advances when the half marker was already 1, so two side changes make
			// one inning.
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
			key_p = 0;
			setLeftCommand("選單");
			setRightCommand(null);
			GameRunStage = 56;
			int k;
			if (!attack)
				k = 1;
			else
				k = 0;
			if (inning[0] == 1) {
				// half holds runs per inning, found as the running score minus earlier innings. A
				// score of 5 with 2 runs in inning 1 gives 3 for inning 2. Column 2 + side marks
				// the cell as filled.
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
		power = 0;
		keyindex = 0;
		timemax = 10;
		keyindex = 1;
		timecount = System.currentTimeMillis();
		bg_x = _determined.bg + 20;
		bg_s = false;

		if (inning[0] == 4) {
			// This is true only when score[0] < score[1], so a tie takes the branch below.
			if (score[0] <= score[1] && score[0] != score[1]) {
				/** 淘汰賽還是 小組賽 */
				if (competition == 0) {
					Lcount++;
					// In the group stage a loss counts toward losecount only once Lcount reaches
					// 3. Before that the result is recorded and play continues.
					if (Lcount >= 3) {
						losecount++;
						losepage = 0;
						// Up to three counted losses lead to stage 61; the fourth leads to stage
						// 62.
						if (losecount > 3) {
							freemem();
							GameRunStage = 62;
						} else {
							freemem();
							GameRunStage = 61;
						}
						Ltime = System.currentTimeMillis();
					} else {
						// Whether country[Table_i] is 7 decides which entry of the pair is
						// recorded as the winner.
						if (country[Table_i] == 7) {
							wintab(country[Table_i + 1], score[1], Table_i + 1);
							// Each country keeps at most 7 results, and -1 marks a free slot. If
							// all 7 are used, nothing is recorded.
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
				// The reward is 10000 per run, for example 6 runs give 60000. The total is capped
				// at 99999999.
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
		hitdraw = null;
		hitdraw_1 = null;
		freemem();
	}

	private void winnext() {
		if (competition == 2) {
			key_s = -1;
			freemem();
			GameRunStage = 60;
		} else {
			// Each match uses two entries of the table, so the index moves by 2.
			Table_i += 2;
			if (competition == 0) {
				if (Table_i >= country.length) {
					Table_i = 0;
					competition = 1;
					stage_s = 0;
					int[] temp = new int[_country.length];
					for (int i = 0; i < _country.length; i++)
						temp[i] = _country[i].win_1;
					for (int i = 0; i < country_1.length; i++)
						country_1[i] = -1;
					GameUtil.sort(temp);
					// The first four sorted win counts are matched back to countries. The check
					// stops a tied country from being picked twice.
					for (int i = 0; i < 4; i++) {
						for (int k = 0; k < _country.length; k++) {
							if (_country[k].win_1 == temp[i]) {
								boolean ss = false;
								for (int y = 0; y < country_1.length; y++) {
									if (country_1[y] == k) {
										ss = true;
										break;
									}
								}
								if (!ss) {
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
				// Table_i goes 0, 2, 4, so this stage ends after two matches.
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
		// Saving runs on every call, whether or not the stage changed.
		SaveStage();
		key_p = 0;
	}

	/**
	 * The winner goes into the first free slot of the next round's list and into its own first
	 * free result slot. If no result slot is free, win_1 is not increased.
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

	private void newgame() {
		int k = 0;
		for (int i = 0; i < _country.length; i++)
			_country[i].init();
		int cv = 0;
		// Every pair i < pp is added once, with random order inside the pair. country must hold n
		// * (n - 1) entries, for example 56 for 8 countries.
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
		// Three passes swap whole pairs, so both sides of a match stay next to each other. This
		// needs an even country.length.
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
		// All flags start at 1, then one entry in each group of three is cleared. showproperty
		// needs at least 9 entries.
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
}
