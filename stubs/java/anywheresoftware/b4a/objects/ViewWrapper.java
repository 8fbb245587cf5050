// Stand-in for the runtime's ViewWrapper (written for this project): a view's place, size, look and
// click event. Left, Top, Width and Height live in the view's LayoutParams, so they read back at once.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** The id of the newest view loaded. */
    public static int lastId;

    /** Wires the view's events to the subs named eventName_event; the click where that sub exists. */
    public void innerInitialize(final BA ba, final String eventName) {
        if (!(getObject() instanceof AdapterView) && ba.subExists(eventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        }
    }

    private ViewGroup.LayoutParams params() {
        return getObject().getLayoutParams();
    }

    private BALayout.LayoutParams placed() {
        return params() instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) params() : null;
    }

    public int getLeft() {
        return placed() != null ? placed().left : getObject().getLeft();
    }

    public void setLeft(int left) {
        placed().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return placed() != null ? placed().top : getObject().getTop();
    }

    public void setTop(int top) {
        placed().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public void SetLayout(int left, int top, int width, int height) {
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }
}
