/*
 * Subclass of class_2248 that adds nothing; its constructor only forwards the settings.
 */
package quilt.designermodeling;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class LikeVanillaBlocks extends class_2248 {
    public LikeVanillaBlocks ( class_4970.class_2251 settings ) {
        super ( settings );
    }
}
