/*
 * Turns ViewPager's horizontal paging into vertical paging. A page transformer cancels each page's
 * horizontal offset and moves the page by its own height instead. Touch events have X and Y
 * swapped, scaled to the view's size, before ViewPager sees them, so a vertical drag is read as a
 * horizontal swipe.
 */
package com.zennevel.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 *    desc   : 竖向滑动的 ViewPager：页面按竖直方向排列，手势的横纵坐标互换后交给 ViewPager
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new VerticalTransformer());
        // ViewPager draws its over-scroll glow at the left and right edges, which no longer match
        // the swipe direction.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private static final class VerticalTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // 抵消 ViewPager 的横向位移，再按页面高度竖向排开
            page.setTranslationX(page.getWidth() * -position);
            // Example: a page at position -1 in a 1080×1920 pager gets translationX 1080, which
            // cancels its offset to the left, and translationY -1920, so it lies directly above.
            page.setTranslationY(position * page.getHeight());
            // Pages more than one page away are made fully transparent.
            page.setAlpha(position < -1 || position > 1 ? 0 : 1);
        }
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // y as a fraction of the height becomes the same fraction of the width, and x the other
        // way round. In a 1000×2000 view, (250, 1500) becomes (750, 500). The event is changed in
        // place.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping twice restores the original point. The event must be restored because it is the
        // caller's object and may still be dispatched to children.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
