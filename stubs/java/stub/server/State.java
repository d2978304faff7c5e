// Stand-in for the app's backend server: the state it keeps in memory, seeded from
// /stub/server/seed.json (accounts, dictionary, regions, categories, brands, goods, coupons,
// wholesales, messages, couriers).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class State {
    /**
     * The salt the app's Md5Utils.MD5AddSalt puts before a password (the system property
     * stub.server.salt overrides it).
     */
    static String salt() {
        return System.getProperty("stub.server.salt", "zennevel@2023");
    }

    /** MD5(salt + password) in lower-case hex, as the app sends passwords. */
    public static String saltedHash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest((salt() + password).getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static class Code {
        final String code;
        final String type;
        final long expires;

        Code(String code, String type) {
            this.code = code;
            this.type = type;
            this.expires = System.currentTimeMillis() + 5 * 60_000;
        }
    }

    /** An account with what belongs to it. */
    static class Account {
        String userId, mobile, mobileArea = "86", password, payPassword, nickName, avatar = "", sex = "2";
        String managerCode;
        int accountType = 1, auditStatus = 99, credentialsApplyStatus, creditState, operateType, policyState;
        boolean cancelling;
        JsonObject enterprise, noEnterprise;
        double domestic, outside, credit, creditTotal, lockDomestic;
        final List<JsonObject> cart = new ArrayList<>();
        final List<JsonObject> wholesaleCart = new ArrayList<>();
        final List<JsonObject> favourites = new ArrayList<>();
        final List<JsonObject> traces = new ArrayList<>();
        final Map<String, JsonObject> coupons = new LinkedHashMap<>();
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        final List<JsonObject> history = new ArrayList<>();
        final List<JsonObject> customs = new ArrayList<>();
        final List<JsonObject> events = new ArrayList<>();
        int submitPromptStatus = 1;
    }

    String root = "http://127.0.0.1/";
    final JsonObject seed;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> sessions = new HashMap<>();
    final Map<String, Long> sessionTimes = new HashMap<>();
    /** How long a token lives (stub.server.tokenTtl, ms; a week by default). */
    final long tokenTtl = Long.getLong("stub.server.tokenTtl", 7 * 86_400_000L);
    final Map<String, Code> smsCodes = new HashMap<>();
    final Map<String, String> imageCodes = new HashMap<>();
    String lastImageCode;
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> payments = new HashMap<>();
    final Map<String, JsonObject> afterSales = new LinkedHashMap<>();
    final List<JsonObject> shareData = new ArrayList<>();
    String latestVersion = System.getProperty("stub.server.latestVersion");
    int updateType;
    String updateContent;
    long dictTime = System.currentTimeMillis();
    private int seq = 1000;

    public State() {
        seed = JsonParser.parseReader(new InputStreamReader(
                State.class.getResourceAsStream("/stub/server/seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account acc = newAccount(a.get("mobile").getAsString(), saltedHash(a.get("password").getAsString()));
            acc.nickName = a.get("nickName").getAsString();
            if (a.has("payPassword")) acc.payPassword = saltedHash(a.get("payPassword").getAsString());
            acc.domestic = StubServer.num(a, "domestic");
            acc.outside = StubServer.num(a, "outside");
            acc.creditTotal = StubServer.num(a, "credit");
            acc.credit = acc.creditTotal;
            acc.creditState = acc.creditTotal > 0 ? 1 : 0;
            acc.credentialsApplyStatus = a.has("credentialsApplyStatus") ? a.get("credentialsApplyStatus").getAsInt() : 2;
            acc.managerCode = StubServer.str(a, "managerCode");
        }
    }

    Account newAccount(String mobile, String passwordHash) {
        Account a = new Account();
        a.userId = String.valueOf(10000 + accounts.size() + 1);
        a.mobile = mobile;
        a.password = passwordHash;
        a.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        for (JsonElement m : seed.getAsJsonArray("messages")) {
            JsonObject msg = m.getAsJsonObject().deepCopy();
            msg.addProperty("contentId", next("M"));
            msg.addProperty("userId", a.userId);
            msg.addProperty("status", 0);
            msg.addProperty("isDelete", 0);
            msg.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            a.messages.add(0, msg);
        }
        accounts.put(mobile, a);
        return a;
    }

    String login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.values().removeIf(x -> x == a);
        sessions.put(token, a);
        sessionTimes.put(token, System.currentTimeMillis());
        return token;
    }

    /** The account a token belongs to, or null when the token is unknown or has expired. */
    Account session(String token) {
        Long t = token == null ? null : sessionTimes.get(token);
        if (t == null || t + tokenTtl < System.currentTimeMillis()) return null;
        return sessions.get(token);
    }

    String next(String prefix) {
        return prefix + System.currentTimeMillis() % 100_000_000 + (seq++);
    }

    JsonArray arr(String key) {
        return seed.getAsJsonArray(key);
    }

    /** A seeded goods item by its supplyGoodsNo, or null. */
    JsonObject goods(String supplyGoodsNo) {
        for (JsonElement e : arr("goods"))
            if (e.getAsJsonObject().get("supplyGoodsNo").getAsString().equals(supplyGoodsNo)) return e.getAsJsonObject();
        return null;
    }

    /** A sku with its goods: [goods, sku], or null. */
    JsonObject[] sku(String supplySkuNo) {
        for (JsonElement e : arr("goods"))
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("skus"))
                if (s.getAsJsonObject().get("supplySkuNo").getAsString().equals(supplySkuNo))
                    return new JsonObject[]{e.getAsJsonObject(), s.getAsJsonObject()};
        return null;
    }

    JsonObject brand(String brandNo) {
        for (JsonElement e : arr("brands"))
            if (e.getAsJsonObject().get("brandNo").getAsString().equals(brandNo)) return e.getAsJsonObject();
        return new JsonObject();
    }

    /** An absolute URL for a path the server serves. */
    String url(String path) {
        return path.startsWith("/") ? root + path.substring(1) : path;
    }

    /** Adds a line to the wallet history. */
    JsonObject record(Account a, int type, String typeStr, double amount, String walletType, String remark) {
        JsonObject h = StubServer.o("sysSerialNo", next("W"), "transactionType", type, "transactionTypeStr", typeStr,
                "amount", StubServer.money(Math.abs(amount)), "isAdd", amount >= 0,
                "mouth", new java.text.SimpleDateFormat("yyyy年MM月").format(new java.util.Date()), "applyAmount", StubServer.money(Math.abs(amount)),
                "actualAmount", StubServer.money(Math.abs(amount)), "walletType", walletType, "remark", remark,
                "description", typeStr, "transactionStatus", 1, "transactionStatusStr", "成功", "auditStatus", 1,
                "auditRemark", "", "createTime", System.currentTimeMillis(), "updateTime", System.currentTimeMillis());
        a.history.add(0, h);
        return h;
    }
}
