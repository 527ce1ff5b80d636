/*
 * Maps the AppBarLayout vertical offset to one of three states and calls the subclass's
 * onStateChanged only when that state differs from the last one recorded. The last state is kept
 * in a field, so each instance tracks a single running state.
 */
package com.ralmefen.eip.ui.view;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,      //展开
        COLLAPSED,     //折叠
        IDLE           //中间状态
    }

    private State state = State.IDLE;
    private float collapseRatio = 1f;//收缩到什么比例时算收缩

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange() * collapseRatio) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public AppBarStateChangeListener() {
    }

    /**
     * @param collapseRatio 收缩到什么比例时算收缩
     */
    public AppBarStateChangeListener(float collapseRatio) {
        this.collapseRatio = collapseRatio;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
