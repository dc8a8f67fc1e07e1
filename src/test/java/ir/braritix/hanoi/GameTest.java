/*
 * Base class for the Robolectric tests. Before each test it resets the static state that main and
 * dialog keep per process. It also offers helpers that launch main, drain the main looper, tap and
 * touch views, pick a disc count, and read back the towers and the move log. launch must come
 * first in a test, because the other helpers read main's current instance and its static lists.
 */
package ir.braritix.hanoi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts main as Android would, in a new process for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    /** Each test is a new process: main's process state starts over, as Android starts it. */
    @Before
    public void newProcess() throws Exception {
        // These statics outlive each test's activity; without the reset, the next launch would
        // skip the first-create path.
        main.isFirst = true;
        main.afterFirstLayout = false;
        main.mostCurrent = null;
        main.previousOne = null;
        // The flag is private to main, so reflection is needed to clear it.
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.setBoolean(null, false);
        dialog.isFirst = true;
        dialog.mostCurrent = null;
    }

    /** Launches main and runs the main thread until the discs are stacked. */
    protected static main launch() {
        Robolectric.buildActivity(main.class).setup();
        settle();
        return main.mostCurrent;
    }

    /** Runs the main thread's work, animations included, until none is left. */
    protected static void settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Loops because running tasks can schedule more, such as the 5 ms layout polls and
        // animation frames. It stops only when nothing is left scheduled.
        while (!looper.getLastScheduledTaskTime().isZero())
            looper.runToEndOfTasks();
    }

    /** A finger's tap on the view, as the screen delivers it. */
    protected static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f);
        settle();
    }

    protected static void touch(View view, int action, float x) {
        // The event lands at the view's vertical centre, with x in the view's own coordinates.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, view.getHeight() / 2f, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    protected static void tapTower(main m, int i) {
        tap(m._pntower[i].getObject());
    }

    /** Picks n discs in the spinner: a tap drops its list, a tap on n picks it. */
    protected static void pickDiscs(main m, int n) {
        tap(m._dscspnr._lbl.getObject());
        ViewGroup list = m._dscspnr._pnlist.getObject();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Items are matched by their text, so n must be one of the spinner's items or the
            // helper throws.
            if (((TextView) list.getChildAt(i)).getText().toString().equals(String.valueOf(n))) {
                tap(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no item " + n);
    }

    /** A row of the move log, its cells joined by commas. */
    protected static String row(main m, int r) throws Exception {
        return m._tbmov._getvalue(0, r) + "," + m._tbmov._getvalue(1, r) + "," + m._tbmov._getvalue(2, r);
    }

    /** The path that the sound pool plays an asset sound from. */
    protected static String sound(String name) {
        // Builds a path under the cache directory, the path under which the sound pool's playbacks
        // are recorded.
        return new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name).getPath();
    }

    protected static String tower(int i) {
        StringBuilder sb = new StringBuilder();
        // Joins tower i's entries from index 0 up, so three discs give 0,1,2.
        for (int j = 0; j < main._lsttower[i].getSize(); j++)
            sb.append(j > 0 ? "," : "").append(main._lsttower[i].Get(j));
        return sb.toString();
    }
}
