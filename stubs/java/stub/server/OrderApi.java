// Stand-in for the app's backend server: the retail cart, retail orders computed from it and the
// goods, order states (0 unpaid, 1 stock check, 2 part paid, 3-5 awaiting delivery, 6 shipped or
// ready for pick-up, 7 received, 9 cancelled), delivery appointments, pick-up codes and logistics.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.money;
import static stub.server.StubServer.num;
import static stub.server.StubServer.o;
import static stub.server.StubServer.str;

class OrderApi {
    static final String P = "app-api/app/";
    /** How long a paid order waits before it ships. */
    static long shipDelay = Long.getLong("stub.server.delay", 60_000);
    static long payTime = 30 * 60_000;

    static void register(StubServer s) {
        State st = s.state;
        s.on(P + "shoppingCart/saveOrUpdate", r -> {
            State.Account a = r.user();
            boolean add = "ADD".equalsIgnoreCase(r.s("operation"));
            for (JsonElement e : r.array("skuList")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject[] gs = st.sku(str(in, "supplySkuNo"));
                if (gs == null) throw fail("商品规格不存在");
                JsonObject line = GoodsApi.find(a.cart, "supplySkuNo", str(in, "supplySkuNo"));
                int n = (int) num(in, "num") + (add && line != null ? line.get("num").getAsInt() : 0);
                if (n > gs[1].get("stockNum").getAsInt()) throw fail("库存不足");
                if (line == null && n > 0) a.cart.add(0, line = o("supplySkuNo", str(in, "supplySkuNo"), "uniqueKey", st.next("K")));
                if (line == null) continue;
                if (n <= 0) a.cart.remove(line);
                else line.addProperty("num", n);
            }
            return cart(st, a, null);
        });
        s.on(P + "shoppingCart/pageList", r -> cart(st, r.user(), r));
        s.on(P + "shoppingCart/delete", r -> {
            State.Account a = r.user();
            List<String> keys = r.list("uniqueKeyList");
            a.cart.removeIf(l -> keys.contains(str(l, "uniqueKey")));
            return cart(st, a, null);
        });
        s.on(P + "shoppingCart/getSkuTotalNum", r -> String.valueOf(total(r.user().cart)));
        s.on(P + "subYOrder/placeAPPOrder", r -> {
            State.Account a = r.user();
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : r.array("goodsList")) {
                JsonObject in = e.getAsJsonObject();
                JsonObject[] gs = st.sku(str(in, "supplySkuNo"));
                if (gs == null) throw fail("商品规格不存在");
                int n = (int) num(in, "goodsNum");
                if (n <= 0) throw fail("购买数量有误");
                if (n > gs[1].get("stockNum").getAsInt()) throw fail(str(gs[0], "goodsName") + " 库存不足");
                lines.add(line(st, gs[0], gs[1], n, num(gs[1], "dealerPrice")));
            }
            if (lines.isEmpty()) throw fail("请选择商品");
            JsonObject order = create(st, a, 4, lines);
            order.addProperty("fromCart", "1".equals(r.s("isShopCarCreate")) || "true".equals(r.s("isShopCarCreate")));
            order.addProperty("couponUseState", 1);
            price(st, a, order);
            return prepare(st, a, order);
        });
        s.on(P + "subYOrder/uniBuyOrderByAppOrderNo", r -> {
            State.Account a = r.user();
            JsonObject order = own(st, a, r.s("appOrderNo", ""));
            settle(r, order);
            order.addProperty("couponUseState", r.i("couponUseState", 1));
            if (r.body.has("couponIds")) order.add("couponIds", r.body.get("couponIds"));
            else order.remove("couponIds");
            price(st, a, order);
            return prepare(st, a, order);
        });
        s.on(P + "subYOrder/intentionAppOrder", r -> {
            State.Account a = r.user();
            JsonObject order = own(st, a, r.s("orderNo", ""));
            if (order.get("auditState").getAsInt() != -1) throw fail("订单已提交");
            settle(r, order);
            // Without couponIds the coupons chosen while preparing stay.
            order.add("couponIds", r.body.has("couponIds") ? r.body.get("couponIds") : order.get("chosenCoupons"));
            order.addProperty("couponUseState", 1);
            order.addProperty("customerRemarks", r.s("customerRemarks", ""));
            address(st, a, order, r.s("addressId", ""));
            if (order.get("bcState").getAsInt() == 1) {
                JsonElement bc = r.body.get("bcOrderInfoVO");
                if (bc == null || !bc.isJsonObject()) throw fail("请填写报关信息");
                JsonObject b = bc.getAsJsonObject();
                String id = str(b, "idCard"), name = str(b, "userName") != null ? str(b, "userName") : str(b, "realName");
                if (id == null || id.length() != 18 || name == null || name.isEmpty()) throw fail("请填写正确的报关人姓名和身份证号");
                a.customs.removeIf(c -> id.equals(str(c, "idCard")));
                for (JsonObject c : a.customs) c.addProperty("lastUse", 0);
                a.customs.add(0, o("realName", name, "idCard", id, "lastUse", 1));
            }
            price(st, a, order);
            submit(st, a, order);
            if (order.get("fromCart").getAsBoolean())
                for (JsonElement e : order.getAsJsonArray("goods"))
                    a.cart.removeIf(l -> str(l, "supplySkuNo").equals(str(e.getAsJsonObject(), "supplySkuNo")));
            return prepare(st, a, order);
        });
        s.on(P + "address/getShippingInfo", r -> {
            State.Account a = r.user();
            JsonObject def = null;
            for (JsonObject ad : a.addresses) if (def == null || ad.get("isDefault").getAsInt() == 1) def = ad;
            JsonArray out = new JsonArray();
            String[] names = {"快递到家", "门店自提", "仓库自提"};
            for (int t = 1; t <= 3; t++) {
                JsonObject i = o("shippingType", t, "shippingTypeName", names[t - 1], "addressScopeType", t == 1 ? 1 : 2, "enableInsideAfterPay", 0);
                if (t == 1) i.add("defaultAddressInfo", def);
                else i.add("defaultAutoAddressInfo", pickup(st, t).size() > 0 ? pickup(st, t).get(0) : null);
                out.add(i);
            }
            return out;
        });
        // The app asks addressType 1 for the store pick-up points (shipping type 2), 2 for the warehouse's (shipping type 3).
        s.on(P + "uniBuyOrder/autoAddress", r -> pickup(st, r.i("addressType", 1) + 1));
        s.on(P + "subYOrder/bcMemberOrderInfo", r -> r.user().customs);
        s.on(P + "subYOrder/pageYOrderInfo", r -> {
            State.Account a = r.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject order : mine(st, a, 4, states(r.s("auditState", "")))) out.add(record(st, order));
            return StubServer.records(r, out);
        });
        StubServer.Handler cancel = r -> {
            State.Account a = r.user();
            String no = r.s("appOrderNo", r.s("subOrderNo", ""));
            no = no.contains("-") ? no.substring(0, no.lastIndexOf('-')) : no;
            tick(st, own(st, a, no));
            return cancel(st, a, no, r.s("cancelRemark", ""));
        };
        s.on(P + "subYOrder/operationCancelAppOrder", cancel);
        s.on(P + "subYOrder/operationCancelSubYOrder", cancel);
        StubServer.Handler appoint = r -> {
            JsonObject order = own(st, r.user(), main(r.s("orderNo", "")));
            tick(st, order);
            int type = order.get("shippingType").getAsInt();
            if (order.get("auditState").getAsInt() != 6 || (type != 2 && type != 3)) throw fail("当前订单不可预约提货");
            // the app sends the picked day as yyyy-MM-dd
            long when;
            try {
                when = new java.text.SimpleDateFormat("yyyy-MM-dd").parse(r.s("deliveryTime", "")).getTime();
            } catch (java.text.ParseException e) {
                throw fail("请选择提货日期");
            }
            if (when < System.currentTimeMillis() - 86_400_000L) throw fail("提货日期不能早于今天");
            order.addProperty("applyDeliveryTime", String.valueOf(when));
            return true;
        };
        s.on(P + "subYOrder/pickSubAppointment", appoint);
        s.on(P + "uniBuyOrder/pickAppointment", appoint);
        s.on(P + "subYOrder/applyDeliveryState", r -> {
            JsonObject order = own(st, r.user(), main(r.s("orderNo", "")));
            tick(st, order);
            long t = Long.parseLong(str(order, "applyDeliveryTime"));
            return t > 0 ? "1" : "0";
        });
        StubServer.Handler signFor = r -> {
            String no = r.s("orderNo", r.s("subOrderNo", ""));
            JsonObject order = own(st, r.user(), no.contains("-") ? no.substring(0, no.lastIndexOf('-')) : no);
            tick(st, order);
            // A retail parcel is signed for once shipped (6 → 7); a wholesale order once delivered (7 → 8, finished).
            int from = order.get("orderFrom").getAsInt(), state = from == 4 ? 6 : 7;
            if (order.get("auditState").getAsInt() != state) throw fail("订单当前不可确认收货");
            order.addProperty("auditState", state + 1);
            order.addProperty("finishedTime", String.valueOf(System.currentTimeMillis()));
            return true;
        };
        s.on(P + "subYOrder/subOrderSignFor", signFor);
        s.on(P + "uniBuyOrder/signFor", signFor);
        s.on(P + "uniBuyOrder/uniBuyOrderByOrderNo", r -> detail(st, own(st, r.user(), r.s("orderNo", ""))));
        s.on(P + "uniBuyOrder/uniBuyOrderCount", r -> {
            State.Account a = r.user();
            int pay = 0, confirm = 0, deliver = 0, receive = 0, after = 0;
            for (JsonObject order : mine(st, a, r.i("type", 0) == 2 ? 1 : 4, null)) {
                int s1 = order.get("auditState").getAsInt();
                if (s1 == 0 || s1 == 2) pay++;
                else if (s1 == 1) confirm++;
                else if (s1 >= 3 && s1 <= 5) deliver++;
                else if (s1 == 6) receive++;
            }
            for (JsonObject x : st.afterSales.values())
                if (a.userId.equals(str(x, "userId")) && x.get("salesAfterState").getAsInt() < 3) after++;
            return o("waitPayCount", String.valueOf(pay), "confirmCount", String.valueOf(confirm), "deliverCount", String.valueOf(deliver),
                    "receivedCount", String.valueOf(receive), "afterSaleCount", String.valueOf(after));
        });
        s.on(P + "uniBuyOrder/uniBuyOrderAmount", r -> {
            // The quarter's paid orders against a 50,000 target for a 3% rebate.
            State.Account a = r.user();
            Calendar c = Calendar.getInstance();
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH) / 3 * 3, 1, 0, 0, 0);
            double sum = 0;
            for (JsonObject order : mine(st, a, 0, null))
                if (order.has("paidTime") && order.get("paidTime").getAsLong() >= c.getTimeInMillis() && order.get("auditState").getAsInt() != 9)
                    sum += num(order, "paid");
            return o("quarterAmount", money(sum), "rebate", "3%",
                    "futureLessAmount", money(Math.max(0, 50000 - sum)), "progressAmount", money(50000));
        });
        s.on(P + "uniBuyOrder/orderErpInfoForOrderNo", r -> {
            JsonObject order = own(st, r.user(), main(r.s("orderNo", "")));
            tick(st, order);
            JsonArray list = new JsonArray();
            if (order.has("deliveryCode"))
                list.add(o("id", 1, "orderNo", str(order, "orderNo"), "deliveryCode", str(order, "deliveryCode"),
                        "pickUpStatus", order.get("auditState").getAsInt() == 7 ? 1 : 0, "deliveryStatus", 1, "isDelete", 0,
                        "consignorName", str(order, "receiverName"), "consignorPhone", str(order, "receiverMobile"),
                        // the booked day, or before one is booked the day the code was issued
                        "deliveryTime", str(order, "0".equals(str(order, "applyDeliveryTime")) ? "shippedTime" : "applyDeliveryTime"),
                        "createTime", str(order, "shippedTime")));
            JsonObject out = o("tips", list.size() == 0 ? "订单备货中，暂无提货码" : "请凭提货码提货");
            out.add("list", list);
            return out;
        });
        s.on(P + "uniBuyOrder/logistics", r -> {
            // a parcel's number
            String no = r.s("logisticsNo", "");
            for (JsonObject order : st.orders.values()) {
                tick(st, order);
                if (order.has("logisticsNo") && no.equals(str(order, "logisticsNo"))) return logistics(order);
            }
            throw fail("暂无物流信息");
        });
        s.on(P + "uniBuyOrder/getAllLogisticsTrack", r -> {
            // The order's number or one of its sub-orders' ("<orderNo>-1").
            String no = r.s("orderNo", "");
            JsonObject order = own(st, r.user(), st.orders.containsKey(no) || !no.contains("-") ? no : no.substring(0, no.lastIndexOf('-')));
            tick(st, order);
            JsonArray out = new JsonArray();
            if (order.has("logisticsNo")) out.add(logistics(order));
            return out;
        });
        s.on(P + "uniBuyOrder/uniBuyOrderShipping", r -> {
            JsonObject order = own(st, r.user(), r.s("orderNo", ""));
            tick(st, order);
            JsonArray out = new JsonArray();
            if (order.has("logisticsNo"))
                out.add(o("orderSn", str(order, "orderNo"), "subOrderSn", str(order, "orderNo") + "-1", "shippingSn", str(order, "logisticsNo"),
                        "expressCode", "SF", "expressName", "顺丰速运", "expressId", 1, "shippingId", 1, "checked", 0,
                        "shippingStateInfo", order.get("auditState").getAsInt() == 7 ? "已签收" : "运输中", "senderName", "仓库",
                        "senderCity", "上海市", "senderMobile", "021-00000000", "goodsSource", "1"));
            return out;
        });
    }

    static int total(List<JsonObject> cart) {
        int n = 0;
        for (JsonObject l : cart) n += l.get("num").getAsInt();
        return n;
    }

    /** The cart in ShoppingCarBean's shape: one ListBean per goods item. */
    static JsonObject cart(State st, State.Account a, StubServer.Req r) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject l : a.cart) {
            JsonObject[] gs = st.sku(str(l, "supplySkuNo"));
            JsonObject g = gs[0], sku = gs[1];
            JsonObject group = GoodsApi.find(groups, "supplyGoodsNo", str(g, "supplyGoodsNo"));
            if (group == null) {
                groups.add(group = o("cartId", str(l, "uniqueKey"), "supplyGoodsNo", str(g, "supplyGoodsNo"), "spuGoodsName", str(g, "goodsName"),
                        "spuBrandName", str(st.brand(str(g, "brandNo")), "brandNameEn"), "spuImageUrl", st.url("/img/" + str(g, "color") + ".png"),
                        "spuStatus", 0, "sourceArea", str(g, "sourceArea"), "sourceAreasIdx", g.get("sourceAreasIdx"),
                        "supplyChainSkuGroupFlag", str(g, "supplyGoodsNo"), "itemTotalNum", "0"));
                group.add("skuList", new JsonArray());
            }
            int stock = sku.get("stockNum").getAsInt();
            group.getAsJsonArray("skuList").add(o("supplySkuNo", str(sku, "supplySkuNo"), "uniqueKey", str(l, "uniqueKey"), "num", l.get("num"),
                    "salePrice", str(sku, "dealerPrice"), "sizeValue", str(sku, "sizeValue"), "channelNo", "APP", "stockQuantity", stock,
                    "skuStatus", 0));
            group.addProperty("itemTotalNum", String.valueOf(Integer.parseInt(str(group, "itemTotalNum")) + l.get("num").getAsInt()));
        }
        JsonObject out;
        if (r != null) out = StubServer.page(r, groups);
        else {
            out = o("pageNo", 1, "pageSize", groups.size(), "total", groups.size());
            out.add("list", StubServer.GSON.toJsonTree(groups));
        }
        out.add("extObj", o("totalSkuNum", total(a.cart)));
        return out;
    }

    static JsonObject line(State st, JsonObject g, JsonObject sku, int n, double price) {
        JsonObject b = st.brand(str(g, "brandNo"));
        return o("orderGoodsId", st.next("OG"), "supplyGoodsNo", str(g, "supplyGoodsNo"), "supplySkuNo", str(sku, "supplySkuNo"),
                "goodsName", str(g, "goodsName"), "brandName", str(b, "brandNameEn"), "goodsModel", str(g, "goodsModel"),
                "categoryName", GoodsApi.categoryName(st, str(g, "categoryNo")), "goodsImg", st.url("/img/" + str(g, "color") + ".png"),
                "specInfo", str(sku, "sizeValue"), "goodsSource", g.get("sourceAreasIdx"), "goodsNum", n, "unitPrice", money(price),
                "brandNo", str(g, "brandNo"), "categoryNo", str(g, "categoryNo"), "afterNum", 0);
    }

    /** A new order (draft: auditState -1) of the given origin (4 retail, 1 wholesale). */
    static JsonObject create(State st, State.Account a, int from, List<JsonObject> lines) {
        JsonArray goods = new JsonArray();
        lines.forEach(goods::add);
        long now = System.currentTimeMillis();
        JsonObject order = o("orderNo", st.next(from == 4 ? "A" : "U"), "userId", a.userId, "orderFrom", from, "auditState", -1,
                "paymentMode", 2, "paymentState", 0, "shippingType", 1, "freightPaymentType", 1, "bcState", 0, "regionType", "1",
                "createTime", String.valueOf(now), "applyDeliveryTime", "0", "deliveryTime", "0", "shippingFinishTime", "0",
                "paid", "0.00", "fromCart", false, "customerRemarks", "", "paymentProportion", "100");
        order.add("goods", goods);
        st.orders.put(str(order, "orderNo"), order);
        return order;
    }

    static void settle(StubServer.Req r, JsonObject order) {
        order.addProperty("shippingType", r.i("shippingType", order.get("shippingType").getAsInt()));
        order.addProperty("freightPaymentType", r.i("freightPaymentType", 1));
        order.addProperty("bcState", r.i("bcState", order.get("bcState").getAsInt()));
        if (r.s("cityCode") != null) order.addProperty("cityCode", r.s("cityCode"));
    }

    /** Prices an order: goods, coupons that fit, freight (home delivery under 2,000) and taxes (customs orders). */
    static void price(State st, State.Account a, JsonObject order) {
        double sell = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            sell += num(g, "unitPrice") * g.get("goodsNum").getAsInt();
        }
        double discount = 0;
        JsonArray chosen = new JsonArray();
        JsonArray wanted = order.has("couponIds") && order.get("couponIds").isJsonArray() ? order.getAsJsonArray("couponIds") : null;
        if (order.get("orderFrom").getAsInt() == 4 && order.get("couponUseState").getAsInt() == 1) {
            for (JsonObject c : usable(st, a, order)) {
                boolean pick = wanted == null ? chosen.size() == 0 : wanted.contains(c.get("couponId"));
                if (pick) {
                    chosen.add(c.get("couponId"));
                    discount += num(c, "couponAmount");
                }
            }
            if (wanted != null && chosen.size() != wanted.size()) throw fail("优惠券不可用");
        }
        discount = Math.min(discount, sell);
        int type = order.get("shippingType").getAsInt();
        double freight = (type == 1 || type == 4) && sell < 2000 ? 20 : 0;
        double taxes = order.get("bcState").getAsInt() == 1 ? Math.round((sell - discount) * 9.1) / 100.0 : 0;
        order.add("chosenCoupons", chosen);
        order.addProperty("sellAmount", money(sell));
        order.addProperty("sellDiscountAmount", money(discount));
        order.addProperty("sellFreightFee", money(freight));
        order.addProperty("sellTaxesFee", money(taxes));
        order.addProperty("orderRmbAmount", money(sell - discount + freight + taxes));
    }

    /** The account's unused coupons that fit the order's goods and reach their threshold. */
    static List<JsonObject> usable(State st, State.Account a, JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : GoodsApi.userCoupons(st, a, 0)) {
            JsonObject def = GoodsApi.coupon(st, str(c, "couponId"));
            double base = 0;
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (GoodsApi.fits(st, def, st.goods(str(g, "supplyGoodsNo")))) base += num(g, "unitPrice") * g.get("goodsNum").getAsInt();
            }
            if (base > 0 && base >= num(def, "couponThreshold")) out.add(c);
        }
        return out;
    }

    /** Fills the receiver from an address (home delivery) or a pick-up point. */
    static void address(State st, State.Account a, JsonObject order, String id) {
        int type = order.get("shippingType").getAsInt();
        JsonObject ad = null;
        if (type == 1 || type == 4) {
            ad = GoodsApi.find(a.addresses, "id", id);
            if (ad == null) throw fail("请选择收货地址");
            order.addProperty("receiverName", str(ad, "name"));
            order.addProperty("receiverMobile", str(ad, "mobile"));
            order.addProperty("addressName", str(ad, "name"));
            order.addProperty("receiverFullAddress", str(ad, "provinceName") + str(ad, "cityName") + str(ad, "areaName") + str(ad, "address"));
        } else {
            for (JsonElement e : pickup(st, type)) if (id.isEmpty() || id.equals(str(e.getAsJsonObject(), "id"))) ad = e.getAsJsonObject();
            if (ad == null) throw fail("请选择自提点");
            order.addProperty("receiverName", a.nickName);
            order.addProperty("receiverMobile", a.mobile);
            order.addProperty("addressName", str(ad, "addressName"));
            order.addProperty("receiverFullAddress", str(ad, "addressAll"));
        }
        order.addProperty("addressId", id);
    }

    /** Submits a draft: takes the stock, uses the coupons and starts the payment clock. */
    static void submit(State st, State.Account a, JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject stock = stockOf(st, g);
            int left = stock.get(stockKey(g)).getAsInt() - g.get("goodsNum").getAsInt();
            if (left < 0) throw fail(str(g, "goodsName") + " 库存不足");
        }
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject(), stock = stockOf(st, g);
            stock.addProperty(stockKey(g), stock.get(stockKey(g)).getAsInt() - g.get("goodsNum").getAsInt());
        }
        for (JsonElement c : order.getAsJsonArray("chosenCoupons")) a.coupons.get(c.getAsString()).addProperty("state", 1);
        long now = System.currentTimeMillis();
        order.addProperty("auditState", 0);
        order.addProperty("orderCreateTime", String.valueOf(now));
        order.addProperty("paymentTimeOut", String.valueOf(now + payTime));
    }

    static String stockKey(JsonObject line) {
        return line.has("wholesaleGoodsId") ? "stock" : "stockNum";
    }

    static JsonObject stockOf(State st, JsonObject line) {
        return line.has("wholesaleGoodsId") ? WholesaleApi.goods(st, str(line, "wholesaleGoodsId")) : st.sku(str(line, "supplySkuNo"))[1];
    }

    /** Cancels an unpaid order: the stock and the coupons come back. */
    static String cancel(State st, State.Account a, String orderNo, String remark) {
        JsonObject order = own(st, a, orderNo);
        int state = order.get("auditState").getAsInt();
        if (state != 0 && state != -1) throw fail(state == 9 ? "订单已取消" : "订单已支付，请申请售后");
        if (num(order, "paid") > 0) throw fail("订单已部分支付，请申请售后");
        if (state == 0) {
            for (JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject(), stock = stockOf(st, g);
                stock.addProperty(stockKey(g), stock.get(stockKey(g)).getAsInt() + g.get("goodsNum").getAsInt());
            }
            for (JsonElement c : order.getAsJsonArray("chosenCoupons")) a.coupons.get(c.getAsString()).addProperty("state", 0);
        }
        order.addProperty("auditState", 9);
        order.addProperty("cancelTime", String.valueOf(System.currentTimeMillis()));
        order.addProperty("cancelRemark", remark);
        return "订单已取消";
    }

    /** The order that a number names: the order's own or one of its sub-orders' ("<orderNo>-1"). */
    static String main(String no) {
        return no.contains("-") ? no.substring(0, no.lastIndexOf('-')) : no;
    }

    static JsonObject own(State st, State.Account a, String orderNo) {
        JsonObject order = st.orders.get(orderNo);
        if (order == null || !a.userId.equals(str(order, "userId"))) throw fail("订单不存在");
        return order;
    }

    /** Time moves orders on: unpaid ones time out, paid ones ship after shipDelay. */
    static void tick(State st, JsonObject order) {
        long now = System.currentTimeMillis();
        int state = order.get("auditState").getAsInt();
        if (state == 0 && num(order, "paid") == 0 && order.has("paymentTimeOut") && Long.parseLong(str(order, "paymentTimeOut")) < now) {
            State.Account a = null;
            for (State.Account x : st.accounts.values()) if (x.userId.equals(str(order, "userId"))) a = x;
            cancel(st, a, str(order, "orderNo"), "超时未支付");
        } else if (state >= 3 && state <= 5 && order.get("paidTime").getAsLong() + shipDelay <= now) {
            order.addProperty("auditState", 6);
            order.addProperty("shippedTime", String.valueOf(now));
            order.addProperty("deliveryTime", String.valueOf(now));
            order.addProperty("shippingFinishTime", String.valueOf(now));
            int type = order.get("shippingType").getAsInt();
            if (type == 1 || type == 4) order.addProperty("logisticsNo", "SF" + str(order, "orderNo").replaceAll("\\D", ""));
            else order.addProperty("deliveryCode", String.valueOf(100000 + Math.abs(str(order, "orderNo").hashCode()) % 900000));
        }
        if (order.get("auditState").getAsInt() == 6 && order.get("orderFrom").getAsInt() != 4 && (order.get("shippingType").getAsInt() == 1 || order.get("shippingType").getAsInt() == 4)
                && Long.parseLong(str(order, "shippedTime")) + shipDelay <= now) {
            order.addProperty("auditState", 7); // a wholesale parcel is delivered and waits for the buyer's receipt
        }
    }

    /** Orders of the account (from: 4 retail, 1 wholesale, 0 both), newest first, in the given states. */
    static List<JsonObject> mine(State st, State.Account a, int from, List<Integer> states) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : st.orders.values()) {
            if (!a.userId.equals(str(order, "userId"))) continue;
            tick(st, order);
            int s = order.get("auditState").getAsInt();
            if (s < 0 || (from != 0 && order.get("orderFrom").getAsInt() != from)) continue;
            if (states == null || states.contains(s)) out.add(0, order);
        }
        return out;
    }

    /** The order-list tabs: "" all, 0 to pay, 1 stock check, 3 to ship, 6 to receive; or a list of states. */
    static List<Integer> states(String tab) {
        List<Integer> out = new ArrayList<>();
        switch (tab) {
            case "":
                return null;
            case "0":
                out.add(0);
                out.add(2);
                return out;
            case "3":
                out.add(3);
                out.add(4);
                out.add(5);
                return out;
            case "6":
                out.add(6);
                out.add(7);
                return out;
            default:
                for (String p : tab.split(",")) if (!p.trim().isEmpty()) out.add(Integer.parseInt(p.trim()));
                return out;
        }
    }

    static JsonArray pickup(State st, int type) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.arr("pickupAddresses")) if (e.getAsJsonObject().get("addressType").getAsInt() == type) out.add(e);
        return out;
    }

    /** A draft or submitted retail order in OrderPrepareDetailBean's shape. */
    static JsonObject prepare(State st, State.Account a, JsonObject order) {
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            goods.add(o("orderNo", str(order, "orderNo"), "orderGoodsId", str(g, "orderGoodsId"), "goodsName", str(g, "goodsName"),
                    "goodsTitle", str(g, "goodsName"), "brandName", str(g, "brandName"), "categoryName", str(g, "categoryName"),
                    "goodsImg", str(g, "goodsImg"), "goodsNum", str(g, "goodsNum"), "goodsSource", 1, "specInfo", str(g, "specInfo"),
                    "unitPrice", str(g, "unitPrice"), "sellDistributionPrice", str(g, "unitPrice"), "sellCurrency", "CNY",
                    "oscsSkuCode", str(g, "supplySkuNo"), "oscsSpuCode", str(g, "supplyGoodsNo")));
        }
        JsonArray coupons = new JsonArray();
        JsonArray chosen = order.getAsJsonArray("chosenCoupons");
        if (order.get("auditState").getAsInt() == -1)
            for (JsonObject c : usable(st, a, order)) {
                c.addProperty("chooseState", chosen.contains(c.get("couponId")) ? 1 : 0);
                coupons.add(c);
            }
        JsonArray bcList = new JsonArray();
        for (JsonObject c : a.customs) bcList.add(o("userName", str(c, "realName"), "idCard", str(c, "idCard")));
        // customs papers are offered (1) where a good of the order needs them, else not (0)
        int customs = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = st.goods(str(e.getAsJsonObject(), "supplyGoodsNo"));
            if (g != null && g.has("customs") && g.get("customs").getAsInt() == 1) customs = 1;
        }
        JsonObject bc = o("bcState", customs, "bcType", "1", "message", "跨境商品需提供报关人信息");
        bc.add("list", bcList);
        JsonObject p = o("orderNo", str(order, "orderNo"), "orderRmbAmount", str(order, "orderRmbAmount"),
                "outSellRmbAmount", str(order, "sellAmount"), "sellDiscountAmount", str(order, "sellDiscountAmount"),
                "sellFreightFee", str(order, "sellFreightFee"), "sellTaxesFee", str(order, "sellTaxesFee"),
                "sumTaxesFee", str(order, "sellTaxesFee"), "vat", "0.00");
        p.add("uniBuyOrderGoodsList", goods);
        p.add("listOrderCoupon", coupons);
        p.add("bcInfoVO", bc);
        return p;
    }

    /** An order in the list shape of UniBuyOrderInfoVOBean.Record. */
    static JsonObject record(State st, JsonObject order) {
        JsonArray goods = new JsonArray();
        int n = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            n += g.get("goodsNum").getAsInt();
            goods.add(o("brandName", str(g, "brandName"), "goodsName", str(g, "goodsName"), "goodsImg", str(g, "goodsImg"),
                    "goodsSource", str(g, "goodsSource"), "specInfo", str(g, "specInfo"), "supplyGoodsNo", str(g, "supplyGoodsNo"),
                    "unitPrice", str(g, "unitPrice"), "status", 1, "createTime", Long.parseLong(str(order, "createTime"))));
        }
        long created = Long.parseLong(str(order, "createTime"));
        JsonObject y = o("appOrderNo", str(order, "orderNo"), "orderNo", str(order, "orderNo") + "-1", "auditState", str(order, "auditState"),
                "bcState", order.get("bcState"), "createTime", created, "orderCreateTime", created, "goodsNum", n,
                "orderRmbAmount", num(order, "orderRmbAmount"), "paymentTimeOut", Long.parseLong(str(order, "paymentTimeOut") == null ? "0" : str(order, "paymentTimeOut")),
                "paymentType", 1, "shippingType", str(order, "shippingType"), "platformState", 1);
        y.add("yOrderGoodsList", goods);
        JsonArray ys = new JsonArray();
        ys.add(y);
        JsonObject rec = o("orderNo", str(order, "orderNo"), "auditState", order.get("auditState"), "createTime", created,
                "orderCreateTime", created, "goodsNum", n, "orderRmbAmount", str(order, "orderRmbAmount"),
                "paymentTimeOut", y.get("paymentTimeOut"), "paymentType", 1,
                "uniBuyOrderInfoVO", o("orderNo", str(order, "orderNo"), "createTime", created, "orderCreateTime", created));
        rec.add("yOrderInfoList", ys);
        return rec;
    }

    /** An order in OrderWholesaleDetailBean's shape (retail orders have orderFrom 4). */
    static JsonObject detail(State st, JsonObject order) {
        tick(st, order);
        JsonArray goods = new JsonArray(), yGoods = new JsonArray();
        int n = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            int num = g.get("goodsNum").getAsInt();
            n += num;
            JsonObject x = AfterSaleApi.latest(st, str(g, "orderGoodsId"));
            // After-sales are open on paid goods not all under a request yet.
            int after = num(order, "paid") > 0 && order.get("auditState").getAsInt() != 9 && num > g.get("afterNum").getAsInt() ? 1 : 0;
            goods.add(o("orderNo", str(order, "orderNo"), "orderGoodsId", str(g, "orderGoodsId"), "supplyGoodsNo", str(g, "supplyGoodsNo"),
                    "brandName", str(g, "brandName"), "categoryName", str(g, "categoryName"), "goodsImg", str(g, "goodsImg"),
                    "goodsModel", str(g, "goodsModel"), "goodsName", str(g, "goodsName"), "goodsSource", str(g, "goodsSource"),
                    "goodsNum", String.valueOf(num), "canAfterNum", String.valueOf(num - g.get("afterNum").getAsInt()),
                    "confirmInventory", String.valueOf(num), "confirmArrival", String.valueOf(num), "specInfo", str(g, "specInfo"),
                    "status", 1, "unitPrice", str(g, "unitPrice"), "unitPriceNoDiscount", str(g, "unitPrice"),
                    "salesAfterNo", x == null ? null : str(x, "salesAfterNo"), "isAfterSwitch", after,
                    "refundAmount", x == null ? "0.00" : str(x, "salesAfterRefundAmount"), "createTime", str(order, "createTime")));
            yGoods.add(o("subOrderNo", str(order, "orderNo") + "-1", "brandName", str(g, "brandName"), "goodsName", str(g, "goodsName"),
                    "goodsImg", str(g, "goodsImg"), "goodsModel", str(g, "goodsModel"), "specInfo", str(g, "specInfo"),
                    "unitPrice", str(g, "unitPrice"), "supplyGoodsNo", str(g, "supplyGoodsNo"), "goodsSource", str(g, "goodsSource"),
                    "salesAfterNo", x == null ? null : str(x, "salesAfterNo"), "isAfterSwitch", after,
                    "goodsNum", String.valueOf(num), "createTime", Long.parseLong(str(order, "createTime"))));
        }
        JsonObject y = o("subOrderNo", str(order, "orderNo") + "-1", "auditState", str(order, "auditState"), "shippingType", str(order, "shippingType"),
                "createTime", Long.parseLong(str(order, "createTime")), "applyDeliveryTime", str(order, "applyDeliveryTime"),
                "finishedTime", str(order, "finishedTime"));
        y.add("yOrderGoodsList", yGoods);
        JsonArray ys = new JsonArray();
        ys.add(y);
        double total = num(order, "orderRmbAmount"), paid = num(order, "paid");
        JsonObject fee = o("orderRmbAmount", money(total), "orderPayRmbAmount", money(total), "paidAmount", money(paid),
                "accountPaymentAmount", money(paid), "sellDiscountAmount", str(order, "sellDiscountAmount"), "sellFreightFee", str(order, "sellFreightFee"),
                "sellTaxesFee", str(order, "sellTaxesFee"), "outSellRmbAmount", str(order, "sellAmount"), "regionType", str(order, "regionType"),
                "paymentFinishTime", str(order, "paidTime"), "vat", "0.00", "paymentModeType", str(order, "paymentMode"));
        JsonObject d = o("orderNo", str(order, "orderNo"), "orderFrom", order.get("orderFrom"), "auditState", order.get("auditState"),
                "paymentMode", order.get("paymentMode"), "paymentState", order.get("paymentState"), "paymentType", 1,
                "shippingType", order.get("shippingType"), "bcState", order.get("bcState"), "paymentTimeOut", str(order, "paymentTimeOut"),
                "goodsNum", String.valueOf(n), "actualGoodsNum", String.valueOf(n), "confirmNumber", String.valueOf(n),
                "sellAmount", str(order, "sellAmount"), "sellDiscountAmount", str(order, "sellDiscountAmount"),
                "discountAmount", str(order, "sellDiscountAmount"), "sellFreightFee", str(order, "sellFreightFee"),
                "sellTaxesFee", str(order, "sellTaxesFee"), "vat", "0.00", "orderRmbAmount", str(order, "orderRmbAmount"),
                "orderRmbAmountNoDiscount", str(order, "sellAmount"), "outSellRmbAmount", str(order, "sellAmount"),
                "depositRmbAmount", str(order, "deposit"), "balanceRmbAmount", order.has("deposit") ? money(total - num(order, "deposit")) : null,
                "paymentProportion", str(order, "paymentProportion"), "purchaseAgentMode", order.has("purchaseAgentMode") ? order.get("purchaseAgentMode") : null,
                "receiverName", str(order, "receiverName"), "addressName", str(order, "addressName"), "receiverMobile", str(order, "receiverMobile"),
                "receiverFullAddress", str(order, "receiverFullAddress"), "customerRemarks", str(order, "customerRemarks"),
                "createTime", str(order, "createTime"), "orderCreateTime", str(order, "orderCreateTime"), "cancelTime", str(order, "cancelTime"),
                "paymentFinishTime", str(order, "paidTime"), "confirmInventoryTime", str(order, "paidTime"), "deliveryTime", str(order, "deliveryTime"),
                "applyDeliveryTime", str(order, "applyDeliveryTime"), "shippingFinishTime", str(order, "shippingFinishTime"),
                "finishedTime", str(order, "finishedTime"), "depositFinishTime", str(order, "paidTime"), "balanceFinishTime", str(order, "paidTime"),
                "finalEntry", 0, "createUser", str(order, "userId"));
        d.add("uniBuyOrderGoodsList", goods);
        d.add("yOrderInfoList", ys);
        d.add("uniBuyOrderFeeVO", fee);
        JsonArray payments = new JsonArray();
        if (paid > 0)
            payments.add(o("paymentType", 1, "paymentTypeMsg", "钱包支付", "receivableAmount", money(total), "paidAmount", money(paid),
                    "refundedAmount", str(order, "refunded") == null ? "0.00" : str(order, "refunded"), "paymentFinishTime", str(order, "paidTime"),
                    "paymentString", "已支付"));
        d.add("payments", payments);
        return d;
    }

    /** A parcel with its track, in LogisticsInfoBean's shape. */
    static JsonObject logistics(JsonObject order) {
        long shipped = Long.parseLong(str(order, "shippedTime"));
        JsonArray track = new JsonArray();
        String[] steps = {"仓库已发货", "快件运输中", "快件派送中", "已签收"};
        int reached = order.get("auditState").getAsInt() == 7 ? 4 : Math.min(3, 1 + (int) ((System.currentTimeMillis() - shipped) / 60_000));
        for (int i = reached - 1; i >= 0; i--)
            track.add(o("id", String.valueOf(i), "logisticsId", str(order, "logisticsNo"), "content", steps[i], "acceptTime", shipped + i * 60_000L,
                    "createTime", shipped + i * 60_000L, "dataState", 1));
        JsonObject l = o("id", str(order, "logisticsNo"), "logisticsNo", str(order, "logisticsNo"), "companyCode", "SF", "companyName", "顺丰速运",
                "state", reached == 4 ? 3 : 0, "checked", reached == 4 ? 1 : 0, "dataState", 1, "createTime", str(order, "shippedTime"));
        l.add("trackList", track);
        l.add("trackVOList", track);
        return l;
    }
}
