/*
 * A horizontal slider drawn as a pointer image over a track image, both inside a panel that the
 * caller places on a parent view. The panel's touch listener passes each touch's action and x
 * through the class BA to pnl_touch, which turns x into a whole value and moves the pointer
 * through setvalue; when the finger lifts, the value goes to the callback module. initialize must
 * come first, because it builds the BA and the views that every other method uses.
 */
package ir.braritix.hanoi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A slider of values 0 to MaxVal: a pointer image over a track image. A touch moves the pointer;
 * its release raises EventName_Released(NewValue).
 */
public class inputslider extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the class BA once per instance and caches the sub table statically for all instances.
     * It then runs class_globals, which replaces every field with fresh views and zero values.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this,  htSubs, "ir.braritix.hanoi.inputslider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _module = null;
public String _eventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivtrack = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _ivpointer = null;
public int _maxval = 0;
public float _value = 0f;
public String  _class_globals() throws Exception{
_module = null;
_eventname = "";
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_ivtrack = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivpointer = new anywheresoftware.b4a.objects.ImageViewWrapper();
_maxval = 0;
_value = 0f;
return "";
}
public float  _getvalue() throws Exception{
return _value;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackmodule,String _callbackeventname,android.view.ViewGroup _parent,int _left,int _top,int _width,int _height) throws Exception{
innerInitialize(_ba);
_module = _callbackmodule;
_eventname = _callbackeventname;
_pnl.Initialize(ba,"");
_parent.addView((android.view.View)(_pnl.getObject()),new anywheresoftware.b4a.BALayout.LayoutParams(_left,_top,_width,_height));
_ivtrack.Initialize(ba,"");
_pnl.AddView((android.view.View)(_ivtrack.getObject()),0,0,_width,_height);
// the pointer is a square as high as the track
_ivpointer.Initialize(ba,"");
_pnl.AddView((android.view.View)(_ivpointer.getObject()),0,0,_height,_height);
_pnl.getObject().setOnTouchListener((v, e) -> {
ba.raiseEvent(v,"pnl_touch",e.getAction(),e.getX());
return true;
});
return "";
}
// The pointer follows the touch along the track; the value there is whole, 0 to MaxVal.
public String  _pnl_touch(int _action,float _x) throws Exception{
double _fraction = 0;
// x is measured from the pointer's centre over the distance that centre can travel. For example,
// with a track of 300 and a pointer of 60, x = 150 gives (150 − 30) / 240 = 0.5, and with MaxVal
// 10 the value is 5. An x below 30 clamps to 0 and an x above 270 clamps to 10.
_fraction = (_x-_ivpointer.getWidth()/(double)2)/(_pnl.getWidth()-_ivpointer.getWidth());
_setvalue((float) (Math.round(Math.max(0,Math.min(1,_fraction))*_maxval)));
if (_action==android.view.MotionEvent.ACTION_UP) { 
// Only the lift reports, and it reports the value where the finger left the track. A down or a
// move only moves the pointer.
__c.CallSubNew2(ba,_module,_eventname+"_Released",(Object)(_value));};
return "";
}
public String  _setbackgroundimage(anywheresoftware.b4a.objects.drawable.BitmapWrapper _bmp) throws Exception{
_ivtrack.setBitmap(_bmp.getObject());
return "";
}
public String  _setmaxval(int _max) throws Exception{
_maxval = _max;
// Moves the pointer to fit the new range. The stored value is kept even when it now exceeds
// MaxVal.
_setvalue(_value);
return "";
}
public String  _setpointerimage(anywheresoftware.b4a.objects.drawable.BitmapWrapper _bmp) throws Exception{
_ivpointer.setBitmap(_bmp.getObject());
return "";
}
// The pointer sits at Value / MaxVal along the track.
public String  _setvalue(float _newvalue) throws Exception{
_value = _newvalue;
// With MaxVal 0 the value is stored but the pointer does not move. Otherwise the left edge is
// proportional: value 5 of 10 on a 300 track with a 60 pointer gives 120.
if (_maxval>0) { 
_ivpointer.setLeft((int) (_value/_maxval*(_pnl.getWidth()-_ivpointer.getWidth())));};
return "";
}

@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
