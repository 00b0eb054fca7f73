package host;

import forge.designermodeling.Dispatcher;
import forge.designermodeling.PacketSetRotateServer;

class ForgeJobsTest extends JobsTest {

	@Override
	String variant() {
		return "forge";
	}

	@Override
	void sendRotateRequest(int x, int y, int z, int index) {
		Dispatcher.sendToServer(new PacketSetRotateServer(x, y, z, index));
	}
}
