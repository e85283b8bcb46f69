/*
 * Builds the game's data file j1.jAni and a placeholder PNG and WAV for each asset, all from
 * static state filled in a fixed order. main reads the picture-slot list from baseball.java and
 * the drawable names from R.java, lets labels() set explicit sizes and words, and gives every
 * other drawable a default size. layout() and texts() then fill the frame tree and the text table,
 * and writeAni serialises them; finally each sized name gets a drawn picture. The order matters:
 * P, cell and M look names up in slots and size, so both must be complete before layout() runs.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.imageio.ImageIO;

/**
 * Writes the game's data file j1.jAni and its placeholder pictures and sounds, in their plainest
 * working form: one solid labelled shape per picture, boxes where the code tests touches and
 * collisions, and the menu texts. Run from the project's root:
 *   java -Djava.awt.headless=true tools/MakeAssets.java
 * Picture numbers are the slots of baseball.m_ImageFileName; coordinates are in the logical
 * 240x320 screen. The layout of j1.jAni is described in JavaPhoneAnimation.LoadAni.
 */
public class MakeAssets {
	/**
	 * Relative to the working directory, so the tool has to be started from the project root for
	 * both reads in main to find their files.
	 */
	static final String SRC = "src/main/java/com/fenbevia/baseball/";
	/**
	 * These drawable names are skipped when pictures are sized in main and are written as silent
	 * WAV files instead.
	 */
	static final String[] SOUNDS = { "c", "b2", "e1", "e2" };
	/**
	 * writeAni always emits exactly NODES nodes (0..44, the highest node layout uses is 44); the
	 * number strip is ten DIGIT_W-wide cells, so digit d starts at x = d * 10.
	 */
	static final int NODES = 45, DIGIT_W = 10, DIGIT_H = 14;
	/** the flag pictures' endings, country 0..7 */
	static final String[] nations = { "bz", "jp", "kr", "nh", "nig", "pa", "ciz", "tw" };

	/**
	 * The index is the picture number written into every picture layer; a -1 entry in the source
	 * array is kept as null, so later numbers stay aligned and the slot is written as a
	 * zero-length name.
	 */
	static List<String> slots = new ArrayList<>();          // picture number -> drawable name
	static Map<String, int[]> size = new HashMap<>();       // drawable name -> w, h
	static Map<String, String> label = new HashMap<>();     // drawable name -> word shown
	/**
	 * node -> page -> frame -> layers; TreeMaps let writeAni walk keys in ascending order and use
	 * lastKey() as the highest index.
	 */
	static TreeMap<Integer, TreeMap<Integer, TreeMap<Integer, List<short[]>>>> ani = new TreeMap<>();

	// ---- layer records ----
	static int slot(String name) {
		// indexOf compares with equals, so a null slot never matches and a name listed twice
		// resolves to its first slot.
		int i = slots.indexOf(name);
		if (i < 0) throw new IllegalArgumentException("no picture slot for " + name);
		return i;
	}
	/** picture layer: [1, picture, x, y, clipX, clipY, w, h], the whole picture */
	static short[] P(String name, int x, int y) {
		// The name must already have a size, or s is null and the call fails; this is why layout
		// runs only after labels() and the default-size loop in main.
		int[] s = size.get(name);
		return sh(1, slot(name), x, y, 0, 0, s[0], s[1]);
	}
	/** one cell of a picture strip */
	static short[] cell(String name, int x, int y, int cx, int cy, int w, int h) {
		return sh(1, slot(name), x, y, cx, cy, w, h);
	}
	/** digit d of the number strip, drawn where the caller puts it */
	static short[] digit(int d) {
		// For example, digit(3) clips x 30..39 of the 100x14 strip and places it at (0, 0).
		return cell("num", 0, 0, d * DIGIT_W, 0, DIGIT_W, DIGIT_H);
	}
	/** box: [17, x, y, w, h], padded to 8 shorts; not drawn, read for touches and collisions */
	static short[] B(int x, int y, int w, int h) {
		// Fields 5..7 hold 0, w and h, so a box has the same eight-short length as a picture
		// layer.
		return sh(17, x, y, w, h, 0, w, h);
	}
	/** a position the code reads as x = [2], y = [3]: a tiling of no tiles, so nothing is drawn */
	static short[] M(int x, int y) {
		// Uses the "num" slot only so the record carries a valid picture number; it has ten shorts
		// rather than eight.
		return sh(2, slot("num"), x, y, 0, 0, 1, 1, 0, 0);
	}
	/** filled rectangle */
	static short[] R(int x, int y, int w, int h, int rgb) {
		// The colour is split into its upper 16 bits and its low byte; for 0xC0C0C0 that gives
		// 0xC0C0 (stored by sh as the short -16192) and 0xC0.
		return sh(6, x, y, w, h, rgb >> 8, rgb & 0xFF);
	}
	/**
	 * Each value is narrowed to 16 bits, so anything outside -32768..32767 wraps; for example,
	 * 40000 would become -25536.
	 */
	static short[] sh(int... v) {
		short[] s = new short[v.length];
		for (int i = 0; i < v.length; i++) s[i] = (short) v[i];
		return s;
	}
	/**
	 * A second call with the same node, page and frame replaces the earlier layer list, so the
	 * last call wins; the list is copied, but the short[] layers themselves are shared.
	 */
	static void f(int node, int page, int frame, short[]... layers) {
		ani.computeIfAbsent(node, k -> new TreeMap<>()).computeIfAbsent(page, k -> new TreeMap<>())
				.put(frame, new ArrayList<>(Arrays.asList(layers)));
	}
	/**
	 * Layer i draws digit i, so the layer index doubles as the digit value.
	 */
	static short[][] digits() {
		short[][] d = new short[10][];
		for (int i = 0; i < 10; i++) d[i] = digit(i);
		return d;
	}
	static short[][] cat(short[][] a, short[]... b) {
		// copyOf pads with nulls, which arraycopy then overwrites with b; the result is a followed
		// by b.
		short[][] r = Arrays.copyOf(a, a.length + b.length);
		System.arraycopy(b, 0, r, a.length, b.length);
		return r;
	}
	/** n copies of a layer */
	static short[][] many(int n, java.util.function.IntFunction<short[]> g) {
		// g receives the index, so the copies can differ by position; n = 0 gives an empty array.
		short[][] r = new short[n][];
		for (int i = 0; i < n; i++) r[i] = g.apply(i);
		return r;
	}

