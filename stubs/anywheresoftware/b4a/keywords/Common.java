// Stand-in for the B4A runtime (not its source): the keywords that the modules call.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.widget.Button;

import java.io.IOException;
import java.lang.reflect.Method;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final double cPI = Math.PI;
    /** The device's density, set by BALayout.setDeviceScale. */
    public static float Density = 1;
    public static final File File = null;
    public static final Bit Bit = null;

    public static class Colors {
        public static final int DarkGray = 0xFF444444;
        public static final int LightGray = 0xFFCCCCCC;

        public static int RGB(int r, int g, int b) {
            return 0xFF000000 | (r << 16) | (g << 8) | b;
        }
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;

        public static android.graphics.Typeface CreateNew(android.graphics.Typeface typeface, int style) {
            return android.graphics.Typeface.create(typeface, style);
        }
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
    }

    public static class DialogResponse {
        public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
        public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
        public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        BitmapWrapper b = new BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** The BA of a module (its Class) or of a class instance. */
    private static BA targetBA(Object component) throws Exception {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        return (BA) ((Class<?>) component).getField("processBA").get(null);
    }

    /**
     * The target's paused state is not checked here. B4A's CallSub returns an empty string without
     * calling the sub when the target activity is paused.
     */
    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        return targetBA(component).raiseEvent2(null, true, sub, false);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object arg) throws Exception {
        return targetBA(component).raiseEvent2(null, true, sub, false, arg);
    }

    public static Object CallSubNew3(BA ba, Object component, String sub, Object arg1, Object arg2) throws Exception {
        return targetBA(component).raiseEvent2(null, true, sub, false, arg1, arg2);
    }

    /** Queues the call on the main thread: it runs after the current sub returns. */
    public static void CallSubDelayed(final BA ba, final Object component, final String sub) {
        BA.handler.post(() -> {
            try {
                CallSubNew(ba, component, sub);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Only a module's Class is accepted here. B4A also takes a module name as a string, or an
     * Intent.
     */
    public static void StartActivity(BA ba, Object component) {
        ba.context.startActivity(new Intent(ba.context, (Class<?>) component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void StartService(BA ba, Object component) {
        ba.context.startService(new Intent(ba.context, (Class<?>) component));
    }

    private static Method queueNext;

    /** The main thread's next message, waiting for one when none is due. */
    private static Message nextMessage() {
        try {
            if (queueNext == null) {
                queueNext = MessageQueue.class.getDeclaredMethod("next");
                queueNext.setAccessible(true);
            }
            return (Message) queueNext.invoke(Looper.myQueue());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Handles the messages that are already waiting on the main thread. */
    public static void DoEvents() {
        Message marker = Message.obtain(BA.handler);
        marker.setAsynchronous(true);
        BA.handler.sendMessage(marker);
        for (Message m = nextMessage(); m != null && m != marker; m = nextMessage())
            m.getTarget().dispatchMessage(m);
    }

    /** A modal dialog: returns the DialogResponse of the button pressed, handling messages meanwhile. */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon, BA ba) {
        final int[] result = {0};
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, null);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, null);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, null);
        if (icon != null)
            builder.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
        final AlertDialog dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (result[0] == 0)
                result[0] = DialogResponse.CANCEL;
        });
        Msgbox.current = dialog;
        dialog.show();
        for (final int which : new int[] {DialogResponse.POSITIVE, DialogResponse.CANCEL, DialogResponse.NEGATIVE}) {
            Button button = dialog.getButton(which);
            if (button != null)
                button.setOnClickListener(v -> {
                    result[0] = which;
                    dialog.dismiss();
                });
        }
        while (result[0] == 0) {
            Message m = nextMessage();
            if (m == null)
                break;
            m.getTarget().dispatchMessage(m);
        }
        Msgbox.current = null;
        return result[0];
    }

    /** Ends the process, as B4A does; System.exit would end the whole virtual machine. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static List ArrayToList(int[] array) {
        List list = new List();
        list.Initialize();
        for (int item : array)
            list.Add(item);
        return list;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static double Abs(double n) {
        return Math.abs(n);
    }

    public static double Sqrt(double n) {
        return Math.sqrt(n);
    }

    public static double Sin(double radians) {
        return Math.sin(radians);
    }

    public static double Cos(double radians) {
        return Math.cos(radians);
    }

    public static double ATan(double value) {
        return Math.atan(value);
    }
}
