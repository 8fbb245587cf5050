// Stand-in for the runtime's ConcreteViewWrapper (written for this project): a wrapper of any view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
