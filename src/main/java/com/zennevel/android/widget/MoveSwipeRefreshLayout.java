package com.zennevel.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MoveSwipeRefreshLayout extends SmartRefreshLayout {

    public MoveSwipeRefreshLayout(Context context) {
        super(context);
    }
    public MoveSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Also forwards the request to its own parent, so a child drag blocks interception above this
     * refresh layout too.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
