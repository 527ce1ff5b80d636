/*
 * Shows and hides the soft keyboard through the system InputMethodManager, using either a given
 * view's window token or the activity's decor view. The EditText open path also moves the cursor
 * to the end of the text and requests focus. Most entry points return early on a null view or a
 * finishing activity, and the View overload swallows any exception instead.
 */
package app.json;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void closeKeybord(Context act, EditText mEditText) {
        if (mEditText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) act.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding uses the EditText's own window token, so it acts on the window that holds
            // that field.
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    public static void openKeybord(final Context context, EditText mEditText) {
        if (mEditText == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Places the cursor after the last character before focusing, so typing appends to the
        // existing text.
        setEtCursor(mEditText);
        mEditText.requestFocus();
    }

    public static void setEtCursor(EditText et){
        if (et == null) {
            return;
        }
        CharSequence text =et.getText();
        if(text!=null){
            et.setSelection(text.length());
        }
    }

    public static void closeKeybord(Activity act) {
        if (act == null || act.isFinishing()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) act.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's token covers the whole activity window, whichever view in it has
            // focus.
            imm.hideSoftInputFromWindow(act.getWindow().getDecorView()
                    .getWindowToken(), 0);
        }
    }

    public static void closeKeybord(Context act, View v) {
        try {
            InputMethodManager imm = (InputMethodManager) act.getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    public static void openKeybord(Activity act) {
        if (act == null || act.isFinishing()) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) act.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Toggling flips the current state, so if the keyboard is already showing this call
            // can hide it.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
