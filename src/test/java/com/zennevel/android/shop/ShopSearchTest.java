/*
 * Walks the search flows against the test server, starting from the logged-in Home. The flows are
 * typed suggestions and the history they leave, keyword search with price sorting and a brand
 * filter, photo search through the picture selector's result listener, and picks on the 分类 tab.
 * Each flow ends on SearchResultActivity, where ShopSession.rows counts the result list and
 * firstRow reads its first goods' name.
 */
package com.zennevel.android.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.AppRunner;
import com.zennevel.android.R;
import com.zennevel.android.ui.activity.one.SearchResultActivity;

/** Text search with suggestions and history, photo search, results the server sorts and filters, the Filter tab. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {

    @Test
    public void searchSuggestsFromTheServerAndClearsItsHistory() {
        AppRunner runner = ShopSession.loggedIn();
        runner.clickId(R.id.searchInput);
        ShopSession.run(runner, 1500);
        assertEquals("SearchActivity", runner.top().getClass().getSimpleName());
        // The hot tag 手提包 is listed before anything is typed.
        assertTrue(runner.visibleTexts().contains("手提包"));
        // Typing asks the server for completions, and the user taps one.
        ((EditText) runner.top().findViewById(R.id.et_search)).setText("钱");
        ShopSession.run(runner, 1500);
        runner.click("长款钱包");
        ShopSession.run(runner, 2000);
        assertEquals("SearchResultActivity", runner.top().getClass().getSimpleName());
        // The suggestion searches for that full name, so exactly one goods matches.
        assertEquals(1, ShopSession.rows(runner, R.id.recyclerView));
        assertEquals("长款钱包", ShopSession.firstRow(runner));
        // Back home and into the search again: the term stands in the history, which the user clears.
        runner.top().onBackPressed();
        runner.top().onBackPressed();
        runner.settle(300);
        runner.clickId(R.id.searchInput);
        ShopSession.run(runner, 1500);
        assertTrue(runner.visibleTexts().containsAll(java.util.Arrays.asList("历史搜索", "长款钱包")));
        // The bin icon only asks for confirmation; the history entry goes once 确定 is tapped.
        runner.clickId(R.id.iv_delete_bin);
        assertTrue(runner.visibleTexts().contains("确定清空搜索历史吗？"));
        runner.click("确定");
        assertFalse(runner.visibleTexts().contains("长款钱包"));
    }

    @Test
    public void resultsSortAndFilterOnTheServer() {
        AppRunner runner = ShopSession.loggedIn();
        runner.clickId(R.id.searchInput);
        ShopSession.run(runner, 1500);
        EditText box = runner.top().findViewById(R.id.et_search);
        box.setText("包");
        // IME_ACTION_SEARCH here acts as the keyboard's search key, submitting 包, which matches
        // two goods.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopSession.run(runner, 2000);
        assertEquals(2, ShopSession.rows(runner, R.id.recyclerView));
        // Price: the first tap sorts cheapest first, the second dearest first.
        runner.click("价格");
        ShopSession.run(runner, 2000);
        assertEquals("长款钱包", ShopSession.firstRow(runner));
        runner.click("价格");
        ShopSession.run(runner, 2000);
        assertEquals("经典手提包", ShopSession.firstRow(runner));
        runner.click("筛选");
        ShopSession.run(runner, 2000);
        assertEquals("FilterActivity", runner.top().getClass().getSimpleName());
        // Castello is chosen on FilterActivity, and 确定 returns to the results with that brand
        // applied.
        runner.click("Castello");
        runner.click("确定");
        ShopSession.run(runner, 2000);
        // Neither bag is of that brand.
        assertEquals("SearchResultActivity", runner.top().getClass().getSimpleName());
        assertEquals(0, ShopSession.rows(runner, R.id.recyclerView));
    }

    @Test
    public void photoFromTheHomeCameraIsUploadedAndTheServersClosestGoodsShow() throws Exception {
        AppRunner runner = ShopSession.loggedIn();
        // Camera and storage permissions are granted up front, so tapping the camera icon and 确定
        // goes on to the picker.
        org.robolectric.Shadows.shadowOf(runner.app).grantPermissions(app.link.Permissions.cameraStoragePermissions);
        runner.clickId(R.id.icon);
        runner.click("确定");
        ShopSession.run(runner, 1000);
        // Writes an 8×8 PNG of one colour to a temp file; i % 8 and i / 8 walk all 64 pixels row
        // by row.
        java.io.File photo = java.io.File.createTempFile("search", ".png");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, 0x2e4a7d);
        javax.imageio.ImageIO.write(img, "png", photo);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        // The picture selector's static result listener gets one LocalMedia whose path and real
        // path point at that file, as the picker reports a chosen image.
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(media));
        // The results screen comes only after the upload, so this polls up to 30 times, a 100 ms
        // sleep plus a 200 ms run each, until SearchResultActivity is on top.
        for (int i = 0; i < 30 && !(runner.top() instanceof SearchResultActivity); i++) {
            Thread.sleep(100);
            ShopSession.run(runner, 200);
        }
        ShopSession.run(runner, 2000);
        assertEquals("SearchResultActivity", runner.top().getClass().getSimpleName());
        assertEquals(5, ShopSession.rows(runner, R.id.recyclerView));
        // The blue picture ranks the blue wallet first.
        assertEquals("长款钱包", ShopSession.firstRow(runner));
    }

    @Test
    public void filterTabBrandAndSubCategoryLeadToTheirGoods() {
        AppRunner runner = ShopSession.loggedIn();
        // The 分类 tab holds the brand list and the category tree used below.
        runner.click("分类");
        ShopSession.run(runner, 2000);
        // The user taps the brand's row in the list of all brands.
        runner.click("Castello");
        runner.settle(500);
        // confirm_text applies the current picks and opens the results.
        runner.clickId(R.id.confirm_text);
        ShopSession.run(runner, 2000);
        assertEquals("SearchResultActivity", runner.top().getClass().getSimpleName());
        assertEquals(1, ShopSession.rows(runner, R.id.recyclerView));
        assertEquals("休闲运动鞋", ShopSession.firstRow(runner));
        // Back on the tab the user drops the brand and picks a sub-category of 手提包 instead.
        runner.top().onBackPressed();
        runner.settle(500);
        // A second tap on Castello clears the brand before 手提包 and then its sub-category 托特包 are
        // picked.
        runner.click("Castello");
        runner.click("手提包");
        runner.click("托特包");
        runner.clickId(R.id.confirm_text);
        ShopSession.run(runner, 2000);
        assertEquals(1, ShopSession.rows(runner, R.id.recyclerView));
        assertEquals("经典手提包", ShopSession.firstRow(runner));
    }

    /**
     * Delegates to JUnit's assertFalse, because only assertEquals and assertTrue are imported
     * statically here.
     */
    private static void assertFalse(boolean b) {
        org.junit.Assert.assertFalse(b);
    }
}
