/*
 * Draws journeys onto a 530x25 strip that is reset to light grey before each test, then reads
 * pixels on row 12 to find the black module and the white phantom. Two tests call journey.show
 * directly, one call per step. The third builds an altrel, sets its T field to null and waits for
 * the old thread to end. It then calls advance by hand so that step counts are exact.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Before;
import org.junit.Test;

/** The animation strip: journeys drawn on a 530x25 image, and the slots altrel keeps them in. */
public class journeyTest {
    /**
     * Both TYPE_INT_RGB pixels and opaque Colors report alpha 255, so these ints compare directly
     * with getRGB.
     */
    private static final int GREY = Color.lightGray.getRGB(), WHITE = Color.white.getRGB(),
        BLACK = Color.black.getRGB();
    private BufferedImage strip = new BufferedImage(530, 25, BufferedImage.TYPE_INT_RGB);
    /**
     * JUnit creates a new instance for each test, so every test gets its own strip and graphics.
     */
    private Graphics2D g = strip.createGraphics();

    @Before
    public void clear() {
        g.setColor(Color.lightGray);
        g.fillRect(0, 0, 530, 25);
    }

    private void show(journey j, int steps) {
        for(int i=0; i<steps; i++) j.show(g);
    }

    @Test
    public void moduleAndPhantomMoveAlongTheStripAndComeHome() {
        // pv = 1/1.5 = 2/3, the same phantom velocity englishTest expects for 0.5 c.
        double pv = 1.0/(1.0 + 0.5);
        journey j = new journey(0.5, pv, 2.0);
        show(j, 300);
        assertEquals(BLACK, strip.getRGB(300, 12));
        // After 300 steps the phantom is at 300 × 2/3 = 200.
        assertEquals(WHITE, strip.getRGB((int)(300 * pv), 12));
        assertEquals(GREY, strip.getRGB(299, 12));                  // last step's line erased
        show(j, 500);                                                // 800: 270 steps into the return
        assertEquals(BLACK, strip.getRGB(260, 12));
        assertEquals(WHITE, strip.getRGB(520, 12));
        // 300 + 500 + 259 = 1059 steps, and the module is not home yet; the 1060th step brings it
        // home.
        show(j, 259);
        assertFalse(j.getmh());
        show(j, 1);
        assertTrue(j.getmh());
    }

    @Test
    public void atLightSpeedTheHomecomingFlashShowsUntilTheSuccessorWipesIt() {
        journey j = new journey(1.0, 0.5, Double.POSITIVE_INFINITY);
        while(!j.getmh()) j.show(g);
        // The flash stays in place after the homecoming step.
        assertEquals(WHITE, strip.getRGB(260, 12));
        journey next = new journey(1.0, 0.5, Double.POSITIVE_INFINITY);
        next.show(g);
        // The successor's first step leaves the flash; its second step erases it.
        assertEquals(WHITE, strip.getRGB(260, 12));
        next.show(g);
        assertEquals(GREY, strip.getRGB(260, 12));
    }

    @Test
    public void advanceSpawnsOneSuccessorAndFreesTheSlotWhenThePhantomIsHome() throws Exception {
        altrel panel = new altrel(552, 175, 0);
        // Stop the panel's own thread and drive it by hand
        Thread T = (Thread)gui.get(panel, "T");
        gui.set(panel, "T", null);
        T.join();
        // 5.0 c: the module is home after 1060 steps, the outward phantom after 3180
        panel.selectVelocity(5);
        Object[] MP = (Object[])gui.get(panel, "MP");
        Object first = MP[0];
        advance(panel, 1059);
        assertNull(MP[1]);
        // Pass 1060 brings the module home and fills MP[1] with a successor.
        advance(panel, 1);
        assertNotNull(MP[1]);
        // The successor is 1058 steps in, short of its own 1060, so no MP[2] appears.
        advance(panel, 1058);                                        // the successor is not home yet
        assertNull(MP[2]);
        // This brings the total to 3180 passes, and the first journey still holds slot 0; pass
        // 3181 frees it.
        advance(panel, 1062);
        assertSame(first, MP[0]);
        advance(panel, 1);
        assertNull(MP[0]);
    }

    private void advance(altrel panel, int passes) {
        for(int i=0; i<passes; i++) panel.advance();
    }
}
