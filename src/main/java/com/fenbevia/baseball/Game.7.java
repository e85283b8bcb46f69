package com.fenbevia.baseball;

import android.graphics.Canvas;

public class Game extends GameHelp implements Gamenode {
	int money;
	int money_3;
	int Table_i;
	int[] fight_1;
	int[] money_1;
	int[] property;
	int[] property_m;
	int frame_i;
	int[] showproperty;
	int[][] half;
	int[] country;
	JavaPhoneAnimation JPA;

	/**
	 * Cleared first so any message value not listed below leaves getscore false.
	 */
	private void checkbag() {
		getscore = false;
		// Messages 11 and 4 need all three bag slots set; 12 needs bag[2], or both bag[0] and
		// bag[1]; 13 needs any one slot; 14 always scores.
		if (message == 11 || message == 4) {
			if (bag[0] == 1 && bag[1] == 1 && bag[2] == 1) {
				getscore = true;
			}
		} else if (message == 12) {
			if (bag[2] == 1) {
				getscore = true;
			} else if (bag[1] == 1 && bag[0] == 1) {
				getscore = true;
			}
		} else if (message == 13) {
			if (bag[0] == 1 || bag[1] == 1 || bag[2] == 1) {
				getscore = true;
			}
		} else if (message == 14) {
			getscore = true;
		}
	}

