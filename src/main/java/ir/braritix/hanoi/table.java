/*
 * A grid of text cells used as the move log: a fixed header panel sits above a ScrollView that
 * holds a rows panel. Each row is a LabelWrapper array of length columns stored in _rows.
 * initialize sets the column count and addtoactivity sizes and places the views; setheader and
 * addrow can lay out cells only after both, since they use the column width and row height. Cell
 * positions come from indices, so removerow moves the following rows up to keep row r at r times
 * the row height.
 */
package ir.braritix.hanoi;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The move log: a header row over rows of label cells in a scrolling view. Rows are 0-based.
 */
public class table extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this,  htSubs, "ir.braritix.hanoi.table");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _headercolor = 0;
public int _headerfontcolor = 0;
public int _columns = 0;
public int _rowheight = 0;
public int _colwidth = 0;
public anywheresoftware.b4a.objects.LabelWrapper[] _header = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnheader = null;
public android.widget.ScrollView _sv = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnrows = null;
public anywheresoftware.b4a.objects.collections.List _rows = null;
/**
 * values needs at least columns entries, and any extra entries are ignored. The new row's top is
 * the current row count times the row height, so the fourth row sits at 3 × 20 dip.
 */
public String  _addrow(String[] _values) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _cells = null;
int _i = 0;
_cells = new anywheresoftware.b4a.objects.LabelWrapper[_columns];
for (_i = 0; _i < _columns; _i++) {
_cells[_i] = _newcell(_values[_i]);
_pnrows.AddView((android.view.View)(_cells[_i].getObject()),_i*_colwidth,_rows.getSize()*_rowheight,_colwidth,_rowheight);
}
_rows.Add((Object)(_cells));
return "";
}
public String  _addtoactivity(anywheresoftware.b4a.objects.ActivityWrapper _act,int _left,int _top,int _width,int _height) throws Exception{
_rowheight = __c.DipToCurrent((int) (20));
// Columns share the width equally, truncated: both 300 and 301 over 3 give 100.
_colwidth = (int) (_width/(double)_columns);
_pnheader.Initialize(ba,"");
_act.AddView((android.view.View)(_pnheader.getObject()),_left,_top,_width,_rowheight);
_sv = new android.widget.ScrollView(ba.context);
// The scroll view takes the rest of the height under the header row.
_act.AddView((android.view.View)(_sv),_left,_top+_rowheight,_width,_height-_rowheight);
_pnrows.Initialize(ba,"");
// Match-parent width and wrap-content height let the rows panel grow with its cells, so the scroll
// view has content to scroll.
_sv.addView((android.view.View)(_pnrows.getObject()),new android.widget.FrameLayout.LayoutParams(-1,-2));
return "";
}
public String  _class_globals() throws Exception{
_headercolor = 0;
_headerfontcolor = 0;
_columns = 0;
_rowheight = 0;
_colwidth = 0;
_header = new anywheresoftware.b4a.objects.LabelWrapper[0];
_pnheader = new anywheresoftware.b4a.objects.PanelWrapper();
_sv = null;
_pnrows = new anywheresoftware.b4a.objects.PanelWrapper();
_rows = new anywheresoftware.b4a.objects.collections.List();
return "";
}
// Rows go; the header stays.
public String  _clearall() throws Exception{
// The row count drops to zero, so the next addrow places its cells at top 0 again.
_pnrows.getObject().removeAllViews();
_rows.Clear();
return "";
}
public int  _getsize() throws Exception{
return _rows.getSize();
}
/**
 * Column comes first, then row; both are 0-based and throw when out of range.
 */
public String  _getvalue(int _col,int _row) throws Exception{
return ((anywheresoftware.b4a.objects.LabelWrapper[])(_rows.Get(_row)))[_col].getText();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname,int _numberofcolumns) throws Exception{
innerInitialize(_ba);
_columns = _numberofcolumns;
_rows.Initialize();
return "";
}
// Scrolls so that the row shows at the top; a row past the end shows the last. The scroll waits for
// the layout of the rows just added.
public String  _jumptorow(int _row) throws Exception{
// With 20 rows, row 1000 clamps to 19, so y is 19 row heights; an empty table gives min(row, −1),
// clamped to 0. The scroll view then limits y to its content height minus its own height.
final int _y = Math.max(0,Math.min(_row,_rows.getSize()-1))*_rowheight;
_sv.post(() -> _sv.scrollTo(0,_y));
return "";
}
public anywheresoftware.b4a.objects.LabelWrapper  _newcell(String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _cell = null;
_cell = new anywheresoftware.b4a.objects.LabelWrapper();
_cell.Initialize(ba,"");
_cell.setText(BA.ObjectToCharSequence(_text));
_cell.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_cell.setTextSize((float) (12));
_cell.getObject().setGravity(android.view.Gravity.CENTER);
return _cell;
}
// Applies the header colours, which the caller sets after SetHeader.
public String  _paintheader() throws Exception{
int _i = 0;
for (_i = 0; _i < _header.length; _i++) {
_header[_i].getObject().setBackgroundColor(_headercolor);
_header[_i].setTextColor(_headerfontcolor);
}
return "";
}
public String  _removerow(int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _cells = null;
int _i = 0;
int _r = 0;
_cells = (anywheresoftware.b4a.objects.LabelWrapper[])(_rows.Get(_row));
for (_i = 0; _i < _columns; _i++) {
_pnrows.getObject().removeView(_cells[_i].getObject());
}
_rows.RemoveAt(_row);
// the rows below move up one place
for (_r = _row; _r < _rows.getSize(); _r++) {
_cells = (anywheresoftware.b4a.objects.LabelWrapper[])(_rows.Get(_r));
for (_i = 0; _i < _columns; _i++) {
_cells[_i].setTop(_r*_rowheight);
}
}
return "";
}
public String  _setheader(String[] _names) throws Exception{
int _i = 0;
_header = new anywheresoftware.b4a.objects.LabelWrapper[_columns];
for (_i = 0; _i < _columns; _i++) {
_header[_i] = _newcell(_names[_i]);
_pnheader.AddView((android.view.View)(_header[_i].getObject()),_i*_colwidth,0,_colwidth,_rowheight);
}
// The delayed call runs after the caller's current code finishes, which is why colours assigned
// right after setheader are the ones painted.
__c.CallSubDelayed(ba,this,"PaintHeader");
return "";
}
public String  _setvalue(int _col,int _row,String _text) throws Exception{
((anywheresoftware.b4a.objects.LabelWrapper[])(_rows.Get(_row)))[_col].setText(BA.ObjectToCharSequence(_text));
return "";
}

@Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
