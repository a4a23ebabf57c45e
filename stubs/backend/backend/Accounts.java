/*
 * Registers the account handlers of a local test backend by endpoint name. SMS codes are kept in
 * an in-memory map and printed to standard output, and sendCode returns the code in its reply when
 * is_test is 1. Logins hand out UUID tokens mapped to user ids. User rows live in the shared Store
 * and are read back through info().
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;

/** Accounts: SMS codes, registration, the logins, tokens, the profile and its passwords. */
final class Accounts {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store db;

    Accounts(BackendServer s) {
        db = s.db;
        s.on("5b5bdc44796e8", false, this::sendCode);
        s.on("5f6db4db8abcf", false, r -> {
            checkCode(r.s("mobile"), r.s("code"));
            return new Msg("验证成功", null);
        });
        s.on("5cad9f63e4f94", false, this::register);
        s.on("5c78dbfd977cf", false, r -> login(byPassword(db.find("user", u -> u.is("mobile", r.s("account"))), r), 0));
        s.on("user/idLogin", false, r -> login(byPassword(db.find("user", u -> u.is("invite_code", r.s("showId"))), r), 0));
        s.on("5c78dca45ebc1", false, this::codeLogin);
        s.on("5caeeba9866aa", false, this::resetPassword);
        s.on("65d9b78824876", false, r -> {
            throw new Fail("本机号码一键登录不可用，请使用其他方式登录");
        });
        s.on("5d7660a421e69", false, this::wxLogin);
        s.on("5d7757d28d076", false, this::wxBindPhone);
        s.on("5d7757d215q76", true, this::bindWx);
        s.on("5c78c4772da97", true, r -> info(r.user));
        s.on("5cb54af125f1c", true, this::improve);
        s.on("5da9ab4c4c7af", true, this::changePassword);
        s.on("65e175e3af7ac", true, r -> Map.of("is_set", r.user.has("password") ? 1 : 0));
        s.on("604f064040df0", true, r -> Map.of("is_password", r.user.has("password") ? 1 : 0,
                "is_pay_password", r.user.has("pay_password") ? 1 : 0));
        s.on("5f69dfd20a8c5", true, this::resetPayPassword);
        s.on("5f69e0271835d", true, this::setPayPassword);
        s.on("5fa2520e05528", true, r -> {
            if (!r.user.is("pay_password", r.s("pay_password"))) throw new Fail("支付密码错误");
            return null;
        });
        s.on("5f6c915d69d1f", true, this::changePhone);
        s.on("65a241bc786b8", true, r -> {
            if (!r.user.is("teen_mode_pwd", r.s("password"))) throw new Fail("密码错误");
            return new Msg("验证成功", null);
        });
        s.on("641ee42b715ef", true, r -> Map.of("qrcode_url", db.img(db.cfg("qrcode_image")),
                "url", db.host + "/share/download/download/downLoad.html?invite_code=" + r.user.s("invite_code")));
    }

    // ---- codes

    private Object sendCode(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        Row u = db.find("user", x -> x.is("mobile", mobile));
        String type = r.s("type");
        if (type.equals("1") && u != null) throw new Fail("该手机号已注册");
        if (type.equals("5") && u != null) throw new Fail("该手机号已被绑定");
        if (type.equals("2") && u == null) throw new Fail("该手机号未注册");
        String code = String.valueOf(100000 + RANDOM.nextInt(900000));
        db.sms.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return new Msg("验证码已发送", r.i("is_test") == 1 ? Map.of("code", code) : null);
    }

