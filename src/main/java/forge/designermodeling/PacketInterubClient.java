/*
 * Carries a block position as ints under getX, getY and getZ in an NBT compound, and encode and
 * the buffer constructor must agree on those keys. handle passes the position to updateDM on a
 * fresh OnItemData instance.
 */
package forge.designermodeling;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketInterubClient
{
	int	x;
	int	y;
	int	z;

	public PacketInterubClient(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public PacketInterubClient(FriendlyByteBuf buf)
	{

		CompoundTag tag = buf.m_130260_();
		x = tag.m_128451_("getX");
		y = tag.m_128451_("getY");
		z = tag.m_128451_("getZ");

	}

	public static void encode(PacketInterubClient msg, FriendlyByteBuf packetBuffer)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("getX", msg.x);
		tag.m_128405_("getY", msg.y);
		tag.m_128405_("getZ", msg.z);
		packetBuffer.m_130079_(tag);
	}

	public static PacketInterubClient decode(final FriendlyByteBuf buf)
	{

		return new PacketInterubClient(buf);
	}

	public static void handle(final PacketInterubClient message, final CustomPayloadEvent.Context context)
	{
		// The context is not read, so no sender or side check is made before updateDM runs.
		OnItemData idata = new OnItemData();
		idata.updateDM(message.x, message.y, message.z);
	}

}
