/*
 * Runs the same checks against each loader variant of the mod. A subclass names the variant and
 * supplies how to send the mod's three server-bound messages and how to save a block entity that
 * was never placed. The tests here drive one shared game through text commands and compare the
 * lines it prints. Main.start makes that game once for the whole class, and run passes commands to
 * Main.run, gathering its lines in order. Each test works at an x of its own, so what other tests
 * leave in the world, in whatever order they run, does not meet it.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;

/**
 * The mod's jobs and the rules they rest on, driven through the example's start and commands. One
 * subclass per variant; each runs in a JVM of its own, since every variant registers the same ids.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
abstract class JobsTest {

	Game game;

	abstract String variant();

	/** Sends the rotate request for a cell index straight to the server, as the menu does. */
	abstract void sendRotateRequest(int x, int y, int z, int index);

	/** Sends a window straight to the server, as the screen does. */
	abstract void sendWindow(int x, int y, int z);

	/** Sends the request for the design of the block at x y z, as closing the screen does. */
	abstract void sendDesignRequest(int x, int y, int z);

	/** Peek.blockEntity's lines, "saved" and "sent", for a block entity that was never placed nor loaded. */
	abstract List<String> saveUnplaced();

	@BeforeAll
	void start() throws Exception {
		game = Main.start(variant());
	}

	@AfterEach
	void closeScreen() {
		// 256 is the GLFW key code of Esc, which closes any screen a test left open.
		run("key 256");
	}

	List<String> run(String... commands) {
		// Runs the commands one after another and joins their lines in order. No commands give an
		// empty list.
		List<String> lines = new ArrayList<>();
		for (String command : commands)
			lines.addAll(Main.run(game, command));
		return lines;
	}

	/** Places the block at x 64 0 and opens it. */
	List<String> open(int x) {
		return run("place " + x + " 64 0", "use " + x + " 64 0");
	}

	/** The texts the screen draws in one colour, in drawing order. */
	List<String> texts(String colour) {
		List<String> texts = new ArrayList<>();
		// The colour goes into the pattern as it stands, which works for #rrggbb because neither #
		// nor hex digits mean anything special in a regex.
		Pattern text = Pattern.compile("text \"(.*)\" at -?\\d+,-?\\d+ colour " + colour);
		for (String line : run("screen")) {
			Matcher m = text.matcher(line);
			if (m.matches())
				texts.add(m.group(1));
		}
		return texts;
	}

	/** The window lines that the last of several moves printed. */
	List<String> last(List<String> lines) {
		// Assumes the last command printed exactly the two window lines, as Peek.window does while
		// the server menu is open. Fewer than two lines in all throws.
		return lines.subList(lines.size() - 2, lines.size());
	}

	List<String> side(List<String> lines, String side) {
		// Keeps the lines of one side with the side's name cut off, so server and client lists
		// compare as equal. For example, "server cell 17 rotation 1" becomes " cell 17 rotation
		// 1".
		return lines.stream().filter(l -> l.startsWith(side)).map(l -> l.substring(side.length())).toList();
	}

	@Test
	void startRegistersTheModsThings() {
		List<String> lines = game.registrations();
		assertTrue(lines.containsAll(List.of("block designermodeling:blockdm", "item designermodeling:itemdm",
				"item designermodeling:likewater", "item designermodeling:likelava",
				"block entity type designermodeling:dm for designermodeling:blockdm", "menu type designermodeling:dm",
				"creative tab functional_blocks: designermodeling:itemdm",
				"block entity renderer for designermodeling:dm: RendererDM",
				"render layer of designermodeling:blockdm: translucent", "screen for designermodeling:dm: GuiDmClient")),
				lines.toString());
		// Forge registers all seven messages on one channel, with the rotate request as message 4.
		// Fabric and Quilt register four receivers on the server and three on the client, seven in
		// all.
		if (variant().equals("forge")) {
			assertEquals(7, lines.stream().filter(l -> l.startsWith("channel designermodeling:main_channel message")).count());
			assertTrue(lines.contains("channel designermodeling:main_channel message 4 PacketSetRotateServer PLAY_TO_SERVER"));
		} else {
			assertEquals(4, lines.stream().filter(l -> l.startsWith("server channel designermodeling:")).count());
			assertEquals(3, lines.stream().filter(l -> l.startsWith("client channel designermodeling:")).count());
		}
	}

	@Test
	void placeMakesTheBlockEntityOnBothSides() {
		// 4096 rotations is one per cell: 16 layers of 256, counted as layer * 256 + index in
		// Peek.cells.
		assertEquals(List.of("placed designermodeling:blockdm at 1 64 0",
				"server: TileEntityDM with 4096 rotations, 0 not at 0; saving works",
				"client: TileEntityDM with 4096 rotations, 0 not at 0; saving works"), run("place 1 64 0"));
	}

	@Test
	void useOpensTheMenuAndScreen() {
		List<String> lines = open(2);
		assertTrue(lines.containsAll(List.of("server menu: GuiDmServer with 36 player slots and 64 design slots",
				"client menu: GuiDmServer", "screen: GuiDmClient")), lines.toString());
		// Any positive count passes.
		assertTrue(lines.stream().anyMatch(l -> l.matches("stat custom: [1-9]\\d*")), lines.toString());
		// Blue labels run X+1 to X+8, red ones Z+1 to Z+8, and the green one is layer Y+1, as the
		// moved window test shows with X=2, Z=3, Y=2. All 64 slots start at rotation 0, drawn as a
		// white F.
		assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "8", "Z"), texts("#0000ff"));
		assertEquals(List.of("X", "1", "2", "3", "4", "5", "6", "7", "8"), texts("#ff0000"));
		assertEquals(List.of("Y", "1"), texts("#00ff00"));
		assertEquals(Collections.nCopies(64, "F"), texts("#ffffff"));
	}

	@Test
	void putPlacesOneItemInTheCurrentLayer() {
		open(3);
		// The hand holds 64 before each put, so placing one leaves 63. With the window at 0,
		// design slot 5 is index 5 of layer 0.
		assertEquals(List.of("slot 5: minecraft:stone x1, hand: minecraft:stone x63"), run("put 5 minecraft:stone"));
		assertTrue(run("cells 3 64 0").contains("server layer 0 index 5: minecraft:stone, rotation 0"));
	}

	@Test
	void slotsTakeOnlyPlainBlocksBedsAndBuckets() {
		open(4);
		// A stick and the mod's likewater are refused and stay in the hand. A bed and both buckets
		// go in. A second bed on slot 2 is refused too, since that slot already holds one.
		assertEquals(List.of("slot 0: empty, hand: minecraft:stick x64", "slot 1: empty, hand: designermodeling:likewater x64",
				"slot 2: minecraft:red_bed x1, hand: minecraft:red_bed x63",
				"slot 3: minecraft:water_bucket x1, hand: minecraft:water_bucket x63",
				"slot 4: minecraft:lava_bucket x1, hand: minecraft:lava_bucket x63",
				"slot 2: minecraft:red_bed x1, hand: minecraft:red_bed x64"),
				run("put 0 minecraft:stick", "put 1 designermodeling:likewater", "put 2 minecraft:red_bed",
						"put 3 minecraft:water_bucket", "put 4 minecraft:lava_bucket", "put 2 minecraft:red_bed"));
	}

	@Test
	void theWindowMovesAndTheServerSlotsFollow() {
		open(5);
		// One step right gives X=1, so the first design slot is cell 256 * 0 + 0 * 16 + 1 = 1.
		assertEquals(List.of("window X=1 Z=0 Y=0", "server design slot 0: cell 1"), run("button Right"));
		run("button Right", "button Left", "key 262", "button Down", "key 264", "drag 205 190 0 1", "drag 205 190 0 1",
				"button Up", "button Page Up", "key 266", "key 266", "key 267", "drag 190 205 1 0", "drag 75 205 -1 0");
		// The moves end at X=2, Z=3, Y=2. The first design slot is then cell 256 * 2 + 3 * 16 + 2
		// = 562, so the dirt lands in layer 2 at index 50.
		assertEquals(List.of("window X=2 Z=3 Y=2", "server design slot 0: cell 562"), run("key 0"));
		assertEquals(List.of("3", "4", "5", "6", "7", "8", "9", "10", "Z"), texts("#0000ff"));
		assertEquals(List.of("X", "4", "5", "6", "7", "8", "9", "10", "11"), texts("#ff0000"));
		assertEquals(List.of("Y", "3"), texts("#00ff00"));
		run("put 0 minecraft:dirt");
		assertTrue(run("cells 5 64 0").contains("server layer 2 index 50: minecraft:dirt, rotation 0"));
	}

	@Test
	void everyLayerKeepsItsOwnCells() {
		open(13);
		List<String> expected = new ArrayList<>();
		for (int layer = 0; layer < 16; layer++) {
			String item = layer % 2 == 0 ? "minecraft:stone" : "minecraft:dirt";
			run("put " + layer + " " + item, "button Page Up");
			// Design slot n sits at row n / 8 and column n % 8, so with the window at 0 its index
			// is n / 8 * 16 + n % 8. For example, slot 12 in layer 12 is index 20.
			expected.add(" layer " + layer + " index " + (layer / 8 * 16 + layer % 8) + ": " + item + ", rotation 0");
		}
		assertEquals(expected, side(run("cells 13 64 0"), "server"));
	}

	@Test
	void theWindowAndLayerStopAtTheirBounds() {
		open(6);
		// Every move toward the low end is tried at 0, and the window stays at X=0 Z=0 Y=0.
		assertEquals(List.of("window X=0 Z=0 Y=0", "server design slot 0: cell 0"), last(run("button Left", "button Up",
				"button Page Down", "key 263", "key 265", "key 267", "drag 75 205 -1 0", "drag 205 60 0 -1")));
		for (int n = 0; n < 9; n++)
			run("button Right", "key 264");
		for (int n = 0; n < 16; n++)
			run("button Page Up");
		// Nine steps right and down stop at 8, where the 8-wide window covers columns 8 to 15, and
		// sixteen Page Ups stop at layer 15. The moves after those change nothing, so the first
		// slot is cell 15 * 256 + 8 * 16 + 8 = 3976.
		assertEquals(List.of("window X=8 Z=8 Y=15", "server design slot 0: cell 3976"),
				last(run("button Right", "key 262", "drag 190 205 1 0", "button Down", "drag 205 190 0 1", "key 266")));
	}

	@Test
	void shiftClickRotatesTheCellInAMovedWindow() {
		open(7);
		run("button Right", "button Right", "button Down", "button Down", "button Down", "button Page Up", "button Page Up");
		// The shift-click turns cell 562, the cell under design slot 0 in this moved window. Both
		// sides report rotation 1, drawn as L.
		assertEquals(List.of("server cell 562 rotation 1", "client cell 562 rotation 1"), run("shift 0"));
		assertTrue(run("screen").contains("text \"L\" at 61,60 colour #ffffff"));
	}

	@Test
	void rotationRunsThroughTwelveValuesAndWraps() {
		open(8);
		String[] letters = { "L", "B", "R", "F", "L", "B", "R", "F", "L", "B", "R", "F" };
		String[] colours = { "#ffffff", "#ffffff", "#ffffff", "#880000", "#880000", "#880000", "#880000", "#000088",
				"#000088", "#000088", "#000088", "#ffffff" };
		for (int n = 0; n < 12; n++) {
			// Slot 9 is row 1, column 1, so it is cell 17. Rotation r shows F, L, B or R for r %
			// 4, in white, #880000 or #000088 for r / 4. So step 3 gives rotation 4, an F in
			// #880000, and the twelfth step wraps back to 0.
			List<String> changed = run("shift 9");
			assertEquals(List.of("server cell 17 rotation " + (n + 1) % 12, "client cell 17 rotation " + (n + 1) % 12), changed);
			assertTrue(run("screen").contains("text \"" + letters[n] + "\" at 79,78 colour " + colours[n]), "step " + n);
		}
	}

	@Test
	void closingSendsTheDesignToTheClient() {
		open(9);
		run("put 0 minecraft:stone", "button Page Up", "put 1 minecraft:dirt");
		// Esc and E (GLFW codes 256 and 69) each close the screen and both menus. After closing,
		// the client's cells match the server's.
		assertEquals(List.of("screen closed", "client menu closed", "server menu closed"), run("key 256"));
		List<String> cells = run("cells 9 64 0");
		assertEquals(side(cells, "server"), side(cells, "client"));
		assertTrue(cells.contains("client layer 1 index 1: minecraft:dirt, rotation 0"), cells.toString());
		open(9);
		run("put 2 minecraft:red_bed");
		assertEquals(List.of("screen closed", "client menu closed", "server menu closed"), run("key 69"));
		assertTrue(run("cells 9 64 0").contains("client layer 0 index 2: minecraft:red_bed, rotation 0"));
	}

	@Test
	void theRendererDrawsEachCellInPlace() {
		open(10);
		run("put 0 minecraft:stone", "put 1 minecraft:water_bucket", "shift 1", "button Page Up", "put 8 minecraft:lava_bucket",
				"key 256");
		// Each step of 0.0625 moves one cell. Index 1 adds it to z, layer 1 adds it to y, and row
		// 1 (slot 8, index 16) takes it from x. Rotation 0 draws a quarter turn about y, while the
		// water bucket's rotation 1 draws none.
		assertEquals(List.of("minecraft:stone at 0.9675,0.0300,0.0300 rotation 0.000,0.707,0.000,0.707 scale 0.0650",
				"designermodeling:likewater at 0.9675,0.0300,0.0925 rotation 0.000,0.000,0.000,1.000 scale 0.0650",
				"designermodeling:likelava at 0.9050,0.0925,0.0300 rotation 0.000,0.707,0.000,0.707 scale 0.0650",
				"3 items drawn"), run("render 10 64 0"));
	}

	@Test
	void reloadKeepsItemsAndRotationsInEveryLayer() {
		open(11);
		run("put 0 minecraft:stone", "shift 0");
		for (int n = 0; n < 12; n++)
			run("button Page Up");
		run("put 63 minecraft:dirt", "shift 63", "shift 63", "key 256");
		// Twelve Page Ups reach layer 12, and slot 63 is index 7 * 16 + 7 = 119. Its cell is 12 *
		// 256 + 119 = 3191, and two shifts leave it at rotation 2.
		List<String> lines = run("reload 11 64 0");
		for (String side : List.of("server", "client"))
			assertTrue(lines.containsAll(List.of(side + " reloaded", side + " layer 0 index 0: minecraft:stone, rotation 1",
					side + " layer 12 index 119: minecraft:dirt, rotation 2", side + " cell 0 rotation 1",
					side + " cell 3191 rotation 2")), lines.toString());
	}

	@Test
	void aBlockEntityNeverPlacedStillSavesAndSyncs() {
		// A block entity made but never placed has an empty rotation list, yet both of its save
		// paths still succeed.
		assertEquals(List.of("saved: TileEntityDM with 0 rotations, 0 not at 0; saving works",
				"sent: TileEntityDM with 0 rotations, 0 not at 0; saving works"), saveUnplaced());
	}

	@Test
	void theServerIgnoresAWindowOutsideTheLayerAndABlockThatIsGone() {
		open(14);
		// Peek.run waits for the mod's threads and rethrows their failures. So a handler that
		// throws on Z=9, on layer 16, or on x 15, where no block stands, fails the test. Key 0
		// then shows the window untouched.
		Peek.run(() -> sendWindow(8, 0, 9));
		Peek.run(() -> sendWindow(0, 16, 0));
		assertEquals(List.of("window X=0 Z=0 Y=0", "server design slot 0: cell 0"), run("key 0"));
		Peek.run(() -> sendDesignRequest(15, 64, 0));
	}

	@Test
	void theRotateHandlerRefusesAnIndexPast4095() {
		open(12);
		// Index 4096 is one past the last cell and changes nothing, so the server side shows only
		// its no-items line. Index 4095, layer 15 index 255, turns to 1.
		Peek.run(() -> sendRotateRequest(12, 64, 0, 4096));
		assertEquals(List.of(": no items"), side(run("cells 12 64 0"), "server"));
		Peek.run(() -> sendRotateRequest(12, 64, 0, 4095));
		assertTrue(run("cells 12 64 0").contains("server cell 4095 rotation 1"));
	}
}
