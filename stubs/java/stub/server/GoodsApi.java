// Stand-in for the app's backend server: goods search and detail, categories, brands, hot tags,
// favourites, browsing history and coupons.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.money;
import static stub.server.StubServer.num;
import static stub.server.StubServer.o;
import static stub.server.StubServer.str;

class GoodsApi {
    static final String P = "app-api/app/";

    static void register(StubServer s) {
        State st = s.state;
        s.on(P + "home/pageGoodsList", r -> StubServer.page(r, search(st, r, null)));
        s.on(P + "goods/page", r -> {
            // The app's text search comes here too, without a coupon: then no coupon narrows the goods.
            JsonObject c = r.s("couponId", "").isEmpty() ? null : coupon(st, r.s("couponId", ""));
            return StubServer.page(r, search(st, r, c));
        });
        s.on(P + "goods/image", r -> {
            // Goods ranked by how close their picture's colour is to the uploaded picture's.
            String url = r.s("imgUrl", "");
            byte[] bytes = st.files.get(url.substring(url.lastIndexOf('/') + 1));
            if (bytes == null) throw fail("图片不存在");
            int rgb = average(bytes);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.arr("goods")) all.add(e.getAsJsonObject());
            all.sort(Comparator.comparingInt(g -> distance(rgb, Integer.parseInt(str(g, "color"), 16))));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : all) out.add(item(st, g));
            return StubServer.page(r, out);
        });
        s.on(P + "goods/detail", r -> {
            JsonObject g = st.goods(r.s("supplyGoodsNo", ""));
            if (g == null) throw fail("商品不存在或已下架");
            State.Account a = st.session(r.token);
            boolean fav = false;
            if (a != null) {
                fav = find(a.favourites, "supplyGoodsNo", str(g, "supplyGoodsNo")) != null;
                JsonObject t = find(a.traces, "supplyGoodsNo", str(g, "supplyGoodsNo"));
                if (t != null) a.traces.remove(t);
                a.traces.add(0, collected(st, a, g));
            }
            return detail(st, g, fav);
        });
        s.on(P + "content/afterSalesService", r -> o("content", "<p>签收后7天内可申请售后，商品需保持完好。</p>"));
        s.on(P + "content/logisticsServices", r -> o("content", "<p>付款后48小时内发货，顺丰包邮。</p>"));
        s.on("opec-category-api/api/getCategoryTree", r -> children(st, r.s("cId", "C07079")));
        s.on("cpv-manger-api/category/list", r -> {
            String parent = r.s("parentId");
            if (parent != null) return children(st, parent);
            JsonArray out = new JsonArray();
            for (JsonElement e : st.arr("categories")) out.add(node(e.getAsJsonObject(), "0", 1));
            return out;
        });
        s.on("cpv-manger-api/category/selectCategoryList", r -> children(st, r.s("parentId", "C06328")));
        s.on("opec-category-api/api/getAppCategoryTreeBySupplyChainCategory", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : r.array(null)) {
                JsonObject n = findCategory(st.arr("categories"), id.getAsString(), "0", 1);
                if (n != null) out.add(n);
            }
            return out;
        });
        s.on("product-api/brand/getHotBrandList", r -> brands(st, null));
        s.on("opec-category-api/api/getBrandListByBrandNoList", r -> {
            List<String> nos = new ArrayList<>();
            for (JsonElement e : r.array(null)) nos.add(e.getAsString());
            return brands(st, nos);
        });
        s.on(P + "hotSearchTag/getAll", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.arr("hotTags")) out.add(o("tagName", e.getAsString()));
            return out;
        });
        s.on(P + "search/keywordCompletionQuery", r -> {
            String k = r.s("searchKeyword", "").toLowerCase();
            List<String> out = new ArrayList<>();
            for (JsonElement e : st.arr("goods")) {
                JsonObject g = e.getAsJsonObject();
                for (String t : new String[]{str(g, "goodsName"), str(st.brand(str(g, "brandNo")), "brandNameEn")})
                    if (!k.isEmpty() && t.toLowerCase().contains(k) && !out.contains(t)) out.add(t);
            }
            return out;
        });
        // App.URL_OFO_HOME: which page under App.URL_OFO_HOME_BASE (root + "h5/") the home tab shows.
        s.on(P + "home/web", r -> o("url", Pages.HOME));
        s.on(P + "home", r -> {
            // The native home feed: one floor of goods, newest first.
            JsonArray contents = new JsonArray();
            for (JsonElement e : st.arr("goods")) {
                JsonObject g = e.getAsJsonObject(), b = st.brand(str(g, "brandNo"));
                contents.add(o("id", str(g, "supplyGoodsNo"), "supplyGoodsNo", str(g, "supplyGoodsNo"), "goodsModel", str(g, "goodsModel"),
                        "brandName", str(b, "brandNameCn"), "brandNameEn", str(b, "brandNameEn"), "minCostPrice", minPrice(g),
                        "mainImgUrl", st.url("/img/" + str(g, "color") + ".png"), "imageUrl", st.url("/img/" + str(g, "color") + ".png"),
                        "url", "luxuryShepi://goodsInfo?id=" + str(g, "supplyGoodsNo"), "sort", contents.size()));
            }
            JsonObject floor = o("id", "new", "floorType", 1, "floorOrder", 1, "carouselFormat", 0, "floorTitle", "新品推荐", "effectEndTime", "");
            floor.add("contents", contents);
            JsonArray out = new JsonArray();
            out.add(floor);
            return out;
        });
        s.on(P + "userCollectGoods/saveCollectGoods", r -> {
            State.Account a = r.user();
            JsonObject g = st.goods(r.s("supplyGoodsNo", ""));
            if (g == null) throw fail("商品不存在");
            if (find(a.favourites, "supplyGoodsNo", str(g, "supplyGoodsNo")) != null) throw fail("已收藏");
            a.favourites.add(0, collected(st, a, g));
            return "收藏成功";
        });
        s.on(P + "userCollectGoods/delGoodsCollectGoods", r -> {
            State.Account a = r.user();
            JsonObject f = find(a.favourites, "supplyGoodsNo", r.s("supplyGoodsNo", ""));
            if (f == null) throw fail("未收藏该商品");
            a.favourites.remove(f);
            return "已取消收藏";
        });
        s.on(P + "userCollectGoods/delCollectGoods", r -> {
            State.Account a = r.user();
            List<String> ids = r.list("ids");
            // No ids: the whole list is cleared.
            a.favourites.removeIf(f -> ids.isEmpty() || ids.contains(str(f, "id")));
            return String.valueOf(a.favourites.size());
        });
        s.on(P + "userCollectGoods/pageList", r -> strPage(StubServer.page(r, r.user().favourites)));
        s.on(P + "trace/page", r -> strPage(StubServer.page(r, r.user().traces)));
        s.on(P + "trace/deleteList", r -> {
            State.Account a = r.user();
            List<String> ids = r.list("ids");
            a.traces.removeIf(f -> ids.isEmpty() || ids.contains(str(f, "id")));
            return String.valueOf(a.traces.size());
        });
        s.on(P + "userCollectGoods/selectCountNum", r -> {
            State.Account a = r.user();
            return o("collectGoodsCountNum", String.valueOf(a.favourites.size()), "traceGoodsNum", String.valueOf(a.traces.size()),
                    "couponStatusNum", String.valueOf(userCoupons(st, a, 0).size()));
        });
        s.on(P + "coupon/pageCouponCore", r -> {
            // Guests see the coupon centre too, with nothing claimed.
            State.Account a = st.session(r.token);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : st.arr("coupons")) {
                JsonObject c = couponBean(e.getAsJsonObject(), a == null ? null : a.coupons.get(str(e.getAsJsonObject(), "couponId")));
                out.add(c);
            }
            return couponPage(StubServer.page(r, out));
        });
        s.on(P + "coupon/receiveCoupons", r -> {
            State.Account a = r.user();
            JsonObject c = coupon(st, r.s("id", r.s("couponId", "")));
            if (a.coupons.containsKey(str(c, "couponId"))) throw fail("已领取过该优惠券");
            long now = System.currentTimeMillis();
            a.coupons.put(str(c, "couponId"), o("state", 0, "start", now, "end", now + (long) num(c, "days") * 86_400_000L));
            return true;
        });
        s.on(P + "coupon/pageUserCoupon", r -> couponPage(StubServer.page(r, userCoupons(st, r.user(), r.i("couponState", 0)))));
        s.on(P + "coupon/getDetail", r -> {
            JsonObject c = coupon(st, r.s("id", ""));
            State.Account a = st.session(r.token);
            JsonObject d = couponBean(c, a == null ? null : a.coupons.get(str(c, "couponId")));
            d.add("listBrandNo", c.get("listBrandNo"));
            d.add("listCategoryNo", c.get("listCategoryNo"));
            return d;
        });
    }

    static JsonObject coupon(State st, String id) {
        for (JsonElement e : st.arr("coupons"))
            if (str(e.getAsJsonObject(), "couponId").equals(id)) return e.getAsJsonObject();
        throw fail("优惠券不存在");
    }

    /** A coupon in CouponBean's shape; held is the account's claim (state 0 unused, 1 used, 2 expired) or null. */
    static JsonObject couponBean(JsonObject c, JsonObject held) {
        JsonObject b = o("couponId", str(c, "couponId"), "couponName", str(c, "couponName"), "couponAmount", str(c, "couponAmount"),
                "couponThreshold", str(c, "couponThreshold"), "couponExplain", str(c, "couponExplain"), "couponRemarks", str(c, "couponExplain"),
                "couponType", c.get("couponType"), "couponChannel", c.get("couponChannel"), "chooseState", 0,
                "couponUseType", held == null ? 0 : 1, "isUser", held == null ? 0 : 1, "couponState", held == null ? 0 : state(held));
        if (held != null) {
            b.add("effectiveStartTime", held.get("start"));
            b.add("effectiveEndTime", held.get("end"));
        } else {
            // Not yet claimed: the validity a claim made now would get.
            long now = System.currentTimeMillis();
            b.addProperty("effectiveStartTime", now);
            b.addProperty("effectiveEndTime", now + (long) num(c, "days") * 86_400_000L);
        }
        return b;
    }

    static int state(JsonObject held) {
        int s = held.get("state").getAsInt();
        return s == 0 && held.get("end").getAsLong() < System.currentTimeMillis() ? 2 : s;
    }

    static List<JsonObject> userCoupons(State st, State.Account a, int state) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : a.coupons.entrySet())
            if (state(e.getValue()) == state) out.add(couponBean(coupon(st, e.getKey()), e.getValue()));
        return out;
    }

    static JsonObject couponPage(JsonObject p) {
        p.addProperty("total", p.get("total").getAsString());
        return p;
    }

    static JsonObject strPage(JsonObject p) {
        for (String k : new String[]{"pageNo", "pageSize", "total"}) p.addProperty(k, p.get(k).getAsString());
        return p;
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject j : list) if (value.equals(str(j, key))) return j;
        return null;
    }

    /** A goods item in CollectionItemBean's shape (favourites and browsing history). */
    static JsonObject collected(State st, State.Account a, JsonObject g) {
        JsonObject b = st.brand(str(g, "brandNo"));
        return o("id", st.next("C"), "createTime", System.currentTimeMillis(), "userId", a.userId, "supplyGoodsNo", str(g, "supplyGoodsNo"),
                "goodsName", str(g, "goodsName"), "goodsTitle", str(g, "goodsName"), "brandName", str(b, "brandNameEn"),
                "goodsImg", st.url("/img/" + str(g, "color") + ".png"), "price", minPrice(g), "specInfo", str(g, "goodsModel"),
                "goodsSource", str(g, "sourceArea"), "categoryName", categoryName(st, str(g, "categoryNo")), "sellState", 1,
                "stockType", 1, "isDelete", 0, "channelNo", "APP", "currencyName", "人民币", "currencyNo", "CNY");
    }

    static String minPrice(JsonObject g) {
        double min = Double.MAX_VALUE;
        for (JsonElement s : g.getAsJsonArray("skus")) min = Math.min(min, num(s.getAsJsonObject(), "dealerPrice"));
        return money(min);
    }

    static int stock(JsonObject g) {
        int n = 0;
        for (JsonElement s : g.getAsJsonArray("skus")) n += s.getAsJsonObject().get("stockNum").getAsInt();
        return n;
    }

    /** A goods item in OrderSearchBean.OrderDetailBean's shape. */
    static JsonObject item(State st, JsonObject g) {
        JsonObject b = st.brand(str(g, "brandNo"));
        JsonArray sizes = new JsonArray();
        for (JsonElement s : g.getAsJsonArray("skus")) sizes.add(str(s.getAsJsonObject(), "sizeValue"));
        JsonArray areas = new JsonArray();
        areas.add(str(g, "sourceAreasIdx"));
        JsonObject i = o("supplyGoodsNo", str(g, "supplyGoodsNo"), "goodsName", str(g, "goodsName"), "goodsModel", str(g, "goodsModel"),
                "brandName", str(b, "brandNameCn"), "brandNameEn", str(b, "brandNameEn"), "channelNo", "APP", "detailDesc", str(g, "detailDesc"),
                "mainImgUrl", st.url("/img/" + str(g, "color") + ".png"), "minCostPrice", minPrice(g),
                "retailPrice", str(g.getAsJsonArray("skus").get(0).getAsJsonObject(), "retailPrice"),
                "appGoodsPropVoList", "", "appSupplySkuGroupVoList", "", "supplySkuNoList", "");
        i.add("sizeValueList", sizes);
        i.add("sourceAreasIdxList", areas);
        return i;
    }

    /** The goods matching the search filters (and the coupon's brands and categories), sorted. */
    static List<JsonObject> search(State st, StubServer.Req r, JsonObject coupon) {
        String k = r.s("searchKeyword", "").toLowerCase();
        List<String> areas = r.list("sourceAreaList"), brands = r.list("brandNameEnList"), cats = r.list("categoryNoList");
        List<JsonObject> hits = new ArrayList<>();
        // A floor holds goods only if the home feed offers it (its one floor, "new").
        String floor = r.s("id");
        if (floor != null && !"new".equals(floor)) return hits;
        for (JsonElement e : st.arr("goods")) {
            JsonObject g = e.getAsJsonObject(), b = st.brand(str(g, "brandNo"));
            String text = (str(g, "goodsName") + " " + str(g, "goodsModel") + " " + str(b, "brandNameCn") + " " + str(b, "brandNameEn")).toLowerCase();
            if (!k.isEmpty() && !text.contains(k)) continue;
            if (!areas.isEmpty() && !areas.contains(str(g, "sourceArea")) && !areas.contains(str(g, "sourceAreasIdx"))) continue;
            if (!brands.isEmpty() && !brands.contains(str(b, "brandNameEn"))) continue;
            if (!cats.isEmpty() && !inCategories(st, str(g, "categoryNo"), cats)) continue;
            if (coupon != null && !fits(st, coupon, g)) continue;
            hits.add(g);
        }
        String newest = r.s("newestSort"), sales = r.s("saleSort"), price = r.s("priceSort");
        // The "new" floor lists newest first unless the app sends another sort.
        if (newest != null || "new".equals(floor) && sales == null && price == null)
            hits.sort(Comparator.comparingInt(g -> g.get("created").getAsInt()));
        else if (sales != null) hits.sort(Comparator.comparingInt(g -> -g.get("sales").getAsInt()));
        else if (price != null) {
            hits.sort(Comparator.comparingDouble(g -> Double.parseDouble(minPrice(g))));
            if ("1".equals(price)) java.util.Collections.reverse(hits); // the app sends 1 for descending, 0 for ascending
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : hits) out.add(item(st, g));
        return out;
    }

    /** Whether a coupon applies to a goods item (an empty brand and category list: all goods). */
    static boolean fits(State st, JsonObject coupon, JsonObject g) {
        JsonArray brands = coupon.getAsJsonArray("listBrandNo"), cats = coupon.getAsJsonArray("listCategoryNo");
        if (brands.size() > 0 && !brands.contains(g.get("brandNo"))) return false;
        List<String> c = new ArrayList<>();
        for (JsonElement e : cats) c.add(e.getAsString());
        return c.isEmpty() || inCategories(st, str(g, "categoryNo"), c);
    }

    static boolean inCategories(State st, String categoryNo, List<String> wanted) {
        for (String w : wanted) {
            JsonObject n = findCategory(st.arr("categories"), w, "0", 1);
            if (n != null && contains(n, categoryNo)) return true;
        }
        return false;
    }

    static boolean contains(JsonObject node, String id) {
        if (id.equals(str(node, "id"))) return true;
        for (JsonElement c : node.getAsJsonArray("children")) if (contains(c.getAsJsonObject(), id)) return true;
        return false;
    }

    static String categoryName(State st, String id) {
        JsonObject n = findCategory(st.arr("categories"), id, "0", 1);
        return n == null ? "" : str(n, "categoryName");
    }

    /** A category node (with its subtree) in the shape of the category beans. */
    static JsonObject node(JsonObject c, String parent, int level) {
        JsonArray kids = new JsonArray();
        if (c.has("children"))
            for (JsonElement e : c.getAsJsonArray("children")) kids.add(node(e.getAsJsonObject(), str(c, "id"), level + 1));
        JsonObject n = o("id", str(c, "id"), "categoryName", str(c, "categoryName"), "categoryRelationName", str(c, "categoryName"),
                "parentId", parent, "level", level, "isLeaf", kids.size() == 0 ? 1 : 0, "status", 1, "isuse", 1, "sort", 0,
                "levelChain", parent + "," + str(c, "id"), "categoryUrl", "", "memo", "", "features", "", "commodityId", "",
                "createTime", "", "updateTime", "", "createUser", "", "updateUser", "");
        n.add("children", kids);
        n.add("categoryTreeVoList", kids);
        return n;
    }

    static JsonObject findCategory(JsonArray list, String id, String parent, int level) {
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (id.equals(str(c, "id"))) return node(c, parent, level);
            if (c.has("children")) {
                JsonObject n = findCategory(c.getAsJsonArray("children"), id, str(c, "id"), level + 1);
                if (n != null) return n;
            }
        }
        return null;
    }

    static JsonArray children(State st, String id) {
        JsonObject n = findCategory(st.arr("categories"), id, "0", 1);
        return n == null ? new JsonArray() : n.getAsJsonArray("children");
    }

    /** Brands grouped by first letter, in HotBrandList's shape; nos null means all. */
    static JsonObject brands(State st, List<String> nos) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : st.arr("brands")) {
            JsonObject b = e.getAsJsonObject();
            if (nos != null && !nos.contains(str(b, "brandNo"))) continue;
            JsonObject x = b.deepCopy();
            x.addProperty("brandId", str(b, "brandNo"));
            x.addProperty("brandBgPic", st.url("/img/" + str(b, "brandNo") + ".png"));
            x.addProperty("isCheck", false);
            groups.computeIfAbsent(str(b, "firstLetter"), l -> new JsonArray()).add(x);
        }
        JsonArray all = new JsonArray();
        groups.values().forEach(all::add);
        JsonObject out = new JsonObject();
        out.add("allBrandList", all);
        return out;
    }

    /** A goods item in GoodsDetailBean's shape. */
    static JsonObject detail(State st, JsonObject g, boolean fav) {
        JsonObject b = st.brand(str(g, "brandNo"));
        String img = st.url("/img/" + str(g, "color") + ".png");
        JsonArray skus = new JsonArray(), sizes = new JsonArray(), imgs = new JsonArray(), props = new JsonArray(), areas = new JsonArray();
        double min = Double.MAX_VALUE, max = 0;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject s = e.getAsJsonObject();
            min = Math.min(min, num(s, "dealerPrice"));
            max = Math.max(max, num(s, "dealerPrice"));
            sizes.add(str(s, "sizeValue"));
            skus.add(o("supplySkuNo", str(s, "supplySkuNo"), "skuNo", str(s, "supplySkuNo"), "supplyGoodsNo", str(g, "supplyGoodsNo"),
                    "goodsNo", str(g, "supplyGoodsNo"), "goodsName", str(g, "goodsName"), "goodsModel", str(g, "goodsModel"),
                    "brandName", str(b, "brandNameEn"), "brandNo", str(b, "brandNo"), "categoryNo", str(g, "categoryNo"),
                    "categoryName", categoryName(st, str(g, "categoryNo")), "channelNo", "APP", "dealerPrice", str(s, "dealerPrice"),
                    "retailPrice", str(s, "retailPrice"), "sizeValue", str(s, "sizeValue"), "spec", str(s, "sizeValue"),
                    "stockNum", s.get("stockNum"), "num", 0, "putStatus", "1", "mainImgUrl", img, "sourceArea", str(g, "sourceArea"),
                    "goodsOwner", "", "supplyProp", ""));
        }
        imgs.add(img);
        props.add(o("propName", "型号", "propValue", str(g, "goodsModel")));
        props.add(o("propName", "产地", "propValue", str(g, "sourceArea")));
        areas.add(g.get("sourceAreasIdx"));
        JsonObject group = o("isSoldOut", stock(g) == 0 ? 1 : 0, "minSalePrice", money(min), "maxSalePrice", money(max),
                "sourceArea", str(g, "sourceArea"), "sourceAreasIdx", g.get("sourceAreasIdx"), "supplyChainSkuGroupFlag", str(g, "supplyGoodsNo"),
                "tagName", str(g, "sourceArea") + "发货");
        group.add("appSupplySkuVoList", skus);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject d = o("supplyGoodsNo", str(g, "supplyGoodsNo"), "goodsName", str(g, "goodsName"), "goodsModel", str(g, "goodsModel"),
                "brandName", str(b, "brandNameEn"), "collectionStatus", fav ? 1 : 0, "detailDesc", str(g, "detailDesc"),
                "logisticsDesc", "顺丰包邮", "afterSalesTips", "支持7天售后", "mainImgUrl", img, "minCostPrice", money(min),
                "putStatus", "1", "templateImg", img, "sourceAreas", str(g, "sourceArea"));
        d.add("detailImgUrlList", imgs);
        d.add("sizeValueList", sizes);
        d.add("sourceAreasIdxList", areas);
        d.add("appGoodsPropVoList", props);
        d.add("appSupplySkuGroupVoList", groups);
        return d;
    }

    static int average(byte[] bytes) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(bytes));
            if (img == null) return 0;
            long r = 0, g = 0, b = 0, n = 0;
            for (int y = 0; y < img.getHeight(); y += Math.max(1, img.getHeight() / 16))
                for (int x = 0; x < img.getWidth(); x += Math.max(1, img.getWidth() / 16)) {
                    int p = img.getRGB(x, y);
                    r += p >> 16 & 255;
                    g += p >> 8 & 255;
                    b += p & 255;
                    n++;
                }
            return (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        } catch (Exception e) {
            return 0;
        }
    }

    static int distance(int a, int b) {
        int dr = (a >> 16 & 255) - (b >> 16 & 255), dg = (a >> 8 & 255) - (b >> 8 & 255), db = (a & 255) - (b & 255);
        return dr * dr + dg * dg + db * db;
    }
}
