/*
 * Drives the ordering flow from a product's confirmation screen through the cashier to the result
 * page, and checks the screen texts against the wallet and order records that AppRunner.ask
 * fetches from the server. Each test gets its runner as a guest or from loggedIn, and helpers
 * inherited from OrderJobs (confirmation, homeDeliveryToANewAddress, unpaidOrder) prepare the
 * page. pay is the shared cashier step: it picks a payment row, presses pay, and types a password
 * when one is given. fromWeChat builds the intent the WeChat SDK delivers, so the last test can
 * run WXPayEntryActivity without WeChat and watch which ShareSdkHelper callback fires.
 */
package com.zennevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zennevel.android.ui.activity.one.OfoSubmitOrderActivity;
import com.zennevel.android.ui.activity.one.ResultActivity;
import com.zennevel.android.ui.activity.user.LogisticsInfoActivity;
import com.zennevel.android.ui.activity.wallet.CashierActivity;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback2.ResultCallback;
import app.share.ShareSdkHelper;

/** Order confirmation, cashier, result screen, the paid order's detail; WeChat's return. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayJobsTest extends OrderJobs {

    @Test
    public void anOrderConfirmedWithAddressRemarkAndCustomsIdIsPaidFromTheWalletAndReceived() throws Exception {
        // Called before anything is ordered, so the order paid below is already shipped when its
        // detail opens.
        shipAtOnce();
        AppRunner runner = AppRunner.launchAsGuest();
        confirmation(runner, "长款钱包");
        // the goods list's row and the totals show; the wallet needs customs papers, so the choice is offered
        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("长款钱包", "均码", "商品金额", "合计：", "一般贸易", "跨境直邮")));
        homeDeliveryToANewAddress(runner);
        texts = runner.visibleTexts();
        // The new address replaces the pickup point: the full street address shows and the pickup
        // point's name is gone.
        assertTrue(texts.toString(), texts.contains("上海市上海市黄浦区南京东路1号") && !texts.contains("上海自提点"));
        runner.click("订单备注");
        // The remark is typed into the dialog that the 订单备注 row opens and is kept by that dialog's
        // confirm button.
        type(runner, R.id.et_remarks, "请尽快发货");
        runner.clickId(R.id.btn_list_confirm);
        // Choosing 跨境直邮 brings in the real-name details, entered as a name in the dialog's second
        // field and an ID number in its first.
        runner.click("跨境直邮");
        runner.settle(2000);
        runner.clickId(R.id.tv_baoguang_info);
        type(runner, R.id.et_input_second, "张三");
        type(runner, R.id.et_input_first, "310101199001011234");
        runner.clickId(R.id.tv_ui_confirm);
        // 899 with 20 freight and the customs taxes
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("请尽快发货", "张三 310101199001011234", "81.81", "1000.81")));
        // Submitting shows the after-sales agreement, which must be ticked and accepted, then a
        // final 确定; only after that does the cashier open.
        runner.clickId(R.id.btn_submit_order);
        runner.settle(2000);
        runner.click("我已阅读并同意");
        runner.click("同意");
        runner.settle(1000);
        runner.click("确定");
        runner.settle(3000);
        assertEquals(CashierActivity.class, runner.top().getClass());
        payAtCashier(runner, "余额支付：5000");
        assertEquals(ResultActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().contains("订单支付成功"));
        // The total is 899 + 20 + 81.81 = 1000.81, so a wallet that started at 5000 must read
        // 3999.19 (within 0.001 for floating-point rounding).
        assertEquals(5000 - 1000.81, AppRunner.ask("GET", "app-api/app/wallet/getInfo", null).getAsJsonObject().get("domesticAvailableBalance").getAsDouble(), 0.001);
        // The customs name typed above is stored with the order and appears in the first member
        // order record.
        assertEquals("张三", AppRunner.ask("GET", "app-api/app/subYOrder/bcMemberOrderInfo", null).getAsJsonArray().get(0).getAsJsonObject().get("realName").getAsString());
        runner.click("查看订单");
        runner.settle(3000);
        // shipped at once: the detail offers the receipt and the parcel's track
        texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("请尽快发货", "1000.81", "长款钱包", "确认收货")));
        // Receipt is confirmed from the detail, and the tracking page must then list the carrier
        // and both the shipped and the signed-for steps.
        runner.click("确认收货");
        runner.settle(3000);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("已收货"));
        runner.click("查看物流");
        runner.settle(3000);
        assertEquals(LogisticsInfoActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("顺丰速运", "仓库已发货", "已签收")));
    }

    /** At the cashier: the payment row, the pay button, and the pay password where the wallet asks it. */
    static void pay(AppRunner runner, String row, String password) {
        // the user scrolls the payment rows to the one wanted
        androidx.recyclerview.widget.RecyclerView rows = runner.top().findViewById(R.id.recycler_view);
        // Scrolls one position at a time until the row is on screen or every position has been
        // tried; an empty adapter scrolls nothing, and click(row) is reached either way.
        for (int i = 0; i < rows.getAdapter().getItemCount() && !runner.visibleTexts().contains(row); i++) {
            rows.scrollToPosition(i);
            runner.settle(300);
        }
        runner.click(row);
        // R.id.button is the cashier's pay button; the settle lets the password box or the outcome
        // appear.
        runner.clickId(R.id.button);
        runner.settle(1500);
        // A null password skips typing, both for channels without one and where the cashier
        // prompts the user to set a password instead.
        if (password != null) {
            type(runner, R.id.vc_verification_code, password);
            runner.settle(3000);
        }
    }

    @Test
    public void theCashierRefusesAWrongPayPasswordAndAnEmptyWalletAndWeChatAndAlipayLeaveTheOrderUnpaid() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        // an earlier order took 2899 of the wallet's 5000
        payFromWallet(unpaidOrder());
        confirmation(runner, "经典手提包");
        // OrderListJobsTest.submit confirms the order and lands on the cashier with 2899 due.
        OrderListJobsTest.submit(runner);
        assertEquals(CashierActivity.class, runner.top().getClass());
        // no WeChat on this phone: the SDK is not asked
        pay(runner, "微信支付", null);
        assertEquals("请先下载微信App", ShadowToast.getTextOfLatestToast());
        // the Alipay SDK answers without payment: the cashier stays, the order unpaid
        pay(runner, "支付宝", null);
        // The extra settle lets the Alipay answer come back before the test checks that the
        // cashier is still on top.
        runner.settle(3000);
        assertEquals(CashierActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("去支付2899"));
        // The wallet row reads 2101 because 5000 - 2899 = 2101; the wrong password leaves that
        // balance untouched.
        pay(runner, "余额支付：2101", "111111");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(2101, balance(), 0.001);
        // the wallet pays what it covers and the rest stays due; with nothing left it is refused
        pay(runner, "余额支付：2101", "123456");
        // The wallet pays all of its 2101, so 2899 - 2101 = 798 stays due under the
        // partial-payment label, and the cashier stays open.
        assertEquals(0, balance(), 0.001);
        assertEquals(CashierActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(java.util.Arrays.asList("部分付款", "798")));
        // At balance 0 the row text changes to 余额支付：0, and even the right password is refused.
        pay(runner, "余额支付：0", "123456");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnAddressHomeDeliveryIsRefusedWithoutAPayPasswordTheUserIsAskedToSetOneAndWhenTheCountdownRunsOutPayIsOff() throws Exception {
        // The 8000 given for payTime in stub.server.OrderApi matches the 8000 ms settle below,
        // during which the countdown must run out.
        delay("stub.server.OrderApi", "payTime", 8000);
        AppRunner runner = loggedIn("13900000002", "Review123");
        confirmation(runner, "经典手提包");
        // home delivery with no address: submit is ignored, no after-sales policy to accept
        runner.click("快递到家");
        runner.settle(1500);
        runner.clickId(R.id.btn_submit_order);
        runner.settle(1500);
        assertEquals(OfoSubmitOrderActivity.class, runner.top().getClass());
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().contains("我已阅读并同意"));
        // Store pickup needs no address, so the same submit now goes on to the cashier.
        runner.click("门店自提");
        runner.settle(1500);
        OrderListJobsTest.submit(runner);
        assertEquals(CashierActivity.class, runner.top().getClass());
        // The cashier's own extra_id is the order number, used afterwards to look the order up on
        // the server.
        String orderNo = runner.top().getIntent().getStringExtra("extra_id");
        // No password is passed because this account has none; the cashier asks the user to set
        // one instead.
        pay(runner, "余额支付：0", null);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("您还未设置支付密码，请先设置"));
        // Backing out of the prompt and waiting the full 8000 ms lets the countdown expire; the
        // pay button is then disabled and the server reports auditState 9.
        runner.top().onBackPressed();
        runner.settle(8000);
        assertFalse(runner.top().findViewById(R.id.button).isEnabled());
        assertEquals(9, order(orderNo).get("auditState").getAsInt());
    }

    /** A response as WeChat hands it to the app's WXPayEntryActivity. */
    static Intent fromWeChat(android.content.Context context, int errCode) {
        // toBundle writes the response's fields into the Bundle; the other extras form the message
        // envelope WXPayEntryActivity receives from WeChat.
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        android.os.Bundle b = new android.os.Bundle();
        resp.toBundle(b);
        // The content string and the package name also feed the _mmessage_checksum extra, so all
        // three must change together.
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
        // The API is created for the same wx-stub appid that the intent carries, and the callback
        // records each outcome in order.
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
        // errCode 0 arrives as success with requestCode 0, and the entry screen finishes itself at
        // once.
        Activity entry = runner.start(fromWeChat(runner.app, 0));
        assertTrue(entry.isFinishing());
        runner.start(fromWeChat(runner.app, -2));
        // errCode -2 arrives as failure with -2 and the app's err_user_cancel text; results must
        // hold exactly these two entries in this order.
        assertEquals(Arrays.asList("success 0", "failure -2 " + runner.app.getString(R.string.err_user_cancel)), results);
    }
}
