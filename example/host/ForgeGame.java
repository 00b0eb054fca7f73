/*
 * Acts as the mod loader for the Forge build, then drives a server level and a client level, each
 * with its own player, through the Game commands. forge() checks the mod id in META-INF/mods.toml
 * against the main class's @Mod value, constructs that class and posts registry, setup and
 * creative-tab events on the mod event bus. It keeps the tab events for registrations(). Every
 * command wraps mod code in run(), which afterwards copies the server player's open menu to the
 * client player's. The commands share both levels, both players and the Minecraft instance; put
 * and shift need an open server menu, and button, key, drag and screen need an open screen.
 */
package host;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import com.mojang.blaze3d.vertex.PoseStack;

import forge.designermodeling.Dispatcher;
import forge.designermodeling.GuiDmServer;
import forge.designermodeling.Register;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * The Forge variant: plays the loader's part for forge/ on the stand-in of the game and of Forge,
 * then drives an integrated server and a client with one player.
 */
public class ForgeGame implements Game {

	/**
	 * Server-side level that holds the server player; place, shift, cells and reload read block
	 * entities from it.
	 */
	private final Level server = new Level(false);
	/**
	 * Client-side level, also handed to Minecraft in the constructor; use reads block states from
	 * it and render reads block entities from it.
	 */
	private final ClientLevel client = new ClientLevel();
	private final ServerPlayer serverPlayer = new ServerPlayer(server);
	private final Player clientPlayer = new Player(client);
	private final Minecraft minecraft = Minecraft.m_91087_();
	/**
	 * Creative-tab content events collected once by forge() after the listeners have run;
	 * registrations() lists only the non-empty ones.
	 */
	private final List<BuildCreativeModeTabContentsEvent> tabs;

	private ForgeGame(List<BuildCreativeModeTabContentsEvent> tabs) {
		this.tabs = tabs;
		// Points the Minecraft instance's f_91073_, player and connection at this game's client
		// level, client player and server player, so mod code that reaches them through Minecraft
		// acts on these objects.
		minecraft.f_91073_ = client;
		minecraft.player = clientPlayer;
		minecraft.connection = serverPlayer;
	}

