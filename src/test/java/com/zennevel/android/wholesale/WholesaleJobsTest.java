/*
 * Tests of the wholesale list, its filters, the password gate, the detail with its cart, and order
 * confirmation. Each test signs in first, then reaches the list through list(). list() reads the
 * home H5 page's HTML, finds its 拼单列表 link and passes that link to the app's WebViewClient, as a
 * tap would. The runner field is set only by list(), so tapRow, tap, type and text may only be
 * called after list() has run. Popups are found through the window manager by reflection and
 * dialogs through ShadowDialog. The cart contents are read back through the server API.
 */
package com.zennevel.android.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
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

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Wholesale list and its filters, buy password, wholesale detail and cart, wholesale order; from the home page's 拼单 link by taps. */
@RunWith(RobolectricTestRunner.class)
public class WholesaleJobsTest extends OrderJobs {
    private AppRunner runner;

    @Before
    public void loggedIn() {
        signIn("13000000000", "A123456a");
    }

    /** The first view of this type under the root. */
    private static <T extends View> T first(View view, Class<T> type) {
        // Searches depth-first, checking a view before its children. Returns the first match or
        // null, so a missing WebView shows up later as a failure in shadowOf.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the app and taps the home page's 拼单 link: the H5 page hands its link to the app as a tap on it would. */
    private void list() throws Exception {
        runner = AppRunner.launch();
        WebView web = first(runner.top().getWindow().getDecorView(), WebView.class);
        // Polls up to 50 times with 200 ms settles, about 10 s in all, until the WebView has been
        // asked to load a URL. If none arrives, new URL(null) throws MalformedURLException.
        for (int i = 0; i < 50 && shadowOf(web).getLastLoadedUrl() == null; i++) runner.settle(200);
        String page;
        // The page is fetched directly through java.net.URL because Robolectric's WebView does not
        // load or render content. The link can only be found in the raw HTML.
        try (InputStream in = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Captures the href of the anchor whose text is exactly 拼单列表. If the anchor is missing,
        // the assertion message prints the whole page.
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\">拼单列表</a>").matcher(page);
        assertTrue(page, link.find());
        // Calls the app's own WebViewClient with the link. The app then opens its native list,
        // GroupBuyAct, as checked below.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
        runner.settle(3000);
        assertEquals("GroupBuyAct", runner.top().getClass().getSimpleName());
    }

    /** The filter popup that shows (a window of its own over the list). */
    private static View popup() throws Exception {
        // Uses reflection on the hidden WindowManagerGlobal (getInstance, getViewRootNames,
        // getRootView) because a PopupWindow has its own root, outside the activity's decor view.
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        String[] names = (String[]) windows.getClass().getMethod("getViewRootNames").invoke(windows);
        // Walks the roots from last to first, so the newest window wins. It returns the first
        // shown root whose class name contains "Popup".
        for (int i = names.length - 1; i >= 0; i--) {
            View root = (View) windows.getClass().getMethod("getRootView", String.class).invoke(windows, names[i]);
            if (root.getClass().getName().contains("Popup") && root.isShown()) return root;
        }
        throw new AssertionError("no popup shows");
    }

    /** Taps the row or button of the showing popup that shows this text. */
    private void tapInPopup(String text) throws Exception {
        runner.clickIn(popup(), text);
        runner.settle(1500);
    }

    /** Scrolls the wholesale list to the row at this position and taps it. */
    private void tapRow(int position) {
        RecyclerView list = runner.top().findViewById(R.id.rv_wholesale_list);
        // Scrolling and then settling lays the row out. Without this,
        // findViewHolderForAdapterPosition gives null for an off-screen position.
        list.scrollToPosition(position);
        runner.settle(500);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        runner.settle(2500);
    }

    /** The showing dialog holding a view with this id. */
    private static android.app.Dialog dialogWith(int id) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        // Unlike a helper that returns null, this fails at once and names the missing id.
        throw new AssertionError("no dialog shows " + id);
    }

