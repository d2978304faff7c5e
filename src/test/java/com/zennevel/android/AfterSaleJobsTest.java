/*
 * Drives the after-sales screens end to end under Robolectric against a test server. It mixes taps
 * through AppRunner with direct server calls through the inherited api helper. The helpers here
 * create a request as the apply screen would, list requests and read one request's detail. Each
 * test checks both what the screens show and what the server recorded. Tests sign in and place and
 * pay for a wholesale order first. fastReview sets a review delay field on a server class by name
 * before the steps that depend on it.
 */
package com.zennevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zennevel.android.ui.activity.one.AfterServiceActivity;
import com.zennevel.android.ui.activity.one.AfterServiceApplyActivity;
import com.zennevel.android.ui.activity.one.AfterServiceApplyReturnGoodsActivity;
import com.zennevel.android.ui.activity.one.AfterServiceApplySuccessActivity;
import com.zennevel.android.ui.activity.one.AfterServiceRefundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.link.Permissions;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** After-sales list, apply, return goods choice, refund detail and records, return shipping; from Mine by taps. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest extends OrderJobs {

    /** A paid wholesale order's line under a request (mode 1 return and refund, 2 refund only), as the apply screen submits it; the request's number. */
    String request(String orderNo, int mode, String amount) {
        JsonObject line = new JsonObject();
        // Takes the order's first goods line, so the request covers only that line, whatever else
        // the order holds.
        line.addProperty("orderGoodsId", order(orderNo).getAsJsonArray("uniBuyOrderGoodsList").get(0).getAsJsonObject().get("orderGoodsId").getAsString());
        line.addProperty("salesAfterRefundNumber", "1");
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonObject body = new JsonObject();
        body.addProperty("appOrderNo", orderNo);
        body.add("listOrderGoods", lines);
        body.addProperty("salesAfterMode", String.valueOf(mode));
        body.addProperty("salesAfterRefundAmount", amount);
        body.addProperty("salesAfterUserRemark", "尺寸不合适");
        api("appOrderSalesAfter/userUniBuyOrderInitSalesAfter", body);
        // Reads the number back from the first listed request, which is the one just created when
        // the test has made only one.
        return requests().get(0).getAsJsonObject().get("salesAfterNo").getAsString();
    }

    JsonArray requests() {
        return api("appOrderSalesAfter/pageOrderSalesAfter", new JsonObject()).getAsJsonObject().getAsJsonArray("list");
    }

    JsonObject detailOf(String salesAfterNo) {
        JsonObject body = new JsonObject();
        body.addProperty("salesAfterNo", salesAfterNo);
        return api("appOrderSalesAfter/detailOrderSalesAfterApp", body).getAsJsonObject();
    }

    void fastReview(long millis) throws Exception {
        // Sets the named field on the server class through the inherited delay helper. Tests call
        // it with 0 before requests they expect reviewed at once, and with 60000 later.
        delay("stub.server.WalletApi", "reviewDelay", millis);
    }

    /** Mine's after-sales entry, from the launcher; the first request's detail. */
    AppRunner requestDetail() {
        AppRunner runner = AppRunner.launch();
        runner.click("我的");
        runner.click("售后");
        runner.settle(2000);
        assertEquals(AfterServiceActivity.class, runner.top().getClass());
        // The wholesale tab lists the requests these tests create; its first row's details button
        // opens the detail page checked below.
        runner.click("批发");
        runner.settle(3000);
        runner.click("查看详情");
        runner.settle(3000);
        assertEquals(AfterServiceRefundDetailActivity.class, runner.top().getClass());
        return runner;
    }

    @Test
    public void goodsChosenFromAWholesaleOrderAreAppliedForAndListed() throws Exception {
        signIn("13000000000", "A123456a");
        // Sets one goods item's cart quantity to 3 before ordering, so the choice screen shows the
        // order's two lines with different counts.
        JsonObject purse = new JsonObject();
        purse.addProperty("wholesaleId", "1");
        purse.addProperty("id", "WG2");
        purse.addProperty("goodsShopNumber", 3);
        api("goodsShopCar/updateGoodsShopCarNumber", purse);
        String orderNo = wholesaleOrder(1);
        payFromWallet(orderNo);
        AppRunner runner = wholesaleOrders();
        runner.click(orderNo);
        runner.settle(3000);
        // Opens the choice of goods lines to apply for, from the order's detail page.
        runner.clickId(R.id.tv_all_service);
        runner.settle(2000);
        // the order's two lines to choose from; nothing chosen, nothing applied for
        assertEquals(AfterServiceApplyReturnGoodsActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("托特包", "x2", "卡包", "x3", "全选")));
        // Applying with no line chosen only shows a toast.
        runner.click("申请售后");
        assertEquals("至少选择一件商品", ShadowToast.getTextOfLatestToast());
        // Tapping a goods name selects that line alone.
        runner.click("托特包");
        runner.click("申请售后");
        runner.settle(2000);
        // the chosen line alone
        assertEquals(AfterServiceApplyActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("托特包"));
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().contains("卡包"));
        runner.click("申请原因");
        runner.settle(2000);
        // the server's reasons
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("商品质量问题", "发错货", "不想要了")));
        // Confirms the reason picker without moving it, which takes the first reason, as the next
        // assertion expects.
        byId(runner, R.id.btn_list_confirm).performClick();
        runner.settle(2000);
        // the amount the server computes for one tote
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("商品质量问题", "退款金额：¥1800", "退款将原路退回钱包")));
        ((android.widget.TextView) runner.top().findViewById(R.id.etReason)).setText("尺寸不合适");
        // a voucher photo picked in the gallery
        shadowOf(runner.app).grantPermissions(Permissions.storageCameraPermissions);
        // Storage and camera permissions were granted just above. The photo list's last cell is
        // tapped, which starts the picture selector named in the next assertion.
        RecyclerView photos = runner.top().findViewById(R.id.rvImgList);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(runner.app).getNextStartedActivity().getComponent().getClassName());
        // The selector's intent was taken from the queue on the line above, so it never starts. A
        // temporary file is delivered through its static result listener as the user's pick
        // instead.
        File photo = File.createTempFile("voucher", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        runner.settle(2000);
        runner.click("提交申请");
        runner.settle(3000);
        assertEquals(AfterServiceApplySuccessActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("提交成功", "返回")));
        // Checks the server's copy of the request: there is one, for this order, with the chosen
        // goods and the amount shown on the apply screen.
        JsonObject recorded = requests().get(0).getAsJsonObject();
        assertEquals(1, requests().size());
        assertEquals(orderNo, recorded.get("appOrderNo").getAsString());
        assertEquals("托特包", recorded.get("goodsName").getAsString());
        // The amount comes back as a number and is compared with a small tolerance.
        assertEquals(1800, recorded.get("salesAfterRefundAmount").getAsDouble(), 0.001);
        // the success page's way on: the after-sales list with the request
        runner.click("查看售后");
        runner.settle(3000);
        assertEquals(AfterServiceActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("托特包", "退货退款", "审核中")));
    }

    @Test
    public void aRequestDeletedFromTheListIsRevokedOnTheServer() {
        signIn("13000000000", "A123456a");
        String orderNo = wholesaleOrder(1);
        payFromWallet(orderNo);
        String no = request(orderNo, 1, "1800");
        AppRunner runner = AppRunner.launch();
        runner.click("我的");
        runner.click("售后");
        runner.settle(2000);
        runner.click("批发");
        runner.settle(3000);
        // The delete label is read from resources, so the tap matches the app's own text.
        runner.click(runner.app.getString(R.string.delete));
        runner.settle(3000);
        // The state is read from the server, so this proves the deletion reached it, not only that
        // the row left the list.
        assertEquals(9, detailOf(no).get("salesAfterState").getAsInt());
    }

    @Test
    public void refundDetailShowsTheRequestAndItsRecordsByWhom() throws Exception {
        fastReview(0);
        signIn("13000000000", "A123456a");
        String orderNo = wholesaleOrder(1);
        payFromWallet(orderNo);
        request(orderNo, 2, "1000");
        AppRunner runner = requestDetail();
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList(orderNo, "托特包")));
        runner.clickId(R.id.tvConsultRecord);
        runner.settle(3000);
        // the review refunded the amount at once: the seller's record over the buyer's
        List<String> texts = runner.visibleTexts();
        // Compares chosen positions only, so other texts between the records don't matter. The
        // seller's record is expected above the buyer's.
        assertEquals(texts.toString(), Arrays.asList("退款 1000.00 元已退回钱包", "[商家]", "申请退款 1000.00 元", "[买家]"),
                Arrays.asList(texts.get(1), texts.get(3), texts.get(4), texts.get(6)));
        // No record shows an empty role bracket.
        assertFalse(texts.toString(), texts.contains("[]"));
        // The expected balance includes the refunded 1000.
        assertEquals(5000 - 3600 + 1000, balance(), 0.001);
    }

    @Test
    public void returnShippingIsSubmittedToTheServer() throws Exception {
        fastReview(0);
        signIn("13000000000", "A123456a");
        String orderNo = wholesaleOrder(1);
        payFromWallet(orderNo);
        String no = request(orderNo, 1, "1800");
        // With the delay at 0, the request already reads state 3 from the server before any screen
        // opens.
        assertEquals(3, detailOf(no).get("salesAfterState").getAsInt());
        // Raises the delay again before the screens run.
        fastReview(60_000);
        AppRunner runner = requestDetail();
        runner.clickId(R.id.tvAddLogistics);
        runner.settle(3000);
        runner.clickId(R.id.tvLogisticsFirm);
        runner.settle(1000);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("顺丰速运", "圆通速递")));
        // Confirms the firm picker without moving it, which takes the first firm, as the server
        // check below expects.
        byId(runner, R.id.btn_list_confirm).performClick();
        runner.settle(500);
        ((android.widget.TextView) runner.top().findViewById(R.id.tvLogisticsNo)).setText("SF1234567890");
        ((android.widget.TextView) runner.top().findViewById(R.id.tvUserMobile)).setText("13000000000");
        runner.clickId(R.id.btnConfirm);
        runner.settle(3000);
        // Confirming the form returns to the refund detail page.
        assertEquals(AfterServiceRefundDetailActivity.class, runner.top().getClass());
        JsonObject detail = detailOf(no);
        // The server now holds state 4, plus the shipping number and firm entered on the form.
        assertEquals(4, detail.get("salesAfterState").getAsInt());
        assertEquals("SF1234567890", detail.getAsJsonObject("shippingSalesAfterVO").get("shippingSn").getAsString());
        assertEquals("顺丰速运", detail.getAsJsonObject("shippingSalesAfterVO").get("shippingType").getAsString());
    }
}
