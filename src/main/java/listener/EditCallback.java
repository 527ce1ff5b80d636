package listener;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 输入框对话框的提交与取消回调
 */
public interface EditCallback {
    void onCommit(MaterialDialog dialog, String value);

    void onCancel(MaterialDialog dialog);
}
