/*
 * Mirrors a WebView's page-load progress onto a given ProgressBar. The bar is visible while
 * loading and turns invisible at 100. Updates happen only when the two-argument constructor was
 * given true.
 */
package com.zennevel.android.widget;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * 本类名称：进度监听类
 */
public class ProgressWebChromeClient extends WebChromeClient {

    private ProgressBar mProgressBar;
    private boolean mIsShow;

    /**
     * mIsShow stays false here, so onProgressChanged never touches the bar.
     */
    public ProgressWebChromeClient(ProgressBar mProgressBar) {
        this.mProgressBar = mProgressBar;
    }

    public ProgressWebChromeClient(ProgressBar mProgressBar, boolean bool) {
        this.mProgressBar = mProgressBar;
        this.mIsShow = bool;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mProgressBar != null && mIsShow) {
            // Animated progress is used from API 24, where the two-argument setProgress exists;
            // older versions jump straight to the value.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mProgressBar.setProgress( newProgress, true);
            }else{
                mProgressBar.setProgress( newProgress);
            }
            if (newProgress == 100) {
                if (mProgressBar.getVisibility() == View.VISIBLE) {
                    // INVISIBLE keeps the bar's space in the layout, so the page content does not
                    // shift when loading ends.
                    mProgressBar.setVisibility(View.INVISIBLE);
                }
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
