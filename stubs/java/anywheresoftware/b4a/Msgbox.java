// Stand-in for the runtime's Msgbox (written for this project): modal dialogs. The caller waits while
// the main thread's messages go on being handled, until the dialog is dismissed.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog visible;

    /** Shows the dialog and returns the result that its buttons or list give. */
    public static int showModal(AlertDialog.Builder builder, final int[] result) {
        final AlertDialog dialog = builder.create();
        visible = dialog;
        dialog.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (dialog.isShowing()) {
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    break;
                if (m.getTarget() != null)
                    m.getTarget().dispatchMessage(m);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            visible = null;
        }
        return result[0];
    }

    /** A listener that keeps which button or item was chosen. */
    public static DialogInterface.OnClickListener resultOf(final int[] result) {
        return new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                result[0] = which;
                d.dismiss();
            }
        };
    }

    public static void dismiss(boolean onPause) {
        if (visible != null) {
            isDismissing = onPause;
            visible.dismiss();
        }
    }
}
