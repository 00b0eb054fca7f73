/*
 * Server handler that opens the design menu for a player: it reads a floor, a slot window and a
 * block position, and only on the server side with that chunk loaded does it look up the
 * TileEntityDM there.
 */
package fabric.designermodeling;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3468;
import net.minecraft.server.MinecraftServer;

public class PacketInterubServer {

    public static void handle(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender) {
        class_2487 tag = buf.method_10798();

        int f = tag.method_10550("getF");
        int x = tag.method_10550("getX");
        int y = tag.method_10550("getY");
        int z = tag.method_10550("getZ");
        int slotX = tag.method_10550("SlotX");
        int slotZ = tag.method_10550("SlotZ");

        class_2338 pos = new class_2338(x, y, z);
        if (!player.method_37908().method_8608() && player.method_37908().method_22340(pos)) {
            // The menu opens only if the tile accepts this player; floor and slot fields are
            // stored first, so they are already in place when the menu opens.
            if (player.method_37908().method_22350(pos).method_8321(pos) instanceof TileEntityDM tileentity && tileentity.method_5443(player)) {
                tileentity.setSlotX(slotX);
                tileentity.setSlotZ(slotZ);
                tileentity.setFloor(f);

                player.method_17355(tileentity);
                // Counts this open in one of the player's statistics.
                player.method_7281(class_3468.field_15395);
            }
        }
    }
}
