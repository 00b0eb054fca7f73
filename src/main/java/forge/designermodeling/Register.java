/*
 * Declares deferred registries in the designermodeling namespace for blocks, items, block entity
 * types and menu types, with the entries placed in each. The suppliers run only when the registry
 * events fire, and later entries reach earlier ones through get(). Each DeferredRegister has to be
 * registered on the mod event bus for its entries to be created.
 */
package forge.designermodeling;

import com.google.common.collect.Sets;

import net.minecraft.Util;
import net.minecraft.util.datafix.fixes.References;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class Register
{
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "designermodeling");

	/**
	 * blockdm is the block that both itemdm and the tileentitydm type refer to.
	 */
	public static final RegistryObject<Block> blockdm = BLOCKS.register("blockdm", () -> new BlockDM());
	/**
	 * mywater and mylava use the same property chain, except that mywater also calls m_60955_().
	 */
	public static final RegistryObject<Block> blockwater = BLOCKS.register("mywater", () -> new LikeVanillaBlocks(BlockBehaviour.Properties.m_284310_().m_155956_(0.3F).m_60955_()));
	public static final RegistryObject<Block> blocklava = BLOCKS.register("mylava", () -> new LikeVanillaBlocks(BlockBehaviour.Properties.m_284310_().m_155956_(0.3F)));

	public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "designermodeling");

	public static final RegistryObject<Item> itemdm = ITEMS.register("itemdm", () -> new BlockItem(blockdm.get(), new Item.Properties()));
	/**
	 * Item ids differ from block ids: likewater wraps mywater and likelava wraps mylava.
	 * RendererDM draws these two items in place of the two bucket items it checks for.
	 */
	public static final RegistryObject<Item> itemwater = ITEMS.register("likewater", () -> new LikeVanillaItem(blockwater.get()));
	public static final RegistryObject<Item> itemlava = ITEMS.register("likelava", () -> new LikeVanillaItem(blocklava.get()));

	public static final DeferredRegister<BlockEntityType<?>> BLOCKENTITYS = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "designermodeling");

	/**
	 * The type lists only blockdm as a valid block. It shares the id dm with the menu type, which
	 * is allowed because the two sit in different registries.
	 */
	public static final RegistryObject<BlockEntityType<TileEntityDM>> tileentitydm = BLOCKENTITYS.register("dm", () -> new BlockEntityType<>(TileEntityDM::new, Sets.newHashSet(blockdm.get()), Util.m_137456_(References.f_16781_, "dm")));

	public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "designermodeling");

	/**
	 * The menu type is built from the GuiDmServer constructor reference together with the flag set
	 * f_244377_.
	 */
	public static final RegistryObject<MenuType<GuiDmServer>> menudm = MENUS.register("dm", () -> new MenuType<>(GuiDmServer::new, FeatureFlags.f_244377_));
}
