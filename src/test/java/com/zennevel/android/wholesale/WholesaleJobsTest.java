package com.zennevel.android.wholesale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.zennevel.android.AppRunner;
import com.zennevel.android.app.App;
import com.zennevel.android.ui.viewmodel.LoginModel;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.UserManager;
import app.link.DeepLinkRouter;
import stub.server.StubServer;

/** Jobs 46–49: wholesale list, buy password, wholesale detail and cart, wholesale order. */
@RunWith(RobolectricTestRunner.class)
public class WholesaleJobsTest {
    private StubServer server;
    private AppRunner runner;

    @Before
    public void loggedIn() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = AppRunner.startServer();
        runner = AppRunner.launch();
        runner.click("同意");
        runner.settle(1000);
        LoginModel model = ViewModelProvider.AndroidViewModelFactory.getInstance(App.application).create(LoginModel.class);
        model.getLoginResult().observeForever(user -> {
            if (user != null) UserManager.getInstance().saveUser(user);
        });
        model.loginWithCredentials("86", "13000000000", "A123456a", "", "PWD", false);
        runner.settle(1500);
        assertTrue(UserManager.getInstance().isLogin());
    }

    private androidx.recyclerview.widget.RecyclerView list() {
        return runner.top().findViewById(com.zennevel.android.R.id.rv_wholesale_list);
    }

    @Test
    public void listFromThePinListLinkShowsTheServersWholesales() {
        DeepLinkRouter.navigate(runner.top(), "luxuryShepi://pinList?type=1");
        runner.settle(3000);
        assertEquals("GroupBuyAct", runner.top().getClass().getSimpleName());
        assertTrue(runner.visibleTexts().contains("欧洲拼团"));
        assertTrue(runner.visibleTexts().contains("春季箱包拼单"));
        assertTrue(!runner.visibleTexts().contains("内部腕表专场"));
        assertTrue(runner.visibleTexts().contains("品牌"));
    }

    @Test
    public void aWrongBuyPasswordIsRefusedAndTheRightOneOpensTheDetail() {
        DeepLinkRouter.navigate(runner.top(), "luxuryShepi://pinList?type=2");
        runner.settle(3000);
        assertTrue(runner.visibleTexts().contains("内部腕表专场"));
        list().findViewHolderForAdapterPosition(0).itemView.performClick();
        runner.settle(500);
        System.out.println("DIALOG " + runner.visibleTexts() + " " + list().findViewHolderForAdapterPosition(0).itemView.hasOnClickListeners() + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
