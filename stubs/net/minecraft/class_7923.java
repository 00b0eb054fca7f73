/* Stand-in for the game, not the real thing: the registries, holding the few vanilla things the player uses, air first. */
package net.minecraft;

public final class class_7923 {
	public static final class_2378<class_2248> field_41175 = new class_2378<>();
	public static final class_2378<class_1792> field_41178 = new class_2378<>();
	public static final class_2378<class_2591<?>> field_41181 = new class_2378<>();
	public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();

	static {
		block("air");
		item("air", new class_1792(new class_1792.class_1793()));
		// Only air, stone, dirt, red_bed, stick and the two buckets are registered in this stub,
		// whereas the game's registries hold every vanilla block and item.
		item("stone", new class_1747(block("stone"), new class_1792.class_1793()));
		item("dirt", new class_1747(block("dirt"), new class_1792.class_1793()));
		item("red_bed", new class_1748(block("red_bed"), new class_1792.class_1793()));
		item("stick", new class_1792(new class_1792.class_1793()));
		item("water_bucket", new class_1792(new class_1792.class_1793()));
		item("lava_bucket", new class_1792(new class_1792.class_1793()));
	}

	private static class_2248 block(String id) {
		return class_2378.method_10230(field_41175, new class_2960(id), new class_2248(class_4970.class_2251.method_9637()));
	}

	private static void item(String id, class_1792 item) {
		class_2378.method_10230(field_41178, new class_2960(id), item);
	}
}
