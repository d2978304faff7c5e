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

/** Jobs 17 and 23: the H5 home after login, its deep links, and the promotion page one opens. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    @Test
    public void homeLoadsTheServersH5PageWithTheTokenAndItsLinksOpenNativeScreens() {
        AppRunner runner = ShopSession.loggedIn();
        System.out.println("TOP " + runner.top() + " " + runner.visibleTexts());
        assertEquals("HomeActivity", runner.top().getClass().getSimpleName());
        WebView web = ShopSession.views(runner.top().getWindow().getDecorView(), WebView.class).get(0);
        ShadowWebView shadow = shadowOf(web);
        System.out.println("URL " + shadow.getLastLoadedUrl() + " " + shadow.getLastAdditionalHttpHeaders());
        assertTrue(shadow.getLastLoadedUrl().contains("/h5/index.html"));
        String token = UserManager.getInstance().getToken();
        assertFalse(token.isEmpty());
        assertEquals(token, shadow.getLastAdditionalHttpHeaders().get("GATEWAY-TOKEN"));

        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "luxuryShepi://goodsInfo?id=G1001"));
        ShopSession.run(runner, 2000);
        System.out.println("DETAIL " + runner.top() + " " + runner.visibleTexts());
        assertEquals("ProductDetailActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString().contains("经典手提包"));
    }

    @Test
    public void promotionLinkOpensTheFloorsGoods() {
        AppRunner runner = ShopSession.loggedIn();
        WebView web = ShopSession.views(runner.top().getWindow().getDecorView(), WebView.class).get(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "luxuryShepi://activityDetail?id=new&floorType=1");
        ShopSession.run(runner, 2000);
        System.out.println("PROMO " + runner.top() + " " + runner.visibleTexts());
        assertEquals("HomeResultActivity", runner.top().getClass().getSimpleName());
        // The floor lists all five goods, newest first; the first rows show.
        assertEquals(5, ShopSession.rows(runner, com.zennevel.android.R.id.recyclerView));
        assertTrue(runner.visibleTexts().contains("自动机械腕表"));
    }
}
