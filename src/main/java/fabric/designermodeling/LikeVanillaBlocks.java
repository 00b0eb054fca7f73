/*
 * A plain block subclass that passes its builder straight to the superclass.
 */
package fabric.designermodeling;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class LikeVanillaBlocks extends class_2248 {
	public LikeVanillaBlocks(class_4970.class_2251 builder) {
		super(builder);
	}
}
