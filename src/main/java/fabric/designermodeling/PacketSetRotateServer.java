/*
 * Server handler that advances the rotation of one design cell. It checks the index against the
 * 4096 cells, that the chunk is loaded and that the player may use the tile, computes the next
 * value, sends it to every player in the world in a SetRotateClient packet, and then stores it on
 * the tile.
 */
package fabric.designermodeling;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class PacketSetRotateServer {

    public static void handle(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        class_2487 tag = buf.method_10798();
        int x = tag.method_10550("getX");
        int y = tag.method_10550("getY");
        int z = tag.method_10550("getZ");
        int i = tag.method_10550("Index");

        class_2338 pos = new class_2338(x, y, z);
        class_1937 world = player.method_37908();

        // Index must be in 0..4095, one per cell of the 16×16×16 grid.
        if (i < 0 || i >= 4096 || !world.method_22340(pos)) {
            return;
        }
        if (!(world.method_22350(pos).method_8321(pos) instanceof TileEntityDM tileentity) || !tileentity.method_5443(player)) {
            return;
        }
        tileentity.method_5431();

        // Rotation cycles through 0..11
        int rotate = tileentity.getRotate(i);
        // Values wrap after 11: 5 becomes 6 and 11 becomes 0.
        if (rotate < 11){
            rotate = rotate + 1;
        } else {
            rotate = 0;
        }

        for (class_1657 p : world.method_18456()) {
            class_3222 spe = (class_3222) p;
            if (spe instanceof class_3222) {
                if (tileentity instanceof TileEntityDM) {

                    class_2487 data = new class_2487();
                    data.method_10569("getX", x);
                    data.method_10569("getY", y);
                    data.method_10569("getZ", z);
                    data.method_10569("Index",i);
                    data.method_10569("Rotate",rotate);
                    Dispatcher.sendToClient(Dispatcher.SetRotateClient, PacketByteBufs.create().method_10794(data), spe);
                }
            }
        }
        // The tile is updated after broadcasting, but clients already got the same local rotate
        // value, so both sides end with the same number.
        tileentity.setRotate(i, rotate);
    }
}
