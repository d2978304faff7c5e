// Stand-in for the app's backend server: wallet balances (domestic, outside, credit), their
// history, pay passwords, order payment at the cashier, recharge vouchers and credit applications.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.money;
import static stub.server.StubServer.num;
import static stub.server.StubServer.o;
import static stub.server.StubServer.str;

class WalletApi {
    static final String P = "app-api/app/";
    /** How long a recharge voucher waits for its review (approved when it has waited this long). */
    static long reviewDelay = Long.getLong("stub.server.delay", 60_000);

    static void register(StubServer s) {
        State st = s.state;
        s.on(P + "wallet/getInfo", r -> wallet(st, r.user()));
        s.on(P + "uniBuyOrder/uniBuyOrderPaymentInfo", r -> {
            State.Account a = r.user();
            JsonObject order = OrderApi.own(st, a, r.s("orderNo", ""));
            OrderApi.tick(st, order);
            int state = order.get("auditState").getAsInt();
            if (state != 0 && state != 2) throw fail(state == 9 ? "订单已取消" : "订单无需支付");
            double due = due(order);
            JsonObject w = wallet(st, a);
            w.addProperty("paymentAmount", money(due));
            w.addProperty("unPaidAmount", money(due));
            w.addProperty("paidAmount", str(order, "paid"));
            w.addProperty("sellDiscountAmount", str(order, "sellDiscountAmount"));
            w.addProperty("regionType", str(order, "regionType"));
            w.addProperty("paymentTimeOut", str(order, "paymentTimeOut"));
            w.addProperty("orderCreateTime", str(order, "orderCreateTime"));
            w.addProperty("paymentStatus", num(order, "paid") > 0 ? "1" : "0");
            w.addProperty("paymentModeType", str(order, "paymentMode"));
            w.addProperty("bcState", order.get("bcState").getAsInt());
            w.addProperty("manyPayState", 1);
            w.addProperty("availableAmount", money(due));
            JsonArray methods = new JsonArray();
            methods.add(o("name", "余额支付", "paymentMethod", 1, "methodType", "1", "paymentFunction", "1", "icon", st.url("/img/wallet.png")));
            if (a.creditState == 1)
                methods.add(o("name", "批发商额度", "paymentMethod", 4, "methodType", "4", "paymentFunction", "1", "icon", st.url("/img/credit.png")));
            methods.add(o("name", "微信支付", "paymentMethod", 2, "methodType", "2", "paymentFunction", "1", "icon", st.url("/img/wechat.png"),
                    "thirdCurrency", "CNY", "redirectUrl", ""));
            methods.add(o("name", "支付宝", "paymentMethod", 3, "methodType", "3", "paymentFunction", "1", "icon", st.url("/img/alipay.png"),
                    "thirdCurrency", "CNY", "redirectUrl", ""));
            w.add("allowsUsePaymentList", methods);
            return w;
        });
        s.on(P + "uniBuyOrder/paymentAppUniBuyOrder", r -> {
            State.Account a = r.user();
            JsonObject order = OrderApi.own(st, a, r.s("orderNo", ""));
            OrderApi.tick(st, order);
            int state = order.get("auditState").getAsInt();
            if (state != 0 && state != 2) throw fail(state == 9 ? "订单已取消" : "订单无需支付");
            double due = due(order);
            int method = r.i("paymentMethod", 1);
            JsonObject pay = o("paymentOrderId", st.next("PO"), "paymentOrderDetailId", st.next("PD"), "orderNo", str(order, "orderNo"),
                    "paymentMethodType", String.valueOf(method), "createTime", String.valueOf(System.currentTimeMillis()), "paymentAmount", money(due),
                    "paidAmount", "0.00", "unPaidAmount", money(due), "paymentStatus", 0, "paymentStatusString", "待支付");
            st.payments.put(str(pay, "paymentOrderDetailId"), pay);
            JsonObject res = o("paymentOrderId", str(pay, "paymentOrderId"), "paymentOrderDetailId", str(pay, "paymentOrderDetailId"),
                    "amount", money(due), "createTime", str(pay, "createTime"), "accountType", String.valueOf(method));
            if (method == 1 || method == 4) {
                if (a.payPassword == null) throw fail("请先设置支付密码");
                if (!a.payPassword.equalsIgnoreCase(r.s("password", ""))) throw fail("支付密码错误");
                boolean outside = "2".equals(str(order, "regionType"));
                double balance = method == 4 ? a.credit : outside ? a.outside : a.domestic;
                double amount = Math.min(due, balance);
                if (amount <= 0 || (method == 4 && amount < due)) throw fail("余额不足");
                if (method == 4) a.credit -= amount;
                else if (outside) a.outside -= amount;
                else a.domestic -= amount;
                st.record(a, 2, "订单支付", -amount, method == 4 ? "CREDIT" : outside ? "OUTSIDE" : "DOMESTIC", str(order, "orderNo"));
                paid(order, amount);
                pay.addProperty("paidAmount", money(amount));
                pay.addProperty("unPaidAmount", money(due - amount));
                pay.addProperty("paymentStatus", amount >= due ? 1 : 2);
                pay.addProperty("paymentStatusString", amount >= due ? "支付成功" : "部分支付");
                res.addProperty("paymentAmount", money(amount));
                res.addProperty("errorCode", amount >= due ? "1004" : "0");
                res.addProperty("errorMsg", amount >= due ? "支付成功" : "余额不足，请支付剩余金额");
                res.addProperty("thirdPartyPaymentAmount", money(due - amount));
            } else {
                // Third-party payment (WeChat, Alipay): billing stand-ins never pay, so it stays unpaid.
                res.addProperty("paymentAmount", money(due));
                res.addProperty("thirdPartyPaymentAmount", money(due));
                res.addProperty("errorCode", "0");
                res.addProperty("payUrl", method == 2
                        ? StubServer.GSON.toJson(o("appid", "wx-stub", "partnerid", "stub", "prepayid", str(pay, "paymentOrderDetailId"),
                        "noncestr", str(pay, "paymentOrderId"), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", "stub"))
                        : "out_trade_no=" + str(pay, "paymentOrderDetailId") + "&total_amount=" + money(due));
            }
            return res;
        });
        s.on(P + "uniBuyOrder/queryPaymentDetailById", r -> {
            JsonObject pay = st.payments.get(r.s("paymentOrderDetailId", ""));
            if (pay == null) throw fail("支付记录不存在");
            return pay;
        });
        s.on(P + "wallet/getConsumptionHistoryList", r -> {
            State.Account a = r.user();
            review(st, a);
            String type = r.s("walletType", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : a.history) if (type.isEmpty() || type.equals(str(h, "walletType"))) out.add(h);
            return StubServer.page(r, out);
        });
        s.on(P + "wallet/getConsumptionDetail", r -> {
            State.Account a = r.user();
            review(st, a);
            JsonObject h = GoodsApi.find(a.history, "sysSerialNo", r.s("sysSerialNo", ""));
            if (h == null) throw fail("记录不存在");
            return h;
        });
        s.on(P + "wallet/payPassword", r -> {
            State.Account a = r.user();
            String mobile = r.s("mobile", a.mobile);
            if (!mobile.equals(a.mobile)) throw fail("手机号与账号不一致");
            AccountApi.checkSms(st, mobile, r.s("mobileCaptcha"));
            String pw = r.s("payPassword", "");
            if (pw.isEmpty()) throw fail("请输入支付密码");
            a.payPassword = pw;
            return new JsonObject();
        });
        s.on(P + "recharge/listRechargeType", r -> {
            JsonArray out = st.arr("rechargeTypes").deepCopy();
            for (JsonElement e : out) {
                JsonObject t = e.getAsJsonObject();
                t.addProperty("icon", st.url(str(t, "icon")));
                if (t.has("qrCode")) t.addProperty("qrCode", st.url(str(t, "qrCode")));
            }
            return out;
        });
        s.on(P + "recharge/submitRechargeVoucher", r -> {
            State.Account a = r.user();
            double amount = Double.parseDouble(r.s("amount", "0"));
            if (amount <= 0) throw fail("请输入充值金额");
            List<String> vouchers = r.list("voucherList");
            if (vouchers.isEmpty()) throw fail("请上传付款凭证");
            JsonObject h = st.record(a, 1, "充值", amount, "1".equals(r.s("walletType")) || "DOMESTIC".equals(r.s("walletType")) ? "DOMESTIC" : "OUTSIDE",
                    r.s("remark", ""));
            h.addProperty("transactionStatus", 0);
            h.addProperty("transactionStatusStr", "审核中");
            h.addProperty("auditStatus", 0);
            h.addProperty("payTypeValue", r.i("payType", 1));
            h.add("voucherList", StubServer.GSON.toJsonTree(vouchers));
            return new JsonObject();
        });
        s.on(P + "recharge/signingAmountApply", r -> {
            State.Account a = r.user();
            if (a.credentialsApplyStatus != 2) throw fail("请先完成资质认证");
            if (a.payPassword == null) throw fail("请先设置支付密码");
            double amount;
            try {
                amount = Double.parseDouble(r.s("applyAmount", "0"));
            } catch (NumberFormatException e) {
                throw fail("请输入申请额度");
            }
            if (amount <= 0 || amount > 100000) throw fail("申请额度需在0到100000之间");
            a.credit += amount - a.creditTotal;
            a.creditTotal = amount;
            a.creditState = 1;
            st.record(a, 5, "额度申请", amount, "CREDIT", r.s("userRemark", ""));
            return true;
        });
    }

    /** What an order still asks for: the deposit first in deposit mode, then the rest. */
    static double due(JsonObject order) {
        double total = num(order, "orderRmbAmount"), paid = num(order, "paid");
        if (order.get("paymentMode").getAsInt() == 1 && order.get("paymentState").getAsInt() == 0)
            return Math.max(0, num(order, "deposit") - paid);
        return Math.max(0, total - paid);
    }

    /** Records a payment on an order and moves it on when the due amount is covered. */
    static void paid(JsonObject order, double amount) {
        double before = due(order);
        order.addProperty("paid", money(num(order, "paid") + amount));
        if (amount + 0.001 < before) return;
        long now = System.currentTimeMillis();
        if (order.get("paymentMode").getAsInt() == 1 && order.get("paymentState").getAsInt() == 0) {
            order.addProperty("paymentState", 1);
            order.addProperty("auditState", 2);
            order.addProperty("paymentTimeOut", String.valueOf(now + 3 * 86_400_000L));
        } else {
            order.addProperty("paymentState", 2);
            order.addProperty("auditState", 3);
        }
        order.addProperty("paidTime", now);
    }

    /** Approves recharge vouchers that have waited their review time. */
    static void review(State st, State.Account a) {
        long now = System.currentTimeMillis();
        for (JsonObject h : a.history)
            if (h.get("transactionStatus").getAsInt() == 0 && h.get("createTime").getAsLong() + reviewDelay <= now) {
                double amount = num(h, "amount");
                if ("DOMESTIC".equals(str(h, "walletType"))) a.domestic += amount;
                else a.outside += amount;
                h.addProperty("transactionStatus", 1);
                h.addProperty("transactionStatusStr", "成功");
                h.addProperty("auditStatus", 1);
                h.addProperty("auditRemark", "审核通过");
                h.addProperty("updateTime", now);
            }
    }

    /** The balances in WalletAccountBean's shape. */
    static JsonObject wallet(State st, State.Account a) {
        review(st, a);
        double lockD = 0, lockO = 0;
        for (JsonObject h : a.history)
            if (h.get("transactionStatus").getAsInt() == 0) {
                if ("DOMESTIC".equals(str(h, "walletType"))) lockD += num(h, "amount");
                else lockO += num(h, "amount");
            }
        return o("userId", a.userId, "mobile", a.mobile, "nickname", a.nickName, "walletStatus", "1",
                "domesticAvailableBalance", money(a.domestic), "domesticTotalBalance", money(a.domestic + lockD),
                "domesticSumBalance", money(a.domestic + lockD), "domesticLockBalance", money(lockD), "domesticSpecialFundBalance", "0.00",
                "outsideAvailableBalance", money(a.outside), "outsideTotalBalance", money(a.outside + lockO),
                "outsideSumBalance", money(a.outside + lockO), "outsideLockBalance", money(lockO), "outsideSpecialFundBalance", "0.00",
                "creditAvailableBalance", money(a.credit), "creditTotalBalance", money(a.creditTotal), "creditExpired", 0,
                "exchangeRate", "1.00", "bcState", 0);
    }
}
