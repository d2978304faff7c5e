package com.zennevel.android;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zennevel.android.bean.UserBean;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.analytics.UserManager;
import stub.server.State;
import stub.server.StubServer;

/** What the order jobs' tests share: a logged-in user, orders and wallet as the server keeps them. */
public abstract class OrderJobs {

    protected StubServer server;
    String token;

    @Before
    public void server() throws Exception {
        server = AppRunner.startServer();
        // the server's clocks as a fresh server has them (tests in one run share these)
        delay("stub.server.OrderApi", "shipDelay", Long.getLong("stub.server.delay", 60_000));
        delay("stub.server.WalletApi", "reviewDelay", Long.getLong("stub.server.delay", 60_000));
        delay("stub.server.OrderApi", "payTime", 30 * 60_000);
        AppRunner.freshStatics();
    }

    static void delay(String type, String name, long millis) throws Exception {
        java.lang.reflect.Field delay = Class.forName(type).getDeclaredField(name);
        delay.setAccessible(true);
        delay.setLong(null, millis);
    }

    /** Logs in through the server's login and keeps the user as the app's login does; agrees to the privacy terms. */
    protected AppRunner loggedIn(String mobile, String password) {
        signIn(mobile, password);
        return AppRunner.launch();
    }

    /** The same login, with the app not started. */
    protected void signIn(String mobile, String password) {
        JsonObject login = new JsonObject();
        login.addProperty("loginType", "PWD");
        login.addProperty("userName", mobile);
        login.addProperty("password", State.saltedHash(password));
        JsonObject user = api("outer/login", login).getAsJsonObject();
        token = user.get("token").getAsString();
        UserManager.getInstance().agreePrivacy();
        UserManager.getInstance().saveUser(new Gson().fromJson(user, UserBean.class));
    }

    /** Calls the server as the app does; returns the reply's data. */
    protected JsonElement api(String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.root() + "app-api/app/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) c.setRequestProperty("GATEWAY-TOKEN", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (!"0".equals(reply.get("code").getAsString())) throw new AssertionError(path + ": " + reply);
                return reply.get("content");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A bought-now order (one S100101 at 2899.00) that the server prepared; its number. */
    String buyNow() {
        JsonObject line = new JsonObject();
        line.addProperty("supplySkuNo", "S100101");
        line.addProperty("goodsNum", 1);
        JsonArray goods = new JsonArray();
        goods.add(line);
        JsonObject body = new JsonObject();
        body.add("goodsList", goods);
        body.addProperty("isShopCarCreate", "0");
        return api("subYOrder/placeAPPOrder", body).getAsJsonObject().get("orderNo").getAsString();
    }

    /** A saved default receiving address, as the address manager saves it. */
    protected void address() {
        JsonObject ad = new JsonObject();
        ad.addProperty("name", "张三");
        ad.addProperty("mobile", "13000000000");
        ad.addProperty("provinceName", "上海市");
        ad.addProperty("cityName", "上海市");
        ad.addProperty("areaName", "黄浦区");
        ad.addProperty("address", "南京东路1号");
        ad.addProperty("isDefault", 1);
        api("address", ad);
    }

    JsonObject order(String orderNo) {
        JsonObject body = new JsonObject();
        body.addProperty("orderNo", orderNo);
        return api("uniBuyOrder/uniBuyOrderByOrderNo", body).getAsJsonObject();
    }

    double balance() {
        return api("wallet/getInfo", new JsonObject()).getAsJsonObject().get("domesticAvailableBalance").getAsDouble();
    }

    protected static View byId(AppRunner runner, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(id) != null) return dialog.findViewById(id);
        return runner.top().findViewById(id);
    }

