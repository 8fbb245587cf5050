// Stand-in for the runtime's ActivityWrapper (written for this project): the activity's own panel.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        setObject((BALayout) ba.vg);
        innerInitialize(ba, name);
    }

    /** Adds the views of the layout file name to the activity; see LayoutBuilder. */
    public void LoadLayout(String name, BA ba) throws Exception {
        LayoutBuilder.loadLayout(getObject(), name, ba);
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public void Finish() {
        ((android.app.Activity) getObject().getContext()).finish();
    }
}
