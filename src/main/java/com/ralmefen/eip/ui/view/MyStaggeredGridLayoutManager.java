/*
 * Staggered grid layout manager that only passes the span count and orientation to its parent and
 * adds nothing.
 */
package com.ralmefen.eip.ui.view;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
