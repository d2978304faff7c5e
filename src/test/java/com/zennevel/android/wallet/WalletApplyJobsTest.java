package com.zennevel.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zennevel.android.AppRunner;
import com.zennevel.android.OrderJobs;
import com.zennevel.android.R;
import com.zennevel.android.ui.adapter.ImageAddAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Jobs 51–52: applying for a credit line, topping up with a payment proof. */
@RunWith(RobolectricTestRunner.class)
public class WalletApplyJobsTest extends OrderJobs {

    private AppRunner wallet(String mobile, String password) {
        AppRunner runner = loggedIn(mobile, password);
        runner.start(new Intent(Intent.ACTION_VIEW, Uri.parse("luxuryShepi://wallet")));
        runner.settle(2500);
        return runner;
    }

    private static Dialog showing(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    private JsonObject lastRecord(String walletType) {
        JsonObject body = new JsonObject();
        body.addProperty("walletType", walletType);
        return api("wallet/getConsumptionHistoryList", body).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void aCreditApplicationIsRecordedByTheServer() {
        AppRunner runner = wallet("13000000000", "A123456a");
        runner.clickId(R.id.apply_credit);
        Dialog dialog = showing(R.id.et_input_phone);
        ((EditText) dialog.findViewById(R.id.et_input_phone)).setText("20000");
        ((EditText) dialog.findViewById(R.id.et_input_note)).setText("旺季备货");
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        runner.settle(1500);
        assertEquals("授信申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject record = lastRecord("CREDIT");
        assertEquals("额度申请", record.get("transactionTypeStr").getAsString());
        assertEquals("20000.00", record.get("amount").getAsString());
        assertEquals("旺季备货", record.get("remark").getAsString());
    }

    @Test
    public void anUncertifiedUserGetsTheAlertInsteadOfTheCreditDialog() {
        AppRunner runner = wallet("13900000002", "Review123");
        runner.clickId(R.id.apply_credit);
        assertTrue(runner.visibleTexts().contains("去绑定"));
        assertEquals(null, showing(R.id.et_input_phone));
    }

    @Test
    public void aTopUpProofIsUploadedAndTheServerKeepsTheVoucher() throws Exception {
        AppRunner runner = wallet("13000000000", "A123456a");
        runner.clickId(R.id.lay_recharge_domestic);
        runner.settle(2000);
        assertEquals("RechargeProofActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("银行转账"));
        RecyclerView types = runner.top().findViewById(R.id.pay_recycler_view);
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        runner.settle(500);
        assertTrue(runner.visibleTexts().contains("6222 0000 0000 0000"));
        ShadowDialog.getLatestDialog().dismiss();
        File proof = new File(runner.app.getCacheDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(proof)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // what the picture picker hands back
        RecyclerView pictures = runner.top().findViewById(R.id.recyclerView);
        ((ImageAddAdapter) pictures.getAdapter()).setData(Collections.singletonList(proof.getAbsolutePath()));
        ((EditText) runner.top().findViewById(R.id.etInputMoney)).setText("1500");
        runner.clickId(R.id.btn_submit_proof);
        runner.settle(3000);
        assertEquals("ResultActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("凭证提交成功"));
        JsonObject record = lastRecord("DOMESTIC");
        assertEquals("充值", record.get("transactionTypeStr").getAsString());
        assertEquals("1500.00", record.get("amount").getAsString());
        assertEquals("审核中", record.get("transactionStatusStr").getAsString());
    }
}
