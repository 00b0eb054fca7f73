/*
 * Ties a TileEntityDM to each position of this class_2248, fills it with starting rotations and
 * lets code ask for or change its contents. method_10123 creates the tile entity. method_9567 then
 * calls addRotate(i, 0) for every index from 0 to 4095. method_9534 sends the position, with getF,
 * SlotX and SlotZ set to zero, over InterubServer, but only when world.field_9236 is true. The
 * client-only addItem and setRotate look up the tile entity again at pos and skip their work when
 * the lookup does not give a TileEntityDM.
 */
package quilt.designermodeling;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2498;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class BlockDM extends class_2248 implements class_2343 {

    public BlockDM() {
        super(class_4970.class_2251.method_9637().method_36558(0.3F).method_9626(class_2498.field_11537).method_22488());
    }

    @Override
    public void method_9567(final class_1937 world, final class_2338 pos, final class_2680 state, final class_1309 placer, final class_1799 itemStack) {
        super.method_9567(world, pos, state, placer, itemStack);
        final TileEntityDM tileentity = (TileEntityDM) world.method_8321(pos);
        if (tileentity instanceof TileEntityDM) {
            // 4096 is 16 * 16 * 16: one entry for each cell index x + 16 * z + 256 * y that
            // GuiDmClient reads through getRotate.
            for (int i = 0; i < 4096; i++) {
                tileentity.addRotate(i, 0);
            }
        }
    }

    public class_1269 method_9534(final class_2680 state, final class_1937 world, final class_2338 pos, final class_1657 player, final class_1268 hand, final class_3965 hit) {
        if (world.field_9236) {
            final class_2487 data = new class_2487();
            data.method_10569("getF", 0);
            data.method_10569("getX", pos.method_10263());
            data.method_10569("getY", pos.method_10264());
            data.method_10569("getZ", pos.method_10260());
            data.method_10569("SlotX", 0);
            data.method_10569("SlotZ", 0);
            Dispatcher.sendToServer(Dispatcher.InterubServer, PacketByteBufs.create().method_10794(data));
        }
        // The same result is returned whether or not a packet was sent.
        return class_1269.field_5812;
    }

    @SuppressWarnings("resource")
    @Environment(EnvType.CLIENT)
    public void addItem(class_1937 world, class_2338 pos, class_2371<class_1799> itemsIn) {
        final TileEntityDM tileentity = (TileEntityDM) world.method_22350(pos).method_8321(pos);
        if (tileentity instanceof TileEntityDM) {
            // id runs from 0 to 4095 as 256 * ii + i, so itemsIn must hold at least 4096 entries;
            // for example, ii 2 and i 5 read entry 517.
            int id = 0;
            for (int ii = 0; ii < 4 * 4; ii++) {
                for (int i = 0; i < 16 * 16; i++) {
                    tileentity.setInventorySlotContents(ii, i, itemsIn.get(id));
                    id++;
                }
            }
        }
    }

    @Environment(EnvType.CLIENT)
    public void setRotate(class_1937 world, class_2338 pos, int index, int rotate) {
        final TileEntityDM tileentity = (TileEntityDM) world.method_22350(pos).method_8321(pos);
        if (tileentity instanceof TileEntityDM) {
            tileentity.setRotate(index, rotate);
        }
    }

    /**
     * Each position gets its own TileEntityDM, which method_9567, addItem and setRotate read back
     * from the world.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new TileEntityDM(pos, state);
    }
}
