package com.zennevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zennevel.android.ui.activity.business.OrderDetailActivity;
import com.zennevel.android.ui.activity.one.AfterServiceActivity;
import com.zennevel.android.ui.activity.one.AfterServiceApplyActivity;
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

/** Jobs 41–45: after-sales list, apply, return goods choice, refund detail and records, return shipping. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleJobsTest extends OrderJobs {

    /** A paid wholesale order's line under a request (mode 1 return and refund, 2 refund only), as the apply screen submits it; the request's number. */
    String request(String orderNo, int mode, String amount) {
        JsonObject line = new JsonObject();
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
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", 1);
        return api("appOrderSalesAfter/pageOrderSalesAfter", page).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("salesAfterNo").getAsString();
    }

    JsonObject detailOf(String salesAfterNo) {
        JsonObject body = new JsonObject();
        body.addProperty("salesAfterNo", salesAfterNo);
        return api("appOrderSalesAfter/detailOrderSalesAfterApp", body).getAsJsonObject();
    }

    void fastReview(long millis) throws Exception {
        delay("stub.server.WalletApi", "reviewDelay", millis);
    }

    @Test
    public void returnGoodsFromAWholesaleOrderOpenTheApplyScreenWithTheServersAmount() throws Exception {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = wholesaleOrder(1);
        payFromWallet(orderNo);
        runner.start(new Intent(runner.app, OrderDetailActivity.class).putExtra("extra_id", orderNo));
        runner.settle(3000);
        runner.click("申请售后");
        runner.settle(2000);
        // the goods to return: the order's one line
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("退货状态", "托特包", "x2")));
        runner.click("申请售后");
        runner.settle(2000);
        assertEquals(AfterServiceApplyActivity.class, runner.top().getClass());
        runner.top().findViewById(R.id.clApplyReason).performClick();
        runner.settle(2000);
        // the server's reasons
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("商品质量问题", "发错货", "不想要了")));
        byId(runner, R.id.btn_list_confirm).performClick();
        runner.settle(2000);
        // the amount the server computes for the chosen goods
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("商品质量问题", "退款金额：¥1800", "退款将原路退回钱包")));
        // no voucher photo, no request
        ((android.widget.TextView) runner.top().findViewById(R.id.etReason)).setText("尺寸不合适");
        runner.clickId(R.id.btnConfirm);
        runner.settle(2000);
        assertEquals(AfterServiceApplyActivity.class, runner.top().getClass());
        assertEquals(0, api("appOrderSalesAfter/pageOrderSalesAfter", new JsonObject()).getAsJsonObject().getAsJsonArray("list").size());
        // a voucher photo picked in the gallery: the request is recorded and the success screen opens
        shadowOf(runner.app).grantPermissions(Permissions.storageCameraPermissions);
        RecyclerView photos = runner.top().findViewById(R.id.rvImgList);
        photos.getChildAt(photos.getChildCount() - 1).performClick();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", shadowOf(runner.app).getNextStartedActivity().getComponent().getClassName());
        File photo = File.createTempFile("voucher", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        runner.settle(2000);
        runner.clickId(R.id.btnConfirm);
        runner.settle(3000);
        assertEquals(AfterServiceApplySuccessActivity.class, runner.top().getClass());
        JsonObject recorded = api("appOrderSalesAfter/pageOrderSalesAfter", new JsonObject()).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals(orderNo, recorded.get("appOrderNo").getAsString());
        assertEquals(1800, recorded.get("salesAfterRefundAmount").getAsDouble(), 0.001);
    }

    @Test
    public void afterSalesListShowsTheServersRequests() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = wholesaleOrder(1);
        payFromWallet(orderNo);
        request(orderNo, 1, "1800");
        runner.start(new Intent(runner.app, AfterServiceActivity.class).putExtra("orderType", "WHOLESALE"));
        runner.settle(3000);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("托特包", "退货退款", "审核中")));
    }

    @Test
    public void aRequestDeletedFromTheListIsRevokedOnTheServer() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = wholesaleOrder(1);
        payFromWallet(orderNo);
        String no = request(orderNo, 1, "1800");
        runner.start(new Intent(runner.app, AfterServiceActivity.class).putExtra("orderType", "WHOLESALE"));
        runner.settle(3000);
        runner.click(runner.app.getString(R.string.delete));
        runner.settle(3000);
        assertEquals(9, detailOf(no).get("salesAfterState").getAsInt());
    }

    @Test
    public void refundDetailFromItsLinkShowsTheRequestAndItsRecords() throws Exception {
        fastReview(0);
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = wholesaleOrder(1);
        payFromWallet(orderNo);
        String no = request(orderNo, 2, "1000");
        runner.start(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("luxuryShepi://afterDetail?id=" + no)));
        runner.settle(3000);
        assertEquals(AfterServiceRefundDetailActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList(orderNo, "托特包", "审核中")));
        runner.clickId(R.id.tvConsultRecord);
        runner.settle(3000);
        // the review refunded the amount at once: both records, newest first
        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("退款 1000.00 元已退回钱包", "申请退款 1000.00 元"))
                && texts.indexOf("退款 1000.00 元已退回钱包") < texts.indexOf("申请退款 1000.00 元"));
        assertEquals(5000 - 3600 + 1000, balance(), 0.001);
    }

    @Test
    public void returnShippingIsSubmittedToTheServer() throws Exception {
        fastReview(0);
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = wholesaleOrder(1);
        payFromWallet(orderNo);
        String no = request(orderNo, 1, "1800");
        assertEquals(3, detailOf(no).get("salesAfterState").getAsInt());
        fastReview(60_000);
        runner.start(new Intent(runner.app, AfterServiceRefundDetailActivity.class).putExtra("salesAfterNo", no));
        runner.settle(3000);
        runner.clickId(R.id.tvAddLogistics);
        runner.settle(3000);
        runner.clickId(R.id.tvLogisticsFirm);
        runner.settle(1000);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("顺丰速运", "圆通速递")));
        byId(runner, R.id.btn_list_confirm).performClick();
        runner.settle(500);
        ((android.widget.TextView) runner.top().findViewById(R.id.tvLogisticsNo)).setText("SF1234567890");
        ((android.widget.TextView) runner.top().findViewById(R.id.tvUserMobile)).setText("13000000000");
        runner.clickId(R.id.btnConfirm);
        runner.settle(3000);
        assertEquals(AfterServiceRefundDetailActivity.class, runner.top().getClass());
        JsonObject detail = detailOf(no);
        assertEquals(4, detail.get("salesAfterState").getAsInt());
        assertEquals("SF1234567890", detail.getAsJsonObject("shippingSalesAfterVO").get("shippingSn").getAsString());
        assertEquals("顺丰速运", detail.getAsJsonObject("shippingSalesAfterVO").get("shippingType").getAsString());
    }
}
