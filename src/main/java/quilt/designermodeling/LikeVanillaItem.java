/*
 * Subclass of class_1747 whose constructor passes the given class_2248 and a newly built
 * class_1792.class_1793, adding nothing else.
 */
package quilt.designermodeling;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

public class LikeVanillaItem extends class_1747 {
    public LikeVanillaItem ( class_2248 block ) {
        super ( block, new class_1792.class_1793 ( ) );
    }
}
