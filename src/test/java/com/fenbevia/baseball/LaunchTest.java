/*
 * Launches the real activity under Robolectric through Play and checks the start-up path: the text
 * data is loaded, the title is drawn inside a letterbox, and the main menu follows after about
 * three seconds of ticks. Further tests check that destroying the activity ends its clock thread,
 * that the JavaPhoneAnimation cut-out, gradient and page routines keep to their bounds on small
 * bitmaps, and that the palette rewrite works on hand-built PNGs. The last test compares the
 * committed R ids with the ones that aapt generated.
 */
package com.fenbevia.baseball;

import static org.junit.Assert.*;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The activity starts, the data loads, the title shows, then the main menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	baseball activity;

	@Before
	public void start() throws Exception {
		// This is set before launch so that any media player the activity creates during setup
		// already gets the hour-long info.
		Play.audio();
		// launch stops the clock thread, so from here on only Play.tick moves the game forward.
		activity = Play.launch().get();
	}

	@Test
	public void titleThenMainMenu() throws Exception {
		assertNotNull(activity.JPA.m_TextString);
		Bitmap title = Play.tick(activity, 0);
		assertEquals(0, activity._game.m_iGameState);
		// the title picture covers the screen below the letterbox
		assertNotEquals(Color.BLACK, title.getPixel(160, 200));
		// Row 10 is in the top black band, because the scaled picture starts at screen y 22, the
		// offset that Play.tapLogical also uses.
		assertEquals(Color.BLACK, title.getPixel(160, 10));

		// 3100 ms runs 63 ticks, 50 ms apart, with t going from 0 to 3100 inclusive.
		Play.tick(activity, 3100);
		Game game = activity._game;
		assertEquals(Game.GAMESTATE_MAINMENU, game.m_iGameState);
		assertEquals(activity.JPA.m_TextString[0][0], game.m_MenuVector.elementAt(0));
		assertEquals(activity.JPA.m_TextString[0][15], game.m_MenuVector.elementAt(1));
		assertEquals(activity.JPA.m_TextString[0][5], game.m_MenuVector.elementAt(3));
	}

	@Test
	public void destroyEndsTheTickThread() throws Exception {
		// The activity is built directly rather than through Play.launch, so its clock thread is
		// still running here.
		org.robolectric.android.controller.ActivityController<baseball> c = org.robolectric.Robolectric
				.buildActivity(baseball.class).setup();
		Thread clock = c.get().MclockThread;
		Play.finish(c);
		// The join has a time limit, so a thread that outlives destroy makes the assert fail
		// instead of hanging the test.
		clock.join(5000);
		assertFalse(clock.isAlive());
	}

	/** The engine's drawing: a cut-out from outside the picture, gradient bands, a whole page. */
	@Test
	public void cutOutsGradientsAndPagesKeepToTheirBounds() throws Exception {
		JavaPhoneAnimation jpa = activity.JPA;
		Bitmap b = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		// a cut-out that starts left of and above the picture is taken from its corner
		jpa.DrawClipImage(c, 5, 5, 0, -2, -3, 4, 4);
		// Pixel (2,2) lies outside the box that starts at (5,5), so it must stay fully
		// transparent.
		assertEquals(jpa.m_Image[0].getPixel(1, 1), b.getPixel(6, 6));
		assertEquals(0, b.getPixel(2, 2));
		// each band is iIncH high and stays inside the rectangle
		b.eraseColor(0);
		// Bands 5 high over a height of 20 make four bands; rows 2 and 17 lie in the first and the
		// last, and row 30 lies below the rectangle.
		jpa.DrawFillUDColorRect(c, 0, 0, 10, 20, 0, 0, 0, 0, 0, 0, 5);
		assertEquals(Color.alpha(b.getPixel(5, 2)), Color.alpha(b.getPixel(5, 17)));
		assertEquals(0, b.getPixel(5, 30));
		// a colour stepping out of 0..255 leaves its bands undrawn, and the drawing ends
		b.eraseColor(0);
		// The call runs on a daemon thread with a 5-second join, so a call that never returns
		// fails the test and cannot keep the JVM alive.
		Thread t = new Thread(() -> jpa.DrawFillUDColorRect(c, 0, 0, 10, 20, 250, 0, 0, 10, 0, 0, 5));
		t.setDaemon(true);
		t.start();
		t.join(5000);
		assertFalse(t.isAlive());
		// Row 2, in the first band, starts with red at 250, which is in range, so it is drawn; row
		// 10 lies in a later band.
		assertNotEquals(0, b.getPixel(5, 2));
		assertEquals(0, b.getPixel(5, 10));
		// -1 for both frame bounds plays the whole page, from its first frame
		short[] d = jpa.NewDrawDescExt(0, 0, 24, 1, 1, -1, -1, 0, 0);
		assertEquals(0, d[JavaPhoneAnimation.DESC_NextFrame]);
		// Max minus min is 10, so the page spans 11 frames, and play begins at frame 0.
		assertEquals(10, d[JavaPhoneAnimation.DESC_MaxFrameIndex] - d[JavaPhoneAnimation.DESC_MinFrameIndex]);
	}

	@Test
	public void greyRewritesThePaletteAndAPngWithoutOneIsRefused() throws Exception {
		JavaPhoneAnimation jpa = activity.JPA;
		jpa.imageRGBConvertInit();
		JavaPhoneAnimation.pngbyte = png(3, new byte[] { 10, 20, 30, 40, 50, 60 });
		jpa.change2Color(0);
		byte[] p = JavaPhoneAnimation.pngbyte;
		// The palette data starts at 41: 8 signature bytes, 25 for IHDR, then the PLTE length and
		// type. Each entry becomes its first byte repeated, so 10,20,30 becomes 10,10,10.
		assertArrayEquals(new byte[] { 10, 10, 10, 40, 40, 40 }, Arrays.copyOfRange(p, 41, 47));
		CRC32 crc = new CRC32();
		// The CRC covers the chunk type and the data, 4 + 6 bytes from offset 37, and is stored
		// right after them at 47.
		crc.update(p, 37, 10);
		assertEquals((int) crc.getValue(), ByteBuffer.wrap(p, 47, 4).getInt());

		// A truecolour PNG with no PLTE chunk, which changRgb answers by setting pngbyte to null.
		JavaPhoneAnimation.pngbyte = png(2, new byte[0]);
		jpa.changRgb(0x0a141e, 0x0a0a0a, 0);
		assertNull(JavaPhoneAnimation.pngbyte);
	}

	/** A 1x1 PNG: colour type 3 with the given palette, or type 2 with none. */
	static byte[] png(int type, byte[] palette) throws Exception {
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		o.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 });
		// IHDR holds width 1, height 1, bit depth 8 and the colour type; its last three bytes stay
		// zero from allocate.
		chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put((byte) 8).put((byte) type).array());
		if (palette.length > 0)
			chunk(o, "PLTE", palette);
		ByteArrayOutputStream z = new ByteArrayOutputStream();
		try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
			// Each scanline starts with filter byte 0, then one palette index for type 3 or three
			// RGB bytes for type 2.
			d.write(type == 3 ? new byte[] { 0, 1 } : new byte[] { 0, 10, 20, 30 });
		}
		chunk(o, "IDAT", z.toByteArray());
		chunk(o, "IEND", new byte[0]);
		return o.toByteArray();
	}

	/**
	 * Writes the length, the type, the data, then a CRC over the type and the data only, as PNG
	 * requires.
	 */
	static void chunk(ByteArrayOutputStream o, String name, byte[] data) {
		CRC32 crc = new CRC32();
		crc.update(name.getBytes());
		crc.update(data);
		o.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
		o.writeBytes(name.getBytes());
		o.writeBytes(data);
		o.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}

	@Test
	public void aaptIdsEqualCommittedR() throws Exception {
		// The pattern matches only the compact form "int name=0x...;" with no spaces around the
		// '='.
		java.util.regex.Pattern id = java.util.regex.Pattern.compile("int (\\w+)=(0x[0-9a-f]+);");
		java.util.Map<String, String> committed = new java.util.TreeMap<>(), generated = new java.util.TreeMap<>();
		for (java.util.Map<String, String> m : java.util.List.of(committed, generated)) {
			// Both paths are relative, so the test expects to run from the project root.
			String path = (m == committed ? "src/main/java" : "target/aapt-r") + "/com/fenbevia/baseball/R.java";
			java.util.regex.Matcher r = id.matcher(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path))));
			while (r.find())
				m.put(r.group(1), r.group(2));
		}
		// Pinning the count keeps two empty maps, with the pattern matching nothing, from passing
		// as equal.
		assertEquals(249, committed.size());
		assertEquals(committed, generated);
	}
}
