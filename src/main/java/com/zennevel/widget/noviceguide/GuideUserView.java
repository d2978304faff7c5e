/*
 * Shows a dimmed full-window overlay with a transparent cut-out over a target view, plus an
 * optional guide layout placed beside the cut-out. The Builder collects the settings. Its show()
 * checks the target and the Activity, waits until the target has a size and applies the once-only
 * flag, then creates the view, hands it the builder and calls attach(). attach() works out the
 * hole in decor-view coordinates, positions the guide layout through guideParams, wires up the
 * click handling and adds the overlay to the decor view. onDraw paints the backdrop and clears the
 * hole on each draw, and hide() removes the overlay, after the exit animation if one is set.
 */
package com.zennevel.widget.noviceguide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 *    desc   : 新手引导蒙层：盖在整个界面上，把目标 View 的区域挖空高亮，引导布局摆在它的指定方向
 */
public class GuideUserView extends FrameLayout {

    /**
     * Side of the hole where the guide layout is placed; guideParams falls back to BOTTOM when it
     * is null.
     */
    public enum Direction {
        LEFT, TOP, RIGHT, BOTTOM, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    /**
     * Outline of the cut-out drawn in onDraw; null or RECTANGULAR draws a rounded rectangle.
     */
    public enum Shape {
        CIRCULAR, ELLIPSE, RECTANGULAR
    }

    public interface OnClickCallback {

        /** 点击了蒙层 */
        void onClickedGuideView();

        /** 点击了引导布局 */
        void onClickBtView();
    }

    /**
     * Paint whose CLEAR mode erases the backdrop to full transparency wherever the hole shape is
     * drawn.
     */
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Hole bounds relative to the decor view, set in attach and read by onDraw and guideParams.
     */
    private final RectF mHole = new RectF();
    /**
     * The very Builder that called show(), not a copy, so builder changes made after show() reach
     * later draws, clicks and hide().
     */
    private Builder mBuilder;

    private GuideUserView(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this the backdrop and hole would not be
        // painted.
        setWillNotDraw(false);
        // 挖空需要离屏绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mHolePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Backdrop first, then the hole is cleared out of it; drawing in the other order would
        // leave the target covered.
        canvas.drawColor(Color.parseColor("#B3000000"));
        Shape shape = mBuilder.shape == null ? Shape.RECTANGULAR : mBuilder.shape;
        switch (shape) {
            case CIRCULAR:
                // The radius is half the longer side, so the circle covers the whole rectangle: a
                // 100x60 hole gets radius 50.
                canvas.drawCircle(mHole.centerX(), mHole.centerY(), Math.max(mHole.width(), mHole.height()) / 2, mHolePaint);
                break;
            case ELLIPSE:
                canvas.drawOval(mHole, mHolePaint);
                break;
            default:
                // round is given in dp and converted to pixels here; the default 0 gives square
                // corners.
                float round = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mBuilder.round, getResources().getDisplayMetrics());
                canvas.drawRoundRect(mHole, round, round, mHolePaint);
                break;
        }
    }

    /**
     * Reads the target's screen position and size, so it must run after mBuilder is set and the
     * target has been laid out.
     */
    private void attach(ViewGroup decorView) {
        Builder builder = mBuilder;
        int[] decorLocation = new int[2];
        int[] targetLocation = new int[2];
        decorView.getLocationOnScreen(decorLocation);
        builder.targetView.getLocationOnScreen(targetLocation);
        // The decor view's screen position is subtracted so the hole is relative to the parent
        // this overlay fills.
        float left = targetLocation[0] - decorLocation[0];
        float top = targetLocation[1] - decorLocation[1];
        float width = builder.targetView.getWidth();
        float height = builder.targetView.getHeight();
        if (builder.targetSize != null && builder.targetSize.length >= 2) {
            // 指定大小时以目标中心为中心
            left += (width - builder.targetSize[0]) / 2;
            top += (height - builder.targetSize[1]) / 2;
            width = builder.targetSize[0];
            height = builder.targetSize[1];
        }
        mHole.set(left, top, left + width, top + height);

        if (builder.layoutId != 0) {
            // Inflating against this parent without attaching gives the root its XML layout
            // params, which guideParams copies for width and height.
            View guideView = LayoutInflater.from(getContext()).inflate(builder.layoutId, this, false);
            addView(guideView, guideParams(guideView, decorView.getWidth(), decorView.getHeight()));
            // The guide view handles its own clicks, so tapping it does not also fire the
            // overlay's listener.
            guideView.setOnClickListener(v -> {
                if (builder.callback != null) {
                    builder.callback.onClickBtView();
                }
                if (builder.onclickExit) {
                    hide();
                }
            });
        }
        // Setting a listener makes the overlay clickable, so it takes the touches outside the
        // guide layout and the screen below does not get them.
        setOnClickListener(v -> {
            if (builder.callback != null) {
                builder.callback.onClickedGuideView();
            }
            if (builder.onclickExit) {
                hide();
            }
        });
        // Added last and at full size, so it sits on top of the decor view's existing content.
        decorView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (builder.enterAnimation != null) {
            startAnimation(builder.enterAnimation);
        }
    }

