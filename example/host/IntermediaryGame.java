/*
 * Acts as the mod loader for the Fabric and Quilt builds, then runs the Game commands on one
 * server and one client. fabric() and quilt() read their metadata file from the classpath,
 * instantiate each entrypoint class it names and call the main entrypoints before the client ones.
 * Commands reach mod code through act(), which runs the task and then ticks the server, or through
 * get() when a value must come back. The commands share the server, the client and the position
 * recorded by the last use that opened a menu; shift reads that position, put and shift need a
 * server menu, and button, key, drag and screen need an open screen.
 */
package host;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1661;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3468;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_465;
import net.minecraft.class_5614;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * The loader's part for the Fabric and Quilt variants (both use the intermediary names and the
 * Fabric API): reads the mod's metadata, calls its entrypoints, then drives the stand-in game.
 */
public final class IntermediaryGame implements Game {

	/**
	 * Namespace used to filter registrations() and to look up blockdm and itemdm in place().
	 */
	private static final String NS = "designermodeling";
	private final MinecraftServer server = new MinecraftServer(new class_1937(false));
	private final class_310 client = new class_310(new class_638());
	/**
	 * Set only by a use that opened a new menu; shift compares rotations of the block entities at
	 * this position.
	 */
	private class_2338 used;

	public static Game fabric() {
		JsonObject entrypoints = metadata("fabric.mod.json").getAsJsonObject("entrypoints");
		// Every main entrypoint runs before any client entrypoint, each on a new instance made by
		// make.
		Peek.run(() -> {
			for (String name : names(entrypoints.get("main")))
				((net.fabricmc.api.ModInitializer) make(name)).onInitialize();
			for (String name : names(entrypoints.get("client")))
				((net.fabricmc.api.ClientModInitializer) make(name)).onInitializeClient();
		});
		return new IntermediaryGame();
	}

	public static Game quilt() {
		JsonObject loader = metadata("quilt.mod.json").getAsJsonObject("quilt_loader");
		String id = loader.get("id").getAsString();
		// Every Quilt entrypoint receives this mod container, a lambda that returns the id from
		// quilt_loader.
		org.quiltmc.loader.api.ModContainer mod = () -> id;
		JsonObject entrypoints = loader.getAsJsonObject("entrypoints");
		Peek.run(() -> {
			// init entries run before client_init entries, the same order fabric() uses.
			for (String name : names(entrypoints.get("init")))
				((org.quiltmc.qsl.base.api.entrypoint.ModInitializer) make(name)).onInitialize(mod);
			for (String name : names(entrypoints.get("client_init")))
				((org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer) make(name)).onInitializeClient(mod);
		});
		return new IntermediaryGame();
	}

	private static JsonObject metadata(String file) {
		class_1802.field_8705.getClass(); // the game's registries start before any mod
		// The file is read from the classpath root; a missing file or bad JSON ends in
		// IllegalStateException naming the file.
		try (InputStreamReader in = new InputStreamReader(IntermediaryGame.class.getResourceAsStream("/" + file), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(in).getAsJsonObject();
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + file + ": " + e);
		}
	}

	private static List<String> names(JsonElement entry) {
		List<String> names = new ArrayList<>();
		// A missing entry gives no names, and a single value counts as a one-element array; object
		// entries contribute their value field, e.g. ["a.B", {"value": "c.D"}] gives a.B and c.D.
		if (entry != null)
			for (JsonElement e : entry.isJsonArray() ? entry.getAsJsonArray() : List.of(entry))
				names.add(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString());
		return names;
	}

	private static Object make(String name) {
		try {
			// Each entrypoint class needs a no-argument constructor; any reflection failure
			// becomes IllegalStateException.
			return Class.forName(name).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create " + name + ": " + e);
		}
	}

	private static <T> T get(Supplier<T> task) {
		// The result goes into a list because the lambda cannot assign a local; get(0) requires
		// the task to have run and added its value by the time Peek.run returns.
		List<T> result = new ArrayList<>();
		Peek.run(() -> result.add(task.get()));
		return result.get(0);
	}

