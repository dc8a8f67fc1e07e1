/*
 * Runs a Tower of Hanoi puzzle as an Android activity on the B4A runtime. Startup: onCreate builds
 * the window and posts WaitForLayout, which waits for a measured layout and then calls
 * afterFirstLayout. That method creates activityBA, runs the globals subs and raises
 * activity_create and activity_resume. Game state lives in static fields. _lsttower holds disc
 * indices per tower, _selectidx holds the pick/drop phase, and _bits_lock snapshots which controls
 * are enabled. Each disc motion goes to _mdisc together with the name of the sub that continues
 * the sequence, so dealing, resizing, playing and replaying each run one step per call.
 */
package ir.braritix.hanoi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The activity implements B4AActivity so the runtime can hand it menu items. Most lifecycle
 * callbacks also forward to processBA.runHook under a lowercase hook name.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Points to the instance between create/resume and pause. onPause sets it to null, and
	 * isAnyActivityVisible tests it. Every static game sub reaches its views through it, so those
	 * subs need a current instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false on each onCreate and set true by WaitForLayout just before it calls
	 * afterFirstLayout. Extra posted runs of WaitForLayout then return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout finishes. It decides whether onCreate builds
	 * processBA or finishes a previous instance, and it is passed to activity_create as the
	 * first-time flag.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals run its body once per process, however many instances are
     * created.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances and created only on the first onCreate, from the application
	 * context, so later instances reuse it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context. It stays null until afterFirstLayout, and onResume uses that null to
	 * tell a first creation from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem call. It stays null when no item is added, and
     * onCreateOptionsMenu then returns false.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next non-first onCreate
     * finishes it if it is a different object.
     */
    public static WeakReference<Activity> previousOne;
    

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			// Built with the application context instead of this activity, so the process-wide BA
			// does not hold a single activity.
			processBA = new BA(this.getApplicationContext(), null, null, "ir.braritix.hanoi", "ir.braritix.hanoi.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a recreated instance from finishing itself when the
			// weak reference points back to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before any content is set, so this and the fullscreen
		// flags must stay ahead of setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		mostCurrent = this;
        // Clears the shared weak activityBA until afterFirstLayout publishes the new one, so no
        // code reaches the old instance's context in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for every new instance, so that instance's own WaitForLayout run goes on to
		// afterFirstLayout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. It is posted here after 5 ms only when the helper
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width. It then fixes the layout params
	 * to the measured size and runs afterFirstLayout once on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause sets mostCurrent to null, and polling then stops instead of touching a
			// detached layout.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the runnable posts
			// itself again and retries after 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so later child views are
			// placed against a fixed size instead of wrap or match values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Creates the per-instance context and raises the create and resume events. It returns at once
	 * if a newer instance has replaced this one as mostCurrent.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.braritix.hanoi", "ir.braritix.hanoi.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the runtime's view id counter, so views created for this instance are numbered
        // from the start.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Runs only in shell mode. SHELL is raised on the first run only, CREATE is raised with
        // the runtime objects, and _activity is then rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.braritix.hanoi.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, while the instance globals (_globals) run for
        // every instance. Both must come before activity_create, which uses the arrays and
        // wrappers _globals allocates.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later instance takes the previous-instance
		// branch in onCreate and receives false in activity_create.
		isFirst = false;
		// activity_create runs user code. If another instance became current meanwhile, the resume
		// steps are skipped for this one.
		if (this != mostCurrent)
			return;
        // The first resume is raised here directly, because onResume posted no ResumeMessage while
        // activityBA was still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection on API 11 and above, so the options menu is rebuilt with
				// items added during create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul before it reaches the listener, so the
			// raised event is that lowercase name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The subExists check avoids raising activity_windowfocuschanged when no handler is defined.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lowercased event name of one menu item. A click raises name_click from the UI
	 * thread, passes the item title as sender and always consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Returns the class object. CallSubDelayed and the custom-view initializers in this file use
	 * it to refer to this module.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached results of subExists for the key handlers. Each stays null until the first key event
	 * of its kind, so the lookup happens once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable{
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true event result consumes the key. A false result on Back finishes the
		 * activity, while a false result on any other key returns false so the platform handles
		 * it.
		 */
		public boolean runDirectly(int keyCode) {
			// Example: Back makes _activity_keypress show the exit dialog. If _confirmappexit
			// returns true, the event returns False and this method calls finish().
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so getIntent returns it instead of the one that first started the
		// activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs do nothing, and
        // makes isAnyActivityVisible report this activity as hidden.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne on every destroy, even when it points to a different instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation the resume event is raised by afterFirstLayout instead, so
        // posting here would raise it twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Carries a weak reference to the activity that posted it. When run, it raises activity_resume
     * only if that activity is still mostCurrent, so a pause or replacement in between skips it.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event. Through the runtime this reaches _globals, which allocates this
	 * instance's views and arrays.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. The code relies on both arrays
        // having the same length.
        for (int i = 0;i < permissions.length;i++) {
            // Each permission name is paired with a Boolean that is true only when its code equals
            // PERMISSION_GRANTED.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }



/**
 * Reports whether main, pup or dialog has a current instance. The non-short-circuit | evaluates
 * all three checks, and the result is true if any is non-null.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (pup.mostCurrent != null);
vis = vis | (dialog.mostCurrent != null);
return vis;}

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.ariagplib.AriaMarkets _aria = null;
public co.ronash.pushe.wrapper.PusheWrapper _pushe = null;
/**
 * Layout width in pixels, set to _dip(480) in _activity_create. The right-side controls are placed
 * at offsets subtracted from it.
 */
public static float _wdt = 0f;
/**
 * Speed setting in pixels. It is set from the speed slider as _dip(Max(1, value)) at create and
 * _dip(1 + value) on release.
 */
public static float _slspeedvl = 0f;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _ivtowers = null;
public _pointapi[] _towerpos = null;
/**
 * Screen width divided by 480 dip in pixels. _dip multiplies by it so a 480-dip design fills the
 * real width.
 */
public static float _scale = 0f;
public static float _towerswdt = 0f;
public static float _towershgt = 0f;
/**
 * Three process-level lists, one per tower, holding disc indices from bottom to top; the last
 * element is the top disc. Index 0 is the largest disc. During play a lifted disc stays in its
 * source list until it is dropped.
 */
public static anywheresoftware.b4a.objects.collections.List[] _lsttower = null;
public static short _towersource = (short)0;
public static short _towertarget = (short)0;
public static short _towerclicked = (short)0;
/**
 * Index of the disc being moved. It is -1 when idle and also serves as the dealing counter in
 * _initdisc.
 */
public static short _disctomove = (short)0;
public inputslider _slspeed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbspeed = null;
public inputslider _slsound = null;
/**
 * Sound volume from 0 to 1, equal to the sound slider value divided by 10 (3 gives 0.3).
 */
public static float _slsoundvl = 0f;
public anywheresoftware.b4a.objects.PanelWrapper _pnend = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbend = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btendnew = null;
/**
 * Number of discs currently dealt onto the board. Add_Discs and Remove_Discs step it toward
 * _qtdiscs.
 */
public static short _totdiscs = (short)0;
public static float _devicescale = 0f;
public anywheresoftware.b4a.objects.LabelWrapper _lbsound = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btexit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btundo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnew = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btstart = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btsolution = null;
public slspinner _dscspnr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbdiscs = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _ckanimate = null;
/**
 * Input phase: -1 ignores tower clicks, 0 waits for a source tower, and 1 means a disc is lifted
 * and a target is expected.
 */
public static short _selectidx = (short)0;
public cmove_discs _mdisc = null;
/**
 * Click panels over each tower, tagged with the tower index and inset 20 dip on each side. Their
 * enabled state decides which towers can be tapped.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _pntower = null;
/**
 * One solver move. From_T and To_T are 1-based tower numbers, so a move from the first to the
 * third tower is stored as 1 and 3.
 */
public static class _nmovs{
public boolean IsInitialized;
public short From_T;
public short To_T;
public void Initialize() {
IsInitialized = true;
From_T = 0;
To_T = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Filled by _movedisks with exactly _totmovs moves and replayed by _anime_solution.
 */
public _nmovs[] _seqmovs = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _ivdiscbg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _ivdiscfg = null;
/**
 * Saved enabled flags of the controls, written by _lock_all and read back by _unlock_all.
 * _initdisc also overwrites it with a fixed mask.
 */
public static short _bits_lock = (short)0;
public static short _qtdiscs = (short)0;
/**
 * Minimum number of moves, 2^_qtdiscs − 1; 8 discs give 255, which still fits in a short.
 */
public static short _totmovs = (short)0;
public _pointapi _newpos = null;
public static short _mtop = (short)0;
public table _tbmov = null;
/**
 * Zero-based index of the last table row, or -1 while the table is empty.
 */
public static short _countmov = (short)0;
public anywheresoftware.b4a.objects.LabelWrapper _lbmovs = null;
/**
 * Index into _seqmovs. The solver fills it forward from -1, and the replay steps through it again
 * from -1.
 */
public static short _mov_number = (short)0;
public anywheresoftware.b4a.audio.SoundPoolWrapper _sound = null;
/**
 * SoundPool ids of the three loaded clips. _soundplay indexes this array, so only 0 to 2 are
 * valid.
 */
public static int[] _ticksnd = null;
public static class _pointapi{
public boolean IsInitialized;
public float X;
public float Y;
public void Initialize() {
IsInitialized = true;
X = 0f;
Y = 0f;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static float _fontscale = 0f;
public pushejsonservice _pushejsonservice = null;
public utils _utils = null;
public pup _pup = null;
public dialog _dialog = null;

/**
 * Builds every view by code, in an order that fixes the drawing layers. It then locks the controls
 * and starts dealing 8 discs onto the first tower.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _i = 0;
// Sets up the _pushe wrapper and starts the pushejsonservice module before loading layout L1.
mostCurrent._pushe.initialize(main.processBA);
anywheresoftware.b4a.keywords.Common.StartService(main.processBA,(Object)(mostCurrent._pushejsonservice.getObject()));
mostCurrent._activity.LoadLayout("L1",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("\u0628\u0631\u062c \u0647\u0627\u0646\u0648\u06cc"));
// Pixels per dip. Example: on a density-3 screen DipToCurrent(100) is 300, giving 3.0.
_devicescale = (float)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))/(double)100);
// Example: a screen 1080 px wide at density 3 gives 1080 / 1440 = 0.75. _dip(480) is then 480 × 3
// × 0.75 = 1080, the full width.
_scale = (float)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)));
// Extra text size that grows with screen area. Example: 1080×1920 at density 3 gives
// ((1080+1920)/(960+1440) − 1) × 3 = 0.75, added to each 8-dip text size.
_fontscale = (float)((((double)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))/(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))))-1)*3);
_wdt = _dip((float) (480));
mostCurrent._btexit.Initialize(mostCurrent.activityBA,"btExit");
// The round buttons are 40×40 at fixed dip positions; the solution button below them is 54 wide.
// Each gets three asset images through utils.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btexit.getObject()),(int) (_dip((float) (10))),(int) (_dip((float) (5))),(int) (_dip((float) (40))),(int) (_dip((float) (40))));
mostCurrent._utils._buttonsetstatelistdrawable(mostCurrent.activityBA,mostCurrent._btexit,"Exit.png","ExitPr.png","ExitDb.png");
mostCurrent._btundo.Initialize(mostCurrent.activityBA,"btUndo");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btundo.getObject()),(int) (_dip((float) (55))),(int) (_dip((float) (5))),(int) (_dip((float) (40))),(int) (_dip((float) (40))));
mostCurrent._utils._buttonsetstatelistdrawable(mostCurrent.activityBA,mostCurrent._btundo,"Undo.png","UndoPr.png","UndoDb.png");
mostCurrent._btnew.Initialize(mostCurrent.activityBA,"btNew");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btnew.getObject()),(int) (_dip((float) (100))),(int) (_dip((float) (5))),(int) (_dip((float) (40))),(int) (_dip((float) (40))));
mostCurrent._utils._buttonsetstatelistdrawable(mostCurrent.activityBA,mostCurrent._btnew,"New.png","NewPr.png","NewDb.png");
mostCurrent._btstart.Initialize(mostCurrent.activityBA,"btStart");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btstart.getObject()),(int) (_dip((float) (145))),(int) (_dip((float) (5))),(int) (_dip((float) (40))),(int) (_dip((float) (40))));
mostCurrent._utils._buttonsetstatelistdrawable(mostCurrent.activityBA,mostCurrent._btstart,"Start.png","StartPr.png","StartDb.png");
mostCurrent._btsolution.Initialize(mostCurrent.activityBA,"btSolution");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._btsolution.getObject()),(int) (_dip((float) (10))),(int) (_dip((float) (50))),(int) (_dip((float) (54))),(int) (_dip((float) (40))));
mostCurrent._utils._buttonsetstatelistdrawable(mostCurrent.activityBA,mostCurrent._btsolution,"Solution.png","SolutionPr.png","SolutionDb.png");
mostCurrent._ckanimate.Initialize(mostCurrent.activityBA,"");
mostCurrent._ckanimate.setText(BA.ObjectToCharSequence("\u0627\u0646\u06cc\u0645\u06cc\u0634\u06cc\u0646"));
mostCurrent._ckanimate.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._ckanimate.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+_fontscale));
mostCurrent._ckanimate.setChecked(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ckanimate.getObject()),(int) (_dip((float) (70))),(int) (_dip((float) (60))),(int) (_dip((float) (100))),(int) (_dip((float) (30))));
mostCurrent._lbdiscs.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbdiscs.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lbdiscs.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+_fontscale));
mostCurrent._lbdiscs.setText(BA.ObjectToCharSequence(":\u062f\u06cc\u0633\u06a9"));
mostCurrent._lbdiscs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbdiscs.getObject()),(int) (_dip((float) (210))),(int) (_dip((float) (10))),(int) (_dip((float) (40))),(int) (_dip((float) (30))));
mostCurrent._dscspnr._initialize(mostCurrent.activityBA,getObject(),"DscSpnr");
mostCurrent._dscspnr._setup(mostCurrent._activity,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Null))),(int) (_dip((float) (250))),(int) (_dip((float) (5))),(int) (_dip((float) (50))),(int) (_dip((float) (28))));
mostCurrent._dscspnr._settextsize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+_fontscale));
mostCurrent._dscspnr._settextcolor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._dscspnr._setlistbordercolor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._dscspnr._setlistbordersize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._dscspnr._setlistcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (158),(int) (240),(int) (160)));
mostCurrent._dscspnr._setdropdowntextcolor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// The spinner offers 3 to 8 discs. Index 5 selects the value 8, matching _totdiscs and the
// _dscspnr_itemclick(7, 8) call below.
mostCurrent._dscspnr._addall(anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8)}));
mostCurrent._dscspnr._setselectedindex((int) (5));
// Set to 8 before the item-click call, so the Add_Discs it schedules finds _totdiscs equal to
// _qtdiscs and only unlocks; the discs themselves are dealt by InitDisc.
_totdiscs = (short) (8);
mostCurrent._lbsound.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbsound.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lbsound.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+_fontscale));
mostCurrent._lbsound.setText(BA.ObjectToCharSequence(":\u0635\u062f\u0627"));
mostCurrent._lbsound.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbsound.getObject()),(int) (_wdt-_dip((float) (140))),(int) (_dip((float) (10))),(int) (_dip((float) (40))),(int) (_dip((float) (20))));
mostCurrent._slsound._initialize(mostCurrent.activityBA,getObject(),"slSound",mostCurrent._activity.getObject(),(int) (_wdt-_dip((float) (100))),(int) (_dip((float) (10))),(int) (_dip((float) (100))),(int) (_dip((float) (20))));
mostCurrent._slsound._setmaxval((int) (10));
// Sound slider from 0 to 10 starts at 3, matching the 0.3 volume set below.
mostCurrent._slsound._setvalue(3);
mostCurrent._slsound._setbackgroundimage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sliderbg.jpg"));
mostCurrent._slsound._setpointerimage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sliderbtn.png"));
_slsoundvl = (float) (0.3);
mostCurrent._lbspeed.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbspeed.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lbspeed.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+_fontscale));
mostCurrent._lbspeed.setText(BA.ObjectToCharSequence(":\u0633\u0631\u0639\u062a"));
mostCurrent._lbspeed.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbspeed.getObject()),(int) (_wdt-_dip((float) (140))),(int) (_dip((float) (35))),(int) (_dip((float) (40))),(int) (_dip((float) (20))));
mostCurrent._slspeed._initialize(mostCurrent.activityBA,getObject(),"slSpeed",mostCurrent._activity.getObject(),(int) (_wdt-_dip((float) (100))),(int) (_dip((float) (35))),(int) (_dip((float) (100))),(int) (_dip((float) (20))));
mostCurrent._slspeed._setmaxval((int) (24));
mostCurrent._slspeed._setvalue(14);
mostCurrent._slspeed._setbackgroundimage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sliderbg.jpg"));
mostCurrent._slspeed._setpointerimage(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sliderbtn.png"));
mostCurrent._lbmovs.Initialize(mostCurrent.activityBA,"");
mostCurrent._lbmovs.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
mostCurrent._lbmovs.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))+_fontscale));
mostCurrent._lbmovs.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbmovs.getObject()),(int) (_dip((float) (210))),(int) (_dip((float) (30))),(int) (_dip((float) (130))),(int) (_dip((float) (30))));
// Towers sit at X 10, 130 and 250 dip, with the middle one raised 20 dip, and each is 130×114 dip.
mostCurrent._towerpos[(int) (0)].X = _dip((float) (10));
mostCurrent._towerpos[(int) (0)].Y = _dip((float) (120));
mostCurrent._towerpos[(int) (1)].X = _dip((float) (130));
mostCurrent._towerpos[(int) (1)].Y = _dip((float) (100));
mostCurrent._towerpos[(int) (2)].X = _dip((float) (250));
mostCurrent._towerpos[(int) (2)].Y = _dip((float) (120));
_towerswdt = _dip((float) (130));
_towershgt = _dip((float) (114));
// width/height pairs of the eight disc images, largest first
final float[] _discsizes = new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (119))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (104))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (58))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (51))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (77))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (44))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (63))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (31))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (35))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (21))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17)))};
{
final int step141 = 1;
final int limit141 = (int) (7);
// Creates the back image of each of the 8 discs, hidden. Disc i takes its size from pairs 2i and
// 2i+1, scaled by _scale. Example: disc 0 is 119×65 dip in pixels times _scale. These views are
// added before the towers, so they are drawn behind them.
for (_i = (int) (0); (step141 > 0 && _i <= limit141) || (step141 < 0 && _i >= limit141); _i = ((int)(0 + _i + step141)) ) {
mostCurrent._ivdiscbg[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivdiscbg[_i].getObject()),(int) (0),(int) (_dip((float) (10))),(int) (((double)(_discsizes[(int) (_i*2)])*_scale)),(int) (((double)(_discsizes[(int) (_i*2+1)])*_scale)));
mostCurrent._ivdiscbg[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"d"+BA.NumberToString((_i+1))+"p.png").getObject()));
mostCurrent._ivdiscbg[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
{
final int step122 = 1;
final int limit122 = (int) (2);
// For each tower it empties the list, adds the tower image and adds a click panel tagged with the
// index. The panel is 40 dip narrower and shifted 20 dip right, so only the middle of the image
// responds.
for (_i = (int) (0); (step122 > 0 && _i <= limit122) || (step122 < 0 && _i >= limit122); _i = ((int)(0 + _i + step122)) ) {
_lsttower[_i].Initialize();
mostCurrent._ivtowers[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivtowers[_i].getObject()),(int) (mostCurrent._towerpos[_i].X),(int) (mostCurrent._towerpos[_i].Y),(int) (_towerswdt),(int) (_towershgt));
mostCurrent._ivtowers[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"torre.png").getObject()));
mostCurrent._ivtowers[_i].setTag((Object)(_i));
mostCurrent._pntower[_i].Initialize(mostCurrent.activityBA,"pnTower");
mostCurrent._pntower[_i].setTag((Object)(_i));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pntower[_i].getObject()),(int) (mostCurrent._towerpos[_i].X+_dip((float) (20))),(int) (mostCurrent._towerpos[_i].Y),(int) (_towerswdt-_dip((float) (40))),(int) (_towershgt));
 }
};
{
final int step135 = 1;
final int limit135 = (int) (7);
// The front disc images are added after the towers and panels, so they are drawn above them and a
// disc appears threaded on its tower.
for (_i = (int) (0); (step135 > 0 && _i <= limit135) || (step135 < 0 && _i >= limit135); _i = ((int)(0 + _i + step135)) ) {
mostCurrent._ivdiscfg[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ivdiscfg[_i].getObject()),(int) (0),(int) (0),(int) (((double)(_discsizes[(int) (_i*2)])*_scale)),(int) (((double)(_discsizes[(int) (_i*2+1)])*_scale)));
mostCurrent._ivdiscfg[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"d"+BA.NumberToString((_i+1))+".png").getObject()));
mostCurrent._ivdiscfg[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
// The move table has three columns: move number, source tower and target tower.
mostCurrent._tbmov._initialize(mostCurrent.activityBA,getObject(),"tbMov",(int) (3));
mostCurrent._tbmov._addtoactivity(mostCurrent._activity,(int) (_wdt-_dip((float) (100))),(int) (_dip((float) (60))),(int) (_dip((float) (100))),(int) (_dip((float) (170))));
mostCurrent._tbmov._setheader(new String[]{"\u062d\u0631\u06a9\u062a","\u0627\u0632","\u0628\u0647"});
mostCurrent._tbmov._headercolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
mostCurrent._tbmov._headerfontcolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
final anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (158),(int) (240),(int) (160)),(int) (5),(int) (2),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._pnend.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnend.setBackground(_cd.getObject());
// Centers the 250-dip end panel: its left edge is (_wdt − 250 dip) / 2.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnend.getObject()),(int) (((_wdt-_dip((float) (250)))*0.5)),(int) (_dip((float) (50))),(int) (_dip((float) (250))),(int) (_dip((float) (120))));
mostCurrent._lbend.Initialize(mostCurrent.activityBA,"");
// Placeholder text with the count 255; _verify_end rewrites this label with the real count.
mostCurrent._lbend.setText(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u062a\u0648\u0627\u0646\u0633\u062a\u06cc\u062f \u0628\u0627 "+BA.NumberToString(255)+" \u062d\u0631\u06a9\u062a \u0628\u0631\u0646\u062f\u0647 \u0634\u0648\u06cc\u062f.\n"));
mostCurrent._lbend.setText(BA.ObjectToCharSequence(mostCurrent._lbend.getText()+"Congratulations."));
mostCurrent._lbend.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._lbend.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.CreateNew(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,Typeface.BOLD_ITALIC));
mostCurrent._lbend.setTextSize((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))+_fontscale));
mostCurrent._pnend.AddView((android.view.View)(mostCurrent._lbend.getObject()),(int) (_dip((float) (10))),(int) (_dip((float) (5))),(int) (_dip((float) (230))),(int) (_dip((float) (60))));
mostCurrent._btendnew.Initialize(mostCurrent.activityBA,"btNew");
// Uses the panel width to center the 40-dip button inside the end panel. The button's event name
// btNew makes it start a new game.
mostCurrent._pnend.AddView((android.view.View)(mostCurrent._btendnew.getObject()),(int) (((mostCurrent._pnend.getWidth()-_dip((float) (40)))*0.5)),(int) (_dip((float) (65))),(int) (_dip((float) (40))),(int) (_dip((float) (40))));
mostCurrent._utils._buttonsetstatelistdrawable(mostCurrent.activityBA,mostCurrent._btendnew,"New.png","NewPr.png","NewDb.png");
mostCurrent._pnend.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A pool of at most 3 streams. The ids returned by Load are stored in order 0 to 2, as _soundplay
// expects.
mostCurrent._sound.Initialize((int) (3));
_ticksnd[(int) (0)] = mostCurrent._sound.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Click2.mp3");
_ticksnd[(int) (1)] = mostCurrent._sound.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"beep-21.mp3");
_ticksnd[(int) (2)] = mostCurrent._sound.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button-15.mp3");
mostCurrent._slspeed._setvalue(14);
// Max keeps the stored speed at least _dip(1) even if the slider reads 0.
_slspeedvl = _dip((float) (anywheresoftware.b4a.keywords.Common.Max(1,mostCurrent._slspeed._getvalue())));
// Set to -1 so the first InitDisc increment deals disc 0.
_disctomove = (short) (-1);
// Sets the enabled states wanted after dealing. _lock_all then records them in _bits_lock and
// disables everything while the discs animate in.
mostCurrent._btexit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnew.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btstart.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btundo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btsolution.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._dscspnr._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ckanimate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_lock_all();
// Tower clicks are ignored until Start sets the phase to 0.
_selectidx = (short) (-1);
mostCurrent._mdisc._initialize(mostCurrent.activityBA,mostCurrent._pntower,mostCurrent._ivdiscbg,mostCurrent._ivdiscfg);
// Each CallSubDelayed call runs after this sub returns. Add_Discs runs first and only unlocks (8 =
// 8), then InitDisc deals discs 0 to 7 one per callback and finally unlocks the controls.
_dscspnr_itemclick((int) (7),(Object)(8));
_verify_towers();
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"InitDisc");
return "";
}
/**
 * Back opens the exit dialog. It returns False only when the dialog's positive choice exits the
 * application, and onKeyDown's handler then finishes the activity; otherwise True consumes Back.
 * Other keys return false and reach the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_confirmappexit()) { 
return anywheresoftware.b4a.keywords.Common.False;};
return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
/**
 * Ends the _mdisc session on every pause, including pauses where the activity is not closing.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mdisc._endsession();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds one disc per call until _totdiscs reaches _qtdiscs, passing its own name to _mdisc as the
 * callback. The new disc index is the current top of tower 0 plus one, the next smaller disc.
 * Example: 5 discs raised to 7 add discs 5 and 6, and a third call unlocks the controls. Tower 0
 * must not be empty here.
 */
public static String  _add_discs() throws Exception{
if (_totdiscs==_qtdiscs) { 
_unlock_all();
 }else {
_disctomove = (short) (_lsttower[(int) (0)].getSize()-1);
_disctomove = (short) ((double)(BA.ObjectToNumber(_lsttower[(int) (0)].Get((int) (_disctomove))))+1);
mostCurrent._ivdiscfg[_disctomove].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivdiscbg[_disctomove].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mdisc._move_point_to_tower(_disctomove,(short) (0),"Add_Discs");
_lsttower[(int) (0)].Add((Object)(_disctomove));
_totdiscs = (short) (_totdiscs+1);
 };
return "";
}
/**
 * Type 0 records a pick-up. It appends a row with a 1-based move number and source and "?" as the
 * target. Type 1 records the drop by writing the 1-based target into the current row.
 */
public static String  _add_movement(short _typ) throws Exception{
if (_typ==0) { 
_countmov = (short) (_countmov+1);
mostCurrent._tbmov._addrow(new String[]{BA.NumberToString((_countmov+1)),BA.NumberToString((_towersource+1)),"?"});
// DoEvents lets the new row be laid out before the table scrolls to a large row index, bringing
// the end into view.
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._tbmov._jumptorow((int) (1000));
 }else if(_typ==1) { 
mostCurrent._tbmov._setvalue((int) (2),_countmov,BA.NumberToString((_towertarget+1)));
 };
return "";
}
/**
 * Advances one step through _seqmovs. At _totmovs it re-enables Exit and New, and schedules Jump
 * if animation is off. With animation on it pops the top disc of the move's source, sends it to
 * _mdisc with Update_Table as callback and pushes it on the target.
 */
public static String  _anime_solution() throws Exception{
short _last = 0;
_mov_number = (short) (_mov_number+1);
if (_mov_number==_totmovs) { 
mostCurrent._btexit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnew.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._ckanimate.getChecked()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"Jump");};
 }else {
if (mostCurrent._ckanimate.getChecked()) { 
_towersource = (short) (mostCurrent._seqmovs[_mov_number].From_T-1);
_last = (short) (_lsttower[(int) (_towersource)].getSize()-1);
_disctomove = (short) (BA.ObjectToNumber(_lsttower[(int) (_towersource)].Get((int) (_last))));
_towertarget = (short) (mostCurrent._seqmovs[_mov_number].To_T-1);
_lsttower[(int) (_towersource)].RemoveAt((int) (_last));
mostCurrent._mdisc._move_tower_to_tower(_disctomove,_towersource,_towertarget,"Update_Table");
_lsttower[(int) (mostCurrent._seqmovs[_mov_number].To_T-1)].Add((Object)(_disctomove));
 }else {
// Without animation it goes straight to _update_table, which calls back here. The whole replay
// then runs as one recursion of about 2 × _totmovs calls, adding table rows only, while the tower
// lists and images stay unchanged.
_update_table();
 };
 };
return "";
}
/**
 * Passes a fixed identifier to a method of the _aria object; the activity is not closed here.
 */
public static String  _btexit_click() throws Exception{
mostCurrent._aria.Cafebazaar_SafheToseDahande("braritix");
return "";
}
/**
 * Resets the board. It hides the end panel and parks every dealt disc hidden at X −160, empties
 * all three tower lists, restores the initial button states and clears the table. It then locks
 * the controls and deals again through _initdisc, starting from disc 0.
 */
public static String  _btnew_click() throws Exception{
int _i = 0;
mostCurrent._pnend.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._newpos.X = (float) (-160);
mostCurrent._newpos.Y = _mtop;
{
final int step150 = 1;
final int limit150 = (int) ((int)(_totdiscs)-1);
for (_i = (int) (0); (step150 > 0 && _i <= limit150) || (step150 < 0 && _i >= limit150); _i = ((int)(0 + _i + step150)) ) {
mostCurrent._ivdiscbg[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivdiscfg[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivdiscbg[_i].setLeft((int) (mostCurrent._newpos.X));
mostCurrent._ivdiscfg[_i].setLeft((int) (mostCurrent._newpos.X));
mostCurrent._ivdiscbg[_i].setTop((int) (mostCurrent._newpos.Y));
mostCurrent._ivdiscfg[_i].setTop((int) (mostCurrent._newpos.Y));
 }
};
{
final int step158 = 1;
final int limit158 = (int) (2);
for (_i = (int) (0); (step158 > 0 && _i <= limit158) || (step158 < 0 && _i >= limit158); _i = ((int)(0 + _i + step158)) ) {
_lsttower[_i].Clear();
mostCurrent._pntower[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
// _disctomove must be -1 before _initdisc, whose first increment then deals disc 0. _totdiscs
// keeps its value until dealing ends.
_disctomove = (short) (-1);
mostCurrent._btexit.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnew.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btstart.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btundo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dscspnr._setenabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ckanimate.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tbmov._clearall();
_lock_all();
_initdisc();
return "";
}
/**
 * Disables every control, computes the full solution for the current disc count and schedules
 * EndMov to replay it. _lock_all runs after the buttons are disabled, so the saved mask holds them
 * all off.
 */
public static String  _btsolution_click() throws Exception{
int _i = 0;
mostCurrent._btexit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnew.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btstart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btundo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btsolution.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_countmov = (short) (-1);
_lock_all();
{
final int step8 = 1;
final int limit8 = (int) (2);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8)) ) {
mostCurrent._pntower[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
// Sized from _totmovs = 2^_qtdiscs − 1. _movedisks writes 2^_totdiscs − 1 moves, so the sizes
// agree once dealing has made _totdiscs equal to _qtdiscs.
mostCurrent._seqmovs = new _nmovs[_totmovs];
{
int length = mostCurrent._seqmovs.length;
for (int idx = 0;idx < length;idx++) {
mostCurrent._seqmovs[idx] = new _nmovs();
}
}
;
_mov_number = (short) (-1);
// Solves from the first tower to the third via the middle one. The replay pops from these lists,
// so it expects all discs stacked on tower 0.
_movedisks((short) (0),(short) (2),(short) (1),_totdiscs);
anywheresoftware.b4a.keywords.Common.DoEvents();
// Deferred so EndMov runs after this click handler returns.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"EndMov");
return "";
}
/**
 * Enters play mode. Undo and New are enabled, while Start, Solution, the disc spinner and the
 * animation box are disabled. The phase is set to 0 and the tower panels are refreshed.
 */
public static String  _btstart_click() throws Exception{
mostCurrent._btundo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnew.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btstart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btsolution.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dscspnr._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ckanimate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_countmov = (short) (-1);
_selectidx = (short) (0);
_verify_towers();
return "";
}
/**
 * Undoes one half of a move per press, reading the last table row. With "?" as the target the
 * lifted disc goes back onto its source and the row is deleted. With a real target the dropped
 * disc is lifted back above the source and the target is reset to "?". Example: row 3,1,2 becomes
 * 3,1,? on the first press and disappears on the second.
 */
public static String  _btundo_click() throws Exception{
short _last = 0;
short _target = 0;
_soundplay((int) (2));
// With _countmov at -1 the table is empty, and only the click sound plays.
if (_countmov!=-1) { 
// a "?" target means only the pick-up of the last move is undone
if ((mostCurrent._tbmov._getvalue((int) (2),_countmov)).equals("?")) { 
_towersource = (short) (Double.parseDouble(mostCurrent._tbmov._getvalue((int) (1),_countmov))-1);
// The lifted disc never left its source list, so it is removed and added back around the _mdisc
// call and the list ends as it started.
_last = (short) (_lsttower[(int) (_towersource)].getSize()-1);
_disctomove = (short) (BA.ObjectToNumber(_lsttower[(int) (_towersource)].Get((int) (_last))));
_lsttower[(int) (_towersource)].RemoveAt((int) (_last));
mostCurrent._newpos = _get_newpos(_disctomove,_towersource);
mostCurrent._mdisc._move_point_to_tower(_disctomove,_towersource,"*");
_lsttower[(int) (_towersource)].Add((Object)(_disctomove));
mostCurrent._tbmov._removerow(_countmov);
_selectidx = (short) (0);
_countmov = (short) (_countmov-1);
 }else {
_target = (short) (Double.parseDouble(mostCurrent._tbmov._getvalue((int) (2),_countmov))-1);
mostCurrent._tbmov._setvalue((int) (2),_countmov,"?");
_towersource = (short) (Double.parseDouble(mostCurrent._tbmov._getvalue((int) (1),_countmov))-1);
_last = (short) (_lsttower[(int) (_target)].getSize()-1);
_disctomove = (short) (BA.ObjectToNumber(_lsttower[(int) (_target)].Get((int) (_last))));
mostCurrent._newpos = _get_newpos(_disctomove,_towersource);
// Places the disc 6 dip above the source panel top, the same hover height _pntower_click uses on
// pick-up.
mostCurrent._newpos.Y = (float) (mostCurrent._pntower[_towersource].getTop()-(mostCurrent._ivdiscfg[_disctomove].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_lsttower[(int) (_target)].RemoveAt((int) (_last));
mostCurrent._mdisc._move_tower_to_point(_disctomove,_target,mostCurrent._newpos,"*");
// The disc returns to the source list while it hovers, matching the play invariant that a lifted
// disc stays in its source list until dropped.
_lsttower[(int) (_towersource)].Add((Object)(_disctomove));
// Phase 1 means the next tower click drops the hovering disc, as after a normal pick-up.
_selectidx = (short) (1);
 };
_verify_towers();
 };
return "";
}
/**
 * Shows a modal three-button dialog and acts on the answer. Both the negative and the positive
 * answer end the _mdisc session and finish the activity. The negative one then calls an _aria
 * method with the package name and returns false; the positive one exits the application and
 * returns true. Any other answer does nothing and returns false.
 */
public static boolean  _confirmappexit() throws Exception{
boolean _result = false;
int _r = 0;
_r = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u064a\u0627  \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0645\u06cc \u0634\u0648\u064a\u062f\u061f"),BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c"),"\u0628\u0644\u0647","\u062e\u064a\u0631","\u0646\u0638\u0631 \u062f\u0647\u06cc", (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_r==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
mostCurrent._mdisc._endsession();
mostCurrent._activity.Finish();
mostCurrent._aria.Cafebazaar_SafheNazar("ir.braritix.hanoi");
_result = anywheresoftware.b4a.keywords.Common.False;
 }else if(_r==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._mdisc._endsession();
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
_result = anywheresoftware.b4a.keywords.Common.True;
 };
return _result;
}
/**
 * Converts design dip to pixels, scaled so 480 units span the screen. Example: density 3 and
 * _scale 0.75 make _dip(40) = 90 px. It returns 0 until _activity_create sets _devicescale and
 * _scale.
 */
public static float  _dip(float _units) throws Exception{
return (float) (_units*_devicescale*_scale);
}
/**
 * Stores the chosen count and its minimum move count; example: 5 gives 2^5 − 1 = 31. It then locks
 * the controls and schedules Remove_Discs or Add_Discs, which step one disc per callback until
 * _totdiscs equals _qtdiscs and then unlock.
 */
public static String  _dscspnr_itemclick(int _position,Object _value) throws Exception{
_qtdiscs = (short) (BA.ObjectToNumber(_value));
_totmovs = (short) (anywheresoftware.b4a.keywords.Common.Power(2,(double) (_qtdiscs))-1);
mostCurrent._lbmovs.setText(BA.ObjectToCharSequence("\u062d\u062f\u0627\u0642\u0644 \u062d\u0631\u06a9\u062a = "+BA.NumberToString(_totmovs)));
_lock_all();
if (_qtdiscs<_totdiscs) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"Remove_Discs");
 }else {
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"Add_Discs");
 };
return "";
}
/**
 * _movedisks leaves _mov_number at its last index, so it is reset to -1 before the replay's first
 * increment selects move 0.
 */
public static String  _endmov() throws Exception{
_mov_number = (short) (-1);
_anime_solution();
return "";
}
/**
 * Computes where disc _disc would rest on _tower. X centers the disc under the tower image. Y sits
 * 45 dip plus 6 dip per disc already on the tower plus half the disc height above the tower
 * bottom. Example: with 2 discs already stacked the offset is 45 + 12 dip plus half the height.
 * The offset is truncated to a short.
 */
public static _pointapi  _get_newpos(short _disc,short _tower) throws Exception{
_pointapi _ret = null;
short _hgt = 0;
short _discvl = 0;
_ret = new _pointapi();
_hgt = (short) (_lsttower[(int) (_tower)].getSize());
_ret.X = (float) (mostCurrent._towerpos[(int) (_tower)].X+((mostCurrent._ivtowers[(int) (_tower)].getWidth()-mostCurrent._ivdiscfg[(int) (_disc)].getWidth())/(double)2));
_discvl = (short) (_dip((float) (45))+_hgt*_dip((float) (6))+mostCurrent._ivdiscfg[(int) (_disc)].getHeight()/(double)2);
_ret.Y = (float) (mostCurrent._ivtowers[(int) (_tower)].getTop()+mostCurrent._ivtowers[(int) (_tower)].getHeight()-_discvl);
return _ret;
}
/**
 * Runs for every new instance before _activity_create. It allocates fresh view wrappers and arrays
 * for 3 towers and 8 discs and resets the per-game statics.
 */
public static String  _globals() throws Exception{
mostCurrent._pushe = new co.ronash.pushe.wrapper.PusheWrapper();
_wdt = 0f;
mostCurrent._ivtowers = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (3)];
{
int length = mostCurrent._ivtowers.length;
for (int idx = 0;idx < length;idx++) {
mostCurrent._ivtowers[idx] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._towerpos = new _pointapi[(int) (3)];
{
int length = mostCurrent._towerpos.length;
for (int idx = 0;idx < length;idx++) {
mostCurrent._towerpos[idx] = new _pointapi();
}
}
;
_towerswdt = 0f;
_towershgt = 0f;
_towersource = (short) 0;
_towertarget = (short) 0;
_towerclicked = (short) 0;
_disctomove = (short) 0;
mostCurrent._slspeed = new inputslider();
mostCurrent._lbspeed = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._slsound = new inputslider();
mostCurrent._lbsound = new anywheresoftware.b4a.objects.LabelWrapper();
_slsoundvl = 0f;
mostCurrent._pnend = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbend = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btendnew = new anywheresoftware.b4a.objects.ButtonWrapper();
_totdiscs = (short) 0;
_devicescale = 0f;
mostCurrent._btexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btundo = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnew = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btstart = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btsolution = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._dscspnr = new slspinner();
mostCurrent._lbdiscs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ckanimate = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_selectidx = (short) 0;
mostCurrent._mdisc = new cmove_discs();
mostCurrent._pntower = new anywheresoftware.b4a.objects.PanelWrapper[(int) (3)];
{
int length = mostCurrent._pntower.length;
for (int idx = 0;idx < length;idx++) {
mostCurrent._pntower[idx] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
// Empty until _btsolution_click allocates one entry per move.
mostCurrent._seqmovs = new _nmovs[(int) (0)];
{
int length = mostCurrent._seqmovs.length;
for (int idx = 0;idx < length;idx++) {
mostCurrent._seqmovs[idx] = new _nmovs();
}
}
;
mostCurrent._ivdiscbg = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (8)];
{
int length = mostCurrent._ivdiscbg.length;
for (int idx = 0;idx < length;idx++) {
mostCurrent._ivdiscbg[idx] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._ivdiscfg = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (8)];
{
int length = mostCurrent._ivdiscfg.length;
for (int idx = 0;idx < length;idx++) {
mostCurrent._ivdiscfg[idx] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_bits_lock = (short) 0;
_qtdiscs = (short) 0;
_totmovs = (short) 0;
mostCurrent._newpos = new _pointapi();
_mtop = (short) (_dip((float) (50)));
mostCurrent._tbmov = new table();
_countmov = (short) 0;
mostCurrent._lbmovs = new anywheresoftware.b4a.objects.LabelWrapper();
_mov_number = (short) 0;
mostCurrent._sound = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_ticksnd = new int[(int) (3)];
;
_fontscale = 0f;
mostCurrent._aria = new anywheresoftware.b4a.ariagplib.AriaMarkets();
return "";
}
/**
 * Deals one disc per call. The counter is advanced, the disc made visible and sent onto tower 0
 * with InitDisc as callback, and it is added to the list. Example: with _totdiscs 3, calls at -1,
 * 0 and 1 deal discs 0, 1 and 2, and the fourth call reaches 3 and finishes.
 */
public static String  _initdisc() throws Exception{
_disctomove = (short) (_disctomove+1);
if (_disctomove==_totdiscs) { 
// On finishing, _totdiscs is replaced with the real count on tower 0, and a fixed mask replaces
// the saved lock bits before the controls are unlocked.
_totdiscs = (short) (_lsttower[(int) (0)].getSize());
_bits_lock = (short) (0b11111001);
_unlock_all();
 }else {
mostCurrent._ivdiscfg[_disctomove].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ivdiscbg[_disctomove].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mdisc._move_point_to_tower(_disctomove,(short) (0),"InitDisc");
_lsttower[(int) (0)].Add((Object)(_disctomove));
 };
return "";
}
/**
 * Scrolls the table to the last row; it is scheduled at the end of a non-animated replay.
 */
public static String  _jump() throws Exception{
mostCurrent._tbmov._jumptorow(_countmov);
return "";
}
// records each control's enabled state in Bits_Lock, then disables the controls
public static String  _lock_all() throws Exception{
// Bit positions: 1 Exit, 2 Undo, 3 New, 4 Start, 5 spinner, 7 Solution, 8 animation box.
// _unlock_all reads the same positions, so both subs must change together.
_bits_lock = mostCurrent._utils._setbit(mostCurrent.activityBA,_bits_lock,(short) (1),mostCurrent._btexit.getEnabled());
_bits_lock = mostCurrent._utils._setbit(mostCurrent.activityBA,_bits_lock,(short) (2),mostCurrent._btundo.getEnabled());
_bits_lock = mostCurrent._utils._setbit(mostCurrent.activityBA,_bits_lock,(short) (3),mostCurrent._btnew.getEnabled());
_bits_lock = mostCurrent._utils._setbit(mostCurrent.activityBA,_bits_lock,(short) (4),mostCurrent._btstart.getEnabled());
_bits_lock = mostCurrent._utils._setbit(mostCurrent.activityBA,_bits_lock,(short) (5),mostCurrent._dscspnr._getenabled());
_bits_lock = mostCurrent._utils._setbit(mostCurrent.activityBA,_bits_lock,(short) (7),mostCurrent._btsolution.getEnabled());
_bits_lock = mostCurrent._utils._setbit(mostCurrent.activityBA,_bits_lock,(short) (8),mostCurrent._ckanimate.getEnabled());
mostCurrent._btexit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btundo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnew.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btstart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._dscspnr._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btsolution.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ckanimate.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
// recursive Hanoi solver; stores the moves (1-based towers) in seqMovs
public static String  _movedisks(short _fromtower,short _totower,short _viatower,short _numdisks) throws Exception{
// Moves n−1 discs out of the way onto the via tower, records the move of the largest of the n
// discs, then moves the n−1 discs on top of it. Example: 2 discs from 0 to 2 record 1→2, 1→3, 2→3,
// which is 3 = 2² − 1 moves.
if (_numdisks>1) { 
_movedisks(_fromtower,_viatower,_totower,(short) (_numdisks-1));};
// Incremented before writing, so callers must start _mov_number at -1. Exactly 2^n − 1 entries are
// then filled.
_mov_number = (short) (_mov_number+1);
mostCurrent._seqmovs[_mov_number].From_T = (short) (_fromtower+1);
mostCurrent._seqmovs[_mov_number].To_T = (short) (_totower+1);
if (_numdisks>1) { 
_movedisks(_viatower,_totower,_fromtower,(short) (_numdisks-1));};
return "";
}
/**
 * Handles a tap on a tower panel; the tower index comes from the sender's tag. Taps are ignored
 * outside phases 0 and 1, on an empty tower when picking and on the source tower when dropping.
 * Every panel is disabled until the animation callback re-enables them.
 */
public static String  _pntower_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
int _i = 0;
short _k = 0;
short _last = 0;
if (_selectidx<0 || _selectidx>1) { 
return "";};
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_towerclicked = (short) (BA.ObjectToNumber(_pn.getTag()));
if (_lsttower[(int) (_towerclicked)].getSize()==0 && _selectidx==0) { 
return "";
 };
if (_towerclicked==_towersource && _selectidx==1) { 
return "";
 };
{
final int step82 = 1;
final int limit82 = (int) (2);
for (_i = (int) (0); (step82 > 0 && _i <= limit82) || (step82 < 0 && _i >= limit82); _i = ((int)(0 + _i + step82)) ) {
mostCurrent._pntower[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }
};
// Pick-up: the top disc is lifted straight up to 6 dip above the panel, keeping its X, and stays
// in the source list. pnTower_Moved then records the row.
if (_selectidx==0) { 
_selectidx = (short) (1);
_towersource = _towerclicked;
_disctomove = (short) (_lsttower[(int) (_towersource)].getSize()-1);
_disctomove = (short) (BA.ObjectToNumber(_lsttower[(int) (_towersource)].Get((int) (_disctomove))));
mostCurrent._newpos.X = (float) (mostCurrent._ivdiscfg[_disctomove].getLeft());
mostCurrent._newpos.Y = (float) (_pn.getTop()-(mostCurrent._ivdiscfg[_disctomove].getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
mostCurrent._mdisc._move_tower_to_point(_disctomove,_towersource,mostCurrent._newpos,"pnTower_Moved");
 }else {
_selectidx = (short) (0);
_towertarget = _towerclicked;
_last = (short) (_lsttower[(int) (_towersource)].getSize()-1);
_disctomove = (short) (BA.ObjectToNumber(_lsttower[(int) (_towersource)].Get((int) (_last))));
_k = (short) (_lsttower[(int) (_towertarget)].getSize()-1);
// a disc may only be placed on an empty tower or on a larger disc, which has a lower number
if (_k>-1 && _disctomove<BA.ObjectToNumber(_lsttower[(int) (_towertarget)].Get((int) (_k)))) { 
// A rejected drop keeps the disc lifted and the phase at 1, and only re-enables the panels through
// Verify_Towers.
_selectidx = (short) (1);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"Verify_Towers");
 }else {
// A legal drop removes the disc from the source list and adds it to the target list around the
// animation.
_lsttower[(int) (_towersource)].RemoveAt((int) (_last));
mostCurrent._mdisc._move_point_to_tower(_disctomove,_towertarget,"pnTower_Moved");
_lsttower[(int) (_towertarget)].Add((Object)(_disctomove));
 };
 };
return "";
}
/**
 * Runs as the _mdisc callback after a tower-click animation. _selectidx has already flipped: 0
 * means a drop finished, so the target is recorded and the win is checked; 1 means a pick-up, so a
 * new row is added. The panels are then re-enabled.
 */
public static String  _pntower_moved() throws Exception{
if (_selectidx==0) { 
_add_movement((short) (1));
_verify_end();
 }else {
_add_movement((short) (0));
 };
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"Verify_Towers");
return "";
}
/**
 * Runs the process globals of this module and of utils, pushejsonservice, pup and dialog, once per
 * process. A checked exception from any of them is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            utils._process_globals();
            pushejsonservice._process_globals();
            pup._process_globals();
            dialog._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Creates the three tower lists once per process. Being static, they are not reallocated by
 * _globals when a new instance is created.
 */
public static String  _process_globals() throws Exception{
_slspeedvl = 0f;
_scale = 0f;
_lsttower = new anywheresoftware.b4a.objects.collections.List[(int) (3)];
{
int length = _lsttower.length;
for (int idx = 0;idx < length;idx++) {
_lsttower[idx] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
return "";
}
/**
 * Removes one disc per call until _totdiscs reaches _qtdiscs. Each call pops the top of tower 0
 * and sends it to X −160 with Remove_Discs as callback. Example: going from 8 to 5 moves discs 7,
 * 6 and 5 away, and the fourth call hides images 5 to 7 and unlocks.
 */
public static String  _remove_discs() throws Exception{
int _i = 0;
short _last = 0;
if (_totdiscs==_qtdiscs) { 
{
final int step155 = 1;
final int limit155 = (int) (7);
// The loop runs from the new count to the last index 7, hiding every disc that is no longer in
// play.
for (_i = (int) (_totdiscs); (step155 > 0 && _i <= limit155) || (step155 < 0 && _i >= limit155); _i = ((int)(0 + _i + step155)) ) {
mostCurrent._ivdiscfg[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ivdiscbg[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
_unlock_all();
 }else {
_last = (short) (_lsttower[(int) (0)].getSize()-1);
_disctomove = (short) (BA.ObjectToNumber(_lsttower[(int) (0)].Get((int) (_last))));
_lsttower[(int) (0)].RemoveAt((int) (_last));
mostCurrent._newpos.X = (float) (-160);
mostCurrent._newpos.Y = _mtop;
mostCurrent._mdisc._move_tower_to_point(_disctomove,(short) (0),mostCurrent._newpos,"Remove_Discs");
_totdiscs = (short) (_totdiscs-1);
 };
return "";
}
/**
 * Maps the 0–10 slider to a 0–1 volume; example: 7 gives 0.7.
 */
public static String  _slsound_released(float _newvalue) throws Exception{
_slsoundvl = (float) (_newvalue/(double)10);
return "";
}
/**
 * Example: a slider value of 14 gives _dip(15); the create path stores _dip(14) for the same
 * value.
 */
public static String  _slspeed_released(float _newvalue) throws Exception{
_slspeedvl = _dip((float) (1+_newvalue));
return "";
}
/**
 * Plays one loaded clip at the current volume on both channels with priority 1 and no loop. The
 * index must be 0 to 2.
 */
public static String  _soundplay(int _soundindex) throws Exception{
mostCurrent._sound.Play(_ticksnd[_soundindex],_slsoundvl,_slsoundvl,(int) (1),(int) (0),(float) (0));
return "";
}
/**
 * Restores each control's enabled state from the bit positions _lock_all wrote. Bit 6 is never
 * read.
 */
public static String  _unlock_all() throws Exception{
mostCurrent._btexit.setEnabled(mostCurrent._utils._getbit(mostCurrent.activityBA,_bits_lock,(short) (1)));
mostCurrent._btundo.setEnabled(mostCurrent._utils._getbit(mostCurrent.activityBA,_bits_lock,(short) (2)));
mostCurrent._btnew.setEnabled(mostCurrent._utils._getbit(mostCurrent.activityBA,_bits_lock,(short) (3)));
mostCurrent._btstart.setEnabled(mostCurrent._utils._getbit(mostCurrent.activityBA,_bits_lock,(short) (4)));
mostCurrent._dscspnr._setenabled(mostCurrent._utils._getbit(mostCurrent.activityBA,_bits_lock,(short) (5)));
mostCurrent._btsolution.setEnabled(mostCurrent._utils._getbit(mostCurrent.activityBA,_bits_lock,(short) (7)));
mostCurrent._ckanimate.setEnabled(mostCurrent._utils._getbit(mostCurrent.activityBA,_bits_lock,(short) (8)));
return "";
}
/**
 * Adds the row for the current solution move, whose towers are already 1-based. It scrolls only
 * when animating and then continues the replay; it runs either as the _mdisc callback or directly
 * from _anime_solution.
 */
public static String  _update_table() throws Exception{
_countmov = (short) (_countmov+1);
mostCurrent._tbmov._addrow(new String[]{BA.NumberToString((_countmov+1)),BA.NumberToString(mostCurrent._seqmovs[_mov_number].From_T),BA.NumberToString(mostCurrent._seqmovs[_mov_number].To_T)});
if (mostCurrent._ckanimate.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._tbmov._jumptorow(_countmov);
 };
_anime_solution();
return "";
}
/**
 * Checks only the second and third towers for holding every dealt disc, so the starting stack on
 * the first tower never counts as a win. On a win it disables the buttons, shows the end panel
 * with the row count and sets the phase to -1 to stop tower input.
 */
public static String  _verify_end() throws Exception{
int _i = 0;
short _movs = 0;
{
final int step164 = 1;
final int limit164 = (int) (2);
for (_i = (int) (1); (step164 > 0 && _i <= limit164) || (step164 < 0 && _i >= limit164); _i = ((int)(0 + _i + step164)) ) {
if (_lsttower[_i].getSize()==_totdiscs) { 
mostCurrent._btexit.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnew.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btstart.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btundo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btsolution.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnend.BringToFront();
// Each completed move is one table row, so the row count is the number of moves made.
_movs = (short) (mostCurrent._tbmov._getsize());
mostCurrent._lbend.setText(BA.ObjectToCharSequence("  \u0634\u0645\u0627 \u062a\u0648\u0627\u0646\u0633\u062a\u06cc\u062f \u0628\u0627 "+BA.NumberToString(_movs)+" \u062d\u0631\u06a9\u062a \u0628\u0631\u0646\u062f\u0647 \u0634\u0648\u06cc\u062f.\n"));
// The row count is compared with the minimum _totmovs to pick one of two closing lines. Example: 3
// discs solved in 7 moves is not above 7 and takes the second line.
if (_movs>_totmovs) { 
mostCurrent._lbend.setText(BA.ObjectToCharSequence(mostCurrent._lbend.getText()+"\u0628\u0647\u062a\u0631 \u0634\u062f\u0647 \u0627\u06cc\u062f."));
 }else {
mostCurrent._lbend.setText(BA.ObjectToCharSequence(mostCurrent._lbend.getText()+"  \u062a\u0628\u0631\u06cc\u06a9!"));
 };
mostCurrent._pnend.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
_selectidx = (short) (-1);
 };
 }
};
return "";
}
/**
 * Enables or disables each tower panel for the current phase. In phase 0 every non-empty tower is
 * enabled, since the inner loop always finds some j other than i among three towers. In phase 1
 * every tower but the source is enabled, and in any other phase all panels are disabled.
 */
public static String  _verify_towers() throws Exception{
int _i = 0;
int _j = 0;
{
final int step170 = 1;
final int limit170 = (int) (2);
for (_i = (int) (0); (step170 > 0 && _i <= limit170) || (step170 < 0 && _i >= limit170); _i = ((int)(0 + _i + step170)) ) {
mostCurrent._pntower[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);
// switchObjectToInt returns 0 or 1 for a matching phase and -1 otherwise, so phase -1 falls to the
// default branch.
switch (BA.switchObjectToInt(_selectidx,(short) (0),(short) (1))) {
case 0: {
if (_lsttower[_i].getSize()==0) { 
mostCurrent._pntower[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pntower[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
{
final int step177 = 1;
final int limit177 = (int) (2);
for (_j = (int) (0); (step177 > 0 && _j <= limit177) || (step177 < 0 && _j >= limit177); _j = ((int)(0 + _j + step177)) ) {
if (_i!=_j) { 
mostCurrent._pntower[_i].setEnabled(anywheresoftware.b4a.keywords.Common.True);};
 }
};
 };
 break; }
case 1: {
if (_towersource==_i) { 
mostCurrent._pntower[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);};
 break; }
default: {
mostCurrent._pntower[_i].setEnabled(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 }
};
return "";
}
}
