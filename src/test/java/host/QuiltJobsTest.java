package host;

import net.minecraft.class_2540;
import quilt.designermodeling.Dispatcher;

class QuiltJobsTest extends FabricJobsTest {

	@Override
	String variant() {
		return "quilt";
	}

	@Override
	void send(class_2540 buffer) {
		Dispatcher.sendToServer(Dispatcher.SetRotateServer, buffer);
	}
}
