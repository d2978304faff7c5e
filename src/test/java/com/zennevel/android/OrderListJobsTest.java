/*
 * Drives the app under Robolectric through order journeys and checks what it shows against the
 * stub server: an unpaid retail order listed by state and then cancelled, a pick-up booked with
 * its code matched to the server's record, a wholesale order paid in two parts whose receipt is
 * then confirmed, and two handed-over warehouse pick-ups confirmed from the list and from the
 * detail. Steps tap by visible text or view id, and each is followed by a settle wait. Tests that
 * expect shipped orders call shipAtOnce first, because the shared setup restores the normal
 * shipping delay before every test. The final test checks, without the UI, how wholesale order
 * fields map to the status the user is shown.
 */
package com.zennevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.zennevel.android.bean.OrderWholesaleDetailBean;
import com.zennevel.android.bean.enums.OrderStatusEnum;
import com.zennevel.android.ui.activity.business.OrderDetailActivity;
import com.zennevel.android.ui.activity.user.LogisticsInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

/** My orders by state, the retail and wholesale order details, pick-up appointment and code, parcels. */
@RunWith(RobolectricTestRunner.class)
public class OrderListJobsTest extends OrderJobs {

    /** Submits the confirmation as it stands and accepts the after-sales policy: the cashier. */
    static void submit(AppRunner runner) {
        // The read-and-agree box is ticked before 同意 is pressed; the cashier is then on top after
        // the settle.
        runner.clickId(R.id.btn_submit_order);
        runner.settle(2000);
        runner.click("我已阅读并同意");
        runner.click("同意");
        runner.settle(3000);
    }

