/*
 * Carries three ints from a client to the server, written into an NBT compound under SlotX, SlotY
 * and SlotZ and read back by the same keys. On the server, handle takes y as the floor of the open
 * GuiDmServer's design inventory and rebuilds that menu's slots around x, y and z.
 */
package forge.designermodeling;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketControlServer
{
	int	x;
	int	y;
	int	z;

	public PacketControlServer(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public PacketControlServer(FriendlyByteBuf buf)
	{

		CompoundTag tag = buf.m_130260_();
		x = tag.m_128451_("SlotX");
		y = tag.m_128451_("SlotY");
		z = tag.m_128451_("SlotZ");

	}

	public static void encode(PacketControlServer msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("SlotX", msg.x);
		tag.m_128405_("SlotY", msg.y);
		tag.m_128405_("SlotZ", msg.z);
		buf.m_130079_(tag);
	}

	public static PacketControlServer decode(final FriendlyByteBuf buf)
	{

		return new PacketControlServer(buf);
	}

	public static void handle(final PacketControlServer message, final CustomPayloadEvent.Context context)
	{
		// Allowed ranges are x 0..8, y 0..15 and z 0..8. A message with y = 16, for example,
		// returns here before the menu or tile entity is touched.
		if (message.x < 0 || message.x > 8 || message.y < 0 || message.y > 15 || message.z < 0 || message.z > 8)
			return;
		if (!context.getSender().m_9236_().f_46443_ && context.getSender().f_36096_ instanceof GuiDmServer con)
		{
			((TileEntityDM) con.designInventory).setFloor(message.y);
			con.f_38839_.clear();
			con.addSlot(con.playerInventoryIn, con.designInventory, message.x, message.y, message.z);
		}
	}
}
