/*
 * Holds only a static current-instance slot and an empty process-globals routine for main.
 */
package ir.braritix.hanoi;

import android.app.Activity;

/**
 * Activity module pup. Main reads its mostCurrent and runs its process globals.
 */
public class pup extends Activity {
	public static pup mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
