/*
 * Sends System.out to a buffer while main runs with "--help" followed by "-pt", then compares the
 * printed lines with the four usage lines and checks that no frame exists.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

/** A first argument containing "help" prints the usage and opens no window. */
public class usageTest {
    @Test
    public void helpPrintsTheUsageAndOpensNoWindow() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // The stream encodes as UTF-8, and the buffer below decodes as UTF-8, so "anotações" comes
        // back unchanged.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            dilation.main(new String[] {"--help", "-pt"});
        }
        finally {
            // Restored in finally so that the console output comes back even if main throws.
            System.setOut(stdout);
        }
        assertEquals(Arrays.asList(
            "This program accepts command line arguments to",
            "set the annotation language of the application:",
            "-en = show annotations in English.",
            "-pt = mostre anotações no português."),
            Arrays.asList(out.toString("UTF-8").split("\\R")));
        assertEquals(0, Frame.getFrames().length);
    }
}
