package forge.designermodeling;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketSendGenClient
{
	int	slot;
	int	itemId;

	public PacketSendGenClient(int slot, int itemId)
	{
		this.slot = slot;
		this.itemId = itemId;
	}

	public PacketSendGenClient(FriendlyByteBuf buf)
	{

		CompoundTag tag = buf.m_130260_();
		slot = tag.m_128451_("sLot");
		itemId = tag.m_128451_("iTem");

	}

	public static void encode(PacketSendGenClient msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("sLot", msg.slot);
		tag.m_128405_("iTem", msg.itemId);
		buf.m_130079_(tag);
	}

	public static PacketSendGenClient decode(final FriendlyByteBuf buf)
	{

		return new PacketSendGenClient(buf);
	}

	public static void handle(final PacketSendGenClient message, final CustomPayloadEvent.Context context)
	{
		OnItemData.chestContents.set(message.slot, new ItemStack(Item.m_41445_(message.itemId)));
	}

}
