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

    private static void assertFalse(boolean b) {
        org.junit.Assert.assertFalse(b);
    }
}
