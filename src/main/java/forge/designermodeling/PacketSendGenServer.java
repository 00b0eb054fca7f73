/*
 * Carries a block position. On the server, handle finds the TileEntityDM there, checks m_6542_
 * against the sender and calls m_6596_ on it. It then streams the tile entity's contents to every
 * player in the sender's level. Each player gets one PacketSendGenClient per slot and, after each
 * of the 16 floors, a PacketInterubClient with the position, so client-side OnItemData receives
 * the item ids before the matching updateDM call.
 */
package forge.designermodeling;

import java.util.Iterator;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketSendGenServer
{
	int	x;
	int	y;
	int	z;

	public PacketSendGenServer(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public PacketSendGenServer(FriendlyByteBuf buf)
	{

		CompoundTag tag = buf.m_130260_();
		x = tag.m_128451_("getX");
		y = tag.m_128451_("getY");
		z = tag.m_128451_("getZ");

	}

	public static void encode(PacketSendGenServer msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("getX", msg.x);
		tag.m_128405_("getY", msg.y);
		tag.m_128405_("getZ", msg.z);
		buf.m_130079_(tag);
	}

	public static PacketSendGenServer decode(final FriendlyByteBuf buf)
	{

		return new PacketSendGenServer(buf);
	}

	public static void handle(final PacketSendGenServer message, final CustomPayloadEvent.Context context)
	{

		BlockPos pos = new BlockPos(message.x, message.y, message.z);
		Level world = context.getSender().m_9236_();
		if (!(world.getExistingBlockEntity(pos) instanceof TileEntityDM tileentity) || !tileentity.m_6542_(context.getSender()))
			return;
		tileentity.m_6596_();

		Iterator<Player> it = world.m_6907_().iterator();
		while (it.hasNext())
		{
			ServerPlayer spe = (ServerPlayer) it.next();
			if ((spe instanceof ServerPlayer) && (tileentity instanceof TileEntityDM))
			{
				// id is reset per player but not per floor, so floor ii, slot i goes out as ii *
				// m_6643_() + i. With m_6643_() = 4, floor 2, slot 1 is sent as id 9.
				int id = 0;
				for (int ii = 0; ii < 16; ++ii)
				{
					for (int i = 0; i < tileentity.m_6643_(); ++i)
					{
						Dispatcher.sendToClient(new PacketSendGenClient(id, (Item.m_41393_(tileentity.getStackInSlot(ii, i).m_41720_()))), spe);
						id++;
					}

					Dispatcher.sendToClient(new PacketInterubClient(message.x, message.y, message.z), spe);
				}
			}
		}

	}

}
