// Stand-in for the app's backend server: after-sales requests (refund, or return and refund) on
// paid orders, their amounts, states (1 in review, 3 to send back, 4 sent back, 6 refunded,
// 9 withdrawn), records and return shipping.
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

/**
 * Registers handlers for after-sales requests on paid orders, keeping each request as a JSON
 * object in State.afterSales keyed by its number and tied to its order line through orderGoodsId.
 * Applying shares the asked amount out over the chosen lines and reserves pieces in each line's
 * afterNum, which count() checks and close() gives back on withdrawal. Requests move on lazily:
 * the handlers that read one call tick(), which, once WalletApi.reviewDelay has passed since the
 * last state change, approves a return (1 to 3) or pays the refund into the wallet (1 or 4 to 6).
 * Every state change goes through state() and then note().
 */
class AfterSaleApi {
    static final String P = "app-api/app/appOrderSalesAfter/";
    /**
     * Display texts indexed by salesAfterState; indexes with no state in use hold empty strings.
     */
    static final String[] STATE_TEXT = {"", "审核中", "", "待寄回", "待商家收货", "", "已退款", "", "", "已撤销"};

    static void register(StubServer s) {
        State st = s.state;
        s.on(P + "reasonForApplication", r -> st.arr("salesAfterReasons"));
        s.on(P + "getOrderSalesAfterAmount", r -> {
            JsonObject order = OrderApi.own(st, r.user(), r.s("appOrderNo", ""));
            double amount = 0;
            // Sums refundable() over the asked lines; lines() already throws when a count exceeds
            // what is left, so the quote matches what an application would allow.
            for (JsonObject[] gn : lines(order, r)) amount += refundable(order, gn[0], gn[1].get("n").getAsInt());
            // Freight and tax are always quoted as "0.00".
            return o("amount", money(amount), "freightAmount", "0.00", "taxationAmount", "0.00", "remarks", "退款将原路退回钱包");
        });
        StubServer.Handler apply = r -> {
            State.Account a = r.user();
            JsonObject order = OrderApi.own(st, a, r.s("appOrderNo", ""));
            // OrderApi.tick runs before the check, so the check reads the order after that update.
            OrderApi.tick(st, order);
            int state = order.get("auditState").getAsInt();
            // Only orders at auditState 2 or above, other than 9, with something paid accept
            // requests.
            if (state < 2 || state == 9 || num(order, "paid") <= 0) throw fail("订单未支付，不能申请售后");
            double total = 0, max = 0;
            List<JsonObject[]> lines = lines(order, r);
            // max is the most these lines can return; the asked total must be above 0 and at most
            // max, with 0.001 of slack for rounding.
            for (JsonObject[] gn : lines) max += refundable(order, gn[0], gn[1].get("n").getAsInt());
            try {
                // A missing or malformed amount stays 0 and fails the range check.
                total = Double.parseDouble(r.s("salesAfterRefundAmount", "0"));
            } catch (NumberFormatException ignored) {
            }
            if (total <= 0 || total > max + 0.001) throw fail("退款金额需在0到" + money(max) + "之间");
            for (JsonObject[] gn : lines) {
                JsonObject g = gn[0];
                int n = gn[1].get("n").getAsInt();
                // The total is shared out by each line's refundable part: with max 100 made of 60
                // and 40, a total of 50 gives 30 and 20. The max == 0 guard avoids dividing by
                // zero when a tiny total fits within the slack.
                double part = max == 0 ? 0 : total * refundable(order, g, n) / max;
                // Adding n to afterNum reserves the pieces, so count() offers fewer to later
                // requests until close() with state 9 gives them back.
                g.addProperty("afterNum", g.get("afterNum").getAsInt() + n);
                long now = System.currentTimeMillis();
                // One request per line, each with its own number; appOrderType is "2" for
                // orderFrom 4 and "1" otherwise.
                JsonObject x = o("salesAfterNo", st.next("SA"), "userId", a.userId, "appOrderNo", str(order, "orderNo"),
                        "appOrderType", String.valueOf(order.get("orderFrom").getAsInt() == 4 ? 2 : 1), "orderGoodsId", str(g, "orderGoodsId"),
                        "salesAfterMode", r.s("salesAfterMode", "1"), "salesAfterType", r.s("salesAfterType", "1"),
                        "salesAfterRefundNumber", String.valueOf(n), "salesAfterRefundAmount", money(part),
                        "salesAfterUserRemark", r.s("salesAfterUserRemark", ""), "salesAfterVoucher", r.s("salesAfterVoucher", ""),
                        "salesAfterState", 1, "createTime", now, "stateTime", now, "regionType", str(order, "regionType"));
                x.add("records", new JsonArray());
                // The first record is written at state 1, so it counts as the buyer's.
                note(st, x, "提交申请", "申请退款 " + money(part) + " 元");
                st.afterSales.put(str(x, "salesAfterNo"), x);
            }
            return true;
        };
        s.on(P + "userSubOrderInitSalesAfter", apply);
        s.on(P + "userUniBuyOrderInitSalesAfter", apply);
        s.on(P + "pageOrderSalesAfter", r -> {
            State.Account a = r.user();
            List<Integer> states = new ArrayList<>();
            // JSON nulls in salesAfterStates are skipped; an empty list keeps every state.
            for (JsonElement e : r.array("salesAfterStates")) if (!e.isJsonNull()) states.add(e.getAsInt());
            String type = r.s("appOrderType", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : st.afterSales.values()) {
                if (!a.userId.equals(str(x, "userId"))) continue;
                // tick runs before the filters so they see the state after any due review or
                // refund.
                tick(st, a, x);
                if (!type.isEmpty() && !type.equals(str(x, "appOrderType"))) continue;
                if (!states.isEmpty() && !states.contains(x.get("salesAfterState").getAsInt())) continue;
                // Inserting at 0 reverses the map's iteration order.
                out.add(0, item(st, x));
            }
            JsonObject p = StubServer.page(r, out);
            p.add("extObj", new JsonObject());
            return p;
        });
        s.on(P + "detailOrderSalesAfterApp", r -> {
            State.Account a = r.user();
            JsonObject x = own(st, a, r.s("salesAfterNo", ""));
            tick(st, a, x);
            JsonObject d = item(st, x);
            JsonObject order = st.orders.get(str(x, "appOrderNo"));
            d.addProperty("goodsSource", 1);
            d.addProperty("createTime", x.get("createTime").getAsLong());
            d.addProperty("actualAmount", str(x, "salesAfterRefundAmount"));
            d.addProperty("sellDiscountAmount", str(order, "sellDiscountAmount"));
            d.addProperty("salesAfterModeStr", "2".equals(str(x, "salesAfterMode")) ? "仅退款" : "退货退款");
            // A fixed return address, the same for every request.
            d.add("addressVO", o("id", 1, "appOrderNo", str(x, "appOrderNo"), "salesAfterNo", str(x, "salesAfterNo"), "receiverName", "售后部",
                    "receiverMobile", "021-00000000", "receiverAddress", "上海市黄浦区示例路1号售后部", "createTime", x.get("createTime"),
                    "createUserId", 0, "createUserName", "system"));
            if (x.has("shipping")) d.add("shippingSalesAfterVO", x.get("shipping"));
            JsonArray steps = new JsonArray();
            // Mode 2 shows two steps (1, 6), any other mode four (1, 3, 4, 6); a step is done (1)
            // when its state is at or below the current one, else pending (2): at state 3, steps 1
            // and 3 are done, 4 and 6 pending.
            int[] flow = "2".equals(str(x, "salesAfterMode")) ? new int[]{1, 6} : new int[]{1, 3, 4, 6};
            int now = x.get("salesAfterState").getAsInt();
            for (int f : flow) steps.add(o("name", STATE_TEXT[f], "orderSalesAfterState", f, "state", f <= now ? 1 : 2));
            d.add("afterStateList", steps);
            return d;
        });
        s.on(P + "selectOrderSalesAfterRecord", r -> {
            State.Account a = r.user();
            JsonObject x = own(st, a, r.s("salesAfterNo", ""));
            tick(st, a, x);
            JsonArray out = new JsonArray();
            JsonArray records = x.getAsJsonArray("records");
            // Records are stored oldest first and returned newest first.
            for (int i = records.size() - 1; i >= 0; i--) out.add(records.get(i));
            return out;
        });
        s.on(P + "deleteOrderSalesAfter", r -> {
            State.Account a = r.user();
            JsonObject x = own(st, a, r.s("salesAfterNo", ""));
            tick(st, a, x);
            int state = x.get("salesAfterState").getAsInt();
            // Only requests still in review (1) or waiting for the goods (3) can be withdrawn;
            // close() with 9 returns the reserved pieces.
            if (state != 1 && state != 3) throw fail("售后已处理，不能撤销");
            close(st, x, 9, "撤销申请", "用户撤销了售后申请");
            return true;
        });
        s.on(P + "logisticsList", r -> st.arr("couriers"));
        s.on(P + "salesAfterShipping", r -> {
            State.Account a = r.user();
            JsonObject x = own(st, a, r.s("salesAfterNo", ""));
            tick(st, a, x);
            // A tracking number is accepted only while the request waits for the goods (3).
            if (x.get("salesAfterState").getAsInt() != 3) throw fail("当前售后不需要寄回商品");
            String sn = r.s("shippingSn", "");
            if (sn.isEmpty()) throw fail("请填写物流单号");
            // The courier is stored as expressName, else expressCode, else the empty string.
            x.add("shipping", o("id", 1, "appOrderNo", str(x, "appOrderNo"), "salesAfterNo", str(x, "salesAfterNo"), "shippingSn", sn,
                    "shippingType", r.s("expressName", r.s("expressCode", "")), "phoneNumber", r.s("phoneNumber", ""),
                    "createTime", System.currentTimeMillis(), "createUserId", 0, "createUserName", a.nickName));
            // state() comes before note(), so the record is filed at state 4 as the buyer's.
            state(x, 4);
            note(st, x, "寄回商品", r.s("expressName", "") + " " + sn);
            return true;
        });
    }

