package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zennevel.android.bean.AddressRegionListBean;
import com.zennevel.android.bean.CustomerManagerBean;
import com.zennevel.android.bean.SaleAfterPrivateBean;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.ui.activity.login.OneKeyLoginActivity;
import com.zennevel.android.ui.activity.one.ExamineResultActivity;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.android.ui.activity.user.LoginByPasswordActivity;
import com.zennevel.android.ui.activity.user.UnRegisterResultActivity;
import com.zennevel.base.BaseApplication;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.SpUtils;
import com.zennevel.utils.UserKvStore;

import api.ApiRepository;
import app.link.PermissionUtils;
import support.SupportManager;

/**
 * The app's session: privacy agreement, the logged-in user and its token.
 * The user (as JSON) and the token live in UserKvStore, the token under "user_token", which the
 * request headers read. The privacy agreement is kept in SharedPreferences, since it is read
 * before the SDKs, MMKV among them, are started.
 */
public final class UserManager {

    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";
    private static final String KEY_USER_ID = "userIdKey";
    private static final String KEY_TOKEN = "user_token";
    private static final String KEY_USER = "user_info";
    private static final String KEY_TOKEN_EXPIRED = "user_token_expired";
    /** Set by a login (a user saved with a token), cleared by logout; the splash reads it. */
    public static final String KEY_LOGGED_IN = "user_logged_in";

    private static final UserManager INSTANCE = new UserManager();

