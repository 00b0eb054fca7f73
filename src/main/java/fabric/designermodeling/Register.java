/*
 * Registers the mod's blocks, items, block entity type and menu type in static fields, so
 * registration runs when this class is first loaded, and registerItem adds entries to an item
 * group through designermodeling.addToolGroup. Field order matters: blockdm, blockwater and
 * blocklava must be registered before the items and the block entity type that take them.
 */
package fabric.designermodeling;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_4970;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Register {
    public static final class_2248 blockdm = class_2378.method_10230(class_7923.field_41175, new class_2960("designermodeling","blockdm"), new BlockDM());
    /**
     * The water and lava copies share a 0.3 strength; only the water one is marked non-opaque.
     */
    public static final class_2248 blockwater = class_2378.method_10230(class_7923.field_41175, new class_2960("designermodeling","mywater"), new LikeVanillaBlocks(class_4970.class_2251.method_9637().method_36558(0.3f).method_22488()));
    public static final class_2248 blocklava = class_2378.method_10230(class_7923.field_41175, new class_2960("designermodeling","mylava"), new LikeVanillaBlocks(class_4970.class_2251.method_9637().method_36558(0.3f)));
    public static final class_1792 itemdm = class_2378.method_10230(class_7923.field_41178, new class_2960("designermodeling", "itemdm"), new class_1747(blockdm, new class_1792.class_1793()));
    public static final class_1792 itemwater = class_2378.method_10230(class_7923.field_41178, new class_2960("designermodeling", "likewater"), new LikeVanillaItem(blockwater));
    public static final class_1792 itemlava = class_2378.method_10230(class_7923.field_41178, new class_2960("designermodeling", "likelava"), new LikeVanillaItem(blocklava));
    /**
     * The block entity type and menu type both use the path dm; they sit in different registries,
     * so the ids do not clash.
     */
    public static final class_2591<TileEntityDM> tileentitydm = class_2378.method_10230(class_7923.field_41181, new class_2960("designermodeling", "dm"), FabricBlockEntityTypeBuilder.create(TileEntityDM::new, blockdm).build());
    public static final class_3917<GuiDmServer> menudm = class_2378.method_10230(class_7923.field_41187, new class_2960("designermodeling","dm"), new class_3917<>(GuiDmServer::new, class_7701.field_40182));

    public static void registerItem(){
        // The listener runs when that group's entries are built; addToolGroup decides what is
        // added.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(designermodeling::addToolGroup);
    }
}
