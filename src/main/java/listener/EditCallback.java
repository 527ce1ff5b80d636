package listener;

import android.app.Dialog;

public interface EditCallback {
    void onCommit(Dialog dialog, String value);

    void onCancel(Dialog dialog);
}