    /** The goods of a request with their numbers: listOrderGoods, or one orderGoodsId. */
    static List<JsonObject[]> lines(JsonObject order, StubServer.Req r) {
        List<JsonObject[]> out = new ArrayList<>();
        JsonArray list = r.array("listOrderGoods");
        // With no listOrderGoods the single orderGoodsId and salesAfterRefundNumber (1 by default)
        // are used; otherwise only the list is read.
        if (list.size() == 0) {
            JsonObject g = goods(order, r.s("orderGoodsId", ""));
            out.add(new JsonObject[]{g, o("n", count(g, r.i("salesAfterRefundNumber", 1)))});
        }
        for (JsonElement e : list) {
            JsonObject in = e.getAsJsonObject();
            JsonObject g = goods(order, str(in, "orderGoodsId"));
            // Each entry's count is salesAfterRefundNumber, else goodsNum, else 1, parsed as a
            // double and truncated: "2.0" gives 2.
            String n = str(in, "salesAfterRefundNumber") != null ? str(in, "salesAfterRefundNumber") : str(in, "goodsNum");
            out.add(new JsonObject[]{g, o("n", count(g, n == null ? 1 : (int) Double.parseDouble(n)))});
        }
        return out;
    }

    static int count(JsonObject g, int n) {
        // left is what was bought but is not already under after-sales: 5 bought with 2 reserved
        // leaves 3, so asking for 4, or for 0, fails.
        int left = g.get("goodsNum").getAsInt() - g.get("afterNum").getAsInt();
        if (n <= 0 || n > left) throw fail("可申请数量为 " + left);
        return n;
    }

