/*
 * Walks the about, messages and receiving-address screens reached from the 我的 tab, checking what
 * each shows and then what the server holds through AppRunner.ask. Each test starts a new server,
 * launches with launchAsGuest and opens 我的. back closes the top screen and destroys finished ones,
 * so top() then reaches the screen beneath. The message test relies on order: reading one message
 * leaves one unread, and marking all read leaves none.
 */
package com.zennevel.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;
import com.zennevel.android.AppRunner;
import com.zennevel.android.R;

/** From the Mine tab: about us, messages, receiving addresses; logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private AppRunner runner;

    @Before
    public void loggedIn() {
        AppRunner.startServer();
        runner = AppRunner.launchAsGuest();
        runner.click("我的");
        runner.settle(2000);
    }

    /**
     * Closes the top screen; destroying finished screens lets top() reach the one underneath.
     */
    private void back() {
        runner.top().onBackPressed();
        runner.settle(1000);
        runner.destroyFinished();
    }

    @Test
    public void aboutUsShowsTheVersion() {
        runner.click("关于我们");
        runner.settle(1000);
        assertTrue(runner.visibleTexts().contains("关于我们"));
        // The about screen shows the version string.
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("V3.0.3"));
    }

    @Test
    public void messagesOpenWhereTheyPointAndAllReadClearsTheUnreadCount() {
        // The iv_setting icon opens the message list, as the next assertion checks.
        runner.clickId(R.id.iv_setting);
        runner.settle(2500);
        assertEquals("MineMessageActivity", runner.top().getClass().getSimpleName());
        // The server returns two messages.
        assertEquals(2, ((RecyclerView) runner.top().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // a page message opens its own text
        runner.click("欢迎加入");
        runner.settle(2500);
        assertEquals("MineMessageDetailActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("欢迎加入"));
        back();
        // Reading one of the two leaves one unread on the server.
        assertEquals("1", unread());
        runner.click("全部已读");
        runner.settle(1500);
        assertEquals("0", unread());
        // a promotion message opens its promotion's goods
        runner.click("新品上架");
        runner.settle(2500);
        assertEquals("HomeResultActivity", runner.top().getClass().getSimpleName());
    }

    private static String unread() {
        // Reads the unread count as a string from the value the server answers.
        return AppRunner.ask("GET", "app-api/app/content/unreadCount", null).getAsString();
    }

    @Test
    public void anAddressAddedThroughBothPickersShowsInTheList() {
        runner.click("收货地址");
        runner.settle(2500);
        runner.click("新增地址"); // no address yet: the empty state offers it
        runner.settle(1500);
        // Kept so that, after saving, the test can check this screen was closed.
        Activity detail = runner.top();
        assertEquals("AddressDetailActivity", detail.getClass().getSimpleName());
        ((EditText) runner.top().findViewById(R.id.et_name)).setText("李四");
        // the phone's area code from its picker
        runner.clickId(R.id.mTvPhonePre);
        runner.settle(1500);
        // The chosen area code is saved as mobileArea 852.
        runner.click("中国香港（852）");
        runner.settle(500);
        ((EditText) runner.top().findViewById(R.id.et_phone)).setText("91234567");
        // province, city and district from the region picker
        runner.clickId(R.id.bar_area);
        runner.settle(1500);
        // Province, city and district are tapped in order, each one opening the next level of the
        // picker.
        runner.click("广东省");
        runner.settle(1000);
        runner.click("深圳市");
        runner.settle(1000);
        runner.click("南山区");
        runner.settle(1000);
        ((EditText) runner.top().findViewById(R.id.et_address_desc)).setText("科技园1号");
        runner.clickId(R.id.btn_add);
        runner.settle(2500);
        // Saving closes the detail screen and returns to the list, which then has exactly one row.
        assertTrue(detail.isFinishing());
        assertEquals("AddressManagerActivity", runner.top().getClass().getSimpleName());
        RecyclerView rows = runner.top().findViewById(R.id.rv_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("李四"));
        // The first entry of the server's list is the address just added.
        JsonObject saved = AppRunner.ask("POST", "app-api/app/address/list", "{}").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("852", saved.get("mobileArea").getAsString());
        assertEquals("广东省", saved.get("provinceName").getAsString());
        assertEquals("深圳市", saved.get("cityName").getAsString());
        assertEquals("南山区", saved.get("areaName").getAsString());
        // the row's edit opens the saved address, and deleting it there removes it on the server
        runner.click("编辑");
        runner.settle(1500);
        // The edit screen shows the area code with a plus sign and the region joined by spaces.
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(java.util.Arrays.asList("李四", "+852", "广东省 深圳市 南山区")));
        runner.click("删除");
        // Deleting asks first, and the confirm sends the removal.
        runner.screen().findViewById(R.id.tv_ui_confirm).performClick();
        runner.settle(2000);
        // After the confirm the server's list is empty.
        assertEquals(0, AppRunner.ask("POST", "app-api/app/address/list", "{}").getAsJsonObject().getAsJsonArray("list").size());
    }
}
