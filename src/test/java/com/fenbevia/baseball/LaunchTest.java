package com.fenbevia.baseball;

import static org.junit.Assert.*;
import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the activity starts, the data loads, the title shows, then the main menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	baseball activity;

	@Before
	public void start() throws Exception {
		Play.audio();
		activity = Play.launch().get();
	}

	@Test
	public void titleThenMainMenu() throws Exception {
		assertNotNull(activity.JPA.m_TextString);
		Bitmap title = Play.tick(activity, 0);
		assertEquals(0, activity._game.m_iGameState);
		// the title picture covers the screen below the letterbox
		assertNotEquals(Color.BLACK, title.getPixel(160, 200));
		assertEquals(Color.BLACK, title.getPixel(160, 10));

		Play.tick(activity, 3100);
		Game game = activity._game;
		assertEquals(Game.GAMESTATE_MAINMENU, game.m_iGameState);
		assertEquals(activity.JPA.m_TextString[0][0], game.m_MenuVector.elementAt(0));
		assertEquals(activity.JPA.m_TextString[0][15], game.m_MenuVector.elementAt(1));
		assertEquals(activity.JPA.m_TextString[0][5], game.m_MenuVector.elementAt(3));
	}

	@Test
	public void aaptIdsEqualCommittedR() throws Exception {
		java.util.regex.Pattern id = java.util.regex.Pattern.compile("int (\\w+)=(0x[0-9a-f]+);");
		java.util.Map<String, String> committed = new java.util.TreeMap<>(), generated = new java.util.TreeMap<>();
		for (java.util.Map<String, String> m : java.util.List.of(committed, generated)) {
			String path = (m == committed ? "src/main/java" : "target/aapt-r") + "/com/fenbevia/baseball/R.java";
			java.util.regex.Matcher r = id.matcher(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path))));
			while (r.find())
				m.put(r.group(1), r.group(2));
		}
		assertEquals(249, committed.size());
		assertEquals(committed, generated);
	}
}
