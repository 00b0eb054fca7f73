/*
 * Draws and drives the view of a GuiDmServer container: an 8x8 window over one 16x16 layer of a
 * 16x16x16 grid, with column, row and layer numbers, two drag strips and six buttons. The counters
 * slotX, slotZ and slotY pick the window. Buttons, keys and drags change them, after which
 * moveSlots rebuilds the container's slots and the three counters are sent on ControlServer. Each
 * visible cell prints a letter and a colour taken from con.getRotate. The two closing keys send
 * the block position on SendGenServer.
 */
package quilt.designermodeling;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1661;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3936;
import net.minecraft.class_4185;
import net.minecraft.class_465;

public class GuiDmClient extends class_465 <GuiDmServer> implements class_3936 < GuiDmServer >
{
    private static final class_2960 GUI_TEXTURE = new class_2960 ( "designermodeling:textures/gui/dm.png" );

    GuiDmServer con;
    class_1661 inv;
    /**
     * slotX and slotZ stay within 0 to 8 and slotY within 0 to 15; a window that starts at 8 ends
     * on column 15, the last of 16.
     */
    int slotX,slotY,slotZ;
    /**
     * Pixel offset of each of the nine window positions along a drag strip: 15 * n for n from 0 to
     * 7, then 127 instead of 120 for n 8.
     */
    List < Integer > pageList= new ArrayList<> ( );
    public GuiDmClient ( GuiDmServer con , class_1661 inv , class_2561 titleIn )
    {
        // The title is built from an empty string; titleIn is not used.
        super ( con, inv, class_2561.method_43471("") );

        this.con=con;
        this.inv=inv;
        slotX=0;slotY=0;slotZ=0;
        for ( int n = 0; n<= 2 * 4 ; n++ )
        {
            pageList.add ( n >= 2 * 4 ? 127 : 15 * n);
        }
    }
    @Override
    public void method_25394 ( class_332 graphics , int mouseX , int mouseY , float partialTicks )
    {
        method_25420 ( graphics, mouseX, mouseY, partialTicks );
        method_2389 ( graphics, partialTicks, mouseX, mouseY );
        super .method_25394 ( graphics, mouseX, mouseY, partialTicks );
    }

