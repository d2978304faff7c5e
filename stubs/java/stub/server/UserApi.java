// Stand-in for the app's backend server: receiving addresses, messages with their read state and
// the after-sales policy text.
package stub.server;

import com.google.gson.JsonObject;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.o;
import static stub.server.StubServer.str;

class UserApi {
    static final String P = "app-api/app/";
    static final String[] FIELDS = {"name", "mobile", "mobileArea", "address", "areaCode", "areaId", "areaName", "cityCode", "cityName",
            "provinceCode", "provinceName", "regionCode", "regionName", "idCard"};

    static void register(StubServer s) {
        State st = s.state;
        s.on(P + "address/list", r -> StubServer.page(r, r.user().addresses));
        s.on(P + "address", r -> {
            State.Account a = r.user();
            JsonObject ad = o("id", st.next("AD"), "userId", a.userId, "createTime", String.valueOf(System.currentTimeMillis()), "isDefault", 0);
            fill(r, ad);
            a.addresses.add(0, ad);
            makeDefault(a, ad, a.addresses.size() == 1 || r.i("isDefault", 0) == 1);
            return new JsonObject();
        });
        s.on(P + "address/update", r -> {
            State.Account a = r.user();
            JsonObject ad = GoodsApi.find(a.addresses, "id", r.s("id", ""));
            if (ad == null) throw fail("地址不存在");
            fill(r, ad);
            makeDefault(a, ad, r.i("isDefault", 0) == 1);
            return new JsonObject();
        });
        s.on(P + "address/delete", r -> {
            State.Account a = r.user();
            JsonObject ad = GoodsApi.find(a.addresses, "id", r.s("id", ""));
            if (ad == null) throw fail("地址不存在");
            a.addresses.remove(ad);
            if (ad.get("isDefault").getAsInt() == 1 && !a.addresses.isEmpty()) a.addresses.get(0).addProperty("isDefault", 1);
            return new JsonObject();
        });
        s.on(P + "content/userMsgList", r -> StubServer.page(r, r.user().messages));
        s.on(P + "content/view", r -> {
            JsonObject m = GoodsApi.find(r.user().messages, "contentId", r.s("contentId", ""));
            if (m == null) throw fail("消息不存在");
            m.addProperty("status", 1);
            return m;
        });
        s.on(P + "content/allRead", r -> {
            for (JsonObject m : r.user().messages) m.addProperty("status", 1);
            return true;
        });
        s.on(P + "content/unreadCount", r -> {
            int n = 0;
            for (JsonObject m : r.user().messages) if (m.get("status").getAsInt() == 0) n++;
            return String.valueOf(n);
        });
        s.on(P + "content/afterSalesPolicyAgreementService", r -> o("title", "售后政策", "introductionContent", "下单前请阅读并同意售后政策",
                "content", "<p>商品签收后7天内，如有质量问题可申请退货退款；跨境商品不支持无理由退货。</p>"));
    }

    static void fill(StubServer.Req r, JsonObject ad) {
        for (String f : FIELDS) if (r.s(f) != null) ad.addProperty(f, r.s(f));
        for (String f : new String[]{"name", "mobile", "address"})
            if (str(ad, f) == null || str(ad, f).trim().isEmpty()) throw fail("请填写完整的收货信息");
        if (!str(ad, "mobile").matches("\\d{6,15}")) throw fail("手机号格式错误");
    }

    static void makeDefault(State.Account a, JsonObject ad, boolean isDefault) {
        if (!isDefault) {
            ad.addProperty("isDefault", 0);
            return;
        }
        for (JsonObject x : a.addresses) x.addProperty("isDefault", x == ad ? 1 : 0);
    }
}
