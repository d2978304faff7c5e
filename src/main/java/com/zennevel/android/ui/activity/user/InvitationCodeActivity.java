/*
 * Screen where the user types an invitation code and the app asks LoginModel to load the matching
 * customer manager. The result comes back through the LiveData observed in initData. A non-empty
 * result stores the manager and the user info read at start in UserManager, updates the analytics
 * profile, posts event message 5, sets RESULT_OK and closes the screen. The extra_page_type extra
 * changes only the button label. Clicks arrive through the ButterKnife binding in onBindClick.
 */
package com.zennevel.android.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.analytics.TalkingDataTracker;
import app.analytics.UserManager;
import app.link.FastClickFilter;
import app.link.PermissionUtils;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.CustomerManagerBean;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.widget.titlebar.TitleBar;

import titlebar.TitleBarHelper;

/**
 * 页面作用:  邀请码
 */
public class InvitationCodeActivity extends AppActivity {

    /**
     * With no page type given, the screen opens in PAGE_TYPE_FIX mode.
     */
    public static void open(Context context) {
        InvitationCodeActivity.open(context, PAGE_TYPE_FIX);
    }

    public static void open(Context context, int pageType) {
        Intent intent = new Intent(context, InvitationCodeActivity.class);
        intent.putExtra("extra_page_type", pageType);
        context.startActivity(intent);
    }

    /**
     * Puts no page type in the Intent. After a successful lookup the caller gets RESULT_OK for
     * request code 0.
     */
    public static void openWithResult(Activity activity) {
        Intent intent = new Intent(activity, InvitationCodeActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    public static final int PAGE_TYPE_REGISTER = 0;//用户注册
    public static final int PAGE_TYPE_FIX = 1;//用户修改

    @BindView(R.id.btn_next)
    AppCompatButton mBtnNext;

    @BindView(R.id.et_invitation)
    AppCompatEditText mEtInvitation;

    @BindView(R.id.tv_no_invitation)
    AppCompatTextView mNoInvitationText;

    /**
     * The default of 1 is overwritten by the extra in initView.
     */
    int mPageType = 1;

    private LoginModel mViewModel;

    private UserBean mUserInfo;
    String mInvitationCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invitation_code;
    }

    @Override
    protected void initView() {
        mPageType = getInt("extra_page_type");

        // Any value other than 0 or 1 keeps the label from the layout.
        if (mPageType == PAGE_TYPE_REGISTER) {
            mBtnNext.setText(R.string.register);
        } else if (mPageType == PAGE_TYPE_FIX) {
            mBtnNext.setText(R.string.complete);
        }
        setNoInvitationText();
    }

    /**
     * 设置部分文字颜色
     */
    private void setNoInvitationText() {
        String str = mNoInvitationText.getText().toString();
        SpannableString ss = new SpannableString(str);
        // The span covers the four characters after the first full-width comma. If there is no
        // such comma, indexOf gives -1, so index becomes 0 and the first four characters are
        // coloured. The text needs at least index + 4 characters or setSpan throws.
        int index = str.indexOf("，") + 1;
        ss.setSpan(new ForegroundColorSpan(getColor(R.color.theme_color_3)), index, index + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mNoInvitationText.setText(ss);
    }

    @Override
    protected void initData() {
        // The user info read here is written back unchanged after the manager is stored.
        mUserInfo = UserManager.getInstance().getUserInfo();
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(LoginModel.class);
        mViewModel.getCustomerManager().observe(this, bean -> {
            // An empty or null result changes nothing: the screen stays open and shows no message.
            if (!EmptyUtils.isEmpty(bean)) {
                UserManager.getInstance().setCustomerManager(bean);
                UserManager.getInstance().setUserInfo(mUserInfo);
                TalkingDataTracker.INSTANCE.updateProfile();
                postEventMessage(EventMessage.getInstance(5));
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @OnClick({R.id.btn_next, R.id.tv_no_invitation})
    public void onBindClick(View view) {
        // Repeated quick taps on the same view are dropped before the switch.
        if (FastClickFilter.isFastClick(view)) return;
        switch (view.getId()) {
            case R.id.btn_next:
                // The text is trimmed, so whitespace alone counts as empty and shows the snackbar.
                mInvitationCode = AppUtils.getTextTrimmed(mEtInvitation);
                if (EmptyUtils.isEmptyString(mInvitationCode)) {
                    showSnackBar(R.string.login_no_invitation);
                    return;
                }
                toNext();
                break;
            case R.id.tv_no_invitation:
                PermissionUtils.runWithStoragePermission(getActivity(), "", "", "DEMOSHOP 客服");
                break;
        }
    }

    /**
     * The result is handled only by the observer registered in initData, so that must have run
     * before this call.
     */
    private void toNext() {
        mViewModel.loadCustomerManager(mInvitationCode);
    }

    @Override
    @Nullable
    public Drawable getLeftIcon() {
        return super.getLeftIcon();
    }

    @Override
    public CharSequence getLeftTitle() {
        return super.getLeftTitle();
    }

    @Override
    @Nullable
    public Drawable getRightIcon() {
        return super.getRightIcon();
    }

    @Override
    public CharSequence getRightTitle() {
        return super.getRightTitle();
    }

    @Override
    public void hideTitleBar() {
        super.hideTitleBar();
    }

    @Override
    public TitleBar obtainTitleBar(ViewGroup group) {
        return super.obtainTitleBar(group);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
    }

    @Override
    public void onTitleClick(View view) {
        super.onTitleClick(view);
    }

    @Override
    public void setLeftIcon(int id) {
        super.setLeftIcon(id);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        super.setLeftIcon(drawable);
    }

    @Override
    public void setLeftTitle(int id) {
        super.setLeftTitle(id);
    }

    @Override
    public void setLeftTitle(CharSequence title) {
        super.setLeftTitle(title);
    }

    @Override
    public void setRightIcon(int id) {
        super.setRightIcon(id);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        super.setRightIcon(drawable);
    }

    @Override
    public void setRightTitle(int id) {
        super.setRightTitle(id);
    }

    @Override
    public void setRightTitle(CharSequence title) {
        super.setRightTitle(title);
    }
}
