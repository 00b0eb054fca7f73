/*
 * Drives the Forge variant through the mod's own Dispatcher and packet classes. The never-placed
 * block entity is made from the block that Register holds.
 */
package host;

import java.util.List;

import forge.designermodeling.Dispatcher;
import forge.designermodeling.PacketControlServer;
import forge.designermodeling.PacketSendGenServer;
import forge.designermodeling.PacketSetRotateServer;
import forge.designermodeling.Register;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;

class ForgeJobsTest extends JobsTest {

	@Override
	String variant() {
		return "forge";
	}

	@Override
	void sendRotateRequest(int x, int y, int z, int index) {
		Dispatcher.sendToServer(new PacketSetRotateServer(x, y, z, index));
	}

	@Override
	void sendWindow(int x, int y, int z) {
		// Each packet takes x, y, z in that order, like the SlotX, SlotY, SlotZ entries of the
		// Fabric tag.
		Dispatcher.sendToServer(new PacketControlServer(x, y, z));
	}

	@Override
	void sendDesignRequest(int x, int y, int z) {
		Dispatcher.sendToServer(new PacketSendGenServer(x, y, z));
	}

	@Override
	List<String> saveUnplaced() {
		// Made at 0 0 0 and never placed. Saving runs save for the saved line and m_5995_ for the
		// sent line.
		BlockEntity unplaced = ((EntityBlock) Register.blockdm.get()).m_142194_(new BlockPos(0, 0, 0), Register.blockdm.get().m_49966_());
		return List.of(Peek.blockEntity("saved", unplaced, unplaced::save), Peek.blockEntity("sent", unplaced, unplaced::m_5995_));
	}
}
