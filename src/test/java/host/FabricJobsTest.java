/*
 * Drives the Fabric variant. Each request is a compound of whole numbers, sent on a
 * designermodeling channel whose path names the message. The never-placed block entity comes from
 * the block that the registry holds under designermodeling:blockdm.
 */
package host;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

class FabricJobsTest extends JobsTest {

	@Override
	String variant() {
		return "fabric";
	}

	@Override
	void sendRotateRequest(int x, int y, int z, int index) {
		send("set_rotate_server", "getX", x, "getY", y, "getZ", z, "Index", index);
	}

	@Override
	void sendWindow(int x, int y, int z) {
		send("control_server", "SlotX", x, "SlotY", y, "SlotZ", z);
	}

	@Override
	void sendDesignRequest(int x, int y, int z) {
		send("send_gen_server", "getX", x, "getY", y, "getZ", z);
	}

	/** Sends a compound of names and whole numbers on the mod's channel, as its Dispatcher.sendToServer does. */
	static void send(String channel, Object... namesAndValues) {
		class_2487 tag = new class_2487();
		// Names sit at even positions with their values right after them. Each value must be an
		// Integer, and an odd count runs past the end of the array.
		for (int k = 0; k < namesAndValues.length; k += 2)
			tag.method_10569((String) namesAndValues[k], (Integer) namesAndValues[k + 1]);
		// The tag travels in a fresh buffer, so one send never carries entries of another.
		ClientPlayNetworking.send(new class_2960("designermodeling", channel), PacketByteBufs.create().method_10794(tag));
	}

	@Override
	List<String> saveUnplaced() {
		class_2248 block = class_7923.field_41175.get(new class_2960("designermodeling", "blockdm"));
		// Made at 0 0 0 and never put in a level, which is what the unplaced lines describe.
		class_2586 unplaced = ((class_2343) block).method_10123(new class_2338(0, 0, 0), block.method_9564());
		// Both lines read the same object: save gives the saved line and method_16887 the sent
		// line.
		return List.of(Peek.blockEntity("saved", unplaced, unplaced::save), Peek.blockEntity("sent", unplaced, unplaced::method_16887));
	}
}
