import java.awt.Color;
import java.awt.Graphics;

//Class journey
class journey {
    // Internal controls
    private boolean mh=false,pa=false,ph=false,nl=false,
            bx1=false,bx2=false,bd1=false,bd2=false,flashed=false,wiped=false;
    /**
     * Lets the first call at mv 1.0 pass without wiping, so the strip is cleared on the second
     * call.
     */
    private boolean ftt = true;
    // Figure dimensions
    private static int X = 530,Y = 25;
    private int x1 = 0,x2 = 0,d1 = 0,d2 = 0;   
    /**
     * X1 and X2 are the module's outward and return positions; the phantom's are D1 = X1*pv and D2
     * = X2*pvr.
     */
    private double X1 = 0.0,X2 = X;
    private double D1 = 0.0,D2 = 0.0;
    // Velocities
    private double mv,mvr,pv,pvr;
    // Set velocities
    journey(double mv,double pv,double pvr) {
        // Module moves outwards at mv
        this.mv = mv;
        // Then returns at -mv
        mvr = -mv;
        // Phantom moves outwards at pv
        this.pv = pv;
        // Then returns at pvr
        this.pvr = pvr;
    }
    // Control methods
    boolean getmh() {return mh;}
    /**
     * True once the phantom has finished both legs; advance then frees this journey's slot.
     */
    boolean getah() {return (pa&&ph);}
    boolean getnl() {return nl;}
    void setnl() {nl = true;}
    // Draw methods
    void show(Graphics g) {
        // Erase pre-existing
        g.setColor(Color.lightGray);
        if(mv==1.0 && !wiped) {
            if(ftt) ftt = false;
            else {  g.fillRect(0,0,X,Y);
                    wiped = true;
                    g.setColor(Color.black);
            }
        }
        else {
            // Redrawing the last step's lines in light grey erases them.
            if(bx1) {g.drawLine(x1,0,x1,Y); bx1 = false;}
            if(bx2) {g.drawLine(x2,0,x2,Y); bx2 = false;}
            if(bd1) {g.drawLine(d1,0,d1,Y); bd1 = false;}
            if(bd2) {g.drawLine(d2,0,d2,Y); bd2 = false;}
        }
        // Outward journeys
        if(D1<X) {
            // Module
            if((X1+=1.0)<X) {
                // The module moves one pixel per call, so the outward leg takes about 530 calls.
                g.setColor(Color.black);
                x1 = (int)X1;
                g.drawLine(x1,0,x1,Y);
                bx1 = true;
            }
            // Phantom outward
            D1 = X1*pv;
            // Example: mv 0.5 gives pv ≈ 0.667, so with the module at 300 the phantom is drawn at
            // 200.
            if(D1<X&&D1>0.0) {
                g.setColor(Color.white);
                d1 = (int)D1;
                g.drawLine(d1,0,d1,Y);
                bd1 = true;
            }
        }
        // Phantom outward journey finished
        else pa = true;
        // Return journeys
        if(X1>X) {
            // Module
            if((X2-=1.0)<X&&X2>0.0) {
                g.setColor(Color.black);
                x2 = (int)X2;
                g.drawLine(x2,0,x2,Y);
                bx2 = true;
            }
            // Reach home
            else { mh = true;
                   // Fast motion indication
                   if(mv==1.0 && !flashed) {
                       g.setColor(Color.white);
                       g.fillRect(10,4,500,16);
                       flashed = true;
                   }
            }
            // Phantom return
            D2 = X2*pvr;
            // With pvr 2.0 the phantom shows only while X2 is under 265. An infinite or negative
            // pvr never draws it and marks the return finished.
            if(D2<X&&D2>0.0) {
                g.setColor(Color.white);
                d2 = (int)D2;
                g.drawLine(d2,0,d2,Y);
                bd2 = true;
            }
            // Phantom return finished
            else ph = true;
        }
    }
 }