    /** Types into the showing password dialog and confirms. */
    private void type(String text) {
        // The password dialog is found by its et_input field.
        android.app.Dialog dialog = dialogWith(R.id.et_input);
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.tv_ui_confirm).performClick();
        runner.settle(1500);
    }

    private void tap(int id) {
        AppRunner.shown(runner.top().getWindow().getDecorView(), id).performClick();
        runner.settle(1500);
    }

    /**
     * The request body is {"wholesaleId": id}. The tests read goodsNumberTotal and costPrices from
     * the returned object.
     */
    private JsonObject cart(String wholesaleId) {
        JsonObject body = new JsonObject();
        body.addProperty("wholesaleId", wholesaleId);
        return api("goodsShopCar/wholesaleGoodsShopCarList", body).getAsJsonObject();
    }

    @Test
    public void listFiltersBySourceAndTheBuyPasswordOpensItsWholesale() throws Exception {
        list();
        assertTrue(runner.visibleTexts().containsAll(Arrays.asList("欧洲拼团", "春季箱包拼单", "仅剩", "6天", "批发价：¥20000/3000美元", "支持30%定金")));
        // The default source filter leaves out the other source's wholesale, 内部腕表专场.
        assertFalse(runner.visibleTexts().contains("内部腕表专场"));
        // the brands of the place's wholesales, with the popup's words
        runner.click("品牌");
        // The popup's texts come in drawing order: the header with its count, each brand with its
        // count, then the two buttons.
        assertEquals(Arrays.asList("品牌(2)", "Aurelia(1)", "Bellamy(1)", "重置", "确定"), AppRunner.texts(popup()));
        tapInPopup("确定");
        // every source: the other place's wholesale too
        runner.click("商品来源");
        // Tapping the 商品来源 row in the source popup and confirming widens the list to every source.
        // After that, row 1 is the protected wholesale.
        tapInPopup("商品来源");
        tapInPopup("确定");
        runner.settle(2000);
        tapRow(1);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("内部腕表专场", "请输入")));
        // A wrong password (1111) gives a toast and stays on the list. The right one (8888) opens
        // WholesaleDetailActivity.
        type("1111");
        assertEquals("购买口令错误", ShadowToast.getTextOfLatestToast());
        assertEquals("GroupBuyAct", runner.top().getClass().getSimpleName());
        type("8888");
        assertEquals(WholesaleDetailActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().contains("内部腕表专场"));
    }

    @Test
    public void detailListsMainAndPartGoodsPreviousBuyersAndTheCart() throws Exception {
        // another buyer's order on the wholesale
        signIn("13800000001", "Test1234");
        // Signing in as the other account and back again makes the detail show 1人在拼.
        wholesaleOrder(2);
        signIn("13000000000", "A123456a");
        list();
        tapRow(0);
        assertEquals(WholesaleDetailActivity.class, runner.top().getClass());
        // previous buyers; the main goods on the first tab, the part goods on the second
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList("1人在拼", "货号：WG1-S", "6", "天")));
        assertFalse(runner.visibleTexts().contains("货号：WG2-S"));
        TabLayout tabs = runner.top().findViewById(R.id.tab_layout);
        // Tab 1 holds the part goods, so WG2-S appears only after it is selected.
        tabs.getTabAt(1).view.performClick();
        runner.settle(2000);
        assertTrue(runner.visibleTexts().contains("货号：WG2-S"));
        tabs.getTabAt(0).view.performClick();
        runner.settle(1000);
        // One tap adds one tote, so the cart shows a count of 1 and a total of 1800.00. This is
        // the unit price that the deposit test builds on.
        tap(R.id.btnIncrease);
        assertEquals("1", cart("1").get("goodsNumberTotal").getAsString());
        assertEquals("1800.00", cart("1").get("costPrices").getAsString());
        assertTrue(runner.visibleTexts().contains("1800.00"));
        // the bag's rows
        runner.clickId(R.id.layout_shop_bag);
        RecyclerView bag = runner.top().findViewById(R.id.rv_detail_list);
        // getChildCount counts only laid-out rows, so this checks the one row the bag shows.
        assertEquals(1, bag.getChildCount());
        assertTrue(AppRunner.texts(bag).containsAll(Arrays.asList("Aurelia", "货号：WG1-S", "均码")));
        tap(R.id.btnDecrease);
        assertEquals("0", cart("1").get("goodsNumberTotal").getAsString());
        // Taking the only tote out empties the cart, and the bottom bar falls back to 请选择商品.
        assertTrue(runner.visibleTexts().contains("请选择商品"));
    }

    /** Two totes put in the cart on the first wholesale's detail; its order confirmation. */
    private void confirmation() throws Exception {
        address();
        list();
        tapRow(0);
        tap(R.id.btnIncrease);
        // Two taps give a quantity of 2, so the order totals 2 × 1800 = 3600.
        tap(R.id.btnIncrease);
        runner.clickId(R.id.layout_to_submit);
        runner.settle(3000);
        assertEquals(WholesaleSubmitOrderActivity.class, runner.top().getClass());
    }

    @Test
    public void aPickUpPointChosenFromTheListIsHandedBackToTheOrderConfirmation() throws Exception {
        confirmation();
        android.app.Activity confirm = runner.top();
        assertTrue(runner.visibleTexts().contains("上海自提点"));
        runner.clickId(R.id.layout_address);
        runner.settle(2000);
        assertEquals("AddressSelfListActivity", runner.top().getClass().getSimpleName());
        android.app.Activity list = runner.top();
        RecyclerView rows = list.findViewById(R.id.rv_address_list);
        // Row 1 is the second pick-up point. Choosing it finishes the list and hands 北京自提点 back to
        // the still-open confirmation.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        runner.settle(2000);
        assertTrue(list.isFinishing());
        assertTrue(runner.visibleTexts().contains("北京自提点"));
    }

    @Test
    public void theDepositShareAndAgentModeChosenOnScreenGoToTheOrderAndTheCashier() throws Exception {
        confirmation();
        // the goods, and the shares the server offers: 30% asked first
        RecyclerView goods = runner.top().findViewById(R.id.rv_list);
        assertTrue(AppRunner.texts(goods).containsAll(Arrays.asList("Aurelia", "数量：2")));
        RecyclerView shares = runner.top().findViewById(R.id.rv_list_percent);
        // Each share offered comes with a 无折扣 tag beside it.
        assertEquals(Arrays.asList("30%", "无折扣", "50%", "无折扣", "100%", "无折扣"), AppRunner.texts(shares));
        // With the 30% share: deposit 3600 × 0.3 = 1080, and the remainder 3600 − 1080 = 2520.
        // Choosing 50% gives 1800, which is also the amount the cashier asks for.
        assertEquals(Arrays.asList("定金", "1080", "尾款", "2520"), Arrays.asList(text(R.id.tag_bottom_deposit), text(R.id.tv_bottom_deposit),
                text(R.id.tag_bottom_last), text(R.id.tv_bottom_last)));
        runner.click("50%");
        runner.settle(1500);
        assertEquals(Arrays.asList("定金", "1800"), Arrays.asList(text(R.id.tag_bottom_deposit), text(R.id.tv_bottom_deposit)));
        // Turning the agent switch on is what the order records as purchaseAgentMode 1.
        runner.clickId(R.id.switchHelpBuy);
        runner.settle(1500);
        runner.clickId(R.id.layout_mark);
        android.app.Dialog remarks = dialogWith(R.id.et_remarks);
        ((EditText) remarks.findViewById(R.id.et_remarks)).setText("请尽快发货");
        remarks.findViewById(R.id.btn_list_confirm).performClick();
        runner.settle(500);
        runner.click("提交订单");
        runner.settle(1500);
        runner.click("同意");
        runner.settle(3000);
        assertEquals(CashierActivity.class, runner.top().getClass());
        assertTrue(runner.visibleTexts().contains("去支付1800"));
        // records[0] is read as the order just placed. Its state 0 and the fields below mirror the
        // choices made on screen.
        JsonObject order = api("uniBuyOrder/pageUniBuyOrder", new JsonObject()).getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(0, order.get("auditState").getAsInt());
        assertEquals("50", order.get("paymentProportion").getAsString());
        assertEquals(1, order.get("purchaseAgentMode").getAsInt());
        assertEquals("1800.00", order.get("depositRmbAmount").getAsString());
        assertEquals("请尽快发货", order.get("customerRemarks").getAsString());
        // Placing the order empties this wholesale's cart.
        assertEquals("0", cart("1").get("goodsNumberTotal").getAsString());
    }

    /**
     * Reads a TextView under the top activity. A missing id gives a NullPointerException, and a
     * view of another type gives a ClassCastException.
     */
    private String text(int id) {
        return ((TextView) runner.top().findViewById(id)).getText().toString();
    }
}
