/*
 * A carousel built on MZBannerView with one fixed look: custom indicator drawables inside a
 * centered, padded container, looping pages, a 6000 delay between pages and a 2000 transition
 * duration. Every shorter constructor chains down to the four-argument one, so each instance gets
 * this styling no matter how it is created.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennevel.android.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * BannerView：轮播图
 */
public class BannerView extends MZBannerView{

    public BannerView(@NonNull Context context) {
        this(context,null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        //设置指示器
        setIndicatorRes(
                R.drawable.ic_banner_indicator_normal,
                R.drawable.ic_banner_indicator_select);

        //设置指示器容器的背景
        getIndicatorContainer().setBackgroundResource(R.drawable.ic_banner_circle);
        //设置容器gravity居中
        getIndicatorContainer().setGravity(Gravity.CENTER);
        //设置容器的padding
        getIndicatorContainer().setPadding(10,10,10,10);

        // Looping is turned on here so the last page wraps back to the first.
        setCanLoop(true);


        //设置指示器相对banner位置：居中
        setIndicatorAlign(MZBannerView.IndicatorAlign.CENTER);

        //设置轮播时间间隔
        setDelayedTime(6000);

        //设置轮播动画的时间
        setDuration(2000);

    }





}
