/*
 * A WebView subclass that loads remote URLs or HTML fragments wrapped in a fixed page template,
 * reports page lifecycle events to an OnPageLoadTitleListener, and routes deep links through
 * DeepLinkRouter instead of loading them. After each page finishes, injected JavaScript calls back
 * into the InJavaScriptLocalObj bridge registered as "local_obj", so taps on images and links open
 * native screens. Scrolling drives a scroll-status Listener: the first scroll change calls
 * onDismiss, and the main-thread handler calls onShow a fixed delay later, after which the next
 * scroll change starts a new cycle. The loadWebData flag is set by the HTML loaders and cleared by
 * loadUrl, and it decides whether the real page title is reported.
 */
package com.zennevel.android.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.callback.Listener;
import app.link.DeepLinkRouter;

import com.zennevel.android.ui.activity.WebViewActivity;
import com.zennevel.android.ui.activity.user.ImagePreviewActivity;
import com.zennevel.base.BaseApplication;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.android.R;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class CommonWebView extends WebView {

    /**
     * Message code the handler treats as the end of a scroll cycle; task sends it and
     * handleMessage checks it.
     */
    public static final int SCROLL_STOP = 100;
    /**
     * When true, onPageFinished also injects htmlAddImageClick, so taps on img and a elements go
     * to the bridge.
     */
    private boolean isWebImageCanClick = true;
    // 是否正在滑动
    private boolean isScrollX = false;
    private ProgressBar mProgressBar;
    /**
     * When false, onTouchEvent keeps the parent from intercepting the gesture until the content
     * reports it is clamped at a horizontal edge.
     */
    private boolean isOpenScrollX = true;
    // 是否加载的网络数据
    private boolean loadWebData = false;

    /** 进度条默认高度 2dp**/
    private int mBarHeight;

    /**
     * Receives strings the page passes to local_obj.getData; while null, those calls are ignored.
     */
    private OnJsCallBackListener onJsCallBackListener;//内部类

    /** 已加载部分的进度条颜色**/
    private int mBarReachColor;

    /**
     * True from the first onScrollChanged of a cycle until SCROLL_STOP is handled, so onDismiss
     * and onShow each fire once per cycle.
     */
    private boolean mIsScroll = false;

    private Listener mOnScrollStatusListener;

    private OnPageLoadTitleListener onPageLoadTitleListener;

    /**
     * Milliseconds between the first scroll change of a cycle and onShow; scroll changes during
     * this window do not restart it, because startCount runs only while mIsScroll is false.
     */
    private int delay = 300;

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread. SCROLL_STOP only acts
     * while a scroll is marked, so a leftover message after onShow does nothing.
     */
    final android.os.Handler handler = new android.os.Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SCROLL_STOP) {
                if (mOnScrollStatusListener != null && mIsScroll) {
                    mIsScroll = false;
                    mOnScrollStatusListener.onShow();
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Removes any pending copy of itself before sending, so one scheduled delay yields exactly one
     * SCROLL_STOP.
     */
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(this);
            handler.sendEmptyMessage(SCROLL_STOP);
        }
    };

    /**
     * Installed in the constructor; it forwards page events to onPageLoadTitleListener and
     * intercepts deep links.
     */
    private WebViewClient client = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!EmptyUtils.isEmpty(onPageLoadTitleListener)) {
                String title = view.getTitle();
                //加载的网络数据无标题
                if (loadWebData) {
                    // Pages built by loadWebData or loadWebDataByUrl report an empty title,
                    // because the template they use has no title element.
                    title = "";
                }
                onPageLoadTitleListener.onGetPageTitle(title);
                onPageLoadTitleListener.onPageFinished(url);//页面加载成功
            }
            // Calls WebView's own loadUrl rather than this class's override, so injecting script
            // does not reset loadWebData. The script hands the page's full markup to the bridge's
            // showSource.
            CommonWebView.super.loadUrl("javascript:window.local_obj.showSource('<html>'+" +
                    "document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            if (isWebImageCanClick) {
                // Same direct super call, so link and image hooks are attached to every finished
                // page without touching loadWebData.
                CommonWebView.super.loadUrl(htmlAddImageClick);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!EmptyUtils.isEmpty(onPageLoadTitleListener)) {
                onPageLoadTitleListener.onPageLoading(url);//页面加载中
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            if (!EmptyUtils.isEmpty(onPageLoadTitleListener)) {
                onPageLoadTitleListener.onPageFailed();//页面加载失败
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (!EmptyUtils.isEmpty(onPageLoadTitleListener)) {
                onPageLoadTitleListener.onPageFailed();//页面加载失败
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request, so the page does not load, and it is
            // reported as onPageFailed.
            handler.cancel();
            if (!EmptyUtils.isEmpty(onPageLoadTitleListener)) {
                onPageLoadTitleListener.onPageFailed();//页面加载失败
            }
        }

        /** A deep link that we might receive */
        @Override public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // WebView calls this String form on older platform levels. Returning true stops the
            // WebView from loading the URL itself after the router takes it; returning false lets
            // it load normally.
            boolean isDeepLink = DeepLinkRouter.isDeepLink(url);
            if (isDeepLink)
            {
                // handle url
                DeepLinkRouter.navigate(getContext(),url);
            }
            return isDeepLink;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
        {
            // Same rule as the String form, for the request-based callback used on newer platform
            // levels.
            String url = request.getUrl().toString();
            boolean isDeepLink = DeepLinkRouter.isDeepLink(url);
            if (isDeepLink)
            {
                // handle url
                DeepLinkRouter.navigate(getContext(),url);
            }
            return isDeepLink;
        }
    };

    public CommonWebView(Context context) {
        this(context, null);
    }

    /**
     * The client and settings are applied before the progress bar is added. initWebViewSettings
     * registers the "local_obj" bridge that the scripts injected in onPageFinished call.
     */
    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(client);
        // 初始化WebView配置
        initWebViewSettings();
        // 初始化进度条
        initProgressBar();
    }

    /**
     * Template placed before fragments: a fixed, non-zooming viewport, images capped at the
     * container width, word breaking in the body, and a body class matching an external editor
     * stylesheet.
     */
    private String htmlPreHeader = "<html>" +
            "    <head>" +
            "        <meta charset='utf-8'>" +
            "        <meta name='viewport' content='width=device-width," +
            "initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>" +
            "        <style type='text/css'>" +
            "img{" +
            "max-width:100%" +
            "}" +
            "</style>" +
            "        <style type='text/css'>" +
            "body{" +
            "word-wrap:break-word;" +
            "}" +
            "</style>" +
            "        <link rel='stylesheet' type='text/css' href='https://static.example/dist/quill.core.css'>" +
            "    </head>" +
            "    <body class='ql-editor'>";
    /**
     * Closes the body and html tags that htmlPreHeader opens.
     */
    private String htmlEndHeader = "</body></html>";
    /**
     * Public, so callers can replace the script. Tapping an image sends its src to
     * clickImageListener. Tapping a link sends its href to clickHrefListener and returns false, so
     * the WebView does not follow the link itself.
     */
    public String htmlAddImageClick = "javascript:(function(){" +
            "var imgs=document.getElementsByTagName('img');" +
            "for(var i=0;i<imgs.length;i++){" +
            "imgs[i].pos = i;" +
            "imgs[i].onclick=function(){" +
            "window.local_obj.clickImageListener(this.src);" +
            "}" +
            "}" +
            "var hrefs=document.getElementsByTagName('a');" +
            "for(var i=0;i<hrefs.length;i++){" +
            "hrefs[i].pos = i;" +
            "hrefs[i].onclick=function(){" +
            "window.local_obj.clickHrefListener(this.href);return false;" +
            "}" +
            "}" +
            "})()";

    /**
     * The bar is full width and 2 dp tall. Its progress drawable is a ClipDrawable over the
     * primary colour, clipped from the left, so the filled part grows as progress rises.
     */
    private void initProgressBar() {
        mBarHeight = AppUtils.dpToPx(2.0F);
        mBarReachColor = getContext().getResources().getColor(R.color.colorPrimary);
        mProgressBar = new ProgressBar(getContext(), null,
                android.R.attr.progressBarStyleHorizontal);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, mBarHeight);
        mProgressBar.setLayoutParams(layoutParams);
        ClipDrawable clipDrawable = new ClipDrawable(new ColorDrawable(mBarReachColor),
                Gravity.LEFT, ClipDrawable.HORIZONTAL);
        mProgressBar.setProgressDrawable(clipDrawable);
        addView(mProgressBar);
    }

    private void initWebViewSettings() {
        // Registered under "local_obj", the name each injected script calls. JavaScript is enabled
        // just below.
        addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        // WebView的相关配置
        WebSettings mWebSettings = this.getSettings();
        //设置是否支持JavaScript脚本
        mWebSettings.setJavaScriptEnabled(true);
        //设置是否自动打开窗口
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置,是否允许WebView使用File协议
        mWebSettings.setAllowFileAccess(true);
        // 设置布局算法
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置是否支持缩放
        mWebSettings.setSupportZoom(false);
        //设置是否支持缩放
        mWebSettings.setBuiltInZoomControls(false);
        //设置是否支持双击缩放
        mWebSettings.setUseWideViewPort(true);
        //设置是否支持多窗体
        mWebSettings.setSupportMultipleWindows(true);
        // 设置支持 DomStorage api
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);

        // Geolocation data goes into an app-private directory named "database".
        String dir = BaseApplication.appContext.getDir("database", Context.MODE_PRIVATE).getPath();
        //设置定位的数据库路径
        mWebSettings.setGeolocationDatabasePath(dir);
        //开启定位
        mWebSettings.setGeolocationEnabled(true);

        //设置插件功能
        mWebSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Every load goes to the network. Mixed content is allowed, so secure pages can pull
        // insecure resources.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    private void refreshHtmlContent(String html) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 5000);
    }

    /**
     * Removes any pending task before scheduling, so at most one SCROLL_STOP is ever queued.
     */
    private void startCount() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delay);
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    /**
     * 加载网络请求
     */
    @Override
    public void loadUrl(@NonNull String url) {
        // Plain URL loads report the page's real title in onPageFinished.
        loadWebData = false;
        super.loadUrl(url);
    }

    /**
     * 加载网络请求
     */
    @Override
    public void loadUrl(@NonNull String url, @NonNull Map<String, String> additionalHttpHeaders) {
        // Same as the single-argument form; the headers are passed through unchanged.
        loadWebData = false;
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * 加载html文本
     */
    public void loadWebData(String html) {
        // A null fragment becomes empty, so the bare template still loads.
        if (html == null) {
            html = "";
        }
        loadWebData = true;
        StringBuilder sb = new StringBuilder(htmlPreHeader);
        sb.append(html).append(htmlEndHeader);
        // The markup is Base64-encoded, so loadData does not misread characters such as '#' or '%'
        // in it.
        loadData(Base64.encodeToString(sb.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP),
                "text/html; charset=UTF-8", "base64");
    }

    /**
     * 加载图片地址
     */
    public void loadWebDataByUrl(String url) {
        if (url == null) {
            url = "";
        }
        loadWebData = true;
        StringBuilder sb = new StringBuilder(htmlPreHeader);
        sb.append("<img src='").append(url).append("'/>").append(htmlEndHeader);
        // Unlike loadWebData, this markup goes to loadData without Base64 encoding.
        loadData(sb.toString(), "text/html; charset=UTF-8", null);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedX is true when horizontal scrolling hit an edge. onTouchEvent reads it to hand
        // the gesture back to the parent.
        isScrollX = clampedX;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only the first scroll change of a cycle calls onDismiss and starts the timer. onShow
        // then arrives delay ms later, whether or not scrolling has stopped.
        if (mOnScrollStatusListener != null && !mIsScroll) {
            mIsScroll = true;
            mOnScrollStatusListener.onDismiss();
            startCount();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Down claims the gesture and resets the edge flag. Move keeps claiming it until clamped
        // at a horizontal edge, then lets the parent intercept. Up, cancel and other actions
        // release it.
        if (!isOpenScrollX) {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isScrollX = false;
                    requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    requestDisallowInterceptTouchEvent(!isScrollX);
                    break;
                default:
                    requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public void recycle() {
        // Blanks the page and clears history before destroy. Pending handler messages are removed,
        // so no scroll callback reaches the listener after destroy. destroy is last because the
        // view must not be used after it.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        setTag(null);
        clearHistory();
        handler.removeCallbacksAndMessages(null);
        destroy();
    }

    public void setOnJsCallBackListener(OnJsCallBackListener listener) {
        this.onJsCallBackListener = listener;
    }


    public void setOnPageLoadTitleListener(OnPageLoadTitleListener listener) {
        this.onPageLoadTitleListener = listener;
    }

    /**
     * 设置webView滚动状态回调
     */
    public void setOnScrollStatusListener(Listener listener) {
        mOnScrollStatusListener = listener;
    }

    /**
     * 是否支持左右滑动
     */
    public void setOpenScrollX(boolean isOpenScrollX) {
        this.isOpenScrollX = isOpenScrollX;
    }

    /**
     * 设置进度条高度
     */
    public void setProgressBarHeight(int mBarHeight) {
        // The argument is in dp and is converted to pixels. It relies on initProgressBar having
        // created the bar and its layout params, which the constructor does.
        this.mBarHeight = AppUtils.dpToPx(mBarHeight);
        mProgressBar.getLayoutParams().height = this.mBarHeight;
        mProgressBar.requestLayout();
    }

    public void setWebImageCanClick(boolean webImageCanClick) {
        isWebImageCanClick = webImageCanClick;
    }

    public void showProgressBar() {
        // The bar is driven by a ProgressWebChromeClient, which is installed only here; until then
        // it is not updated.
        setWebChromeClient(new ProgressWebChromeClient(getProgressBar(), true));
    }

    //js调用java方法
    final class InJavaScriptLocalObj {

        @JavascriptInterface
        public void showSource(String html) {
            refreshHtmlContent(html);
        }

        @JavascriptInterface
        public void clickImageListener(String imageUrl) {
            // The src of the tapped image, passed by the injected script.
            ImagePreviewActivity.openImageData(getContext(), imageUrl);
        }

        @JavascriptInterface
        public void clickHrefListener(String url) {
            // Deep links go to the router; any other href opens in a new WebViewActivity instead
            // of this view.
            if (DeepLinkRouter.isDeepLink(url)) {
                DeepLinkRouter.navigate(getContext(), url);
            } else {
                WebViewActivity.open(getContext(), url);
            }
        }

        @JavascriptInterface
        public void getData(String data) {
            // Data is ignored when no listener is set.
            if (onJsCallBackListener != null) {
                onJsCallBackListener.getData(data);
            }
        }
    }

    public interface OnJsCallBackListener {
        /**
         * js调用java方法接口
         *
         * @param data
         */
        void getData(String data);
    }

    /**
     * onPageLoading fires when a page starts; onGetPageTitle and then onPageFinished fire when it
     * finishes. onPageFailed fires on network, HTTP or certificate errors, which can include
     * sub-resources, so onPageFinished may still follow.
     */
    public interface OnPageLoadTitleListener {

        //页面加载成功
        void onPageFinished(String url);

        //页面加载失败
        void onPageFailed();

        //页面加载中
        void onPageLoading(String url);

        //已获取页面的title
        void onGetPageTitle(String title);
    }
}
