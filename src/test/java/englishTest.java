/*
 * Launches the program once with no arguments for every test in the class, captures whether "0.1
 * c" was selected, then waits until the panel's start-up selection has finished. The tests then
 * check the window's title and texts, what a velocity click computes, redraws and resets, and that
 * a faster velocity moves the first journey further in one second. The frame and panel are static
 * and shared, so each test's clicks stay in effect for the tests after it.
 */
import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Starts the program with no argument and uses its velocity buttons. */
public class englishTest {
    private static dilation frame;
    private static altrel panel;
    private static boolean firstSelectedAtStart;

    @BeforeClass
    public static void start() throws Exception {
        frame = gui.start();
        // Read right after launch, because tests share the frame and any later click changes what
        // isSelected reports.
        firstSelectedAtStart = gui.button(frame, "0.1 c").isSelected();
        panel = (altrel)gui.get(frame, "LG");
        // The panel selects its first velocity after a start-up delay, overriding any earlier choice
        while((Boolean)gui.get(panel, "FTT")) Thread.sleep(20);
    }

    @AfterClass
    public static void close() {
        frame.dispose();
    }

    @Test
    public void opensTheEnglishWindow() {
        assertTrue(frame.isVisible());
        assertEquals("Time Dilation Demonstrator", frame.getTitle());
        assertTrue(gui.texts(frame).containsAll(Arrays.asList(
            "Module Velocity", "Phantom Velocity", "Phantom Clock Speed", "Outward:", "Return:",
            "0.1 c", "0.5 c", "0.8 c", "1.0 c", "1.2 c", "5.0 c", "9.9 c")));
        assertTrue(firstSelectedAtStart);
    }

    @Test
    public void choosingAVelocityFillsTheTableAndRestartsTheAnimation() throws Exception {
        BufferedImage table = (BufferedImage)gui.get(panel, "TB");
        // A 455x50 snapshot from the table's top-left corner, compared after the click to show
        // that the table was redrawn.
        int[] before = table.getRGB(0, 0, 455, 50, null, 0, 455);
        // The first journey from before the click, kept to prove that the click puts a new object
        // in slot 0.
        Object old = ((Object[])gui.get(panel, "MP"))[0];
        gui.click(frame, "0.5 c");
        double pv = (Double)gui.get(panel, "pv");
        // This pins pv to 2/3, since 2/3 × 0.5 = 1/3 within 1e-9.
        assertEquals(1.0/3.0, pv * 0.5, 1e-9);                     // phantom velocity
        assertEquals(2.0/3.0, (Double)gui.get(panel, "TDo"), 1e-9); // clock speed, outward
        assertEquals(2.0, (Double)gui.get(panel, "TDr"), 1e-9);     // clock speed, return
        assertFalse(Arrays.equals(before, table.getRGB(0, 0, 455, 50, null, 0, 455)));
        Object[] MP = (Object[])gui.get(panel, "MP");
        assertNotSame(old, MP[0]);
        assertEquals(0.5, (Double)gui.get(MP[0], "mv"), 0.0);
        // Every slot after the first must be empty, so choosing a velocity clears the slots
        // instead of adding to them.
        for(int i=1; i<MP.length; i++) assertNull(MP[i]);
        gui.click(frame, "1.0 c");
        // Delta 0 is enough here because positive infinity equals itself.
        assertEquals(Double.POSITIVE_INFINITY, (Double)gui.get(panel, "TDr"), 0.0);
    }

    @Test
    public void eachVelocityAdvancesAtItsOwnRate() throws Exception {
        double fast = stepsInOneSecond("5.0 c"), slow = stepsInOneSecond("0.1 c");
        // Requiring only more than twice the progress leaves room for timing jitter in the
        // one-second sleep.
        assertTrue(fast + " steps at 5.0 c against " + slow + " at 0.1 c", fast > 2 * slow);
    }

    /**
     * Selects the velocity, takes the new first journey and returns how far its X1 moved while the
     * panel's own thread ran for one second.
     */
    private double stepsInOneSecond(String velocity) throws Exception {
        gui.click(frame, velocity);
        Object j = ((Object[])gui.get(panel, "MP"))[0];
        double x = (Double)gui.get(j, "X1");
        Thread.sleep(1000);
        return (Double)gui.get(j, "X1") - x;
    }
}
