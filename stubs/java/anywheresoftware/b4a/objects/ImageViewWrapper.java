// Stand-in for the runtime's ImageViewWrapper (written for this project).
package anywheresoftware.b4a.objects;

import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
}
