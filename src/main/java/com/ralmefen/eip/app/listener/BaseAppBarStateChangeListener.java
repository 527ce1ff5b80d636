/*
 * Turns AppBarLayout offset callbacks into a three-state expanded, collapsed or idle signal.
 * onStateChanged is called only when the new state differs from the last one recorded. Each raw
 * offset is first forwarded to an optional callback, before the state is worked out.
 */
package com.ralmefen.eip.app.listener;

import com.google.android.material.appbar.AppBarLayout;

import net.jalvovia.ResultCallback;

public abstract class BaseAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in mid-scroll fires no onStateChanged, while a first
     * offset of 0 fires EXPANDED.
     */
    private State currentState = State.IDLE;
    private ResultCallback callback;

    public BaseAppBarStateChangeListener() {
    }

    public BaseAppBarStateChangeListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if(callback!=null){
            callback.onResult(i);
        }
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