        @Override
    protected void method_2388 ( class_332 graphics , int mouseX , int mouseY ) { }
    protected void method_2389 ( class_332 graphics , float partialTicks , int mouseX , int mouseY )
    {
                                                                         // i and j centre the container box, and every
                                                                         // drawing position below is an offset from them; the
                                                                         // texture itself starts 86 pixels left of i.
                                                                         int i = ( this.field_22789 -  this.field_2792 ) / 2;
        int j = ( this.field_22790 - this.field_2779 ) / 2;
        graphics.method_25290 ( GUI_TEXTURE, i -86, j, 0 , 0 , 342, 183 , 342, 256 );

        int k = 0 ;
        // Column labels show slotX + l + 1, 18 pixels apart, so slotX 8 shows 9 to 16; two-digit
        // numbers are drawn 2 pixels further left.
        for ( int l = 0; l < (2 * 4) ; l++ )
        {
            int m = 1 + l + slotX;
            graphics.method_51439 ( this.field_22793, class_2561.method_43471 ( "" + (m) ), i - ( ( m )< 10 ? 64 : 66 )+k,
                    j + 23 -17   , 255 , false );

            k += 18 ;
        }
        // After the loop k is 144, which puts this letter just to the right of the eighth column
        // label.
        graphics.method_51439 ( this.field_22793, class_2561.method_43471 ( "Z" ), i -64+k-1, j + 23 -17, 255 , false );

        k = 0;
        graphics.method_51439 ( this.field_22793, class_2561.method_43471 ( "X" ), i -80, j + 165, 16711680 , false );
        // Row labels show slotZ + l + 1 down the left side, 18 pixels apart, with the same 2-pixel
        // shift for two digits.
        for ( int l = 0; l < (2 * 4) ; l++ )
        {
            int m = 1 + l + slotZ;
            graphics.method_51439 ( this.field_22793, class_2561.method_43471 ( "" + (m) ), i - ( (  m )< 10 ? 80 : 82 ), j + 23 + k, 16711680 , false );

            k += 18;
        }
        // Y
        int layer = slotY + 1;
        graphics.method_51439 ( this.field_22793, class_2561.method_43471 ( "Y" ), i + 120, j + 130, 65280, false );
        graphics.method_51439 ( this.field_22793, class_2561.method_43471 ( "" + ( layer ) ), i + 128, j + 130, 65280, false );

        int w = 0;
        int h = 0;
        // The cell index is slotX + col + 16 * (slotZ + row) + 256 * slotY. After 8 cells, index +=
        // 8 skips the rest of the 16-wide row. For example, slotX 2, slotZ 1 and slotY 0 make the
        // first cell 18.
        int index = slotX;
        final int layerOffset = slotY * 256 ;
        final int rowOffset = slotZ * 16;
        for ( int hh = 1; hh < 9 ; hh++ )
        {
            for ( int ww = 1; ww < 9; ww++ )
            {
                final int id = index + rowOffset + layerOffset;
                int myColor = 16777215;
                String front = "";
                // The second test overrides the first: rotations 0 to 3 keep 16777215, 4 to 7 get
                // 8912896, and 8 or more get 136.
                if(con.getRotate(id) > 3){myColor = 8912896;}
                if(con.getRotate(id) > 7){myColor = 136;}
                 // Within 0 to 11 the letter follows the rotation modulo 4: 0 gives F, 1 gives L,
                 // 2 gives B and 3 gives R. For example, rotation 6 prints B in colour 8912896,
                 // and values outside 0 to 11 print nothing.
                 if(con.getRotate(id) ==0||con.getRotate(id) ==0+4||con.getRotate(id) ==0+8){front = "F";
                } else if(con.getRotate(id) ==1||con.getRotate(id) ==1+4||con.getRotate(id) ==1+8){front = "L";
                } else if(con.getRotate(id) ==2||con.getRotate(id) ==2+4||con.getRotate(id) ==2+8){front = "B";
                } else if(con.getRotate(id) ==3||con.getRotate(id) ==3+4||con.getRotate(id) ==3+8){front = "R";}
                graphics.method_51439 ( this.field_22793, class_2561.method_43471 ( front ), i-64+w, j+23+h, myColor, false );
                index ++;
                w += 18;
            }

            index += 8;
            h += 18;
            w = 0;
        }
        // The tabs mark the window on the two strips with the same offsets as pageList: slotZ 3
        // moves the vertical tab 45 pixels down, and slotX 8 moves the horizontal tab 127 pixels
        // right.
        graphics.method_25302 ( new class_2960 ( "designermodeling:textures/gui/tabs.png" ), ( this. field_22789 / 2 ) -14, ( this.field_22790 / 2 ) -65 + ( slotZ < 2 * 4 ? 15 * slotZ : 127 ), 0 , 0 , 12 , 15 );
        graphics.method_25302 ( new class_2960 ( "designermodeling:textures/gui/tabs.png" ), ( this. field_22789 / 2 ) -158 + (slotX < 2 * 4 ? 15 * slotX : 127 ), ( this.field_22790 / 2 ) + 79, 12 , 0 , 15 , 12 );
    }

