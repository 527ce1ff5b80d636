/*
 * Wraps the system clipboard in a process-wide singleton. The first getInstance call builds it
 * from the application context of whatever Context it receives, and later calls return that same
 * object, ignoring their argument. copyText, getClipText and clearClip all use the one
 * ClipboardManager fetched in the constructor. makeText is a static Toast helper that shares no
 * state with them.
 */
package app.json;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.widget.Toast;

/**
 * 剪贴板读写；makeText 供 Android 7.x 用应用 Context 创建 Toast
 */
public class ClipboardHelper {
    private static volatile ClipboardHelper instance;
    private final ClipboardManager manager;
    private final Context context;

    private ClipboardHelper(Context context) {
        this.context = context.getApplicationContext();
        this.manager = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance. The second check inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static ClipboardHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (ClipboardHelper.class) {
                if (instance == null) {
                    instance = new ClipboardHelper(context);
                }
            }
        }
        return instance;
    }

    public void copyText(String text) {
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /**
     * 剪贴板中的文字，没有时为 ""
     */
    public String getClipText() {
        ClipData clip = manager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first item is read, and coerceToText turns non-text items such as URIs into
        // text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    public void clearClip() {
        // clearPrimaryClip exists from API 28; older versions overwrite the clip with an empty
        // plain-text one instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            manager.clearPrimaryClip();
        } else {
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    public static Toast makeText(Context context, String message, int duration) {
        return Toast.makeText(context.getApplicationContext(), message, duration);
    }
}
