package com.zennevel.android.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zennevel.android.AppRunner;
import com.zennevel.android.OrderJobs;
import com.zennevel.android.R;
import com.zennevel.android.ui.activity.wallet.CashierActivity;
import com.zennevel.android.ui.activity.wholesale.WholesaleDetailActivity;
import com.zennevel.android.ui.activity.wholesale.WholesaleSubmitOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.link.DeepLinkRouter;

/** Jobs 46–49: wholesale list, buy password, wholesale detail and cart, wholesale order. */
@RunWith(RobolectricTestRunner.class)
public class WholesaleJobsTest extends OrderJobs {
    private AppRunner runner;

    @Before
    public void loggedIn() {
        runner = loggedIn("13000000000", "A123456a");
    }

    private void list(int type) {
        DeepLinkRouter.navigate(runner.top(), "luxuryShepi://pinList?type=" + type);
        runner.settle(3000);
    }

    /** Taps the first wholesale of the list. */
    private void tapFirst() {
        RecyclerView list = runner.top().findViewById(R.id.rv_wholesale_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        runner.settle(2500);
    }

    /** The showing dialog holding a view with this id. */
    private static android.app.Dialog dialogWith(int id) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** Types into the showing password dialog and confirms. */
    private void type(String text) {
        android.app.Dialog dialog = dialogWith(R.id.et_input);
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        runner.settle(1500);
    }

    /** The first shown view with this id on the top screen (rows repeat ids). */
    private android.view.View shown(android.view.View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = shown(((android.view.ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(int id) {
        shown(runner.top().getWindow().getDecorView(), id).performClick();
        runner.settle(1500);
    }

    private JsonObject cart(String wholesaleId) {
        JsonObject body = new JsonObject();
        body.addProperty("wholesaleId", wholesaleId);
        return api("goodsShopCar/wholesaleGoodsShopCarList", body).getAsJsonObject();
    }

    @Test
    public void listFromThePinListLinkShowsTheServersWholesales() {
        list(1);
        assertEquals("GroupBuyAct", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("欧洲拼团"));
        assertTrue(runner.visibleTexts().contains("春季箱包拼单"));
        assertFalse(runner.visibleTexts().contains("内部腕表专场"));
        assertTrue(runner.visibleTexts().contains("品牌"));
        assertTrue(runner.visibleTexts().contains("批发价：¥20000/3000美元"));
        assertTrue(runner.visibleTexts().contains("支持30%定金"));
    }

    @Test
    public void aWrongBuyPasswordIsRefusedAndTheRightOneOpensTheDetail() {
        list(2);
        tapFirst();
        type("1111");
        assertTrue(ShadowToast.showedToast("购买口令错误"));
        assertEquals("GroupBuyAct", runner.top().getClass().getSimpleName());
        type("8888");
        assertEquals(WholesaleDetailActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().contains("内部腕表专场"));
    }

    @Test
    public void goodsGoIntoTheWholesaleCartThatTheServerKeeps() {
        list(1);
        tapFirst();
        assertEquals(WholesaleDetailActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().contains("货号：WG1-S"));
        tap(R.id.btnIncrease);
        assertEquals("1", cart("1").get("goodsNumberTotal").getAsString());
        assertEquals("1800.00", cart("1").get("costPrices").getAsString());
        assertTrue(runner.visibleTexts().contains("1800.00"));
        runner.clickId(R.id.layout_shop_bag);
        assertEquals(2, java.util.Collections.frequency(runner.visibleTexts(), "货号：WG1-S"));
        tap(R.id.btnDecrease);
        assertEquals("0", cart("1").get("goodsNumberTotal").getAsString());
        assertTrue(runner.visibleTexts().contains("请选择商品"));
    }

    /** Two totes in the wholesale cart of the first wholesale; its order confirmation, reached from its detail. */
    private void confirmation() {
        address();
        JsonObject line = new JsonObject();
        line.addProperty("wholesaleId", "1");
        line.addProperty("id", "WG1");
        line.addProperty("goodsShopNumber", "2");
        api("goodsShopCar/updateGoodsShopCarNumber", line);
        list(1);
        tapFirst();
        runner.clickId(R.id.layout_to_submit);
        runner.settle(3000);
    }

    @Test
    public void aPickUpPointChosenFromTheListIsHandedBackToTheOrderConfirmation() {
        confirmation();
        android.app.Activity confirm = runner.top();
        assertTrue(runner.visibleTexts().contains("上海自提点"));
        runner.clickId(R.id.layout_address);
        runner.settle(2000);
        assertEquals("AddressSelfListActivity", runner.top().getClass().getSimpleName());
        android.app.Activity list = runner.top();
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        runner.settle(500);
        org.robolectric.shadows.ShadowActivity done = org.robolectric.Shadows.shadowOf(list);
        assertTrue(list.isFinishing());
        org.robolectric.Shadows.shadowOf(confirm).receiveResult(org.robolectric.Shadows.shadowOf(confirm).getNextStartedActivityForResult().intent, done.getResultCode(), done.getResultIntent());
        runner.settle(2000);
        assertTrue(runner.visibleTexts().contains("北京自提点"));
    }

    @Test
    public void aSubmittedWholesaleOrderOpensTheCashier() {
        confirmation();
        assertEquals(WholesaleSubmitOrderActivity.class, runner.top().getClass());
        runner.clickId(R.id.layout_mark);
        android.app.Dialog remarks = dialogWith(R.id.et_remarks);
        ((EditText) remarks.findViewById(R.id.et_remarks)).setText("请尽快发货");
        remarks.findViewById(R.id.btn_list_confirm).performClick();
        runner.settle(500);
        runner.clickId(R.id.btn_submit_order);
        runner.settle(1500);
        runner.click("同意");
        runner.settle(3000);
        assertEquals(CashierActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().contains("去支付1080"));
        JsonObject order = api("uniBuyOrder/pageUniBuyOrder", new JsonObject()).getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(0, order.get("auditState").getAsInt());
        assertEquals("30", order.get("paymentProportion").getAsString());
        assertEquals("1080.00", order.get("depositRmbAmount").getAsString());
        assertEquals("请尽快发货", order.get("customerRemarks").getAsString());
        assertEquals("0", cart("1").get("goodsNumberTotal").getAsString());
    }

    private static String text(android.view.View view, int id) {
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void countdownsShowWholeDaysOrTwoDigitTimes() {
        long now = System.currentTimeMillis(), hour = 3_600_000L, day = 24 * hour;
        com.zennevel.android.widget.CountdownDateTimeView view = new com.zennevel.android.widget.CountdownDateTimeView(runner.top());
        view.setIsCommon(true).setTargetDateNotDown(now + 2 * day + 3 * hour + 30_000L);
        assertEquals("2天", text(view, R.id.tv_day));
        view.setTargetDateNotDown(now + 3 * hour + 4 * 60_000L + 30_000L);
        assertEquals(java.util.Arrays.asList("03", ":", "04", ":"), java.util.Arrays.asList(text(view, R.id.tv_date_1),
                text(view, R.id.tv_split_1), text(view, R.id.tv_date_2), text(view, R.id.tv_split_2)));
        view.setIsCommon(false).setTargetDateNotDown(now + 2 * day + 3 * hour + 4 * 60_000L + 30_000L);
        assertEquals(java.util.Arrays.asList("2", "天", "03", "时", "04", "分"), java.util.Arrays.asList(text(view, R.id.tv_date_1),
                text(view, R.id.tv_split_1), text(view, R.id.tv_date_2), text(view, R.id.tv_split_2), text(view, R.id.tv_date_3), text(view, R.id.tv_split_3)));
    }
}
