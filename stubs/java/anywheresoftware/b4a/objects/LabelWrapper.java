// Stand-in for the runtime's LabelWrapper (written for this project).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}
