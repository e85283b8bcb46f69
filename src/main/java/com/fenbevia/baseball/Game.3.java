package com.fenbevia.baseball;

public class Game extends GameHelp implements Gamenode {
	
	int m_iGameState=0;
	
	/**
	 * Routes a touch at (x, y) by m_iGameState. Only states 1, 2, 3 and 5 react, and any touch in
	 * state 2 or 3 returns to the main menu.
	 */
	public void CheckTouches(float x, float y) {
		if (this.m_iGameState==1) {
			if (this.Collision_touch(1, 1, 0, 7, x, y)) {
				keyMainMenu(12, -1);
			} else if (x <= FRAME_WIDTH / 2)
				keyMainMenu(11, -1);
			else
				keyMainMenu(13, -1);

		} else if (this.m_iGameState==2) {
			initMainMenu();
		} else if (this.m_iGameState==3) {
			initMainMenu();
		} else if (this.m_iGameState==5) {
			if (this.Collision_touch(27, 0, 0, 9, x, y)) {
				keyStage(59, -1);
			} else if (this.Collision_touch(27, 0, 0, 10, x, y) && this.GameRunStage != 56) {
				keyStage(60, -1);
			} else {
				switch (this.GameRunStage) {
				case 0:
					keyStage(12, -1);
					break;
				case 1:
					keyStage(12, -1);
					break;
				case 2:
					keyStage(12, -1);
					break;
				case 3: {
					// The first tap on an option only selects it. A second tap on the selected
					// option restarts the ball. The checks are not else-if, so overlapping areas
					// are all tested.
					boolean p = false;
					if (Collision_touch(5, 6, 2, 4, x, y)) {
						if (this.keyindex == 0) {
							p = true;
						} else
							keyindex = 0;
					}
					if (Collision_touch(5, 6, 3, 4, x, y)) {
						if (this.keyindex == 1) {
							p = true;
						} else
							keyindex = 1;
					}
					if (Collision_touch(5, 6, 4, 4, x, y)) {
						if (this.keyindex == 2) {
							p = true;
						} else
							keyindex = 2;
					}
					if (p) {
						this.initball(false);
						this.GameRunStage = 0;
					}
					break;
				}
				case 4:
					keyStage(12, -1);
					break;
				case 6:
					keyStage(12, -1);
					break;
				case 7:
					keyStage(12, -1);
					break;
				case 10:
					keyStage(12, -1);
					break;
				case 14:
					keyStage(12, -1);
					break;
				case 15:
					keyStage(12, -1);
					break;
				case 16:
					keyStage(12, -1);
					break;
				case 18:
					keyStage(12, -1);
					break;
				case 19:
					keyStage(12, -1);
					break;
				case 20:
					keyStage(12, -1);
					break;
				case 21:
					keyStage(12, -1);
					break;
				case 22:
					keyStage(12, -1);
					break;
				case 24:
					keyStage(12, -1);
					break;
				case 25:
					keyStage(12, -1);
					break;
				case 51:
					keyStage(12, -1);
					break;
				case 52:
					if (this.stage_s == 0) {
						if (this.Collision_touch(26, 1, 0, 3, x, y)) {
							this.button_i = 1;
						}
						if (!lock)
							this.key_s = 4;
					} else {
						if (this.Collision_touch(26, 7, 0, 4, x, y)) {
							this.button_i = 0;
							this.key_s = 4;
						}
					}
					if (stage_s == 0) {
						if (this.Collision_touch(26, 1, 0, 4, x, y)) {
							this.button_i = 0;
						}
						if (!lock)
							this.key_s = 4;
					} else {
						if (this.Collision_touch(26, 7, 0, 5, x, y)) {
							this.button_i = 1;
							this.key_s = 4;
						}
					}

					break;
				case 53: {
					shop = 0;
					for (int i = 0; i < 9; i++) {
						if (this.Collision_touch(27, 2, 0, i + 3, x, y)) {
							this.frame_i = i;
							this.shopdraw = this.JPA
									.NewDrawDescExt(0, 0, 43, i, 1, 0, -1, 0, 4);
						}
					}
					if (this.Collision_touch(27, 0, 0, 11, x, y)) {
						keyStage(12, -1);
					}
					break;
				}
				case 54:
					shop = 0;
					if (y < 250) {
						// A touch between gameBetdraw and gameBetdraw + 50 keeps the previous
						// button_i, so the bet goes to the last chosen side.
						if (x <= gameBetdraw) {
							button_i = 0;
						} else if (x >= gameBetdraw + 50)
							button_i = 1;
						if (money < 500) {
							shop = 1;

						} else {
							// A bet adds 500 to the chosen side, capped at 99999999, and only when
							// money is at least 500.
							money_1[button_i] += 500;
							if (money_1[button_i] > 99999999) {
								money_1[button_i] = 99999999;
							} // 赌博超过上线
							money -= 500;
							if (money < 0) {
								money = 0;
							}
							this.continuous++;
							// These use ==, so shop is set only on exactly the 10th and 20th bet.
							if (this.continuous == 10) {
								shop = 2;
							} else if (this.continuous == 20) {
								shop = 3;
							}

						}
					}

					break;
				case 55:
					if (this.Collision_touch(28, 2, 0, 3, x, y)) {
						if (this.key_p == 0) {
							if (stage_s == 0 || stage_s == 3 || stage_s == 6) {
								// Items are stored at property[6..8]. An item is used only in
								// stage_s 0, 3 or 6 and only when its count is at least 1.
								if (this.property[this.key_p + 6] >= 1) {
									this.property[this.key_p + 6]--;
									this.property_s = this.key_p;
								}
							}

						} else
							this.key_p = 0;
					} else if (this.Collision_touch(28, 2, 0, 4, x, y)) {
						if (this.key_p == 1) {
							{
								if (stage_s == 0 || stage_s == 3 || stage_s == 6) {
									if (this.property[this.key_p + 6] >= 1) {
										this.property[this.key_p + 6]--;
										this.property_s = this.key_p;
									}
								}
							}
						} else
							this.key_p = 1;
					} else if (this.Collision_touch(28, 2, 0, 5, x, y)) {
						if (this.key_p == 2) {
							if (stage_s == 0 || stage_s == 3 || stage_s == 6) {
								if (this.property[this.key_p + 6] >= 1) {
									this.property[this.key_p + 6]--;
									this.property_s = this.key_p;
								}
							}
						} else
							this.key_p = 2;
					}

					break;
				case 56: {
					// If no button is hit, index stays 0 and the touch counts as a tap on the
					// first button.
					int index = 0;
					if (this.Collision_touch(31, 0, 0, 5, x, y)) {
						index = 0;
					} else if (this.Collision_touch(31, 0, 0, 2, x, y)) {
						index = 1;
					} else if (this.Collision_touch(31, 0, 0, 3, x, y)) {
						index = 2;
					} else if (this.Collision_touch(31, 0, 0, 4, x, y)) {
						index = 3;
					}
					if (this.key_p == index) {
						if (index > 0) {
							if (ballmode) {
								keyhelp_1 = true;
							} else
								keyhelp = true;
						}
						key_s = 4;
					} else
						key_p = index;
					break;
				}
				case 60:
					this.key_s = 4;
					break;
				case 62:
					this.key_s = 4;
					break;

				default:
					break;
				}

			}
		}

	}

	boolean lock;

	JavaPhoneAnimation JPA;
	int[] property;
	int key_p;
	int property_s;
	int shop;
	int frame_i;
	short[] shopdraw;
	int continuous;
	int[] money_1;
	int button_i;
	int stage_s;
	int money;
}
