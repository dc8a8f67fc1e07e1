/*
 * Positions a dialog's views after uniform designer scaling: panel1 is centred on screen and four
 * children are stacked as full-width bands, each size a fraction of the screen, not of the panel.
 */
package ir.braritix.hanoi.designerscripts;

public class LS_dialogi {

	public LS_dialogi() {
	}

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// Panel covers 5–95% of the width and 15–85% of the height.
views.get("panel1").vw.setHeight((int)((0.7 * height)));
views.get("panel1").vw.setWidth((int)((0.9 * width)));
views.get("panel1").vw.setLeft((int)((0.05 * width)));
views.get("panel1").vw.setTop((int)((0.15 * height)));

views.get("button1").vw.setLeft((int)((0.02 * width)));
// Children span 2–88% of width: at width 720, left 14 and width (int)(633.6 − 14.4) = 619.
views.get("button1").vw.setWidth((int)((0.88 * width) - (0.02 * width)));

views.get("imageview1").vw.setLeft((int)((0.02 * width)));
views.get("imageview1").vw.setWidth((int)((0.88 * width) - (0.02 * width)));

views.get("label1").vw.setLeft((int)((0.02 * width)));
views.get("label1").vw.setWidth((int)((0.88 * width) - (0.02 * width)));

views.get("label2").vw.setLeft((int)((0.02 * width)));
views.get("label2").vw.setWidth((int)((0.88 * width) - (0.02 * width)));

// Bands run 1–10%, 11–45%, 46–60% and 61–69% of height, so button1 ends just inside the panel's
// 70% height.
views.get("label1").vw.setTop((int)((0.01 * height)));
views.get("label1").vw.setHeight((int)((0.1 * height) - (0.01 * height)));

views.get("imageview1").vw.setTop((int)((0.11 * height)));
views.get("imageview1").vw.setHeight((int)((0.45 * height) - (0.11 * height)));

views.get("label2").vw.setTop((int)((0.46 * height)));
views.get("label2").vw.setHeight((int)((0.6 * height) - (0.46 * height)));

views.get("button1").vw.setTop((int)((0.61 * height)));
views.get("button1").vw.setHeight((int)((0.69 * height) - (0.61 * height)));

    }
}
