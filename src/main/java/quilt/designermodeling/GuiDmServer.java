/*
 * Builds the container used on both sides: 27 + 9 player slots followed by 64 grid slots that show
 * one 8x8 window of designInventory. The five-argument constructor wraps stores that are passed
 * in. The two-argument one makes new stores of 256 stacks, 5 ints and 4096 rotations. addSlot
 * places the slots for a window and records its layer in y, which method_7601 needs to turn a grid
 * slot into a full cell index sent on SetRotateServer. The client getters read positionData and
 * rotateData for GuiDmClient.
 */
package quilt.designermodeling;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1662;
import net.minecraft.class_1729;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1748;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1860;
import net.minecraft.class_2487;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_5421;
import net.minecraft.class_8786;

/**
 * Container with a grid of one-item slots backed by designInventory plus the player inventory.
 * positionData holds 5 synced ints: x, y, z, slot X and slot Z. rotateData holds 4096 rotations.
 */
public class GuiDmServer extends class_1729 < class_1263 > {

    public class_1263 designInventory;
    public class_1661 playerInventoryIn;
    public class_3913 positionData;
    public class_3913 rotateData;
    /**
     * Layer of the current window: the grid slots hold only layer-local indices 0 to 255, and
     * method_7601 adds 256 * y.
     */
    int y;
    public GuiDmServer( final int id, final class_1661 playerInventoryIn, final class_1263 designInventoryIn, final class_3913 positionData, final class_3913 rotateData )
    {
        super ( Register.menudm, id );
        // The inventory must hold at least 256 stacks and positionData 5 values.
        this.method_17359 ( designInventoryIn, 16 * 16 );
        this.method_17361 ( positionData, 5 );
        this.designInventory = designInventoryIn;
        this.positionData = positionData;
        this.rotateData = rotateData;
        this.playerInventoryIn = playerInventoryIn;
        this.method_17360 ( positionData );
        this.method_17360 ( rotateData );
        // Both constructors start on the window at slot X 0, layer 0 and slot Z 0.
        addSlot ( playerInventoryIn, designInventoryIn, 0, 0, 0 );
    }

    public GuiDmServer( final int id, final class_1661 playerInventoryIn )
    {
        super ( Register.menudm, id );
        final class_1263 designInventoryIn = new class_1277( 16 * 16 );
        final class_3913 positionData = new class_3919( 5 );
        final class_3913 rotateData = new class_3919( 16 * 16 * 16 );
        this.method_17359 ( designInventoryIn, 16 * 16 );
        this.method_17361 ( positionData, 5 );
        this.method_17361 ( rotateData, 16 * 16 * 16 );
        this.designInventory = designInventoryIn;
        this.positionData = positionData;
        this.rotateData = rotateData;
        this.playerInventoryIn = playerInventoryIn;
        this.method_17360 ( positionData );
        this.method_17360 ( rotateData );
        addSlot ( playerInventoryIn, designInventoryIn, 0, 0, 0 );
    }
    public void addSlot ( class_1661 playerInventoryIn , class_1263 designInventoryIn, int x, int y, int z)
    {
        this.y = y;
        for (int l = 0; l < 3; ++l) {
            for (int j1 = 0; j1 < 9; ++j1) {
                // Inventory indices 9 to 35 fill three rows at y 18, 36 and 54, and indices 0 to 8
                // fill a fourth row at y 76, each slot 18 pixels apart starting at x 88.
                this.method_7621(new class_1735 ( playerInventoryIn, j1 + l * 9 + 9, 8 + j1 * 18 + 80, 87 + l * 18 -14 - 55 ));
            }
        }
        for (int i1 = 0; i1 < 9; ++i1) {
            this.method_7621(new class_1735 ( playerInventoryIn, i1, 8 + i1 * 18 + 80, 76 ));
        }
        // 8x8 window into a 16x16 layer
        int index = 0 + x;
        final int rowOffset = z * 16;
        for(int j = 0; j<  (2 * 4); j++) {
            for(int k = 0; k <  (2 * 4); k++){
                // Each slot gets index x + 16 * z + column + 16 * row; x 3 and z 2 give 35 for the
                // first slot and 154 for the last. With x and z at most 8 the largest index is
                // 255, inside the 256 stacks.
                this . method_7621 ( new SlotCreate ( designInventoryIn, index + rowOffset, 31 + ( k * 18 ) - 15 -86, 3 + ( ( j ) * 18 ) -15 + 30 ) ); index ++;
            } index += 8; }
    }
    /**
     * Grid slot that returns 1 from method_7675. It accepts a stack only when the item's class is
     * exactly class_1747 or class_1748, or the item is one of two class_1802 constants, so
     * subclasses such as LikeVanillaItem fail the exact-class test.
     */
    public class SlotCreate extends class_1735
    {
        public SlotCreate ( class_1263 inventoryIn, int index, int xPosition, int yPosition )
        {
            super ( inventoryIn, index, xPosition, yPosition );
        }

