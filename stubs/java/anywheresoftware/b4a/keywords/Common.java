// Stand-in for the runtime's keywords (written for this project): the static keywords that the
// generated code calls, also through a null Common reference.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Calendar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static float Density = 1;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();

    public static class Colors {
        public static final int White = 0xFFFFFFFF;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return (alpha << 24) | (red << 16) | (green << 8) | blue;
        }
    }

    public static class Gravity {
        public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
    }

    public static class KeyCodes {
        public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
    }

    public static class DialogResponse {
        public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
        public static final int NEGATIVE = android.content.DialogInterface.BUTTON_NEGATIVE;
        public static final int CANCEL = android.content.DialogInterface.BUTTON_NEUTRAL;
    }

    /** Times are ticks: milliseconds since 1970, in the device's time zone. */
    public static class DateTime {
        private static String dateFormat = "MM/dd/yyyy";

        public static void setDateFormat(String format) {
            dateFormat = format;
        }

        public static long getNow() {
            return System.currentTimeMillis();
        }

        private static Calendar at(long ticks) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            return c;
        }

        public static int GetYear(long ticks) {
            return at(ticks).get(Calendar.YEAR);
        }

        public static int GetMonth(long ticks) {
            return at(ticks).get(Calendar.MONTH) + 1;
        }

        public static int GetDayOfMonth(long ticks) {
            return at(ticks).get(Calendar.DAY_OF_MONTH);
        }

        public static long Add(long ticks, int years, int months, int days) {
            Calendar c = at(ticks);
            c.add(Calendar.YEAR, years);
            c.add(Calendar.MONTH, months);
            c.add(Calendar.DAY_OF_MONTH, days);
            return c.getTimeInMillis();
        }
    }

    /** percent of the activity's width */
    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getWidth() * percent / 100);
    }

    /** percent of the activity's height */
    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (ba.vg.getHeight() * percent / 100);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws Exception {
        InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
                : new FileInputStream(new java.io.File(dir, fileName));
        try {
            AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
            bitmap.setObject(BitmapFactory.decodeStream(in));
            return bitmap;
        } finally {
            in.close();
        }
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** A modal dialog: returns DialogResponse.POSITIVE, NEGATIVE or CANCEL by the button tapped. */
    public static int Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        int[] result = {DialogResponse.CANCEL};
        AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
        if (positive.length() > 0)
            b.setPositiveButton(positive, Msgbox.resultOf(result));
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, Msgbox.resultOf(result));
        if (negative.length() > 0)
            b.setNegativeButton(negative, Msgbox.resultOf(result));
        if (icon != null)
            b.setIcon(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(), icon));
        return Msgbox.showModal(b, result);
    }

    /** A modal list: returns the index of the item tapped, or DialogResponse.CANCEL. */
    public static int InputList(List items, String title, int checkedItem, BA ba) {
        int[] result = {DialogResponse.CANCEL};
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = String.valueOf(items.Get(i));
        // checkedItem is ignored in this stub and the list shows plain items, unlike B4A, where it
        // is the index of the item shown as selected when the list opens, or -1 for none.
        return Msgbox.showModal(new AlertDialog.Builder(ba.context).setTitle(title)
                .setItems(texts, Msgbox.resultOf(result)), result);
    }

    /** Runs a sub of the module given by name ("Main") through that module's process BA. */
    public static Object CallSubNew(BA ba, Object module, String sub) throws Exception {
        Class<?> cls = Class.forName(ba.packageName + "." + String.valueOf(module).toLowerCase(BA.cul));
        BA target = (BA) cls.getField("processBA").get(null);
        return target.raiseEvent(null, sub.toLowerCase(BA.cul));
    }
}