	/** Runs mod code, then one tick. */
	private void act(Runnable task) {
		Peek.run(task);
		// Every act ends with a server tick, so callers read state after that tick.
		Peek.run(server::tick);
	}

	private static String id(Object registered) {
		// Searches, in this order, the four registries that registrations() lists as blocks,
		// items, block entity types and menu types; the first that knows the object names it, and
		// "?" means none does.
		for (var registry : List.of(class_7923.field_41175, class_7923.field_41178, class_7923.field_41181, class_7923.field_41187))
			if (registry.getId(registered) != null)
				return registry.getId(registered).toString();
		return "?";
	}

	private static String itemId(Object stack) {
		class_1799 s = (class_1799) stack;
		// Null for an empty stack, otherwise the item's id.
		return s.isEmpty() ? null : id(s.method_7909());
	}

	@Override
	public List<String> registrations() {
		List<String> lines = new ArrayList<>();
		// Each of the four registries is filtered to NS.
		for (class_2960 id : class_7923.field_41175.ids())
			if (id.namespace().equals(NS))
				lines.add("block " + id);
		for (class_2960 id : class_7923.field_41178.ids())
			if (id.namespace().equals(NS))
				lines.add("item " + id);
		for (class_2960 id : class_7923.field_41181.ids())
			if (id.namespace().equals(NS))
				lines.add("block entity type " + id + " for " + String.join(", ", class_7923.field_41181.get(id).blocks.stream().map(IntermediaryGame::id).toList()));
		for (class_2960 id : class_7923.field_41187.ids())
			if (id.namespace().equals(NS))
				lines.add("menu type " + id);
		// Each creative tab event is filled through get, so its listeners run inside Peek.run, and
		// the items they added are listed by id.
		ItemGroupEvents.events().forEach((tab, event) -> lines.add("creative tab " + tab.path() + ": "
				+ String.join(", ", get(event::fill).items.stream().map(IntermediaryGame::id).toList())));
		// Channels are listed per side from the registered receivers' ids.
		ServerPlayNetworking.receivers().keySet().forEach(id -> lines.add("server channel " + id));
		ClientPlayNetworking.receivers().keySet().forEach(id -> lines.add("client channel " + id));
		BlockEntityRendererRegistry.renderers().forEach((type, factory) -> lines.add("block entity renderer for " + id(type) + ": "
				+ get(() -> factory.create(new class_5614.class_5615())).getClass().getSimpleName()));
		BlockRenderLayerMap.INSTANCE.layers.forEach((block, layer) -> lines.add("render layer of " + id(block) + ": " + layer));
		// An inventory with a null owner backs a menu with id 0 for each screen factory; only the
		// built screen's class name is printed.
		class_1661 inventory = new class_1661(null);
		class_3929.factories().forEach((type, factory) -> lines.add("screen for " + id(type) + ": "
				+ get(() -> class_3929.create(type, type.create(0, inventory), inventory, class_2561.method_43471(""))).getClass().getSimpleName()));
		return lines;
	}

	@Override
	public List<String> place(int x, int y, int z) {
		class_2338 pos = new class_2338(x, y, z);
		class_2248 block = class_7923.field_41175.get(new class_2960(NS, "blockdm"));
		class_1792 item = class_7923.field_41178.get(new class_2960(NS, "itemdm"));
		List<String> lines = new ArrayList<>(List.of("placed " + id(block) + " at " + x + " " + y + " " + z));
		act(() -> {
			// Server player first, then client: each sets the block in its own world, runs
			// method_9567 with one itemdm, and describes the block entity under a label taken from
			// method_8608.
			for (class_1657 player : List.of(server.player, client.player)) {
				class_1937 world = player.method_37908();
				world.method_8652(pos, block.method_9564(), 3);
				block.method_9567(world, pos, block.method_9564(), player, new class_1799(item));
				lines.add(Peek.blockEntity(world.method_8608() ? "client" : "server", world.method_8321(pos), () -> world.method_8321(pos).save()));
			}
		});
		return lines;
	}

