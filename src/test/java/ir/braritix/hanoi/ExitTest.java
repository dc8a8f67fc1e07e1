/*
 * Tests for the Back key's three-button prompt and for the exit button. Yes finishes main and
 * kills the process, the neutral button leaves the game as it was, the negative button finishes
 * main and opens the store rating page, and the exit button opens the developer page. Intents are
 * read from Robolectric's record of started activities rather than launched.
 */
package ir.braritix.hanoi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

/** The Back key's prompt and the store pages. */
public class ExitTest extends GameTest {
    /** Presses Back, then the prompt's button, as the user's next input. */
    private static main back(int button) {
        main m = launch();
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The Back handling shows the prompt, so the click is posted to run after the prompt
        // appears, as the next queued input; settle runs both.
        Handler.createAsync(Looper.getMainLooper()).post(
                () -> ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick());
        settle();
        return m;
    }

    private static Intent started() {
        // Returns null when no activity was started, which noKeepsTheGame relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void yesEndsTheProcess() {
        main m = back(DialogInterface.BUTTON_POSITIVE);
        assertTrue(m.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void noKeepsTheGame() {
        main m = back(DialogInterface.BUTTON_NEUTRAL);
        assertFalse(m.isFinishing());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
        // The game is untouched, with all eight discs still on the first tower.
        assertEquals("0,1,2,3,4,5,6,7", tower(0));
        assertNull(started());
    }

    @Test
    public void rateOpensTheStoreRatingPage() {
        main m = back(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(m.isFinishing());
        Intent rate = started();
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        assertEquals("bazaar://details?id=ir.braritix.hanoi", rate.getDataString());
        assertEquals("com.farsitel.bazaar", rate.getPackage());
    }

    @Test
    public void exitButtonOpensTheDeveloperPage() {
        main m = launch();
        tap(m._btexit.getObject());
        Intent page = started();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("bazaar://collection?slug=by_author&aid=braritix", page.getDataString());
    }
}
