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
		try {
			Dispatcher.sendToServer(Dispatcher.SetRotateServer, buffer);
		} catch (IndexOutOfBoundsException e) {
			// quilt's rotate handler has no bound check of its own: the rotation list refuses the index
		}
	}
}
