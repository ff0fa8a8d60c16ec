/*
 * Launches the program with -pt and checks the Portuguese title, the labels, the velocity buttons
 * written with decimal commas, and that "0,1 c" starts selected. The finally block disposes the
 * frame even when an assertion fails.
 */
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** Starts the program with -pt. */
public class portugueseTest {
    @Test
    public void opensThePortugueseWindow() {
        dilation frame = gui.start("-pt");
        try {
            assertTrue(frame.isVisible());
            assertEquals("Demonstrador de Dilatação do Tempo", frame.getTitle());
            assertTrue(gui.texts(frame).containsAll(Arrays.asList(
                "Velocidade:", "Veloc. do Módulo", "Veloc. do Fantasma", "Relógio do Fantasma",
                "Saída:", "Retorno:", "0,1 c", "0,5 c", "0,8 c", "1,0 c", "1,2 c", "5,0 c", "9,9 c")));
            assertTrue(gui.button(frame, "0,1 c").isSelected());
        }
        finally {
            frame.dispose();
        }
    }
}
