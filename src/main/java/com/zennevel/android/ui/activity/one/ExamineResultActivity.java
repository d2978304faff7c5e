/*
 * Shows the review status of the user's credential application and lets the user act on it. The
 * page type starts from the intent extras. It is overwritten whenever LoginModel delivers a
 * current user or credentials, and each delivery stores the status and refusal remark in
 * mCurrentPageType and mReason, then redraws through updateUiByExtra. That same field decides what
 * the action button and the back key do. Loading starts with a dialog in initData and again on
 * each pull-to-refresh, both through loadData.
 */
package com.zennevel.android.ui.activity.one;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.bean.UserCredentialsBean;
import com.zennevel.android.manager.DialogManager;
import com.zennevel.android.ui.activity.user.RegisterInfoActivity;
import com.zennevel.android.ui.activity.user.RegisterUpdateInfoActivity;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.view.SmartTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.link.PermissionUtils;

import app.analytics.UserManager;

public class ExamineResultActivity extends AppActivity {
    /**
     * Status values compared against getCredentialsApplyStatus; any other value, including the
     * initial 0, takes the default branch in updateUiByExtra and onBindClick.
     */
    public static final int STATUS_ING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAIL = 3;

    @BindView(R.id.iv_status_icon)
    LottieAnimationView mIvStatusIcon;
    @BindView(R.id.tv_status_text)
    SmartTextView mTvStatusText;
    @BindView(R.id.tv_status_sub_text)
    SmartTextView mTvStatusSubText;
    @BindView(R.id.btn_action)
    AppCompatButton mBtnAction;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * 当前的页面类型，用于对不同的状态页进行处理
     */
    private int mCurrentPageType = 0;
    /**
     * Secondary text for the in-review and failed states, filled first from the intent and then
     * from the refusal remark of each loaded record.
     */
    String mReason = "";

    LoginModel mLoginModel;
    UserCredentialsBean mUserCredentialsBean;

    public static void open(Context context) {
        Intent intent = new Intent(context, ExamineResultActivity.class);
        context.startActivity(intent);
    }

    /**
     * type is one of the STATUS_ constants, or any other value for the default page; data becomes
     * the secondary text.
     */
    public static void open(Context context, int type, String data) {
        Intent intent = new Intent(context, ExamineResultActivity.class);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examine_result;
    }

