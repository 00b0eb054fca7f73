/* Stand-in for the game, not the real thing: a menu type, made from the client's menu factory. */
package net.minecraft;

public final class class_3917<T extends class_1703> {
	private final Factory<T> factory;

	public class_3917(Factory<T> factory, class_7701 features) {
		this.factory = factory;
	}

	public T create(int syncId, class_1661 inventory) {
		return factory.create(syncId, inventory);
	}

	public interface Factory<T extends class_1703> {
		T create(int syncId, class_1661 inventory);
	}
}
