/*
 * Launch screen that decides where the app goes next. Without privacy consent it shows an
 * agreement dialog whose confirm calls intent(). With consent it first consumes any stored share
 * route, then runs a short RxJava timer whose last tick calls intent(). intent() clears an expired
 * session and then either sends the user to login or restores the API token and tracking, opens
 * the main screen and replays a stored push message. Dictionary settings load alongside through
 * CommonModel and are pushed into DictByTypes when they arrive.
 */
package com.zennevel.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.UserManager;
import analytics.WindowHelper;
import app.dialog.AgreementDialog;
import app.link.DeepLinkRouter;
import app.push.UserTracker;

import api.ApiRepository;

import butterknife.BindView;

import io.reactivex.schedulers.Schedulers;

import com.gyf.immersionbar.ImmersionBar;
import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.app.PushMessageHandler;
import com.zennevel.android.bean.dict.DictByTypes;
import com.zennevel.android.ui.viewmodel.CommonModel;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.JsonUtils;
import com.zennevel.utils.SpUtils;
import com.zennevel.utils.UserKvStore;
import com.zennevel.utils.AppKvStore;
import com.zennevel.widget.view.SmartTextView;
import com.umeng.message.entity.UMessage;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.gyf.immersionbar.BarHide;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SplashActivity extends AppActivity {

    @BindView(R.id.count_tv)
    AppCompatTextView mCountTv;

    @BindView(R.id.tv_build_type)
    SmartTextView mTvBuildType;


    private CommonModel mCommonModel;

    /**
     * Null until initData subscribes; disposed by its own last tick or in onDestroy.
     */
    Disposable timer;

    String mCurrentBuildType;

    private AgreementDialog mPrivateDialog;

    public static void open(Context activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * When the launcher icon is tapped while the app already has a task, this activity lands on
     * top of that task. Finishing and returning before super.initActivity skips all setup and
     * leaves the existing task in front.
     */
    @Override
    protected void initActivity() {
        // 不是任务栈的根页面且从桌面启动时，直接结束当前页面
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        super.initActivity();
    }

    @Override
    protected void initView() {
        hideTitleBar();
        WindowHelper.getInstance().setMode(1);
        // Fixed to "release", so the build-type label is always hidden.
        mCurrentBuildType = "release";
        mTvBuildType.setText(mCurrentBuildType);
        if (mCurrentBuildType.equals("release")) {
            mTvBuildType.setVisibility(View.GONE);
        } else {
            mTvBuildType.setVisibility(View.VISIBLE);
        }
        // initViewModel sets mCommonModel, which getDictData needs; without it, getDictData skips
        // loading.
        initViewModel();
    }

    @Override
    protected void initData() {
        getDictData();

        if (UserManager.getInstance().isPrivacyAgreed()) {
            dealShareRouter();
            // interval(0, 1s).take(2) emits 0 at once and 1 a second later. Tick 0 shows "3" (3 -
            // 0). Tick 1 disposes the timer and calls intent() if consent still holds, so the
            // splash lasts about one second.
            timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .take(2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Skips a tick delivered before the subscription result has been stored in
                        // timer.
                        if (timer == null)return;
                        if (aLong >= 1 || timer.isDisposed()) {
                            if (!timer.isDisposed()) {
                                // 关闭定时器
                                timer.dispose();
                            }
                            if (UserManager.getInstance().isPrivacyAgreed()) {
                                intent();
                            }
                        } else {
                            mCountTv.setText(String.valueOf(3 - aLong));
                        }
                    });
        } else {
            /*第一次运行弹出隐私政策*/
            showPrivateDialog();
        }
    }

    /**
     * The stored route is read and cleared at once, so it is handled only on this launch. If
     * logged in, it restores the token and tracking, opens main, then routes and finishes.
     * Otherwise it sends the user to login, with the route already cleared.
     */
    private void dealShareRouter() {
        String shareRouter = AppKvStore.INSTANCE.getString3("extra_share_router");
        AppKvStore.INSTANCE.putString("extra_share_router","");
        if(!EmptyUtils.isEmpty(shareRouter)){
            if(UserManager.getInstance().isLoggedIn()){
                ApiRepository.getInstance().setToken(UserManager.getInstance().getToken());
                UserTracker.loginUser(UserManager.getInstance().getUserId());
                UserManager.gotoMain(this);
                DeepLinkRouter.navigate(this,shareRouter);
                finish();
            }else{
                UserManager.getInstance().login(this);
            }
        }
    }

    private void getDictData() {
        if (!EmptyUtils.isEmpty(mCommonModel)) {
            mCommonModel.loadSettings();
        }
    }

    /**
     * create() builds a new CommonModel directly instead of through this activity's
     * ViewModelStore. The observer is tied to this activity's lifecycle and ignores empty maps.
     */
    private void initViewModel() {
        // 创建 CommonModel 对象
        mCommonModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(CommonModel.class);
        // 订阅 CommonModel 里的某个字段的数据，有变化就及时通知
        mCommonModel.getSettings().observe(this, map -> {
            if (!EmptyUtils.isEmpty(map)) {
                DictByTypes.setDictDataSource(map);
            }
        });
    }

    /**
     * Replays a push message saved as JSON: it is parsed into a UMessage and handled, then its key
     * is cleared so it runs only once.
     */
    public void getUMessageAndIntent() {
        String uMessageString = AppKvStore.INSTANCE.getString3("extra_router");
        if(!EmptyUtils.isEmpty(uMessageString)){
            UMessage uMessage =  JsonUtils.fromJson(uMessageString,UMessage.class);
            PushMessageHandler.handleMessage(this, uMessage);
            AppKvStore.INSTANCE.putString("extra_router","");
        }
    }

    private void intent() {

        // An expired token clears the stored user id and logs out before the logged-in check
        // below.
        if (UserManager.getInstance().isTokenExpired())/*过期登出*/ {
            SpUtils.putValue(this, "userIdKey", "");
            UserManager.getInstance().logout();
        }

        if (UserManager.getInstance().isLoggedIn()) {
            // A session without the KEY_LOGGED_IN flag set is discarded and sent to login. Both
            // logged-in branches finish this activity, while the plain login branch leaves it
            // open.
            if (!UserKvStore.INSTANCE.getBooleanWithDefault(UserManager.KEY_LOGGED_IN, false)) {
                UserManager.getInstance().logout();
                UserManager.getInstance().login(this);
            } else {
                ApiRepository.getInstance().setToken(UserManager.getInstance().getToken());
                UserTracker.loginUser(UserManager.getInstance().getUserId());
                UserManager.gotoMain(this);
                getUMessageAndIntent();
            }
            finish();
        } else {
            UserManager.getInstance().login(this);
        }
    }

    /**
     * Left empty, so the back button does nothing here.
     */
    @Override
    public void onBackPressed() {
        //禁止启动页返回键
    }

    @Override
    @Deprecated
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick can call intent() after the activity is destroyed.
        if (timer != null && !timer.isDisposed()) {
            // 关闭定时器
            timer.dispose();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * 显示隐私的dialog,点击确定进入app
     */
    public void showPrivateDialog() {
        if (mPrivateDialog == null) {
            mPrivateDialog = new AgreementDialog(this).setConfirmListener(v -> {
                App.application.initSdk();
                UserManager.getInstance().agreePrivacy();
                intent();
            });
        }
        mPrivateDialog.show();
    }

    /**
     * Hides the system bars on top of the base status bar setup.
     */
    @NonNull
    @Override
    protected ImmersionBar createStatusBarConfig() {
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }



}
