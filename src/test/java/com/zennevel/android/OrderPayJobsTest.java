package com.zennevel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennevel.android.bean.UserBean;
import com.zennevel.android.ui.activity.one.OfoSubmitOrderActivity;
import com.zennevel.android.ui.activity.wallet.CashierActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.analytics.UserManager;
import stub.server.State;
import stub.server.StubServer;

/** Jobs 32–35: order confirmation, cashier (wallet pay, WeChat and Alipay), result screen. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayJobsTest extends OrderJobs {

    /** Confirms an order as the user does: submit, accept the after-sales policy; returns the cashier. */
    Activity submit(AppRunner runner, String orderNo) {
        runner.start(new Intent(runner.app, OfoSubmitOrderActivity.class).putExtra("extra_id", orderNo).putExtra("extra_is_land", false));
        runner.settle(3000);
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("2899"));
        byId(runner, R.id.btn_submit_order).performClick();
        runner.settle(2000);
        View agree = byId(runner, R.id.btn_agree_agreed);
        if (agree != null && agree.isShown()) {
            byId(runner, R.id.agree_checkbox).performClick();
            agree.performClick();
            runner.settle(3000);
        }
        assertEquals(runner.visibleTexts().toString(), CashierActivity.class, runner.top().getClass());
        return runner.top();
    }

    void payWithWallet(AppRunner runner, String password) {
        byId(runner, R.id.button).performClick();
        runner.settle(1500);
        TextView code = (TextView) byId(runner, R.id.vc_verification_code);
        assertNotNull(runner.visibleTexts().toString(), code);
        code.setText(password);
        runner.settle(3000);
    }

    @Test
    public void submitOpensTheCashierWithTheServersPaymentInfo() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        address();
        String orderNo = buyNow();
        assertEquals(-1, order(orderNo).get("auditState").getAsInt());
        submit(runner, orderNo);
        assertEquals(0, order(orderNo).get("auditState").getAsInt());
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("去支付2899"));
        assertTrue(runner.visibleTexts().toString(), runner.visibleTexts().contains("余额支付：5000"));
    }

    @Test
    public void withoutAnAddressSubmitIsRefused() {
        AppRunner runner = loggedIn("13000000000", "A123456a");
        String orderNo = buyNow();
        runner.start(new Intent(runner.app, OfoSubmitOrderActivity.class).putExtra("extra_id", orderNo));
        runner.settle(3000);
        byId(runner, R.id.btn_submit_order).performClick();
        runner.settle(2000);
        assertEquals(OfoSubmitOrderActivity.class, runner.top().getClass());
        assertEquals(-1, order(orderNo).get("auditState").getAsInt());
    }
}