	@Override
	public List<String> use(int x, int y, int z) {
		class_2338 pos = new class_2338(x, y, z);
		class_2680 state = client.field_1687.method_8320(pos);
		// The server menu is captured before the click, so only a newly opened menu counts; a
		// click that leaves the same menu in place reports no menu.
		class_1703 before = server.player.field_7512;
		act(() -> state.method_26204().method_9534(state, client.field_1687, pos, client.player, class_1268.MAIN_HAND, new class_3965()));
		class_1703 menu = server.player.field_7512;
		if (menu == null || menu == before)
			return List.of("no menu opened");
		// used is recorded only on success, so shift works on the block whose menu was last
		// opened.
		used = pos;
		long player = menu.field_7761.stream().filter(s -> s.inventory instanceof class_1661).count();
		// Design slots are recognised by the simple class name SlotCreate, player slots by a
		// class_1661 inventory.
		long design = menu.field_7761.stream().filter(s -> s.getClass().getSimpleName().equals("SlotCreate")).count();
		return List.of("server menu: " + menu.getClass().getSimpleName() + " with " + player + " player slots and " + design + " design slots",
				"client menu: " + name(client.player.field_7512), "screen: " + name(client.screen),
				"stat custom: " + server.player.stat(class_3468.field_15395));
	}

	private static String name(Object o) {
		return o == null ? "none" : o.getClass().getSimpleName();
	}

	private class_1703 menu() {
		if (server.player.field_7512 == null)
			throw new IllegalStateException("no menu open");
		return server.player.field_7512;
	}

	@Override
	public List<String> put(int slot, String item) {
		int index = Peek.designSlot(slot);
		class_1792 it = class_7923.field_41178.get(new class_2960(item));
		if (it == null)
			throw new IllegalArgumentException("unknown item " + item);
		class_1735 target = menu().method_7611(index);
		class_1799[] hand = { new class_1799(it, 64) };
		// hand holds whatever insert returns, and the array lets the lambda replace it.
		act(() -> hand[0] = target.insert(hand[0]));
		// The slot's stack is read through get, and both stacks are printed by their own toString,
		// not by id and count.
		return List.of("slot " + slot + ": " + get(target::getStack) + ", hand: " + hand[0]);
	}

	@Override
	public List<String> shift(int slot) {
		int index = Peek.designSlot(slot);
		// The client menu is captured before the task, and the client is shift-clicked before the
		// server with the same index.
		class_1703 menu = menu(), clientMenu = client.player.field_7512;
		List<?> serverBefore = Peek.rotations(server.world.method_8321(used));
		List<?> clientBefore = Peek.rotations(client.field_1687.method_8321(used));
		act(() -> {
			if (clientMenu != null)
				clientMenu.method_7601(client.player, index);
			menu.method_7601(server.player, index);
		});
		List<String> lines = new ArrayList<>();
		Peek.changes(lines, "server", serverBefore, Peek.rotations(server.world.method_8321(used)));
		Peek.changes(lines, "client", clientBefore, Peek.rotations(client.field_1687.method_8321(used)));
		return lines.isEmpty() ? List.of("no rotation changed") : lines;
	}

	private class_465<?> openScreen() {
		if (client.screen == null)
			throw new IllegalStateException("no screen open");
		return client.screen;
	}

