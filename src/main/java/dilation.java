/*
 * Program entry point, which reads an optional language flag and then builds the window on the
 * Swing event thread. The frame places the table's column headings and its "Outward"/"Return" row
 * labels at fixed pixel positions. It then adds the altrel animation panel, whose constructor
 * starts the animation thread. The positions line up with altrel's table image, which is drawn at
 * (85,90) with columns at x 10, 128 and 300. So the third heading at x 385 sits over the column at
 * 85 + 300. The language index ls is static and must be set before the constructor runs, because
 * the super call already reads Title[ls].
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class dilation extends JFrame {
    private static final long serialVersionUID = 207L;
    // Panel dimensions
    private int XE = 552;
    private int YE = 175;
    // Default background color
    private Color bg = new Color(220,220,220);
    // Language = English (0) or Portuguese (1); may be set from the command line
    private static int ls = 0;
    // Codebase
    private static String cb = "http://localhost/software/java_progs/altrel/";
    // Animation panel (positioned at 0,0)
    private altrel LG;
    // Labels
    private static String[] Title = {"Time Dilation Demonstrator",
                                     "Demonstrador de Dilatação do Tempo"};
    /**
     * Rows are indexed by ls; the first three entries are column headings, the last two are row
     * labels.
     */
    private static String[][] SA = 
        {{"Module Velocity","Phantom Velocity","Phantom Clock Speed","Outward:","Return:"},
         {"Veloc. do Módulo","Veloc. do Fantasma","Relógio do Fantasma","Saída:","Retorno:"}};
    private static String[] SB = new String[5];
    // Constructor
    public dilation() {
        // Frame title
        super(Title[ls]);
        // Application exits when the frame is closed
        this.setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        // Set size of window
        this.setPreferredSize(new Dimension(XE,YE));
        // On a JFrame this applies to the content pane, so each label below keeps exactly the
        // bounds it is given.
        this.setLayout(null);                 // For close placement
        this.setBounds(0,0,XE,YE);
        this.setBackground(bg);
        // Language selection
        for(int i=0;i<5;i++) SB[i] = SA[ls][i];
        // Container
        Container CP = this.getContentPane();
        // Labels
        JLabel l0 = new javax.swing.JLabel(SB[0]);
        CP.add(l0);
        l0.setBounds(85,65,145,20);
        JLabel l1 = new javax.swing.JLabel(SB[1]);
        CP.add(l1);
        l1.setBounds(230,65,170,20);
        JLabel l2 = new javax.swing.JLabel(SB[2]);
        CP.add(l2);
        l2.setBounds(385,65,160,20);
        JLabel l3 = new javax.swing.JLabel(SB[3],SwingConstants.RIGHT);
        CP.add(l3);
        l3.setBounds(10,93,70,20);
        JLabel l4 = new javax.swing.JLabel(SB[4],SwingConstants.RIGHT);
        CP.add(l4);
        l4.setBounds(10,115,70,20);
        // Animation panel
        LG = new altrel(XE,YE,ls);
        // Added after the labels, so it sits below them in z-order, even though its bounds cover
        // the whole content pane.
        CP.add(LG);
        // Show the frame
        setVisible(true);
    }
    // main()
    public static void main(String[] args){
        // argsValid runs first, so a "-pt" flag has set ls before the frame title and labels are
        // chosen.
        if(argsValid(args)){
            try{
                // invokeAndWait blocks main until the frame is built. An exception in the
                // constructor arrives wrapped, which is why its cause is printed as well.
                SwingUtilities.invokeAndWait(new Runnable(){
                    public void run(){
                        new dilation();
                    }
                });
            }
            catch(Exception e) {
                System.out.println("Couldn't create Swing GUI.");
                System.out.println("There's probably an error in the constructor");
                System.out.println("code of one of this class's child classes.");
                System.out.println(e);
                System.out.println(e.getCause());
            }
        }
    }
    // argsValid
    private static boolean argsValid(String[] arg){
        // If no command line arguments returns true
        if(arg.length == 0) return true;
        // Else checks
        String a = arg[0];
        // Check first argument
        if(a.indexOf("help")!=-1) {
           // Any first argument containing "help", such as "--help", prints this usage text and
           // returns false, so no window opens.
           System.out.println("This program accepts command line arguments to");
           System.out.println("set the annotation language of the application:");
           System.out.println("-en = show annotations in English.");
           System.out.println("-pt = mostre anotações no português.");
           return false;
        }
        // Only an exact "-pt" in the first argument switches to Portuguese. "-en", or anything
        // else, keeps English.
        if(a.equals("-pt")) ls = 1;
        return true;
    }
}