    private UserBean user;
    private AddressRegionListBean regionList;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return INSTANCE;
    }

    // ---------------------------------------------------------------- privacy

    public boolean isPrivacyAgreed() {
        return SpUtils.getBoolean(BaseApplication.appContext, KEY_PRIVACY_AGREED, false);
    }

    public void agreePrivacy() {
        SpUtils.putValue(BaseApplication.appContext, KEY_PRIVACY_AGREED, true);
    }

    // ---------------------------------------------------------------- login state

    /**
     * Logged in while a token and a user are stored.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken()) && getUser() != null;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public boolean isNotLogin() {
        return !isLoggedIn();
    }

    public boolean needLogin() {
        return !isLoggedIn();
    }

    /**
     * True after the server reported the token as expired (handleLoginExpired) and no login has
     * happened since.
     */
    public boolean isTokenExpired() {
        return !TextUtils.isEmpty(getToken()) && UserKvStore.INSTANCE.getBoolean(KEY_TOKEN_EXPIRED);
    }

    public String getToken() {
        return UserKvStore.INSTANCE.getString2(KEY_TOKEN);
    }

    public String getUserId() {
        UserBean bean = getUser();
        return bean == null ? "" : bean.getUserId();
    }

    public String getMemberId() {
        return getUserId();
    }

    // ---------------------------------------------------------------- user

    /**
     * The stored user, or null when nobody is logged in.
     */
    public UserBean getUser() {
        if (user == null) {
            String json = UserKvStore.INSTANCE.getString2(KEY_USER);
            if (!TextUtils.isEmpty(json)) {
                user = UserBean.objectFromData(json);
            }
        }
        return user;
    }

    public UserBean getUserInfo() {
        return getUser();
    }

    /**
     * Stores the user. A user without a token (as the user-info requests return it) keeps the
     * stored token; one with a token replaces it and ends an earlier expiry.
     */
    public void saveUser(UserBean bean) {
        if (bean == null) return;
        if (TextUtils.isEmpty(bean.getToken())) {
            bean.setToken(getToken());
        } else {
            UserKvStore.INSTANCE.putString(KEY_TOKEN, bean.getToken());
            UserKvStore.INSTANCE.putBoolean(KEY_TOKEN_EXPIRED, false);
            UserKvStore.INSTANCE.putBoolean(KEY_LOGGED_IN, true);
            ApiRepository.getInstance().setToken(bean.getToken());
        }
        user = bean;
        UserKvStore.INSTANCE.putString(KEY_USER, new Gson().toJson(bean));
        SpUtils.putValue(BaseApplication.appContext, KEY_USER_ID, bean.getUserId());
    }

    public void setUser(UserBean bean) {
        saveUser(bean);
    }

    public void setUserInfo(UserBean bean) {
        saveUser(bean);
    }

    public void setLoginUser(UserBean bean) {
        saveUser(bean);
    }

    public void updateUser(UserBean bean) {
        saveUser(bean);
    }

    public void updateUserInfo(UserBean bean) {
        saveUser(bean);
    }

    public void updateUserBean(UserBean bean) {
        saveUser(bean);
    }

    /**
     * Copies the customer manager into the stored user.
     */
    public void setCustomerManager(CustomerManagerBean manager) {
        UserBean bean = getUser();
        if (bean == null || manager == null) return;
        bean.setManagerId(manager.getId());
        bean.setManagerName(manager.getRealName());
        bean.setManagerNickName(manager.getNickName());
        bean.setManagerContactInfo(manager.getContactInfo());
        bean.setManagerInviteCode(manager.getInviteCode());
        saveUser(bean);
    }

    /**
     * Certified once the qualification review has passed.
     */
    public boolean isCertified() {
        UserBean bean = getUser();
        return bean != null && bean.getCredentialsApplyStatus() == ExamineResultActivity.STATUS_SUCCESS;
    }

    /**
     * The logged-in user has a mobile number on the account.
     */
    public boolean isMobileVerified() {
        UserBean bean = getUser();
        return isLoggedIn() && !TextUtils.isEmpty(bean.getMobile());
    }

    /**
     * The after-sale policy needs no consent when it has no content or was agreed to already.
     */
    public boolean checkSaleAfterPolicy(SaleAfterPrivateBean policy, boolean agreed) {
        return agreed || policy == null || EmptyUtils.isEmpty(policy.getContent());
    }

    // ---------------------------------------------------------------- address regions (this run only)

    public AddressRegionListBean getRegionList() {
        return regionList;
    }

    public void setRegionList(AddressRegionListBean regionList) {
        this.regionList = regionList;
    }

    // ---------------------------------------------------------------- screens

    /**
     * Opens the one-key login, which falls back to the password login where it can't run.
     */
    public void login(Context context) {
        OneKeyLoginActivity.open(context);
    }

    public void openLogin(Context context) {
        login(context);
    }

    public void toLogin(Context context) {
        login(context);
    }

    public void goLogin(Context context) {
        login(context);
    }

    /**
     * Opens the password login directly.
     */
    public void openLoginPage(Context context) {
        LoginByPasswordActivity.open(context);
    }

    /**
     * The account's qualification page when logged in, else the login.
     */
    public void openAccount(Context context) {
        if (isLoggedIn()) {
            ExamineResultActivity.open(context);
        } else {
            login(context);
        }
    }

    public void openCustomerService(Activity activity) {
        PermissionUtils.runWithStoragePermission(activity, "", "", "DemoShop 客服");
    }

    public static void gotoMain(Context context) {
        HomeActivity.open(context);
    }

    public static void openMain(Context context) {
        gotoMain(context);
    }

    public static void startMain(Context context) {
        gotoMain(context);
    }

    public static void openMainPage(Context context) {
        gotoMain(context);
    }

    public static void routeAfterLogin(Context context) {
        gotoMain(context);
    }

    public static void onLoginSuccess(Context context) {
        gotoMain(context);
    }

    // ---------------------------------------------------------------- logout

    /**
     * Forgets the user and the token, and logs out of customer service.
     */
    public void logout() {
        user = null;
        UserKvStore.INSTANCE.putString(KEY_TOKEN, "");
        UserKvStore.INSTANCE.putString(KEY_USER, "");
        UserKvStore.INSTANCE.putBoolean(KEY_TOKEN_EXPIRED, false);
        UserKvStore.INSTANCE.putBoolean(KEY_LOGGED_IN, false);
        SpUtils.putValue(BaseApplication.appContext, KEY_USER_ID, "");
        ApiRepository.getInstance().setToken("");
        SupportManager.getInstance().logout();
    }

    /**
     * Logs out, closes every screen and opens the login.
     */
    public void clearSession() {
        logout();
        ActivityStack.getInstance().finishAllActivities();
        login(BaseApplication.appContext);
    }

    /**
     * The server no longer takes the token: every screen closes and the password login opens,
     * once (later overdue answers before the next login change nothing).
     */
    public void handleLoginExpired() {
        if (isTokenExpired()) return;
        UserKvStore.INSTANCE.putBoolean(KEY_TOKEN_EXPIRED, true);
        ActivityStack.getInstance().finishAllActivities();
        LoginByPasswordActivity.openSingle(BaseApplication.appContext, 1);
    }

    /**
     * The account was cancelled: every screen closes and the cancellation result shows, which
     * reads the stored user and offers to log out.
     */
    public void handleAccountUnregistered() {
        ActivityStack.getInstance().finishAllActivities();
        UnRegisterResultActivity.openSingle(BaseApplication.appContext);
    }
}
