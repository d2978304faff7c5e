/*
 * Tests for the wallet screens, opened from Mine by visible texts and view ids. Each test checks
 * the screen and also the server's own record, fetched through the inherited api call. wallet() is
 * the shared entry and logs in with the account the test names. Each account gives a different
 * path: one holds a credit line, one gets an alert instead of the credit dialog, and one tops up
 * by bank transfer. newestDetail opens one account's history and its first row. lastRecord reads
 * the first history row for one wallet type.
 */
package com.zennevel.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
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

/** From Mine › 我的钱包: applying for a credit line, topping up with a payment proof, each account's history and a record's detail. */
@RunWith(RobolectricTestRunner.class)
public class WalletApplyJobsTest extends OrderJobs {

    /** Mine › 我的钱包, logged in. */
    private AppRunner wallet(String mobile, String password) {
        // Waiting with settle after each tap lets the next screen load before the next text
        // lookup. Without it, the next click could miss a text that has not been drawn yet.
        AppRunner runner = loggedIn(mobile, password);
        runner.click("我的");
        runner.settle(2000);
        runner.click("我的钱包");
        runner.settle(2500);
        return runner;
    }

    /** Opens the wallet's history of one account by its button and the newest row's detail; the detail's rows. */
    private RecyclerView newestDetail(AppRunner runner, int button) {
        // The button id picks the account: credit_cost or domestic_cost. Row 0 is taken as the
        // newest record. findViewHolderForAdapterPosition gives null for a row that is not laid
        // out, so an empty or unloaded history fails here with a NullPointerException.
        runner.clickId(button);
        runner.settle(2500);
        RecyclerView rows = runner.top().findViewById(R.id.recycler_view);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        runner.settle(2500);
        assertEquals("WalletCostDetailActivity", runner.top().getClass().getSimpleName());
        return runner.top().findViewById(R.id.cost_recycler_view);
    }

    /**
     * Gives the first shown dialog that contains the id, or null. The null result is what lets the
     * uncertified-user test assert that no credit dialog opened.
     */
    private static Dialog showing(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    private JsonObject lastRecord(String walletType) {
        JsonObject body = new JsonObject();
        body.addProperty("walletType", walletType);
        // The request body is {"walletType": type}. Element 0 of "list" is read as the record the
        // test just made, so these checks rely on the server listing newest first.
        return api("wallet/getConsumptionHistoryList", body).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
    }

    @Test
    public void aCreditApplicationIsRecordedByTheServerAndShowsInTheCreditHistory() {
        AppRunner runner = wallet("13800000001", "Test1234");
        // The visible texts are passed as the failure message, so a failed check prints what the
        // screen did show.
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(java.util.Arrays.asList("可用额度(元)", "10,000", "总额度10,000")));
        runner.clickId(R.id.apply_credit);
        // The credit dialog is found by its et_input_phone field, and the amount 20000 is typed
        // into that field.
        Dialog dialog = showing(R.id.et_input_phone);
        ((EditText) dialog.findViewById(R.id.et_input_phone)).setText("20000");
        ((EditText) dialog.findViewById(R.id.et_input_note)).setText("旺季备货");
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        runner.settle(1500);
        assertEquals("授信申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject record = lastRecord("CREDIT");
        assertEquals("额度申请", record.get("transactionTypeStr").getAsString());
        // The typed 20000 comes back from the server as "20000.00". The detail screen shows the
        // same value as "+20,000", with a sign and digit grouping.
        assertEquals("20000.00", record.get("amount").getAsString());
        assertEquals("旺季备货", record.get("remark").getAsString());
        RecyclerView detail = newestDetail(runner, R.id.credit_cost);
        assertTrue(detail.getAdapter().getItemCount() > 0);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(java.util.Arrays.asList("额度申请", "提交金额", "+20,000", "旺季备货")));
    }

    @Test
    public void anUncertifiedUserGetsTheAlertInsteadOfTheCreditDialog() {
        // This account is not certified, so tapping apply shows an alert offering 去绑定, and no
        // amount dialog opens.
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
        // Tapping pay type 0 (银行转账) opens a dialog that shows the account number. That dialog is
        // dismissed next so that it does not cover the proof form.
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        runner.settle(500);
        assertTrue(runner.visibleTexts().contains("6222 0000 0000 0000"));
        ShadowDialog.getLatestDialog().dismiss();
        // A 4×4 PNG is written to the app's cache directory. Its absolute path is then given to
        // the picture adapter, so the upload has a real file to read.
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
        // A successful submit replaces the proof form with ResultActivity.
        assertEquals("ResultActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("凭证提交成功"));
        JsonObject record = lastRecord("DOMESTIC");
        assertEquals("充值", record.get("transactionTypeStr").getAsString());
        assertEquals("1500.00", record.get("amount").getAsString());
        // A new top-up is recorded as 充值 for 1500.00, in state 审核中.
        assertEquals("审核中", record.get("transactionStatusStr").getAsString());
        // Going back returns to the wallet, so newestDetail can tap the domestic history button.
        runner.top().onBackPressed();
        runner.settle(1000);
        RecyclerView detail = newestDetail(runner, R.id.domestic_cost);
        assertTrue(detail.getAdapter().getItemCount() > 0);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(java.util.Arrays.asList("+1,500", "银行转账")));
    }
}
