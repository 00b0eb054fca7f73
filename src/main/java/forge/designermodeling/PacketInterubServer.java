/*
 * Carries a floor index f, a block position and two slot indexes, packed as six ints in an NBT
 * compound. On the server, handle looks up the TileEntityDM at the position. Only if it exists and
 * passes the m_6542_ check for the sender does handle copy slotX, slotZ and f into it, call
 * m_5893_ on the sender with the tile entity, and award the sender a stat.
 */
package forge.designermodeling;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.stats.Stats;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketInterubServer
{
	int	f;
	int	x;
	int	y;
	int	z;
	int	slotX;
	int	slotZ;

	public PacketInterubServer(int f, int x, int y, int z, int slotX, int slotZ)
	{
		this.f = f;
		this.x = x;
		this.y = y;
		this.z = z;
		this.slotX = slotX;
		this.slotZ = slotZ;
	}

	public PacketInterubServer(FriendlyByteBuf buf)
	{

		CompoundTag tag = buf.m_130260_();
		f = tag.m_128451_("getF");
		x = tag.m_128451_("getX");
		y = tag.m_128451_("getY");
		z = tag.m_128451_("getZ");
		slotX = tag.m_128451_("SlotX");
		slotZ = tag.m_128451_("SlotZ");

	}

	public static void encode(PacketInterubServer msg, FriendlyByteBuf packetBuffer)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("getF", msg.f);
		tag.m_128405_("getX", msg.x);
		tag.m_128405_("getY", msg.y);
		tag.m_128405_("getZ", msg.z);
		tag.m_128405_("SlotX", msg.slotX);
		tag.m_128405_("SlotZ", msg.slotZ);
		packetBuffer.m_130079_(tag);
	}

	public static PacketInterubServer decode(final FriendlyByteBuf buf)
	{

		return new PacketInterubServer(buf);
	}

	public static void handle(final PacketInterubServer message, final CustomPayloadEvent.Context context)
	{
		if (!context.getSender().m_9236_().f_46443_)
		{
			if (context.getSender().m_9236_().getExistingBlockEntity(new BlockPos(message.x, message.y, message.z)) instanceof TileEntityDM tileentity && tileentity.m_6542_(context.getSender()))
			{
				tileentity.setSlotX(message.slotX);
				tileentity.setSlotZ(message.slotZ);
				// Slot indexes and floor are stored before m_5893_ runs, so the tile entity
				// already holds them when it is handed to the sender.
				tileentity.setFloor(message.f);

				context.getSender().m_5893_(tileentity);

				context.getSender().m_36220_(Stats.f_12968_);
			}
		}
	}

}