    private void checkCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(db.sms.get(mobile))) throw new Fail("验证码错误");
    }

    // ---- logins

    private Row byPassword(Row u, Req r) {
        if (u == null || !u.has("password") || !u.is("password", r.s("password"))) throw new Fail("账号或密码错误");
        return u;
    }

    /** data.userinfo with a new user_token; is_reg 1 for a new account. */
    private Object login(Row u, int isReg) {
        if (u.i("is_close") == 1) throw new Fail(-202, "账户异常");
        String token = UUID.randomUUID().toString().replace("-", "");
        db.tokens.put(token, u.id());
        Map<String, Object> info = info(u);
        info.put("user_token", token);
        info.put("is_reg", isReg);
        return new Msg("登录成功", Map.of("userinfo", info));
    }

    private Row newUser(String mobile, String password) {
        Row u = db.add("user", new Row().with("mobile", mobile).with("password", password)
                .with("nickname", "用户" + mobile.substring(7)).with("certified", -1).with("vip", 0).with("organizer", "0")
                .with("is_teen_mode", "0"));
        u.put("invite_code", String.valueOf(100000 + u.id()));
        return u;
    }

    private Object register(Req r) {
        String mobile = r.s("mobile");
        if (db.find("user", x -> x.is("mobile", mobile)) != null) throw new Fail("该手机号已注册");
        checkCode(mobile, r.s("code"));
        if (r.s("password").length() < 6) throw new Fail("密码至少6位");
        db.sms.remove(mobile);
        Row u = newUser(mobile, r.s("password"));
        u.put("invited_by", r.s("invite_code"));
        return login(u, 1);
    }

    private Object codeLogin(Req r) {
        String mobile = r.s("mobile");
        checkCode(mobile, r.s("code"));
        db.sms.remove(mobile);
        Row u = db.find("user", x -> x.is("mobile", mobile));
        return u != null ? login(u, 0) : login(newUser(mobile, ""), 1);
    }

    private Object resetPassword(Req r) {
        String mobile = r.has("account") ? r.s("account") : r.s("mobile");
        Row u = db.find("user", x -> x.is("mobile", mobile));
        if (u == null) throw new Fail("该手机号未注册");
        checkCode(mobile, r.s("code"));
        if (r.s("password").length() < 6) throw new Fail("密码至少6位");
        db.sms.remove(mobile);
        u.put("password", r.s("password"));
        db.tokens.values().removeIf(id -> id == u.id());
        return new Msg("密码已重置", null);
    }

    private static JsonObject wx(Req r) {
        try {
            return JsonParser.parseString(r.s("extend_info")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("微信授权信息无效");
        }
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    /** WeChat login: logs in the account bound to the unionid; no data when none is bound yet. */
    private Object wxLogin(Req r) {
        String unionid = str(wx(r), "unionid");
        Row u = unionid.isEmpty() ? null : db.find("user", x -> x.is("wx_unionid", unionid));
        return u == null ? new Msg("请绑定手机号", null) : login(u, 0);
    }

    /** After WeChat auth: the phone (with its SMS code) gets the WeChat account, new or not. */
    private Object wxBindPhone(Req r) {
        JsonObject w = wx(r);
        String mobile = r.s("account");
        checkCode(mobile, r.s("code"));
        db.sms.remove(mobile);
        Row u = db.find("user", x -> x.is("mobile", mobile));
        int isReg = u == null ? 1 : 0;
        if (u == null) u = newUser(mobile, r.s("password"));
        u.put("wx_unionid", str(w, "unionid"));
        u.put("wx_nickname", str(w, "wx_nickname"));
        return login(u, isReg);
    }

    private Object bindWx(Req r) {
        JsonObject w = wx(r);
        String unionid = str(w, "unionid");
        Row other = db.find("user", x -> x.is("wx_unionid", unionid) && x.id() != r.uid());
        if (unionid.isEmpty() || other != null) throw new Fail("该微信已绑定其他账号");
        r.user.put("wx_unionid", unionid);
        r.user.put("wx_nickname", str(w, "wx_nickname"));
        return new Msg("绑定成功", null);
    }

    // ---- profile

    private static final String[] PROFILE = {"avatar", "background", "birthday", "gender", "hometown", "school",
            "nickname", "career_id", "autograph", "interest_id", "is_teen_mode", "teen_mode_pwd"};

    private Object improve(Req r) {
        for (String k : PROFILE) {
            if (!r.p.containsKey(k)) continue;
            String v = r.s(k);
            if (k.equals("nickname") && v.isEmpty()) throw new Fail("请输入昵称");
            if (k.equals("avatar") || k.equals("background")) v = String.join(",", Store.names(v));
            r.user.put(k, v);
        }
        return new Msg("保存成功", null);
    }

    private Object changePassword(Req r) {
        if (r.user.has("password") && r.has("security_code") && !r.user.is("password", r.s("security_code"))) {
            throw new Fail("原密码错误");
        }
        if (r.s("password").length() < 6) throw new Fail("密码至少6位");
        if (!r.s("password").equals(r.s("password_code"))) throw new Fail("两次密码输入不一致");
        r.user.put("password", r.s("password"));
        db.tokens.values().removeIf(id -> id == r.uid());
        return new Msg("修改成功", null);
    }

    private Object resetPayPassword(Req r) {
        if (!r.user.is("mobile", r.s("mobile"))) throw new Fail("手机号与账号不符");
        checkCode(r.s("mobile"), r.s("code"));
        if (!r.s("pay_password").matches("\\d{6}")) throw new Fail("支付密码为6位数字");
        db.sms.remove(r.s("mobile"));
        r.user.put("pay_password", r.s("pay_password"));
        return new Msg("修改成功", null);
    }

    private Object setPayPassword(Req r) {
        String pwd;
        if (r.has("set_pay_password")) {
            pwd = r.s("set_pay_password");
            if (!pwd.equals(r.s("sure_pay_password"))) throw new Fail("两次密码输入不一致");
        } else {
            if (!r.user.is("pay_password", r.s("pay_password"))) throw new Fail("支付密码错误");
            pwd = r.s("new_pay_password");
        }
        if (!pwd.matches("\\d{6}")) throw new Fail("支付密码为6位数字");
        r.user.put("pay_password", pwd);
        return new Msg("设置成功", null);
    }

    private Object changePhone(Req r) {
        String mobile = r.s("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        if (db.find("user", x -> x.is("mobile", mobile)) != null) throw new Fail("该手机号已被绑定");
        checkCode(mobile, r.s("code"));
        db.sms.remove(mobile);
        r.user.put("mobile", mobile);
        return new Msg("修改成功", null);
    }

    // ---- the UserInfo the app reads

    Map<String, Object> info(Row u) {
        long id = u.id();
        String mobile = u.s("mobile");
        Row cert = db.find("certification", c -> c.l("user_id") == id), career = db.get("career", u.l("career_id"));
        List<Row> cards = db.where("card_order", c -> c.l("user_id") == id && Shop.usable(c));
        Map<String, Object> m = Store.map("id", id, "create_time", Store.time(u.l("create_time")),
                "avatar", db.img(u.s("avatar")), "background", db.img(u.s("background")), "_mobile", mobile,
                "mobile", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile,
                "is_teen_mode", u.has("is_teen_mode") ? u.s("is_teen_mode") : "0",
                "organizer", u.has("organizer") ? u.s("organizer") : "0", "vip", u.i("vip"),
                "userlevel_name", u.i("vip") == 1 ? "会员" : "普通用户", "is_close", u.s("is_close"),
                "certified", cert == null ? -1 : cert.i("status"), "is_auth", cert != null && cert.i("status") == 2 ? "1" : "",
                "real_name", cert == null ? "" : cert.s("name"), "career_name", career == null ? "" : career.s("name"),
                "interest_name", db.interestNames(u.s("interest_id")), "age", age(u.s("birthday")),
                "is_pay_password", u.has("pay_password") ? 1 : 0,
                "free_release_activity_num", u.i("free_release_activity_num"), "free_activity_num", u.i("free_activity_num"),
                "activity_card", String.valueOf(cards.size()),
                "activity_card_surplus_num", cards.stream().mapToInt(c -> c.i("surplus_num")).sum(),
                "fans_num", db.count("follow", f -> f.l("idol_user_id") == id),
                "follow_num", db.count("follow", f -> f.l("user_id") == id),
                "post_num", db.count("post", p -> p.l("user_id") == id && p.i("draft") == 0),
                "post_draft_num", db.count("post", p -> p.l("user_id") == id && p.i("draft") == 1),
                "club_num", db.count("club_member", c -> c.l("user_id") == id && db.get("club", c.l("club_id")) != null),
                "active_num", db.count("active_join", j -> j.l("user_id") == id && Store.in(j) && db.get("active", j.l("active_id")) != null));
        for (String k : new String[]{"nickname", "gender", "birthday", "hometown", "school", "autograph", "invite_code",
                "wx_nickname", "teen_mode_pwd", "vip_time", "organizer_time"}) m.put(k, u.s(k));
        return m;
    }

    static String age(String birthday) {
        long b = Store.parse(birthday);
        if (b == 0) return "0";
        java.time.LocalDate d = java.time.Instant.ofEpochSecond(b).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        return String.valueOf(java.time.Period.between(d, java.time.LocalDate.now()).getYears());
    }
}
