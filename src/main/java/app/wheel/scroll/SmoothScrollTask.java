/*
 * Runs one timer step that eases a WheelView across a set distance. Each run moves the offset by a
 * tenth of the distance left, at least 1 unit, and takes that step off the remaining distance. The
 * task stops when 1 or less remains, or when a wheel that does not loop would reach its first or
 * last item. Either way it calls wheel.cancelFuture() and reports the selection through
 * WheelHandler.
 */
package app.wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SmoothScrollTask extends TimerTask {

    private final WheelView wheel;

    private int step;

    private int velocity;

    private int startVelocity;

    public SmoothScrollTask(WheelView wheel, int velcoity) {
        this.wheel = wheel;
        startVelocity = velcoity;
        // Integer.MAX_VALUE marks the first run, when the remaining distance is loaded from
        // startVelocity.
        velocity = Integer.MAX_VALUE;//尚未初始化的标记
        step = 0;
    }

    @Override
    public final void run() {
        if (velocity == 0x7fffffff) {
            velocity = startVelocity;
        }
        // For example, 25 left gives a step of 2. With 7 left the step is 0, which is forced to 1
        // so the distance always shrinks.
        step = (int) ((float) velocity * 0.1F);//如果是整型的话 容易这里是0
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        // Stopping at 1 or less avoids stepping by 1 back and forth around zero.
        if (Math.abs(velocity) <= 1) {
            wheel.cancelFuture();
            wheel.getHandler().sendEmptyMessage(WheelHandler.MSG_ITEM_SELECTED);
            return;
        } else {
            wheel.setTotalScrollY(wheel.getTotalScrollY() + step);//这里一直改变wheel.getTotalScrollY()
            if (!wheel.isLoop()) {//若是有限滚动
                float itemHeight = wheel.getItemHeight();
                float top = (-wheel.getInitPosition()) * itemHeight;
                float bottom = (wheel.getItemsCount() - 1 - wheel.getInitPosition()) * itemHeight;
                //对item范围进行限制 实现没滚动到范围边界
                if (wheel.getTotalScrollY() <= top || wheel.getTotalScrollY() >= bottom) {
                    // The step that crossed the edge is undone before the selection is reported.
                    wheel.setTotalScrollY(wheel.getTotalScrollY() - step);
                    wheel.cancelFuture();
                    wheel.getHandler().sendEmptyMessage(WheelHandler.MSG_ITEM_SELECTED);
                    return;
                }
            }
            wheel.getHandler().sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
            // For example, the distance goes 25, 23, 21, and so on, until it is 1 or less.
            velocity -= step;
            return;
        }
    }

}
