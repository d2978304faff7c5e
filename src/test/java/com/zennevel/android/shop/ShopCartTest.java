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

/** The cart tab lists the server's cart, changes amounts, deletes, and settles into the order confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {

    /** Logged in, from Home by taps: one of the bag's first SKU and one wallet put in the cart through their SKU sheets, then the cart tab. */
    private static AppRunner cart() {
        AppRunner runner = ShopSession.loggedIn();
        addToCart(runner, "手提包", "经典手提包");
        addToCart(runner, "钱包", "长款钱包");
        runner.click("购物车");
        ShopSession.run(runner, 2500);
        return runner;
    }

    /** From Home: the goods' detail, 立即订购, one more of its first SKU, 加入购物车, then back to Home (detail, results, search). */
    private static void addToCart(AppRunner runner, String hotTag, String goodsName) {
        ShopSession.openGoods(runner, hotTag, goodsName);
        runner.click("立即订购");
        runner.settle(500);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(((RecyclerView) sheet.findViewById(R.id.rv_coupon_list)).getChildAt(0).findViewById(R.id.btnIncrease));
        sheet.findViewById(R.id.btn_sku_add_cart).performClick();
        runner.settle(1500);
        runner.top().onBackPressed();
        runner.top().onBackPressed();
        runner.top().onBackPressed();
        runner.settle(500);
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
    private static void press(AppRunner runner, View box) {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
        runner.settle(300);
    }

    /** The check box of the cart line that shows the goods' name. */
    private static View lineBox(AppRunner runner, String goodsName) {
        View row = AppRunner.find(runner.screen(), goodsName);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row.findViewById(R.id.item_checkbox);
    }

    /** The page's own total (each SKU row holds a tv_price too). */
    private static String shownTotal(AppRunner runner) {
        return ((android.widget.TextView) AppRunner.shown(runner.screen(), R.id.layout_price).findViewById(R.id.tv_price)).getText().toString();
    }

    private static String cartLines() {
        return AppRunner.ask("POST", "app-api/app/shoppingCart/pageList", "{\"pageNum\":1,\"pageSize\":20}").toString();
    }

    private static String total() {
        return AppRunner.ask("POST", "app-api/app/shoppingCart/getSkuTotalNum", "{}").getAsString();
    }

    @Test
    public void cartListsTheServersLinesAndSettlesTheChosenOnes() {
        AppRunner runner = cart();
        assertTrue(runner.visibleTexts().containsAll(java.util.Arrays.asList("经典手提包", "长款钱包")));
        assertFalse(runner.visibleTexts().toString().contains("失效商品"));
        press(runner, lineBox(runner, "经典手提包"));
        assertEquals("2899", shownTotal(runner));
        runner.click("结算");
        runner.settle(2500);
        assertEquals("OfoSubmitOrderActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("经典手提包"));
        assertFalse(runner.visibleTexts().contains("长款钱包"));
        // Home delivery shows its freight choice again after store pick-up hid it.
        runner.click("门店自提");
        runner.settle(1000);
        assertEquals(null, AppRunner.shown(runner.screen(), R.id.layout_pay_type));
        runner.click("快递到家");
        runner.settle(1000);
        assertTrue(AppRunner.shown(runner.screen(), R.id.layout_pay_type) != null);
    }

    @Test
    public void amountChangesAndDeleteReachTheServer() {
        AppRunner runner = cart();
        tap(AppRunner.shown(runner.screen(), R.id.btnIncrease));
        runner.settle(1500);
        assertEquals("3", total());
        runner.click("编辑");
        press(runner, lineBox(runner, "经典手提包"));
        runner.click("删除");
        runner.settle(1500);
        assertEquals("2", total());
        String lines = cartLines();
        assertTrue(lines, lines.contains("长款钱包") && !lines.contains("经典手提包"));
        assertFalse(runner.visibleTexts().toString(), runner.visibleTexts().contains("经典手提包"));
        // Mine's cart count follows the cart down to empty.
        runner.click("我的");
        runner.settle(1500);
        assertEquals("2", mineCartCount(runner));
        // the tab bar's 购物车 (the cart page's title shows the same word)
        runner.clickIn(AppRunner.shown(runner.screen(), R.id.tl_home_tab), "购物车");
        runner.settle(1500);
        press(runner, lineBox(runner, "长款钱包"));
        runner.click("删除");
        runner.settle(1500);
        assertEquals("0", total());
        runner.click("我的");
        runner.settle(1000);
        assertEquals("0", mineCartCount(runner));
    }

    private static String mineCartCount(AppRunner runner) {
        return ((android.widget.TextView) AppRunner.shown(runner.screen(), R.id.tv_shopping_car)).getText().toString();
    }
}
