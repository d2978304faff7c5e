/*
 * Exercises the 我的 tab's shopping features: counts, the quarter's purchase line, the manager's
 * phone, service chat, member rules, favourites, history and the apply code. Goods are opened by
 * handing a goodsInfo deep link to the home page WebView's client, as a tap on a link would.
 * favourite opens the goods, taps the collection icon and goes back, so every favourited item is
 * also in history. mine backs out to HomeActivity before switching tabs, so it works from any
 * depth.
 */
package com.zennevel.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.AppRunner;
import com.zennevel.android.R;
import com.zennevel.android.ui.activity.one.HomeActivity;

import stub.server.StubServer;

/** From the Mine tab: counts and the quarter's purchases, service chat, the manager's phone, member rules, favourites. */
@RunWith(RobolectricTestRunner.class)
public class MineShopJobsTest {

    private StubServer server;
    private AppRunner runner;

    @Before
    public void loggedIn() {
        server = AppRunner.startServer();
        runner = AppRunner.launchAsGuest();
    }

    /** Back to the home screen, then its 我的 tab. */
    private void mine() {
        // Goes back one screen at a time; Home must be somewhere beneath, or the loop would not
        // stop.
        while (!(runner.top() instanceof HomeActivity)) {
            runner.top().onBackPressed();
            runner.settle(300);
        }
        runner.click("我的");
        runner.settle(2000);
    }

    /** Taps the goods' link on the home page (the H5 page's links are the app's deep links). */
    private void goods(String goodsNo) {
        WebView web = find(runner.top().getWindow().getDecorView());
        // Calls the client's URL override directly, so the app's link handling runs without
        // loading any page.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "luxuryShepi://goodsInfo?id=" + goodsNo);
        runner.settle(2500);
    }