	// ---- pictures ----
	static void pic(String name, int w, int h, String word) {
		// A later call replaces the size, while a null word keeps any label already set; baclgrid
		// gets its words from the named table and its 400x16 size from a later call with null.
		size.put(name, new int[] { w, h });
		if (word != null) label.put(name, word);
	}

	public static void main(String[] args) throws Exception {
		// Files are read as UTF-8, and the paths depend on the working directory.
		String base = new String(Files.readAllBytes(Paths.get(SRC + "baseball.java")), "UTF-8");
		// DOTALL lets the array initialiser span several lines, and the reluctant group stops at
		// the first "};".
		Matcher t = Pattern.compile("int\\[\\] m_ImageFileName = \\{(.*?)\\};", Pattern.DOTALL).matcher(base);
		// The boolean result is not checked; if nothing matched, group(1) throws
		// IllegalStateException.
		t.find();
		for (String e : t.group(1).split(",")) {
			e = e.trim();
			// Skips the empty piece left by a trailing comma.
			if (e.isEmpty()) continue;
			// Cuts the "R.drawable." prefix by length, so every entry is assumed to carry it.
			slots.add(e.equals("-1") ? null : e.substring("R.drawable.".length()));
		}
		List<String> drawables = new ArrayList<>();
		// Collects each field whose value starts with 0x7f02; the regex stops at the hex prefix,
		// so only the name is captured.
		Matcher r = Pattern.compile("public static final int (\\w+)=0x7f02").matcher(
				new String(Files.readAllBytes(Paths.get(SRC + "R.java")), "UTF-8"));
		while (r.find()) drawables.add(r.group(1));

		// Must run first: the loop below skips names that already have a size and takes word()
		// from the labels.
		labels();
		for (String n : drawables) {
			if (Arrays.asList(SOUNDS).contains(n) || size.containsKey(n)) continue;
			// Matched names become full 240x320 screens; everything else becomes an 18-high bar as
			// wide as its word plus 8. For example, b00_name01 has no label, so word() yields
			// "NAME01" and the width is textWidth("NAME01") + 8.
			boolean full = n.matches("a00|a00_menu|a01_bg|a01_intro|a01_rule_bg|a01_ending0\\d|a01_win0\\d|a01_lose"
					+ "|b01_hit_bg|b02_pitch_bg2?|loadingbg|prefacebg|gamebg|gameshopbg|gamebetbg|gamereportboard"
					+ "|ending0\\d|menu|title|instruction|touchinstruction0\\d");
			pic(n, full ? 240 : textWidth(word(n)) + 8, full ? 320 : 18, null);
		}
		// layout() needs every size in place, since P reads size for each name it uses.
		layout();
		texts();
		writeAni(Paths.get("src/main/resources/res/drawable/j1.jAni"));
		Path dir = Paths.get("src/main/res/drawable");
		Files.createDirectories(dir);
		// Only names with a size are drawn; a name that appears only in the label map gets no
		// picture.
		for (String n : size.keySet()) drawPicture(n, dir.resolve(n + ".png"));
		for (String s : SOUNDS) writeSilentWav(dir.resolve(s + ".wav"));
	}

	/** the word on each placeholder and sizes other than the defaults */
	static void labels() {
		String[] menu = { "START", "CONTINUE", "SOUND ON", "SOUND OFF", "HELP", "ABOUT", "EXIT" };
		// c00_text01..c00_text07, each 120x30, which is the size of the select box layout puts
		// over them.
		for (int i = 0; i < 7; i++) pic("c00_text0" + (i + 1), 120, 30, menu[i]);
		pic("menuarrow", 200, 20, "<  LEFT / RIGHT  >");
		// 100x14, so drawPicture's ten equal cells line up with digit()'s clips at multiples of
		// DIGIT_W.
		pic("num", 10 * DIGIT_W, DIGIT_H, "0123456789");
		pic("functionkey", 240, 20, "MENU|LEAVE");
		pic("cancel", 60, 20, "BACK");
		pic("use", 60, 20, "USE");
		pic("a02_enter", 60, 20, "BUY");
		pic("chooseframe", 60, 40, "[  ]");
		pic("menu", 240, 320, "BASEBALL MENU");
		pic("title", 240, 320, "BASEBALL");
		String[] words = { "BRAZIL", "JAPAN", "KOREA", "HOLLAND", "NICARAGUA", "PANAMA", "CZECH", "TAIWAN" };
		String[] codes = { "BRA", "JPN", "KOR", "NED", "NCA", "PAN", "CZE", "TPE" };
		// Each flag is two 90-wide cells, "BRA|BRAZIL" for example: code on the left, name on the
		// right (the lit cell). layout clips x 0 for the code and x 90 for the name.
		for (int i = 0; i < 8; i++) pic("gamenationflag" + nations[i], 180, 18, codes[i] + "|" + words[i]);
		String[] kinds = { "a", "d", "e" };
		String[] kindWords = { "ATTACK", "DEFEND", "EFFECT" };
		for (int k = 0; k < 3; k++)
			for (int i = 1; i <= 3; i++)
				pic(item(kinds[k] + "0" + i), 60, 40, kindWords[k] + " " + i);
		pic("b01_baseball", 12, 12, "o");
		String[][] named = { { "gamebg", "MATCH TABLE" }, { "baclgrid", "EIGHT COUNTRIES, EVERY PAIR PLAYS ONCE, THE TOP FOUR GO ON" },
				{ "gamenation", "MONEY" }, { "gametablewin", "W" }, { "gametableresultwords01", "GROUP STAGE" },
				{ "gametableresultwords02", "SEMIFINAL" }, { "gametableresultwords03", "FINAL" },
				{ "gameshopbg", "SHOP" }, { "gameshopwords01", "MONEY" }, { "gameshopwords02", "PRICE" },
				{ "gameshopmisc", "FIRE BUYS, LEAVE SAVES" },
				{ "gameshopitemeffect", "NOT ENOUGH MONEY" }, { "gameshopitemdefend", "YOU HAVE 3 ALREADY" },
				{ "gypsymerchant", "MERCHANT" }, { "gamewinreward", "PAYOUT" }, { "gamebetbg", "BETTING" },
				{ "gamebettable", "ODDS" }, { "gamereportmisc", "STAKES" }, { "gamebettitle", "FIRE BETS 500, LEAVE ENDS" },
				{ "gamebethand", "HERE" }, { "windscreenwiper", "BROTHER" }, { "loadingbg", "LOADING" },
				{ "prefacebg", "PREFACE" }, { "b01_hit_bg", "BATTING" }, { "b02_pitch_bg", "PITCHING" },
				{ "b02_pitch_bg2", "AIM" }, { "gamereportboard", "MATCH REPORT" }, { "a01_lose", "YOU LOST" },
				{ "ending01", "CHAMPION" }, { "ending02", "GAME OVER" }, { "ending03", "THE END" },
				{ "sportsjournalist", "REPORTER" }, { "gameoctopus01", "OCTOPUS" }, { "gameoctopus02", "OCTOPUS" } };
		// These give only words; their sizes come from the default loop in main, so each word also
		// sets the bar width (for example "W" for gametablewin), except for the full-screen names.
		for (String[] w : named) label.put(w[0], w[1]);
		// loadingpic00..loadingpic10, which are the eleven frames of node 24 page 1.
		for (int i = 0; i <= 10; i++) label.put("loadingpic" + String.format("%02d", i), "LOADING " + i);
		pic("baclgrid", 400, 16, null);
		// Four 200-wide cells, which layout reads one at a time with clip x = 200 * i.
		pic("gamebetspeak", 800, 20, "PICK A SIDE AND BET|NOT ENOUGH MONEY|10 BETS PLACED|20 BETS PLACED");
		// Four 80-wide cells as dark/lit pairs: PLAY at 0 and 80, SHOP at 160 and 240, matching
		// the clips used for node 26 pages 1 and 2.
		pic("gametablebtn", 320, 24, "PLAY|PLAY|SHOP|SHOP");
		pic("gamebetask", 320, 24, "BET|BET|SIMULATE|SIMULATE");
		pic("zz_whitecircle", 24, 24, "AIM");
		pic("b02_hit_chara05", 64, 18, "SWING");
		pic("pitchicon", 60, 40, "PITCH");
		pic("hiticon", 60, 40, "HIT");
		// An empty word gives one cell with no text, so these are drawn as plain coloured boxes.
		pic("b00_energy", 20, 10, "");
		pic("b00_clock", 14, 10, "");
		pic("gamereportspeak", 200, 40, "REPORTER");
		pic("wordbubble", 200, 40, "ITEM");
	}

