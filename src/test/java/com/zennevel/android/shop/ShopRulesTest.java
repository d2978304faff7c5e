package com.zennevel.android.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.zennevel.android.R;
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.widget.AmountView;
import com.zennevel.android.widget.AmountViewDialogListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.link.DeepLinkRouter;

/** The rules the shop jobs rest on: deep-link parsing and routes, the quantity bounds, the search history. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    @Test
    public void deepLinksParseHostAndParameters() {
        // parseParams returns a map keyed by host, whose value maps each query name to its value;
        // a bare name such as flag, with no =, maps to the empty string.
        Map<String, Map<String, String>> p = DeepLinkRouter.parseParams("luxuryShepi://goodsInfo?id=G1001&flag");
        assertEquals("G1001", p.get("goodsInfo").get("id"));
        assertEquals("", p.get("goodsInfo").get("flag"));
        // The scheme is matched without regard to case; a host alone has no parameters.
        assertTrue(DeepLinkRouter.parseParams("LUXURYSHEPI://wallet").containsKey("wallet"));
        assertNull(DeepLinkRouter.parseParams("LUXURYSHEPI://wallet").get("wallet"));
        // A link with any other scheme gives an empty map and not null.
        assertTrue(DeepLinkRouter.parseParams("https://example.org/a?id=1").isEmpty());
        // With url= twice, the last segment gives the link.
        assertEquals("http://b.test/x", DeepLinkRouter.parseParams("luxuryShepi://webView?url=http://a.test/p?url=http://b.test/x").get("webView").get("url"));
        // A single target keeps its own query.
        assertEquals("http://a.test/p?x=1", DeepLinkRouter.parseParams("luxuryShepi://webView?url=http://a.test/p?x=1").get("webView").get("url"));
    }

    @Test
    public void serverTagsBuildTheirRoutes() {
        // For ACTIVE_PAGE the id is the last of the comma-separated floors (F1,F2 gives F2), and
        // the third argument becomes floorType.
        assertEquals("luxuryShepi://activityDetail?id=F2&floorType=3", DeepLinkRouter.INSTANCE.buildUrlWithFloor("ACTIVE_PAGE", "F1,F2", "3"));
        // A null floor type leaves floorType= empty instead of writing null.
        assertEquals("luxuryShepi://activityDetail?id=F1&floorType=", DeepLinkRouter.INSTANCE.buildUrlWithFloor("ACTIVE_PAGE", "F1", null));
        assertEquals("luxuryShepi://messageInfo?id=7", DeepLinkRouter.INSTANCE.buildUrl("CONFIG_PAGE", "7"));
        assertEquals("luxuryShepi://home?index=1", DeepLinkRouter.INSTANCE.buildUrl("RECOMMEND_HOME_PAGE", "1"));
        assertEquals("luxuryShepi://wholesale?id=W1", DeepLinkRouter.INSTANCE.buildUrl("ORDER_PAGE", "W1"));
        // An unknown tag builds only the bare scheme, with no host or parameters.
        assertEquals("luxuryShepi://", DeepLinkRouter.INSTANCE.buildUrl("OTHER", "1"));
    }

    @Test
    public void routesOpenTheirScreensWithTheirParameters() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The short class name can still carry a package prefix, so the regex strips everything up
        // to the last dot.
        assertEquals("ProductDetailActivity", routed(from, "luxuryShepi://goodsInfo?id=G1001").getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Intent promo = routed(from, "luxuryShepi://activityDetail?id=new&floorType=1");
        assertTrue(promo.getComponent().getClassName().endsWith("HomeResultActivity"));
        // The promotion intent's extras must carry the floor id new.
        assertTrue(promo.getExtras().toString().contains("new"));
        assertTrue(routed(from, "luxuryShepi://couponCenter").getComponent().getClassName().endsWith("CouponAllActivity"));
        assertTrue(routed(from, "luxuryShepi://order?id=O1").getComponent().getClassName().endsWith("OrderDetailActivity"));
        assertTrue(routed(from, "luxuryShepi://home?index=2").getComponent().getClassName().endsWith("HomeActivity"));
        // A route that needs parameters opens nothing without them, nor does an unknown host.
        assertNull(routed(from, "luxuryShepi://goodsInfo"));
        assertNull(routed(from, "luxuryShepi://nowhere?id=1"));
    }

    /**
     * Returns the intent a link started, whether it was started from the activity or from the
     * application context.
     */
    private static Intent routed(Activity from, String link) {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        while (shadowOf(from).getNextStartedActivity() != null) ;
        // Both queues were just emptied, so any intent read next came from this navigate call.
        DeepLinkRouter.navigate(from, link);
        Intent i = shadowOf(from).getNextStartedActivity();
        // The activity's queue is read first and then the application's; the result is null when
        // neither started anything.
        return i != null ? i : shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void amountStaysWithinMinimumAndStorage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AmountView amount = new AmountView(host);
        // Bounds: minimum 1, storage 3, start at 1. Four increments stop at 3 and four decrements
        // stop at 1.
        amount.setMinAmount(1);
        amount.setGoods_storage(3);
        amount.setAmount(1);
        for (int i = 0; i < 4; i++) tap(amount, R.id.btnIncrease);
        assertEquals(3, amount.getAmount());
        for (int i = 0; i < 4; i++) tap(amount, R.id.btnDecrease);
        assertEquals(1, amount.getAmount());

        AmountViewDialogListener typed = new AmountViewDialogListener(amount);
        // Typed values obey the same bounds: 9 becomes storage 3, and so does 99999999999, which
        // is past int range. 0 becomes the minimum 1, empty text leaves 1, and 2 is kept.
        typed.onConfirm(null, "9");
        assertEquals(3, amount.getAmount());
        typed.onConfirm(null, "99999999999");
        assertEquals(3, amount.getAmount());
        typed.onConfirm(null, "0");
        assertEquals(1, amount.getAmount());
        typed.onConfirm(null, "");
        assertEquals(1, amount.getAmount());
        typed.onConfirm(null, "2");
        assertEquals(2, amount.getAmount());
    }

    private static void tap(AmountView view, int id) throws InterruptedException {
        // Taps closer than 200 ms apart are dropped as repeats.
        Thread.sleep(220);
        view.findViewById(id).performClick();
    }

    @Test
    public void searchHistoryKeepsTermsOnceNewestLastAndClears() {
        // AppHelper keeps history between calls, so it is cleared first; an empty term then must
        // not be saved.
        AppHelper.clearSearchHistory();
        AppHelper.saveSearchTag("");
        assertTrue(AppHelper.getSearchHistory().isEmpty());
        AppHelper.saveSearchTag("包");
        AppHelper.saveSearchTag("表");
        // Saving 包 again moves it to the end instead of adding a second copy, so the list is [表,
        // 包].
        AppHelper.saveSearchTag("包");
        List<String> names = names();
        assertEquals(java.util.Arrays.asList("表", "包"), names);
        // Forty more terms make 42 saves in all; keeping 31 leaves t9 to t39, so 包 and 表 are both
        // gone and t39 is last.
        for (int i = 0; i < 40; i++) AppHelper.saveSearchTag("t" + i);
        names = names();
        // Past thirty terms the oldest goes as each new one comes.
        assertEquals(31, names.size());
        assertEquals("t39", names.get(names.size() - 1));
        assertTrue(!names.contains("表"));
        AppHelper.clearSearchHistory();
        assertEquals(Collections.emptyList(), names());
    }

    private static List<String> names() {
        List<String> out = new java.util.ArrayList<>();
        // Reads the tag names from the stored beans, in the order the history returns them.
        for (com.zennevel.android.bean.ofo.HotSearchTagBean b : AppHelper.getSearchHistory()) out.add(b.getTagName());
        return out;
    }
}
