/*
 * Draws a TileEntityDM's contents as a 16×16×16 grid of small items inside the block. For each
 * cell it pushes the pose, moves to the cell's offset and applies rotations picked by that cell's
 * stored value. It then scales down, renders the cell's stack and pops the pose. Axis builds the
 * quaternions for those turns.
 */
package quilt.designermodeling;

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

	public RendererDM(class_5614.class_5615 ctx)	{}
	
	@Override
	public void method_3569(TileEntityDM entity, float tickDelta, class_4587 poseStack, class_4597 buffer, int light, int overlay)
	{

		// Offsets are in blocks, and each cell step is 0.0625, a sixteenth, so 16 cells span one
		// block.
		double countx=0.0D;
		double county=0.0D;
		double countz=0.0D;
		// idi indexes rotations across all 4096 cells, while id restarts each floor and indexes
		// the stack within floor i. For floor 1, row 2, column 3, idi is 256+32+3=291 and id is
		// 35.
		int idi=0;
		int id=0;
		for(int i=0;i<16;i++)
		{
			for(int ii=0;ii<16;ii++)
			{
				for(int iii=0;iii<16;iii++)
				{
					poseStack.method_22903();
					// X counts down from 0.9675 while Y and Z count up from 0.03.
					poseStack.method_22904(0.9675D-countx,0.03D+county,0.03D+countz);
					poseStack.method_22907(RendererDM.Axis.YP.rotationDegrees(90.0F));

					// Values 8–11 flip the item 180 degrees about X, 4–7 tip it 90 degrees, and
					// 0–3 leave it as is; the chains below add a quarter-turn.
					if(entity.getRotate(idi)>7)
					{
						poseStack.method_22907(RendererDM.Axis.XP.rotationDegrees(180.0F));
					}else {
						if(entity.getRotate(idi)>3)
						{
							poseStack.method_22907(RendererDM.Axis.XP.rotationDegrees(90.0F));
						}
					}

					// Values 0–3 and 8–11 turn about Y by 0, -90, -180 or -270 degrees; for
					// example, 9 gives the X flip and then -90 about Y.
					if(entity.getRotate(idi)==0)
					{
						poseStack.method_22907(RendererDM.Axis.YP.rotationDegrees(0.0F));
					}else {
						if(entity.getRotate(idi)==1)
						{
							poseStack.method_22907(RendererDM.Axis.YP.rotationDegrees(-90.0F));
						}else {
							if(entity.getRotate(idi)==2)
							{
								poseStack.method_22907(RendererDM.Axis.YP.rotationDegrees(-180.0F));
							}else {
								if(entity.getRotate(idi)==3)
								{
									poseStack.method_22907(RendererDM.Axis.YP.rotationDegrees(-270.0F));
								}
							}
						}
					}

					// Values 4–7 instead turn about Z in the same quarter steps, after the 90
					// degree tip.
					if(entity.getRotate(idi)==4)
					{
						poseStack.method_22907(RendererDM.Axis.ZP.rotationDegrees(0.0F));
					}else {
						if(entity.getRotate(idi)==5)
						{
							poseStack.method_22907(RendererDM.Axis.ZP.rotationDegrees(-90.0F));
						}else {
							if(entity.getRotate(idi)==6)
							{
								poseStack.method_22907(RendererDM.Axis.ZP.rotationDegrees(-180.0F));
							}else {
								if(entity.getRotate(idi)==7)
								{
									poseStack.method_22907(RendererDM.Axis.ZP.rotationDegrees(-270.0F));
								}
							}
						}
					}

					if(entity.getRotate(idi)==8)
					{
						poseStack.method_22907(RendererDM.Axis.YP.rotationDegrees(0.0F));
					}else {
						if(entity.getRotate(idi)==9)
						{
							poseStack.method_22907(RendererDM.Axis.YP.rotationDegrees(-90.0F));
						}else {
							if(entity.getRotate(idi)==10)
							{
								poseStack.method_22907(RendererDM.Axis.YP.rotationDegrees(-180.0F));
							}else {
								if(entity.getRotate(idi)==11)
								{
									poseStack.method_22907(RendererDM.Axis.YP.rotationDegrees(-270.0F));
								}
							}
						}
					}
					poseStack.method_22905(0.065F, 0.065F, 0.065F);			
						// Stacks of class_1802.field_8705 or field_8187 are drawn as itemwater or
						// itemlava instead; other stacks render as stored.
						if(entity.getStackInSlot(i,id).method_7909()==class_1802.field_8705)
						{
							class_310.method_1551().method_1480().method_23178(new class_1799(Register.itemwater),class_811.field_4315, light, overlay, poseStack, buffer,entity.method_10997(), 0);
						}else{
						if(entity.getStackInSlot(i,id).method_7909()==class_1802.field_8187)
						{
							class_310.method_1551().method_1480().method_23178(new class_1799(Register.itemlava),class_811.field_4315, light, overlay, poseStack, buffer,entity.method_10997(), 0);
						}else {
							class_310.method_1551().method_1480().method_23178(entity.getStackInSlot(i,id),class_811.field_4315, light, overlay, poseStack, buffer,entity.method_10997(), 0);
						}
					}
					// Popping keeps this cell's transforms out of the next cell.
					poseStack.method_22909();
					countz+=0.0625D;
					id+=1;
					idi+=1;
				}
				countx+=0.0625D;
				countz=0.0D;
			}
			id=0;
			county+=0.0625D;
			countx=0.0D;
		}
	}

	
	/**
	 * Maps an angle in radians to a quaternion about a fixed axis; rotationDegrees converts first,
	 * so 90 becomes about 1.5708.
	 */
	@FunctionalInterface public interface Axis {
		Axis XN = angle -> new Quaternionf().rotationX(-angle);
		Axis XP = angle -> new Quaternionf().rotationX(angle);
	   	Axis YN = angle -> new Quaternionf().rotationY(-angle);
	   	Axis YP = angle -> new Quaternionf().rotationY(angle);
	   	Axis ZN = angle -> new Quaternionf().rotationZ(-angle);
	   	Axis ZP = angle -> new Quaternionf().rotationZ(angle);
	   	
	    static Axis of(Vector3f axis) { return angle -> new Quaternionf().rotationAxis(angle, axis);}
	 
	    Quaternionf rotation(float angle);
	    default Quaternionf rotationDegrees(float degrees) {return rotation(degrees * ((float)Math.PI / 180F));}
	    
	}
}
