/*
 * Wraps a block as a class_1747 subclass, built with a fresh class_1792.class_1793 and no further
 * settings.
 */
package fabric.designermodeling;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class LikeVanillaItem extends class_1747 {
	public LikeVanillaItem(class_2248 blockIn) {
		super(blockIn, (new class_1792.class_1793()));
	}
}
