package com.zennevel.android;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.zennevel.android.bean.OrderWholesaleDetailBean;
import com.zennevel.android.bean.enums.OrderStatusEnum;
import com.zennevel.android.ui.activity.business.OrderListActivity;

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
        System.out.println("orders: " + runner.visibleTexts());
        // the unpaid tab's badge counts the server's unpaid order
        java.util.List<String> texts = runner.visibleTexts();
        assertEquals(texts.toString(), "1", texts.get(texts.indexOf("待付款") + 1));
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
