/*
 * Checks the product detail screen against the test server. detail() logs in and opens 经典手提包 from
 * Home, and each test then drives one feature: service chat, favourite, the SKU sheet, share, or
 * the template and image preview. Each test then checks both the UI and the resulting state.
 * Server state is read back through AppRunner.ask (favourite count, cart total), saved pictures
 * through a MediaStore query, and copied text through the clipboard. One test launches the app
 * with no login and follows a goods link, which must end on a login screen instead of the detail.
 * tap() spaces clicks 220 ms apart.
 */
package com.zennevel.android.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.zennevel.android.AppRunner;
import com.zennevel.android.R;
import com.zennevel.android.ui.activity.one.HomeActivity;
import com.zennevel.android.ui.activity.one.ProductDetailActivity;

/** Product detail, favourite, share, template, image preview, the SKU sheet. */
@RunWith(RobolectricTestRunner.class)
public class ShopProductTest {

    /** Logged in, from Home: search, the hot tag 手提包, the bag's row. */
    private static AppRunner detail() {
        return ShopSession.openGoods(ShopSession.loggedIn(), "手提包", "经典手提包");
    }

    /** The pictures the phone's media store holds. */
    private static int savedImages(AppRunner runner) {
        // The query has no projection, selection or sort, so the count covers every image row in
        // external storage; try-with-resources closes the cursor.
        try (android.database.Cursor c = runner.app.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    private static int favourites() {
        // Reads collectGoodsCountNum from the server's JSON reply, so the favourite checks see
        // what the server stored and not only what the icon shows.
        return AppRunner.ask("GET", "app-api/app/userCollectGoods/selectCountNum", null).getAsJsonObject().get("collectGoodsCountNum").getAsInt();
    }

    @Test
    public void detailShowsTheGoodsFromTheServer() {
        AppRunner runner = detail();
        assertEquals("ProductDetailActivity", runner.top().getClass().getSimpleName());
        // Name, model, the channel's price and SKU with its stock, parameters.
        assertTrue(runner.visibleTexts().containsAll(java.util.Arrays.asList("经典手提包", "AU-2024-01", "2899", "小号", "库存：20件", "立即订购", "型号")));
    }

    @Test
    public void serviceChatNamesTheGoodsOnlyWhenAskedFromThem() {
        AppRunner runner = detail();
        // Asked from a goods page, the confirmed chat must carry that goods' model, AU-2024-01.
        runner.clickId(R.id.tvService);
        runner.click("确定");
        runner.settle(1000);
        assertTrue(runner.visibleTexts().toString().contains("AU-2024-01"));
        // Backs out one screen at a time until Home is on top, so the second chat starts from the
        // 我的 tab with no goods in context.
        while (!(runner.top() instanceof HomeActivity)) {
            runner.top().onBackPressed();
            runner.settle(300);
        }
        runner.click("我的");
        runner.settle(2000);
        runner.click("联系客服");
        runner.click("确定");
        runner.settle(1000);
        assertEquals("ServiceChatActivity", runner.top().getClass().getSimpleName());
        // Opened from 我的 instead of a goods page, the chat must not show the model.
        assertFalse(runner.visibleTexts().toString().contains("AU-2024-01"));
    }

    @Test
    public void favouriteIsAddedAndRemovedOnTheServer() {
        AppRunner runner = detail();
        // The view reference is taken once, before clicking, so each drawable check reads the
        // image the click handler set on that same view.
        android.widget.ImageView icon = runner.top().findViewById(R.id.ivCollection);
        // The same view toggles: the first click adds the favourite (count 1), the second removes
        // it (count 0).
        runner.clickId(R.id.ivCollection);
        runner.settle(1500);
        assertEquals(1, favourites());
        // The icon shows the goods as a favourite.
        assertEquals(runner.app.getDrawable(R.drawable.btn_collection_pre).getConstantState(), icon.getDrawable().getConstantState());
        runner.clickId(R.id.ivCollection);
        runner.settle(1500);
        assertEquals(0, favourites());
        assertEquals(runner.app.getDrawable(R.drawable.btn_collection_nol).getConstantState(), icon.getDrawable().getConstantState());
    }

    @Test
    public void skuSheetAddsToTheServersCartAndBuyNowOpensTheConfirmation() {
        AppRunner runner = detail();
        runner.click("立即订购");
        runner.settle(500);
        // The SKU sheet is a dialog, so its views are found through the latest dialog's decor view
        // and not through the activity.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(runner.visibleTexts().contains("加入购物车"));
        // The SKU row's amount: two taps past zero.
        RecyclerView skus = sheet.findViewById(R.id.rv_coupon_list);
        // Each tap raises the first SKU row's amount by one from zero, so after two taps the
        // server total and the detail's mShopCarNum must both read 2.
        tap(skus.getChildAt(0).findViewById(R.id.btnIncrease));
        tap(skus.getChildAt(0).findViewById(R.id.btnIncrease));
        sheet.findViewById(R.id.btn_sku_add_cart).performClick();
        runner.settle(2000);
        assertEquals("2", AppRunner.ask("POST", "app-api/app/shoppingCart/getSkuTotalNum", "{}").getAsString());
        // mShopCarNum is read straight from the activity's field and holds the count as a string.
        assertEquals("2", ((ProductDetailActivity) runner.top()).mShopCarNum);

        // Buy-now on the same still-open sheet opens the order confirmation instead of the cart.
        sheet.findViewById(R.id.btn_sku_buy_now).performClick();
        runner.settle(2500);
        assertEquals("OfoSubmitOrderActivity", runner.top().getClass().getSimpleName());
    }

    private static void tap(View view) {
        try {
            // Taps closer than 200 ms apart are dropped as repeats.
            Thread.sleep(220);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }

    @Test
    public void aGoodsLinkFollowedWithoutLoginOpensTheLogin() {
        // Only the server is set up, not a login, so the app launches with no session.
        ShopSession.server();
        AppRunner runner = AppRunner.launch();
        runner.click("同意");
        runner.settle(1500);
        // Not logged in, the user follows a shared link to the goods: Splash takes it and asks for a login first.
        runner.openLink("luxuryShepi://goodsInfo?id=G1001");
        // The started-activity list is also the failure message; the link has to pass through
        // ActionActivity and SplashActivity and never start ProductDetailActivity.
        assertTrue(runner.startedNames().toString(), runner.startedNames().containsAll(java.util.Arrays.asList("ActionActivity", "SplashActivity")));
        assertFalse(runner.startedNames().contains("ProductDetailActivity"));
        // The top activity's simple name only has to contain Login, and it doubles as the failure
        // message.
        assertTrue(runner.top().getClass().getSimpleName(), runner.top().getClass().getSimpleName().contains("Login"));
    }

    @Test
    public void shareCopiesTheTextAndSavesTheImages() {
        AppRunner runner = detail();
        android.app.Activity product = runner.top();
        runner.clickId(R.id.btn_share);
        runner.settle(1500);
        assertEquals("ShareEditActivity", runner.top().getClass().getSimpleName());
        // The share text is the goods' name, a space, then the price 2899 followed by 会员商品.
        assertTrue(runner.visibleTexts().contains("经典手提包 2899会员商品"));
        runner.click("保存");
        // Saving asks for the storage permission first.
        assertTrue(runner.visibleTexts().contains("需要手机存储权限进行保存图片或者文件"));
        // The storage permissions are granted on the shadow application before 确定 is tapped, so
        // the save goes ahead without a system permission prompt.
        shadowOf(runner.app).grantPermissions(app.link.Permissions.storagePermissions);
        runner.click("确定");
        runner.settle(3000);
        ClipboardManager clip = (ClipboardManager) runner.app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the share text shown on the share screen.
        assertEquals("经典手提包 2899会员商品", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // The goods' picture (its two pages show the same one) is in the phone's pictures; the share screen closes
        // with its result, which the detail shows.
        assertEquals(1, savedImages(runner));
        // Compares Activity instances, so it is the very detail screen from before the share that
        // must be back on top, not just one of the same class.
        assertEquals(product, runner.top());
        assertTrue(runner.visibleTexts().contains("分享成功"));
    }

    @Test
    public void templateAndImagesOpenTheirViewersAndAPictureSaves() {
        AppRunner runner = detail();
        runner.clickId(R.id.barTemplate);
        runner.settle(1500);
        // The template screen is left with back so the banner test below starts again on the
        // detail.
        assertEquals("TemplateActivity", runner.top().getClass().getSimpleName());
        runner.top().onBackPressed();
        runner.settle(500);
        // A tap on the banner's page previews the goods' two images.
        ((com.zennevel.android.widget.BannerView) runner.top().findViewById(R.id.bannerView)).getViewPager().getChildAt(0).performClick();
        runner.settle(1500);
        assertEquals("ImagePreviewActivity", runner.top().getClass().getSimpleName());
        androidx.viewpager.widget.ViewPager pager = runner.top().findViewById(R.id.vp_image);
        // The preview adapter must hold both of the goods' images.
        assertEquals(2, pager.getAdapter().getCount());
        // A long press on the picture offers to save it.
        shadowOf(runner.app).grantPermissions(app.link.Permissions.storagePermissions);
        View photo = pager.getChildAt(0).findViewById(R.id.iv_image);
        // The DOWN and UP events share down time t, and the settle between them lets the
        // long-press timeout pass before the finger lifts, so the view sees a long press and not a
        // tap.
        long t = android.os.SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 50, 50, 0));
        runner.settle(1000);
        photo.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 50, 50, 0));
        runner.click("保存图片");
        runner.settle(1500);
        // ShadowToast records the text of the most recent toast, which confirms that the save
        // finished.
        assertEquals("图片已保存到相册", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, savedImages(runner));
    }
}
