/*
 * Animates one disc, drawn as a pair of background and foreground image views, along a precomputed
 * path of points. Each move method stores the disc, the tower panels and a callback name, sets a
 * mode in subidx, and calls calculate_path. calculate_path chains straight segments into lstpath
 * through insert_points. tm_tick then places both views on one point per tick and, after the last
 * point, asks main to play a sound and optionally run the named sub. All state lives in fields, so
 * a move started while another runs overwrites its path and index. initialize must run first,
 * because it supplies the panels, the disc arrays and the timer.
 */
package ir.braritix.hanoi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cmove_discs extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA once per instance. The sub table is static, so it is loaded by reflection only
     * for the first instance and reused by later ones. Field defaults are then set by running
     * class_globals.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this,  htSubs, "ir.braritix.hanoi.cmove_discs");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cmove_discs.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.Timer _tm = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _ivdscb = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _ivdscf = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _idiscfg = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _idiscbg = null;
public anywheresoftware.b4a.objects.PanelWrapper[] _pntw = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptwsrc = null;
public anywheresoftware.b4a.objects.PanelWrapper _ptwtgt = null;
public short _twsrc = (short)0;
public short _twtgt = (short)0;
public ir.braritix.hanoi.main._pointapi _newpoint = null;
public ir.braritix.hanoi.main._pointapi _oldpoint = null;
public ir.braritix.hanoi.main._pointapi _tmppoint = null;
/**
 * Path points (pointapi) visited by tm_tick in order. The list is rebuilt on every move.
 */
public anywheresoftware.b4a.objects.collections.List _lstpath = null;
/**
 * Distance between consecutive path points, taken from main's speed value. Zero gives only the
 * segment endpoints.
 */
public float _mstp = 0f;
/**
 * Name of the main sub run after the move ends. "*" means none.
 */
public String _cback = "";
public short _sound_on = (short)0;
public short _disc_num = (short)0;
/**
 * Move mode: 1 is tower to tower, 2 is point to tower, 3 is tower to point.
 */
