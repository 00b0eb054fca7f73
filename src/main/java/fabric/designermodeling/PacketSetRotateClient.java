/*
 * Client handler that reads a block position, a cell index and a rotation value from the packet
 * and passes them to OnItemData, which sets that cell's rotation on the BlockDM at that position
 * in the client world.
 */
package fabric.designermodeling;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class PacketSetRotateClient {

    public static void handle(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender) {
        class_2487 tag = buf.method_10798();
        int x = tag.method_10550("getX");
        int y = tag.method_10550("getY");
        int z = tag.method_10550("getZ");

        int i = tag.method_10550("Index");
        int r = tag.method_10550("Rotate");

        OnItemData idata = new OnItemData();
        idata.setRotate(x,y,z,i,r);
    }
}
