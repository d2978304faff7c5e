/*
 * Bottom sheet that shows two formatted amounts with positive and negative buttons, kept as one
 * shared instance per activity. getInstance reuses the cached instance only for the same activity,
 * and a lifecycle observer clears the statics when that activity is destroyed. show stores the
 * callback, builds the views on first use, fills both texts and opens the sheet expanded.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennevel.android.R;
import com.zennevel.base.BottomSheetDialog;

/**
 *    desc   : 自定义数字选择弹窗
 */
public class NumberSheet {
    private BottomSheetDialog sheet;
    private AppCompatTextView titleView, valueView;
    private AppCompatTextView positiveButton, negativeButton;
    private AppCompatTextView closeButton;
    private NumberSheet.ResultCallback resultCallback;

    private static NumberSheet instance;
    private static Activity activity;

    public NumberSheet(Activity activity) {
        this.activity = activity;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // Checking instance == this stops an older instance's activity from clearing a
                // newer cache.
                if (event == Lifecycle.Event.ON_DESTROY && instance == this) {
                    instance = null;
                    NumberSheet.activity = null;
                }
            });
        }
    }

    public static NumberSheet getInstance(Activity ctx) {
        // A new instance is made when none is cached, when the activity was cleared, or when a
        // different activity asks.
        if (instance == null || activity == null) {
            instance = new NumberSheet(ctx);
        } else if (activity != ctx) {
            instance = new NumberSheet(ctx);
        }
        return instance;
    }

    private static void onPositiveClick(NumberSheet.ResultCallback callback, View v) {
        // The buttons report the choice but leave the sheet open; the close button is the one that
        // hides it.
        if (callback != null) callback.onResult(true);
    }

    private static void onNegativeClick(NumberSheet.ResultCallback callback, View v) {
        if (callback != null) callback.onResult(false);
    }

    private void dismissSheet(View v) {
        sheet.hide();
    }

    @SuppressLint("CheckResult")
    public void show(int title, int value, NumberSheet.ResultCallback callback) {
        // Set before the listeners exist, and the lambdas read this field at click time. A reused
        // sheet therefore reports to the callback from the latest show call.
        resultCallback = callback;
        if (sheet == null) {
            sheet = new BottomSheetDialog(activity);
            sheet.setContentView(R.layout.sheet_number);
            titleView = sheet.getContentView().findViewById(R.id.top_text);
            positiveButton = sheet.getContentView().findViewById(R.id.center_button);
            valueView = sheet.getContentView().findViewById(R.id.bottom_text);
            negativeButton = sheet.getContentView().findViewById(R.id.bottom_button);
            closeButton = sheet.getContentView().findViewById(R.id.close_button);

            positiveButton.setOnClickListener(v -> {
                onPositiveClick(resultCallback, v);
            });
            negativeButton.setOnClickListener(v -> {
                onNegativeClick(resultCallback, v);
            });
            closeButton.setOnClickListener(v -> {
                dismissSheet(v);
            });
        }

        // Each int is passed to String.format with the repurchase_purchase_amount string as the
        // pattern.
        titleView.setText(String.format(activity.getString(R.string.repurchase_purchase_amount), title));
        valueView.setText(String.format(activity.getString(R.string.repurchase_purchase_amount), value));
        sheet.show();
        // Skipping the collapsed state and setting STATE_EXPANDED opens the sheet fully. A
        // downward drag then hides it instead of stopping at the peek height.
        sheet.getBottomSheetBehavior().setSkipCollapsed(true);
        sheet.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public interface ResultCallback {
        void onResult(boolean positive);
    }
}
