/*
 * Shows a result screen made of an animated icon, a status line and a description, filled either
 * from a page type and status pair or from explicit icon, title and text extras. Callers start it
 * through one of the static open overloads, which only put extras on the Intent. initView then
 * runs getIntentData, which sends a valid type and status to updateUiByExtra and anything else to
 * the explicit-content path. For the two order payment types the button bar is shown, and
 * onBindClick reads the same type plus the optional order id to decide whether to open order
 * details before closing.
 */
package com.zennevel.android.ui.activity.one;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zennevel.android.R;
import com.zennevel.android.app.AppActivity;
import com.zennevel.android.ui.activity.business.OrderDetailActivity;
import com.zennevel.widget.view.SmartTextView;

import app.analytics.UserManager;

public class ResultActivity extends AppActivity {

    /**
     * Assigned by ResultActivity_ViewBinding through required lookups by id, and set back to null
     * by its unbind, so these are usable only between the two.
     */
    @BindView(R.id.iv_status_icon)
    LottieAnimationView mIvStatusIcon;

    @BindView(R.id.tv_status_text)
    SmartTextView mTvStatusText;

    @BindView(R.id.tv_status_sub_text)
    SmartTextView mTvStatusSubText;

    /**
     * Made visible only for a successful order payment; otherwise it keeps whatever visibility the
     * layout gives it.
     */
    @BindView(R.id.layout_btn)
    View mLayoutBtn;

    @BindView(R.id.btn_left)
    AppCompatButton mBtnLeft;

    @BindView(R.id.btn_right)
    AppCompatButton mBtnRight;

    /**
     * Page type codes carried in EXTRA_TYPE; they must stay non-negative because getIntentData
     * treats a negative type as missing.
     */
    public static final int TYPE_PAGE_ORDER_SUBMIT = 0;
    public static final int TYPE_PAGE_ORDER_PAY = 1;
    public static final int TYPE_PAGE_OFO_ORDER_PAY = 11;
    public static final int TYPE_PAGE_CHARGE_PROOF = 2;

    /**
     * Only STATUS_SUCCESS changes anything in updateUiByExtra; any other status leaves the
     * inflated layout untouched.
     */
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_FAIL = 1;

    public static final String EXTRA_TYPE = "extra_type";
    public static final String EXTRA_STATUS = "extra_status";

    /**
     * Text extras used only on the explicit-content path, where any nonzero resource-id extra
     * overrides them.
     */
    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_SUB_TITLE = "extra_sub_title";
    public static final String EXTRA_ICON = "extra_icon";
    public static final String EXTRA_DESC = "extra_desc";

    public static final String EXTRA_TITLE_RES = "extra_title_res";
    public static final String EXTRA_SUB_TITLE_RES = "extra_sub_title_res";
    public static final String EXTRA_DESC_RES = "extra_desc_res";

    /**
     * Order id from "extra_id", set only by the four-argument open with a String id; when empty,
     * the left button just closes the screen.
     */
    private String mId;

    /**
     * Zero means not supplied, and getIntentData then keeps the current text or image.
     */
    private int mTitleRes;
    private int mSubTitleRes;
    private int mDescRes;
    private int mIconRes;

    private String mTitle;
    private String mSubTitle;
    private String mDesc;

    // 当前页面类型和状态
    private int mCurrentType;
    /**
     * Both are -1 when the extra is absent, which is how getIntentData picks its path.
     */
    private int mCurrentStatus;