    @Test
    public void myOrdersListAnUnpaidOrderUnderItsStateAndItsDetailCancelsIt() {
        AppRunner runner = AppRunner.launchAsGuest();
        confirmation(runner, "经典手提包");
        submit(runner);
        // the user leaves the cashier without paying
        runner.top().onBackPressed();
        runner.click("确定");
        backHome(runner);
        runner.click("我的");
        runner.settle(2500);
        runner.click("全部订单");
        runner.settle(3000);
        // the state tabs (their badges aside) name the states they list
        List<String> texts = runner.visibleTexts();
        // Badge counts are pure digits and are dropped, so the tab names sit next to each other;
        // for example, 全部, 待付款, 1, 待确认 becomes 全部, 待付款, 待确认. If fewer than five names follow 全部,
        // subList throws instead of failing the assertion.
        List<String> tabs = texts.stream().filter(t -> !t.matches("\\d+")).toList();
        assertEquals(texts.toString(), Arrays.asList("全部", "待付款", "待确认", "待发货", "待收货"), tabs.subList(tabs.indexOf("全部"), tabs.indexOf("全部") + 5));
        // the unpaid row says so (beside the tab of that name)
        assertTrue(texts.toString(), texts.contains("经典手提包") && java.util.Collections.frequency(texts, "待付款") == 2);
        // The row's total and its buttons may sit below the first screen, so the list is scrolled
        // first; the total is shown without decimals.
        scrollToEnd(runner);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("合计：¥2899", "取消订单", "去支付")));
        runner.click("查看详情");
        runner.settle(3000);
        assertEquals(OrderDetailActivity.class, runner.top().getClass());
        runner.click("取消订单");
        runner.settle(1000);
        // One of the cancel reasons is showing, which proves the reason sheet is open before its
        // confirm button is pressed.
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("重复下单"));
        runner.clickId(R.id.btn_list_confirm);
        runner.settle(3000);
        // back on the list: the row is cancelled and offers neither cancel nor pay
        scrollToEnd(runner);
        texts = runner.visibleTexts();
        assertTrue(texts.toString(), texts.contains("已取消") && !texts.contains("取消订单") && !texts.contains("去支付"));
    }

    @Test
    public void aPickUpSubOrderIsAppointedForADayAndShowsItsCode() throws Exception {
        // The zero delay lasts only for this test, because the @Before setup sets the delay again
        // each time.
        shipAtOnce();
        AppRunner runner = AppRunner.launchAsGuest();
        confirmation(runner, "经典手提包");
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("上海自提点"));
        submit(runner);
        // The wallet row is found by its label, which includes the balance, so it must read 5000
        // at this point.
        payAtCashier(runner, "余额支付：5000");
        runner.click("查看订单");
        runner.settle(3000);
        runner.click("预约提货");
        runner.settle(1500);
        runner.click("OK");
        runner.settle(2000);
        runner.click("提货码");
        runner.settle(2000);
        // The order number is the first shown text of A followed by digits; get() throws if none
        // is shown.
        String orderNo = runner.visibleTexts().stream().filter(t -> t.matches("A\\d+")).findFirst().get();
        // The server's own record gives the expected code; all shown texts are joined, so the code
        // may be part of a longer text.
        com.google.gson.JsonObject code = AppRunner.ask("GET", "app-api/app/uniBuyOrder/orderErpInfoForOrderNo?orderNo=" + orderNo, null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().toString().contains(code.get("deliveryCode").getAsString()));
    }

    @Test
    public void aWholesaleOrderDetailShowsItsParcelAndTheListShowsTheOrder() throws Exception {
        shipAtOnce();
        AppRunner runner = AppRunner.launchAsGuest();
        // the home page's 拼单列表 link
        android.webkit.WebView web = (android.webkit.WebView) firstOf(runner.top().getWindow().getDecorView(), android.webkit.WebView.class);
        ShadowWebView page = Shadows.shadowOf(web);
        // The app link is handed straight to the page's client, just as a tap in the page would
        // hand it.
        page.getWebViewClient().shouldOverrideUrlLoading(web, "luxuryShepi://pinList?type=1");
        runner.settle(3000);
        runner.click("春季箱包拼单");
        runner.settle(2500);
        runner.clickId(R.id.btnIncrease);
        runner.settle(1500);
        runner.clickId(R.id.layout_to_submit);
        runner.settle(3000);
        homeDeliveryToANewAddress(runner);
        runner.clickId(R.id.btn_submit_order);
        runner.settle(2000);
        runner.click("同意");
        runner.settle(3000);
        // the deposit, then the rest from the order's detail
        payAtCashier(runner, "余额支付：5000");
        runner.click("查看订单");
        runner.settle(3000);
        // neither finished nor cancelled: no such times shown
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().toString().contains("1970-01-01"));
        runner.click("付尾款");
        runner.settle(3000);
        // The row now reads 4454, so the first payment took 546 out of 5000.
        payAtCashier(runner, "余额支付：4454");
        runner.click("查看订单");
        runner.settle(3000);
        // shipped and delivered at once: the detail shows the parcel's last step
        String orderNo = runner.visibleTexts().stream().filter(t -> t.matches("U\\d+")).findFirst().get();
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("物流信息", "已签收")));
        runner.click("查看物流");
        runner.settle(3000);
        assertEquals(LogisticsInfoActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("顺丰速运", "仓库已发货")));
        runner.top().onBackPressed();
        runner.settle(1000);
        runner.click("确认收货");
        runner.settle(3000);
        // The server itself must report auditState 8 once receipt is confirmed, which the
        // warehouse test also checks.
        assertEquals(8, AppRunner.ask("POST", "app-api/app/uniBuyOrder/uniBuyOrderByOrderNo", "{\"orderNo\":\"" + orderNo + "\"}").getAsJsonObject().get("auditState").getAsInt());
        backHome(runner);
        runner.click("我的");
        runner.settle(2500);
        runner.click("全部订单");
        runner.settle(3000);
        runner.click("批发订单");
        runner.settle(3000);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().toString().contains(orderNo));
    }

    @Test
    public void aWarehousePickUpThatIsOverIsConfirmedFromTheListAndTheDetail() throws Exception {
        signIn("13000000000", "A123456a");
        String first = wholesaleOrder(3), second = wholesaleOrder(3);
        payFromWallet(first);
        payFromWallet(second);
        // the warehouse has handed both over
        stored(first).addProperty("auditState", 7);
        stored(second).addProperty("auditState", 7);
        AppRunner runner = wholesaleOrders();
        // Which row owns the first 确认收货 is not known, so the check below accepts either order.
        runner.click("确认收货");
        runner.settle(3000);
        int firstState = order(first).get("auditState").getAsInt(), secondState = order(second).get("auditState").getAsInt();
        // XOR holds only when exactly one of the two reached 8: this tap must confirm one order,
        // not both and not neither.
        assertTrue(firstState + "/" + secondState, firstState == 8 ^ secondState == 8);
        String left = firstState == 8 ? second : first;
        // The remaining order's number may be below the first screen; tapping the number opens
        // that order's detail.
        scrollToEnd(runner);
        runner.click(left);
        runner.settle(3000);
        runner.click("确认收货");
        runner.settle(3000);
        assertEquals(8, order(left).get("auditState").getAsInt());
    }

    /** Swipes the shown order list to its last row. */
    static void scrollToEnd(AppRunner runner) {
        for (androidx.recyclerview.widget.RecyclerView list : ShownLists.of(runner.top().getWindow().getDecorView())) {
            // ShownLists keeps only lists with at least one item, so the position is never
            // negative.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        runner.settle(500);
    }

    /**
     * Pre-order, depth-first: the root is tested first, then each child's subtree in turn, and
     * null comes back when nothing matches.
     */
    static android.view.View firstOf(android.view.View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = firstOf(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown lists that hold rows. */
    static final class ShownLists {
        static List<androidx.recyclerview.widget.RecyclerView> of(android.view.View view) {
            List<androidx.recyclerview.widget.RecyclerView> out = new java.util.ArrayList<>();
            collect(view, out);
            return out;
        }

        private static void collect(android.view.View view, List<androidx.recyclerview.widget.RecyclerView> out) {
            // A hidden view cuts off its whole subtree, so lists on tabs that are not shown are
            // left out.
            if (!view.isShown()) return;
            // Lists with no adapter or no items are skipped, but their children are still
            // searched, so nested lists are collected too.
            if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null
                    && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount() > 0) out.add((androidx.recyclerview.widget.RecyclerView) view);
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The arguments set auditState, paymentMode, paymentState and shippingType, in that order.
     */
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
        // At auditState 0, paymentMode 2 means the full amount is unpaid, while 1 means the
        // deposit is unpaid.
        assertEquals(OrderStatusEnum.NO_PAY_ALL, bean(0, 2, 0, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.NO_PAY_DEPOSIT, bean(0, 1, 0, 1).getOrderStatusEnum());
        // With paymentState 0, auditState 2 still shows the deposit as unpaid; with paymentState
        // 2, the line below shows stock being confirmed instead.
        assertEquals(OrderStatusEnum.NO_PAY_DEPOSIT, bean(2, 1, 0, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.CONFIRM_STOCK_ALL, bean(2, 2, 2, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.NO_DELIVERY, bean(3, 2, 2, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.NO_DELIVERY, bean(5, 2, 2, 2).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.DELIVERY_ING, bean(6, 2, 2, 1).getOrderStatusEnum());
        // The same auditState 6 reads as a pick-up awaiting the warehouse when shippingType is 3,
        // not as in delivery.
        assertEquals(OrderStatusEnum.NO_SELF_WAREHOUSE, bean(6, 2, 2, 3).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.RECEIVED_GOOD, bean(7, 2, 2, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.SELF_WAREHOUSE_OVER, bean(7, 2, 2, 3).getOrderStatusEnum());
        // auditState 1 shows stock being confirmed even though paymentState is 0.
        assertEquals(OrderStatusEnum.CONFIRM_STOCK_ALL, bean(1, 2, 0, 1).getOrderStatusEnum());
        assertEquals(OrderStatusEnum.CANCEL, bean(9, 2, 0, 1).getOrderStatusEnum());
        // A null payment mode and state give OVER, even at auditState 0.
        assertEquals(OrderStatusEnum.OVER, bean(0, null, null, 1).getOrderStatusEnum());
    }
}
