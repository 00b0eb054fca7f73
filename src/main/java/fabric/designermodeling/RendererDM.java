/*
 * Draws the contents of a TileEntityDM as a 16×16×16 grid of small items inside the block. For
 * each cell it pushes the matrix stack, moves to the cell's corner, turns it by the rotation
 * stored for that cell, scales it to 0.065 and renders the cell's stack before popping, so each
 * cell's transforms stay local. The Axis helper builds quaternions from degree angles for these
 * turns.
 */
package fabric.designermodeling;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_811;
import net.minecraft.class_827;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class RendererDM implements class_827<TileEntityDM> {
    public RendererDM(class_5614.class_5615 ctx) {
    }

    @Override
    public void method_3569(TileEntityDM blockEntity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        double countx = 0, county = 0, countz = 0;
        // idi counts every cell 0..4095 and indexes rotations; id counts 0..255 within one layer
        // and indexes stacks together with the layer i, so it is reset per layer.
        int id = 0, idi = 0;

        for (int i = 0; i < 16; i++) {
            for (int ii = 0; ii < 16; ii++) {
                for (int iii = 0; iii < 16; iii++) {
                    matrices.method_22903();
                    // Each step is 1/16 of a block: cell i=2, ii=3, iii=5 lands at (0.78, 0.155,
                    // 0.3425), with idi 565 and id 53; x counts down from 0.9675.
                    matrices.method_22904(0.9675 - countx, 0.03 + county, 0.03 + countz); //x右左,y上下,z前後,
                    matrices.method_22907(Axis.YP.rotationDegrees(90.0F));
                    // Values 8..11 first flip 180° about X and 4..7 tip 90° about X; 0..3 keep
                    // only the base turn.
                    if (blockEntity.getRotate(idi) > 7) {
                        matrices.method_22907(Axis.XP.rotationDegrees(180.0F));
                    } else if (blockEntity.getRotate(idi) > 3) {
                        matrices.method_22907(Axis.XP.rotationDegrees(90.0F));
                    }
                    // The value mod 4 picks a further quarter turn, about Y for 0..3 and 8..11 and
                    // about Z for 4..7: for 6 that is X 90° then Z -180°, for 9 it is X 180° then
                    // Y -90°.
                    if (blockEntity.getRotate(idi) == 0) {
                        matrices.method_22907(Axis.YP.rotationDegrees(0.0F));
                    } else if (blockEntity.getRotate(idi) == 1) {
                        matrices.method_22907(Axis.YP.rotationDegrees(-90.0F));
                    } else if (blockEntity.getRotate(idi) == 2) {
                        matrices.method_22907(Axis.YP.rotationDegrees(-180.0F));
                    } else if (blockEntity.getRotate(idi) == 3) {
                        matrices.method_22907(Axis.YP.rotationDegrees(-270.0F));
                    }
                    if (blockEntity.getRotate(idi) == 4) {
                        matrices.method_22907(Axis.ZP.rotationDegrees(0.0F));
                    } else if (blockEntity.getRotate(idi) == 5) {
                        matrices.method_22907(Axis.ZP.rotationDegrees(-90.0F));
                    } else if (blockEntity.getRotate(idi) == 6) {
                        matrices.method_22907(Axis.ZP.rotationDegrees(-180.0F));
                    } else if (blockEntity.getRotate(idi) == 7) {
                        matrices.method_22907(Axis.ZP.rotationDegrees(-270.0F));
                    }
                    if (blockEntity.getRotate(idi) == 8) {
                        matrices.method_22907(Axis.YP.rotationDegrees(0.0F));
                    } else if (blockEntity.getRotate(idi) == 9) {
                        matrices.method_22907(Axis.YP.rotationDegrees(-90.0F));
                    } else if (blockEntity.getRotate(idi) == 10) {
                        matrices.method_22907(Axis.YP.rotationDegrees(-180.0F));
                    } else if (blockEntity.getRotate(idi) == 11) {
                        matrices.method_22907(Axis.YP.rotationDegrees(-270.0F));
                    }

                    // Scaling after the translation keeps the 1/16 offsets in block units.
                    matrices.method_22905(0.065F, 0.065F, 0.065F);
                    // Two particular vanilla items are drawn as this mod's itemwater and itemlava
                    // instead; every other stack, empty ones included, is passed as stored.
                    if (blockEntity.getStackInSlot(i, id).method_7909() == (class_1802.field_8705)){
                        class_310.method_1551().method_1480().method_23178(new class_1799(Register.itemwater), class_811.field_4315, light, overlay, matrices, vertexConsumers, blockEntity.method_10997(), 0);
                    } else if (blockEntity.getStackInSlot(i, id).method_7909() == (class_1802.field_8187)){
                        class_310.method_1551().method_1480().method_23178(new class_1799(Register.itemlava), class_811.field_4315, light, overlay, matrices, vertexConsumers, blockEntity.method_10997(), 0);
                    } else {
                        class_310.method_1551().method_1480().method_23178(blockEntity.getStackInSlot(i, id), class_811.field_4315, light, overlay, matrices, vertexConsumers, blockEntity.method_10997(), 0);
                    }

                    // Popping here undoes this cell's move, turns and scale before the next cell.
                    matrices.method_22909();

                    countz += 0.0625; //1/16
                    id++;
                    idi++;
                }
                countx += 0.0625;//1/16
                // countz resets per row and countx per layer while county only grows, giving 16
                // steps on each axis.
                countz = 0;
            }
            id = 0;
            county += 0.0625;
            countx = 0;
        }
    }

    @FunctionalInterface
    public interface Axis {
        Axis
                XN = (angle) -> {
            return (new Quaternionf()).rotationX(-angle);
        },
                XP = (angle) -> {
                    return (new Quaternionf()).rotationX(angle);
                },
                YN = (angle) -> {
                    return (new Quaternionf()).rotationY(-angle);
                },
                YP = (angle) -> {
                    return (new Quaternionf()).rotationY(angle);
                },
                ZN = (angle) -> {
                    return (new Quaternionf()).rotationZ(-angle);
                },
                ZP = (angle) -> {
                    return (new Quaternionf()).rotationZ(angle);
                };

        /**
         * Builds an Axis that turns by a given angle about an arbitrary vector.
         */
        static Axis of(Vector3f axis) {
            return (angle) -> {
                return (new Quaternionf()).rotationAxis(angle, axis);
            };
        }

        Quaternionf rotation(float angle);

        /**
         * Converts degrees to radians: 90 becomes about 1.5708.
         */
        default Quaternionf rotationDegrees(float degrees) {
            return this.rotation(degrees * 0.017453292F);
        }
    }
}
