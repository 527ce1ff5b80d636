package app.util3;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.json.ClipboardHelper;

/**
 * toast提示工具类
 */
public class ToastUtils {

    /**
     * On API 24 and 25 the toast is built through ClipboardHelper. showToast calls this only on a
     * thread that has a Looper, so if building fails there, the fallback's Looper.prepare() throws
     * and showToast logs the failure.
     */
    private static Toast makeToast(@NonNull Context context, String message, int duration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                return ClipboardHelper.makeText(context, message, duration);
            } catch (Exception e) {
                Looper.prepare();
                Toast toast = ClipboardHelper.makeText(context, message, duration);
                toast.show();
                Looper.loop();
                return toast;
            }
        } else {
            try {
                return Toast.makeText(context, message, duration);
            } catch (Exception e) {
                Looper.prepare();
                Toast toast = Toast.makeText(context, message, duration);
                toast.show();
                Looper.loop();
                return toast;
            }
        }
    }

    /**
     * Only the most recent toast is kept, so a new message cancels the previous one instead of
     * queuing behind it.
     */
    private static Toast currentToast;

    private static void showToast(Context context, String message, int showTime) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // A toast needs a Looper thread: from a thread without one, it is shown from the main thread.
        if (Looper.myLooper() == null) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, message, showTime));
            return;
        }

        try {

            if (TextUtils.isEmpty(message)) {
                return;
            }
            // The old toast is only cancelled here; it is replaced by a new instance below.
            if (null != currentToast) {
                currentToast.cancel();
                currentToast.setText(message);
                currentToast.setDuration(showTime);
            }

            currentToast = makeToast(context, message, showTime);
            currentToast.show();
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Cancels only the most recent toast, and does nothing if none was shown.
     */
    public static void cancelToast() {
        if (null != currentToast) {
            currentToast.cancel();
        }
    }

    public static void longToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_LONG);
    }


    public static void shortToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }
}
