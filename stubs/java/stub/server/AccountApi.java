// Stand-in for the app's backend server: accounts, login, captcha and SMS codes, profile,
// credentials, dictionary, regions, version check, uploads and event records.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.o;
import static stub.server.StubServer.str;

/**
 * Registers request handlers for the account side of the backend on a StubServer, each keyed by a
 * path under P and working on the shared State: its accounts, sessions, image and SMS codes,
 * uploaded files and event lists. SMS login, registration and password reset go through checkSms,
 * which uses up the code sendMobileCaptchaNew stored, and that handler needs an image code from
 * imageCode first, so the calls run imageCode, sendMobileCaptchaNew, then the login or register
 * call. Successful logins answer with user(), the account's JSON plus its manager's details. A
 * credentials submission stores the form on the account and puts it in review; review() decides
 * it, at once for the fast channel.
 */
class AccountApi {
    /**
     * Route prefix: every handler below is registered under P plus its own path, e.g. P +
     * "outer/login".
     */
    static final String P = "app-api/app/";
    /**
     * Shared source of the four-digit codes: 1000 + nextInt(9000) gives 1000 to 9999.
     */
    static final Random RANDOM = new Random();

    static void register(StubServer s) {
        State st = s.state;
        s.on(P + "outer/login", r -> {
            // The number comes from userName, else mobile, else the empty string.
            String mobile = r.s("userName", r.s("mobile", ""));
            State.Account a = st.accounts.get(mobile);
            // Password login compares the stored password ignoring case; any other loginType is
            // treated as SMS login.
            if ("PWD".equals(r.s("loginType"))) {
                if (a == null) throw fail("账号不存在");
                if (!a.password.equalsIgnoreCase(r.s("password", ""))) throw fail("账号或密码错误");
            } else {
                // The SMS code is checked and used up before the account lookup, so an unknown
                // number with autoRegister "true" gets a new account with an empty password and
                // credentials not yet applied for (0).
                checkSms(st, mobile, r.s("mobileCaptcha"));
                if (a == null) {
                    if (!"true".equals(r.s("autoRegister"))) throw fail("账号不存在");
                    a = st.newAccount(mobile, "");
                    a.credentialsApplyStatus = 0;
                }
            }
            // mobileArea is replaced only when the request sends one.
            a.mobileArea = r.s("mobileArea", a.mobileArea);
            return user(st, a, st.login(a));
        });
        s.on(P + "outer/oneClickLogin", r -> {
            // The carrier SDK's token stands for the number it verified.
            State.Account a = st.accounts.get(r.s("token", ""));
            if (a == null) throw fail("一键登录失败，请使用其他方式登录");
            return user(st, a, st.login(a));
        });
        s.on(P + "outer/register", r -> {
            String mobile = r.s("mobile", r.s("userName", ""));
            // Six to fifteen digits only: "13800000000" passes, "+8613800000000" fails.
            if (!mobile.matches("\\d{6,15}")) throw fail("手机号格式错误");
            if (st.accounts.containsKey(mobile)) throw fail("该手机号已注册");
            String invite = r.s("inviteCode");
            // An empty invite code counts as none, so it is not checked and managerCode stays
            // null.
            if (invite != null && invite.isEmpty()) invite = null;
            if (invite != null && manager(st, invite) == null) throw fail("邀请码无效");
            // The invite code is checked before checkSms, so a wrong invite code leaves the SMS
            // code in place for another try.
            checkSms(st, mobile, r.s("mobileCaptcha"));
            State.Account a = st.newAccount(mobile, r.s("password", ""));
            a.mobileArea = r.s("mobileArea", "86");
            a.credentialsApplyStatus = 0;
            a.managerCode = invite;
            if (r.s("nickName") != null) a.nickName = r.s("nickName");
            return user(st, a, st.login(a));
        });
        s.on(P + "outer/password", r -> {
            String mobile = r.s("mobile", r.s("userName", ""));
            State.Account a = st.accounts.get(mobile);
            if (a == null) throw fail("账号不存在");
            checkSms(st, mobile, r.s("mobileCaptcha"));
            String pw = r.s("password");
            if (pw == null || pw.isEmpty()) throw fail("请输入新密码");
            a.password = pw;
            // Removes every session entry whose value is this account, so tokens issued before the
            // reset no longer map to it; the handler itself needs no token.
            st.sessions.values().removeIf(x -> x == a);
            return new JsonObject();
        });
        s.on(P + "outer/checkfastcode", r -> {
            // Whether the code is a manager's fast-channel code (registration without papers).
            JsonObject m = manager(st, r.s("inviteCode", ""));
            if (m == null) throw fail("邀请码无效");
            // A manager entry without fastChannel counts as false.
            return m.has("fastChannel") && m.get("fastChannel").getAsBoolean();
        });
        s.on(P + "comm/imageCode", r -> {
            String id = UUID.randomUUID().toString();
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            // The answer is kept under the new id for sendMobileCaptchaNew; the response leaves
            // code empty, so the app gets only the image URL.
            st.imageCodes.put(id, code);
            st.lastImageCode = code;
            return o("identification", id, "img", st.url("/captcha/" + id + ".png"), "code", "");
        });
        s.on(P + "comm/sendMobileCaptchaNew", r -> {
            String mobile = r.s("mobile", "");
            if (!mobile.matches("\\d{6,15}")) throw fail("手机号格式错误");
            String id = r.s("identification", "");
            // A code goes out only after an image captcha: without one the app is asked to show it.
            if (id.isEmpty()) throw new StubServer.ApiError("100005", "请输入图形验证码");
            // remove takes the code out before comparing, so each image code allows one attempt,
            // right or wrong; the comparison ignores case.
            String img = st.imageCodes.remove(id);
            if (img == null || !img.equalsIgnoreCase(r.s("imageCode", ""))) throw fail("图形验证码错误");
            String type = r.s("captchaTypeEnum", "LOGIN");
            // REGISTER needs a new number, types starting with REST need an existing one, and any
            // other type, LOGIN by default, is sent either way, which is what lets SMS login
            // auto-register.
            if ("REGISTER".equals(type) && st.accounts.containsKey(mobile)) throw fail("该手机号已注册");
            if (type.startsWith("REST") && !st.accounts.containsKey(mobile)) throw fail("账号不存在");
            // A new code replaces any earlier one for the number.
            st.smsCodes.put(mobile, new State.Code(String.valueOf(1000 + RANDOM.nextInt(9000)), type));
            return new JsonObject();
        });
        s.on(P + "user", r -> user(st, r.user(), r.token));
        s.on(P + "user/update", r -> {
            State.Account a = r.user();
            // Only fields the request carries are changed; absent ones keep their value.
            if (r.s("nickName") != null) a.nickName = r.s("nickName");
            if (r.s("avatar") != null) a.avatar = r.s("avatar");
            if (r.s("sex") != null) a.sex = r.s("sex");
            return new JsonObject();
        });
        s.on(P + "user/bindManager", r -> {
            State.Account a = r.user();
            JsonObject m = manager(st, r.s("inviteCode", ""));
            if (m == null) throw fail("邀请码无效");
            // The manager's own inviteCode is stored rather than the typed one, since manager()
            // matches ignoring case.
            a.managerCode = str(m, "inviteCode");
            a.operateType = 1;
            return m;
        });
        StubServer.Handler credentials = r -> {
            State.Account a = r.user();
            // A copy of the request body becomes the stored form, so adding applyStatus and the
            // names does not touch the request.
            JsonObject b = r.body.deepCopy();
            // accountType 0 is a company, anything else (1 by default) a person; it picks which of
            // the two form slots is replaced.
            int account = r.i("accountType", 1);
            JsonArray images = r.array("imageList");
            boolean company = account == 0;
            b.addProperty("applyStatus", 1);
            b.addProperty("canSubmitState", 0);
            // The names of the business types (company) or sales channels (person) whose ids the form sent.
            String key = company ? "businessTypeValues" : "salesChannelValues";
            List<String> names = new ArrayList<>();
            // Each id is turned into its name through GoodsApi.categoryName and the names are
            // joined with commas, e.g. ids "3" and "7" give the two names separated by one comma.
            for (String id : r.list(key)) names.add(GoodsApi.categoryName(st, id));
            b.addProperty(key + "Str", String.join(",", names));
            a.accountType = account;
            if (company) a.enterprise = b;
            else a.noEnterprise = b;
            // In review until the back office decides (StubServer.review).
            a.credentialsApplyStatus = 1;
            // The fast channel needs no papers and passes at once.
            if (r.path.endsWith("fastChannel/submitUserInfo")) review(a);
            return true;
        };
        s.on(P + "user/submitUserInfo", credentials);
        s.on(P + "user/fastChannel/submitUserInfo", credentials);
        s.on(P + "user/applyCancellation", r -> {
            State.Account a = r.user();
            a.cancelling = true;
            // Cancellation is only flagged: the account and its sessions stay, with auditStatus
            // reset to 0.
            a.auditStatus = 0;
            return new JsonObject();
        });
        s.on(P + "user/getAftermarketPolicyState", r -> r.user().policyState);
        s.on(P + "user/updateAftermarketPolicyState", r -> {
            // policyState becomes 1 when the request omits it.
            r.user().policyState = r.i("policyState", 1);
            return new JsonObject();
        });
        s.on(P + "outer/version/getVersion", r -> {
            // Without a configured latestVersion the app's own version is echoed with updateType
            // 0; otherwise the stored updateType applies. The download URL is built from whichever
            // version is reported.
            String v = st.latestVersion != null ? st.latestVersion : r.version;
            return o("appType", "android", "version", v, "updateType", st.latestVersion == null ? 0 : st.updateType,
                    "content", st.updateContent == null ? "" : st.updateContent, "downloadUrl", st.url("/download/app-" + v + ".apk"),
                    "fileSize", "1024", "status", 1, "id", 1, "publishTime", String.valueOf(st.dictTime));
        });
        s.on(P + "feign/dict/getDictByDictTypes", r -> {
            JsonObject dict = st.seed.getAsJsonObject("dict");
            JsonObject out = new JsonObject();
            long since = 0;
            try {
                // An updateTime that is missing or not a number counts as 0, so the whole
                // dictionary is sent.
                since = Long.parseLong(r.s("updateTime", "0"));
            } catch (NumberFormatException ignored) {
            }
            // Items go out only when the app's updateTime is older than st.dictTime; otherwise the
            // result holds updateTime alone, e.g. an app that sends back the dictTime it last got
            // receives no items.
            if (since < st.dictTime) {
                for (String type : r.list("dictTypes")) {
                    // Requested types missing from the seed are left out rather than failing.
                    if (!dict.has(type)) continue;
                    // Copied before each dictValue is passed through st.url, so the seed keeps its
                    // raw values and repeated calls don't rewrite them again.
                    JsonArray items = dict.getAsJsonArray(type).deepCopy();
                    for (JsonElement e : items) {
                        JsonObject i = e.getAsJsonObject();
                        i.addProperty("dictValue", st.url(str(i, "dictValue")));
                    }
                    out.add(type, items);
                }
            }
            out.addProperty("updateTime", st.dictTime);
            return out;
        });
        s.on(P + "comm/getRegionList", r -> st.arr("phoneRegions"));
        s.on(P + "comm/getArea", r -> st.seed.getAsJsonObject("areas"));
        s.on(P + "comm/uploadFile", r -> {
            if (r.files.isEmpty()) throw fail("请选择文件");
            return store(st, r, 0);
        });
        s.on(P + "comm/batUploadFile", r -> {
            if (r.files.isEmpty()) throw fail("请选择文件");
            List<String> urls = new ArrayList<>();
            // One stored URL per uploaded file, in upload order.
            for (int i = 0; i < r.files.size(); i++) urls.add(store(st, r, i));
            return urls;
        });
        s.on(P + "record/add", r -> {
            // The token is optional here: with a session the event goes to that account, without
            // one it joins st.shareData.
            State.Account a = st.session(r.token);
            JsonObject e = o("eventId", r.s("eventId"), "linkId", r.s("linkId"), "data", r.s("data"), "time", System.currentTimeMillis());
            if (a != null) a.events.add(e);
            else st.shareData.add(e);
            return "";
        });
        s.on(P + "share/uploadShareData", r -> {
            st.shareData.add(o("jsonData", r.s("jsonData")));
            // The reply is the list's new size as a string.
            return String.valueOf(st.shareData.size());
        });
        s.on(P + "home/tabList", r -> st.arr("homeTabs"));
    }

