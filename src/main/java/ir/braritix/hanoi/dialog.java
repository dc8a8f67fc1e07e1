/*
 * Displays a pushed message on its own screen. onCreate sets an empty root layout, and
 * WaitForLayout polls every 5 ms until that layout has a width; afterFirstLayout then builds the
 * activity's BA and raises activity_create, which loads the layout and labels the button, followed
 * by activity_resume, which copies _title and _content into the labels. pushejsonservice fills
 * those two static fields before it starts this activity, so every resume shows the message stored
 * last. mostCurrent holds the visible instance: pause clears it, resume sets it again, and every
 * posted callback checks it so that work for a replaced instance is dropped.
 */
package ir.braritix.hanoi;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Shows the last pushed message, laid out by layout dialogi: the title in label1 and the content in
 * label2. button1 closes it.
 */
public class dialog extends Activity {
	public static dialog mostCurrent;
	/**
	 * Becomes true once a sized layout has been handled, which stops the polling; onCreate resets
	 * it so that each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process. The process BA is built only
	 * then, and activity_create receives this value as firsttime.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.braritix.hanoi", "ir.braritix.hanoi.dialog");
			processBA.loadHtSubs(this.getClass());
		}
		mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * As in main: creation waits until the root layout has a size.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the measured size into the layout params, so the views loaded into the layout
			// later see a fixed size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.braritix.hanoi", "ir.braritix.hanoi.dialog");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (dialog) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced the current instance, and in that case this instance
		// raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (dialog) Resume **");
        processBA.raiseEvent(null, "activity_resume");
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // leaves the paused flag and mostCurrent unchanged.
        if (_activity == null)
            return;
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        // Before the first layout activityBA is null and afterFirstLayout raises the resume
        // itself, so posting only when activityBA is set avoids a second resume event.
        if (activityBA != null) {
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The post runs later. If the activity paused again or another instance became current
			// in the meantime, the resume is skipped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (dialog) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	public static Class<?> getObject() {
		return dialog.class;
	}

public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public static String _title = "";
public static String _content = "";

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("dialogi",mostCurrent.activityBA);
mostCurrent._button1.setText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646"));
return "";
}
/**
 * Shows the last message, also when a new message brings the dialog back.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._label1.setText(BA.ObjectToCharSequence(_title));
mostCurrent._label2.setText(BA.ObjectToCharSequence(_content));
return "";
}
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Empties the stored message, so the labels stay blank until a push sets it.
 */
public static String  _process_globals() throws Exception{
_title = "";
_content = "";
return "";
}
}
