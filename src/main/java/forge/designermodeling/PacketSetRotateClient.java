/*
 * Carries a block position, a cell index and a rotation value as five ints in an NBT compound
 * keyed getX, getY, getZ, Index and Rotate. handle hands all five to setRotate on a new
 * OnItemData, so the client receives the same value PacketSetRotateServer stores in its tile
 * entity.
 */
package forge.designermodeling;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketSetRotateClient
{
	int	x;
	int	y;
	int	z;
	int	i;
	int	r;

	public PacketSetRotateClient(int x, int y, int z, int i, int r)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.i = i;
		this.r = r;
	}

	public PacketSetRotateClient(FriendlyByteBuf buf)
	{

		CompoundTag tag = buf.m_130260_();
		x = tag.m_128451_("getX");
		y = tag.m_128451_("getY");
		z = tag.m_128451_("getZ");
		i = tag.m_128451_("Index");
		r = tag.m_128451_("Rotate");

	}

	public static void encode(PacketSetRotateClient msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("getX", msg.x);
		tag.m_128405_("getY", msg.y);
		tag.m_128405_("getZ", msg.z);
		tag.m_128405_("Index", msg.i);
		tag.m_128405_("Rotate", msg.r);
		buf.m_130079_(tag);
	}

	public static PacketSetRotateClient decode(final FriendlyByteBuf buf)
	{

		return new PacketSetRotateClient(buf);
	}

	public static void handle(final PacketSetRotateClient message, final CustomPayloadEvent.Context context)
	{

		OnItemData idata = new OnItemData();
		// The context is not read and no range check is made here, so the values are used exactly
		// as the server sent them.
		idata.setRotate(message.x, message.y, message.z, message.i, message.r);
	}

}
