// Stand-in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow), which no registry serves: a
// popup whose content the subclass creates (onCreateContentView, called from the constructor so
// the subclass can use its views right after super(context)); shown below an anchor view with the
// subclass's show animation, dismissed with its dismiss animation.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * Wraps one PopupWindow with a fully transparent background around the view from
 * onCreateContentView, so no dimmed mask is drawn, unlike BasePopup, whose default background dims
 * the screen.
 */
public abstract class BasePopupWindow {

    /** Told when the popup has been dismissed. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    private boolean alignBackground;
    private boolean outSideDismiss = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    protected Animation onCreateShowAnimation(int width, int height) {
        return null;
    }

    protected Animation onCreateDismissAnimation(int width, int height) {
        return null;
    }

    /** The dimmed background starts below the anchor rather than covering it. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        // The flag is stored but read nowhere in this stub, so it changes nothing, unlike
        // BasePopup, which aligns its background mask to the anchor.
        this.alignBackground = alignBackground;
        return this;
    }

    /** A touch outside the popup dismisses it. */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        popupWindow.setOutsideTouchable(outSideDismiss);
        popupWindow.setFocusable(outSideDismiss);
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show(View anchor) {
        popupWindow.showAsDropDown(anchor);
        contentView.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Animation animation = onCreateShowAnimation(contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    public void dismiss() {
        if (!popupWindow.isShowing()) {
            return;
        }
        Animation animation = onCreateDismissAnimation(contentView.getWidth(), contentView.getHeight());
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                contentView.post(popupWindow::dismiss);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }
}