    /** 引导布局贴着挖空区域摆放在指定方向 */
    private LayoutParams guideParams(View guideView, int parentWidth, int parentHeight) {
        // Missing params fall back to WRAP_CONTENT in both directions.
        ViewGroup.LayoutParams source = guideView.getLayoutParams();
        LayoutParams params = new LayoutParams(source != null ? source.width : LayoutParams.WRAP_CONTENT,
                source != null ? source.height : LayoutParams.WRAP_CONTENT);
        Direction direction = mBuilder.direction == null ? Direction.BOTTOM : mBuilder.direction;
        int horizontal;
        int vertical;
        switch (direction) {
            case LEFT:
                horizontal = Gravity.RIGHT;
                // The guide is anchored by a margin from a parent edge: with parent width 1080 and
                // hole.left 300, rightMargin 780 puts the guide's right edge at x 300, just left
                // of the hole.
                params.rightMargin = (int) (parentWidth - mHole.left);
                vertical = Gravity.TOP;
                params.topMargin = (int) mHole.top;
                break;
            case RIGHT:
                horizontal = Gravity.LEFT;
                params.leftMargin = (int) mHole.right;
                vertical = Gravity.TOP;
                params.topMargin = (int) mHole.top;
                break;
            case TOP:
                horizontal = Gravity.LEFT;
                params.leftMargin = (int) mHole.left;
                vertical = Gravity.BOTTOM;
                params.bottomMargin = (int) (parentHeight - mHole.top);
                break;
            case LEFT_TOP:
                horizontal = Gravity.RIGHT;
                params.rightMargin = (int) (parentWidth - mHole.left);
                vertical = Gravity.BOTTOM;
                params.bottomMargin = (int) (parentHeight - mHole.top);
                break;
            case RIGHT_TOP:
                horizontal = Gravity.LEFT;
                params.leftMargin = (int) mHole.right;
                vertical = Gravity.BOTTOM;
                params.bottomMargin = (int) (parentHeight - mHole.top);
                break;
            case LEFT_BOTTOM:
                horizontal = Gravity.RIGHT;
                params.rightMargin = (int) (parentWidth - mHole.left);
                vertical = Gravity.TOP;
                params.topMargin = (int) mHole.bottom;
                break;
            case RIGHT_BOTTOM:
                horizontal = Gravity.LEFT;
                params.leftMargin = (int) mHole.right;
                vertical = Gravity.TOP;
                params.topMargin = (int) mHole.bottom;
                break;
            default:
                // BOTTOM and null: left edges aligned, with the guide starting at the hole's
                // bottom.
                horizontal = Gravity.LEFT;
                params.leftMargin = (int) mHole.left;
                vertical = Gravity.TOP;
                params.topMargin = (int) mHole.bottom;
                break;
        }
        params.gravity = horizontal | vertical;
        return params;
    }

    public void hide() {
        // Not attached, as on a second hide() after removal, so there is nothing to remove.
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        Animation exit = mBuilder.exitAnimation;
        // Without an exit animation the overlay is removed at once.
        if (exit == null) {
            ((ViewGroup) getParent()).removeView(this);
            return;
        }
        // Replaces any listener already set on the shared Animation object.
        exit.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画回调中不能直接移除自己
                post(() -> {
                    // Checked again because the view may have been removed before the posted task
                    // runs.
                    if (getParent() instanceof ViewGroup) {
                        ((ViewGroup) getParent()).removeView(GuideUserView.this);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(exit);
    }

    /**
     * Defaults are a rectangular hole, a guide below the target, closing on click and no once-only
     * check.
     */
    public static class Builder {
        private final Context context;
        private View targetView;
        private int round;
        private int[] targetSize;
        private Shape shape = Shape.RECTANGULAR;
        private Direction direction = Direction.BOTTOM;
        private int layoutId;
        private Animation enterAnimation;
        private Animation exitAnimation;
        private boolean onclickExit = true;
        private boolean onlyShowOne;
        private OnClickCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        /** 矩形挖空的圆角（dp） */
        public Builder setRound(int round) {
            this.round = round;
            return this;
        }

        /** 挖空区域的宽高（px），为空时取目标 View 的大小 */
        public Builder setTargetSize(int[] targetSize) {
            this.targetSize = targetSize;
            return this;
        }

        public Builder setShapeType(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setLayoutID(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setEnterAnimation(Animation enterAnimation) {
            this.enterAnimation = enterAnimation;
            return this;
        }

        public Builder setExitAnimation(Animation exitAnimation) {
            this.exitAnimation = exitAnimation;
            return this;
        }

        /** 点击蒙层或引导布局后是否关闭 */
        public Builder setOnclickExit(boolean onclickExit) {
            this.onclickExit = onclickExit;
            return this;
        }

        /** 同一个引导布局是否只显示一次 */
        public Builder setIsOnlyShowOne(boolean onlyShowOne) {
            this.onlyShowOne = onlyShowOne;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Returns silently when there is no visible target or no live Activity.
         */
        public void show() {
            Activity activity = findActivity(context);
            if (targetView == null || targetView.getVisibility() != View.VISIBLE || activity == null || activity.isFinishing()) {
                return;
            }
            // Both sides at zero is taken as not laid out yet; the call is posted to the target's
            // queue and repeats until it has a size.
            if (targetView.getWidth() == 0 && targetView.getHeight() == 0) {
                // 目标还没布局好，等它布局完再显示
                targetView.post(this::show);
                return;
            }
            // The flag is keyed by layoutId in the guide_user_view preferences and saved before
            // the overlay is built, so a later show() for the same layout returns here, even
            // within the same process.
            if (onlyShowOne) {
                SharedPreferences preferences = context.getSharedPreferences("guide_user_view", Context.MODE_PRIVATE);
                String key = "shown_" + layoutId;
                if (preferences.getBoolean(key, false)) {
                    return;
                }
                preferences.edit().putBoolean(key, true).apply();
            }
            GuideUserView guideView = new GuideUserView(activity);
            // The builder must be assigned before attach, which reads it.
            guideView.mBuilder = this;
            guideView.attach((ViewGroup) activity.getWindow().getDecorView());
        }

        /**
         * Unwraps ContextWrapper layers until an Activity is found; an application context yields
         * null.
         */
        private static Activity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
