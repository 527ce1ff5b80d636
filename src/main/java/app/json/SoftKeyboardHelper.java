/*
 * Attaches a keyboard show and hide listener to an Activity by creating a SoftKeyBoardObserver for
 * it. The observer isn't kept here, and both callback methods receive the keyboard height.
 */
package app.json;

import android.app.Activity;

import app.util3.SoftKeyBoardObserver;

/**
 * 软键盘弹出、收起监听
 */
public class SoftKeyboardHelper {

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        new SoftKeyBoardObserver(activity).setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int keyBoardHeight);

        void keyBoardHide(int keyBoardHeight);
    }
}
