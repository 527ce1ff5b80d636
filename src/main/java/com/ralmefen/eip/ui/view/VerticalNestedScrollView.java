/*
 * Adds nothing to NestedScrollView beyond the context and AttributeSet constructors, so it scrolls
 * and nests exactly like its base class.
 */
package com.ralmefen.eip.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class VerticalNestedScrollView extends NestedScrollView {

    public VerticalNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public VerticalNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
