package com.zennevel.android.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.zennevel.android.AppRunner;
import com.zennevel.android.R;

/** Job 31: the cart tab lists the server's cart, changes amounts, deletes, and settles into the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    /** Logged in, from Home by taps: one of the bag's first SKU put in the cart through the SKU sheet, then the cart tab. */
    private static AppRunner cart() {
        AppRunner runner = ShopSession.openGoods(ShopSession.loggedIn(), "手提包", "经典手提包");
        runner.click("立即订购");
        runner.settle(500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(((RecyclerView) sheet.findViewById(R.id.rv_coupon_list)).getChildAt(0).findViewById(R.id.btnIncrease));
        sheet.findViewById(R.id.btn_sku_add_cart).performClick();
        runner.settle(1500);
        // Back to Home (detail, results, search), then its cart tab.
        runner.top().onBackPressed();
        runner.top().onBackPressed();
        runner.top().onBackPressed();
        runner.settle(500);
        runner.click("购物车");
        ShopSession.run(runner, 2500);
        return runner;
    }

    private static void tap(View view) {
        try {
            Thread.sleep(220);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    /** A user's tap on a check box: pressed, then clicked. */
    private static void press(AppRunner runner, int id) {
        View box = runner.top().findViewById(id);
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        runner.settle(300);
    }

    private static String total() {
        return AppRunner.ask("POST", "app-api/app/shoppingCart/getSkuTotalNum", "{}").getAsString();
    }

    @Test
    public void cartListsTheServersLinesAndSettlesTheChosenOnes() {
        AppRunner runner = cart();
        assertTrue(runner.visibleTexts().contains("经典手提包"));
        assertFalse(runner.visibleTexts().toString().contains("失效商品"));
        press(runner, R.id.check_all);
        assertEquals("2899", ((android.widget.TextView) runner.top().findViewById(R.id.tv_price)).getText().toString());
        runner.click("结算");
        runner.settle(2500);
        assertEquals("OfoSubmitOrderActivity", runner.top().getClass().getSimpleName());
    }

    @Test
    public void amountChangesAndDeleteReachTheServer() {
        AppRunner runner = cart();
        tap(runner.top().findViewById(R.id.btnIncrease));
        runner.settle(1500);
        assertEquals("2", total());
        runner.click("编辑");
        press(runner, R.id.check_all);
        runner.click("删除");
        runner.settle(1500);
        assertEquals("0", total());
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().contains("经典手提包"));
    }
}
