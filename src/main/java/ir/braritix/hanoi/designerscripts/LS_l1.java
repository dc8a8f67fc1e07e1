/*
 * Applies only the layout-wide scaling, at rate 0.3, to all views; no view is positioned
 * individually.
 */
package ir.braritix.hanoi.designerscripts;

public class LS_l1 {

	public LS_l1() {
	}

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    

    }
}
