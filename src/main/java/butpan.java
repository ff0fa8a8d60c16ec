/*
 * Builds the "Velocity" label and seven mutually exclusive radio buttons, one per velocity, with
 * the button at index ds checked at start. Each button gets a velbut listener that carries its
 * index back into selectVelocity here. That method passes the index on to the owning altrel panel,
 * which clears its journeys and redraws the results table for the new velocity.
 */
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

class butpan extends JPanel {
     // ap = altrel panel
     private altrel ap;
     // butpan()
     butpan(altrel ap,int ds,int ls) {
         // Save parent
         this.ap = ap;
         // Set default velocity
         boolean[] b = {false,false,false,false,false,false,false};
         // ds must lie in 0..6 and ls in 0..1, or the array reads here and below throw before any
         // component is built.
         b[ds] = true;
         // Set language
         String[] L0 = {"Velocity:","Velocidade:"};
         String L1 = L0[ls];
         // Order matches altrel's MV table, so button k selects velocity MV[k]; for example,
         // button 3 reads "1.0 c".
         String[] L2 = {"0.1","0.5","0.8","1.0","1.2","5.0","9.9"};
         String[] L3 = new String[7];
         if(ls==1) {
            // Portuguese uses a decimal comma
            for(int k=0;k<=6;k++)
                L3[k] = L2[k].replace('.', ',');
            // With ls 1, "0.5" becomes "0,5", matching the decimal comma altrel uses in its table.
            L2 = L3;
         }
         // Label 
         JLabel Jl = new JLabel(L1);
         this.add(Jl);
         // Group buts
         ButtonGroup bg = new ButtonGroup();
         // Velocity buts
         JRadioButton rb0,rb1,rb2,rb3,rb4,rb5,rb6;
         rb0 = new javax.swing.JRadioButton(L2[0] + " c",b[0]);
         rb1 = new javax.swing.JRadioButton(L2[1] + " c",b[1]);
         rb2 = new javax.swing.JRadioButton(L2[2] + " c",b[2]);
         rb3 = new javax.swing.JRadioButton(L2[3] + " c",b[3]);
         rb4 = new javax.swing.JRadioButton(L2[4] + " c",b[4]);
         rb5 = new javax.swing.JRadioButton(L2[5] + " c",b[5]);
         rb6 = new javax.swing.JRadioButton(L2[6] + " c",b[6]);
         bg.add(rb0);
         bg.add(rb1);
         bg.add(rb2);
         bg.add(rb3);
         bg.add(rb4);
         bg.add(rb5);
         bg.add(rb6);
         this.add(rb0);
         this.add(rb1);
         this.add(rb2);
         this.add(rb3);
         this.add(rb4);
         this.add(rb5);
         this.add(rb6);
         rb0.addItemListener(new velbut(0,this));
         rb1.addItemListener(new velbut(1,this));
         rb2.addItemListener(new velbut(2,this));
         rb3.addItemListener(new velbut(3,this));
         rb4.addItemListener(new velbut(4,this));
         rb5.addItemListener(new velbut(5,this));
         rb6.addItemListener(new velbut(6,this));
     }
     /**
      * altrel.selectVelocity is synchronized like its advance step, so a click waits for any
      * animation step that is running.
      */
     void selectVelocity(int ds) {
         ap.selectVelocity(ds);
     }
 }
