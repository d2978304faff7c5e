/*
 * Badge TextView that floats over a sibling anchor view. show switches between a numbered pill and
 * a plain dot. onLayout then shifts the badge by translation so its left edge follows the anchor's
 * right edge, and its top sits above the anchor's top by the margins from setMargin.
 */
package com.zennevel.widget.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 *    desc   : Tab 上的红色角标：数字或小红点，位置跟着所在 Tab 的标题（或图标）
 */
public class MsgView extends TextView {

    /**
     * View the badge tracks. onLayout maps its bounds through this badge's parent, so it has to be
     * a descendant of that parent.
     */
    private final View mAnchor;
    private float mLeftPadding;
    private float mBottomPadding;

    public MsgView(Context context, View anchor) {
        super(context);
        mAnchor = anchor;
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#FD481F"));
        background.setCornerRadius(dp(9));
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
        setVisibility(GONE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** num 大于 0 显示数字（超过 99 显示 99+），否则显示小红点 */
    public void show(int num) {
        // Reads the layout params assigned by the parent, so call this only after the badge has
        // been added.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (num > 0) {
            setText(num > 99 ? "99+" : String.valueOf(num));
            setPadding(dp(5), 0, dp(5), 0);
            setMinWidth(dp(18));
            params.height = dp(18);
        } else {
            setText("");
            setPadding(0, 0, 0, 0);
            setMinWidth(dp(8));
            params.height = dp(8);
        }
        setLayoutParams(params);
        setVisibility(VISIBLE);
    }

    /** leftPadding：角标左边到标题右边的距离；bottomPadding：角标顶部高出标题顶部的距离（dp） */
    public void setMargin(float leftPadding, float bottomPadding) {
        mLeftPadding = leftPadding;
        mBottomPadding = bottomPadding;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!(getParent() instanceof ViewGroup) || mAnchor.getParent() == null) {
            return;
        }
        // Maps the anchor's bounds into the shared parent's coordinates. Subtracting left and top
        // makes each translation relative to where layout placed the badge. Example: anchor right
        // 120, badge laid out at left 30 and zero margins gives translationX 90, so the badge
        // starts at 120. max(0, ...) keeps the badge from rising above the parent's top.
        Rect rect = new Rect(0, 0, mAnchor.getWidth(), mAnchor.getHeight());
        ((ViewGroup) getParent()).offsetDescendantRectToMyCoords(mAnchor, rect);
        setTranslationX(rect.right + dp(mLeftPadding) - left);
        setTranslationY(Math.max(0, rect.top - dp(mBottomPadding)) - top);
    }
}
