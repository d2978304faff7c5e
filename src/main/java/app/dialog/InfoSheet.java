/*
 * Shows a title and a description in an expanded bottom sheet, with one instance reused per
 * activity. getInstance makes a new instance when there is none or the activity has changed. Each
 * constructor stores the activity in a static field and, if the activity is a LifecycleOwner,
 * clears that field and the instance on ON_DESTROY so the next call starts fresh. show builds the
 * sheet on first use and afterwards only updates the texts.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennevel.android.R;
import com.zennevel.base.BottomSheetDialog;

public class InfoSheet {

    private static Activity activity;
    private AppCompatImageView closeImage;
    private AppCompatTextView titleView;
    private AppCompatTextView subtitleView;
    private BottomSheetDialog sheet;
    private static InfoSheet instance;

    /**
     * The same live activity gets back the same instance, so repeated calls reuse one sheet.
     */
    public static InfoSheet getInstance(Activity mActivityy) {

        if (instance == null || activity == null) {
            instance = new InfoSheet(mActivityy);
        } else {
            if (activity != mActivityy) {
                instance = new InfoSheet(mActivityy);
            }
        }
        return instance;
    }

    public InfoSheet(Activity mActivity) {
        activity = mActivity;
        // Only a LifecycleOwner activity gets the cleanup observer; for other activities the
        // static references stay until getInstance replaces them.
        if (mActivity instanceof LifecycleOwner) {
            ((LifecycleOwner) mActivity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Clears only state that still belongs to this activity and this instance, so
                    // destroying an older activity does not wipe a newer one.
                    if (activity == mActivity) {
                        activity = null;
                    }
                    if (instance == this) {
                        instance = null;
                    }
                }
            });
        }
    }

    private void onCancelClick(View v) {
        sheet.cancel();
    }

    @SuppressLint("CheckResult")
    public void show(String title, String desc) {
        // The sheet and its views are created once; later calls only set the texts and show the
        // sheet again.
        if (sheet == null) {
            sheet = new BottomSheetDialog(activity);
            sheet.setContentView(R.layout.product_retail_tips);
            titleView = sheet.getContentView().findViewById(R.id.tv_dialog_coupon_title);
            subtitleView = sheet.getContentView().findViewById(R.id.tv_tips_content);
            closeImage = sheet.getContentView().findViewById(R.id.iv_dialog_coupon_close);
            closeImage.setOnClickListener(this::onCancelClick);
        }
        titleView.setText(title);
        subtitleView.setText(desc);
        sheet.show();
        sheet.getBottomSheetBehavior().setSkipCollapsed(true);
        sheet.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
