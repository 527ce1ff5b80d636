/*
 * Carries out WheelView updates posted by the scroll tasks, on the looper of the thread that
 * created the handler. Code 1000 redraws the wheel, 2000 starts a fling-type smooth scroll, and
 * 3000 fires the item-selected callback; other codes are ignored.
 */
package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {

    public static final int MSG_INVALIDATE = 1000;

    public static final int MSG_SCROLL_FLING = 2000;

    public static final int MSG_ITEM_SELECTED = 3000;

    private final WheelView wheel;

    public WheelHandler(WheelView view) {
        wheel = view;
    }

    @Override
    public final void handleMessage(Message paramMessage) {
        switch (paramMessage.what) {
            default:
                return;
            case MSG_INVALIDATE:
                wheel.invalidate();
                return;
            case MSG_SCROLL_FLING:
                wheel.smoothScroll(WheelView.ACTION.FLING);
                return;
            case MSG_ITEM_SELECTED:
                wheel.onItemSelected();
                break;
        }
    }
}