    @Override
    public boolean method_25403 ( double x , double y , int button , double dragX , double dragY )
    {
        // Drags count only inside two strips measured from the screen centre, with the pointer
        // truncated to int. A 12 by 142 strip at (i - 13, j - 64) drives slotZ, and a 142 by 12
        // strip at (i - 158, j + 79) drives slotX.
        final int i = this .field_22789 / 2;
        final int j = this .field_22790 / 2;
        //Y
        if ((int)x > (i-13) && (int)x < (i-13) + 12 && (int)y > (j-64) && (int)y < j-64 + 142)
        {
            // A downward drag steps once the pointer passes the next position's offset, and an
            // upward drag once it is above the previous offset plus 15. With slotZ 2, down needs y
            // past j - 64 + 45 and up needs y below j - 64 + 30. At the ends the index is held, so
            // pageList is never read past 8 or below 0.
            draggingY ( dragY > 0 && (int)y > (j-64) + pageList.get ( slotZ + ( slotZ < 8 ? 1 : 0 ) ), dragY < 0 && (int)y < j-64+15 + pageList.get ( slotZ - ( slotZ >0 ? 1 : 0 ) ) );
        } // X
        if ((int)x > (i-158) && (int)x < (i-158) + 142 && (int)y > (j+79) && (int)y < (j+79) + 12)
        {
            draggingX( dragX > 0 && (int)x > (i-158) + pageList.get ( slotX + ( slotX < 8 ? 1 : 0 ) ), dragX < 0 && (int)x < (i-158)+15 + pageList.get ( slotX - ( slotX >0 ? 1 : 0 ) ) );
        }
        return super .method_25403 ( x , y , button , dragX , dragY );
    }
    /**
     * Moves slotX one step within 0 to 8; the slots are rebuilt and the counters sent only when a
     * step was actually taken.
     */
    private void draggingX( boolean right , boolean left )
    {
        if ( right && slotX < 2 * 4 ){ slotX++; final class_2487 data = new class_2487();
            data.method_10569 ( "SlotX", slotX );
            data.method_10569 ( "SlotY", slotY ); data.method_10569 ( "SlotZ", slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ().method_10794 ( data ) ); }
        if ( left && slotX > 0 ){ slotX--;final class_2487 data = new class_2487();
            data.method_10569 ( "SlotX", slotX ); data.method_10569 ( "SlotY", slotY );
            data.method_10569 ( "SlotZ", slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ().method_10794 ( data ) ); }
    }
    /**
     * Drives slotZ within 0 to 8, like draggingX does for slotX.
     */
    private void draggingY( boolean down , boolean up )
    {
        if ( down && slotZ < 2 * 4 ){ slotZ++; final class_2487 data = new class_2487();
            data.method_10569 ( "SlotX", slotX ); data.method_10569 ( "SlotY", slotY ); data.method_10569 ( "SlotZ", slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ().method_10794 ( data ) ); }
        if ( up && slotZ > 0 ){ slotZ--;final class_2487 data = new class_2487();
            data.method_10569 ( "SlotX", slotX ); data.method_10569 ( "SlotY", slotY );
            data.method_10569 ( "SlotZ", slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ().method_10794 ( data ) ); }
    }

    @Override
    protected void method_25426()
    {
        super.method_25426();
        // Each button handler calls method_25426 before its own work, so every click runs this
        // method again and adds all six buttons anew.
        method_37067();

        // Page Up and Page Down step slotY within 0 to 15; the slots are rebuilt and the counters
        // sent even when a limit blocks the step.
        addButton ( button ( this.field_22789 / 2 + 5, this.field_22790 / 2 + 20, 60, 20, class_2561.method_43471 ( "Page Up" ), button -> { method_25426 ( ); if ( slotY < 15 ){ slotY++; } final class_2487 data = new class_2487( );
            data.method_10569 ( "SlotX", slotX ); data.method_10569 ( "SlotY", slotY ); data.method_10569 ( "SlotZ", slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ().method_10794 ( data ) ); } ) );
        addButton ( button ( this.field_22789 / 2 + 5, this.field_22790 / 2 + 60, 60, 20, class_2561.method_43471 ( "Page Down" ), button -> { method_25426 ( ); if ( slotY > 0 ){ slotY--; } final class_2487 data = new class_2487();
            data.method_10569 ( "SlotX", slotX );
            data.method_10569 ( "SlotY", slotY );
            data.method_10569 ( "SlotZ", slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ().method_10794 ( data ) ); } ) );

        // Up and Down step slotZ, and Left and Right step slotX, each within 0 to 8, with the same
        // rebuild and send.
        addButton ( button ( this.field_22789 / 2 + 99, this.field_22790 / 2 + 30, 30, 20, class_2561.method_43471 ( "Up" ), button -> { method_25426 ( ); if ( slotZ > 0 ){ slotZ--; } final class_2487 data = new class_2487();
            data.method_10569 ( "SlotX", slotX );
            data.method_10569 ( "SlotY", slotY );
            data.method_10569 ( "SlotZ", slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ().method_10794 ( data ) ); } ) );
        addButton ( button ( this.field_22789 / 2 + 67, this.field_22790 / 2 + 52, 30, 20, class_2561.method_43471 ( "Left" ), button -> { method_25426 ( ); if ( slotX > 0 ){ slotX--; } final class_2487 data = new class_2487();
            data.method_10569 ( "SlotX", slotX );
            data.method_10569 ( "SlotY", slotY );
            data.method_10569 ( "SlotZ", slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ().method_10794 ( data ) ); } ) );
        addButton ( button ( this.field_22789 / 2 + 99, this.field_22790 / 2 + 52, 30, 20, class_2561.method_43471 ( "Down" ), button -> { method_25426 ( ); if ( slotZ < 2 * 4 ){ slotZ++; } final class_2487 data = new class_2487();
            data.method_10569 ( "SlotX", slotX );
            data.method_10569 ( "SlotY", slotY );
            data.method_10569 ( "SlotZ", slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ().method_10794 ( data ) ); } ) );
        addButton ( button ( this.field_22789 / 2 + 131, this.field_22790 / 2 + 52, 30, 20, class_2561.method_43471 ( "Right" ), button -> { method_25426 ( ); if ( slotX < 2 * 4 ){ slotX++; } final class_2487 data = new class_2487();
            data.method_10569 ( "SlotX", slotX );
            data.method_10569 ( "SlotY", slotY );
            data.method_10569 ( "SlotZ", slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ().method_10794 ( data ) ); } ) );
    }

