/*
 * Sets up the mod: the constructor hooks lifecycle listeners onto the mod event bus and attaches
 * the block, item, menu and block-entity registers from Register to it. Common setup calls
 * Dispatcher.register(), client setup binds a renderer, a render layer and a screen to the
 * registered objects, and the creative-tab event adds the item to one tab.
 */
package forge.designermodeling;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(designermodeling.MODID)
public class designermodeling
{
    public static final String MODID = "designermodeling";
    public designermodeling()
    {
    	
       
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
        
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
        
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
        
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::addCreative);

        MinecraftForge.EVENT_BUS.register(this);
        // Each register is attached to the mod event bus taken from the same loading context as
        // the listeners above.
        Register.BLOCKS.register(FMLJavaModLoadingContext.get().getModEventBus());
        Register.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        Register.MENUS.register(FMLJavaModLoadingContext.get().getModEventBus());
        Register.BLOCKENTITYS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    private void setup(final FMLCommonSetupEvent event)
    {
    	Dispatcher.register();
    }
    
    private void doClientStuff(final FMLClientSetupEvent event) {
        // RendererDM::new is the factory for renderers of the block entity type.
        BlockEntityRenderers.m_173590_(Register.tileentitydm.get(),RendererDM::new);
        ItemBlockRenderTypes.setRenderLayer(Register.blockdm.get(), RenderType.m_110466_());
        // Each time a menu of this type opens on the client, the lambda builds a GuiDmClient from
        // the menu, player inventory and title.
        MenuScreens.m_96206_(Register.menudm.get(), (menu,inventory,title) -> {
        	return new GuiDmClient(menu,inventory,title);
        });
        
    }
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    	// Compares the tab key by reference against CreativeModeTabs.f_256791_; every other tab's
    	// event is ignored, so the item appears in that tab only.
    	if(event.getTabKey() == CreativeModeTabs.f_256791_)
    		event.accept(Register.itemdm);
    }

    private void enqueueIMC(final InterModEnqueueEvent event)
    {
       
    }

    private void processIMC(final InterModProcessEvent event)
    {
    
    }
}
