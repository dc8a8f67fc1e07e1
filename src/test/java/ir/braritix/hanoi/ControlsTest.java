/*
 * Robolectric tests that drive main's controls with synthetic touches. The disc spinner changes
 * the starting stack and the minimum-move label until start disables it. The sliders set the sound
 * volume and the disc step. The move log table stores, scrolls, removes and clears rows. Each test
 * launches main afresh through GameTest.
 */
package ir.braritix.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

/** The disc-count spinner, the sound and speed sliders and the move log. */
public class ControlsTest extends GameTest {
    /** Slides the pointer to value and lifts the finger there. */
    private static void slide(inputslider slider, int value) {
        View track = slider._pnl.getObject();
        int pointer = slider._ivpointer.getWidth();
        // Inverts inputslider's mapping. With a pointer of 60, a track of 300 and MaxVal 10, value
        // 6 gives x = 30 + 6 × 240 / 10 = 174, which rounds back to 6.
        float x = pointer / 2f + value * (track.getWidth() - pointer) / (float) slider._maxval;
        // The down at x 0 first sets the value to 0; only the up at x raises Released, with the
        // target value.
        touch(track, MotionEvent.ACTION_DOWN, 0);
        touch(track, MotionEvent.ACTION_UP, x);
        settle();
    }

    @Test
    public void spinnerSetsTheDiscCountUntilAGameStarts() throws Exception {
        main m = launch();
        pickDiscs(m, 5);
        assertEquals("0,1,2,3,4", tower(0));
        assertEquals("\u062d\u062f\u0627\u0642\u0644 \u062d\u0631\u06a9\u062a = 31", m._lbmovs.getText());
        pickDiscs(m, 8);
        assertEquals("0,1,2,3,4,5,6,7", tower(0));
        tap(m._btstart.getObject());
        tap(m._dscspnr._lbl.getObject());
        assertFalse(m._dscspnr._getenabled());
        assertFalse(m._dscspnr._pnlist.getVisible());
    }

    @Test
    public void slidersSetTheVolumeAndTheStep() throws Exception {
        main m = launch();
        slide(m._slsound, 6);
        slide(m._slspeed, 4);
        // Slider value 4 is expected to give a step equal to main._dip(5), which the disc then
        // uses on the next lift.
        assertEquals(main._dip(5), main._slspeedvl, 0);
        tap(m._btstart.getObject());
        ShadowSoundPool pool = shadowOf(m._sound.getObject());
        pool.clearPlayed();
        tapTower(m, 0);
        assertEquals(main._slspeedvl, m._mdisc._mstp, 0);
        ShadowSoundPool.Playback played = pool.getPathPlaybacks(sound("beep-21.mp3")).get(0);
        // Sound slider value 6 is expected to play the lift sound at volume 0.6.
        assertEquals(0.6f, played.leftVolume, 1e-6);
    }

    @Test
    public void tableKeepsTheValuesThatUndoReads() throws Exception {
        main m = launch();
        table t = m._tbmov;
        for (int i = 1; i <= 20; i++)
            t._addrow(new String[] {"" + i, "1", "?"});
        t._setvalue(2, 19, "3");
        assertEquals("3", t._getvalue(2, 19));
        t._jumptorow(1000);
        settle();
        // A jump past the end shows the last row, so the scroll stops at the content height minus
        // the view height.
        assertEquals(20 * t._rowheight - t._sv.getHeight(), t._sv.getScrollY());
        t._removerow(19);
        assertEquals(19, t._getsize());
        assertEquals("19", t._getvalue(0, 18));
        t._clearall();
        assertEquals(0, t._getsize());
        assertTrue(t._header[0].getObject().isShown());
    }
}
