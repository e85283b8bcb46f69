package com.fenbevia.baseball;

public class Game extends GameHelp implements Gamenode {
	JavaPhoneAnimation JPA;											// 動畫器
	baseball _props;												// 遊戲项目資料
	private int m_keyStates;										// 按鍵狀態
	
	
	private void deterinit() {
		/******************決定各種圖片位置大小******************/		
		short[] Layer;
		Layer = JPA.GetLayer(5, 3, 2, 1);
		_determined.hitball[0] = JPA.GetLayerData(Layer, 1);
		_determined.hitball[1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(5, 2, 2, 1);
		_determined.strikeball[0] = JPA.GetLayerData(Layer, 1);
		_determined.strikeball[1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(5, 5, 2, 0);
		_determined.time_no[0][0] = Layer[2];
		_determined.time_no[0][1] = Layer[3];
		Layer = JPA.GetLayer(5, 5, 2, 1);
		_determined.time_no[1][0] = Layer[2];
		_determined.time_no[1][1] = Layer[3];
		Layer = JPA.GetLayer(5, 10, 0, 0);
		// ball_h is the layer's value plus 10; h1 keeps the raw value.
		_determined.ball_h = Layer[7] + 10;
		_balltype.h1 = Layer[7];
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(5, 7, 1, i + 10);
			_determined.ball_badball[i][0] = Layer[2];
			_determined.ball_badball[i][1] = Layer[3];
		}
		_determined.home_plate = JPA.GetLayer(5, 0, 0, 1);
		Layer = JPA.GetLayer(5, 6, 3, 4);
		_balltype.y1 = Layer[2];
		Layer = JPA.GetLayer(10, 2, 3, 1);
		_determined.pitchball[0] = JPA.GetLayerData(Layer, 1);
		_determined.pitchball[1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(10, 2, 3, 1);
		_determined.scope = JPA.GetLayer(10, 6, 4, 6);
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(10, 6, i + 5, 0);
			// This centres the inner layer in the scope. With scope[1] = 20, scope[3] = 100 and
			// Layer[6] = 30, the result is 20 + 50 - 15 = 55. Slots 2 and 3 keep the half sizes.
			_determined.scope_xy[i][0] = _determined.scope[1]
					+ _determined.scope[3] / 2 - Layer[6] / 2;
			_determined.scope_xy[i][1] = _determined.scope[2]
					+ _determined.scope[4] / 2 - Layer[7] / 2;
			_determined.scope_xy[i][2] = Layer[6] / 2;
			_determined.scope_xy[i][3] = Layer[7] / 2;
		}
		_determined.goodscope = JPA.GetLayer(10, 6, 4, 7);
		Layer = JPA.GetLayer(10, 3, 1, 1);
		_determined.pitchfly[0] = JPA.GetLayerData(Layer, 1);
		_determined.pitchfly[1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(2, 1, 0, 0);
		short[] Layer1 = JPA.GetLayer(2, 1, 0, 1);
		// The height is Layer[2] plus Layer1's [3] and [7]; both story_end values below follow the
		// same rule.
		_determined.story_h = Layer[2] + (Layer1[3] + Layer1[7]);
		_determined.story = JPA.GetLayer(2, 0, 0, 2);
		Layer = JPA.GetLayer(9, 4, 0, 0);
		Layer1 = JPA.GetLayer(9, 4, 0, 1);
		_determined.story_end[0] = Layer[2] + (Layer1[3] + Layer1[7]);
		Layer = JPA.GetLayer(9, 7, 0, 0);
		Layer1 = JPA.GetLayer(9, 7, 0, 6);
		_determined.story_end[1] = Layer[2] + (Layer1[3] + Layer1[7]);
		for (int i = 0; i < 4; i++) {
			Layer = JPA.GetLayer(5, 7, 1, i + 6);
			_determined.score[i][0] = Layer[2];
			_determined.score[i][1] = Layer[3];
		}
		for (int i = 0; i < 2; i++) {
			Layer = JPA.GetLayer(5, 11, 0, i + 1);
			_determined.no[i][0] = Layer[2];
			_determined.no[i][1] = Layer[3];
		}
		Layer = JPA.GetLayer(5, 17, 0, 0);
		_determined.bg = Layer[6];
		_determined.help = JPA.GetLayer(3, 0, 0, 2);
		Layer = JPA.GetLayer(26, 0, 2, 0);
		Layer1 = JPA.GetLayer(26, 0, 2, 1);
		_determined.country_n[0][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_n[0][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_n[1][0] = JPA.GetLayerData(Layer1, 1);
		// Odd rows take their first value from Layer1 but their second from Layer, so each pair of
		// rows shares the second value.
		_determined.country_n[1][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(26, 0, 2, 2);
		_determined.country_n[2][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_n[2][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_n[3][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_n[3][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(26, 0, 2, 3);
		_determined.country_n[4][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_n[4][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_n[5][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_n[5][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(26, 0, 3, 0);
		Layer1 = JPA.GetLayer(26, 0, 3, 1);
		_determined.country_tag[0][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_tag[0][1] = JPA.GetLayerData(Layer, 2);
		// As with country_n, odd rows mix Layer1's first value with Layer's second.
		_determined.country_tag[1][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_tag[1][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(26, 0, 3, 2);
		_determined.country_tag[2][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_tag[2][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_tag[3][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_tag[3][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(26, 0, 3, 3);
		_determined.country_tag[4][0] = JPA.GetLayerData(Layer, 1);
		_determined.country_tag[4][1] = JPA.GetLayerData(Layer, 2);
		_determined.country_tag[5][0] = JPA.GetLayerData(Layer1, 1);
		_determined.country_tag[5][1] = JPA.GetLayerData(Layer, 2);
		for (int i = 0; i < 8; i++) {
			Layer = JPA.GetLayer(26, 3, i, 0);
			_determined.country_n1[i][0] = JPA.GetLayerData(Layer, 1);
			_determined.country_n1[i][1] = JPA.GetLayerData(Layer, 2);
		}
		Layer = JPA.GetLayer(27, 6, 0, 0);
		int dx = JPA.GetLayer(27, 6, 0, 1)[2] - Layer[2];
		int dy = JPA.GetLayer(27, 6, 0, 2)[3] - Layer[3];
		// hh fills frame[0..8] row by row from the 3×3 grid, so frame needs at least 9 entries.
		for (int y1 = 0, hh = 0; y1 < 3; y1++)
			for (int x1 = 0; x1 < 3; x1++) {
				Layer = JPA.GetLayer(27, 2, y1, x1);
				_determined.frame[hh][0] = Layer[2];
				_determined.frame[hh][1] = Layer[3];
				hh++;
			}
		
		Layer = JPA.GetLayer(27, 4, 0, 0);
		// Entries are evenly spaced from the first layer by its gap to the next one. With Layer[2]
		// = 10 and the next at 18, entries land at 10, 18, 26, and so on.
		int x = JPA.GetLayer(27, 4, 0, 1)[2] - Layer[2];
		for (int y1 = 0; y1 < _determined.money.length; y1++) {
			_determined.money[y1][0] = Layer[2] + y1*x;
			_determined.money[y1][1] = Layer[3];
		}
		Layer = JPA.GetLayer(26, 0, 7, 0);
		x = JPA.GetLayer(26, 0, 7, 1)[2] - Layer[2];
		// The bound is money.length, so moneyAll must be at least as long as money.
		for (int y1 = 0; y1 < _determined.money.length; y1++) {
			_determined.moneyAll[y1][0] = Layer[2] + y1*x;
			_determined.moneyAll[y1][1] = Layer[3];
		}
		Layer = JPA.GetLayer(30, 0, 5, 0);
		x = JPA.GetLayer(30, 0, 5, 1)[2] - Layer[2];
		// The bound is money.length, so moneyAll_1 must be at least as long as money.
		for (int y1 = 0; y1 < _determined.money.length; y1++) {
			_determined.moneyAll_1[y1][0] = Layer[2] + y1*x;
			_determined.moneyAll_1[y1][1] = Layer[3];
		}
		
		
		Layer = JPA.GetLayer(27, 4, 0, 2);
		x = JPA.GetLayer(27, 4, 0, 3)[2] - Layer[2];
		for (int y1 = 0; y1 < _determined.money_1.length; y1++) {
			_determined.money_1[y1][0] = Layer[2] + y1*x;
			_determined.money_1[y1][1] = Layer[3];
		}
		
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(27, 2, 0, i);
			_determined.amount[i][0] = Layer[2];
			_determined.amount[i][1] = Layer[3];
		}
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(27, 2, 1, i);
			_determined.amount[i + 3][0] = Layer[2];
			_determined.amount[i + 3][1] = Layer[3];
		}
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(27, 2, 2, i);
			_determined.amount[i + 6][0] = Layer[2];
			_determined.amount[i + 6][1] = Layer[3];
		}
		
		
		Layer = JPA.GetLayer(30, 0, 1, 0);
		_determined.Bet_1[0][0] = JPA.GetLayerData(Layer, 1);
		_determined.Bet_1[0][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(30, 0, 1, 1);
		_determined.Bet_1[1][0] = JPA.GetLayerData(Layer, 1);
		_determined.Bet_1[1][1] = JPA.GetLayerData(Layer, 2);
		
		Layer = JPA.GetLayer(30, 0, 2, 1);
		Layer1 = JPA.GetLayer(30, 0, 2, 2);
		x = Layer[2]-Layer1[2];
		Layer = JPA.GetLayer(30, 0, 2, 0);
		for (int y1 = 0; y1 < 2; y1++) {
			// Entries sit left of the base by the gap between layers 1 and 2. With base 100 and x
			// = 12, y1 = 0 gives 76 and y1 = 1 gives 88.
			_determined.Bet_2[0][y1][0] = Layer[2] - (2-y1)*x;
			_determined.Bet_2[0][y1][1] = Layer[3];
		}
		Layer = JPA.GetLayer(30, 0, 2, 2);
		for (int y1 = 0; y1 < 2; y1++) {
			_determined.Bet_2[1][y1][0] = Layer[2] - (2-y1)*x;
			_determined.Bet_2[1][y1][1] = Layer[3];
		}
		
		Layer = JPA.GetLayer(30, 0, 2, 3);
		Layer1 = JPA.GetLayer(30, 0, 2, 4);
		x = Layer[2]-Layer1[2];
		Layer = JPA.GetLayer(30, 0, 2, 4);
		// The offset uses (2 - y1) for all 8 entries. Entries 0 and 1 fall left of the base, entry
		// 2 sits on it, and entries 3 to 7 step right of it.
		for (int y1 = 0; y1 < 8; y1++) {
			_determined.Bet_3[0][y1][0] = Layer[2] - (2-y1)*x;
			_determined.Bet_3[0][y1][1] = Layer[3];
		}
		Layer = JPA.GetLayer(30, 0, 2, 5);
		for (int y1 = 0; y1 < 8; y1++) {
			_determined.Bet_3[1][y1][0] = Layer[2] - (2-y1)*x;
			_determined.Bet_3[1][y1][1] = Layer[3];
		}

		for (int i = 0; i < 2; i++) {
			Layer = JPA.GetLayer(30, 0, 4, i);
			_determined.Bet_4[i][0] = Layer[2];
			_determined.Bet_4[i][1] = Layer[3];
		}
		Layer = JPA.GetLayer(29, 0, 0, 1);
		_determined.ReportSpeak_1[0][0] = Layer[1];
		_determined.ReportSpeak_1[0][1] = Layer[2];
		Layer = JPA.GetLayer(29, 0, 0, 2);
		_determined.ReportSpeak_1[1][0] = Layer[1];
		_determined.ReportSpeak_1[1][1] = Layer[2];

		Layer = JPA.GetLayer(29, 1, 0, 1);
		_determined.ReportSpeak_2[0][0] = Layer[1];
		_determined.ReportSpeak_2[0][1] = Layer[2];
		
		Layer = JPA.GetLayer(29, 2, 0, 1);
		_determined.ReportSpeak_3[0][0] = Layer[1];
		_determined.ReportSpeak_3[0][1] = Layer[2];
		Layer = JPA.GetLayer(29, 2, 0, 2);
		_determined.ReportSpeak_3[1][0] = Layer[1];
		_determined.ReportSpeak_3[1][1] = Layer[2];
		
		Layer = JPA.GetLayer(29, 2, 1, 1);
		_determined.ReportSpeak_4[0][0] = Layer[1];
		_determined.ReportSpeak_4[0][1] = Layer[2];
		Layer = JPA.GetLayer(29, 2, 1, 2);
		_determined.ReportSpeak_4[1][0] = Layer[1];
		_determined.ReportSpeak_4[1][1] = Layer[2];
		
		Layer = JPA.GetLayer(29, 3, 0, 1);
		_determined.ReportSpeak_5[0][0] = Layer[1];
		_determined.ReportSpeak_5[0][1] = Layer[2];
		
		Layer = JPA.GetLayer(29, 3, 1, 1);
		_determined.ReportSpeak_6[0][0] = Layer[1];
		_determined.ReportSpeak_6[0][1] = Layer[2];
		
		Layer = JPA.GetLayer(29, 3, 2, 1);
		_determined.ReportSpeak_7[0][0] = Layer[1];
		_determined.ReportSpeak_7[0][1] = Layer[2];
		
		
		Layer = JPA.GetLayer(28, 4, 0, 0);
		_determined.ReportSpeak_A[0][0] = JPA.GetLayerData(Layer, 1);
		_determined.ReportSpeak_A[0][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(28, 4, 0, 1);
		_determined.ReportSpeak_A[1][0] = JPA.GetLayerData(Layer, 1);
		_determined.ReportSpeak_A[1][1] = JPA.GetLayerData(Layer, 2);
		
		Layer = JPA.GetLayer(28, 5, 0, 0);
		_determined.ReportSpeak_B[0][0] = JPA.GetLayerData(Layer, 1);
		_determined.ReportSpeak_B[0][1] = JPA.GetLayerData(Layer, 2);
		Layer = JPA.GetLayer(28, 5, 0, 1);
		_determined.ReportSpeak_B[1][0] = JPA.GetLayerData(Layer, 1);
		_determined.ReportSpeak_B[1][1] = JPA.GetLayerData(Layer, 2);
		
		Layer = JPA.GetLayer(28, 7, 0, 0);
		// The spacing is measured to element 2. Both rows of ReportSpeak_C reuse it.
		x = JPA.GetLayer(28, 7, 0, 2)[2] - Layer[2];
		for (int y1 = 0; y1 < 3; y1++) {
			_determined.ReportSpeak_C[0][y1][0] = Layer[2] + y1*x;
			_determined.ReportSpeak_C[0][y1][1] = Layer[3];
		}
		Layer = JPA.GetLayer(28, 7, 0, 0);
		Layer1 = JPA.GetLayer(28, 7, 0, 1);
		
		for (int y1 = 0; y1 < 3; y1++) {
			_determined.ReportSpeak_C[1][y1][0] = Layer[2] + y1*x;
			// The second row takes its first values from element 0 and its second value from
			// element 1.
			_determined.ReportSpeak_C[1][y1][1] = Layer1[3];
		}
		
		Layer = JPA.GetLayer(31, 0, 0, 1);
		_determined.propertytemp[0][0] = Layer[2];
		_determined.propertytemp[0][1] = Layer[3];
		
		for (int i = 0; i < 3; i++) {
			Layer = JPA.GetLayer(31, 1, 0, i);
			_determined.propertytemp[i+1][0] = Layer[2];
			_determined.propertytemp[i+1][1] = Layer[3];
		}
		
		Layer = JPA.GetLayer(29, 5, 2, 1);
		_determined.ReportSpeak_D[0] = Layer[1];
		_determined.ReportSpeak_D[1] = Layer[2];
		
		Layer = JPA.GetLayer(26, 4, 0, 0);
		_determined.tag[0] = Layer[6];
		_determined.tag[1] = Layer[7];
		Layer = JPA.GetLayer(27, 5, 2, 0);
		_determined.tag[2] = Layer[6];
		
		for (int i = 0; i < 4; i++) {
			Layer = JPA.GetLayer(29, 7, 1, i+1);
			_determined.ReportSpeak_E[i][0] = Layer[1];
			_determined.ReportSpeak_E[i][1] = Layer[2];
		}
		
		for (int i = 0; i < 2; i++) {
			Layer = JPA.GetLayer(29, 8, 1, i+1);
			_determined.ReportSpeak_F[i][0] = Layer[1];
			_determined.ReportSpeak_F[i][1] = Layer[2];
		}
		
		Layer = JPA.GetLayer(26, 5, 0, 4);
		x = JPA.GetLayer(26, 5, 0, 5)[2] - Layer[2];
		for (int y1 = 0; y1 < _determined.winmoney.length; y1++) {
			_determined.winmoney[y1][0] = Layer[2] + y1*x;
			_determined.winmoney[y1][1] = Layer[3];
		}
		
		for (int i = 0; i < 4; i++) {
			Layer = JPA.GetLayer(28, 2, 0, i);
			_determined.ReportSpeak_G[i][0] = Layer[2];
			_determined.ReportSpeak_G[i][1] = Layer[3];
		}
		
		Layer = JPA.GetLayer(26, 6, 0, 4);
		x = JPA.GetLayer(26, 6, 0, 5)[2] - Layer[2];
		for (int y1 = 0; y1 < _determined.winmoney_1.length; y1++) {
			_determined.winmoney_1[y1][0] = Layer[2] + y1*x;
			_determined.winmoney_1[y1][1] = Layer[3];
		}
		
		Layer = JPA.GetLayer(10, 7, 6, 1);
		_determined.name[0] = Layer[2];
		_determined.name[1] = Layer[3];
		
		Layer = JPA.GetLayer(26, 0, 0, 1);
		// This is Layer[6] less the frame width, so it goes negative when the layer is narrower
		// than the frame.
		_determined.movw = Layer[6]- FRAME_WIDTH; 
		
		
		int col = 0;
		int row = 0;
		// The 12 layers fill 6 rows of 2, row by row; for example, i = 5 lands at row 2, column 1.
		for(int i=0;i<12;i++)
		{
			Layer = JPA.GetLayer(26, 0, 6, i);
			_determined.score_a[row][col][0] = Layer[2];
			_determined.score_a[row][col][1] = Layer[3];
			col++;
			if(col >= 2)
			{
				col = 0;
				row++;
			}
		}
		
		Layer = JPA.GetLayer(30, 0, 0, 11);
		gameBetdraw = Layer[2];
	}			

	public void loadstage() {
		_props.loadstage();
	}
	
	public void SaveStage_1() {
		
	}
	
	public void SaveStage() {
		
	}
	
	public void ScrollUp(int [] scroll) {
		
	}
	
	public void ScrollDown(int [] scroll) {
		
	}
	
	public void MenuUp(int [] menu) {
		// menu[0] never drops below menu[1]; menu[11] is pulled back with it only while menu[11]
		// is still above menu[1].
		if(menu[0] > menu[1]) {
			menu[0]--;
			if(menu[0] <= menu[11] && menu[11] > menu[1])
				menu[11]--;
		}
		
	}
	public void MenuDown(int [] menu) {
		// menu[0] stops at menu[8] - 1. With menu[10] = 5 and menu[11] = 0, reaching menu[0] = 4
		// raises menu[11] to 1, but never past menu[2].
		if(menu[0] < menu[8] - 1){
			menu[0]++;
			if(menu[0] >= menu[11] + menu[10] - 1 && menu[11] < menu[2])
				menu[11]++;
		}
	}
	
	public String MakeOnOffString(String str, boolean OnOff) {
		// The result is str, a space, then text entry [0][6] when on or [0][7] when off; a null
		// str becomes "null".
		return new StringBuilder(String.valueOf(str)).append(" ").append((OnOff ? JPA.m_TextString[0][6] : JPA.m_TextString[0][7])).toString();
	}
	private void freemem_1() {
		for(int i=30;i<37;i++)
			JPA.FreeImage(i);
		JPA.FreeImage(38);
		JPA.FreeImage(104);
		JPA.FreeImage(153);
		JPA.FreeImage(154);
		JPA.FreeImage(155);
		JPA.FreeImage(220);
		JPA.FreeImage(225);
		JPA.FreeImage(226);
		JPA.FreeImage(232);
		JPA.FreeImage(233);
		// Slots 271 to 273 are freed only when FRAME_HEIGHT is under 320; on taller screens they
		// stay loaded.
		if(FRAME_HEIGHT<320) {
			JPA.FreeImage(271);
			JPA.FreeImage(272);
			JPA.FreeImage(273);
		}
		for(int i=234;i<241;i++)
			JPA.FreeImage(i);
	}
	
	private void freemem() {
		JPA.FreeAllImage();
	}

	// 方向鍵動作碼: 19 上, 20 下, 21 左, 22 右; 其餘視為確定鍵
	public void keyLoopPressed(int iKeyCode, int iGameAction) {
        // Key codes 9, 11, 13 and 15 are forced to the up, left, right and down actions before the
        // switch, whatever action the platform reported.
        if (iKeyCode == 9)      iGameAction = 19;
        else if (iKeyCode == 11) iGameAction = 21;
        else if (iKeyCode == 13) iGameAction = 22;
        else if (iKeyCode == 15) iGameAction = 20;
        
        // Each direction sets its own bit, so several keys can be held at once; any other action
        // sets only 0x800000.
        switch (iGameAction)
        {
        case 19:
            m_keyStates |= 0x80000;
            break;
        case 20:
            m_keyStates |= 0x100000;
            break;
        case 21:
            m_keyStates |= 0x200000;
            break;
        case 22:
            m_keyStates |= 0x400000;
            break;
        default:
            m_keyStates |= 0x800000;
            break;
        }
	}

	public void keyLoopReleased(int iKeyCode, int iGameAction) {
        // This remap must match keyLoopPressed exactly, or a key would clear a different bit from
        // the one it set.
        if (iKeyCode == 9)      iGameAction = 19;
        else if (iKeyCode == 11) iGameAction = 21;
        else if (iKeyCode == 13) iGameAction = 22;
        else if (iKeyCode == 15) iGameAction = 20;

        switch (iGameAction)
        {
        case 19:
            // 0xffffffff ^ bit equals ~bit, so only this key's bit is cleared and any other keys
            // still held stay set.
            m_keyStates &= (0xffffffff ^ 0x80000);
            break;
        case 20:
            m_keyStates &= (0xffffffff ^ 0x100000);
            break;
        case 21:
            m_keyStates &= (0xffffffff ^ 0x200000);
            break;
        case 22:
            m_keyStates &= (0xffffffff ^ 0x400000);
            break;
        default:
            m_keyStates &= (0xffffffff ^ 0x800000);
            break;
        }
	}
}
