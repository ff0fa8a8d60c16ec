/*
 * Turns a radio-button item event into a velocity change by passing its fixed index to the button
 * panel.
 */
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class velbut implements ItemListener {
    int id;
    butpan bp;
    //Constructor
    public velbut(int id, butpan bp) {
        this.id = id;
        this.bp = bp;
    }
    //ItemListener
    public void itemStateChanged(ItemEvent e) {
        // The event's state is not checked, so a deselection also triggers the call for its own
        // button.
        switch(id){
             case 0:{bp.selectVelocity(0);break;}
             case 1:{bp.selectVelocity(1);break;}
             case 2:{bp.selectVelocity(2);break;}
             case 3:{bp.selectVelocity(3);break;}
             case 4:{bp.selectVelocity(4);break;}
             case 5:{bp.selectVelocity(5);break;}
             case 6:{bp.selectVelocity(6);break;}
         }
    }
 }
