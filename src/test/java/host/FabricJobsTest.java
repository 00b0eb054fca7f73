package host;

import fabric.designermodeling.Dispatcher;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2487;
import net.minecraft.class_2540;

class FabricJobsTest extends JobsTest {

	@Override
	String variant() {
		return "fabric";
	}

	@Override
	void sendRotateRequest(int x, int y, int z, int index) {
		class_2487 tag = new class_2487();
		tag.method_10569("getX", x);
		tag.method_10569("getY", y);
		tag.method_10569("getZ", z);
		tag.method_10569("Index", index);
		send(PacketByteBufs.create().method_10794(tag));
	}

	void send(class_2540 buffer) {
		Dispatcher.sendToServer(Dispatcher.SetRotateServer, buffer);
	}
}
