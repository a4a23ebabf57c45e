package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;

/**
 * Settings and reference data: config values, agreements, ads, interests, careers, schools, reason
 * lists, help, feedback, reports, privacy and notice switches, blacklist, real-name certification,
 * account cancellation.
 */
final class Settings {
    private static final String[] PRIVACY = {"isAge", "isFans", "isAttention", "isSearchId", "isSearchCell", "isSearchName"};
    private final Store db;

    Settings(BackendServer s) {
        db = s.db;
        s.on("64534cbb2c352", false, r -> {
            String v = db.cfg(r.s("code"));
            return v.matches("-?\\d+") ? (Object) Long.parseLong(v) : v;
        });
        s.on("641568f1b6f87", false, r -> {
            Row a = db.find("agreement", x -> x.l("column_id") == r.l("column_id"));
            if (a == null) throw new Fail("协议不存在");
            return pick(a, "name", "content", "introduce");
        });
        s.on("641e624160dd0", false, r -> db.where("ads", a -> a.l("type") == r.l("type")).stream()
                .map(a -> Map.of("name", a.s("name"), "thumb", db.img(a.s("thumb")), "href", a.s("href"),
                        "link_type", a.s("link_type"), "bg_color", a.s("bg_color"))).collect(Collectors.toList()));
        s.on("60d9aaf19f356", false, r -> Map.of("content", db.cfg("about_content"), "logo", db.img(db.cfg("about_logo"))));
        s.on("version/getNewVersion", false, r -> Map.of("version", Req.num(db.cfg("app_version")), "type", r.i("type"),
                "name", db.cfg("app_version_name"), "url", db.cfg("app_url"), "content", db.cfg("app_version_content"), "musted", 0));
        s.on("65b744d8f3fb0", false, r -> interests());
        s.on("65c3160c9f9fc", false, r -> db.t("career").stream().map(c -> Map.of("aid", c.id(), "name", c.s("name")))
                .collect(Collectors.toList()));
        s.on("65c31a5786964", false, this::schools);
        // reason lists
        s.on("65be20a013060", false, r -> reasons("report_type", r.s("type")));
        s.on("65bf289145a65", false, r -> reasons("exit_type", ""));
        s.on("report/queryReportReason", false, r -> db.where("report_type", t -> t.is("type", r.s("type")) || t.is("type", 0))
                .stream().map(t -> Map.of("aid", t.id(), "value", t.id(), "name", t.s("name"))).collect(Collectors.toList()));
        s.on("637c458b131e3", false, r -> db.t("clear_reason").stream().map(c -> Map.of("aid", c.id(), "name", c.s("name")))
                .collect(Collectors.toList()));
        s.on("6414719bdc956", false, r -> db.t("feedback_type").stream()
                .map(c -> Map.of("aid", c.id(), "value", c.id(), "name", c.s("name"))).collect(Collectors.toList()));
        s.on("65be01ed6e2f5", false, r -> db.t("certified_type").stream().map(c -> Map.of("aid", c.id(), "name", c.s("name")))
                .collect(Collectors.toList()));
        // help
        s.on("64219a95b6200", false, r -> r.page(db.where("article", a -> a.l("category_id") == r.l("category_id"))
                .stream().map(this::article).collect(Collectors.toList())));
        s.on("64219c5dc8d0d", false, r -> {
            Row a = db.get("article", r.l("article_id"));
            if (a == null) throw new Fail("内容不存在");
            return article(a);
        });
        // feedback and reports
        s.on("6414724b96f3f", true, r -> {
            r.need("body", "请输入反馈内容");
            db.add("feedback", new Row().with("user_id", r.uid()).with("type_id", r.l("type_id")).with("body", r.s("body"))
                    .with("thumb", Store.names(r.s("thumb"))).with("replay", ""));
            return new Msg("提交成功", null);
        });
        s.on("641472eb35317", true, r -> r.page(db.where("feedback", f -> f.l("user_id") == r.uid()).stream()
                .sorted((a, b) -> Long.compare(b.id(), a.id())).map(f -> feedback(f, r.user)).collect(Collectors.toList())));
        s.on("65be247caf32e", true, this::report);
        s.on("report/report", true, this::report);
        // account state
        s.on("637c4d70d3aa8", true, r -> {
            r.user.put("is_cancel", 1);
            r.user.put("cancel_reason", r.s("reason"));
            r.user.put("cancel_type", r.l("cancelType"));
            return new Msg("注销申请已提交", null);
        });
        s.on("6413047ab8ef0", true, r -> r.user.has("is_cancel") ? Map.of("is_cancel", r.user.i("is_cancel"),
                "status", r.user.i("is_cancel"), "reason", r.user.s("cancel_reason"), "type", r.user.i("cancel_type")) : null);
        s.on("userExtend/getUserExtend", true, r -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.uid());
            for (String k : PRIVACY) m.put(k, r.user.has(k) ? r.user.l(k) : 1L);
            return m;
        });
        s.on("userExtend/updateUserExtend", true, r -> {
            for (String k : PRIVACY) if (r.has(k)) r.user.put(k, r.l(k) == 0 ? 0L : 1L);
            return new Msg("设置成功", null);
        });
        s.on("65bb56aa961gf", true, r -> db.t("notice_setting").stream().map(n -> Map.of("aid", n.id(), "title", n.s("title"),
                "value", r.user.list("notice_off").contains(n.s("id")) ? 0 : 1)).collect(Collectors.toList()));
        s.on("65bb56aa95iqj", true, r -> {
            if (db.get("notice_setting", r.l("aid")) == null) throw new Fail("设置项不存在");
            List<String> off = r.user.list("notice_off");
            if (!off.remove(r.s("aid"))) off.add(r.s("aid"));
            r.user.put("notice_off", off);
            return null;
        });
        // blacklist
        s.on("6445027600ad7", true, r -> {
            long other = r.l("forbidden_user_id");
            if (db.get("user", other) == null || other == r.uid()) throw new Fail("用户不存在");
            Row b = db.find("block", x -> x.l("user_id") == r.uid() && x.l("forbidden_user_id") == other);
            if (b != null) {
                db.t("block").remove(b);
                return new Msg("已移出黑名单", null);
            }
            db.add("block", new Row().with("user_id", r.uid()).with("forbidden_user_id", other));
            return new Msg("已加入黑名单", null);
        });
        s.on("6445e0d009b67", true, r -> r.page(db.where("block", b -> b.l("user_id") == r.uid()).stream()
                .map(b -> db.user(b.l("forbidden_user_id"))).filter(u -> u.s("nickname").contains(r.s("keywords")))
                .map(u -> Map.of("id", u.id(), "nickname", u.s("nickname"), "avatar", db.img(u.s("avatar")),
                        "gender", u.s("gender"), "age", Accounts.age(u.s("birthday")),
                        "fans", String.valueOf(db.count("follow", f -> f.l("idol_user_id") == u.id()))))
                .collect(Collectors.toList())));
        // real-name certification: stays under review (status 1) until someone reviews it
        s.on("65be01abd0b22", true, r -> {
            r.need("name", "请输入姓名");
            r.need("idcard_no", "请输入证件号码");
            Row c = db.find("certification", x -> x.l("user_id") == r.uid());
            if (c != null && c.i("status") != 3) throw new Fail(c.i("status") == 2 ? "您已通过实名认证" : "认证审核中");
            if (c == null) c = db.add("certification", new Row().with("user_id", r.uid()));
            for (String k : new String[]{"name", "idcard_no", "usercertifiedtype_id"}) c.put(k, r.s(k));
            for (String k : new String[]{"hand_idcard", "idcard_emblem", "idcard_portrait"}) c.put(k, String.join(",", Store.names(r.s(k))));
            c.put("status", 1);
            c.put("reason", "");
            return new Msg("提交成功，请等待审核", null);
        });
        s.on("65bdfea8c9840", true, r -> {
            Row c = db.find("certification", x -> x.l("user_id") == r.uid());
            if (c == null) throw new Fail("尚未提交实名认证");
            Row type = db.get("certified_type", c.l("usercertifiedtype_id"));
            Map<String, Object> m = pick(c, "name", "idcard_no", "status", "reason");
            for (String k : new String[]{"hand_idcard", "idcard_emblem", "idcard_portrait"}) m.put(k, db.img(c.s(k)));
            m.putAll(Store.map("usercertifiedtype_id", c.l("usercertifiedtype_id"),
                    "usercertifiedtype_name", type == null ? "" : type.s("name"),
                    "status_name", new String[]{"", "待审核", "审核通过", "审核失败"}[Math.max(0, Math.min(3, c.i("status")))]));
            return m;
        });
    }

    static Map<String, Object> pick(Row r, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys) m.put(k, r.s(k));
        return m;
    }

    private List<Map<String, Object>> interests() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Row p : db.where("interest", t -> t.l("pid") == 0)) {
            Map<String, Object> m = tag(p);
            m.put("children", db.where("interest", t -> t.l("pid") == p.id()).stream().map(this::tag).collect(Collectors.toList()));
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> tag(Row t) {
        return Store.map("aid", t.id(), "name", t.s("name"), "pid", t.l("pid"), "level", t.l("pid") == 0 ? 1 : 2);
    }

    private Object schools(Req r) {
        Map<String, List<Map<String, Object>>> byLetter = new TreeMap<>();
        for (Row s : db.where("school", x -> x.s("name").contains(r.s("name")))) {
            byLetter.computeIfAbsent(s.s("letter"), k -> new ArrayList<>()).add(Map.of("name", s.s("name")));
        }
        return byLetter.entrySet().stream().map(e -> Map.of("letter", e.getKey(), "list", e.getValue()))
                .collect(Collectors.toList());
    }

    private List<Map<String, Object>> reasons(String table, String type) {
        return db.where(table, t -> type.isEmpty() || t.is("type", type) || t.is("type", 0)).stream().map(t -> {
            Map<String, Object> m = pick(t, "name", "type", "type_name");
            m.put("aid", t.id());
            return m;
        }).collect(Collectors.toList());
    }

    private Map<String, Object> article(Row a) {
        Map<String, Object> m = pick(a, "title", "content", "synopsis");
        m.putAll(Store.map("aid", a.id(), "thumb", db.img(a.s("thumb")), "create_time", Store.time(a.l("create_time"))));
        return m;
    }

    private Map<String, Object> feedback(Row f, Row u) {
        Row type = db.get("feedback_type", f.l("type_id"));
        Map<String, Object> m = pick(f, "body", "replay");
        m.putAll(Store.map("aid", f.id(), "avatar", db.img(u.s("avatar")), "nickname", u.s("nickname"),
                "type", type == null ? "" : type.s("name"), "create_time", Store.time(f.l("create_time")),
                "is_replay", f.has("replay") ? "1" : "0", "thumb", db.imgs(f.list("thumb"))));
        return m;
    }

    private Object report(Req r) {
        if (!r.has("reporttype_id") && !r.has("reason")) throw new Fail("请选择举报原因");
        Row rep = new Row().with("user_id", r.uid()).with("images", Store.names(r.s("images")));
        for (String k : new String[]{"reporttype_id", "reason", "content", "post_id", "active_id", "club_id", "user_id_2",
                "group_im_id", "source_id", "type"}) {
            if (r.has(k)) rep.put(k, r.s(k));
        }
        db.add("report", rep);
        return new Msg("举报成功，我们会尽快处理", null);
    }
}