    /** The review of submitted papers: a company needs its business licence (image type 5), a person an ID photo. */
    static void review(State.Account a) {
        boolean company = a.accountType == 0;
        JsonObject b = company ? a.enterprise : a.noEnterprise;
        // Nothing changes when the form for the current accountType was never submitted.
        if (b == null) return;
        boolean ok = false;
        // A missing or non-array imageList counts as empty.
        for (JsonElement e : b.has("imageList") && b.get("imageList").isJsonArray() ? b.getAsJsonArray("imageList") : new JsonArray()) {
            JsonObject i = e.getAsJsonObject();
            String f = str(i, "imageFile");
            // A company needs an image with a non-empty file and imageType "5"; for a person any
            // image with a non-empty file will do.
            if (f != null && !f.isEmpty() && (!company || "5".equals(str(i, "imageType")))) ok = true;
        }
        // A person also passes with a top-level imageFile or an otherSalesChannel filled in.
        if (!company && str(b, "imageFile") != null && !str(b, "imageFile").isEmpty()) ok = true;
        if (!company && str(b, "otherSalesChannel") != null && !str(b, "otherSalesChannel").isEmpty()) ok = true;
        // 2 is approved, 3 refused; a refusal sets canSubmitState 1 and a remark naming what is
        // missing.
        int status = ok ? 2 : 3;
        b.addProperty("applyStatus", status);
        b.addProperty("refusedRemark", ok ? "" : company ? "缺少营业执照" : "缺少证件照片");
        b.addProperty("canSubmitState", ok ? 0 : 1);
        // The account's status mirrors the form's, and user() shows refusedRemark only while it is
        // 3.
        a.credentialsApplyStatus = status;
    }

