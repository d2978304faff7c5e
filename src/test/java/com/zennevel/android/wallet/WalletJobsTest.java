package com.zennevel.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.AppRunner;
import com.zennevel.android.bean.enums.WalletTransactionStatusEnum;
import com.zennevel.android.ui.activity.one.WalletCostListActivity;
import com.zennevel.android.ui.activity.wallet.CouponUserActivity;

/** Jobs 50–56: wallet, spending history, coupons; run logged in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    private AppRunner runner;

    @Before
    public void loggedIn() {
        AppRunner.startServer();
        runner = AppRunner.launchAsGuest();
    }

    @Test
    public void walletLinkShowsTheBalancesFromTheServer() {
        runner.openLink("luxuryShepi://wallet");
        assertEquals("OfoWalletMainActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("5,000"));
        assertTrue(runner.visibleTexts().contains("800"));
    }

    @Test
    public void spendingHistoryOpensByAccountType() {
        WalletCostListActivity.open(runner.top(), "1");
        runner.settle(2500);
        assertEquals("WalletCostListActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("钱包"));
    }

    @Test
    public void couponCentreLinkListsTheServersCoupons() {
        runner.openLink("luxuryShepi://couponCenter");
        assertEquals("CouponAllActivity", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("满3000减200"));
    }

    @Test
    public void myCouponsShowByState() {
        CouponUserActivity.Companion.open(runner.top());
        runner.settle(2500);
        assertTrue(runner.visibleTexts().containsAll(java.util.Arrays.asList("可领取", "已领取", "已失效")));
    }

    @Test
    public void transactionStatusCodesMapToTheirKindsAndUnlistedOnesToNothing() {
        assertEquals(WalletTransactionStatusEnum.AWAIT, WalletTransactionStatusEnum.getValue(0));
        assertEquals(WalletTransactionStatusEnum.PAYMENT, WalletTransactionStatusEnum.getValue(20));
        assertEquals(WalletTransactionStatusEnum.CREDIT_FAIL, WalletTransactionStatusEnum.getValue(51));
        assertEquals(WalletTransactionStatusEnum.CREDIT_REPAYMENT_FAIL, WalletTransactionStatusEnum.getValue(82));
        assertNull(WalletTransactionStatusEnum.getValue(3));
        assertNull(WalletTransactionStatusEnum.getValue(80));
    }
}
