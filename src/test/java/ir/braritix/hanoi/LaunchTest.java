/*
 * Checks the screen after launch: eight discs stacked on the first tower, the other two towers
 * empty, a minimum-move label of 255 (2^8 − 1), and only exit, start and solution enabled.
 */
package ir.braritix.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaunchTest extends GameTest {
    @Test
    public void launchStacksEightDiscsOnTowerOne() {
        main m = launch();
        assertEquals("0,1,2,3,4,5,6,7", tower(0));
        assertEquals("", tower(1));
        assertEquals("", tower(2));
        assertEquals("\u062d\u062f\u0627\u0642\u0644 \u062d\u0631\u06a9\u062a = 255", m._lbmovs.getText());
        assertTrue(m._btexit.getEnabled());
        assertTrue(m._btstart.getEnabled());
        assertTrue(m._btsolution.getEnabled());
        assertFalse(m._btundo.getEnabled());
        assertFalse(m._btnew.getEnabled());
    }
}
