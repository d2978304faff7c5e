/*
 * Tests of the Mine tab for a guest session. Each test starts from the Mine tab, opened by the
 * @Before method, and reads the wallet balances or goes round the coupon screens.
 */
package com.zennevel.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.AppRunner;
import com.zennevel.android.R;

import java.util.Arrays;

/** From the Mine tab: the wallet's balances, my coupons by state and the coupon centre they lead to. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private AppRunner runner;

    @Before
    public void loggedIn() {
        // The server is started once, with no retry. ShopSession.server, by contrast, retries for
        // about two minutes while the port is busy.
        AppRunner.startServer();
        runner = AppRunner.launchAsGuest();
        runner.click("我的");
        runner.settle(2000);
    }

    @Test
    public void walletShowsEachBalanceUnderItsLabel() {
        runner.click("我的钱包");
        runner.settle(2500);
        // The wallet activity is checked by its simple class name.
        assertEquals("OfoWalletMainActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().containsAll(Arrays.asList(
                "国内账户余额(元)", "5,000", "国内充值", "国内明细", "境外账户余额(元)", "800", "境外充值", "境外明细", "申请额度")));
        // the guest holds no credit line: the credit card stays hidden
        assertFalse(runner.visibleTexts().contains("可用额度(元)"));
    }

    @Test
    public void aCouponClaimedInTheCentreShowsAmongTheUnusedOnes() {
        runner.click("我的优惠券");
        runner.settle(2500);
        assertTrue(runner.visibleTexts().containsAll(Arrays.asList("未使用", "已使用", "已过期")));
        runner.click("去领券中心");
        runner.settle(2500);
        assertEquals("CouponAllActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("满3000减200"));
        // the coupon's claim area
        ((RecyclerView) runner.top().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.btn_get).performClick();
        runner.settle(1500);
        // Going back twice, from the centre to my coupons and then to Mine, lets my coupons be
        // opened again with fresh data.
        runner.top().onBackPressed();
        runner.settle(500);
        runner.top().onBackPressed();
        runner.settle(500);
        runner.destroyFinished();
        runner.click("我的优惠券");
        runner.settle(2500);
        RecyclerView unused = runner.top().findViewById(R.id.recyclerView);
        // Exactly one unused coupon is expected, so the guest must start with no unused coupons;
        // the one claimed above is that row.
        assertEquals(1, unused.getAdapter().getItemCount());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("满3000减200"));
    }
}
