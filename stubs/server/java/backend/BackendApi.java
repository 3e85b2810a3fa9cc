// Backend stand-in (the API part): answers each request code the app sends by working on the in-memory state
// seeded from data/seed.json — users, captchas, merchant records, the red envelope pool. No SMS is sent.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BackendApi {
    static final String OK = "0000", NO_LOGIN = "0001", FAIL = "1001", BAD = "9998", SIGN = "9999";

    /** 一次应答；登录成功时 loginPhone 为登录的手机号（由服务端据此发会话 Cookie） */
    static final class Reply {
        final JsonObject body;
        String loginPhone;

        Reply(JsonObject body) {
            this.body = body;
        }
    }

    private static JsonObject regions;

    private final JsonObject state;
    private final Map<String, String> captchas = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    BackendApi(JsonObject state) {
        this.state = state;
        long now = System.currentTimeMillis();
        for (JsonElement e : redEnvelope().getAsJsonArray("openers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("secondsAgo")) {
                o.addProperty("openedAt", now - o.remove("secondsAgo").getAsLong() * 1000);
            }
        }
    }

    String captcha(String phone) {
        return captchas.get(phone);
    }

    Reply handle(String code, JsonObject req, String sessionPhone) {
        if (req == null) {
            req = new JsonObject();
        }
        if (code == null) {
            // 不带 code 的请求按字段区分：清算类型、终端号查询；识别/验卡类不提供
            if ("clear_type".equals(str(req, "type"))) {
                return ok("查询成功", list(state.getAsJsonArray("clearTypes")));
            }
            if (req.has("posnum")) {
                return findPos(str(req, "posnum"));
            }
            return err(FAIL, "暂不支持该服务");
        }
        String phone = str(req, "phone");
        switch (code) {
            case "Q0100":
                return ok("查询成功", state.getAsJsonObject("version").deepCopy());
            case "B0001":
                return sendCaptcha(str(req, "mobile"));
            case "B0019":
                return register(req);
            case "B0075": {
                JsonObject inviter = byInvite(str(req, "inviteCode"));
                if (inviter == null) {
                    return err(FAIL, "邀请码不存在");
                }
                JsonObject r = new JsonObject();
                r.addProperty("phone", str(inviter, "phone"));
                return ok("查询成功", r);
            }
            case "C0001": {
                JsonObject u = user(str(req, "username"));
                if (u == null) {
                    return err(FAIL, "该手机号未注册");
                }
                String pwd = str(req, "password");
                if (pwd == null || !pwd.equals(str(u, "password"))) {
                    return err(FAIL, "用户名或密码错误");
                }
                return login(u, loginAnswer(u));
            }
            case "C0005":
                return captchaLogin(str(req, "username"), str(req, "captcha"), false);
            case "B0094":
                return captchaLogin(phone, str(req, "captcha"), true);
            case "B0095":
                return silentLogin(req);
            case "B0091": {
                JsonObject u = byBinding(str(req, "loginType"), str(req, "openid"));
                if (u == null) {
                    return err("A0199", "请绑定手机号");
                }
                JsonObject r = loginAnswer(u);
                r.addProperty("phone", str(u, "phone"));
                return login(u, r);
            }
            case "B0092": {
                JsonObject u = user(phone);
                if (u != null && binding(u, str(req, "loginType"), null) != null) {
                    return err(FAIL, "该手机号已绑定其他账号");
                }
                return ok("该手机号可以绑定", new JsonObject());
            }
            case "B0093":
                return bind(req);
            case "C0008": {
                if (user(phone) == null) {
                    return err(FAIL, "该手机号未注册");
                }
                if (!captchaOk(phone, str(req, "captcha"))) {
                    return err(FAIL, "验证码错误");
                }
                return ok("验证成功", new JsonObject());
            }
            case "C0009":
                return setPassword(user(phone), str(req, "nPassWord"), "该手机号未注册");
            case "C0006":
                return setPassword(user(sessionPhone), str(req, "nPassWord"), null);
            case "C0002": {
                JsonObject u = user(sessionPhone);
                if (u != null && !String.valueOf(str(req, "oPassWord")).equals(str(u, "password"))) {
                    return err(FAIL, "原密码错误");
                }
                return setPassword(u, str(req, "nPassWord"), null);
            }
            case "C0003":
                return menu(user(sessionPhone));
            case "B0038":
                return ok("查询成功", state.getAsJsonObject("service").deepCopy());
            case "A0001":
                return ok("查询成功", list(state.getAsJsonArray("banks")));
            case "A0002":
                return ok("查询成功", list(state.getAsJsonArray("provinces")));
            case "A0003": {
                JsonArray cities = state.getAsJsonObject("cities").getAsJsonArray(String.valueOf(str(req, "provinceCode")));
                return ok("查询成功", list(cities == null ? new JsonArray() : cities));
            }
            case "A0006": {
                JsonArray cats = state.getAsJsonObject("categories").getAsJsonArray(String.valueOf(str(req, "categoryLevel1")));
                return ok("查询成功", list(cats == null ? new JsonArray() : cats));
            }
            case "A0007":
                return branches(str(req, "citycode"), str(req, "mainbank"));
            case "A0005":
                return merchant(phone);
            case "B0037": {
                JsonObject u = user(phone);
                if (u == null) {
                    return err(FAIL, "该手机号未注册");
                }
                JsonObject r = new JsonObject();
                r.addProperty("balance", str(u, "balance"));
                r.addProperty("minDrawMoney", str(state, "minDrawMoney"));
                return ok("查询成功", r);
            }
            case "B0002":
                return submitAuth(req);
            case "B0004":
                return upload(req);
            case "B0005":
                return submitMerchant(req);
            case "B0044":
                return redEnvelopeInfo(phone);
            case "B0042":
                return openRedEnvelope(phone, str(req, "activityId"));
            default:
                return err(BAD, "未知的接口");
        }
    }

    /** 上传过的图片（B0004），文件名形如 upload-<phone>-<action>.<ext> */
    byte[] uploadedFile(String name) {
        for (JsonElement e : users()) {
            JsonObject uploads = e.getAsJsonObject().getAsJsonObject("uploads");
            if (uploads == null) {
                continue;
            }
            for (Map.Entry<String, JsonElement> f : uploads.entrySet()) {
                if (name.equals(uploadName(e.getAsJsonObject(), f.getKey()))) {
                    return Base64.getMimeDecoder().decode(f.getValue().getAsString());
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- 账号

    private Reply sendCaptcha(String mobile) {
        if (mobile == null || mobile.isEmpty()) {
            return err(FAIL, "请输入手机号");
        }
        String c = String.format("%06d", random.nextInt(1000000));
        captchas.put(mobile, c);
        System.out.println("[backend] captcha for " + mobile + ": " + c);
        return ok("验证码已发送", new JsonObject());
    }

    private boolean captchaOk(String phone, String captcha) {
        return captcha != null && phone != null && captcha.equals(captchas.get(phone));
    }

    private Reply register(JsonObject req) {
        String phone = str(req, "phone");
        String invite = str(req, "invitecode");
        if (!captchaOk(phone, str(req, "captcha"))) {
            return err(FAIL, "验证码错误");
        }
        if (user(phone) != null) {
            return err(FAIL, "该手机号已注册");
        }
        boolean hasParent = invite != null && !invite.isEmpty();
        if (hasParent && byInvite(invite) == null) {
            return err(FAIL, "邀请码不存在");
        }
        JsonObject u = state.getAsJsonObject("newUser").deepCopy();
        u.addProperty("phone", phone);
        u.addProperty("password", str(req, "password"));
        String own;
        do {
            own = String.format("%06d", 100000 + random.nextInt(900000));
        } while (byInvite(own) != null);
        u.addProperty("invitecode", own);
        u.add("parent", hasParent ? new JsonPrimitive(invite) : JsonNull.INSTANCE);
        u.addProperty("agentNumO", String.format("88%08d", users().size() + 1));
        users().add(u);
        return ok("注册成功", new JsonObject());
    }

    /** C0005 验证码快捷登录 / B0094 短信登录（应答 openid，静默登录 B0095 用它） */
    private Reply captchaLogin(String phone, String captcha, boolean answerOpenid) {
        JsonObject u = user(phone);
        if (u == null) {
            return err(FAIL, "该手机号未注册");
        }
        if (!captchaOk(phone, captcha)) {
            return err(FAIL, "验证码错误");
        }
        if (!answerOpenid) {
            return login(u, loginAnswer(u));
        }
        JsonObject b = binding(u, "MS", null);
        if (b == null) {
            b = new JsonObject();
            b.addProperty("loginType", "MS");
            b.addProperty("openid", "MS" + Long.toHexString(random.nextLong() & Long.MAX_VALUE));
            u.getAsJsonArray("bindings").add(b);
        }
        JsonObject r = new JsonObject();
        r.addProperty("openid", str(b, "openid"));
        return login(u, r);
    }

    private Reply silentLogin(JsonObject req) {
        JsonObject u = user(str(req, "phone"));
        String loginType = str(req, "loginType");
        JsonObject b = u == null ? null : binding(u, loginType, str(req, "openid"));
        if (b == null || ("WX".equals(loginType) && b.has("unionid") && !str(b, "unionid").equals(str(req, "unionid")))) {
            return err(FAIL, "登录已失效，请重新登录");
        }
        return login(u, loginAnswer(u));
    }

    private Reply bind(JsonObject req) {
        String phone = str(req, "phone"), openid = str(req, "openid"), loginType = str(req, "loginType");
        if (!captchaOk(phone, str(req, "captcha"))) {
            return err(FAIL, "验证码错误");
        }
        JsonObject u = user(phone);
        if (u == null) {
            return err(FAIL, "该手机号未注册，请先注册");
        }
        if (openid == null || openid.isEmpty() || loginType == null || loginType.isEmpty()) {
            return err(FAIL, "缺少第三方账号信息");
        }
        JsonObject owner = byBinding(loginType, openid);
        if (owner != null && owner != u) {
            return err(FAIL, "该账号已绑定其他手机号");
        }
        if (owner == null) {
            if (binding(u, loginType, null) != null) {
                return err(FAIL, "该手机号已绑定其他账号");
            }
            JsonObject b = new JsonObject();
            b.addProperty("loginType", loginType);
            b.addProperty("openid", openid);
            u.getAsJsonArray("bindings").add(b);
        }
        return login(u, loginAnswer(u));
    }

    private Reply setPassword(JsonObject u, String pwd, String unknownMsg) {
        if (u == null) {
            return unknownMsg == null ? err(NO_LOGIN, "请先登录") : err(FAIL, unknownMsg);
        }
        if (pwd == null || pwd.isEmpty()) {
            return err(FAIL, "请输入新密码");
        }
        u.addProperty("password", pwd);
        return ok("密码设置成功", new JsonObject());
    }

    private JsonObject loginAnswer(JsonObject u) {
        JsonObject r = new JsonObject();
        r.addProperty("verifyState", str(u, "verifyState"));
        r.add("invitecodeParent", u.has("parent") ? u.get("parent") : JsonNull.INSTANCE);
        r.addProperty("invitecode", str(u, "invitecode"));
        r.addProperty("agentNumO", str(u, "agentNumO"));
        return r;
    }

    private Reply login(JsonObject u, JsonObject answer) {
        Reply r = ok("登录成功", answer);
        r.loginPhone = str(u, "phone");
        return r;
    }

    // ---------------------------------------------------------------- 首页、商户

    private Reply menu(JsonObject u) {
        if (u == null) {
            return err(NO_LOGIN, "请先登录");
        }
        JsonObject r = state.getAsJsonObject("menu").deepCopy();
        r.addProperty("phone", str(u, "phone"));
        r.addProperty("vipLevel", str(u, "vipLevel"));
        return ok("查询成功", r);
    }

    private Reply branches(String city, String bank) {
        JsonArray data = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("branches")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "city").equals(city) && str(b, "bankCode").equals(bank)) {
                data.add(b.deepCopy());
            }
        }
        // 应用从顶层 data 读列表，并读 response.code
        Reply r = ok("查询成功", new JsonObject());
        r.body.getAsJsonObject("response").addProperty("code", OK);
        r.body.add("data", data);
        return r;
    }

    private Reply findPos(String posnum) {
        JsonArray found = new JsonArray();
        for (JsonElement e : state.getAsJsonArray("posTerminals")) {
            if (posnum != null && str(e.getAsJsonObject(), "posnum").contains(posnum)) {
                found.add(e.deepCopy());
            }
        }
        return ok("查询成功", list(found));
    }

    private Reply merchant(String phone) {
        JsonObject u = user(phone);
        if (u == null) {
            return err(FAIL, "该手机号未注册");
        }
        JsonObject r = u.getAsJsonObject("merc").deepCopy();
        JsonObject parent = byInvite(str(u, "parent"));
        String parentName = "";
        if (parent != null) {
            parentName = str(parent.getAsJsonObject("merc"), "payName");
            if (parentName == null || parentName.isEmpty()) {
                parentName = str(parent, "nickname");
            }
            if (parentName == null || parentName.isEmpty()) {
                parentName = mask(str(parent, "phone"));
            }
        }
        r.addProperty("phone", phone);
        r.addProperty("invitecode", str(u, "invitecode"));
        r.addProperty("parentAgentName", parentName);
        r.addProperty("balance", str(u, "balance"));
        r.addProperty("inSum", str(u, "inSum"));
        r.addProperty("agentTypeName", str(u, "vipLevel"));
        r.addProperty("headImgUrl", str(u, "headImgUrl"));
        r.addProperty("mercSts", str(u, "mercSts"));
        r.addProperty("retMessage", str(u, "retMessage"));
        r.addProperty("verifyState", str(u, "verifyState"));
        return ok("查询成功", r);
    }

    /** B0002 实名信息：按 A0005 的字段名存入商户记录 */
    private Reply submitAuth(JsonObject req) {
        String phone = str(req, "phone");
        JsonObject u = user(phone);
        if (u == null) {
            return err(FAIL, "该手机号未注册");
        }
        if (!captchaOk(phone, str(req, "captcha"))) {
            return err(FAIL, "验证码错误");
        }
        JsonObject m = u.getAsJsonObject("merc");
        for (String k : new String[]{"settleName", "crpIdNo", "cardNo", "headquartersbank", "branchName", "banksysnumber", "bankProvinceCity"}) {
            put(m, k, str(req, k));
        }
        put(m, "ylPhone", str(req, "ylphone"));
        String[] pc = String.valueOf(str(req, "bankProvinceCity")).split("-");
        for (JsonElement e : state.getAsJsonArray("provinces")) {
            if (str(e.getAsJsonObject(), "provinceCode").equals(pc[0])) {
                put(m, "bankpro", str(e.getAsJsonObject(), "provinceName"));
                JsonArray cities = state.getAsJsonObject("cities").getAsJsonArray(pc[0]);
                for (int i = 0; cities != null && pc.length > 1 && i < cities.size(); i++) {
                    if (str(cities.get(i).getAsJsonObject(), "cityCode").equals(pc[1])) {
                        put(m, "bankcity", str(cities.get(i).getAsJsonObject(), "name"));
                    }
                }
            }
        }
        return ok("提交成功", new JsonObject());
    }

    private Reply upload(JsonObject req) {
        JsonObject u = user(str(req, "phone"));
        String action = str(req, "action"), base64 = str(req, "base64"), ext = str(req, "ext") == null ? "png" : str(req, "ext");
        if (u == null) {
            return err(FAIL, "该手机号未注册");
        }
        if (action == null || base64 == null || base64.isEmpty()) {
            return err(FAIL, "请选择图片");
        }
        if (!u.has("uploads")) {
            u.add("uploads", new JsonObject());
        }
        u.getAsJsonObject("uploads").addProperty(action + "." + ext, base64);
        if (action.equals("11")) {
            // 手持证件照作为头像
            u.addProperty("headImgUrl", str(state, "fileBase") + uploadName(u, action + "." + ext));
        }
        return ok("上传成功", new JsonObject());
    }

    private static String uploadName(JsonObject u, String actionExt) {
        return "upload-" + str(u, "phone") + "-" + actionExt;
    }

    /**
     * B0005 商户信息（AuthMerc 与 QrCode 两种写法）：存入商户记录（地区代码连同其名称），认证状态置为 "2"；
     * 提交后待审核，不再是驳回：mercSts 回到 "0"（商户未生成），清空驳回原因
     */
    private Reply submitMerchant(JsonObject req) {
        JsonObject u = user(str(req, "phone"));
        if (u == null) {
            return err(FAIL, "该手机号未注册");
        }
        JsonObject m = u.getAsJsonObject("merc");
        for (String k : new String[]{"provinceCityCounty", "mainbusiness", "categoryCode", "mercType"}) {
            put(m, k, str(req, k));
        }
        if (str(req, "provinceCityCounty") != null) {
            String[] area = str(req, "provinceCityCounty").split("-");
            String parent = "86";
            String[] keys = {"proName", "cityName", "areaName"};
            for (int i = 0; i < keys.length; i++) {
                String code = i < area.length ? area[i] : "";
                String name = str(regions().getAsJsonObject(parent), code);
                m.addProperty(keys[i], name == null ? "" : name);
                parent = code;
            }
        }
        put(m, "address", str(req, "busAddr"));
        put(m, "payName", str(req, "agentName"));
        put(m, "categoryName2", str(req, "mainbusiness"));
        for (Map.Entry<String, JsonElement> level1 : state.getAsJsonObject("categories").entrySet()) {
            for (JsonElement group : level1.getValue().getAsJsonArray()) {
                for (JsonElement c : group.getAsJsonObject().getAsJsonArray("list")) {
                    if (str(c.getAsJsonObject(), "categoryCode").equals(str(req, "categoryCode"))) {
                        put(m, "categoryName1", level1.getKey());
                    }
                }
            }
        }
        u.addProperty("verifyState", "2");
        u.addProperty("mercSts", "0");
        u.addProperty("retMessage", "");
        return ok("提交成功", new JsonObject());
    }

    /** 应用自带的行政区划 src/main/assets/regions.json：{"上级代码":{"代码":"名称"}}，"86" 为全国 */
    private static synchronized JsonObject regions() {
        if (regions == null) {
            try (Reader in = Files.newBufferedReader(Paths.get("src/main/assets/regions.json"), StandardCharsets.UTF_8)) {
                regions = JsonParser.parseReader(in).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return regions;
    }

    // ---------------------------------------------------------------- 红包

    private JsonObject redEnvelope() {
        return state.getAsJsonObject("redEnvelope");
    }

    private JsonObject opener(String phone) {
        for (JsonElement e : redEnvelope().getAsJsonArray("openers")) {
            if (phone != null && phone.equals(str(e.getAsJsonObject(), "phone"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply redEnvelopeInfo(String phone) {
        if (opener(phone) != null) {
            return err(NO_LOGIN, "您已领取过该红包");
        }
        JsonObject re = redEnvelope();
        BigDecimal left = BigDecimal.ZERO, today = BigDecimal.ZERO;
        for (JsonElement e : re.getAsJsonArray("pool")) {
            left = left.add(new BigDecimal(e.getAsString()));
        }
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long now = System.currentTimeMillis();
        JsonArray persons = new JsonArray();
        List<JsonObject> openers = new ArrayList<>();
        for (JsonElement e : re.getAsJsonArray("openers")) {
            openers.add(e.getAsJsonObject());
        }
        openers.sort((a, b) -> Long.compare(b.get("openedAt").getAsLong(), a.get("openedAt").getAsLong()));
        for (JsonObject o : openers) {
            if (o.get("openedAt").getAsLong() >= midnight.getTimeInMillis()) {
                today = today.add(new BigDecimal(str(o, "redenvelopeMoney")));
            }
            JsonObject p = new JsonObject();
            p.addProperty("nickname", str(o, "nickname"));
            p.addProperty("redenvelopeMoney", str(o, "redenvelopeMoney"));
            p.addProperty("secondsSum", String.valueOf((now - o.get("openedAt").getAsLong()) / 1000));
            persons.add(p);
        }
        JsonObject packets = new JsonObject();
        packets.addProperty("id", str(re, "id"));
        packets.addProperty("redenvelopeMoney", left.setScale(2, RoundingMode.HALF_UP).toPlainString());
        packets.addProperty("sumToday", today.setScale(2, RoundingMode.HALF_UP).toPlainString());
        JsonObject r = new JsonObject();
        r.add("redPackets", packets);
        r.add("getPersonlist", persons);
        return ok("查询成功", r);
    }

    private Reply openRedEnvelope(String phone, String activityId) {
        JsonObject re = redEnvelope();
        JsonObject u = user(phone);
        if (u == null) {
            return err(FAIL, "该手机号未注册");
        }
        if (!str(re, "id").equals(activityId)) {
            return err(FAIL, "活动不存在");
        }
        if (opener(phone) != null) {
            return err(FAIL, "您已领取过该红包");
        }
        JsonArray pool = re.getAsJsonArray("pool");
        if (pool.size() == 0) {
            return err("A0091", "手慢了，红包派送完了");
        }
        String money = pool.remove(random.nextInt(pool.size())).getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone);
        o.addProperty("nickname", str(u, "nickname"));
        o.addProperty("redenvelopeMoney", money);
        o.addProperty("openedAt", System.currentTimeMillis());
        re.getAsJsonArray("openers").add(o);
        JsonObject r = new JsonObject();
        r.addProperty("redenvelopeMoney", money);
        return ok("领取成功", r);
    }

    // ---------------------------------------------------------------- 工具

    private JsonArray users() {
        return state.getAsJsonArray("users");
    }

    private JsonObject user(String phone) {
        for (JsonElement e : users()) {
            if (phone != null && phone.equals(str(e.getAsJsonObject(), "phone"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject byInvite(String code) {
        for (JsonElement e : users()) {
            if (code != null && code.equals(str(e.getAsJsonObject(), "invitecode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 用户在该登录类型下的绑定（openid 为 null 时不比 openid） */
    private static JsonObject binding(JsonObject u, String loginType, String openid) {
        for (JsonElement e : u.getAsJsonArray("bindings")) {
            JsonObject b = e.getAsJsonObject();
            if (loginType != null && loginType.equals(str(b, "loginType")) && (openid == null || openid.equals(str(b, "openid")))) {
                return b;
            }
        }
        return null;
    }

    private JsonObject byBinding(String loginType, String openid) {
        for (JsonElement e : users()) {
            if (openid != null && binding(e.getAsJsonObject(), loginType, openid) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String mask(String phone) {
        return phone == null ? "" : phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static void put(JsonObject o, String key, String value) {
        if (value != null) {
            o.addProperty(key, value);
        }
    }

    private static JsonObject list(JsonArray items) {
        JsonObject r = new JsonObject();
        r.add("list", items.deepCopy());
        return r;
    }

    static Reply ok(String msg, JsonObject response) {
        Reply r = err(OK, msg);
        r.body.add("response", response);
        return r;
    }

    static Reply err(String code, String msg) {
        JsonObject b = new JsonObject();
        b.addProperty("code", code);
        b.addProperty("msg", msg);
        return new Reply(b);
    }
}