public short _subidx = (short)0;
public ir.braritix.hanoi.main _main = null;
public ir.braritix.hanoi.utils _utils = null;
public ir.braritix.hanoi.pushejsonservice _pushejsonservice = null;
public ir.braritix.hanoi.pup _pup = null;
public ir.braritix.hanoi.dialog _dialog = null;
// angle in degrees (0..360) of the direction from (x1,y1) to (x2,y2)
public double  _anglecalc(double _x1,double _y1,double _x2,double _y2) throws Exception{
double _angle = 0;
double _rads = 0;
double _dx = 0;
double _dy = 0;
_angle = 0;
_rads = __c.cPI/(double)180;
_dx = _x1-_x2;
_dy = _y1-_y2;
// A vertical difference of zero would divide by zero, so horizontal directions are set directly.
// Equal points give angle 0.
if (_dy==0) { 
if (_x2<_x1) { 
_angle = 270*_rads;};
if (_x2>_x1) { 
_angle = 90*_rads;};
 }else {
_angle = __c.ATan(_dx/(double)_dy);
 };
// ATan only covers half the circle, so the opposite half is reached by adding 180 degrees. For
// example, tmp=(0,10) and old=(0,0) give 0 + 180 = 180, so cos is -1 and tmp + (sin,cos)*rng walks
// back toward old.
if (_y2<_y1) { 
_angle = _angle+(180*_rads);};
if (_angle<0) { 
_angle = _angle+(_rads*360);};
_angle = _angle*(180/(double)__c.cPI);
return _angle;
}
public String  _calculate_path() throws Exception{
_lstpath.Initialize();
_lstpath.Clear();
// disc_num still holds the disc index here. It is overwritten with -1 at the end of this method.
_idiscbg = _ivdscb[_disc_num];
_idiscfg = _ivdscf[_disc_num];
_mstp = ir.braritix.hanoi.main._slspeedvl;
// The path starts at the disc's current top-left corner, not at its centre.
_oldpoint.X = (float) (_idiscfg.getLeft());
_oldpoint.Y = (float) (_idiscfg.getTop());
_tmppoint = new ir.braritix.hanoi.main._pointapi();
// Modes 1 and 3 first lift the disc straight up to 6 dip above the source tower's top.
if (_subidx==1 || _subidx==3) { 
_tmppoint.X = (float) (_idiscfg.getLeft());
_tmppoint.Y = (float) (_ptwsrc.getTop()-(_idiscfg.getHeight()+__c.DipToCurrent((int) (6))));
_insert_points();
 };
// Modes 1 and 2 move to a point above the target, centred horizontally, and then drop to the
// stacking slot from get_newpos.
if (_subidx<3) { 
_tmppoint = new ir.braritix.hanoi.main._pointapi();
_tmppoint.X = (float) (_ptwtgt.getLeft()+((_ptwtgt.getWidth()-_idiscfg.getWidth())/(double)2));
_tmppoint.Y = (float) (_ptwtgt.getTop()-(_idiscfg.getHeight()+__c.DipToCurrent((int) (6))));
_insert_points();
 };
if (_subidx==3) { 
_tmppoint = new ir.braritix.hanoi.main._pointapi();
_tmppoint = _newpoint;
_insert_points();
 };
if (_subidx<3) { 
_tmppoint = new ir.braritix.hanoi.main._pointapi();
_tmppoint = _get_newpos();
_insert_points();
 };
// disc_num is reused as the index into lstpath while the timer runs
_disc_num = (short) (-1);
// The first tick increments -1 to 0, so the walk starts at the first path point.
_tm.setInterval((long) (1));
_tm.setEnabled(__c.True);
return "";
}
public String  _class_globals() throws Exception{
_tm = new anywheresoftware.b4a.objects.Timer();
// Eight placeholder slots. initialize replaces them with the caller's arrays.
_ivdscb = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (8)];
{
int d0 = _ivdscb.length;
for (int i0 = 0;i0 < d0;i0++) {
_ivdscb[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_ivdscf = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (8)];
{
int d0 = _ivdscf.length;
for (int i0 = 0;i0 < d0;i0++) {
_ivdscf[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_idiscfg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_idiscbg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pntw = new anywheresoftware.b4a.objects.PanelWrapper[(int) (0)];
{
int d0 = _pntw.length;
for (int i0 = 0;i0 < d0;i0++) {
_pntw[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_ptwsrc = new anywheresoftware.b4a.objects.PanelWrapper();
_ptwtgt = new anywheresoftware.b4a.objects.PanelWrapper();
_twsrc = (short) 0;
_twtgt = (short) 0;
_newpoint = new ir.braritix.hanoi.main._pointapi();
_oldpoint = new ir.braritix.hanoi.main._pointapi();
_tmppoint = new ir.braritix.hanoi.main._pointapi();
_lstpath = new anywheresoftware.b4a.objects.collections.List();
_mstp = 0f;
_cback = "";
_sound_on = (short) 0;
_disc_num = (short) 0;
_subidx = (short) 0;
return "";
}
public String  _endsession() throws Exception{
// Stops the animation where it is. Neither the sound nor the callback is triggered.
_tm.setEnabled(__c.False);
return "";
}
public ir.braritix.hanoi.main._pointapi  _get_newpos() throws Exception{
ir.braritix.hanoi.main._pointapi _returnpnt = null;
short _m = 0;
_returnpnt = new ir.braritix.hanoi.main._pointapi();
// m is the number of entries in main's list for the target tower. Each entry raises the slot by 6
// dip times scale.
_m = (short) (_main._lsttower[(int) (_twtgt)].getSize());
_returnpnt.X = (float) (_ptwtgt.getLeft()+((_ptwtgt.getWidth()-_idiscfg.getWidth())/(double)2));
// position above the discs already stacked on the target tower
_returnpnt.Y = (float) ((_ptwtgt.getTop()+_ptwtgt.getHeight())-(short) ((__c.DipToCurrent((int) (45))*_main._scale)+(__c.DipToCurrent((int) (6))*_main._scale*_m)+(_idiscfg.getHeight()/(double)2)));
return _returnpnt;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper[] _towers,anywheresoftware.b4a.objects.ImageViewWrapper[] _discbg,anywheresoftware.b4a.objects.ImageViewWrapper[] _discfg) throws Exception{
innerInitialize(_ba);
_pntw = _towers;
_ivdscb = _discbg;
_ivdscf = _discfg;
// The timer raises tm_tick. The 50 ms interval here is replaced by 1 ms in calculate_path.
_tm.Initialize(ba,"tm",(long) (50));
_tm.setEnabled(__c.False);
return "";
}
public String  _insert_points() throws Exception{
double _angle = 0;
double _sinv = 0;
double _cosv = 0;
double _rng = 0;
double _step = 0;
// The angle is measured from tmppoint toward oldpoint, so points are generated from the old end
// back toward tmppoint.
_angle = _anglecalc(_tmppoint.X,_tmppoint.Y,_oldpoint.X,_oldpoint.Y);
_sinv = __c.Sin(__c.cPI*_angle/(double)180);
_cosv = __c.Cos(_angle*__c.cPI/(double)180);
_rng = __c.Sqrt(__c.Power(__c.Abs(_tmppoint.X-_oldpoint.X),2)+__c.Power(__c.Abs(_tmppoint.Y-_oldpoint.Y),2));
// add points from oldpoint towards tmppoint, mstp apart
_step = -_mstp;
// rng counts down by mstp while it stays at or above zero. For example, rng=10 and mstp=4 add
// points at distances 10, 6 and 2 from tmppoint. With mstp=0 the step is 0, both conditions fail,
// and no point is added.
for (; _step>0 && _rng<=0 || _step<0 && _rng>=0; _rng = _rng+_step) {
_oldpoint = new ir.braritix.hanoi.main._pointapi();
_oldpoint.X = (float) (_tmppoint.X+_sinv*_rng);
_oldpoint.Y = (float) (_tmppoint.Y+_cosv*_rng);
_lstpath.Add((Object)(_oldpoint));
 }
;
// The exact target is always appended, and a copy becomes oldpoint, so the next segment starts
// where this one ends.
_oldpoint = new ir.braritix.hanoi.main._pointapi();
_oldpoint.X = _tmppoint.X;
_oldpoint.Y = _tmppoint.Y;
_lstpath.Add((Object)(_oldpoint));
return "";
}
public String  _move_point_to_tower(short _disc,short _twtgtnum,String _callb) throws Exception{
// sound_on is passed to main's SoundPlay when the move finishes. Only the tower-to-point mode sets
// it to 1.
_sound_on = (short) (0);
_cback = _callb;
_disc_num = _disc;
_twtgt = _twtgtnum;
_ptwtgt = _pntw[(int) (_twtgtnum)];
_subidx = (short) (2);
_calculate_path();
return "";
}
public String  _move_tower_to_point(short _disc,short _twsrcnum,ir.braritix.hanoi.main._pointapi _newpos,String _callb) throws Exception{
_sound_on = (short) (1);
_cback = _callb;
_disc_num = _disc;
_twsrc = _twsrcnum;
_newpoint = _newpos;
_ptwsrc = _pntw[(int) (_twsrc)];
_subidx = (short) (3);
_calculate_path();
return "";
}
public String  _move_tower_to_tower(short _disc,short _twsrcnum,short _twtgtnum,String _callb) throws Exception{
_sound_on = (short) (0);
_cback = _callb;
_disc_num = _disc;
_twsrc = _twsrcnum;
_twtgt = _twtgtnum;
_ptwsrc = _pntw[(int) (_twsrcnum)];
_ptwtgt = _pntw[(int) (_twtgtnum)];
_subidx = (short) (1);
_calculate_path();
return "";
}
public String  _tm_tick() throws Exception{
// The timer is re-enabled only after the views are placed, so each tick moves the disc by exactly
// one path point.
_tm.setEnabled(__c.False);
_disc_num = (short) (_disc_num+1);
if (_disc_num==_lstpath.getSize()) { 
_tm.setEnabled(__c.False);
// Reached once the index passes the last point. The timer stays off, and both subs are called on
// main through CallSubNew.
__c.CallSubNew2(ba,(Object)(_main.getObject()),"SoundPlay",(Object)(_sound_on));
if ((_cback).equals("*") == false) { 
__c.CallSubNew(ba,(Object)(_main.getObject()),_cback);};
 }else {
_tmppoint = (ir.braritix.hanoi.main._pointapi)(_lstpath.Get((int) (_disc_num)));
// Both views get the same coordinates so that the background and foreground stay aligned.
_idiscbg.setLeft((int) (_tmppoint.X));
_idiscfg.setLeft((int) (_tmppoint.X));
_idiscbg.setTop((int) (_tmppoint.Y));
_idiscfg.setTop((int) (_tmppoint.Y));
_tm.setEnabled(__c.True);
 };
return "";
}

@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