    public static void open(Context context, int type, int status) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_STATUS, status);
        context.startActivity(intent);
    }

    /**
     * Uses the literal key "extra_id", which must match the key read in getIntentData.
     */
    public static void open(Context context, int type, int status, String id) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra("extra_id", id);
        context.startActivity(intent);
    }

    /**
     * Sets no type or status, so getIntentData takes the explicit path; pass 0 for any part that
     * should keep the layout default.
     */
    public static void open(Context context, int iconRes, int titleRes, int subTitleRes, int descRes) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra(EXTRA_ICON, iconRes);
        intent.putExtra(EXTRA_TITLE_RES, titleRes);
        intent.putExtra(EXTRA_SUB_TITLE_RES, subTitleRes);
        intent.putExtra(EXTRA_DESC_RES, descRes);
        context.startActivity(intent);
    }

    /**
     * Despite the parameter names these are texts, not resource ids; a null value reaches setTitle
     * or setText unchanged.
     */
    public static void open(Context context, int iconRes, String titleRes, String subTitleRes, String descRes) {
        Intent intent = new Intent(context, ResultActivity.class);
        intent.putExtra(EXTRA_ICON, iconRes);
        intent.putExtra(EXTRA_TITLE, titleRes);
        intent.putExtra(EXTRA_SUB_TITLE, subTitleRes);
        intent.putExtra(EXTRA_DESC, descRes);
        context.startActivity(intent);
    }

    /**
     * With no extras at all, type and status are -1, so the explicit path runs with null texts and
     * zero ids.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, ResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result;
    }

    @Override
    protected void initView() {
        getIntentData();
    }

    @Override
    protected void initData() {

    }

    /**
     * Example: open(ctx, TYPE_PAGE_ORDER_PAY, STATUS_SUCCESS, id) gives type 1 and status 0, both
     * non-negative, so updateUiByExtra runs; open(ctx, icon, titleRes, 0, descRes) leaves type at
     * -1, so the extras are applied here directly.
     */
    private void getIntentData() {
        mId = getString("extra_id");
        mCurrentType = getIntent().getIntExtra(EXTRA_TYPE, -1);
        mCurrentStatus = getIntent().getIntExtra(EXTRA_STATUS, -1);
        // A type without a status, or the reverse, also lands here, because either negative value
        // counts as missing.
        if (mCurrentType < 0 || mCurrentStatus < 0) {
            mIconRes = getIntent().getIntExtra(EXTRA_ICON, 0);
            mTitleRes = getIntent().getIntExtra(EXTRA_TITLE_RES, 0);
            mSubTitleRes = getIntent().getIntExtra(EXTRA_SUB_TITLE_RES, 0);
            mDescRes = getIntent().getIntExtra(EXTRA_DESC_RES, 0);

            mTitle = getIntent().getStringExtra(EXTRA_TITLE);
            mSubTitle = getIntent().getStringExtra(EXTRA_SUB_TITLE);
            mDesc = getIntent().getStringExtra(EXTRA_DESC);

            // The texts are applied first and the nonzero resource ids after, so when both kinds
            // are present the resource wins.
            setTitle(mTitle);
            mTvStatusText.setText(mSubTitle);
            mTvStatusSubText.setText(mDesc);

            // Resource id 0 is never valid, so it means keep the layout's own icon.
            if (mIconRes != 0) {
                mIvStatusIcon.setImageResource(mIconRes);
            }
            if (mTitleRes != 0) {
                setTitle(mTitleRes);
            }
            if (mSubTitleRes != 0) {
                mTvStatusText.setText(mSubTitleRes);
            }
            if (mDescRes != 0) {
                mTvStatusSubText.setText(mDescRes);
            }

        } else {
            updateUiByExtra();
        }
    }

    /**
     * Only the two order payment types react; for any other type both buttons do nothing. The left
     * button opens order details when an id is present, and both buttons then finish.
     */
    @OnClick({R.id.btn_left, R.id.btn_right})
    public void onBindClick(View view) {
        switch (mCurrentType) {
            case TYPE_PAGE_ORDER_PAY:
                switch (view.getId()) {
                    case R.id.btn_left:
                        // 查看订单
                        if (!TextUtils.isEmpty(mId)) {
                            OrderDetailActivity.open(this, mId);
                        }
                        finish();
                        break;
                    case R.id.btn_right:
                        finish();
                        break;
                }
                break;
            case TYPE_PAGE_OFO_ORDER_PAY:
                switch (view.getId()) {
                    case R.id.btn_left:
                        if (!TextUtils.isEmpty(mId)) {
                            OrderDetailActivity.open(this, mId);
                        }
                        finish();
                        break;
                    case R.id.btn_right:
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * 根据页面类型和状态更新页面内容
     */
    private void updateUiByExtra() {
        // Success is the only status handled; an unknown type or a failure status leaves the
        // layout as inflated.
        switch (mCurrentType) {
            case TYPE_PAGE_CHARGE_PROOF:
                if (mCurrentStatus == STATUS_SUCCESS) {
                    setRightTitle(R.string.proof_succ_right_title);
                    // The right title view opens customer service through UserManager.
                    getTitleBar().getRightView().setOnClickListener(v -> {
                        UserManager.getInstance().openCustomerService(this);
                    });
                    updateUi(R.string.status_pay_fail, R.mipmap.ic_success, R.string.proof_succ_hint1, R.string.proof_succ_hint2);
                }
                break;
            case TYPE_PAGE_ORDER_PAY:
                if (mCurrentStatus == STATUS_SUCCESS) {
                    // Showing the buttons here is what lets onBindClick act for this type.
                    mLayoutBtn.setVisibility(View.VISIBLE);
                    updateUi(R.string.status_pay_succ, R.mipmap.ic_success, R.string.proof_succ_hint21, R.string.status_pay_succ_desc1);
                }
                break;
            case TYPE_PAGE_ORDER_SUBMIT:
                if (mCurrentStatus == STATUS_SUCCESS) {
                    updateUi(R.string.status_pay_fail, R.mipmap.ic_success, R.string.proof_succ_hint3, R.string.proof_succ_hint4);
                }
                break;
            case TYPE_PAGE_OFO_ORDER_PAY:
                if (mCurrentStatus == STATUS_SUCCESS) {
                    mLayoutBtn.setVisibility(View.VISIBLE);
                    updateUi(R.string.status_pay_succ, R.mipmap.ic_success, R.string.proof_succ_hint21, R.string.status_pay_succ_desc1);
                }
                break;
        }
    }

    /**
     * Arguments are title, icon, status text, then description; the third argument goes to
     * mTvStatusText and the fourth to mTvStatusSubText.
     */
    private void updateUi(int titleRes, int iconRes, int subTextRes, int descTextRes) {
        setTitle(titleRes);
        mIvStatusIcon.setImageResource(iconRes);
        mTvStatusText.setText(subTextRes);
        mTvStatusSubText.setText(descTextRes);
    }
}
