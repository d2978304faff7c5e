package com.zennevel.android.app;

import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zennevel.android.BuildConfig;
import com.zennevel.android.R;
import com.zennevel.base.BaseApplication;
import com.zennevel.base.BaseManager;
import com.zennevel.utils.AppContext;
import com.zennevel.utils.AppKvStore;

import api.ApiRepository;
import app.analytics.ActivityStack;
import app.analytics.TalkingDataTracker;
import app.analytics.UserManager;
import app.notification.NotificationChannelHelper;
import app.push.PushHelper;
import app.share.ShareSdkHelper;
import support.SupportManager;

/**
 * The real application, started by SophixStubApplication through its @SophixEntry. The API hosts
 * and SDK keys are settings in res/values/config.xml.
 */
public class App extends BaseApplication {

    public static App application;
    public static String API_ROOT;
    /** Home page config request, answered with the H5 page to show. */
    public static String URL_OFO_HOME;
    /** H5 pages are loaded from here. */
    public static String URL_OFO_HOME_BASE;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        AppContext.getInstance().setApplication(this);
        setApiHost(1, 0);
        AppKvStore.INSTANCE.initialize(this);
        AppHolder.INSTANCE.init(this, BuildConfig.class);
        BaseManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new CommonRefreshFooter(context));
        // The SDKs start once the privacy agreement is accepted: SplashActivity starts them on the
        // first acceptance, later starts here.
        if (UserManager.getInstance().isPrivacyAgreed()) {
            initSdk();
        }
    }

    public void initSdk() {
        CrashHandler.getInstance().install();
        SupportManager.getInstance().init(this, getString(R.string.config_qiyu_app_key));
        TalkingDataTracker.INSTANCE.init(this, getString(R.string.config_talking_data_id), getChannel());
        ShareSdkHelper.getInstance().initWeWork(this, getString(R.string.config_wework_app_id),
                getString(R.string.config_wework_agent_id), getString(R.string.config_wework_schema));
        new NotificationChannelHelper().createDefaultChannel(this);
        PushHelper.init(this);
    }

    /**
     * @param type  1: the API host (the H5 pages are served under it)
     * @param index which of the configured hosts
     */
    public static void setApiHost(int type, int index) {
        if (type == 1) {
            setApiRoot(application.getResources().getStringArray(R.array.config_api_hosts)[index]);
        }
    }

    /** Points the API, the home config and the H5 pages at the given root. */
    public static void setApiRoot(String root) {
        API_ROOT = root;
        URL_OFO_HOME = API_ROOT + "app-api/app/home/web";
        URL_OFO_HOME_BASE = API_ROOT + "h5/";
        ApiRepository.setBaseUrlIfBuilt(API_ROOT);
    }

    public static String getChannel() {
        return application.getString(R.string.config_channel);
    }
}