    private static WebView find(android.view.View view) {
        // Depth-first search of the view tree; the first WebView found wins, and null means there
        // is none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView web = find(((android.view.ViewGroup) view).getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }

    private String text(int id) {
        // Reads a text view on the top screen.
        return ((TextView) runner.top().findViewById(id)).getText().toString();
    }

    private void favourite(String goodsNo) {
        goods(goodsNo);
        // The collection icon on the goods screen; the back press after it returns to the page the
        // link came from.
        runner.clickId(R.id.ivCollection);
        runner.settle(1500);
        runner.top().onBackPressed();
        runner.settle(500);
    }

    @Test
    public void countsFollowTheServersFavouritesAndHistory() {
        favourite("G1001");
        favourite("G1002");
        mine();
        // Two favourites and two goods opened give 2 in each count, since opening the goods screen
        // also adds it to history.
        assertEquals("2", text(R.id.tv_number_collection));
        assertEquals("2", text(R.id.tv_number_history));
        // No payment yet, so the quarter's total is 0.
        assertTrue(runner.visibleTexts().contains("本季度已采购0元"));
    }

    @Test
    public void theQuarterLineShowsWhatAWalletPaymentAdded() {
        // buy one 经典手提包 for pick-up and pay it from the wallet
        goods("G1001");
        runner.click("立即订购");
        RecyclerView skus = runner.screen().findViewById(R.id.rv_coupon_list);
        // 250 ms pass before the first row's increase button is tapped.
        android.os.SystemClock.sleep(250);
        skus.getChildAt(0).findViewById(R.id.btnIncrease).performClick();
        runner.screen().findViewById(R.id.btn_sku_buy_now).performClick();
        runner.settle(3000);
        // Submitting the order first shows an agreement that must be ticked and accepted.
        runner.clickId(R.id.btn_submit_order);
        runner.screen().findViewById(R.id.agree_checkbox).performClick();
        runner.screen().findViewById(R.id.btn_agree_agreed).performClick();
        runner.settle(3000);
        ((RecyclerView) runner.top().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        runner.clickId(R.id.button);
        ((TextView) runner.screen().findViewById(R.id.vc_verification_code)).setText("123456");
        runner.settle(3000);
        runner.click("完成");
        mine();
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("本季度已采购2899元"));
        assertTrue(runner.visibleTexts().contains("再采购47101元可享3%返利"));
        // The progress bar's value equals the yuan total in the quarter line, 2899.
        assertEquals(2899, ((android.widget.ProgressBar) runner.top().findViewById(R.id.pb_bar)).getProgress());
    }

    @Test
    public void callingTheManagerAsksFirstThenDials() {
        mine();
        runner.click("客服电话");
        // The call is confirmed first; the confirm starts ACTION_DIAL, which opens the dialer with
        // the number instead of calling it.
        assertTrue(runner.visibleTexts().contains("确定联系客户经理吗？"));
        runner.screen().findViewById(R.id.tv_ui_confirm).performClick();
        Intent dial = shadowOf(runner.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void serviceChatOpensAfterThePermissionPrompt() {
        mine();
        runner.click("联系客服");
        // The permission explanation shows first, and confirming it opens the chat.
        assertTrue(runner.visibleTexts().contains("为了上传图片，需要使用相机和存储权限"));
        runner.click("确定");
        runner.settle(1000);
        assertEquals("ServiceChatActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString().contains("SAMPLEMART 客服"));
    }

    @Test
    public void memberRulesOpenTheServersPage() {
        mine();
        runner.click("会员规则");
        runner.settle(1500);
        assertEquals("WebViewActivity", runner.top().getClass().getSimpleName());
        WebView web = runner.top().findViewById(R.id.webView);
        // The member rules screen loads the server's agreement page, matched by the end of its
        // path.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/h5/agreement/member_rules"));
    }

    @Test
    public void favouritesListDeletesAndClearsOnTheServer() {
        favourite("G1001");
        favourite("G1002");
        mine();
        runner.click("我的收藏");
        runner.settle(2500);
        assertEquals("MyCollectionActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("经典手提包"));
        assertTrue(runner.visibleTexts().contains("长款钱包"));

        // Manage: tick the first row and delete it; the server keeps the other.
        runner.click("管理");
        // Ticks the first row's checkbox in manage mode.
        android.view.View box = ((androidx.recyclerview.widget.RecyclerView) runner.top().findViewById(R.id.recyclerView))
                .getChildAt(0).findViewById(R.id.checkBox);
        box.setPressed(true);
        box.performClick();
        runner.click("删除");
        runner.settle(1500);
        // One favourite is left on the server, and 长款钱包 (G1002, favourited last) is gone, so the
        // first row was the newest favourite.
        assertEquals("1", favourites());
        assertFalse(runner.visibleTexts().contains("长款钱包"));

        // Clear all asks first.
        runner.click("清空");
        // Clearing asks first, and the confirm removes the rest on the server.
        assertTrue(runner.visibleTexts().contains("确定清空吗？"));
        runner.screen().findViewById(R.id.tv_ui_confirm).performClick();
        runner.settle(2000);
        assertEquals("0", favourites());
        assertFalse(runner.visibleTexts().contains("经典手提包"));
    }

    @Test
    public void historyRowOpensItsProduct() {
        // Favouriting opens the goods, which also puts it in history.
        favourite("G1003");
        mine();
        runner.click("浏览记录");
        runner.settle(2500);
        assertTrue(runner.visibleTexts().contains("羊毛大衣"));
        // A tap on the row opens its goods.
        ((androidx.recyclerview.widget.RecyclerView) runner.top().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        runner.settle(2500);
        assertEquals("ProductDetailActivity", runner.top().getClass().getSimpleName());
    }

    @Test
    public void applyCodeOpensTheLinkTheServerAnswers() {
        mine();
        runner.clickId(R.id.ll_setting_action_6);
        android.widget.EditText code = runner.screen().findViewById(R.id.et_input);
        code.setText("1234");
        runner.screen().findViewById(R.id.tv_ui_confirm).performClick();
        runner.settle(1500);
        // A wrong code leaves the dialog open for another try.
        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        // The same field is reused, which works only while the first dialog is still there.
        code.setText("8888");
        android.os.SystemClock.sleep(1000);
        // The confirm button is found through the field's root view, in the same dialog.
        code.getRootView().findViewById(R.id.tv_ui_confirm).performClick();
        runner.settle(2500);
        assertEquals("WholesaleDetailActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString().contains("内部腕表专场"));
    }

    private static String favourites() {
        // Reads the favourites count from the server as a string.
        return AppRunner.ask("GET", "app-api/app/userCollectGoods/selectCountNum", null).getAsJsonObject().get("collectGoodsCountNum").getAsString();
    }
}
