package listener;

import android.app.Dialog;

/**
 * 输入框对话框的提交与取消回调
 */
public interface EditCallback {
    void onCommit(Dialog dialog, String value);

    void onCancel(Dialog dialog);
}
