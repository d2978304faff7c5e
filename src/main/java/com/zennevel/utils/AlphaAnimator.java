/*
 * Fades a view's alpha over 500 ms with an ObjectAnimator, optionally setting it GONE at the end;
 * the view is made VISIBLE first, and its tag keyed by its own id reads "start" while running and
 * "end" afterwards.
 */
package com.zennevel.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 透明度渐变动画
 */
public class AlphaAnimator {

    public static void fadeAlpha(View target ,float start, float end) {
        fadeAlphaHideOption(target ,start , end, false);
    }

    public static void fadeAlphaHideOption(View target, float start, float end, boolean hide) {
        // Fixed 500 ms duration; "alpha" is the View property the animator sets.
        startAlphaAnimation("alpha", target, start, end, 500, hide);
    }

    private static void startAlphaAnimation(String storeValue, final View target, float startValue, float endValue, long duration, final boolean hide) {
        target.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(target, storeValue, startValue, endValue);
        anim.setDuration(duration);
        anim.start();
        target.setTag(target.getId(), "start");

        anim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on a natural finish and also after a cancel, since Animator.cancel ends the
                // animation as well.
                target.setTag(target.getId(), "end");
                if (hide) {
                    // Alpha is zeroed as well as hiding the view.
                    target.setVisibility(View.GONE);
                    target.setAlpha(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });
    }
}