	/** the shop item pictures; the second attack item's picture has no kind letter */
	static String item(String code) {
		// For example, "a02" gives gameshopitemwords02 and "e03" gives gameshopitemwordse03.
		return "gameshopitemwords" + (code.equals("a02") ? "02" : code);
	}

	static int textWidth(String w) {
		// A throwaway 1x1 image supplies the font metrics, which works under headless AWT.
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
		// Measures with bold 14 pt sans serif, the largest size drawPicture starts from.
		return g.getFontMetrics(new Font(Font.SANS_SERIF, Font.BOLD, 14)).stringWidth(w);
	}

	static String word(String n) {
		if (label.containsKey(n)) return label.get(n);
		// Without a label, the name loses a letter-digit-digit-underscore prefix, then a leading
		// "game" or "player"; underscores become spaces and the rest is upper-cased. For example,
		// c01_homerun gives "HOMERUN" and playerholandpitch gives "HOLANDPITCH".
		return n.replaceFirst("^[a-z]\\d\\d_", "").replaceFirst("^(game|player)", "").replace('_', ' ').toUpperCase();
	}

	/** every node, page, frame and layer that the game asks for */
	static void layout() {
		// 0: unused by the screens; it holds the text table's node 0 only
		f(0, 0, 0, R(0, 0, 1, 1, 0));
		// 1: main menu; page 1 frame 0 holds one highlight per entry code and the select box
		f(1, 0, 0, P("menu", 0, 0));
		// All seven entries sit at (60, 200) in one frame, and the box covers the same 120x30
		// area.
		f(1, 1, 0, P("c00_text01", 60, 200), P("c00_text02", 60, 200), P("c00_text03", 60, 200),
				P("c00_text04", 60, 200), P("c00_text05", 60, 200), P("c00_text06", 60, 200),
				P("c00_text07", 60, 200), B(60, 200, 120, 30));
		f(1, 1, 1, P("menuarrow", 20, 240));
		// 2, 3, 4, 7, 8, 9, 11..22, 38: story, help and stage screens that no job reaches
		f(2, 0, 0, P("a01_intro", 0, 0), B(20, 40, 200, 240), P("a01_rule_bg", 0, 0));
		f(2, 1, 0, P("a01_intro", 0, 0), P("a01_intro", 0, 0));
		f(3, 0, 0, P("a01_rule_bg", 0, 0), B(0, 0, 240, 320), B(20, 40, 200, 240));
		// i % 4 cycles chara02..chara05 while y rises 8 per frame: 120, 112, ..., 88.
		for (int i = 0; i < 5; i++) f(3, 1, i, P("b01_pitch_chara0" + (2 + i % 4), 90, 120 - 8 * i));
		f(3, 2, 0, P("a01_intro", 0, 0));
		f(3, 2, 1, P("a01_intro", 0, 0));
		f(3, 3, 0, P("a01_rule_bg", 0, 0));
		f(3, 4, 0, P("a01_rule_bg", 0, 0));
		f(4, 0, 0, P("a01_win01", 0, 0));
		// When p is 0 this replaces the frame set on the line above with the same picture.
		for (int p = 0; p < 5; p++) f(4, p, 0, P("a01_win0" + (p + 1), 0, 0));
		f(7, 0, 0, P("a01_bg", 0, 0));
		f(7, 1, 0, P("a01_bg", 0, 0));
		f(7, 2, 0, P("a01_bg", 0, 0), P("a01_timemachine01", 60, 100), P("a01_timemachine02", 60, 140));
		for (int p = 0; p < 4; p++) f(8, p, 0, P("a01_ending0" + (1 + p % 2), 0, 0));
		// Each of the nine pages gets seven identical layers.
		for (int p = 0; p < 9; p++) f(9, p, 0, many(7, i -> P("a01_ending01", 0, 0)));
		for (int n = 11; n <= 22; n++)
			for (int p = 0; p < 4; p++) f(n, p, 0, P("a01_bg", 0, 0));
		f(38, 0, 0, P("instruction", 0, 0));
		f(38, 0, 1, P("functionkey", 60, 296));

		// 5: batting field
		f(5, 0, 0, P("b01_hit_bg", 0, 0), B(100, 270, 40, 12));
		f(5, 1, 0, P("b01_hit_chara01", 40, 230));
		// the player's swing; its box marks where a special pitch is met
		for (int i = 0; i < 3; i++) f(5, 2, i, P("b02_hit_chara05", 40 + 20 * i, 230), B(88, 140, 64, 18));
		for (int i = 0; i < 3; i++) f(5, 3, i, P("c01_homerun", 88, 140), B(88, 140, 64, 18));
		// the power gauge (page 4) and the timer (page 5) of both fields
		for (int n : new int[] { 5, 10 }) {
			f(n, 4, 0, P("b00_energy_bg", 4, 290));
			// Six gauge cells 22 apart: x 6, 28, ..., 116.
			f(n, 4, 1, many(6, i -> P("b00_energy", 6 + 22 * i, 294)));
			f(n, 5, 0, P("b00_name_bg", 170, 4));
			// Eight clock cells 8 apart, from x 172 to 228.
			f(n, 5, 1, many(8, i -> P("b00_clock", 172 + 8 * i, 24)));
		}
		f(5, 5, 2, M(200, 4), M(210, 4));
		f(5, 5, 3, digits());
		// swing: frames 0, 1 stand; 2..4, 5..7, 8..10 are the three zones, each with its bat box
		f(5, 6, 0, P("b01_hit_chara01", 40, 230));
		f(5, 6, 1, P("b01_hit_chara01", 40, 230));
		for (int i = 2; i <= 10; i++) {
			// z cycles 0, 1, 2, so frames 2, 5 and 8 share zone 0; for example, i = 6 gives z = 1,
			// picture b02_hit_chara03 and four identical boxes at x 100.
			int z = (i - 2) % 3;
			f(5, 6, i, P("b02_hit_chara0" + (2 + z), 40, 230), B(60 + 40 * z, 230, 40, 40),
					B(60 + 40 * z, 230, 40, 40), B(60 + 40 * z, 230, 40, 40), B(60 + 40 * z, 230, 40, 40));
		}
		f(5, 7, 0, P("b00_up_record", 0, 0));
		f(5, 7, 1, cat(new short[][] { P("b00_name01", 0, 0), P("b00_name02", 4, 4), P("b00_name03", 4, 4),
				P("b00_name04", 120, 40), P("b00_name05", 100, 20), P("b00_name06", 80, 40),
				P("num", 70, 4), P("num", 80, 4), P("num", 70, 22), P("num", 80, 22),
				P("num", 150, 4), P("num", 150, 22), P("num", 150, 40) }));
		// Layer i shows digit i + 1, so the nine layers cover 1..9 at (100, 4).
		f(5, 7, 2, many(9, i -> cell("num", 100, 4, ((i + 1) % 10) * DIGIT_W, 0, DIGIT_W, DIGIT_H)));
		f(5, 7, 3, P("b00_name07", 100, 4));
		f(5, 7, 4, digits());
		f(5, 7, 5, digits());
		f(5, 7, 6, P("b00_name07", 100, 4));
		f(5, 7, 7, P("b00_name_number", 4, 60));
		for (int p = 8; p <= 10; p++)
			for (int i = 0; i < 3; i++) f(5, p, i, P("b01_baseball", 0, 0), B(0, 0, 12, 12));
		f(5, 11, 0, P("b00_name_bg02", 0, 300), P("num", 60, 302), P("num", 160, 302));
		for (int p = 12; p <= 19; p++) f(5, p, 0, P("b02_pitch", 100, 60));
		// Sets frames 0..3 of page 17, replacing the frame 0 the loop above gave it.
		for (int i = 0; i < 4; i++) f(5, 17, i, P("b00_name_bg", 0, 90 + 20 * i));

		// 6: message banners
		String[] msgs = { "c01_strikeout", "c01_bb", "c01_score", "c01_homerun", "c01_change", "c01_homerun02",
				"c01_homerun03" };
		// p % 7 cycles the seven banners, so pages 7..14 repeat the first ones.
		for (int p = 0; p <= 14; p++)
			for (int i = 0; i < 3; i++) f(6, p, i, P(msgs[p % msgs.length], 88, 150));

		// 10: pitching field
		f(10, 0, 0, P("b02_pitch_bg", 0, 0));
		f(10, 1, 0, P("b02_chara01", 100, 220));
		for (int i = 0; i < 4; i++) f(10, 2, i, P("b01_pitch_chara03", 100, 60), B(110, 80, 20, 20));
		for (int i = 0; i < 2; i++) f(10, 3, i, P("b01_pitch_chara04", 100, 60), B(110, 80, 20, 20));
		for (int i = 0; i < 4; i++) f(10, 6, i, P("b02_pitch_bg2", 0, 0));
		// The four 16x16 boxes sit in the corners of the 120x120 area: 60 + 120 - 16 = 164 and 120
		// + 120 - 16 = 224.
		f(10, 6, 4, P("b02_pitch_bg2", 0, 0), R(60, 120, 120, 120, 0x303030), R(90, 150, 60, 60, 0x206020),
				P("b01_hit_point", 60, 120), P("b01_hit_point", 164, 120), P("b01_hit_point", 60, 224),
				B(60, 120, 120, 120), B(90, 150, 60, 60), B(60, 120, 16, 16), B(164, 120, 16, 16),
				B(60, 224, 16, 16), B(164, 224, 16, 16));
		for (int i = 5; i <= 7; i++) f(10, 6, i, P("zz_whitecircle", 0, 0), B(0, 0, 24, 24));
		for (int i = 0; i <= 6; i++) f(10, 7, i, P("b00_up_record", 0, 0), P("b00_name_bg", 4, 40));
		for (int p = 8; p <= 10; p++)
			for (int i = 0; i < 3; i++) f(10, p, i, P("b01_baseball", 0, 0), B(0, 0, 12, 12));
		// the CPU batters: a swing of three frames, the ball met at frame 1
		for (int p = 11; p <= 19; p++)
			if (p != 17)
				for (int i = 0; i < 3; i++) f(10, p, i, P("b02_hit_chara0" + (3 + i % 2), 100, 60 + 4 * i));
		for (int i = 0; i < 8; i++) f(10, 17, i, P("b00_name_bg", 0, 90));

		// 17, 23: overlays; 24: loading; 25: preface
		f(17, 4, 0, P("b00_name_bg", 0, 0));
		f(23, 0, 0, P("c01_change", 88, 150));
		f(24, 0, 0, P("loadingbg", 0, 0));
		for (int i = 0; i <= 10; i++) f(24, 1, i, P("loadingpic" + String.format("%02d", i), 80, 150));
		f(25, 0, 0, P("prefacebg", 0, 0));
		f(25, 0, 1, P("prefacebghand", 0, 0));
		for (int i = 0; i < 3; i++) f(25, 1, i, P("prefacewords0" + (i + 1), 88, 250));
		f(25, 2, 0, P("prefacebg", 0, 0));
		for (int i = 0; i < 3; i++) f(25, 3, i, P("prefacewords0" + (i + 4), 88, 250));

		// 26: match table; three matches a screen, row r at y 70 + 56r: flags, names, scores
		f(26, 0, 0, P("gamebg", 0, 0), P("baclgrid", 0, 46), P("gamenation", 90, 252),
				R(0, 118, 240, 1, 0xC0C0C0), R(0, 174, 240, 1, 0xC0C0C0), R(0, 230, 240, 1, 0xC0C0C0),
				R(0, 64, 240, 1, 0xC0C0C0), R(0, 64, 1, 166, 0xC0C0C0), R(239, 64, 1, 166, 0xC0C0C0),
				R(0, 0, 1, 1, 0), R(0, 246, 240, 1, 0xC0C0C0));
		// A 2-px line at the top and bottom of each row: row r gives y 66 + 56r and 114 + 56r, so
		// i = 0..5 yields 66, 114, 122, 170, 178, 226.
		f(26, 0, 1, many(6, i -> R(0, 66 + 56 * (i / 2) + 48 * (i % 2), 240, 2, 0xFFFF00)));
		f(26, 0, 2, B(4, 88, 90, 18), B(146, 88, 90, 18), B(4, 144, 90, 18), B(4, 200, 90, 18));
		f(26, 0, 3, B(4, 70, 90, 18), B(146, 70, 90, 18), B(4, 126, 90, 18), B(4, 182, 90, 18));
		f(26, 0, 4, P("gametableresultwords01", 4, 24), P("gametableresultwords02", 4, 24),
				P("gametableresultwords03", 4, 24));
		// Win marks at x 100 or 126, one pair per row at y 94 + 56r.
		f(26, 0, 5, many(6, i -> P("gametablewin", 100 + 26 * (i % 2), 94 + 56 * (i / 2))));
		// i / 4 picks the row, (i / 2) % 2 the side and i % 2 the digit 10 px along; for example,
		// i = 5 gives (108, 130).
		f(26, 0, 6, many(12, i -> M(98 + 26 * ((i / 2) % 2) + 10 * (i % 2), 74 + 56 * (i / 4))));
		f(26, 0, 7, M(150, 252), M(160, 252));
		// play and shop: the dark and the lit cell of each; touch layers 3 (shop) and 4 (play)
		f(26, 1, 0, cell("gametablebtn", 20, 272, 0, 0, 80, 24), R(0, 0, 1, 1, 0), R(0, 0, 1, 1, 0),
				B(140, 272, 80, 24), B(20, 272, 80, 24));
		f(26, 1, 1, cell("gametablebtn", 20, 272, 80, 0, 80, 24));
		f(26, 2, 0, cell("gametablebtn", 140, 272, 160, 0, 80, 24));
		f(26, 2, 1, cell("gametablebtn", 140, 272, 240, 0, 80, 24));
		for (int i = 0; i < 8; i++) {
			// 3: the name, its box's x is the offset that centres it; 4: the flag; 8: the name
			f(26, 3, i, B(45, 0, 90, 18), cell("gamenationflag" + nations[i], 0, 0, 90, 0, 90, 18));
			f(26, 4, i, cell("gamenationflag" + nations[i], 0, 0, 0, 0, 90, 18));
			f(26, 8, i, cell("gamenationflag" + nations[i], 0, 0, 90, 0, 90, 18));
		}
		// 5, 6: the payout and the result shown after a match, layers 4, 5 place the money
		f(26, 5, 0, R(0, 0, 1, 1, 0), P("gamewinreward", 20, 200), R(20, 218, 200, 1, 0xFFFF00),
				R(20, 199, 200, 1, 0xFFFF00), M(120, 224), M(130, 224));
		f(26, 6, 0, R(0, 0, 1, 1, 0), P("gamewinreward", 20, 200), R(20, 218, 200, 1, 0xFFFF00),
				R(20, 199, 200, 1, 0xFFFF00), M(120, 224), M(130, 224));
		// 7: bet or simulate; frame 0 with bet lit and the touch layers 4 (bet), 5 (simulate)
		f(26, 7, 0, R(10, 150, 220, 70, 0x202040), cell("gamebetask", 20, 170, 80, 0, 80, 24),
				cell("gamebetask", 130, 170, 160, 0, 80, 24), R(10, 150, 220, 2, 0xFFFFFF),
				B(20, 170, 80, 24), B(130, 170, 80, 24));
		f(26, 7, 1, R(10, 150, 220, 70, 0x202040), cell("gamebetask", 20, 170, 0, 0, 80, 24),
				cell("gamebetask", 130, 170, 240, 0, 80, 24), R(10, 150, 220, 2, 0xFFFFFF));

		// 27: shop; items 60x40 at (40 + 64x, 112 + 48y)
		f(27, 0, 0, P("gameshopbg", 0, 0), P("gameshopwords01", 4, 50), P("gameshopwords02", 4, 74),
				R(0, 100, 240, 1, 0xC0C0C0), R(0, 256, 240, 1, 0xC0C0C0), R(0, 0, 1, 1, 0),
				P("gameshopmisc", 4, 264), P("a02_enter", 170, 50), R(0, 0, 1, 1, 0),
				B(0, 300, 120, 20), B(120, 300, 120, 20), B(170, 50, 60, 24));
		f(27, 1, 0, P("gypsymerchant", 150, 24));
		f(27, 1, 1, P("gypsymerchant", 150, 26));
		String[] kinds = { "a", "d", "e" };
		for (int y = 0; y < 3; y++) {
			// A copy of y, because the lambda below may only capture an effectively final
			// variable.
			int yy = y;
			short[][] items = many(3, x -> P(item(kinds[yy] + "0" + (x + 1)), 40 + 64 * x, 112 + 48 * yy));
			if (y == 0)
				items = cat(items, many(9, i -> B(40 + 64 * (i % 3), 112 + 48 * (i / 3), 60, 40)));
			f(27, 2, y, items);
		}
		f(27, 4, 0, M(70, 52), M(80, 52), M(70, 76), M(80, 76));
		f(27, 5, 0, digit(0));
		// Layer d shows digit d at (48, 24).
		f(27, 5, 1, many(10, d -> cell("num", 48, 24, d * DIGIT_W, 0, DIGIT_W, DIGIT_H)));
		f(27, 5, 2, digits());
		f(27, 5, 3, digits());
		f(27, 6, 0, M(40, 112), M(104, 112), M(40, 160));
		f(27, 6, 1, P("chooseframe", 0, 0));
		// Offset by -2 relative to frame 1's (0, 0).
		f(27, 6, 2, P("chooseframe", -2, -2));
		f(27, 7, 0, P("gameshopitemeffect", 20, 230));
		f(27, 7, 1, P("gameshopitemdefend", 20, 230));

		// 28, 29: report and octopus
		f(28, 0, 0, cat(many(10, i -> P("gamereportboard", 0, 0)), P("sportsjournalist", 4, 200)));
		f(28, 1, 0, P("sportsjournalist", 4, 200));
		f(28, 1, 1, P("sportsjournalist", 4, 202));
		f(28, 2, 0, P("use", 30, 230), P("use", 90, 230), P("use", 150, 230), B(30, 230, 60, 20),
				B(90, 230, 60, 20), B(150, 230, 60, 20));
		for (int i = 0; i < 4; i++) f(28, 3, i, P("gamereportspeak", 20, 60));
		f(28, 4, 0, B(20, 100, 56, 16), B(160, 100, 56, 16));
		f(28, 5, 0, B(20, 130, 56, 16), B(160, 130, 56, 16));
		f(28, 6, 0, P("gamereportmisc", 20, 20), P("gamereportmisc", 160, 20));
		f(28, 7, 0, P("num", 100, 160), P("num", 100, 180), P("num", 120, 160));
		f(28, 8, 0, P("gameoctopus01", 150, 200));
		f(28, 8, 1, P("gameoctopus02", 150, 200));
		f(29, 0, 0, P("gamereportspeak", 20, 60), B(30, 70, 10, 10), B(30, 90, 10, 10));
		// The eight flags share one position, and the layer index is the country number used in
		// nations.
		f(29, 0, 1, many(8, i -> P("gamenationflag" + nations[i], 30, 70)));
		f(29, 1, 0, P("gamereportspeak", 20, 60), B(30, 70, 10, 10));
		for (int i = 0; i < 2; i++) f(29, 2, i, P("gamereportspeak2", 20, 60), B(30, 70, 10, 10), B(30, 90, 10, 10));
		for (int i = 0; i < 3; i++) f(29, 3, i, P("gamereportspeak2", 20, 60), B(30, 70, 10, 10));
		f(29, 4, 0, many(8, i -> P("gamenationflag" + nations[i], 30, 70)));
		for (int i = 0; i < 5; i++) f(29, 5, i, P("gamereportspeak", 20, 60), B(40, 80, 10, 10));
		f(29, 6, 0, P("gameoctopus02", 150, 200));
		f(29, 7, 0, P("gamereportspeak2", 20, 60));
		f(29, 7, 1, P("gamereportspeak2", 20, 60), B(30, 70, 10, 10), B(30, 90, 10, 10), B(130, 70, 10, 10),
				B(130, 90, 10, 10));
		f(29, 8, 0, P("gamereportspeak2", 20, 60));
		f(29, 8, 1, P("gamereportspeak2", 20, 60), B(30, 70, 10, 10), B(30, 90, 10, 10));
		f(29, 9, 0, P("gamereportspeak", 20, 60));

		// 30: betting; layer 9 is drawn last on every stage: the soft keys; layer 11 holds the
		// screen x that parts the two bet sides
		f(30, 0, 0, P("gamebetbg", 0, 0), P("gamebettable", 100, 100), P("gamereportmisc", 92, 126),
				R(120, 50, 1, 40, 0xC0C0C0), P("gamebettitle", 4, 232), P("gamenation", 90, 252), R(0, 0, 1, 1, 0),
				R(0, 0, 1, 1, 0), R(0, 0, 1, 1, 0), P("functionkey", 0, 300), R(0, 0, 1, 1, 0),
				M(135, 0));
		// Zero-size boxes that carry only a position.
		f(30, 0, 1, B(60, 72, 0, 0), B(180, 72, 0, 0));
		// odds at 70, 80 and 190, 200; stakes at 30..100 and 150..220
		f(30, 0, 2, M(90, 100), M(220, 100), M(210, 100), M(60, 144), M(50, 144), M(170, 144));
		f(30, 0, 3, P("gamebethand", 30, 170), P("gamebethand", 150, 170));
		f(30, 0, 4, M(20, 50), M(140, 50));
		f(30, 0, 5, M(150, 252), M(160, 252));
		f(30, 1, 0, P("windscreenwiper", 80, 196));
		f(30, 1, 1, P("windscreenwiper", 82, 196));
		// Frame i clips the i-th 200-wide message cell.
		for (int i = 0; i < 4; i++) f(30, 2, i, cell("gamebetspeak", 20, 272, 200 * i, 0, 200, 20));
		f(30, 3, 0, P("gamebetwin", 88, 150));

		// 31: item menu
		f(31, 0, 0, P("hiticon", 20, 60), P("use", 20, 120), B(90, 120, 60, 20), B(150, 120, 60, 20),
				B(20, 160, 60, 20), B(20, 120, 60, 20));
		f(31, 1, 0, P("gameshopitemwordsa01", 90, 120), P("gameshopitemwordsd01", 150, 120),
				P("gameshopitemwordse01", 20, 160));
		for (int i = 0; i < 3; i++) f(31, 2, i, P("gameshopitemattack", 90, 200));
		f(31, 3, 0, P(item("a02"), 90, 120), P("gameshopitemwordsd02", 150, 120),
				P("gameshopitemwordse02", 20, 160));
		for (int i = 0; i < 3; i++) f(31, 4, i, P("gameshopitemdefend", 90, 200));

		// 32: lose; 33: champion / game over; 34..37, 39..44
		f(32, 0, 0, P("a01_lose", 0, 0));
		for (int p = 1; p <= 2; p++)
			for (int i = 0; i < 2; i++) f(32, p, i, P("losewords0" + (1 + (p + i) % 3), 88, 150));
		for (int i = 0; i < 3; i++) f(33, 0, i, P("ending0" + (i + 1), 0, 0));
		String[] players = { "playerholandpitch", "playerholandpitch", "playerholandpitch", "playerholandpitch",
				"playernicaraguapitch", "playerpanamapitch", "playerpanamapitch", "playerpanamapitch" };
		for (int p = 0; p < 8; p++)
			for (int i = 0; i < 3; i++) f(34, p, i, P(players[p], 100, 60 + 4 * i));
		for (int p = 0; p <= 11; p++) f(35, p, 0, P("effect_power", 88, 150));
		String[] names = { "bra", "jp", "kr", "hl", "nic", "pa", "cze", "tw" };
		for (int p = 0; p < 8; p++)
			for (int i = 0; i < 12; i++) f(36, p, i, P("playername" + names[p] + "0" + (1 + i % 3), 0, 280));
		f(37, 0, 0, P("effect_fire", 88, 150));
		for (int p = 0; p < 5; p++) f(39, p, 0, P("touchinstruction0" + (p + 1), 0, 0));
		f(40, 0, 0, P("pitchicon", 90, 140));
		f(40, 1, 0, P("hiticon", 90, 140));
		f(41, 0, 0, P("touchinstruction06", 0, 0));
		f(42, 0, 0, P("title", 0, 0));
		String[] items = { "a01", "a02", "a03", "d01", "d02", "d03", "e01", "e02", "e03" };
		// Page p pairs the bubble with item p in a, d, e order.
		for (int p = 0; p < 9; p++) f(43, p, 0, P("wordbubble", 20, 250), P(item(items[p]), 90, 254));
		f(44, 0, 0, P("gameoctopus01", 150, 200));
		f(44, 0, 1, P("gameoctopus02", 150, 200));
	}

