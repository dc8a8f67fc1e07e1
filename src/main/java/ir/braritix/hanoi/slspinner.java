/*
 * A drop-down selector built from a label and a hidden panel placed just under it on the same
 * parent. initialize prepares the item list, setup creates both views, and the style setters only
 * store values that lbl_click reads when it rebuilds the list. Each dropped item is a label tagged
 * with its index and raising the item event; item_click reads it through Sender to select that
 * index and report it to the callback module. setup must run before any method that touches the
 * label or the panel.
 */
package ir.braritix.hanoi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A spinner: a label that shows the selected item. A click on it while enabled drops the list of
 * items under it; a click on an item selects it and raises EventName_ItemClick(Position, Value).
 */
public class slspinner extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this,  htSubs, "ir.braritix.hanoi.slspinner");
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
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlist = null;
public anywheresoftware.b4a.objects.collections.List _items = null;
public float _textsize = 0f;
public int _listbordercolor = 0;
public int _listbordersize = 0;
public int _listcolor = 0;
public int _dropdowntextcolor = 0;
/**
 * Appends in order, and duplicates stay as separate entries. An open list shows the new items only
 * after it is dropped again.
 */
public String  _addall(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
int _i = 0;
for (_i = 0; _i < _list.getSize(); _i++) {
_items.Add(_list.Get(_i));
}
return "";
}
public String  _class_globals() throws Exception{
_module = null;
_eventname = "";
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlist = new anywheresoftware.b4a.objects.PanelWrapper();
_items = new anywheresoftware.b4a.objects.collections.List();
_textsize = 0f;
_listbordercolor = 0;
_listbordersize = 0;
_listcolor = 0;
_dropdowntextcolor = 0;
return "";
}
public boolean  _getenabled() throws Exception{
return _lbl.getEnabled();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callbackmodule,String _callbackeventname) throws Exception{
innerInitialize(_ba);
_module = _callbackmodule;
_eventname = _callbackeventname;
_items.Initialize();
return "";
}
public String  _item_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _item = null;
int _position = 0;
_item = new anywheresoftware.b4a.objects.LabelWrapper();
_item.setObject((android.widget.TextView)(__c.Sender(ba)));
// The tag set in lbl_click is the item's index in _items, so this position matches Get.
_position = (int) (BA.ObjectToNumber(_item.getTag()));
// The list closes before the selection and the event, so the callback runs with the list already
// closed.
_pnlist.setVisible(__c.False);
_setselectedindex(_position);
__c.CallSubNew3(ba,_module,_eventname+"_ItemClick",(Object)(_position),_items.Get(_position));
return "";
}
// A click drops the list of items, or closes it when it is open.
public String  _lbl_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _item = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _i = 0;
if (_pnlist.getVisible()) { 
_pnlist.setVisible(__c.False);
return "";};
// The list is rebuilt on every drop, so items and styles changed since the last drop show.
_pnlist.getObject().removeAllViews();
for (_i = 0; _i < _items.getSize(); _i++) {
_item = new anywheresoftware.b4a.objects.LabelWrapper();
_item.Initialize(ba,"item");
_item.setText(BA.ObjectToCharSequence(_items.Get(_i)));
_item.setTextColor(_dropdowntextcolor);
_item.setTextSize(_textsize);
_item.getObject().setGravity(android.view.Gravity.CENTER);
_item.setTag((Object)(_i));
// Each item takes the label's size and sits one label height lower than the one before: with a
// 40-pixel label, item 2 has its top at 80.
_pnlist.AddView((android.view.View)(_item.getObject()),0,_i*_lbl.getHeight(),_lbl.getWidth(),_lbl.getHeight());
}
// The panel is added with height 0 in setup and grows here to fit every item; 8 items of 40 pixels
// make 320.
_pnlist.setHeight(_items.getSize()*_lbl.getHeight());
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_listcolor,0,_listbordersize,_listbordercolor);
_pnlist.setBackground(_cd.getObject());
_pnlist.setVisible(__c.True);
// Raised so that the list draws over views added to the parent after the spinner.
_pnlist.BringToFront();
return "";
}
public String  _setdropdowntextcolor(int _color) throws Exception{
_dropdowntextcolor = _color;
return "";
}
public String  _setenabled(boolean _enabled) throws Exception{
_lbl.setEnabled(_enabled);
// Disabling also closes an open list. A disabled label gets no clicks, so the list cannot reopen
// until the spinner is enabled again.
if (_enabled==__c.False) { 
_pnlist.setVisible(__c.False);};
return "";
}
public String  _setlistbordercolor(int _color) throws Exception{
_listbordercolor = _color;
return "";
}
public String  _setlistbordersize(int _size) throws Exception{
_listbordersize = _size;
return "";
}
public String  _setlistcolor(int _color) throws Exception{
_listcolor = _color;
return "";
}
// Shows item index without raising ItemClick.
public String  _setselectedindex(int _index) throws Exception{
// The index must lie within the items, because Get throws when it is out of range.
_lbl.setText(BA.ObjectToCharSequence(_items.Get(_index)));
return "";
}
public String  _settextcolor(int _color) throws Exception{
_lbl.setTextColor(_color);
return "";
}
public String  _settextsize(float _size) throws Exception{
// The size is stored for the dropped items as well as applied to the label.
_textsize = _size;
_lbl.setTextSize(_size);
return "";
}
// The spinner goes on the panel, or on the activity when the panel is not initialized. The list
// drops under it.
public String  _setup(anywheresoftware.b4a.objects.ActivityWrapper _act,anywheresoftware.b4a.objects.PanelWrapper _pnl,int _left,int _top,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _parent = null;
// The activity wrapper is assigned as a panel wrapper here, so both kinds of parent take AddView
// the same way.
_parent = _act;
if (_pnl.IsInitialized()) { 
_parent = _pnl;};
_lbl.Initialize(ba,"lbl");
_lbl.getObject().setGravity(android.view.Gravity.CENTER);
_parent.AddView((android.view.View)(_lbl.getObject()),_left,_top,_width,_height);
_pnlist.Initialize(ba,"");
_pnlist.setVisible(__c.False);
// The list starts hidden and with zero height, at the label's left and directly under it.
_parent.AddView((android.view.View)(_pnlist.getObject()),_left,_top+_height,_width,0);
return "";
}

@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
