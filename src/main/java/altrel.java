import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * Panel that drives the animation on its own thread. Journeys draw into the image IB and results
 * go into the table TB; paint only copies both to the screen.
 */
public class altrel extends JPanel
                       implements Runnable {
    // Other constants
    private static final int
    SL = 16;                                  // Assumed maximum string length
    // Data
    private Font font =
        new Font("System", Font.BOLD, 13);
    /**
     * Stays true until the first processing pass, which calls selectVelocity instead of advance so
     * that a first journey and the table exist.
     */
    private boolean FTT = true;
    private int XE = 552;                     // Panel width
    private int YE = 175;                     // Panel height
    private int mp = 6;                       // Number of module journeys in progress
    private int ds = 0;                       // Default velocity index
    private int ls = 0;                       // Language = English (0) or Portuguese (1)
    /**
     * Counted down once per loop pass of at least st ms, so processing starts after about 50
     * passes.
     */
    private int delay = 50;                   // Delay before advancing to next slice of animation
    private int XEI = 530;                    // Image width
    private int YEI = 25;                     // Image height
    private int XOI = 10;                     // Image origin
    private int YOI = 35;                     // Image origin
    private int XET = 455;                    // Table width
    private int YET = 50;                     // Table height
    private int XOT = 85;                     // Table origin
    private int YOT = 90;                     // Table origin
    private long[] P = {30L,30L,30L,30L,30L,10L,10L};   // Advance rate
    /**
     * Evaluated when fields are initialised, while ds is still 0, so p starts at 30.
     */
    private long p = P[ds];                   // Selected advance rate
    private long t = 0, δT = 0, st = 10;      // Timing
    private double[] MV = {0.1,0.5,0.8,1.0,1.2,5.0,9.9};  // Module velocities
    private double mv, mvr;                   // Module velocities, outward & return
    private double pv, pvr;                   // Phantom velocities, outward & return
    private double TDo = 0.0, TDr = 0.0;      // Time dilation, outward & return
    private BufferedImage IB = null;          // Image
    private BufferedImage TB = null;          // Table
    private Graphics2D gi = null;             // Paintbrush for image
    private Graphics2D gt = null;             // Paintbrush for table
    /**
     * Sized from mp when fields are initialised, giving six slots.
     */
    private journey[] MP = new journey[mp];   // Journeys in progress
    private journey r;                        // Current journey
    // Panel
    private butpan bp;
    // Animation thread
    private Thread T;
    // Constructor
    altrel(int XE,int YE, int ls) {
        // Remember panel size
        this.XE = XE; this.YE = YE;
        // Remember language
        this.ls = ls;
        // Remember default velocity
        ds = 0;
        // Prepare for direct placement of components
        setLayout(null);
        // Set panel position and size
        this.setBounds(0,0,XE,YE);
        // Create an image for running animation
        IB = new BufferedImage(XEI,YEI,BufferedImage.TYPE_INT_RGB);
        gi = IB.createGraphics();
        // Create a table for results
        TB = new BufferedImage(XET,YET,BufferedImage.TYPE_INT_RGB);
        gt = TB.createGraphics();
        gt.setFont(font);
        // Add the button panel
        bp = new butpan(this,ds,ls);
        this.add(bp);
        bp.setBounds(0,0,550,30);
        // Start running
        T = new Thread(this);
        T.start();
        // Time for start
        t = System.currentTimeMillis() + p;
    }
    // paint
    public void paint(Graphics g) {
        g.drawImage(IB,XOI,YOI,null);
        g.drawImage(TB,XOT,YOT,null);
        bp.repaint();
    }
    // Animation thread run()
    public void run() {
        // T is private and never set to null here, so the loop runs for the life of the program.
        while(T!=null) {
            δT = t - System.currentTimeMillis();
            if(δT < st)
                δT = st;
            try{Thread.sleep(δT);}
            catch(InterruptedException e) {}
            t = System.currentTimeMillis()+p;
            // Delay before processing
            delay--;
            // Processing
            if(delay<=0) {
                // Initialise
                if(FTT) {
                   // ds is 0 here, so the first velocity shown is MV[0], 0.1 c.
                   selectVelocity(ds);
                   FTT = false;
                }
                // Advance journeys
                else
                    advance();
            }
        }
    }
    /**
     * Moves every live journey one step. When its module is home, a journey first spawns a
     * successor, once; after that its slot is freed when both phantom legs are done.
     */
    synchronized void advance() {
        // Advance module journeys
        for(int i=0; i<mp; i++) {
            r = MP[i];
            if(r!=null) {
                r.show(gi);
                this.repaint();
                // If no slot was free, nl stays false and the spawn is retried on the next pass.
                if(r.getmh()) {
                     if(!r.getnl())newJourney(i);
                     else if(r.getah())MP[i] = null;
                }
            }
        }
    }
    //newJourney
    private void newJourney(int i) {
        // Probes at most mp slots, starting after i and wrapping; for i = 5 and mp = 6 the first
        // slot tried is 0.
        for(int n=0;n<mp; n++) {
            i++;
            if(i>=mp) i = 0;
            if(MP[i]==null) {
                MP[i] = new journey(mv,pv,pvr);
                // r is the journey advance is processing, so only a successful placement marks it
                // as having spawned.
                r.setnl(); break;
            } 
        }
    }
    // selectVelocity
    synchronized void selectVelocity(int ds) {
        // Set module and phantom velocities
        mv = MV[ds]; p = P[ds];
        mvr = -mv;
        // Worked values: mv 0.5 gives pv ≈ 0.667 and pvr 2.0; mv 1.0 gives pv 0.5 and, as 1.0 +
        // mvr is 0.0, pvr Infinity; mv 5.0 gives pvr -0.25.
        pv = 1.0/(1.0 + mv);
        TDo = pv;
        pvr = 1.0/(1.0 + mvr);
        TDr = pvr;
        // Clear all previous journeys; make a new one
        for(int i=0; i<mp; i++) MP[i] = null;
        // Only slot 0 starts filled; the others fill as journeys spawn successors.
        MP[0] = new journey(mv,pv,pvr);
        gt.setColor(Color.black);
        gt.fillRect(0,0,XET,YET);
        gt.setColor(Color.white);
        // Clear all image elements; show new figures
        showFigures(19,mv,pv*mv,TDo);
        // 19 and 41 are text baselines for the outward and return rows in the 50-pixel-high table.
        showFigures(41,mvr,pvr*mvr,TDr);
        gi.setColor(Color.lightGray);
        gi.fillRect(0,0,XEI,YEI);
        this.repaint();
    }
    private void showFigures(int y,double mv,double x,double TD){
        // Composes a table row for the selected velocity
        String l1 = mv + "";
        // Double.toString can give long digit strings or "-Infinity", hence the later truncation
        // to SL characters.
        String l2 = x + "";
        String l3 = TD + "";
        if(ls==1) {
            // Portuguese uses a decimal comma
            l1 = l1.replace('.', ',');
            l2 = l2.replace('.', ',');
            l3 = l3.replace('.', ',');
        }
        // A leading space stands in for the minus sign so positive and negative figures line up.
        if(mv>=0.0) l1 = " " + l1;
        if(x>=0.0) l2 = " " + l2;
        if(TD>=0.0) l3 = " " + l3;
        // Truncation counts the padding space. l1 is left whole because its values come from the
        // short MV list.
        if(l2.length()>SL) l2 = l2.substring(0,SL);
        if(l3.length()>SL) l3 = l3.substring(0,SL);
        // Column positions 10, 128 and 300 sit under the headings the frame places.
        gt.drawString((l1+"c"),10,y);
        gt.drawString((l2+"c"),128,y);
        gt.drawString(l3,300,y);
    }
}
