import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Test helpers: start the program as its command line does, find what its window holds and
 * read private state by reflection.
 */
class gui {
    // Runs dilation.main and returns the frame it opened
    static dilation start(String... args) {
        dilation.main(args);
        return (dilation) Frame.getFrames()[0];
    }
    // Every component inside c, depth first
    static List<Component> all(Container c) {
        List<Component> l = new ArrayList<Component>();
        for(Component k : c.getComponents()) {
            l.add(k);
            if(k instanceof Container) l.addAll(all((Container)k));
        }
        return l;
    }
    // Texts of the labels and buttons inside c
    static List<String> texts(Container c) {
        List<String> l = new ArrayList<String>();
        for(Component k : all(c)) {
            if(k instanceof JLabel) l.add(((JLabel)k).getText());
            if(k instanceof AbstractButton) l.add(((AbstractButton)k).getText());
        }
        return l;
    }
    static AbstractButton button(Container c, String text) {
        for(Component k : all(c))
            if(k instanceof AbstractButton && ((AbstractButton)k).getText().equals(text))
                return (AbstractButton)k;
        throw new AssertionError("no button " + text);
    }
    // Clicks a button on the event dispatch thread, as a user's click would
    static void click(Container c, String text) throws Exception {
        final AbstractButton b = button(c, text);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() { b.doClick(); }
        });
    }
    static Object get(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
    static void set(Object o, String name, Object v) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        f.set(o, v);
    }
}
