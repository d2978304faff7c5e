/*
 * Bottom sheet with a title and an embedded web view, kept as one shared instance per activity.
 * getInstance reuses it only for the same activity, and an ON_DESTROY observer clears the statics.
 * show builds the views on first use, then sets the title, loads the URL and opens the sheet fully
 * expanded.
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
import com.zennevel.android.widget.CommonWebView;
import com.zennevel.base.BottomSheetDialog;

/**
 *    desc   : 自定义网页显示弹窗
 */
public class WebSheet {

    private BottomSheetDialog sheet;
    private AppCompatTextView titleView;
    private CommonWebView webView;
    private AppCompatImageView closeButton;

    private static WebSheet instance;
    private static Activity activity;

    public WebSheet(Activity activity) {
        this.activity = activity;
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                // Compares against the stored activity rather than the instance, so only
                // destruction of the currently cached activity resets the cache.
                if (event == Lifecycle.Event.ON_DESTROY && WebSheet.activity == activity) {
                    WebSheet.activity = null;
                    instance = null;
                }
            });
        }
    }

    public static WebSheet getInstance(Activity ctx) {
        // A new instance is made when none is cached, when the activity was cleared, or when a
        // different activity asks.
        if (instance == null || activity == null) {
            instance = new WebSheet(ctx);
        } else if (activity != ctx) {
            instance = new WebSheet(ctx);
        }
        return instance;
    }

    private void onCloseClick(View v) {
        // cancel closes the sheet, but the instance and its views stay cached for the next show.
        sheet.cancel();
    }

    @SuppressLint("CheckResult")
    public void show(String title, String url) {
        if (sheet == null) {
            sheet = new BottomSheetDialog(activity);
            sheet.setContentView(R.layout.sheet_web);
            titleView = sheet.getContentView().findViewById(R.id.top_text);
            webView = sheet.getContentView().findViewById(R.id.bottom_web);
            closeButton = sheet.getContentView().findViewById(R.id.close_button);

            closeButton.setOnClickListener(v -> {
                onCloseClick(v);
            });
        }

        titleView.setText(title);
        // The content is set again on every show, so a reused sheet displays the latest title and
        // URL.
        webView.loadWebData(url);

        sheet.show();
        sheet.getBottomSheetBehavior().setSkipCollapsed(true);
        sheet.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
