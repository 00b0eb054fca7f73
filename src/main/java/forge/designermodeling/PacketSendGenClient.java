/*
 * Carries one slot index and one numeric item id, stored in an NBT compound under sLot and iTem.
 * handle builds a one-item stack of the item with that id and puts it into the static
 * OnItemData.chestContents at index Slot.
 */
package forge.designermodeling;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class PacketSendGenClient
{
	int	Slot;
	int	iItem;

	public PacketSendGenClient(int Slot, int iItem)
	{
		this.Slot = Slot;
		this.iItem = iItem;
	}

	public PacketSendGenClient(FriendlyByteBuf buf)
	{

		CompoundTag tag = buf.m_130260_();
		Slot = tag.m_128451_("sLot");
		iItem = tag.m_128451_("iTem");

	}

	public static void encode(PacketSendGenClient msg, FriendlyByteBuf buf)
	{
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("sLot", msg.Slot);
		tag.m_128405_("iTem", msg.iItem);
		buf.m_130079_(tag);
	}

	public static PacketSendGenClient decode(final FriendlyByteBuf buf)
	{

		return new PacketSendGenClient(buf);
	}

	public static void handle(final PacketSendGenClient message, final CustomPayloadEvent.Context context)
	{
		// The index is used as sent. PacketSendGenServer numbers slots with a running id from 0
		// across all floors.
		OnItemData.chestContents.set(message.Slot, new ItemStack(Item.m_41445_(message.iItem)));
	}

}
