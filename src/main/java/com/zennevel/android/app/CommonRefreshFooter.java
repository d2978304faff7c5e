/*
 * Provides a load-more footer for a SmartRefreshLayout list: a Lottie animation plays while more
 * data may come, and a status text replaces it once the layout reports no more data. While the
 * user drags, the footer scales its whole content with the pull distance. The refresh layout
 * drives it through the RefreshFooter callbacks, several of which are left empty here.
 */
package com.zennevel.android.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zennevel.android.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * desciption : 列表加载更多动画
 */
public class CommonRefreshFooter extends LinearLayout implements RefreshFooter {
    LottieAnimationView lottieView;
    View contentView;
    AppCompatTextView statusText;
    /**
     * Last value passed to setNoMoreData; it decides which of the two child views is shown.
     */
    private boolean noMoreData;
    public CommonRefreshFooter(Context context) {
        super(context);
        initView(context);
    }
    private void initView(Context context){
       LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout to the footer, and the call then
        // returns the footer itself, so scaling contentView scales everything.
        contentView = inflater.inflate(R.layout.layout_refresh_footer, this);
        lottieView = contentView.findViewById(R.id.lottieView);
        statusText = contentView.findViewById(R.id.status_text);
        // The animation starts at construction, before any no-more-data state is known.
        lottieView.playAnimation();
    }
private void updateVisibility(){
    if ((lottieView != null) && (statusText != null)) {
        // Cancelling before hiding stops the animation from running while it cannot be seen.
        if (noMoreData) {
            lottieView.cancelAnimation();
            lottieView.setVisibility(GONE);
            statusText.setVisibility(VISIBLE);
        } else {
            lottieView.setVisibility(VISIBLE);
            lottieView.playAnimation();
            statusText.setVisibility(GONE);
        }
    }
}
    public void setAnimationViewJson(Animation resource){
        lottieView.setAnimation(resource);
    }

    public void setAnimationViewJson(String resource){
        lottieView.setAnimation(resource);
    }
    @Override
    public boolean setNoMoreData(boolean b) {
        noMoreData = b;
        updateVisibility();
        return true;
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move along with the content rather than stay fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... ints) {

    }


    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The scale is the offset as a fraction of the footer height: at offset 30 with height 60
        // the content is drawn at half size, it reaches full size when offset equals height, and
        // it grows above 1 past that.
        float scale = offset * 1f / height;
        if (contentView != null) {
            contentView.setScaleX(scale);
            contentView.setScaleY(scale);
        }
    }
@Override
public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
}

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout to close the footer with no extra delay.
        return 0;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
