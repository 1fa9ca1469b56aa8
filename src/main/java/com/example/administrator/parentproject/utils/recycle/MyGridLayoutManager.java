/*
 * Grid layout manager that hands each constructor unchanged to GridLayoutManager and alters only
 * the vertical-scroll answer.
 */
package com.example.administrator.parentproject.utils.recycle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returns true unconditionally, so even a horizontal grid reports vertical scrolling, whereas
     * the base class says true only when vertical.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }
}
