/*
 * Runs one timer step of a fling on a WheelView. Each run moves the wheel's scroll offset by a
 * hundredth of the current velocity, then slows the velocity by 20 toward zero. A wheel that does
 * not loop is held at its first and last items, and its velocity is reversed to 40. When the speed
 * is 20 or less, the task calls wheel.cancelFuture() and asks WheelHandler for a smooth scroll.
 * Every redraw goes through handler messages.
 */
package app.wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class FlingTask extends TimerTask {

    private final WheelView wheel;

    private final float velocity;

    private float currentVelocity;

    public FlingTask(WheelView wheel, float velocity) {
        this.wheel = wheel;
        this.velocity = velocity;
        // Integer.MAX_VALUE marks the first run, when the starting velocity is clamped.
        currentVelocity = Integer.MAX_VALUE;//尚未初始化的标记
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            // The starting speed is clamped to plus or minus 2000. For example, 3500 becomes 2000,
            // while -150 stays -150.
            if (Math.abs(velocity) > 2000F) {
                if (velocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = velocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
            wheel.cancelFuture();
            wheel.getHandler().sendEmptyMessage(WheelHandler.MSG_SCROLL_FLING);
            return;
        }
        // Truncated toward zero, so a velocity of 2000 moves 20 units this tick and 155 moves 1.
        // Subtracting means a positive velocity lowers the offset.
        int i = (int) (currentVelocity / 100F);

        wheel.setTotalScrollY(wheel.getTotalScrollY() - (float) i);//是在此处改变了 wheel.getTotalScrollY()
        //若不是无限循环模式则检测是否滑出了范围
        if (!wheel.isLoop()) {
            float itemHeight = wheel.getItemHeight();
            float top = (-wheel.getInitPosition()) * itemHeight;
            float bottom = (wheel.getItemsCount() - 1 - wheel.getInitPosition()) * itemHeight;
            // Within a quarter item of an edge, that edge is set to the offset from before this
            // step, so the clamp below holds the wheel there.
            if ((double) wheel.getTotalScrollY() - itemHeight * 0.25D < top) {
                top = wheel.getTotalScrollY() + i;
            } else if ((double) wheel.getTotalScrollY() + itemHeight * 0.25D > bottom) {
                bottom = wheel.getTotalScrollY() + i;
            }

            if (wheel.getTotalScrollY() <= top) {
                // After the 20 taken off below, the reversed speed is 20. The next run then meets
                // the stop test and hands over to the smooth scroll.
                currentVelocity = 40F;
                wheel.setTotalScrollY((int) top);
            } else if (wheel.getTotalScrollY() >= bottom) {
                wheel.setTotalScrollY((int) bottom);
                currentVelocity = -40F;
            }
        }

        // Slows by 20 per tick toward zero. A speed of 2000 needs 99 ticks to reach 20.
        if (currentVelocity < 0.0F) {
            currentVelocity = currentVelocity + 20F;
        } else {
            currentVelocity = currentVelocity - 20F;
        }
        wheel.getHandler().sendEmptyMessage(WheelHandler.MSG_INVALIDATE);
    }
}
