// Stand-in for the app's backend server: wholesale ("group buy") listings, buy passwords, the
// wholesale cart, previous buyers and wholesale orders (deposit or full payment).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.money;
import static stub.server.StubServer.num;
import static stub.server.StubServer.o;
import static stub.server.StubServer.str;

class WholesaleApi {
    static final String P = "app-api/app/";

    static void register(StubServer s) {
        State st = s.state;
        s.on(P + "operatingWholesale/pagePublishOperatingWholesales", r -> {
            State.Account a = st.session(r.token);
            List<String> brands = r.list("brandList"), cats = r.list("categoryList");
            String place = r.s("placeDelivery");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.arr("wholesales")) {
                JsonObject w = e.getAsJsonObject();
                if (place != null && !place.isEmpty() && !place.equals(str(w, "placeDelivery"))) continue;
                boolean hit = brands.isEmpty() && cats.isEmpty();
                for (JsonElement g : w.getAsJsonArray("goods"))
                    if ((brands.isEmpty() || brands.contains(str(g.getAsJsonObject(), "brandNo")))
                            && (cats.isEmpty() || cats.contains(str(g.getAsJsonObject(), "categoryNo")))) hit = true;
                if (hit) out.add(item(st, a, w));
            }
            if ("desc".equalsIgnoreCase(r.s("sortOrder"))) java.util.Collections.reverse(out);
            return StubServer.records(r, out);
        });
        s.on(P + "operatingWholesale/listWholesaleBrandAndCategory", r -> {
            String id = r.s("id"), place = r.s("placeDelivery");
            Map<String, Integer> brands = new LinkedHashMap<>(), cats = new LinkedHashMap<>();
            for (JsonElement e : st.arr("wholesales")) {
                JsonObject w = e.getAsJsonObject();
                if (id != null && !id.equals(str(w, "id"))) continue;
                if (place != null && !place.isEmpty() && !place.equals(str(w, "placeDelivery"))) continue;
                for (JsonElement g : w.getAsJsonArray("goods")) {
                    brands.merge(str(g.getAsJsonObject(), "brandNo"), 1, Integer::sum);
                    cats.merge(str(g.getAsJsonObject(), "categoryNo"), 1, Integer::sum);
                }
            }
            JsonArray bl = new JsonArray(), cl = new JsonArray();
            brands.forEach((k, v) -> bl.add(o("id", k, "name", str(st.brand(k), "brandNameEn"), "number", v)));
            cats.forEach((k, v) -> cl.add(o("id", k, "name", GoodsApi.categoryName(st, k), "number", v)));
            JsonObject out = o("brandTotal", String.valueOf(bl.size()), "categoryTotal", String.valueOf(cl.size()));
            out.add("brandList", bl);
            out.add("categoryList", cl);
            return out;
        });
        s.on(P + "operatingWholesale/verifyWholesaleBuyPwd", r -> {
            JsonObject w = wholesale(st, r.s("id", ""));
            if (!str(w, "buyPwd").isEmpty() && !str(w, "buyPwd").equals(r.s("buyPwd"))) throw fail("购买口令错误");
            return true;
        });
        s.on(P + "goods/pws/verifyBuyPwdHome", r -> {
            String pwd = r.s("buyPwd", "");
            for (JsonElement e : st.arr("wholesales")) {
                JsonObject w = e.getAsJsonObject();
                if (!pwd.isEmpty() && pwd.equals(str(w, "buyPwd"))) return "luxuryShepi://wholesale?id=" + str(w, "id");
            }
            throw fail("口令无效");
        });
        s.on(P + "operatingWholesale/getOperatingWholesale", r -> {
            JsonObject w = wholesale(st, r.s("id", ""));
            JsonObject d = item(st, st.session(r.token), w);
            d.remove("goodsList");
            d.remove("historyDTOList");
            return d;
        });
        s.on(P + "operatingWholesale/operatingWholesaleGoodsList", r -> {
            State.Account a = st.session(r.token);
            JsonObject w = wholesale(st, r.s("wholesaleId", ""));
            String state = r.s("goodsCollocationState");
            List<String> brands = r.list("brandList"), cats = r.list("categoryList");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : w.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (state != null && !state.equals(str(g, "goodsCollocationState"))) continue;
                if (!brands.isEmpty() && !brands.contains(str(g, "brandNo"))) continue;
                if (!cats.isEmpty() && !cats.contains(str(g, "categoryNo"))) continue;
                out.add(good(st, a, w, g));
            }
            if ("salePrice".equals(r.s("sort")) || "price".equals(r.s("sort")))
                out.sort(Comparator.comparingDouble(g -> num(g, "salePrice")));
            if ("desc".equalsIgnoreCase(r.s("sortOrder"))) java.util.Collections.reverse(out);
            return StubServer.records(r, out);
        });
        s.on(P + "goodsShopCar/updateGoodsShopCarNumber", r -> {
            State.Account a = r.user();
            JsonObject w = wholesale(st, r.s("wholesaleId", ""));
            JsonObject g = goodsIn(w, r.s("id", r.s("goodsNo", "")));
            int n = r.i("goodsShopNumber", 0);
            if (n > g.get("stock").getAsInt()) throw fail("库存不足");
            JsonObject line = null;
            for (JsonObject l : a.wholesaleCart) if (str(l, "goodsId").equals(str(g, "id"))) line = l;
            if (line == null && n > 0) a.wholesaleCart.add(line = o("wholesaleId", str(w, "id"), "goodsId", str(g, "id")));
            if (line != null) {
                if (n <= 0) a.wholesaleCart.remove(line);
                else line.addProperty("num", n);
            }
            JsonObject out = shopCar(st, a, w);
            out.add("updateSPUInfo", good(st, a, w, g));
            return out;
        });
        s.on(P + "goodsShopCar/deleteGoodsShopCar", r -> {
            State.Account a = r.user();
            JsonObject w = wholesale(st, r.s("wholesaleId", ""));
            String id = r.s("id", r.s("goodsNo", ""));
            a.wholesaleCart.removeIf(l -> str(l, "goodsId").equals(id) || str(goodsIn(w, str(l, "goodsId")), "goodsNo").equals(id));
            return shopCar(st, a, w);
        });
        s.on(P + "goodsShopCar/deleteGoodsSpuShopCar", r -> {
            State.Account a = r.user();
            JsonObject w = wholesale(st, r.s("wholesaleId", ""));
            List<String> ids = r.body.has("ids") ? r.list("ids") : null;
            a.wholesaleCart.removeIf(l -> str(l, "wholesaleId").equals(str(w, "id")) && (ids == null || ids.contains(str(l, "goodsId"))
                    || ids.contains(str(goodsIn(w, str(l, "goodsId")), "spuNo"))));
            return shopCar(st, a, w);
        });
        s.on(P + "goodsShopCar/wholesaleGoodsShopCarList", r -> shopCar(st, r.user(), wholesale(st, r.s("id", r.s("wholesaleId", "")))));
        s.on("order-api/order/getWholesaleOrderUserInfo", r -> buyers(st, r.s("operatingWholesaleNo", "")));
        s.on(P + "content/submitOrderInfoPrompt", r -> {
            JsonObject out = o("showStatus", r.user().submitPromptStatus);
            out.add("contentVO", o("content", "下单后请在规定时间内支付定金，尾款在确认库存后支付。"));
            return out;
        });
        s.on(P + "content/submitOrderInfoPromptShowStatus", r -> {
            r.user().submitPromptStatus = r.i("showStatus", 1);
            return true;
        });
        s.on(P + "uniBuyOrder/placeUniBuyOrder", r -> {
            State.Account a = r.user();
            JsonObject w = wholesale(st, r.s("operatingWholesaleId", ""));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonObject l : a.wholesaleCart) {
                if (!str(l, "wholesaleId").equals(str(w, "id"))) continue;
                JsonObject g = goodsIn(w, str(l, "goodsId"));
                JsonObject line = o("orderGoodsId", st.next("OG"), "wholesaleGoodsId", str(g, "id"), "supplyGoodsNo", str(g, "goodsNo"),
                        "supplySkuNo", str(g, "goodsNo"), "goodsName", str(g, "goodsName"), "brandName", str(st.brand(str(g, "brandNo")), "brandNameEn"),
                        "goodsModel", str(g, "spuNo"), "categoryName", GoodsApi.categoryName(st, str(g, "categoryNo")),
                        "goodsImg", st.url("/img/" + str(g, "id") + ".png"), "specInfo", str(g, "goodsSize"), "goodsSource", str(w, "placeDelivery"),
                        "goodsNum", l.get("num"), "unitPrice", str(g, "salePrice"), "brandNo", str(g, "brandNo"), "categoryNo", str(g, "categoryNo"), "afterNum", 0);
                lines.add(line);
            }
            if (lines.isEmpty()) throw fail("请先选择商品");
            JsonObject order = OrderApi.create(st, a, 1, lines);
            order.addProperty("wholesaleId", str(w, "id"));
            order.addProperty("wholesaleNo", str(w, "wholesaleNo"));
            order.addProperty("regionType", "1".equals(str(w, "placeDelivery")) ? "1" : "2");
            order.addProperty("paymentProportion", str(w, "paymentProportion"));
            order.addProperty("couponUseState", 0);
            if (w.has("depositShares")) order.addProperty("depositDiscountSource", str(w, "depositShares"));
            if (w.has("purchaseAgentMode")) order.add("purchaseAgentMode", w.get("purchaseAgentMode"));
            OrderApi.price(st, a, order);
            share(order);
            return detail(st, order);
        });
        s.on(P + "uniBuyOrder/uniBuyOrderByOrderNoNew", r -> {
            State.Account a = r.user();
            JsonObject order = OrderApi.own(st, a, r.s("orderNo", ""));
            OrderApi.settle(r, order);
            terms(r, order);
            OrderApi.price(st, a, order);
            share(order);
            return detail(st, order);
        });
        s.on(P + "uniBuyOrder/intentionUniBuyOrder", r -> {
            State.Account a = r.user();
            JsonObject order = OrderApi.own(st, a, r.s("orderNo", ""));
            if (order.get("auditState").getAsInt() != -1) throw fail("订单已提交");
            OrderApi.settle(r, order);
            terms(r, order);
            order.addProperty("customerRemarks", r.s("customerRemarks", ""));
            OrderApi.address(st, a, order, r.s("addressId", ""));
            OrderApi.price(st, a, order);
            OrderApi.submit(st, a, order);
            share(order);
            a.wholesaleCart.removeIf(l -> str(l, "wholesaleId").equals(str(order, "wholesaleId")));
            return OrderApi.detail(st, order);
        });
        s.on(P + "uniBuyOrder/pageUniBuyOrder", r -> {
            State.Account a = r.user();
            List<Integer> states = null;
            List<String> wanted = r.list("auditStatusList");
            if (!wanted.isEmpty()) states = OrderApi.states(String.join(",", wanted));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : OrderApi.mine(st, a, 1, states)) out.add(OrderApi.detail(st, order));
            return StubServer.records(r, out);
        });
    }

    static void terms(StubServer.Req r, JsonObject order) {
        if (r.s("purchaseAgentMode") != null) order.addProperty("purchaseAgentMode", r.i("purchaseAgentMode", 0));
        if (r.s("paymentProportion") != null) {
            double p = Double.parseDouble(r.s("paymentProportion"));
            if (p <= 0 || p > 100) throw fail("定金比例有误");
            order.addProperty("paymentProportion", r.s("paymentProportion"));
        }
    }

    /** The share asked first: a deposit (paymentMode 1) below 100%, else the full amount (2). */
    static void share(JsonObject order) {
        double prop = num(order, "paymentProportion");
        order.addProperty("paymentMode", prop > 0 && prop < 100 ? 1 : 2);
        if (prop > 0 && prop < 100) order.addProperty("deposit", money(num(order, "orderRmbAmount") * prop / 100));
        else order.remove("deposit");
    }

    /** A priced wholesale order with the deposit shares it offers (percent:discount). */
    static JsonObject detail(State st, JsonObject order) {
        JsonObject d = OrderApi.detail(st, order);
        d.addProperty("depositDiscountSource", str(order, "depositDiscountSource"));
        return d;
    }

    static JsonObject wholesale(State st, String id) {
        for (JsonElement e : st.arr("wholesales")) {
            JsonObject w = e.getAsJsonObject();
            if (id.equals(str(w, "id")) || id.equals(str(w, "wholesaleNo"))) return w;
        }
        throw fail("拼单不存在");
    }

    static JsonObject goods(State st, String goodsId) {
        for (JsonElement e : st.arr("wholesales"))
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("goods"))
                if (goodsId.equals(str(g.getAsJsonObject(), "id"))) return g.getAsJsonObject();
        throw fail("商品不存在");
    }

    static JsonObject goodsIn(JsonObject w, String id) {
        for (JsonElement g : w.getAsJsonArray("goods")) {
            JsonObject x = g.getAsJsonObject();
            if (id.equals(str(x, "id")) || id.equals(str(x, "goodsNo"))) return x;
        }
        throw fail("商品不存在");
    }

    static int inCart(State.Account a, JsonObject g) {
        if (a != null) for (JsonObject l : a.wholesaleCart) if (str(l, "goodsId").equals(str(g, "id"))) return l.get("num").getAsInt();
        return 0;
    }

    /** A wholesale goods item in WholesaleGoodBean's shape. */
    static JsonObject good(State st, State.Account a, JsonObject w, JsonObject g) {
        int n = inCart(a, g);
        JsonObject b = st.brand(str(g, "brandNo"));
        JsonObject x = o("id", str(g, "id"), "goodsNo", str(g, "goodsNo"), "spuNo", str(g, "spuNo"), "goodsName", str(g, "goodsName"),
                "brandName", str(b, "brandNameEn"), "brandNo", str(g, "brandNo"), "categoryName", GoodsApi.categoryName(st, str(g, "categoryNo")),
                "categoryNo", str(g, "categoryNo"), "goodsSize", str(g, "goodsSize"), "goodsSizeType", "1", "salePrice", str(g, "salePrice"),
                "marketPrice", str(g, "marketPrice"), "costPrice", str(g, "costPrice"), "stock", g.get("stock"), "goodsShopNumber", n,
                "goodsShopCarSpuNumber", n, "goodsCollocationState", g.get("goodsCollocationState"), "goodsState", 1, "isDelete", 0,
                "goodsSource", w.get("placeDelivery"), "goodsUnit", "件", "pictureUrl", st.url("/img/" + str(g, "id") + ".png"),
                "wholesaleId", str(w, "id"), "wholesaleNo", str(w, "wholesaleNo"), "suitState", 0,
                "grossProfitMargin", Math.round(num(g, "salePrice") / num(g, "marketPrice") * 100) / 100.0,
                "goodsProp", "", "supplerNo", "S01", "originalWholesaleNo", str(w, "wholesaleNo"), "originalWholesaleId", str(w, "id"),
                "originalWholesaleGoodsId", str(g, "id"), "createDate", 0, "updateDate", 0);
        JsonArray skus = new JsonArray();
        skus.add(x.deepCopy());
        x.add("skuList", skus);
        return x;
    }

    /** The account's cart for one wholesale, in WholesaleShopCarListBean's shape. */
    static JsonObject shopCar(State st, State.Account a, JsonObject w) {
        JsonArray list = new JsonArray();
        int n = 0;
        double amount = 0;
        for (JsonObject l : a.wholesaleCart) {
            if (!str(l, "wholesaleId").equals(str(w, "id"))) continue;
            JsonObject g = goodsIn(w, str(l, "goodsId"));
            list.add(good(st, a, w, g));
            n += l.get("num").getAsInt();
            amount += l.get("num").getAsInt() * num(g, "salePrice");
        }
        JsonObject out = o("wholesaleId", str(w, "id"), "wholesaleNo", str(w, "wholesaleNo"), "originalWholesaleNo", str(w, "wholesaleNo"),
                "goodsNumberTotal", String.valueOf(n), "costPrices", money(amount), "isAmount", n > 0 ? 1 : 0,
                "amountMsg", n > 0 ? "" : "请选择商品", "priceAmountPoor", "0.00", "stockPoor", "0", "faultyPoor", "0",
                "collocationMain", "0", "collocationFaulty", "0");
        out.add("goodsShopCarList", list);
        out.add("goodsVO", list);
        return out;
    }

    /** A wholesale in WholesaleMainListItemBean's shape. */
    static JsonObject item(State st, State.Account a, JsonObject w) {
        long now = System.currentTimeMillis();
        JsonArray goods = new JsonArray();
        int cart = 0;
        for (JsonElement g : w.getAsJsonArray("goods")) {
            JsonObject x = good(st, a, w, g.getAsJsonObject());
            x.addProperty("originalWholesaleGoodsId", goods.size() + 1);
            goods.add(x);
            cart += inCart(a, g.getAsJsonObject());
        }
        double sold = 0;
        for (JsonObject order : st.orders.values())
            if (str(w, "id").equals(str(order, "wholesaleId")) && order.get("auditState").getAsInt() >= 0 && order.get("auditState").getAsInt() != 9)
                sold += num(order, "orderRmbAmount");
        JsonObject x = o("id", str(w, "id"), "wholesaleNo", str(w, "wholesaleNo"), "wholesaleName", str(w, "wholesaleName"),
                "buyPwdStatus", str(w, "buyPwd").isEmpty() ? 0 : 1, "placeDelivery", w.get("placeDelivery"),
                "paymentProportion", num(w, "paymentProportion"), "paymentType", w.get("paymentType"), "wholesaleType", w.get("wholesaleType"),
                "wholesaleStatus", 1, "discount", w.get("discount"), "discountPrice", num(w, "discount") * 10, "rulesInstructions", str(w, "rules"),
                "logisticsInstructions", "付清尾款后发货", "isAppSelling", 1, "isPcSelling", 0, "isDelete", 0, "isOrder", 1,
                "wholesaleStartTime", now - 86_400_000L, "wholesaleEndTime", now + 7 * 86_400_000L, "publishDate", now - 86_400_000L,
                "createDate", now - 86_400_000L, "updateDate", now, "wholesaleShopCarNumber", String.valueOf(cart),
                "soldGoodsPrice", money(sold), "showSoldGoodsPrice", money(sold), "virtualSoldPrice", "0.00",
                "wholesaleOrderAmount", str(w, "wholesaleOrderAmount"), "purchaseOrderAmount", str(w, "purchaseOrderAmount"), "brandAccount", "", "categoryAccount", "",
                "goodsMainNumber", "0", "goodsWithNumber", "0", "distributionRatio", "0", "lessGoodsPrice", "0.00", "procurementState", 0,
                "deliveryState", 0, "originalWholesaleNo", str(w, "wholesaleNo"), "originalWholesaleId", 0, "grossProfitMargin", 0.2);
        x.add("goodsList", goods);
        x.add("historyDTOList", buyers(st, str(w, "wholesaleNo")));
        return x;
    }

    /** The accounts that ordered from a wholesale, in HistoryBuyerBean's shape. */
    static JsonArray buyers(State st, String wholesaleNo) {
        JsonArray out = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject order : st.orders.values()) {
            if (!wholesaleNo.equals(str(order, "wholesaleNo")) || order.get("auditState").getAsInt() < 0 || seen.contains(str(order, "userId")))
                continue;
            seen.add(str(order, "userId"));
            for (State.Account a : st.accounts.values())
                if (a.userId.equals(str(order, "userId")))
                    out.add(o("userId", a.userId, "nickName", a.nickName, "userPic", a.avatar.isEmpty() ? st.url("/img/" + a.userId + ".png") : a.avatar,
                            "createTime", str(order, "createTime"), "goodsNum", order.getAsJsonArray("goods").size()));
        }
        return out;
    }
}
