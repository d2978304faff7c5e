package com.zennevel.base.action;

import com.zennevel.base.R;

/**
 * Window animation styles for dialogs.
 */
public interface AnimAction {

    /** The theme's own animation */
    int ANIM_DEFAULT = -1;

    /** No animation */
    int ANIM_EMPTY = 0;

    int ANIM_SCALE = R.style.ScaleAnimStyle;

    int ANIM_IOS = R.style.IOSAnimStyle;

    int ANIM_TOAST = android.R.style.Animation_Toast;

    int ANIM_TOP = R.style.TopAnimStyle;

    int ANIM_BOTTOM = R.style.BottomAnimStyle;

    int ANIM_LEFT = R.style.LeftAnimStyle;

    int ANIM_RIGHT = R.style.RightAnimStyle;
}
