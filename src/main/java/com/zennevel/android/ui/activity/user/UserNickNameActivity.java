/*
 * Lets the user edit a nickname. The field starts with the stored nickname. The title-bar confirm
 * button checks the trimmed text and sends it to LoginModel.updateUser. When the model's LiveData
 * emits, the user is saved locally, event 1 is posted and the screen closes. mNickName carries the
 * checked value from onRightClick to the update observer.
 */
package com.zennevel.android.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import app.analytics.TalkingDataTracker;
import app.analytics.UserManager;

import butterknife.BindView;

import com.zennevel.android.R;
import com.zennevel.android.app.App;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.ui.viewmodel.LoginModel;
import com.zennevel.android.widget.event.EventMessage;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.EmptyUtils;
import com.zennevel.utils.PhoneUtils;
import com.zennevel.widget.view.ClearEditText;

public class UserNickNameActivity extends AppActivity {

    public static void open(Context context) {
        Intent intent = new Intent(context, UserNickNameActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.et_name)
    ClearEditText mEtNickName;

    private LoginModel mViewModel;

    /**
     * Set on each confirm tap and read later by the update-result observer, so it holds the value
     * that was last sent.
     */
    private String mNickName;

    private UserBean mUser;


    @Override
    protected void initData() {
        mUser = UserManager.getInstance().getUser();
        mViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application)
                .create(LoginModel.class);
        // The emitted value is ignored, so any emission counts as success and the new nickname is
        // saved without reloading the user.
        mViewModel.getUpdateResult().observe(this, (s) -> {
            mUser.setNickName(mNickName);
            UserManager.getInstance().saveUser(mUser);
            TalkingDataTracker.INSTANCE.updateProfile();
            postEventMessage(EventMessage.getInstance(1));
            finish();
        });

        // A second way out: a user bean from the model replaces the stored user as a whole,
        // followed by the same event and finish.
        mViewModel.getCurrentUser().observe(this, userBean -> {
            UserManager.getInstance().saveUser(userBean);
            postEventMessage(EventMessage.getInstance(1));
            finish();
        });
    }

    @Override
    protected void initView() {
        setTitle(R.string.string_user_nick_name);
        setRightTitle(R.string.string_btn_confirm);
        getTitleBar().getRightView().setTextColor(ContextCompat.getColor(getContext(),com.zennevel.widget.R.color.common_confirm_text_color));
        // Both null checks leave the field empty when no user or no nickname is stored.
        if (UserManager.getInstance().getUser() != null && UserManager.getInstance().getUser().getNickName() != null) {
            mEtNickName.setText(UserManager.getInstance().getUser().getNickName());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_nick_name;
    }

    @Override
    public void onRightClick(View view) {
        mNickName = AppUtils.getTextTrimmed(mEtNickName);
        // Empty input is caught first, so blank text gets its own hint before the rule in
        // isNickNameValid is applied.
        if (EmptyUtils.isEmpty(mNickName)) {
            showSnackBar(R.string.string_user_name_input_hint);
            return;
        }
        if (!PhoneUtils.isNickNameValid(mNickName)) {
            showSnackBar(R.string.string_user_name_length_hint);
            return;
        }
        // Only the nickname is set on a new bean; every other field keeps its default.
        UserBean userBean = new UserBean();
        userBean.setNickName(mNickName);
        mViewModel.updateUser(userBean);
    }
}