	/**
	 * Draws money into moneyAll slots; paintmoney_1 and paintBet repeat this with other position
	 * tables.
	 */
	public void paintmoney_All(Canvas g) {
		int c = 0;
		String s = money + "";
		int Len = s.length();
		// Pads to 8 characters with '-'. '-' is below '0' (48), so the loop below skips it and any
		// minus sign.
		for (int j = Len; j < 8; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.moneyAll[c][0],
					_determined.moneyAll[c][1], 27, 5, 2, b[j]);
			// c counts only drawn digits, so the number is left-aligned: 305 becomes "-----305"
			// and fills slots 0, 1, 2.
			c++;
		}
	}

	public void paintmoney_1(Canvas g) {
		int c = 0;
		String s = money + "";
		int Len = s.length();
		for (int j = Len; j < 8; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.money[c][0],
					_determined.money[c][1], 27, 5, 2, b[j]);
			c++;
		}
	}

	public void paintmoney(Canvas g) {
		int c = 0;
		String s = money + "";
		int Len = s.length();
		for (int j = Len; j < 8; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.money[c][0],
					_determined.money[c][1], 27, 5, 2, b[j]);
			c++;
		}
		// Only the selected item frame_i shows its price, padded to 4 characters and left-aligned
		// like money.
		if (showproperty[frame_i] == 1) {
			s = property_m[frame_i] + "";
			c = 0;
			Len = s.length();
			for (int j = Len; j < 4; j++) {
				s = "-" + s;
			}
			b = s.getBytes();
			for (int j = 0; j < b.length; j++) {
				if (b[j] < 48) {
					continue;
				} else {
					b[j] = (byte) (b[j] - 48);
				}
				JPA.DrawLayer(g, null, _determined.money_1[c][0],
						_determined.money_1[c][1], 27, 5, 2, b[j]);
				c++;
			}
		}
		// Counts are drawn for all 9 items, but only when the count is positive and the item is
		// shown.
		for (int i = 0; i < 9; i++) {
			if (property[i] > 0 && showproperty[i] == 1) {
				JPA.DrawLayer(g, null, _determined.amount[i][0],
						_determined.amount[i][1], 27, 5, 1, property[i]);
			}
		}
	}

	private void paintBet(Canvas g) {
		int c = 0;
		String s = money + "";
		int Len = s.length();
		for (int j = Len; j < 8; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.moneyAll_1[c][0],
					_determined.moneyAll_1[c][1], 27, 5, 2, b[j]);
			c++;
		}
		for (int i = 0; i < 2; i++) {
			JPA
					.DrawFrame(
							g,
							null,
							_determined.Bet_1[i][0]
									- _determined.country_n1[country[Table_i + i]][0],
							_determined.Bet_1[i][1], 26, 3, country[Table_i + i]);
			JPA.DrawFrame(g, null, _determined.Bet_4[i][0],
					_determined.Bet_4[i][1], 26, 4, country[Table_i + i]);
		}
		for (int i = 0; i < 2; i++) {
			s = fight_1[i] + "";
			Len = s.length();
			for (int j = Len; j < 2; j++) {
				s = "-" + s;
			}
			b = s.getBytes();
			for (int j = 0; j < b.length; j++) {
				if (b[j] < 48) {
					continue;
				} else {
					b[j] = (byte) (b[j] - 48);
				}
				// Indexed by j, not by a drawn-digit count, so digits stay right-aligned: 7
				// becomes "-7" and is drawn in slot 1.
				JPA.DrawLayer(g, null, _determined.Bet_2[i][j][0],
						_determined.Bet_2[i][j][1], 27, 5, 3, b[j]);
			}
		}
		for (int i = 0; i < 2; i++) {
			s = money_1[i] + "";
			Len = s.length();
			for (int j = Len; j < 8; j++) {
				s = "-" + s;
			}
			b = s.getBytes();
			for (int j = 0; j < b.length; j++) {
				if (b[j] < 48) {
					continue;
				} else {
					b[j] = (byte) (b[j] - 48);
				}
				JPA.DrawLayer(g, null, _determined.Bet_3[i][j][0],
						_determined.Bet_3[i][j][1], 27, 5, 2, b[j]);
			}
		}
	}

	public void painthalf_1(Canvas g) {
		for (int i = 0; i < 3; i++) {
			// half[i][2] and half[i][3] gate whether each column's value is drawn at all.
			if (half[i][2] > 0) {
				// Values of 10 or more draw as two digits placed 2 px either side of the centre;
				// only the first two digits are used.
				if (half[i][0] >= 10) {
					String str = half[i][0] + "";
					byte[] b = str.getBytes();
					b[0] = (byte) (b[0] - 48);
					b[1] = (byte) (b[1] - 48);
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[0][i][0] + 2,
							_determined.ReportSpeak_C[0][i][1], 27, 5, 2, b[1]);
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[0][i][0] - 2,
							_determined.ReportSpeak_C[0][i][1], 27, 5, 2, b[0]);
				} else {
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[0][i][0],
							_determined.ReportSpeak_C[0][i][1], 27, 5, 2,
							half[i][0]);
				}
			}
			if (half[i][3] > 0) {
				if (half[i][1] >= 10) {
					String str = half[i][1] + "";
					byte[] b = str.getBytes();
					b[0] = (byte) (b[0] - 48);
					b[1] = (byte) (b[1] - 48);
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[1][i][0] + 2,
							_determined.ReportSpeak_C[1][i][1], 27, 5, 2, b[1]);
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[1][i][0] - 2,
							_determined.ReportSpeak_C[1][i][1], 27, 5, 2, b[0]);
				} else {
					JPA.DrawLayer(g, null,
							_determined.ReportSpeak_C[1][i][0],
							_determined.ReportSpeak_C[1][i][1], 27, 5, 2,
							half[i][1]);
				}
			}
		}
	}

	public void painthalf(Canvas g) {
		for (int i = 0; i < 3; i++) {
			if (half[i][2] > 0) {
				JPA.DrawLayer(g, null,
						_determined.ReportSpeak_C[0][i][0],
						_determined.ReportSpeak_C[0][i][1], 27, 5, 2,
						half[i][0]);
			}
			if (half[i][3] > 0) {
				JPA.DrawLayer(g, null,
						_determined.ReportSpeak_C[1][i][0],
						_determined.ReportSpeak_C[1][i][1], 27, 5, 2,
						half[i][1]);
			}
		}
	}

	private void paintsum(Canvas g, int sum, int index) {
		String s = sum + "";
		int Len = s.length();
		// Pads with '0', not '-', so every slot draws: 7 becomes "07".
		for (int j = Len; j < 2; j++) {
			s = "0" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			b[j] = (byte) (b[j] - 48);
			JPA.DrawLayer(g, null, _determined.score_a[index][j][0],
					_determined.score_a[index][j][1], 27, 5, 2, b[j]);
		}
	}

	private void paintwinmoney(Canvas g) {
		String s = money_3 + "";
		int Len = s.length();
		for (int j = Len; j < 2; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.winmoney[j][0],
					_determined.winmoney[j][1], 27, 5, 2, b[j]);
		}
	}

	private void paintwinmoney_1(Canvas g) {
		String s = money_3 + "";
		int Len = s.length();
		for (int j = Len; j < 2; j++) {
			s = "-" + s;
		}
		byte[] b = s.getBytes();
		for (int j = 0; j < b.length; j++) {
			if (b[j] < 48) {
				continue;
			} else {
				b[j] = (byte) (b[j] - 48);
			}
			JPA.DrawLayer(g, null, _determined.winmoney_1[j][0],
					_determined.winmoney_1[j][1], 27, 5, 2, b[j]);
		}
	}

	private void paintquantity(Canvas g) {
		for (int j = 0; j < 3; j++) {
			// The stage test repeats on each pass; only property[6] to property[8] are drawn,
			// offset 3 px.
			if (GameRunStage == 55) {
				JPA.DrawLayer(g, null, _determined.ReportSpeak_G[j][0]+3,
						_determined.ReportSpeak_G[j][1]+3, 27, 5, 1, property[j + 6]);
			}
		}
	}
}