    @Override
    protected void initView() {
        setRightIcon(R.mipmap.moon);
        getIntentData();

        initViewModel();

        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }
        });

    }

    /**
     * 获取 intent 数据
     */
    private void getIntentData() {
        // The second argument is the fallback, so the extras-free open yields the success page
        // type until data loads.
        mCurrentPageType = getInt("extra_type", STATUS_SUCCESS);
        mReason = getString("extra_data");
        setTitle(R.string.examine_result_title);
    }


    /**
     * 初始化view Model
     */
    private void initViewModel() {
        // create() builds a new LoginModel directly rather than one held in a ViewModelStore, so
        // this instance goes with this activity object alone.
        mLoginModel = ViewModelProvider.AndroidViewModelFactory
                .getInstance(App.application)
                .create(LoginModel.class);

        mLoginModel.getCredentials().observe(this, new Observer<UserCredentialsBean>() {
            @Override
            public void onChanged(UserCredentialsBean userCredentialsBean) {
                // Both observers end the loading dialog and the refresh animation first, so an
                // empty result still stops them while leaving the previous page state untouched.
                hideLoadingDialog();
                mRefreshLayout.finishRefresh();
                if (EmptyUtils.isEmpty(userCredentialsBean)) {
                    return;
                }
                mUserCredentialsBean = userCredentialsBean;
                mCurrentPageType = mUserCredentialsBean.getCredentialsApplyStatus();
                mReason = mUserCredentialsBean.getCredentialsRefusedRemark();

                updateUiByExtra();

            }
        });

        // 更新用户信息
        mLoginModel.getCurrentUser().observe(this, new Observer<UserBean>() {
            @Override
            public void onChanged(UserBean userBean) {
                hideLoadingDialog();
                mRefreshLayout.finishRefresh();
                if (EmptyUtils.isEmpty(userBean)) {
                    return;
                }
                // 保存用户信息
                UserManager.getInstance().setUser(userBean);

                mCurrentPageType = userBean.getCredentialsApplyStatus();
                mReason = userBean.getCredentialsRefusedRemark();

                updateUiByExtra();

            }
        });

    }

    /**
     * 更新ui
     */
    private void updateUiByExtra() {
        // Each branch sets the icon, both texts and the button; mReason is shown only for the
        // in-review and failed states, while the others use fixed strings.
        switch (mCurrentPageType) {
            // 审核中页面 隐藏底部按钮
            case STATUS_ING:
                mIvStatusIcon.setImageResource(R.mipmap.d_ing);
                mTvStatusText.setText(R.string.examine_result_ing_text);
                // The button below is made INVISIBLE, which keeps its space in the layout, and
                // onBindClick ignores this state anyway.
                mTvStatusSubText.setText(mReason);
                // 更新UI
                mBtnAction.setVisibility(View.INVISIBLE);
                break;
            // 成功页面
            case STATUS_SUCCESS:
                mIvStatusIcon.setImageResource(R.mipmap.d_success);
                mTvStatusText.setText(R.string.examine_result_check_success);
                mTvStatusSubText.setText(R.string.success_tip);
                //更新UI
                mBtnAction.setVisibility(View.VISIBLE);
                mBtnAction.setText(R.string.login);
                break;
            // 失败页面
            case STATUS_FAIL:
                mIvStatusIcon.setImageResource(R.mipmap.d_fail);
                mTvStatusText.setText(R.string.examine_result_check_fail);
                mTvStatusSubText.setText(mReason);
                mBtnAction.setVisibility(View.VISIBLE);
                mBtnAction.setText(R.string.re_reapply);
                break;

            default:
                mIvStatusIcon.setImageResource(R.mipmap.d_reported);
                mTvStatusText.setText(R.string.examine_result_applying);
                mTvStatusSubText.setText(R.string.examine_result_apply_tip);
                mBtnAction.setVisibility(View.VISIBLE);
                mBtnAction.setText(R.string.discern_get_now);
                break;
        }
        // The content is made visible only here, so it keeps its layout state until the first
        // non-empty result arrives.
        mLayoutContent.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initData() {
        showLoadingDialog();
        loadData();
    }

    /**
     * 获取用户信息
     */
    public void loadData() {
        // Does nothing until initViewModel has set mLoginModel. Only the current user is requested
        // here; the credentials observer reacts separately to whatever LoginModel posts.
        if (!EmptyUtils.isEmpty(mLoginModel)) {
            mLoginModel.loadCurrentUser();
        }
    }

    @OnClick(R.id.btn_action)
    public void onBindClick(View view) {
        switch (mCurrentPageType) {
            case STATUS_ING:
                break;

            case STATUS_SUCCESS:
                // When the user is not logged in, the click does nothing and the page stays.
                if (UserManager.getInstance().isLogin()) {
                    UserManager.openMain(this);
                    finish();
                }
                break;
            //跳转到更新认证界面
            case STATUS_FAIL:
                // The failed and default cases both finish this page after opening the next one,
                // so going back does not return here.
                RegisterUpdateInfoActivity.open(ExamineResultActivity.this);
                finish();
                break;
            default:
                RegisterInfoActivity.open(ExamineResultActivity.this);
                finish();
                break;
        }
    }


    @Override
    public void onRightClick(View view) {
        PermissionUtils.runWithStoragePermission(this, "", "", "DemoShop 客服");
    }

    @Override
    public void onBackPressed() {
        // Leaving is allowed only from the success state; every other status shows the logout
        // dialog instead of closing the page.
        if (mCurrentPageType != STATUS_SUCCESS) {
            DialogManager.getInstance(this).showLogoutDialog(this);
        } else {
            UserManager.openMain(this);
            finish();
        }
    }

}
