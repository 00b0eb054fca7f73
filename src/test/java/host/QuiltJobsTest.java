/*
 * Runs the Fabric tests, messages included, under the Quilt variant.
 */
package host;

class QuiltJobsTest extends FabricJobsTest {

	@Override
	String variant() {
		return "quilt";
	}
}