    static String store(State st, StubServer.Req r, int i) {
        String name = r.fileNames.get(i);
        // Extension from the last dot on, dot included: "scan.page.jpg" gives ".jpg", a name
        // without a dot gives none.
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        // The key is st.next("F") plus the extension; the bytes stay in st.files under that key
        // and the URL points at /files/ with it.
        String key = st.next("F") + ext;
        st.files.put(key, r.files.get(i));
        return st.url("/files/" + key);
    }

    /** Checks and uses up the SMS code last sent to a number. */
    static void checkSms(State st, String mobile, String code) {
        State.Code c = st.smsCodes.get(mobile);
        // No stored code, no code sent and a wrong code fail alike, and a wrong try leaves the
        // stored code in place.
        if (c == null || code == null || !c.code.equals(code)) throw fail("验证码错误");
        // Expiry is tested only after a match, so an expired code is removed on its first correct
        // use and still fails.
        if (c.expires < System.currentTimeMillis()) {
            st.smsCodes.remove(mobile);
            throw fail("验证码已过期");
        }
        // Removing it on success makes each code work once.
        st.smsCodes.remove(mobile);
    }

    static JsonObject manager(State st, String code) {
        // The first manager whose inviteCode equals code ignoring case, or null when none does.
        for (JsonElement e : st.arr("managers"))
            if (str(e.getAsJsonObject(), "inviteCode").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    /** The account in UserBean's shape. */
    static JsonObject user(State st, State.Account a, String token) {
        // Manager fields are added only when managerCode still matches a seeded manager.
        JsonObject m = a.managerCode == null ? null : manager(st, a.managerCode);
        // hasPayPwd is true whenever a pay password is set; credentialsRefusedRemark is read from
        // the form of the current accountType, and only while the status is 3.
        JsonObject u = o("token", token, "userId", a.userId, "userName", a.mobile, "mobile", a.mobile, "mobileArea", a.mobileArea,
                "nickName", a.nickName, "avatar", a.avatar, "sex", a.sex, "accountType", a.accountType,
                "creditState", a.creditState, "purchaseIntention", "1", "hasPayPwd", a.payPassword != null,
                "operateType", a.operateType, "auditStatus", a.auditStatus, "auditRemark", "",
                "credentialsApplyStatus", a.credentialsApplyStatus, "loginIp", "127.0.0.1",
                "credentialsRefusedRemark", a.credentialsApplyStatus != 3 ? "" : str(a.accountType == 0 ? a.enterprise : a.noEnterprise, "refusedRemark"));
        if (m != null) {
            u.addProperty("managerId", str(m, "id"));
            u.addProperty("managerName", str(m, "realName"));
            u.addProperty("managerNickName", str(m, "nickName"));
            u.addProperty("managerContactInfo", str(m, "contactInfo"));
            u.addProperty("managerInviteCode", str(m, "inviteCode"));
        }
        // Both forms are included, as JSON null when never submitted.
        u.add("userInfoEnterprise", a.enterprise);
        u.add("userInfoNoEnterprise", a.noEnterprise);
        return u;
    }
}