    /**
     * Points the client's design slots at the window shown, as PacketControlServer does on the
     * server, so that a shift-click on the client names the cell it shows.
     */
    private void moveSlots ( )
    {
        // field_7761 is cleared before con.addSlot creates the 36 player slots and 64 grid slots
        // for the new window.
        con.field_7761.clear ( );
        con.addSlot ( con.playerInventoryIn, con.designInventory, slotX, slotY, slotZ );
    }

    private void addButton ( final class_4185 b ) {
        this.method_37063 ( b );
        this.method_37060 ( b );
    }

    /**
     * Builds a button with label t and handler e at x, y, sized w by h; addButton then hands it to
     * both method_37063 and method_37060.
     */
    public class_4185 button ( int x, int y, int w, int h, class_2561 t, class_4185.class_4241 e )
    {
        return class_4185.method_46430(t, e).method_46433(x, y).method_46437(w, h).method_46431();
    }
    /**
     * Every key returns true except the two closing keys, which return the result from super; keys
     * not listed here are never passed on to super.
     */
    @Override
    public boolean method_25404 ( int keyCode , int scanCode , int modifiers )
    {
        // 256 esc, 69 e
        if ( keyCode == 256 || keyCode == 69 ) {
            // The SendGenServer packet carries the block coordinates read from positionData and is
            // sent from a new thread, while the key itself still goes to super.
            final Runnable task = () -> {
                class_2487 data = new class_2487 ( );
                data.method_10569 ( "getX" , con.getX ( ) ); data.method_10569 ( "getY" , con.getY ( ) ); data.method_10569 ( "getZ" , con.getZ ( ) );
                Dispatcher.sendToServer ( Dispatcher.SendGenServer, PacketByteBufs.create ( ).method_10794 ( data ) ); };
                new Thread ( task ).start ( );
             return super.method_25404 ( keyCode, scanCode, modifiers ); }
        // 263 and 262 step slotX, 265 and 264 step slotZ, and 266 and 267 step slotY, within the
        // same limits as the buttons; the counters are sent even when a limit blocks the step.
        if ( keyCode == 263 || keyCode == 262 || keyCode == 265 || keyCode == 264 || keyCode == 266 || keyCode == 267 )
        {
            if ( keyCode == 263 && slotX > 0 ){ slotX--; } else if ( keyCode == 262 && slotX < 2 * 4 ){ slotX++; }
            else if ( keyCode == 265 && slotZ > 0 ){ slotZ--; } else if ( keyCode == 264 && slotZ < 2 * 4 ){ slotZ++; }
            else if ( keyCode == 266 && slotY < 15 ){ slotY++; } else if ( keyCode == 267 && slotY > 0 ){ slotY--; }
            final class_2487 data = new class_2487();
            data.method_10569 ( "SlotX" , slotX ); data.method_10569 ( "SlotY" , slotY ); data.method_10569 ( "SlotZ" , slotZ );
            moveSlots ( );
            Dispatcher.sendToServer ( Dispatcher.ControlServer, PacketByteBufs.create ( ).method_10794 ( data ) );
        } return true;
    }
}
