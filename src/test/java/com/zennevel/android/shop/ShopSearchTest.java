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
import com.zennevel.android.app.AppHelper;
import com.zennevel.android.ui.activity.one.SearchActivity;
import com.zennevel.android.ui.activity.one.SearchResultActivity;

/** Jobs 20 and 22: text search with hot tags and history, and the results the server filters. */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {

    @Test
    public void searchShowsHotTagsAndOpensResultsKeepingTheTerm() {
        AppRunner runner = ShopSession.loggedIn();
        SearchActivity.open(runner.top());
        ShopSession.run(runner, 2000);
        System.out.println("SEARCH " + runner.top() + " " + runner.visibleTexts());
        assertEquals("SearchActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("手提包"));

        EditText box = runner.top().findViewById(R.id.et_search);
        box.setText("钱包");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopSession.run(runner, 2000);
        System.out.println("RESULT " + runner.top() + " " + runner.visibleTexts());
        assertEquals("SearchResultActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("长款钱包"));
        assertFalse(runner.visibleTexts().contains("经典手提包"));
        java.util.List<com.zennevel.android.bean.ofo.HotSearchTagBean> history = AppHelper.getSearchHistory();
        assertEquals("钱包", history.get(history.size() - 1).getTagName());
    }

    @Test
    public void resultsWithoutKeywordListTheServersGoods() {
        AppRunner runner = ShopSession.loggedIn();
        SearchResultActivity.open(runner.top(), 1, "", "");
        ShopSession.run(runner, 2000);
        System.out.println("ALL " + runner.top() + " " + runner.visibleTexts());
        assertEquals(5, ShopSession.rows(runner, R.id.recyclerView));
        assertTrue(runner.visibleTexts().contains("自动机械腕表"));
    }

    @Test
    public void photoFromTheHomeCameraIsUploadedAndTheServersClosestGoodsShow() throws Exception {
        AppRunner runner = ShopSession.loggedIn();
        org.robolectric.Shadows.shadowOf(runner.app).grantPermissions(app.link.Permissions.cameraStoragePermissions);
        runner.clickId(R.id.icon);
        runner.click("确定");
        ShopSession.run(runner, 1000);
        java.io.File photo = java.io.File.createTempFile("search", ".png");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, 0x2e4a7d);
        javax.imageio.ImageIO.write(img, "png", photo);
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(media));
        for (int i = 0; i < 30 && !(runner.top() instanceof SearchResultActivity); i++) {
            Thread.sleep(100);
            ShopSession.run(runner, 200);
        }
        ShopSession.run(runner, 2000);
        assertEquals("SearchResultActivity", runner.top().getClass().getSimpleName());
        assertEquals(5, ShopSession.rows(runner, R.id.recyclerView));
        // The blue picture ranks the blue wallet first.
        assertEquals("长款钱包", firstRow(runner));
    }

    @Test
    public void salesSortReordersTheServersGoods() {
        AppRunner runner = ShopSession.loggedIn();
        SearchResultActivity.open(runner.top(), 1, "", "");
        ShopSession.run(runner, 2000);
        assertEquals("自动机械腕表", firstRow(runner));
        ((android.view.View) runner.top().findViewById(R.id.filter_sort_third)).findViewById(R.id.sort_layout).performClick();
        ShopSession.run(runner, 2000);
        // Best sellers first: the wallet (300 sold) heads the five.
        assertEquals("长款钱包", firstRow(runner));
        assertEquals(5, ShopSession.rows(runner, R.id.recyclerView));
    }

    @Test
    public void filterTabBrandLeadsToThatBrandsGoods() throws Exception {
        // Earlier tests' screens in this JVM stay subscribed to the static bus and would toggle the brand again.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        AppRunner runner = ShopSession.loggedIn();
        ((com.zennevel.android.ui.activity.one.HomeActivity) runner.top()).setCurrentIndex(1);
        ShopSession.run(runner, 2000);
        // The user taps the brand's row in the list of all brands.
        androidx.recyclerview.widget.RecyclerView brands = runner.top().findViewById(R.id.mask_frame).findViewById(R.id.recyclerView);
        for (int i = 0; i < brands.getChildCount(); i++) {
            android.view.View row = brands.getChildAt(i);
            if (ShopSession.views(row, android.widget.TextView.class).stream().anyMatch(t -> t.getText().toString().equals("Castello"))) row.performClick();
        }
        runner.settle(500);
        runner.clickId(R.id.confirm_text);
        ShopSession.run(runner, 2000);
        assertEquals("SearchResultActivity", runner.top().getClass().getSimpleName());
        assertEquals(1, ShopSession.rows(runner, R.id.recyclerView));
        assertEquals("休闲运动鞋", firstRow(runner));
    }

    private static String firstRow(AppRunner runner) {
        androidx.recyclerview.widget.RecyclerView list = runner.top().findViewById(R.id.recyclerView);
        return ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }

    private static void assertFalse(boolean b) {
        org.junit.Assert.assertFalse(b);
    }
}
