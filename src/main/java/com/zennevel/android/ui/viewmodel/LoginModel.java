/*
 * Runs the login, registration, password-reset, credential-check and account-lookup requests
 * through ApiRepository and hands each outcome to the UI as LiveData. Every request subscribes on
 * the io scheduler, observes on the Android main thread and posts one value into its own LiveData:
 * the response on success and null on failure, except the two verification results, which get
 * false. Most LiveData fields are created lazily by their getters, but the callbacks write to the
 * fields directly, so a screen must call the matching getter before it starts the request.
 * homeTables and captchaResult are created eagerly and are public, so they need no getter first.
 */
package com.zennevel.android.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zennevel.android.bean.HomeTableBean;
import com.zennevel.android.bean.PhoneRegionBean;
import com.zennevel.android.bean.SimpleResult;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.bean.UserCredentialsBean;
import com.zennevel.android.bean.req.RegisterBean;
import com.zennevel.android.bean.req.ReqUserCredentialsBean;
import com.zennevel.base.BaseBean;
import com.zennevel.base.BaseViewModel;
import com.zennevel.utils.PasswordUtils;

import api.ApiRepository;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class LoginModel extends BaseViewModel {

    /**
     * Created at construction, so loadHomeTables can post to it without any getter call first;
     * holds null after a failed load.
     */
    public MutableLiveData<List<HomeTableBean>> homeTables = new MutableLiveData<>();
    /**
     * Receives the String that requestCaptcha gets back, or null when that request fails; eager
     * like homeTables.
     */
    public MutableLiveData<String> captchaResult = new MutableLiveData<>();
    /**
     * Shared by loginWithCredentials and loginByPhone, so an observer cannot tell which login path
     * produced a value; null means the last login attempt failed.
     */
    private MutableLiveData<UserBean> loginResult;
    /**
     * Filled by registerWithInvite with the returned user, while registerUser reports through
     * signUpResult instead.
     */
    private MutableLiveData<UserBean> registerResult;
    private MutableLiveData<SimpleResult> signUpResult;
    private MutableLiveData<SimpleResult> resetResult;
    /**
     * verifyCredentials posts here only when its type argument is 1.
     */
    private MutableLiveData<Boolean> verifyPrimaryResult;
    /**
     * verifyCredentials posts here for every type other than 1.
     */
    private MutableLiveData<Boolean> verifySecondaryResult;
    private MutableLiveData<UserCredentialsBean> credentials;
    private MutableLiveData<SimpleResult> updateResult;
    private MutableLiveData<SimpleResult> bindResult;
    private MutableLiveData<SimpleResult> statusResult;
    private MutableLiveData<List<PhoneRegionBean>> phoneRegions;
    private MutableLiveData<Boolean> checkResult;
    private MutableLiveData<com.zennevel.android.bean.CustomerManagerBean> customerManager;
    /**
     * Filled only by loadCurrentUser, so it stays empty until that request completes.
     */
    private MutableLiveData<UserBean> currentUser;

    public LoginModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Like every getter below, creates the LiveData on first call and returns that same instance
     * afterwards, so the observer and the posting callback share one object; bindAccount depends
     * on this having run.
     */
    public MutableLiveData<SimpleResult> getBindResult() {
        if (bindResult == null)
            bindResult = new MutableLiveData<>();
        return bindResult;
    }

    //修改用户信息
    public MutableLiveData<SimpleResult> getUpdateResult() {
        if (updateResult == null) {
            updateResult = new MutableLiveData<>();
        }
        return updateResult;
    }

    public MutableLiveData<UserCredentialsBean> getCredentials() {
        if (credentials == null) {
            credentials = new MutableLiveData<>();
        }
        return credentials;
    }

    /**
     * 获取当前用户
     */
    public void loadCurrentUser() {
        // The fetched user goes to currentUser and an error posts null; getCurrentUser must have
        // been called first. The observer is built with false here, unlike the other requests in
        // this class.
        ApiRepository.getInstance().getCurrentUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>(false) {

                    @Override
                    protected void onSuccess(UserBean data) {
                        currentUser.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        currentUser.postValue(null);
                    }

                });
    }

    public MutableLiveData<UserBean> getCurrentUser() {
        if (currentUser == null)
            currentUser = new MutableLiveData<>();
        return currentUser;
    }

    //使用凭证登录
    public void loginWithCredentials(String mobileArea, String mobile, String hashPassword, String captcha, String jPushId, Boolean toProduction) {
        // hashPassword is sent as given, whereas both register methods pass their password through
        // PasswordUtils.encode before sending.
        ApiRepository.getInstance().login(mobileArea, mobile, hashPassword, captcha, jPushId, toProduction)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        // Requires getLoginResult to have created loginResult before the response
                        // arrives.
                        loginResult.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        loginResult.postValue(null);
                    }
                });
    }

    public void loginByPhone(String accessToken, String jPushId) {
        // Logs in with an access token instead of mobile and password; its outcome lands in the
        // same loginResult as loginWithCredentials.
        ApiRepository.getInstance().loginWithVerify(accessToken, jPushId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        loginResult.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        loginResult.postValue(null);
                    }
                });
    }

    //注册
    public void registerWithInvite(String mobileArea, String mobile, String mobileCaptcha, String hashPassword, String inviteCode) {
        // The request body is filled field by field; only the password is transformed, through
        // PasswordUtils.encode, before it is sent.
        RegisterBean bean = new RegisterBean();
        bean.setMobileArea(mobileArea);
        bean.setMobile(mobile);
        bean.setMobileCaptcha(mobileCaptcha);
        bean.setPassword(PasswordUtils.encode(hashPassword));
        bean.setInviteCode(inviteCode);
        // The response is a UserBean, posted to registerResult, which getRegisterResult must have
        // created first.
        ApiRepository.getInstance().register(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBean>() {
                    @Override
                    protected void onSuccess(UserBean data) {
                        registerResult.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        registerResult.postValue(null);
                    }
                });
    }

    //验证码注册
    public void registerUser(String mobileArea, String mobile, String captcha, String hashPassword) {
        // Builds the same body as registerWithInvite minus the invite code, and sends it through
        // registerSimple, which answers with a SimpleResult rather than a user.
        RegisterBean bean = new RegisterBean();
        bean.setMobileArea(mobileArea);
        bean.setMobile(mobile);
        bean.setMobileCaptcha(captcha);
        bean.setPassword(PasswordUtils.encode(hashPassword));

        ApiRepository.getInstance().registerSimple(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleResult>() {
                    @Override
                    protected void onSuccess(SimpleResult data) {
                        // An empty success body is replaced by a fresh SimpleResult, so observers
                        // can treat any non-null value as success and null as failure.
                        if (data == null) {
                            data = new SimpleResult();
                        }
                        signUpResult.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        signUpResult.postValue(null);
                    }
                });
    }

    //忘记密码重置
    public void resetPassword(String mobileArea, String mobile, String auto, String hashPassword, String captcha) {
        // Calls the repository's sendCaptcha with all five arguments; the result reaches
        // resetResult through three paths: normal success, a server code error, or any other
        // error.
        ApiRepository.getInstance().sendCaptcha(mobileArea, mobile, auto, hashPassword, captcha)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleResult>() {
                    // Server-reported failures are turned into a SimpleResult carrying the code
                    // and message, so the screen receives them on resetResult like a success.
                    // super.onCodeError runs first so the base observer's own failure handling
                    // still happens.
                    @Override
                    protected void onCodeError(String code, String msg) {
                        super.onCodeError(code, msg);
                        // Created as a SimpleResult but held as BaseBean to call setCode and
                        // setMsg, so the cast back to SimpleResult below always succeeds.
                        BaseBean data = new SimpleResult();
                        // The code arrives as a String and is parsed to an int before storing; for
                        // example "401" becomes 401.
                        data.setCode(Integer.parseInt(code));
                        data.setMsg(msg);
                        resetResult.postValue((SimpleResult) data);
                    }

                    @Override
                    protected void onSuccess(SimpleResult data) {
                        // Same empty-body replacement as registerUser, keeping null reserved for
                        // failures.
                        if (data == null) {
                            data = new SimpleResult();
                        }
                        resetResult.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        // Only failures other than server code errors post null, so observers of
                        // resetResult get a SimpleResult for both success and server-reported
                        // errors.
                        resetResult.postValue(null);
                    }
                });
    }

    /**
     * Sends the request through the repository's updateCredentials with type passed along; type
     * also selects the output, for example 1 goes to verifyPrimaryResult while 2 or 0 go to
     * verifySecondaryResult.
     */
    public void verifyCredentials(ReqUserCredentialsBean request, int type) {
        ApiRepository.getInstance().updateCredentials(request, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean data) {
                        if (type == 1) {
                            verifyPrimaryResult.postValue(data);
                        } else {
                            verifySecondaryResult.postValue(data);
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                        // Failures post false rather than null, so observers of both verification
                        // LiveData see failure as a plain negative answer.
                        if (type == 1) {
                            verifyPrimaryResult.postValue(false);
                        } else {
                            verifySecondaryResult.postValue(false);
                        }
                    }
                });
    }

    //获取首页信息
    public void loadHomeTables() {
        // Posts to the eager homeTables field, so this can run before any observer is attached; a
        // failure posts null.
        ApiRepository.getInstance().getHomeTables()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<HomeTableBean>>() {
                    @Override
                    protected void onSuccess(List<HomeTableBean> data) {
                        homeTables.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        homeTables.postValue(null);
                    }
                });
    }

    //获取状态
    public void loadStatus() {
        // Status comes from the repository's submitEmptyRemark call; an empty response is posted
        // as a new SimpleResult and a failure as null, into statusResult, which getStatusResult
        // must create first.
        ApiRepository.getInstance().submitEmptyRemark()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleResult>() {
                    @Override
                    protected void onSuccess(SimpleResult data) {
                        if (data == null) {
                            data = new SimpleResult();
                        }
                        statusResult.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        statusResult.postValue(null);
                    }
                });
    }

    public void bindAccount(String mobileArea, String mobile, String mobileCaptcha, String passwordHash, String invitationCode) {
        // Sends all five arguments through the repository's resetPayPassword call and reports the
        // outcome on bindResult.
        ApiRepository.getInstance().resetPayPassword(mobileArea, mobile, mobileCaptcha, passwordHash, invitationCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleResult>() {
                    @Override
                    protected void onSuccess(SimpleResult data) {
                        // Empty success bodies become a new SimpleResult here as in the other
                        // SimpleResult requests, so null on bindResult always means failure.
                        if (data == null) {
                            data = new SimpleResult();
                        }
                        bindResult.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        bindResult.postValue(null);
                    }
                });
    }

    public void updateUser(UserBean user) {
        // The whole UserBean is passed to the repository as the update payload; the outcome goes
        // to updateResult, which getUpdateResult must create first.
        ApiRepository.getInstance().updateUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SimpleResult>() {
                    @Override
                    protected void onSuccess(SimpleResult data) {
                        if (data == null) {
                            data = new SimpleResult();
                        }
                        updateResult.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        updateResult.postValue(null);
                    }
                });
    }

    public void requestCaptcha(String phone) {
        // Sends the phone number through the repository's checkBuyPassword call and posts the
        // returned String to the public captchaResult.
        ApiRepository.getInstance().checkBuyPassword(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        captchaResult.postValue(data);
                    }

                    @Override
                    protected void onError(String msg) {
                        captchaResult.postValue(null);
                    }
                });
    }

    public void loadCustomerManager(String mobile) {
        // Looks up a CustomerManagerBean for the given mobile and posts it, or null on error, to
        // customerManager; getCustomerManager must run first.
        ApiRepository.getInstance().getCustomerManager(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<com.zennevel.android.bean.CustomerManagerBean>() {
                    @Override
                    protected void onSuccess(com.zennevel.android.bean.CustomerManagerBean t) {
                        customerManager.postValue(t);
                    }

                    @Override
                    protected void onError(String msg) {
                        customerManager.postValue(null);
                    }
                });
    }

    public void checkAccount(String phone) {
        // Sends the phone number through the repository's bindInviteCode call; unlike
        // verifyCredentials, a failure posts null, so observers of checkResult must handle null as
        // well as true and false.
        ApiRepository.getInstance().bindInviteCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean t) {
                        checkResult.postValue(t);
                    }

                    @Override
                    protected void onError(String msg) {
                        checkResult.postValue(null);
                    }
                });
    }

    public MutableLiveData<com.zennevel.android.bean.CustomerManagerBean> getCustomerManager() {
        if (customerManager == null) {
            customerManager = new MutableLiveData<>();
        }
        return customerManager;
    }

    public MutableLiveData<Boolean> getCheckResult() {
        if (checkResult == null) {
            checkResult = new MutableLiveData<>();
        }
        return checkResult;
    }

    /**
     * Returns the instance verifyCredentials writes to for any type other than 1.
     */
    public MutableLiveData<Boolean> getVerifySecondaryResult() {
        if (verifySecondaryResult == null) {
            verifySecondaryResult = new MutableLiveData<>();
        }
        return verifySecondaryResult;
    }

    public MutableLiveData<UserBean> getLoginResult() {
        if (loginResult == null) {
            loginResult = new MutableLiveData<>();
        }
        return loginResult;
    }

    public MutableLiveData<List<PhoneRegionBean>> getPhoneRegions() {
        if (phoneRegions == null) {
            phoneRegions = new MutableLiveData<>();
        }
        return phoneRegions;
    }

    public void loadPhoneRegions() {
        ApiRepository.getInstance().getPhoneRegions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<PhoneRegionBean>>() {
                    @Override
                    protected void onSuccess(List<PhoneRegionBean> data) {
                        // A null list on success becomes an empty ArrayList, so observers can read
                        // null strictly as a failed request and an empty list as no regions.
                        if (data != null)
                            phoneRegions.postValue(data);
                        else
                            phoneRegions.postValue(new ArrayList<PhoneRegionBean>());
                    }

                    @Override
                    protected void onError(String msg) {
                        phoneRegions.postValue(null);
                    }
                });
    }

    public MutableLiveData<UserBean> getRegisterResult() {
        if (registerResult == null) {
            registerResult = new MutableLiveData<>();
        }
        return registerResult;
    }

    public MutableLiveData<SimpleResult> getSignUpResult() {
        if (signUpResult == null) {
            signUpResult = new MutableLiveData<>();
        }
        return signUpResult;
    }

    public MutableLiveData<SimpleResult> getResetResult() {
        if (resetResult == null) {
            resetResult = new MutableLiveData<>();
        }
        return resetResult;
    }

    public MutableLiveData<Boolean> getVerifyPrimaryResult() {
        if (verifyPrimaryResult == null) {
            verifyPrimaryResult = new MutableLiveData<>();
        }
        return verifyPrimaryResult;
    }

    public MutableLiveData<SimpleResult> getStatusResult() {
        if (statusResult == null) {
            statusResult = new MutableLiveData<>();
        }
        return statusResult;
    }

}