    /** Submits a bought-now order for home delivery to the saved address, as confirmation does; its number. */
    String unpaidOrder() {
        address();
        String orderNo = buyNow();
        JsonObject body = new JsonObject();
        body.addProperty("orderNo", orderNo);
        body.addProperty("shippingType", 1);
        body.addProperty("addressId", api("address/list", new JsonObject()).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
        api("subYOrder/intentionAppOrder", body);
        assertEquals(0, order(orderNo).get("auditState").getAsInt());
        return orderNo;
    }

    /** Pays an order from the wallet, as the cashier does. */
    void payFromWallet(String orderNo) {
        JsonObject body = new JsonObject();
        body.addProperty("orderNo", orderNo);
        body.addProperty("paymentMethod", 1);
        body.addProperty("password", State.saltedHash("123456"));
        api("uniBuyOrder/paymentAppUniBuyOrder", body);
    }

    /** Lets paid orders ship at once (the server's delay). */
    static void shipAtOnce() throws Exception {
        delay("stub.server.OrderApi", "shipDelay", 0);
    }

    /** The order as the server stores it (to move its clock). */
    @SuppressWarnings("unchecked")
    JsonObject stored(String orderNo) throws Exception {
        java.lang.reflect.Field state = StubServer.class.getDeclaredField("state");
        state.setAccessible(true);
        java.lang.reflect.Field orders = State.class.getDeclaredField("orders");
        orders.setAccessible(true);
        return ((java.util.Map<String, JsonObject>) orders.get(state.get(server))).get(orderNo);
    }

    /** A submitted wholesale order (two 托特包 of 春季箱包拼单, paid in full) for the given shipping type; its number. */
    protected String wholesaleOrder(int shippingType) {
        JsonObject line = new JsonObject();
        line.addProperty("wholesaleId", "1");
        line.addProperty("id", "WG1");
        line.addProperty("goodsShopNumber", 2);
        api("goodsShopCar/updateGoodsShopCarNumber", line);
        JsonObject place = new JsonObject();
        place.addProperty("operatingWholesaleId", "1");
        String orderNo = api("uniBuyOrder/placeUniBuyOrder", place).getAsJsonObject().get("orderNo").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("orderNo", orderNo);
        body.addProperty("shippingType", shippingType);
        body.addProperty("paymentProportion", "100");
        if (shippingType == 1) {
            address();
            body.addProperty("addressId", api("address/list", new JsonObject()).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
        }
        api("uniBuyOrder/intentionUniBuyOrder", body);
        return orderNo;
    }

    // The user's taps, from Home.

    /** From Home: the Filter tab's brand Aurelia, the goods, 立即订购, one of its first size, 立即购买: the order confirmation. */
    protected static void confirmation(AppRunner runner, String goods) {
        runner.click("分类");
        runner.settle(2500);
        runner.click("Aurelia");
        runner.clickId(R.id.confirm_text);
        runner.settle(2500);
        runner.click(goods);
        runner.settle(2500);
        runner.click("立即订购");
        runner.settle(1000);
        runner.clickId(R.id.btnIncrease);
        runner.click("立即购买");
        runner.settle(3000);
    }

    /** On an order confirmation: 快递到家, and a new address added and chosen through the address list. */
    protected static void homeDeliveryToANewAddress(AppRunner runner) {
        runner.click("快递到家");
        runner.settle(2000);
        runner.click("请选择地址");
        runner.settle(2500);
        runner.click("新增地址");
        runner.settle(1500);
        type(runner, R.id.et_name, "张三");
        type(runner, R.id.et_phone, "13912345678");
        runner.clickId(R.id.bar_area);
        runner.settle(1500);
        runner.click("上海市");
        runner.settle(1000);
        runner.click("黄浦区");
        runner.settle(1000);
        type(runner, R.id.et_address_desc, "南京东路1号");
        runner.clickId(R.id.btn_add);
        runner.settle(2500);
        runner.click("张三");
        runner.settle(2500);
    }

    /** At the cashier: the wallet row, the pay button and the pay password; then the result screen. */
    protected static void payAtCashier(AppRunner runner, String walletRow) {
        runner.click(walletRow);
        runner.clickId(R.id.button);
        runner.settle(1500);
        type(runner, R.id.vc_verification_code, "123456");
        runner.settle(3000);
    }

    /** Types into the shown field with the id (a showing dialog's first). */
    protected static void type(AppRunner runner, int id, String text) {
        ((android.widget.TextView) byId(runner, id)).setText(text);
        runner.settle(300);
    }

    /** The app started logged in: Mine › 全部订单 › 批发订单. */
    protected static AppRunner wholesaleOrders() {
        AppRunner runner = AppRunner.launch();
        runner.click("我的");
        runner.click("全部订单");
        runner.settle(2000);
        runner.click("批发订单");
        runner.settle(2000);
        return runner;
    }

    /** Presses back until Home shows. */
    protected static void backHome(AppRunner runner) {
        while (!(runner.top() instanceof com.zennevel.android.ui.activity.one.HomeActivity)) {
            runner.top().onBackPressed();
            runner.settle(1000);
        }
    }
}