    static JsonObject goods(JsonObject order, String orderGoodsId) {
        for (JsonElement e : order.getAsJsonArray("goods"))
            if (orderGoodsId.equals(str(e.getAsJsonObject(), "orderGoodsId"))) return e.getAsJsonObject();
        throw fail("订单商品不存在");
    }

    /** The part of what was paid that n pieces of a line stand for (coupon discount shared out). */
    static double refundable(JsonObject order, JsonObject g, int n) {
        double sell = num(order, "sellAmount"), paid = num(order, "paid");
        // share is the lines' price over the order's goods amount, or 0 when that amount is 0.
        double share = sell == 0 ? 0 : num(g, "unitPrice") * n / sell;
        // The base is what was paid, capped at the order amount less freight, and the result is
        // rounded to cents. E.g. sellAmount 200, unitPrice 50 and n 2 give share 0.5; with
        // orderRmbAmount 190, sellFreightFee 10 and paid 180 the base is 180 and the line returns
        // 90.00.
        return Math.round(Math.min(paid, num(order, "orderRmbAmount") - num(order, "sellFreightFee")) * share * 100) / 100.0;
    }

    static JsonObject own(State st, State.Account a, String no) {
        JsonObject x = st.afterSales.get(no);
        // An unknown number and another user's number fail alike.
        if (x == null || !a.userId.equals(str(x, "userId"))) throw fail("售后单不存在");
        return x;
    }

    /** The latest request on an order line, or null. */
    static JsonObject latest(State st, String orderGoodsId) {
        JsonObject last = null;
        // The last match in the map's iteration order wins.
        for (JsonObject x : st.afterSales.values()) if (orderGoodsId.equals(str(x, "orderGoodsId"))) last = x;
        return last;
    }

    static void state(JsonObject x, int s) {
        x.addProperty("salesAfterState", s);
        // Resetting stateTime restarts the review delay that tick() measures.
        x.addProperty("stateTime", System.currentTimeMillis());
    }

