/*
 * Builds a MaterialDialog around an inflated custom layout whose title, content, edit field and
 * commit, cancel and close views are all optional. init must come first: it inflates the layout,
 * binds whichever views exist, wires their clicks and creates the MaterialDialog.Builder. The
 * chained setters then write into those views, and show() builds the dialog, applies padding and
 * width, and shows it. The click handlers read callback, dialog and autoDismiss when clicked, so
 * these can still be set after init.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import app.util2.ScreenUtils;
import app.util2.ViewUtils2;
import app.util2.ViewUtils;
import app.util3.StringUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralmefen.eip.R;

import listener.EditCallback;

public class EditDialogBuilder {
    private Activity activity;
    /**
     * Null until init. While it is null, margin and padding ignore calls and show() returns null.
     */
    private MaterialDialog.Builder builder;
    private DialogInterface.OnDismissListener dismissListener;
    private EditCallback callback;
    /**
     * Read by the commit and cancel handlers when clicked; the close view dismisses regardless of
     * it.
     */
    private boolean autoDismiss = true;
    /**
     * Set by show(); until then, the click handlers neither call the callback nor dismiss.
     */
    private MaterialDialog dialog;
    private LinearLayout rootLayout;
    private EditText editText;
    private TextView cancelView;
    private TextView titleView;
    private TextView contentView;
    private TextView commitView;
    private ImageView closeView;
    // The served MaterialDialog takes no margin or padding: show() keeps the margin on each side of the
    // window and the padding on each side of the custom view (px).
    private int margin;
    private int padding;

    public final EditDialogBuilder init(Activity activity) {
        init(activity, R.layout.dialog_default_edit);
        return this;
    }

    /**
     * Inflates and binds the layout first, so the view setters work from here on. The true
     * argument to customView has MaterialDialog wrap the view in a scroll view. Calling init again
     * replaces the builder and resets margin to 17 dp and padding to 0.
     */
    public final EditDialogBuilder init(Activity activity, int layoutId) {
        this.activity = activity;
        this.builder = (new MaterialDialog.Builder(activity))
                .customView(initView(this.activity, layoutId), true)
                .backgroundColor(ViewUtils2.getColor(R.color.white))
                .contentLineSpacing(8.0F)
                .canceledOnTouchOutside(false)
                .autoDismiss(true);
        this.margin = ViewUtils2.dip2px(17);
        this.padding = 0;
        return this;
    }

    /**
     * Takes dp and stores px. Call it after init, because before init the call is ignored and init
     * would overwrite the value anyway.
     */
    public final EditDialogBuilder margin(int margin) {
        if (builder != null) {
            this.margin = ViewUtils2.dip2px(margin);
        }
        return this;
    }

    public final EditDialogBuilder padding(int padding) {
        if (builder != null) {
            this.padding = ViewUtils2.dip2px(padding);
        }
        return this;
    }

    /**
     * The field is set even before init and is what the commit and cancel handlers check. The
     * builder flag changes only after init has created the builder, and init always sets that flag
     * to true.
     */
    public final EditDialogBuilder autoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        if (builder != null) {
            builder.autoDismiss(autoDismiss);
        }
        return this;
    }

    public final EditDialogBuilder dismissListener(@Nullable DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public final EditDialogBuilder callBack(@Nullable EditCallback callBack) {
        this.callback = callBack;
        return this;
    }

    /**
     * The view setters write straight into the bound views, so call them after init. The text and
     * colour setters skip a view the layout lacks, and a null text shows as empty.
     */
    public final EditDialogBuilder title(@Nullable String value) {
        if (titleView != null) {
            titleView.setText(value);
        }
        return this;
    }

    public final EditDialogBuilder titletColor(@ColorRes int color) {
        if (titleView != null) {
            titleView.setTextColor(ViewUtils2.getColor(color));
        }
        return this;
    }

    public final EditDialogBuilder titletSize(int size) {
        ViewUtils.setTextSize(titleView, size);
        return this;
    }

    public final EditDialogBuilder content(@Nullable String value) {
        if (contentView != null) {
            contentView.setText(value);
        }
        return this;
    }

    public final EditDialogBuilder contentColor(@ColorRes int color) {
        if (contentView != null) {
            contentView.setTextColor(ViewUtils2.getColor(color));
        }
        return this;
    }

    public final EditDialogBuilder contentSize(int size) {
        ViewUtils.setTextSize(contentView, size);
        return this;
    }

    public final EditDialogBuilder commitText(@Nullable String value) {
        if (commitView != null) {
            commitView.setText(value);
        }
        return this;
    }

    public final EditDialogBuilder commitTextColor(@ColorRes int color) {
        if (commitView != null) {
            commitView.setTextColor(ViewUtils2.getColor(color));
        }
        return this;
    }

    public final EditDialogBuilder commitTextSize(int size) {
        ViewUtils.setTextSize(commitView, size);
        return this;
    }

    public final EditDialogBuilder cancelText(@Nullable String value) {
        if (cancelView != null) {
            cancelView.setText(value);
        }
        return this;
    }

    public final EditDialogBuilder cancelTextColor(@ColorRes int color) {
        if (cancelView != null) {
            cancelView.setTextColor(ViewUtils2.getColor(color));
        }
        return this;
    }

    public final EditDialogBuilder cancelTextSize(int size) {
        ViewUtils.setTextSize(cancelView, size);
        return this;
    }

    public final EditDialogBuilder editText(@Nullable String value) {
        if (editText != null) {
            editText.setText(value);
        }
        ViewUtils2.setEtCursor(editText);
        return this;
    }

    public final EditDialogBuilder editHint(@Nullable String editHint) {
        if (editText != null) {
            editText.setHint(editHint);
        }
        return this;
    }

    public final EditDialogBuilder editColor(@ColorRes int color) {
        if (editText != null) {
            editText.setTextColor(ViewUtils2.getColor(color));
        }
        return this;
    }

    public final EditDialogBuilder editSize(int size) {
        ViewUtils.setTextSize(editText, size);
        return this;
    }

    /**
     * Inflates the layout without a parent, binds the views, then wires whichever buttons exist.
     * Commit passes the trimmed edit text, or "" when the layout has no edit field, to onCommit;
     * cancel and close call onCancel. Each handler calls the callback only after show() has set
     * dialog.
     */
    public final View initView(Activity activity, int layoutId) {
        View inflate = LayoutInflater.from(activity).inflate(layoutId, null);
        bindViews(inflate);
        if (commitView != null) {
            commitView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String value = (editText == null ? "" : StringUtils.trimStr(editText));
                    if (callback != null && dialog != null) {
                        callback.onCommit(dialog, value);
                    }
                    // With autoDismiss off, commit and cancel leave the dialog open so the
                    // callback can close it.
                    if (dialog != null && autoDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null && dialog != null) {
                        callback.onCancel(dialog);
                    }
                    if (dialog != null && autoDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null && dialog != null) {
                        callback.onCancel(dialog);
                    }
                    // Close dismisses even when autoDismiss is off.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }
        return inflate;
    }

    /**
     * Each lookup has its own try, so one failure does not stop the rest. A missing id gives null,
     * which most setters check. A view whose type does not match its field makes the cast throw,
     * and that field keeps its previous value.
     */
    private final void bindViews(View view) {
        try {
            rootLayout = view.findViewById(R.id.dialog_group);
        } catch (Exception e) {
        }
        try {
            titleView = view.findViewById(R.id.dialog_title);
        } catch (Exception e) {
        }
        try {
            contentView = view.findViewById(R.id.dialog_content);
        } catch (Exception e) {
        }
        try {
            commitView = view.findViewById(R.id.dialog_commit);
        } catch (Exception e) {
        }
        try {
            cancelView = view.findViewById(R.id.dialog_cancel);
        } catch (Exception e) {
        }
        try {
            editText = view.findViewById(R.id.dialog_edit);
        } catch (Exception ignored) {
        }
        try {
            closeView = view.findViewById(R.id.dialog_close);
        } catch (Exception ignored) {
        }
    }

    @Nullable
    public final MaterialDialog show() {
        if (this.builder != null) {
            this.dialog = this.builder.build();
            View customView = dialog.getCustomView();
            // Only the left and right sides use padding; top and bottom keep the layout's own
            // values.
            customView.setPadding(padding, customView.getPaddingTop(), padding, customView.getPaddingBottom());
            // The width is the screen width less one margin on each side, e.g. a 1080 px screen
            // with a 34 px margin gives 1012 px. The height wraps the content.
            dialog.getWindow().setLayout(ScreenUtils.getScreenW() - 2 * margin, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.dialog.show();
        }
        Dialog tmpDialog = this.dialog;
        // The dismiss listener is attached after show(), and only when a dialog was built.
        if (this.dialog != null && dismissListener != null) {
            tmpDialog.setOnDismissListener(dismissListener);
        }
        return this.dialog;
    }
}
