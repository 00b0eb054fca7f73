/*
 * Advances the rotation of one cell of a TileEntityDM when a client sends a block position and
 * cell index. handle needs an existing TileEntityDM that passes m_6542_ for the sender and an
 * index below 16 * 16 * 16. It works out the next of twelve rotation states, sends it to every
 * player in the level, and then stores it.
 */
package forge.designermodeling;

import java.util.Iterator;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketSetRotateServer
{
	int	x;
	int	y;
	int	z;
	int	i;

	public PacketSetRotateServer(int x, int y, int z, int i)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.i = i;
	}

	public PacketSetRotateServer(FriendlyByteBuf buf)
	{

		CompoundTag tag = buf.m_130260_();
		x = tag.m_128451_("getX");
		y = tag.m_128451_("getY");
		z = tag.m_128451_("getZ");
		i = tag.m_128451_("Index");

	}

	public static void encode(PacketSetRotateServer msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("getX", msg.x);
		tag.m_128405_("getY", msg.y);
		tag.m_128405_("getZ", msg.z);
		tag.m_128405_("Index", msg.i);
		buf.m_130079_(tag);
	}

	public static PacketSetRotateServer decode(final FriendlyByteBuf buf)
	{

		return new PacketSetRotateServer(buf);
	}

	public static void handle(final PacketSetRotateServer message, final CustomPayloadEvent.Context context)
	{

		BlockPos pos = new BlockPos(message.x, message.y, message.z);
		Level world = context.getSender().m_9236_();
		if (!(world.getExistingBlockEntity(pos) instanceof TileEntityDM tileentity) || !tileentity.m_6542_(context.getSender()))
			return;
		// 4096 indexes cover a 16 by 16 by 16 grid, matching the idi counter RendererDM advances
		// once per cell.
		if (message.i < 0 || message.i >= 16 * 16 * 16)
			return;
		tileentity.m_6596_();

		// cycle through the twelve rotation states
		int rotate = tileentity.getRotate(message.i);
		// A stored 3 becomes 4, and a stored 11 wraps back to 0.
		if (rotate < 11)
			rotate++;
		else
			rotate = 0;
		Iterator<Player> it = world.m_6907_().iterator();
		while (it.hasNext())
		{
			ServerPlayer spe = (ServerPlayer) it.next();
			if ((spe instanceof ServerPlayer) && (tileentity instanceof TileEntityDM))
			{
				Dispatcher.sendToClient(new PacketSetRotateClient(message.x, message.y, message.z, message.i, rotate), spe);
			}
		}

		// Clients are sent the new value before it is stored here, and both sides receive the same
		// number.
		tileentity.setRotate(message.i, rotate);

	}

}
