// Stand-in for the B4A runtime (not its source): the modal message box that is open, if any.
package anywheresoftware.b4a;

import android.app.AlertDialog;

public class Msgbox {
    public static boolean isDismissing;
    public static AlertDialog current;

    /** Closes the open message box; its caller gets DialogResponse.CANCEL. */
    public static void dismiss(boolean force) {
        if (current != null) {
            current.dismiss();
            current = null;
        }
    }
}
