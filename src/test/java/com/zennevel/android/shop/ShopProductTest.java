package com.zennevel.android.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.AppRunner;
import com.zennevel.android.ui.activity.one.ProductDetailActivity;

/** Jobs 27, 30 and 31: product detail, the SKU sheet and the cart. */
@RunWith(RobolectricTestRunner.class)
public class ShopProductTest {

    @Test
    public void detailShowsTheGoodsFromTheServer() {
        AppRunner runner = ShopSession.loggedIn();
        ProductDetailActivity.open(runner.top(), "G1001");
        ShopSession.run(runner, 2000);
        System.out.println("DETAIL " + runner.top() + " " + runner.visibleTexts());
        assertEquals("ProductDetailActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString().contains("经典手提包"));
    }

}
