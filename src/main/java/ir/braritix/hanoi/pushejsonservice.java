/*
 * An unbound service that turns each start intent into an event. onCreate builds the service's BA
 * and runs main's process globals, and onStartCommand raises service_start with the intent.
 * service_start parses the json extra, stores its title and content in dialog's static fields and
 * starts dialog, whose resume then shows them. The service asks not to be restarted after it is
 * killed.
 */
package ir.braritix.hanoi;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * Service module started by the push service with a pushed JSON message; the message's title and
 * content show in dialog.
 */
public class pushejsonservice extends Service {
	public static BA processBA;

	public static Class<?> getObject() {
		return pushejsonservice.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
		processBA = new BA(this, null, null, "ir.braritix.hanoi", "ir.braritix.hanoi.pushejsonservice");
		processBA.loadHtSubs(this.getClass());
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (pushejsonservice) Create **");
	}
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (pushejsonservice) Start **");
		processBA.raiseEvent(null, "service_start", intent);
		return START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

public static String  _process_globals() throws Exception{
return "";
}
/**
 * A start that carries a pushed message (the extra "json") shows its "title" and "content" in
 * dialog. The start from main at launch carries none.
 */
public static String  _service_start(Intent _startingintent) throws Exception{
org.json.JSONObject _message = null;
if (_startingintent.hasExtra("json")==false) { 
return "";};
_message = new org.json.JSONObject(_startingintent.getStringExtra("json"));
// optString gives an empty string for a missing key, so a message that lacks a title or content
// still opens dialog, with that label empty.
dialog._title = _message.optString("title");
dialog._content = _message.optString("content");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,dialog.getObject());
return "";
}
}
