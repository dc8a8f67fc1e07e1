// Stand-in for the B4A runtime (not its source): an activity module's root panel.
package anywheresoftware.b4a.objects;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.streams.File;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void setTitle(CharSequence title) {
        ba.activity.setTitle(title);
    }

    public void Finish() {
        ba.activity.finish();
    }

    /**
     * Reads the asset name.layout, one view a line: its name, its type (Panel, Label, ImageView or
     * Button) and its parent (Activity or a view's name). Each view is initialized with its name as
     * event name and stored in the module's field of the same name; then the layout's designer
     * script places the views.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views =
                new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                File.open(File.getDirAssets(), name + ".layout"), "UTF-8"));
        for (String line; (line = reader.readLine()) != null;) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length < 3)
                continue;
            String viewName = parts[0].toLowerCase(BA.cul);
            ViewWrapper<?> vw = (ViewWrapper<?>) Class.forName(
                    "anywheresoftware.b4a.objects." + parts[1] + "Wrapper").getConstructor().newInstance();
            vw.Initialize(ba, parts[0]);
            ViewGroup parent = parts[2].equalsIgnoreCase("Activity") ? getObject()
                    : (ViewGroup) views.get(parts[2].toLowerCase(BA.cul)).vw.getObject();
            parent.addView(vw.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
            views.put(viewName, new LayoutBuilder.ViewWrapperAndAnchor(vw));
            try {
                ba.activity.getClass().getField("_" + viewName).set(ba.activity, vw);
            } catch (NoSuchFieldException e) {
                // the module keeps no global for this view
            }
        }
        reader.close();
        LayoutBuilder.width = getObject().getWidth();
        LayoutBuilder.height = getObject().getHeight();
        Class.forName(ba.activity.getClass().getPackage().getName() + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, LayoutBuilder.width, LayoutBuilder.height, Common.Density);
    }
}
