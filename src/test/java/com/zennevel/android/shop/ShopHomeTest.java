package com.zennevel.android.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import com.zennevel.android.AppRunner;

import app.analytics.UserManager;

/** The H5 home after login, its deep links, the promotion page and the coupon centre they open. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    @Test
    public void homeLoadsTheServersH5PageWithTheTokenAndItsLinksOpenNativeScreens() {
        AppRunner runner = ShopSession.loggedIn();
        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        // Home's H5 content is the first WebView found under the activity's decor view, and
        // ShadowWebView then exposes the URL it loaded and the extra headers sent with it.
        WebView web = ShopSession.views(runner.top().getWindow().getDecorView(), WebView.class).get(0);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(shadow.getLastLoadedUrl().contains("/h5/index.html"));
        String token = UserManager.getInstance().getToken();
        // The token must be non-empty, so the header comparison below proves the real token was
        // sent and not merely an empty value.
        assertFalse(token.isEmpty());
        assertEquals(token, shadow.getLastAdditionalHttpHeaders().get("GATEWAY-TOKEN"));

        // True means the client handled the link itself instead of letting the WebView navigate to
        // it; the native screen it starts is checked after ShopSession.run.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "luxuryShepi://goodsInfo?id=G1001"));
        ShopSession.run(runner, 2000);
        assertEquals("ProductDetailActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString().contains("经典手提包"));
    }

    @Test
    public void promotionLinkOpensTheFloorsGoods() {
        AppRunner runner = ShopSession.loggedIn();
        WebView web = ShopSession.views(runner.top().getWindow().getDecorView(), WebView.class).get(0);
        // The return value is not checked here, only the screen the link leads to; id=new and
        // floorType=1 pick the promotion floor.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "luxuryShepi://activityDetail?id=new&floorType=1");
        ShopSession.run(runner, 2000);
        assertEquals("HomeResultActivity", runner.top().getClass().getSimpleName());
        // The floor lists all five goods, newest first, until the user sorts them by price, cheapest first.
        assertEquals(5, ShopSession.rows(runner, com.zennevel.android.R.id.recyclerView));
        assertEquals("自动机械腕表", ShopSession.firstRow(runner));
        // The price tab needs another ShopSession.run before firstRow reads the re-sorted list.
        runner.click("价格");
        ShopSession.run(runner, 2000);
        assertEquals("长款钱包", ShopSession.firstRow(runner));
    }

    @Test
    public void couponCentreShowsValidityClaimsAndShopsWithTheCoupon() {
        AppRunner runner = ShopSession.loggedIn();
        WebView web = ShopSession.views(runner.top().getWindow().getDecorView(), WebView.class).get(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "luxuryShepi://couponCenter");
        ShopSession.run(runner, 2500);
        assertEquals("CouponAllActivity", runner.top().getClass().getSimpleName());
        // Each coupon shows the validity a claim made today gets.
        String today = new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date());
        // The expected range uses the same yyyy.MM.dd format on both ends: today, a dash, then
        // today plus 30 × 86,400,000 ms = 2,592,000,000 ms, that is, thirty days later.
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains(today + "-" + new java.text.SimpleDateFormat("yyyy.MM.dd").format(new java.util.Date(System.currentTimeMillis() + 30L * 86_400_000L))));
        android.widget.ImageView mark = runner.top().findViewById(com.zennevel.android.R.id.ic_coupon);
        // Drawables are compared by ConstantState, because each getDrawable call returns a new
        // object while drawables from the same resource share one constant state.
        assertEquals(runner.app.getDrawable(com.zennevel.android.R.drawable.ic_coupon_left).getConstantState(), mark.getDrawable().getConstantState());
        // The first coupon is claimed: its row now offers it for use, and a second tap shops with it.
        runner.clickId(com.zennevel.android.R.id.btn_get);
        ShopSession.run(runner, 2000);
        mark = runner.top().findViewById(com.zennevel.android.R.id.ic_coupon);
        assertEquals(runner.app.getDrawable(com.zennevel.android.R.drawable.ic_available_coupon_timer).getConstantState(), mark.getDrawable().getConstantState());
        // This is the same btn_get id as the claim; on a claimed coupon it leads to
        // SearchResultActivity listing five goods.
        runner.clickId(com.zennevel.android.R.id.btn_get);
        ShopSession.run(runner, 2000);
        assertEquals("SearchResultActivity", runner.top().getClass().getSimpleName());
        assertEquals(5, ShopSession.rows(runner, com.zennevel.android.R.id.recyclerView));
    }
}
