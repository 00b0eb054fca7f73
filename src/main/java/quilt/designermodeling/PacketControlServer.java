/*
 * Server handler for slot selection. It reads SlotX, SlotY and SlotZ from the NBT payload and
 * ignores values outside 0–8, 0–15 and 0–8. On the server it then sets the open GuiDmServer's
 * floor to y and rebuilds its slots for that cell.
 */
package quilt.designermodeling;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class PacketControlServer
{

	public static void handle(MinecraftServer server, class_3222 player, class_3244 playNetHandler, class_2540 buffer, PacketSender response)
	{
		class_2487 tag = buffer.method_10798();
		int x = tag.method_10550("SlotX");
		int y = tag.method_10550("SlotY");
		int z = tag.method_10550("SlotZ");
		if (x < 0 || x > 8 || y < 0 || y > 15 || z < 0 || z > 8)
			return;
		if(!player.method_37908().method_8608())
		{		
			GuiDmServer con = (GuiDmServer)player.field_7512;
			((TileEntityDM)con.designInventory).setFloor(y);
			con.field_7761.clear();
			con.addSlot(con.playerInventoryIn, con.designInventory, x, y, z);
		}
	}

}
