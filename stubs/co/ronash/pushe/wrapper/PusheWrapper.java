// Stand-in for the push service's B4A wrapper (not its source): no push server is reached here;
// deliver is the one way in by which the service hands a JSON message to the app.
package co.ronash.pushe.wrapper;

import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class PusheWrapper {
    private static Context registered;

    /** Registers the app for push messages. */
    public void initialize(BA ba) {
        registered = ba.context.getApplicationContext();
    }

    /**
     * Delivers a pushed JSON message to a registered app, as the service's receiver does: it starts
     * the app's service pushejsonservice with the message in the intent's extra "json".
     */
    public static void deliver(String json) {
        if (registered != null)
            registered.startService(new Intent().setClassName(registered, registered.getPackageName()
                    + ".pushejsonservice").putExtra("json", json));
    }
}