    /** A record by the buyer (recordType 1) or, for the review and the refund, the seller (2). */
    static void note(State st, JsonObject x, String title, String content) {
        // The type follows the current state, so callers change the state first: 3 (approved) and
        // 6 (refunded) are the seller's, the rest the buyer's.
        int s = x.get("salesAfterState").getAsInt();
        x.getAsJsonArray("records").add(o("id", st.next("R"), "salesAfterNo", str(x, "salesAfterNo"), "appOrderNo", str(x, "appOrderNo"),
                "recordType", s == 3 || s == 6 ? "2" : "1", "operationTitle", title, "operationContent", content,
                "createTime", String.valueOf(System.currentTimeMillis()), "createUserId", str(x, "userId"), "createUserName", ""));
    }

    static void close(State st, JsonObject x, int s, String title, String content) {
        state(x, s);
        JsonObject order = st.orders.get(str(x, "appOrderNo"));
        JsonObject g = goods(order, str(x, "orderGoodsId"));
        // Only withdrawal (9) releases the reserved pieces; a refund (6) keeps them counted so
        // they can't be asked for again.
        if (s == 9) g.addProperty("afterNum", g.get("afterNum").getAsInt() - Integer.parseInt(str(x, "salesAfterRefundNumber")));
        note(st, x, title, content);
    }

    /** Review moves requests on after WalletApi.reviewDelay: refunds are paid back to the wallet. */
    static void tick(State st, State.Account a, JsonObject x) {
        int s = x.get("salesAfterState").getAsInt();
        // Only states 1 and 4 move, and only once reviewDelay has passed since stateTime.
        if (s != 1 && s != 4 || x.get("stateTime").getAsLong() + WalletApi.reviewDelay > System.currentTimeMillis()) return;
        // Mode 1 returns the goods before the refund, mode 2 refunds only.
        if (s == 1 && "1".equals(str(x, "salesAfterMode"))) {
            state(x, 3);
            // closeTime is 7 days on: 7 × 86,400,000 ms = 604,800,000 ms.
            x.addProperty("closeTime", System.currentTimeMillis() + 7 * 86_400_000L);
            note(st, x, "审核通过", "请在7天内寄回商品");
            return;
        }
        // Reached for any other mode at state 1 and for any request at state 4: the amount goes to
        // the outside balance for regionType "2", else to the domestic one, and is added to the
        // order's refunded total.
        double amount = num(x, "salesAfterRefundAmount");
        JsonObject order = st.orders.get(str(x, "appOrderNo"));
        if ("2".equals(str(x, "regionType"))) a.outside += amount;
        else a.domestic += amount;
        order.addProperty("refunded", money(num(order, "refunded") + amount));
        st.record(a, 3, "售后退款", amount, "2".equals(str(x, "regionType")) ? "OUTSIDE" : "DOMESTIC", str(x, "salesAfterNo"));
        close(st, x, 6, "退款成功", "退款 " + money(amount) + " 元已退回钱包");
    }

    /** A request in AfterServiceApplyItemBean's shape. */
    static JsonObject item(State st, JsonObject x) {
        JsonObject order = st.orders.get(str(x, "appOrderNo"));
        JsonObject g = goods(order, str(x, "orderGoodsId"));
        int s = x.get("salesAfterState").getAsInt();
        // Both the state text and its description come from STATE_TEXT; appOrderTypeStr gives one
        // label for "2" and the other for anything else, and goodsTempNum repeats the request's
        // count.
        return o("id", str(x, "salesAfterNo"), "salesAfterNo", str(x, "salesAfterNo"), "appOrderNo", str(x, "appOrderNo"),
                "appOrderType", str(x, "appOrderType"), "appOrderTypeStr", "2".equals(str(x, "appOrderType")) ? "零售订单" : "批发订单",
                "orderGoodsId", str(x, "orderGoodsId"), "brandName", str(g, "brandName"), "goodsName", str(g, "goodsName"),
                "goodsImg", str(g, "goodsImg"), "goodsModel", str(g, "goodsModel"), "goodsNum", str(g, "goodsNum"),
                "goodsSource", str(g, "goodsSource"), "specInfo", str(g, "specInfo"), "unitPrice", str(g, "unitPrice"),
                "salesAfterMode", str(x, "salesAfterMode"), "salesAfterModeStr", "2".equals(str(x, "salesAfterMode")) ? "仅退款" : "退货退款",
                "salesAfterType", str(x, "salesAfterType"), "salesAfterRefundAmount", str(x, "salesAfterRefundAmount"),
                "salesAfterRefundNumber", str(x, "salesAfterRefundNumber"), "salesAfterState", s, "salesAfterStateStr", STATE_TEXT[s],
                "salesAfterStateDescribe", STATE_TEXT[s], "salesAfterSystemRemark", "", "closeTime", str(x, "closeTime"),
                "createTime", str(x, "createTime"), "mobile", "", "isAfterSwitch", 1, "isCheck", false, "goodsTempNum", str(x, "salesAfterRefundNumber"));
    }
}