	/**
	 * One list of strings per text node, written as section 2 of the file.
	 */
	static List<List<String>> text = new ArrayList<>();
	/**
	 * Fills eight text nodes: the menu, six one-line nodes and the stage menu.
	 */
	static void texts() {
		// node 0: main menu entries, each starting with its two-digit code; 6 and 7 are on and off
		text.add(Arrays.asList("01 Start", "02 Sound", "03 Vibrate", "04 Help", "05 About", "06 Exit", "On",
				"Off", "08", "09", "10", "11", "12", "13", "14 Rank", "16 Continue"));
		for (int n = 1; n <= 6; n++) text.add(Arrays.asList("Text " + n));
		// node 7: the stage menu
		text.add(Arrays.asList("Stage menu", "Select", "Stage 1", "Stage 2", "Stage 3", "Stage 4", "Stage 5"));
	}

	// ---- the file ----
	static void writeAni(Path out) throws IOException {
		// Every node 0..44 exists afterwards; an empty node still gets one page holding one frame.
		for (int n = 0; n < NODES; n++) ani.computeIfAbsent(n, k -> new TreeMap<>());
		List<short[]> layers = new ArrayList<>();
		List<Integer> pageS = new ArrayList<>(), pageE = new ArrayList<>();
		List<int[]> frames = new ArrayList<>();          // layer ranges
		int[] nodeS = new int[NODES], nodeE = new int[NODES];
		int pageCount = 0;
		for (int n = 0; n < NODES; n++) {
			TreeMap<Integer, TreeMap<Integer, List<short[]>>> pages = ani.get(n);
			// Pages between 0 and the highest key are all emitted; a missing page gets one frame
			// containing a 1x1 black rectangle. For example, node 17 only defines page 4, so its
			// pages 0..3 each hold that rectangle.
			int maxPage = pages.isEmpty() ? 0 : pages.lastKey();
			nodeS[n] = pageCount;
			for (int p = 0; p <= maxPage; p++) {
				TreeMap<Integer, List<short[]>> fr = pages.getOrDefault(p, new TreeMap<>());
				int maxFrame = fr.isEmpty() ? 0 : fr.lastKey();
				pageS.add(frames.size());
				for (int i = 0; i <= maxFrame; i++) {
					// A missing frame inside a page reuses the page's first frame's layers, so
					// frame numbers stay continuous.
					List<short[]> ls = fr.getOrDefault(i, fr.isEmpty() ? List.of(R(0, 0, 1, 1, 0)) : fr.firstEntry().getValue());
					// Frame entries store inclusive first and last positions in the flat layer
					// list.
					frames.add(new int[] { layers.size(), layers.size() + ls.size() - 1 });
					layers.addAll(ls);
				}
				pageE.add(frames.size() - 1);
				pageCount++;
			}
			nodeE[n] = pageCount - 1;
		}
		// one index table: nodes, then pages, then frames
		int pageBase = NODES, frameBase = NODES + pageCount;
		int total = frameBase + frames.size();
		short[] S = new short[total], E = new short[total];
		for (int n = 0; n < NODES; n++) { S[n] = (short) (pageBase + nodeS[n]); E[n] = (short) (pageBase + nodeE[n]); }
		for (int p = 0; p < pageCount; p++) {
			S[pageBase + p] = (short) (frameBase + pageS.get(p));
			E[pageBase + p] = (short) (frameBase + pageE.get(p));
		}
		for (int i = 0; i < frames.size(); i++) {
			S[frameBase + i] = (short) frames.get(i)[0];
			E[frameBase + i] = (short) frames.get(i)[1];
		}
		// Keeps every stored index below the short range, so the casts above cannot wrap.
		if (total > 32000 || layers.size() > 32000) throw new IllegalStateException("too many entries");
		Files.createDirectories(out.getParent());
		try (DataOutputStream o = new DataOutputStream(new BufferedOutputStream(Files.newOutputStream(out)))) {
			// Big-endian output: a leading short 5, then sections each opened by a tag byte, in
			// the order 1, 2, 3, 4, 6.
			o.writeShort(5);
			o.writeByte(1);
			o.writeShort(slots.size());
			for (String s : slots) {
				// A null slot is written with length 0.
				byte[] b = (s == null ? "" : s + ".png").getBytes("US-ASCII");
				o.writeShort(b.length);
				o.write(b);
			}
			o.writeByte(2);
			o.writeShort(text.size());
			for (List<String> node : text) {
				o.writeShort(node.size());
				// writeUTF writes a two-byte length and then modified UTF-8.
				for (String s : node) o.writeUTF(s);
			}
			o.writeByte(3);
			// The start and end tables are each written with their own count, which is the same
			// total.
			o.writeShort(total);
			for (short s : S) o.writeShort(s);
			o.writeShort(total);
			for (short s : E) o.writeShort(s);
			o.writeByte(4);
			o.writeShort(frames.size());
			// One byte per frame, the value 2 for every frame.
			for (int i = 0; i < frames.size(); i++) o.writeByte(2);
			o.writeByte(6);
			o.writeShort(layers.size());
			for (short[] l : layers) {
				// Each layer is written with its own length, since pictures and boxes use eight
				// shorts, M uses ten and R six.
				o.writeShort(l.length);
				for (short s : l) o.writeShort(s);
			}
		}
		System.out.println(out + ": " + NODES + " nodes, " + pageCount + " pages, " + frames.size() + " frames, "
				+ layers.size() + " layers");
	}

