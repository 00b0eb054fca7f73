/*
 * Client handler that stores one item, sent as its raw registry id, into the shared OnItemData
 * list at index sLot; the stack is rebuilt with a count of one, so only the item type carries
 * over.
 */
package fabric.designermodeling;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class PacketSendGenClient {

    public static void handle(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        class_2487 tag = buf.method_10798();

        int Slot = tag.method_10550("sLot");
        int iItem = tag.method_10550("iTem");

        OnItemData.chestContents.set(Slot, new class_1799(class_1792.method_7875(iItem)));

    }
}
