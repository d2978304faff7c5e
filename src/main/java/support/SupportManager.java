/*
 * Wraps the Unicorn customer-service SDK behind a lazily created singleton. The singleton
 * remembers the application and app key, so later calls can initialise the SDK on demand. The
 * configuration objects (options, status-bar notification, UI, input panel and title bar) are each
 * created once and assembled into the options passed to Unicorn.init. Each chat entry point first
 * ensures initialisation, then builds a new ConsultSource that shares the single quick-entry list,
 * opens the service activity and notifies an optional open listener. User info is pushed with or
 * without a completion callback, and an SDK exception is reported to the caller as a failure.
 */
package support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.nimlib.sdk.msg.constant.NotificationExtraTypeEnum;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.customization.title_bar.TitleBarConfig;

import java.util.ArrayList;

public class SupportManager {

    public static final int DEFAULT_CODE = 0;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile SupportManager instance;

    /**
     * Set by init and read by initIfNeeded. While init has not run, application is null and lazy
     * initialisation does nothing.
     */
    private Application application;
    private String appKey;

    private YSFOptions ysfOptions;

    private StatusBarNotificationConfig statusBarConfig;
    private UICustomization uiCustomization;
    private InputPanelOptions inputPanelOptions;
    private TitleBarConfig titleBarConfig;

    private ArrayList<QuickEntry> quickEntries;
    private ConsultSource consultSource;

    private ServiceOpenListener serviceOpenListener;

    /**
     * The first check skips the lock once an instance exists. The second check, made under the
     * lock, ensures that two threads racing past the first check still create only one instance.
     */
    public static SupportManager getInstance() {
        if (instance == null) {
            synchronized (SupportManager.class) {
                if (instance == null) {
                    instance = new SupportManager();
                }
            }
        }
        return instance;
    }

    /**
     * The source is built from the given arguments on each call, so an earlier product source is
     * not reused.
     */
    private ConsultSource getOrCreateConsultSource(String customUrl, String entranceDesc, String title) {
        consultSource = new ConsultSource(customUrl, entranceDesc, title);
        // The source holds the shared list itself, so entries added after this call still appear
        // on it.
        consultSource.quickEntryList = getQuickEntryList();
        return consultSource;
    }

    /**
     * Always builds a fresh source so each product chat carries its own detail. It also replaces
     * the stored consult source.
     */
    private ConsultSource createProductConsultSource(String productPicUrl, String customUrl, String entranceDesc, ProductDetail productDetail) {
        consultSource = new ConsultSource(productPicUrl, customUrl, entranceDesc);
        consultSource.quickEntryList = getQuickEntryList();
        // Only product sources set this flag and the product detail; the plain chat source leaves
        // both at their defaults.
        consultSource.isSendProductonRobot = true;
        consultSource.productDetail = productDetail;
        return consultSource;
    }

    /**
     * Each lazy getter creates its object on the first call and returns that same object
     * afterwards, so changes made to it survive repeated buildOptions calls.
     */
    private StatusBarNotificationConfig getStatusBarConfig() {
        if (statusBarConfig == null) {
            statusBarConfig = new StatusBarNotificationConfig();
        }

        return statusBarConfig;
    }

    private TitleBarConfig getTitleBarConfig() {
        if (titleBarConfig == null) {
            titleBarConfig = new TitleBarConfig();
        }
        return titleBarConfig;
    }

    private UICustomization getUICustomization() {
        if (uiCustomization == null) {
            uiCustomization = new UICustomization();
        }
        return uiCustomization;
    }

    private InputPanelOptions getInputPanelOptions() {
        if (inputPanelOptions == null) {
            inputPanelOptions = new InputPanelOptions();
        }
        return inputPanelOptions;
    }

    private YSFOptions getYSFOptions() {
        if (ysfOptions == null) {
            ysfOptions = new YSFOptions();
        }
        return ysfOptions;
    }

    private YSFOptions buildOptions() {
        // With no activity class, the notification entrance and extra type keep whatever values
        // they already had.
        return this.buildOptions(null);
    }

    private YSFOptions buildOptions(Class<? extends Activity> context) {
        ysfOptions = getYSFOptions();

        statusBarConfig = getStatusBarConfig();
        ysfOptions.statusBarNotificationConfig = statusBarConfig;
        // Only a non-null activity class overwrites the entrance and sets the extra type to
        // MESSAGE on the shared status-bar config.
        if (context != null) {
            // 通知栏跳转到的Activity
            statusBarConfig.notificationEntrance = context;
            statusBarConfig.notificationExtraType = NotificationExtraTypeEnum.MESSAGE;
        }
        ysfOptions.uiCustomization = getUICustomization();
        ysfOptions.inputPanelOptions = getInputPanelOptions();
        ysfOptions.titleBarConfig = getTitleBarConfig();

        return ysfOptions;
    }