	@Override
	public List<String> button(String label) {
		class_4185 button = openScreen().buttons.stream().filter(b -> b.message.getString().equals(label)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no button " + label));
		act(button::press);
		// The window is read from client.screen after the press, since the press may change it;
		// key and drag pass the screen captured beforehand.
		return window(client.screen);
	}

	@Override
	public List<String> key(int code) {
		class_465<?> screen = openScreen();
		act(() -> screen.method_25404(code, 0, 0));
		// Codes 256 and 69 report the closed state; any other code reports the window.
		if (code != 256 && code != 69)
			return window(screen);
		return Peek.closed(client.screen, client.player.field_7512, server.player.field_7512);
	}

	@Override
	public List<String> drag(double x, double y, double dx, double dy) {
		class_465<?> screen = openScreen();
		act(() -> screen.method_25403(x, y, 0, dx, dy));
		return window(screen);
	}

	private List<String> window(class_465<?> screen) {
		class_1703 menu = server.player.field_7512;
		// Slot 36's method_34266 value is passed on, or 0 when no server menu is open.
		return Peek.window(screen, menu, menu == null ? 0 : menu.method_7611(36).method_34266());
	}

	@Override
	public List<String> screen() {
		class_465<?> screen = openScreen();
		class_332 graphics = new class_332();
		// The class_332 records each draw the screen makes, and that record is returned.
		act(() -> screen.method_25394(graphics, 0, 0, 0F));
		return graphics.drawn;
	}

	@Override
	public List<String> cells(int x, int y, int z) {
		class_2338 pos = new class_2338(x, y, z);
		List<String> lines = new ArrayList<>();
		// Server world first, then client, with the side label from method_8608; cells are read
		// through get, with no tick.
		for (class_1937 world : List.of(server.world, client.field_1687)) {
			String side = world.method_8608() ? "client" : "server";
			class_2586 be = world.method_8321(pos);
			lines.addAll(be == null ? List.of(side + ": no block entity") : get(() -> Peek.cells(side, be, IntermediaryGame::itemId)));
		}
		return lines;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<String> render(int x, int y, int z) {
		class_2586 be = client.field_1687.method_8321(new class_2338(x, y, z));
		if (be == null)
			throw new IllegalStateException("client: no block entity");
		class_5614 factory = BlockEntityRendererRegistry.renderers().get(be.getType());
		// A block entity type with no registered renderer stops here.
		if (factory == null)
			throw new IllegalStateException("no renderer for " + id(be.getType()));
		List<class_310.Drawn> drawn = client.method_1480().drawn;
		// Cleared first so only this render's items are reported, followed by their count.
		drawn.clear();
		act(() -> factory.create(new class_5614.class_5615()).method_3569(be, 0F, new class_4587(), new class_4597() {}, 15728880, 0));
		List<String> lines = new ArrayList<>();
		for (class_310.Drawn d : drawn)
			lines.add(Peek.drawn(id(d.item()), d.pose()));
		lines.add(drawn.size() + " items drawn");
		return lines;
	}

	@Override
	public List<String> reload(int x, int y, int z) {
		class_2338 pos = new class_2338(x, y, z);
		class_2586 old = server.world.method_8321(pos);
		// Both sides must hold a block entity before anything is replaced.
		if (old == null || client.field_1687.method_8321(pos) == null)
			throw new IllegalStateException("no block entity at " + x + " " + y + " " + z);
		act(() -> {
			// The old entity is saved before a fresh one built from the same block state takes its
			// place; the server's fresh entity loads that tag, and the client's fresh entity loads
			// method_16887 of the reloaded server entity, so the server side has to come first.
			class_2487 nbt = old.save();
			class_2680 state = server.world.method_8320(pos);
			class_2586 fresh = ((class_2343) state.method_26204()).method_10123(pos, state);
			server.world.putBlockEntity(fresh);
			fresh.method_11014(nbt);
			class_2680 clientState = client.field_1687.method_8320(pos);
			class_2586 clientFresh = ((class_2343) clientState.method_26204()).method_10123(pos, clientState);
			client.field_1687.putBlockEntity(clientFresh);
			clientFresh.method_11014(fresh.method_16887());
		});
		List<String> lines = new ArrayList<>(List.of("server reloaded", "client reloaded"));
		// cells for the same position follow, read after the reload's tick.
		lines.addAll(cells(x, y, z));
		return lines;
	}
}
