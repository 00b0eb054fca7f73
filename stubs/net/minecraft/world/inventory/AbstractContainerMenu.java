// Stand-in for the game, not the real thing: written from how the mod calls it.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** A menu: slots and tracked data values, kept in step from the server's menu to the client's. */
public abstract class AbstractContainerMenu {
	private final MenuType<?> type;
	public final int containerId;
	public final NonNullList<Slot> f_38839_ = NonNullList.create();
	private final List<ContainerData> data = new ArrayList<>();
	private final List<Integer> dataIndex = new ArrayList<>();

	protected AbstractContainerMenu(MenuType<?> type, int id) {
		this.type = type;
		this.containerId = id;
	}

	public MenuType<?> getType() {
		return type;
	}

	protected static void m_38869_(Container container, int size) {
		if (container.m_6643_() < size)
			throw new IllegalArgumentException("Container size " + container.m_6643_() + " is smaller than expected " + size);
	}

	protected static void m_38886_(ContainerData data, int count) {
		if (data.m_6499_() < count)
			throw new IllegalArgumentException("Container data count " + data.m_6499_() + " is smaller than expected " + count);
	}

	protected void m_38884_(ContainerData values) {
		for (int i = 0; i < values.m_6499_(); i++) {
			data.add(values);
			dataIndex.add(i);
		}
	}

	protected Slot m_38897_(Slot slot) {
		slot.index = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	/** Shift-click on a slot. */
	public abstract ItemStack m_7648_(Player player, int index);

	public abstract boolean m_6875_(Player player);

	/** The tick's sync: copies this (server) menu's slot stacks and data values into the client's menu. */
	public void syncTo(AbstractContainerMenu client) {
		for (int i = 0; i < Math.min(f_38839_.size(), client.f_38839_.size()); i++)
			client.f_38839_.get(i).set(f_38839_.get(i).getItem().copyWithCount(f_38839_.get(i).getItem().getCount()));
		for (int i = 0; i < Math.min(data.size(), client.data.size()); i++)
			client.data.get(i).m_8050_(client.dataIndex.get(i), data.get(i).m_6413_(dataIndex.get(i)));
	}
}