    public void initIfNeeded() {
        // Does nothing until init has stored an application, and does nothing once the SDK reports
        // that it is initialised.
        if (!Unicorn.isInit() && application != null) {
            init(application, appKey);
        }
    }

    /**
     * The list is created once, so a list handed out earlier, such as a consult source's, stays
     * the same object.
     */
    public ArrayList<QuickEntry> getQuickEntryList() {
        if (quickEntries == null) {
            quickEntries = new ArrayList<>();
        }
        return quickEntries;
    }

    public void init(Application application, String appKey) {
        this.application = application;
        this.appKey = appKey;
        // init does not check Unicorn.isInit. Each call stores the new application and key and
        // calls Unicorn.init again with the rebuilt options.
        Unicorn.init(this.application, this.appKey, this.buildOptions(), new GlideImageLoader(application));
    }

    public void logout() {
        // Skips the logout call when the SDK was never initialised.
        if (Unicorn.isInit()) {
            Unicorn.logout();
        }
    }

    public void openServiceChat(Context context, String customUrl, String entranceDesc, String title) {
        this.initIfNeeded();
        // The helper has already stored the source, so this assignment writes the same object
        // again.
        this.consultSource = this.getOrCreateConsultSource(customUrl, entranceDesc, title);
        Unicorn.openServiceActivity(context, title, this.consultSource);
        // The listener is notified right after the open call returns, if one is set.
        if (serviceOpenListener != null) {
            serviceOpenListener.onOpen();
        }
    }

    public void openProductChat(Context context, String productPicUrl, String customUrl, String entranceDesc, ProductDetail productDetail) {
        this.initIfNeeded();
        this.consultSource = this.createProductConsultSource(productPicUrl, customUrl, entranceDesc, productDetail);
        // The activity title here is entranceDesc, whereas openServiceChat passes its title
        // argument.
        Unicorn.openServiceActivity(context, entranceDesc, this.consultSource);
        if (serviceOpenListener != null) {
            serviceOpenListener.onOpen();
        }
    }

    /**
     * Wraps label and tagUrl in a single tag, builds a detail that is always sent and has show set
     * to 1, and then delegates to openProductChat.
     */
    public void openProductChatWithTags(Context context, String label, String title, String desc, String note, String picture, String tagUrl, String entranceDesc) {
        ProductDetail.Tag tag = new ProductDetail.Tag();
        tag.setLabel(label);
        tag.setUrl(tagUrl);
        ArrayList<ProductDetail.Tag> tags = new ArrayList<>();
        tags.add(tag);

        this.openProductChat(context, picture, title, entranceDesc, new ProductDetail.Builder()
                .setTitle(title)
                .setDesc(desc)
                .setNote(note)
                .setPicture(picture)
                .setAlwaysSend(true)
                .setTags(tags)
                .setShow(1)
                .build());
    }

    /**
     * Replaces any earlier listener; passing null stops the open notifications.
     */
    public void setServiceOpenListener(ServiceOpenListener serviceOpenListener) {
        this.serviceOpenListener = serviceOpenListener;
    }

    public void setUserData(String data) {
        this.initIfNeeded();
        // With a null callback, setUserInfo uses the SDK overload that takes no request callback,
        // so the outcome is not reported.
        this.setUserInfo(data, null);
    }

    public void setUserInfo(String data, final UserInfoCallback callback) {
        this.initIfNeeded();
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.data = data;
        if (callback == null) {
            Unicorn.setUserInfo(userInfo);
        } else {
            Unicorn.setUserInfo(userInfo, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onFailed(int code) {
                    // The SDK's failure code is not passed on; the callback only hears onFailed.
                    if (callback != null) {
                        callback.onFailed();
                    }
                }

                // An exception is reported to the caller as a failure.
                @Override
                public void onException(Throwable exception) {
                    int code = DEFAULT_CODE;
                    exception.getMessage();
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
            });
        }
    }

    /**
     * Reports only whether pushing user info succeeded, without any code or message.
     */
    public interface UserInfoCallback {
        void onSuccess();

        void onFailed();
    }

    /**
     * Fired after each openServiceChat or openProductChat call, and so also after
     * openProductChatWithTags.
     */
    public interface ServiceOpenListener {
        void onOpen();
    }
}
