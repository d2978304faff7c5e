package com.zennevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.ui.activity.one.OfoSubmitOrderActivity;
import com.zennevel.android.ui.activity.wallet.CashierActivity;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.analytics.UserManager;
import app.callback2.ResultCallback;
import app.share.ShareSdkHelper;
import stub.server.State;
import stub.server.StubServer;

/** Jobs 32–35: order confirmation, cashier (wallet pay, WeChat and Alipay), result screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayJobsTest extends OrderJobs {

    /** Confirms an order as the user does: submit, accept the after-sales policy; returns the cashier. */
    Activity submit(AppRunner runner, String orderNo) {
        runner.start(new Intent(runner.app, OfoSubmitOrderActivity.class).putExtra("extra_id", orderNo).putExtra("extra_is_land", false));
        runner.settle(3000);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("2899"));
        byId(runner, R.id.btn_submit_order).performClick();
        runner.settle(2000);
        View agree = byId(runner, R.id.btn_agree_agreed);
        if (agree != null && agree.isShown()) {
            byId(runner, R.id.agree_checkbox).performClick();
            agree.performClick();
            runner.settle(3000);
        }
        assertEquals(runner.visibleTexts().toString(), CashierActivity.class, runner.top().getClass());
        return runner.top();
    }

    /** Picks the cashier's payment row at the given position. */
    void choose(AppRunner runner, int position) {
        androidx.recyclerview.widget.RecyclerView rows = runner.top().findViewById(R.id.recycler_view);
        rows.scrollToPosition(position);
        runner.settle(300);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        runner.settle(300);
    }

    void payWithWallet(AppRunner runner, String password) {
        choose(runner, 0);
        byId(runner, R.id.button).performClick();
        runner.settle(1500);
        TextView code = (TextView) byId(runner, R.id.vc_verification_code);
        assertNotNull(runner.visibleTexts().toString() + ShadowToast.getTextOfLatestToast(), code);
        code.setText(password);
        runner.settle(3000);
    }

    @Test
    public void submitOpensTheCashierWithTheServersPaymentInfo() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        address();
        String orderNo = buyNow();
        assertEquals(-1, order(orderNo).get("auditState").getAsInt());
        submit(runner, orderNo);
        assertEquals(0, order(orderNo).get("auditState").getAsInt());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("去支付2899"));
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("余额支付：5000"));
    }

    @Test
    public void withoutAnAddressSubmitIsRefused() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = buyNow();
        runner.start(new Intent(runner.app, OfoSubmitOrderActivity.class).putExtra("extra_id", orderNo));
        runner.settle(3000);
        byId(runner, R.id.btn_submit_order).performClick();
        runner.settle(2000);
        assertEquals(OfoSubmitOrderActivity.class, runner.top().getClass());
        assertEquals(-1, order(orderNo).get("auditState").getAsInt());
    }

    Activity cashier(AppRunner runner, String orderNo) {
        runner.start(new Intent(runner.app, CashierActivity.class).putExtra("extra_id", orderNo));
        runner.settle(3000);
        return runner.top();
    }

    @Test
    public void walletPayWithThePayPasswordPaysTheOrderAndTheResultLeadsToTheDetail() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = unpaidOrder();
        cashier(runner, orderNo);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("余额支付：5000"));
        payWithWallet(runner, "123456");
        assertEquals(3, order(orderNo).get("auditState").getAsInt());
        assertEquals(5000 - 2899, balance(), 0.001);
        assertEquals(runner.visibleTexts().toString(), "ResultActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("订单支付成功"));
        runner.click("查看订单");
        runner.settle(3000);
        assertEquals("OrderDetailActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains(orderNo));
    }

    @Test
    public void aWrongPayPasswordShowsTheServersMessageAndPaysNothing() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = unpaidOrder();
        cashier(runner, orderNo);
        payWithWallet(runner, "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(CashierActivity.class, runner.top().getClass());
        assertEquals(0, order(orderNo).get("auditState").getAsInt());
        assertEquals(5000, balance(), 0.001);
    }

    @Test
    public void aBalanceTooLowPaysWhatItCoversAndTheRestStaysDue() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        payFromWallet(unpaidOrder());
        String orderNo = unpaidOrder();
        cashier(runner, orderNo);
        payWithWallet(runner, "123456");
        assertEquals(0, balance(), 0.001);
        assertEquals(0, order(orderNo).get("auditState").getAsInt());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("798"));
        // with nothing left, the wallet is refused
        payWithWallet(runner, "123456");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAPayPasswordTheUserIsAskedToSetOne() {
        AppRunner runner = loggedIn("13900000002", "Review123");
        String orderNo = unpaidOrder();
        cashier(runner, orderNo);
        choose(runner, 0);
        byId(runner, R.id.button).performClick();
        runner.settle(1000);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("您还未设置支付密码，请先设置"));
        assertEquals(0, order(orderNo).get("auditState").getAsInt());
    }

    @Test
    public void weChatAndAlipayGoThroughTheirSdksAndTheOrderStaysUnpaid() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = unpaidOrder();
        cashier(runner, orderNo);
        choose(runner, 1);
        byId(runner, R.id.button).performClick();
        runner.settle(3000);
        // no WeChat on this phone: the SDK is not asked
        assertEquals("请先下载微信App", ShadowToast.getTextOfLatestToast());
        choose(runner, 2);
        byId(runner, R.id.button).performClick();
        runner.settle(5000);
        // the Alipay SDK answers without payment: the cashier stays, the order unpaid
        assertEquals(CashierActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("去支付2899"));
        assertEquals(0, order(orderNo).get("auditState").getAsInt());
        assertEquals(0, order(orderNo).get("paymentState").getAsInt());
    }

    @Test
    public void whenTheCountdownRunsOutTheOrderIsCancelledAndPayIsOff() throws Exception {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = unpaidOrder();
        stored(orderNo).addProperty("paymentTimeOut", String.valueOf(System.currentTimeMillis() + 4000));
        cashier(runner, orderNo);
        assertTrue(byId(runner, R.id.button).isEnabled());
        runner.settle(5000);
        System.out.println("timeout: " + runner.visibleTexts() + ShadowToast.getTextOfLatestToast());
        assertFalse(byId(runner, R.id.button).isEnabled());
        assertEquals(9, order(orderNo).get("auditState").getAsInt());
    }

    /** A response as WeChat hands it to the app's WXPayEntryActivity. */
    static Intent fromWeChat(android.content.Context context, int errCode) {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        android.os.Bundle b = new android.os.Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=wx-stub";
        return new Intent(context, com.zennevel.android.wxapi.WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", 5)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0, "com.tencent.mm"));
    }

    @Test
    public void weChatsReturnReachesThePayCallback() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        ShareSdkHelper helper = ShareSdkHelper.getInstance();
        helper.setWxApi(WXAPIFactory.createWXAPI(runner.app, "wx-stub", false));
        List<String> results = new ArrayList<>();
        helper.setCallback(new ResultCallback() {
            @Override
            public void success(int requestCode) {
                results.add("success " + requestCode);
            }

            @Override
            public void failure(int requestCode, String message) {
                results.add("failure " + requestCode + " " + message);
            }
        });
        Activity entry = runner.start(fromWeChat(runner.app, 0));
        assertTrue(entry.isFinishing());
        runner.start(fromWeChat(runner.app, -2));
        assertEquals(Arrays.asList("success 0", "failure -2 " + runner.app.getString(R.string.err_user_cancel)), results);
    }
}
