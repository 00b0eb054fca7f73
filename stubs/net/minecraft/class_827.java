/* Stand-in for the game, not the real thing: a block-entity renderer. */
package net.minecraft;

public interface class_827<T extends class_2586> {
	void method_3569(T blockEntity, float tickDelta, class_4587 matrices, class_4597 consumers, int light, int overlay);
}
