package com.zennevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.zennevel.android.bean.OrderWholesaleDetailBean;
import com.zennevel.android.bean.enums.OrderStatusEnum;
import com.zennevel.android.ui.activity.business.OrderDetailActivity;
import com.zennevel.android.ui.activity.business.OrderListActivity;

import com.google.gson.JsonObject;
import com.zennevel.android.ui.activity.user.LogisticsInfoActivity;

import org.robolectric.shadows.ShadowToast;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 36–39: my orders, order detail, logistics; the order states they show. */
@RunWith(RobolectricTestRunner.class)
public class OrderListJobsTest extends OrderJobs {

    @Test
    public void myOrdersListsTheServersOrders() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        unpaidOrder();
        runner.start(new Intent(runner.app, OrderListActivity.class).putExtra("extra_id", 0));
        runner.settle(3000);
        // the unpaid tab's badge counts the server's unpaid order
        java.util.List<String> texts = runner.visibleTexts();
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("待付款") + 1));
    }

    AppRunner detail(AppRunner runner, String orderNo) {
        runner.start(new Intent(runner.app, OrderDetailActivity.class).putExtra("extra_id", orderNo));
        runner.settle(3000);
        return runner;
    }

    @Test
    public void retailDetailConfirmsReceiptAndShowsTheParcelsTrack() throws Exception {
        shipAtOnce();
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = unpaidOrder();
        payFromWallet(orderNo);
        detail(runner, orderNo);
        List<String> texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.contains(orderNo) && texts.contains("经典手提包") && texts.contains("待收货"));
        runner.click("确认收货");
        runner.settle(3000);
        assertEquals(7, order(orderNo).get("auditState").getAsInt());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("已收货"));
        runner.click("查看物流");
        runner.settle(3000);
        assertEquals(LogisticsInfoActivity.class, runner.top().getClass());
        texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.contains("顺丰速运") && texts.contains("仓库已发货") && texts.contains("已签收"));
    }

    @Test
    public void retailDetailCancelsAnUnpaidOrderWithAReason() throws Exception {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = unpaidOrder();
        detail(runner, orderNo);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("待付款"));
        byId(runner, R.id.btn_action1).performClick();
        runner.settle(1000);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("重复下单"));
        byId(runner, R.id.btn_list_confirm).performClick();
        runner.settle(3000);
        assertEquals(9, order(orderNo).get("auditState").getAsInt());
        assertEquals("不想要了", stored(orderNo).get("cancelRemark").getAsString());
    }

    @Test
    public void wholesaleDetailShowsThePickUpCodeAfterAnAppointment() throws Exception {
        shipAtOnce();
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = wholesaleOrder(2);
        payFromWallet(orderNo);
        JsonObject appoint = new JsonObject();
        appoint.addProperty("orderNo", orderNo);
        appoint.addProperty("deliveryTime", String.valueOf(System.currentTimeMillis() + 86_400_000L));
        api("uniBuyOrder/pickAppointment", appoint);
        detail(runner, orderNo);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains(orderNo));
        runner.click(runner.app.getString(R.string.delivery_code));
        runner.settle(2000);
        String code = stored(orderNo).get("deliveryCode").getAsString();
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().toString().contains(code));
    }

    @Test
    public void wholesaleDetailConfirmsReceiptOfADeliveredOrder() throws Exception {
        shipAtOnce();
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = wholesaleOrder(1);
        payFromWallet(orderNo);
        detail(runner, orderNo);
        runner.click("确认收货");
        runner.settle(2000);
        assertEquals(8, stored(orderNo).get("auditState").getAsInt());
    }

    static OrderWholesaleDetailBean bean(int auditState, Integer paymentMode, Integer paymentState, Integer shippingType) {
        OrderWholesaleDetailBean b = new OrderWholesaleDetailBean();
        b.setAuditState(auditState);
        b.setPaymentMode(paymentMode);
        b.setPaymentState(paymentState);
        b.setShippingType(shippingType);
        return b;
    }

    @Test
    public void orderStatesMapToWhatTheUserIsShown() {
        assertEquals(OrderStatusEnum.NO_PAY_ALL, bean(0, 2, 0, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.NO_PAY_DEPOSIT, bean(0, 1, 0, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.NO_PAY_DEPOSIT, bean(2, 1, 0, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.CONFIRM_STOCK_ALL, bean(2, 2, 2, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.NO_DELIVERY, bean(3, 2, 2, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.NO_DELIVERY, bean(5, 2, 2, 2).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.DELIVERY_ING, bean(6, 2, 2, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.NO_SELF_WAREHOUSE, bean(6, 2, 2, 3).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.RECEIVED_GOOD, bean(7, 2, 2, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.SELF_WAREHOUSE_OVER, bean(7, 2, 2, 3).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.CONFIRM_STOCK_ALL, bean(1, 2, 0, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.CANCEL, bean(9, 2, 0, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.OVER, bean(0, null, null, 1).getOrderStatusEnum());
    }
}