        @Override
        public int method_7675 ( ) {
            return 1;
        }

        @Override
        public boolean method_7680 ( class_1799 stack )
        {
            return stack.method_7909 ().getClass ( ) == class_1747.class || stack.method_7909 ( ) == class_1802.field_8705
                    || stack.method_7909 ( ) == class_1802.field_8187 || stack.method_7909 ().getClass ( ) == class_1748.class;
        }
    }

    /**
     * Only SlotCreate slots do anything, and only when method_8608 is true. The sent Index is the
     * slot's method_34266 value plus 256 * y, so index 35 on layer 2 sends 547. Every call returns
     * class_1799.field_8037.
     */
    public class_1799 method_7601 ( class_1657 pPlayer, int pIndex )
    {
        if(method_7611 ( pIndex ).getClass () == SlotCreate.class)
        {
            final int layerOffset = 256 * y;
            final int id = method_7611 ( pIndex ).method_34266 () + (layerOffset);
             if(pPlayer.method_37908 ().method_8608 ())
            {
            final class_2487 data = new class_2487();
            data.method_10569 ( "getX" , this.getX () ); data.method_10569 ( "getY" , this.getY () ); data.method_10569 ( "getZ" , this.getZ () );
            data.method_10569 ( "Index", id );
            Dispatcher.sendToServer ( Dispatcher.SetRotateServer, PacketByteBufs.create ().method_10794 ( data ) );
        } }

        return class_1799.field_8037;
    }

    @Environment(EnvType.CLIENT)
    public int getX ( ) { return this.positionData.method_17390 ( 0 ); }
    @Environment(EnvType.CLIENT)
    public int getY ( ) { return this.positionData.method_17390 ( 1 ); }
    @Environment(EnvType.CLIENT)
    public int getZ ( ) { return this.positionData.method_17390 ( 2 ); }
    @Environment(EnvType.CLIENT)
    public int getSlotX ( ) { return this.positionData.method_17390 ( 3 ); }
    @Environment(EnvType.CLIENT)
    public int getSlotZ ( ) { return this.positionData.method_17390 ( 4 ); }
    /**
     * index must lie within the size of rotateData; GuiDmClient asks for at most 15 + 16 * 15 +
     * 256 * 15 = 4095.
     */
    @Environment(EnvType.CLIENT)
    public int getRotate ( int index )
    {
        return this.rotateData.method_17390 ( index );
    }

    @Override
    public void method_7654 ( class_1662 listener ) { }
    /**
     * Closing calls designInventory.method_5448; the other overrides here return fixed values, and
     * method_7597 accepts every player.
     */
    @Override
    public void method_7657 ( ) { this.designInventory.method_5448 ( ); }
    @Override
    public boolean method_7652 ( final class_8786<? extends class_1860<class_1263>> pRecipe ) { return false; }
    @Override
    public int method_7655 ( ) { return 0; }
    @Override
    public int method_7653 ( ) { return 0; }
    @Override
    public int method_7656 ( ) { return 0; }
    @Override
    public int method_7658 ( ) { return 256; }
    @Override
    public class_5421 method_30264 ( ) { return class_5421.field_25764; }
    @Override
    public boolean method_7597 ( class_1657 player ) { return true; }
    @Override
    public boolean method_32339 ( int slotId ) { return false; }
}
