/*
 * Server handler that sends a TileEntityDM's contents to every player in its world. After finding
 * the entity at the packet's position and marking it changed, it walks 16 floors and each floor's
 * slots. For each slot it sends a running index and the item's raw id. After each floor it sends
 * the position, so the client copies chestContents into the block.
 */
package quilt.designermodeling;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class PacketSendGenServer
{


	public static void handle(MinecraftServer server, class_3222 player, class_3244 playNetHandler, class_2540 buffer, PacketSender response)
	{
		class_2487 tag = buffer.method_10798();
		int x=tag.method_10550("getX");
		int y=tag.method_10550("getY");
		int z=tag.method_10550("getZ");
		class_2338 pos=new class_2338(x,y,z);
	
		
		class_1937 world=player.method_37908();
		if(!(world.method_22350(new class_2338(x, y, z)).method_8321(pos) instanceof TileEntityDM tileentity))
			return;
		tileentity.method_5431();
		for(Object p:world.method_18456().toArray())
		{
			class_3222 spe = (class_3222)p;
			if (spe instanceof class_3222)
			{
				if(tileentity instanceof TileEntityDM)
				{
					// id is not reset between floors, so if method_5439 returns n, slot 0 of floor
					// 2 gets index 2n; with n = 256 that is 512.
					int id=0;
					for(int ii=0;ii<16;ii++)
					{
						for(int i=0;i<tileentity.method_5439(); ++i)
						{
							class_2487 data = new class_2487();
							data.method_10569("sLot",id);
							data.method_10569("iTem",class_1792.method_7880((tileentity.getStackInSlot(ii,i).method_7909())));
							Dispatcher.sendToClient(Dispatcher.SendGenClient, PacketByteBufs.create().method_10794(data), spe);
							id+=1;
						}
						class_2487 data = new class_2487();
						data.method_10569("getX",x);
						data.method_10569("getY",y);
						data.method_10569("getZ",z);
						Dispatcher.sendToClient(Dispatcher.InterubClient, PacketByteBufs.create().method_10794(data), spe);
					}
				}
			}
		}
	}


}
