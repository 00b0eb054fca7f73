/*
 * Mod entrypoint. On common start it adds the mod's item to an item group and registers the server
 * side of Dispatcher. On client start it registers the block entity renderer, a render layer for
 * the block, the menu screen and Dispatcher's client side.
 */
package quilt.designermodeling;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1921;
import net.minecraft.class_3929;
import net.minecraft.class_7706;

import org.quiltmc.loader.api.ModContainer;
import org.quiltmc.qsl.base.api.entrypoint.ModInitializer;
import org.quiltmc.qsl.base.api.entrypoint.client.ClientModInitializer;

public class designermodeling implements ModInitializer, ClientModInitializer{

    public static final String MODID = "designermodeling";

    @Override
    public void onInitialize(final ModContainer mod) {
        registerItem();
        Dispatcher.registerServer();
    }
    
    @Override
	public void onInitializeClient(final ModContainer mod) {
        
        // A new RendererDM is built from each context the registry supplies for
        // Register.tileentitydm.
        BlockEntityRendererRegistry.register(
        	Register.tileentitydm, context -> {
        		return new RendererDM(context);
        		}
        		);
    		
        
        BlockRenderLayerMap.INSTANCE.putBlock(Register.blockdm, class_1921.method_23583());

        // Pairs Register.menudm with the GuiDmClient constructor, so handlers of that menu type
        // are shown in a GuiDmClient screen.
        class_3929.method_17542(Register.menudm, GuiDmClient::new);
        
        Dispatcher.registerClient();
	
    }
    
    public static void registerItem() {
    	ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)
        .register(entries -> {
                entries.method_45421(Register.itemdm);
            });
    }
}
