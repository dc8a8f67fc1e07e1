/*
 * Checks under Robolectric that a JSON push handed to PusheWrapper.deliver reaches the dialog
 * activity. The private deliver helper builds the service that the push started, then the activity
 * that service started, and returns dialog.mostCurrent for the asserts. Each call consumes one
 * queued start, so it runs once per push. The first call, made before any push, must find no
 * activity.
 */
package ir.braritix.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import co.ronash.pushe.wrapper.PusheWrapper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

public class PushTest extends GameTest {
    /** Android's part: runs the service that was started, then the activity that it started. */
    private static dialog deliver(ShadowApplication app) {
        // Robolectric only records started services and activities, so the recorded intent is
        // built by hand and run through onCreate and onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(pushejsonservice.class, app.getNextStartedService()).create().startCommand(0, 1);
        Intent started = app.getNextStartedActivity();
        if (started == null)
            return null;
        // setup() drives create, start, postCreate, resume and visible, so the dialog's layout
        // exists before its labels are read.
        Robolectric.buildActivity(dialog.class, started).setup();
        settle();
        return dialog.mostCurrent;
    }

    @Test
    public void pushedMessageShowsInTheDialog() {
        launch();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        assertNull(deliver(app));
        PusheWrapper.deliver("{\"title\":\"T1\",\"content\":\"C1\"}");
        dialog d = deliver(app);
        assertEquals("T1", d._label1.getText());
        assertEquals("C1", d._label2.getText());
        // The first label's parent must start at 5% of the layout's width, truncated. For example,
        // a width of 1080 gives (int) 54.0 = 54.
        assertEquals((int) (0.05 * d.layout.getWidth()), ((android.view.View) d._label1.getObject().getParent()).getLeft());
        // A second push must yield a dialog showing the new texts, read again from
        // dialog.mostCurrent.
        PusheWrapper.deliver("{\"title\":\"T2\",\"content\":\"C2\"}");
        d = deliver(app);
        assertEquals("T2", d._label1.getText());
        assertEquals("C2", d._label2.getText());
        tap(d._button1.getObject());
        assertTrue(d.isFinishing());
    }
}
