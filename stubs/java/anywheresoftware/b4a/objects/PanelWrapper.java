// Stand-in for the runtime's PanelWrapper (written for this project): a panel of absolutely placed views.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<BALayout> {
}
