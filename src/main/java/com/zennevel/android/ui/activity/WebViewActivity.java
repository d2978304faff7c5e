/*
 * Opens a page in a web view under a title bar, either from an address or from an html string. The
 * static open methods put the title, address or html into the Intent. initData reads them back
 * after initView has bound the layout: it sets the given title or waits for the page's own, then
 * loads the html in preference to the address. onDestroy recycles the web view before the base
 * class tears down.
 */
package com.zennevel.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.databinding.ActivityWebviewBinding;
import com.zennevel.android.widget.CommonWebView;

/**
 * Shows a web page (an address) or an html text (an agreement's content) under a title bar.
 * Without a given title, the page's own title is shown once it has loaded.
 */
public class WebViewActivity extends AppActivity {

    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_DATA = "extra_data";

    private ActivityWebviewBinding binding;

    /**
     * No title is passed, so the bar shows the page's title once the page reports it.
     */
    public static void open(Context context, String url) {
        open(context, null, url);
    }

    /**
     * A null or empty title means the page's own title is used; see initData.
     */
    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
     */
    public static void openSingle(Context context, String url) {
        // No title extra is set, so this page always takes its title from the loaded page.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    /**
     * The html is loaded instead of any address; no EXTRA_URL is set.
     */
    public static void openWebData(Context context, String title, String html) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DATA, html);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        binding = ActivityWebviewBinding.bind(findViewById(R.id.webview_root));
        // The progress bar is on before initData starts the load.
        binding.webView.showProgressBar();
    }

    @Override
    protected void initData() {
        String title = getString(EXTRA_TITLE);
        // An empty title counts as none, so the page title listener is registered instead.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            // Only onGetPageTitle acts; the other callbacks are left empty.
            binding.webView.setOnPageLoadTitleListener(new CommonWebView.OnPageLoadTitleListener() {
                @Override
                public void onPageFinished(String url) {
                }

                @Override
                public void onPageFailed() {
                }

                @Override
                public void onPageLoading(String url) {
                }

                @Override
                public void onGetPageTitle(String pageTitle) {
                    setTitle(pageTitle);
                }
            });
        }
        String html = getString(EXTRA_DATA);
        // The html takes precedence: when EXTRA_DATA is present, EXTRA_URL is never read.
        if (html != null) {
            binding.webView.loadWebData(html);
        } else {
            String url = getString(EXTRA_URL);
            // A missing address is passed as an empty string rather than null.
            binding.webView.loadUrl(url == null ? "" : url);
        }
    }

    @Override
    protected void onDestroy() {
        // binding is set only in initView, so it is still null if the activity is destroyed before
        // that ran.
        if (binding != null) {
            binding.webView.recycle();
        }
        super.onDestroy();
    }
}