	/** a solid shape in a colour of its own, with its word (cells split by '|') */
	static void drawPicture(String name, Path out) throws IOException {
		int[] s = size.get(name);
		BufferedImage im = new BufferedImage(s[0], s[1], BufferedImage.TYPE_INT_RGB);
		Graphics2D g = im.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		// the number strip has one cell a digit
		String[] cells = name.equals("num") ? "0|1|2|3|4|5|6|7|8|9".split("\\|") : word(name).split("\\|", -1);
		// Integer division; columns left over by the division stay black, which is how a new
		// TYPE_INT_RGB image starts.
		int cw = s[0] / cells.length;
		if (name.equals("chooseframe")) {
			// the cursor: a frame around an item, clear inside
			im = new BufferedImage(s[0], s[1], BufferedImage.TYPE_INT_ARGB);
			g = im.createGraphics();
			g.setColor(Color.YELLOW);
			// Three nested one-pixel rectangles make a 3-px border, and the ARGB image stays
			// transparent inside.
			for (int i = 0; i < 3; i++) g.drawRect(i, i, s[0] - 1 - 2 * i, s[1] - 1 - 2 * i);
			ImageIO.write(im, "png", out.toFile());
			return;
		}
		// String.hashCode is fixed for a given string, so a name gets the same hue, in 0..1, on
		// every run.
		float hue = (name.hashCode() & 0xFFFF) / 65536f;
		for (int c = 0; c < cells.length; c++) {
			// a control's second cell is its highlighted state: brighter, with dark text
			boolean lit = cells.length > 1 && c % 2 == 1 && !name.equals("num");
			Color fill = Color.getHSBColor(hue, 0.6f, lit ? 0.95f : 0.45f);
			g.setColor(fill);
			g.fillRect(c * cw, 0, cw, s[1]);
			g.setColor(lit ? Color.BLACK : Color.WHITE);
			if (name.equals("num")) g.setColor(Color.WHITE);
			if (!name.equals("num")) g.drawRect(c * cw, 0, cw - 1, s[1] - 1);
			// Starts at 14 pt, or at height - 2 for short pictures (8 pt for a 10-high one), and
			// then shrinks one point at a time, down to 7, until the word fits in cw - 4.
			int fs = Math.min(14, s[1] - 2);
			g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, fs));
			while (fs > 7 && g.getFontMetrics().stringWidth(cells[c]) > cw - 4)
				g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, --fs));
			FontMetrics m = g.getFontMetrics();
			String w = cells[c];
			// Pictures 100 or more high put the baseline at y 24; shorter ones centre the text
			// vertically.
			int y = s[1] >= 100 ? 24 : (s[1] + m.getAscent() - m.getDescent()) / 2;
			// Centred in its cell; a word that is too wide starts at x 1.
			g.drawString(w, c * cw + Math.max(1, (cw - m.stringWidth(w)) / 2), y);
		}
		g.dispose();
		ImageIO.write(im, "png", out.toFile());
	}

	/** a tenth of a second of silence, 8 kHz mono 8-bit PCM */
	static void writeSilentWav(Path out) throws IOException {
		int n = 800;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(b);
		o.writeBytes("RIFF");
		// WAV fields are little-endian, so each value is byte-reversed before DataOutputStream
		// writes it big-endian; 36 counts "WAVE", the 24-byte fmt chunk and the 8-byte data
		// header.
		o.writeInt(Integer.reverseBytes(36 + n));
		o.writeBytes("WAVEfmt ");
		o.writeInt(Integer.reverseBytes(16));
		// Format 1 (PCM), then 1 channel, 8000 samples per second, 8000 bytes per second, 1-byte
		// blocks and 8 bits per sample.
		o.writeShort(Short.reverseBytes((short) 1));
		o.writeShort(Short.reverseBytes((short) 1));
		o.writeInt(Integer.reverseBytes(8000));
		o.writeInt(Integer.reverseBytes(8000));
		o.writeShort(Short.reverseBytes((short) 1));
		o.writeShort(Short.reverseBytes((short) 8));
		o.writeBytes("data");
		o.writeInt(Integer.reverseBytes(n));
		// 128 is the midpoint of unsigned 8-bit PCM, so all 800 samples (0.1 s at 8 kHz) are
		// silent.
		for (int i = 0; i < n; i++) o.writeByte(128);
		Files.write(out, b.toByteArray());
	}
}