	/** Loads the mod as Forge does on a client, then starts the game. */
	public static Game forge() throws Exception {
		String modId;
		// Reads the whole resource as UTF-8 and takes the first quoted modId value, e.g. a line
		// modId = "abc" gives abc; a file with no such line leaves modId null, which fails the
		// check below.
		try (InputStream in = ForgeGame.class.getClassLoader().getResourceAsStream("META-INF/mods.toml")) {
			Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			modId = m.find() ? m.group(1) : null;
		}
		Class<?> main = Class.forName("forge.designermodeling.designermodeling");
		Mod mod = main.getAnnotation(Mod.class);
		// The main class must carry @Mod with exactly the id from mods.toml; a missing annotation
		// or any mismatch stops loading before the mod is constructed.
		if (mod == null || !mod.value().equals(modId))
			throw new IllegalStateException("mods.toml names " + modId + ", but " + main.getName() + " is @Mod(" + (mod == null ? "" : mod.value()) + ")");
		Item air = Items.AIR; // loading the vanilla items registers them and their blocks first, air as raw id 0
		EventBus bus = FMLJavaModLoadingContext.begin().getModEventBus();
		List<BuildCreativeModeTabContentsEvent> tabs = new ArrayList<>();
		// The mod event bus is fetched first, then the mod is constructed, and the events are
		// posted only after the constructor returns.
		Peek.run(() -> {
			try {
				// The mod class needs a public no-argument constructor; an exception thrown inside
				// the constructor shows up as the cause in the message.
				main.getConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot construct " + main.getName() + ": " + e.getCause(), e);
			}
			// One RegisterEvent per registry, posted in the fixed order blocks, items, block
			// entity types, menu types, then common setup, client setup and one contents event per
			// creative tab.
			for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES))
				bus.post(new RegisterEvent(registry));
			bus.post(new FMLCommonSetupEvent());
			bus.post(new FMLClientSetupEvent());
			for (ResourceLocation tab : CreativeModeTabs.TABS)
				tabs.add(bus.post(new BuildCreativeModeTabContentsEvent(tab)));
		});
		return new ForgeGame(tabs);
	}

	private static String id(Item item) {
		// Registry key as text, used in every printed line that names an item.
		return ForgeRegistries.ITEMS.getKey(item).toString();
	}

	private static String stack(ItemStack stack) {
		// An empty stack prints "empty"; otherwise, e.g. 64 of an item registered as ns:x prints
		// "ns:x x64".
		return stack.isEmpty() ? "empty" : id(stack.m_41720_()) + " x" + stack.getCount();
	}

	/** Runs mod code, then one tick: the server menu's slots and data go to the client's menu. */
	private void run(Runnable task) {
		Peek.run(task);
		// The server menu is synced to the client menu only when both players have a menu open;
		// otherwise the task runs with no sync.
		if (serverPlayer.f_36096_ != null && clientPlayer.f_36096_ != null)
			serverPlayer.f_36096_.syncTo(clientPlayer.f_36096_);
	}

	@Override
	public List<String> registrations() {
		List<String> lines = new ArrayList<>();
		// Blocks and items are filtered to the designermodeling namespace, while block entity
		// types, menu types, renderers, layers and screens are listed in full.
		ForgeRegistries.BLOCKS.entries().forEach((id, b) -> {
			if (id.getNamespace().equals("designermodeling"))
				lines.add("block " + id);
		});
		ForgeRegistries.ITEMS.entries().forEach((id, i) -> {
			if (id.getNamespace().equals("designermodeling"))
				lines.add("item " + id);
		});
		ForgeRegistries.BLOCK_ENTITY_TYPES.entries().forEach((id, t) -> lines.add("block entity type " + id + " for "
				+ t.getValidBlocks().stream().map(b -> ForgeRegistries.BLOCKS.getKey(b).toString()).collect(Collectors.joining(", "))));
		ForgeRegistries.MENU_TYPES.entries().forEach((id, t) -> lines.add("menu type " + id));
		// Tabs the mod added nothing to are skipped.
		for (BuildCreativeModeTabContentsEvent tab : tabs)
			if (!tab.getEntries().isEmpty())
				lines.add("creative tab " + tab.getTabKey().getPath() + ": " + tab.getEntries().stream().map(i -> id(i.m_5456_())).collect(Collectors.joining(", ")));
		// One line per message the Dispatcher declares, giving its id, payload class name and
		// direction.
		Dispatcher.get().getMessages().forEach(m -> lines.add("channel " + Dispatcher.get().getName() + " message " + m.id() + " " + m.type().getSimpleName() + " " + m.direction()));
		// Renderers and screens are built inside run because creating them calls the mod's
		// factories; only their class names are printed.
		run(() -> {
			BlockEntityRenderers.PROVIDERS.forEach((type, provider) -> lines.add("block entity renderer for " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type) + ": "
					+ provider.create(new BlockEntityRendererProvider.Context()).getClass().getSimpleName()));
			ItemBlockRenderTypes.LAYERS.forEach((block, layer) -> lines.add("render layer of " + ForgeRegistries.BLOCKS.getKey(block) + ": " + layer));
			MenuScreens.FACTORIES.forEach((type, factory) -> lines.add("screen for " + ForgeRegistries.MENU_TYPES.getKey(type) + ": " + screenClass(type, factory)));
		});
		return lines;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private String screenClass(MenuType<?> type, MenuScreens.ScreenConstructor factory) {
		// A menu with id 0 over the client player's inventory gives the factory something to build
		// a screen from; the screen is built only to read its class.
		Inventory inventory = clientPlayer.inventory;
		return factory.create(type.create(0, inventory), inventory, Component.m_237115_("")).getClass().getSimpleName();
	}

	@Override
	public List<String> place(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		Block block = Register.blockdm.get();
		List<String> lines = new ArrayList<>(List.of("placed " + ForgeRegistries.BLOCKS.getKey(block) + " at " + x + " " + y + " " + z));
		run(() -> {
			// Server first, then client: on each side the block state is set, m_6402_ runs with a
			// fresh one-item stack of itemdm, and the resulting block entity is described, giving
			// a server line then a client line.
			for (Player player : List.of(serverPlayer, clientPlayer)) {
				Level level = player.m_9236_();
				level.m_7731_(pos, block.m_49966_(), 3);
				block.m_6402_(level, pos, block.m_49966_(), player, new ItemStack(Register.itemdm.get()));
				// The side label comes from the level's m_5776_, and the save is passed as a
				// supplier.
				lines.add(Peek.blockEntity(level.m_5776_() ? "client" : "server", level.m_7702_(pos), () -> level.m_7702_(pos).save()));
			}
		});
		return lines;
	}

	@Override
	public List<String> use(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		// The state is read before the task runs, so the interaction uses the block that was there
		// at call time.
		BlockState state = client.m_8055_(pos);
		run(() -> state.m_60734_().m_6227_(state, client, pos, clientPlayer, InteractionHand.MAIN_HAND, new BlockHitResult()));
		// Success is judged from the server player's open menu, read after run has synced it to
		// the client.
		AbstractContainerMenu menu = serverPlayer.f_36096_;
		if (menu == null)
			return List.of("no menu opened");
		// Slots backed by the player Inventory count as player slots, and SlotCreate instances
		// count as design slots.
		long player = menu.f_38839_.stream().filter(s -> s.container instanceof Inventory).count();
		long design = menu.f_38839_.stream().filter(s -> s instanceof GuiDmServer.SlotCreate).count();
		return List.of("server menu: " + menu.getClass().getSimpleName() + " with " + player + " player slots and " + design + " design slots",
				"client menu: " + (clientPlayer.f_36096_ == null ? "none" : clientPlayer.f_36096_.getClass().getSimpleName()),
				"screen: " + (minecraft.screen == null ? "none" : minecraft.screen.getClass().getSimpleName()),
				"stat custom: " + serverPlayer.getStat(Stats.f_12968_));
	}

	private AbstractContainerMenu menu() {
		// put and shift need a menu on the server player, so without one they fail with
		// IllegalStateException, which Main prints as an error line.
		if (serverPlayer.f_36096_ == null)
			throw new IllegalStateException("no menu open");
		return serverPlayer.f_36096_;
	}

	@Override
	public List<String> put(int slot, String item) {
		int index = Peek.designSlot(slot);
		Item it = ForgeRegistries.ITEMS.getValue(new ResourceLocation(item));
		if (it == null)
			throw new IllegalArgumentException("unknown item " + item);
		Slot target = menu().m_38853_(index);
		// The stack sits in a one-element array so the lambda can replace it with the stack
		// safeInsert returns, which is what stays in hand.
		ItemStack[] hand = { new ItemStack(it, 64) };
		run(() -> hand[0] = target.safeInsert(hand[0]));
		// Both stacks are read after the sync, e.g. "slot 3: ns:x x64, hand: empty" when the slot
		// takes the whole stack.
		return List.of("slot " + slot + ": " + stack(target.getItem()) + ", hand: " + stack(hand[0]));
	}

	@Override
	public List<String> shift(int slot) {
		int index = Peek.designSlot(slot);
		AbstractContainerMenu menu = menu();
		// The menu's designInventory field is read as a BlockEntity to find the position whose
		// rotations are compared.
		BlockPos pos = ((BlockEntity) Peek.get(menu, "designInventory")).m_58899_();
		// Rotations are snapshotted on both sides before the shift-click so each side's changes
		// are reported separately.
		List<?> serverBefore = Peek.rotations(server.m_7702_(pos));
		List<?> clientBefore = Peek.rotations(client.m_7702_(pos));
		run(() -> {
			// The client menu is clicked first, then the server menu, with the same index; the
			// client step is skipped when the client has no menu.
			if (clientPlayer.f_36096_ != null)
				clientPlayer.f_36096_.m_7648_(clientPlayer, index);
			menu.m_7648_(serverPlayer, index);
		});
		List<String> lines = new ArrayList<>();
		Peek.changes(lines, "server", serverBefore, Peek.rotations(server.m_7702_(pos)));
		Peek.changes(lines, "client", clientBefore, Peek.rotations(client.m_7702_(pos)));
		// An empty report becomes a single explicit line.
		return lines.isEmpty() ? List.of("no rotation changed") : lines;
	}

	private AbstractContainerScreen<?> openScreen() {
		// button, key, drag and screen all require an open screen and throw otherwise.
		if (minecraft.screen == null)
			throw new IllegalStateException("no screen open");
		return minecraft.screen;
	}

	private List<String> window() {
		AbstractContainerMenu menu = serverPlayer.f_36096_;
		// Slot 36's slot index goes to Peek.window, or 0 when no server menu is open.
		return Peek.window(minecraft.screen, menu, menu == null ? 0 : menu.m_38853_(36).getSlotIndex());
	}

	@Override
	public List<String> button(String label) {
		// Only an exact match on the message text counts, and the first matching renderable is
		// pressed.
		Button button = openScreen().renderables.stream().filter(b -> b.getMessage().getString().equals(label)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("no button " + label));
		run(button::onPress);
		// The window is read again from minecraft.screen after the press, since the press may
		// replace or close it.
		return window();
	}

	@Override
	public List<String> key(int code) {
		AbstractContainerScreen<?> screen = openScreen();
		run(() -> screen.m_7933_(code, 0, 0));
		// Codes 256 and 69 report the closed state of the screen and both menus; every other code
		// reports the window.
		if (code != 256 && code != 69)
			return window();
		return Peek.closed(minecraft.screen, clientPlayer.f_36096_, serverPlayer.f_36096_);
	}

	@Override
	public List<String> drag(double x, double y, double dx, double dy) {
		AbstractContainerScreen<?> screen = openScreen();
		run(() -> screen.m_7979_(x, y, 0, dx, dy));
		return window();
	}

	@Override
	public List<String> screen() {
		AbstractContainerScreen<?> screen = openScreen();
		GuiGraphics graphics = new GuiGraphics();
		// The GuiGraphics collects what the screen draws, and that list is returned as the output.
		run(() -> screen.m_88315_(graphics, 0, 0, 0));
		return graphics.drawn;
	}

	@Override
	public List<String> cells(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		// Maps a cell's stack to its item id, or null when the stack is empty.
		Function<Object, String> itemId = s -> ((ItemStack) s).isEmpty() ? null : id(((ItemStack) s).m_41720_());
		List<String> lines = new ArrayList<>();
		run(() -> {
			// Server is read before client; a side without a block entity at pos yields one line
			// instead of cells.
			for (Map.Entry<String, Level> side : List.of(Map.entry("server", server), Map.entry("client", (Level) client)))
				if (side.getValue().m_7702_(pos) == null)
					lines.add(side.getKey() + ": no block entity");
				else
					lines.addAll(Peek.cells(side.getKey(), side.getValue().m_7702_(pos), itemId));
		});
		return lines;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<String> render(int x, int y, int z) {
		BlockEntity be = client.m_7702_(new BlockPos(x, y, z));
		if (be == null)
			throw new IllegalStateException("client: no block entity");
		// The renderer comes from the provider registered for this block entity's type and is
		// created fresh for this call.
		BlockEntityRenderer renderer = BlockEntityRenderers.PROVIDERS.get(be.getType()).create(new BlockEntityRendererProvider.Context());
		List<ItemRenderer.Drawn> drawn = minecraft.m_91291_().drawn;
		// The item renderer's list is cleared first so the output holds only this render's items.
		drawn.clear();
		run(() -> renderer.m_6922_(be, 0, new PoseStack(), new MultiBufferSource() {
		}, 15728880, 0));
		List<String> lines = new ArrayList<>();
		for (ItemRenderer.Drawn d : drawn)
			lines.add(Peek.drawn(id(d.stack().m_41720_()), d.pose()));
		// The count closes the output, e.g. "2 items drawn" after two item lines.
		lines.add(drawn.size() + " items drawn");
		return lines;
	}

	@Override
	public List<String> reload(int x, int y, int z) {
		BlockPos pos = new BlockPos(x, y, z);
		BlockEntity old = server.m_7702_(pos);
		if (old == null)
			throw new IllegalStateException("server: no block entity");
		run(() -> {
			// The old server entity is saved before it is replaced, and the fresh server entity
			// loads that tag; the client's fresh entity then loads what m_5995_ returns from the
			// reloaded server entity, so the server side has to go first.
			CompoundTag saved = old.save();
			BlockEntity fresh = fresh(server, pos);
			fresh.m_142466_(saved);
			fresh(client, pos).m_142466_(fresh.m_5995_());
		});
		List<String> lines = new ArrayList<>(List.of("server reloaded", "client reloaded"));
		// The reload is checked by appending cells for the same position.
		lines.addAll(cells(x, y, z));
		return lines;
	}

	/** A fresh block entity from the block at pos, put in its place. */
	private static BlockEntity fresh(Level level, BlockPos pos) {
		// The block at pos must implement EntityBlock, or the cast throws.
		BlockState state = level.m_8055_(pos);
		BlockEntity be = ((EntityBlock) state.m_60734_()).m_142194_(pos, state);
		level.setBlockEntity(be);
		return be;
	}
}
