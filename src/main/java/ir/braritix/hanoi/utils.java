/*
 * Static helper module: it builds a three-state button background from asset images and reads or
 * writes a single bit of a short, with bit positions counted from 1 at the lowest bit. The methods
 * share no state; each takes its inputs as arguments.
 */
package ir.braritix.hanoi;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;
import anywheresoftware.b4a.objects.streams.File;

public class utils {
    public Common __c = null;
    public main _main = null;
    public pushejsonservice _pushejsonservice = null;
    public pup _pup = null;
    public dialog _dialog = null;

    public utils() {
    }

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _buttonsetstatelistdrawable(BA ba, ButtonWrapper bw, String normalImage, String pressedImage, String disabledImage) throws Exception {
        BitmapDrawable normal = new BitmapDrawable();
        BitmapDrawable pressed = new BitmapDrawable();
        BitmapDrawable disabled = new BitmapDrawable();
        StateListDrawable bgd = new StateListDrawable();
        normal.Initialize(Common.LoadBitmap(File.getDirAssets(), normalImage).getObject());
        pressed.Initialize(Common.LoadBitmap(File.getDirAssets(), pressedImage).getObject());
        disabled.Initialize(Common.LoadBitmap(File.getDirAssets(), disabledImage).getObject());
        bgd.Initialize();
        // Android uses the first entry whose states match, so enabled-and-not-pressed shows normal
        // and the next, broader entry catches only enabled-and-pressed.
        bgd.AddState2(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed}, normal.getObject());
        bgd.AddState2(new int[]{android.R.attr.state_enabled}, pressed.getObject());
        // Matches only when state_enabled is absent, which neither entry above accepts.
        bgd.AddState2(new int[]{-android.R.attr.state_enabled}, disabled.getObject());
        bw.setBackground(bgd.getObject());
        return "";
    }

    public static boolean _getbit(BA ba, short b, short pos) throws Exception {
        // Masks with 2^(pos-1) and divides by it to get 0 or 1: b=5, pos=3 gives 4/4 = 1, true;
        // pos=2 gives 0, false.
        return Bit.And(b, (int) Common.Power(2.0d, pos - 1)) / Common.Power(2.0d, pos - 1) == 1.0d;
    }

    public static String _process_globals() throws Exception {
        return "";
    }

    public static short _setbit(BA ba, short b, short pos, boolean flag) throws Exception {
        // Clearing ANDs with the inverted mask, setting ORs it in: b=5, pos=2, true gives 7;
        // pos=1, false gives 4.
        if (Common.Not(flag)) {
            b = (short) Bit.And(b, Bit.Not((int) Common.Power(2.0d, pos - 1)));
        } else {
            b = (short) Bit.Or(b, (int) Common.Power(2.0d, pos - 1));
        }
        return b;
    }
}
