/*
 * Mod entry point for both sides. onInitialize registers the mod's objects and the server half of
 * Dispatcher. onInitializeClient registers the renderer, the render layer for blockdm, the screen
 * for menudm and the client half of Dispatcher.
 */
package fabric.designermodeling;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.minecraft.class_1921;
import net.minecraft.class_3929;

public class designermodeling implements ModInitializer,ClientModInitializer
{
	public static final String MODID="designermodeling";

	@Override
	public void onInitialize()
	{
		Register.registerItem();
		Dispatcher.registerServer();
	}

	@Override
	public void onInitializeClient() 
	{
		BlockEntityRendererRegistry.register(Register.tileentitydm,RendererDM::new);
		
		BlockRenderLayerMap.INSTANCE.putBlock(Register.blockdm, class_1921.method_23583());
		
		class_3929.method_17542(Register.menudm, GuiDmClient::new);
		Dispatcher.registerClient();
	}
	
	/**
	 * Adds itemdm to whatever entries the caller passes; nothing in this class calls it.
	 */
	protected static void addToolGroup(FabricItemGroupEntries entries)
	{
		entries.method_45421(Register.itemdm);
	}
	
	
}
