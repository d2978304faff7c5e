/*
 * Shows recharge bank-card details in a bottom sheet, with one shared instance per activity.
 * getInstance returns the cached instance while the stored activity matches, and builds a new one
 * otherwise. show builds the sheet and adapter on first use, then refills the list and opens the
 * sheet fully expanded. Dismissing the sheet clears both statics, so the next getInstance starts
 * fresh.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zennevel.android.R;
import com.zennevel.android.bean.RechargeTypeBean;
import com.zennevel.android.ui.adapter.BankInfoAdapter;
import com.zennevel.base.BottomSheetDialog;
import com.zennevel.utils.AppUtils;
import com.zennevel.utils.ToastUtils;
import com.zennevel.widget.layout.WrapRecyclerView;

import java.util.List;

/**
 *    desc   : 充值-银行卡信息弹窗
 */
public class BankSheet implements View.OnLongClickListener {

    private BottomSheetDialog sheet;
    private WrapRecyclerView recyclerView;
    private AppCompatImageView closeButton;

    private BankInfoAdapter adapter;

    /**
     * Static, so the cache outlives any single caller. It is paired with activity below to decide
     * whether the instance can be reused.
     */
    private static BankSheet instance;
    private static Activity activity;

    public BankSheet(Activity activity) {
        this.activity = activity;
    }

    public static BankSheet getInstance(Activity ctx) {
        // A new instance is made when none is cached, when the dismiss listener has cleared the
        // activity, or when a different activity asks. Only the same activity gets the cached
        // sheet back.
        if (instance == null || activity == null) {
            instance = new BankSheet(ctx);
        } else if (activity != ctx) {
            instance = new BankSheet(ctx);
        }
        return instance;
    }

    private void dismissSheet(View v) {
        sheet.cancel();
    }

    @SuppressLint("CheckResult")
    public void show(List<RechargeTypeBean.InfoBean> list) {
        if (sheet == null) {
            sheet = new BottomSheetDialog(activity);
            sheet.setContentView(R.layout.sheet_bank);
            recyclerView = sheet.getContentView().findViewById(R.id.rv_bank_view);
            adapter = new BankInfoAdapter(activity);
            recyclerView.setAdapter(adapter);
            closeButton = sheet.getContentView().findViewById(R.id.close_button);

            closeButton.setOnClickListener(v -> {
                dismissSheet(v);
            });

            // Only the current instance resets the statics. An older sheet dismissed after a newer
            // one was created therefore leaves the newer cache in place.
            sheet.setOnDismissListener(d -> {
                if (instance == this) {
                    instance = null;
                    activity = null;
                }
            });
        }

        adapter.setData(list);
        sheet.show();
        sheet.getBottomSheetBehavior().setSkipCollapsed(true);
        sheet.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public boolean onLongClick(View v) {
        // Because of this cast, the listener must only be set on AppCompatTextView views; any
        // other view throws ClassCastException. Returning true consumes the long press.
        AppCompatTextView copyView = (AppCompatTextView) v;
        String data = copyView.getText().toString();
        AppUtils.copyTextToClipboard(data);
        ToastUtils.showResource(R.string.recharge_copy_success);
        return true;
    }
}
