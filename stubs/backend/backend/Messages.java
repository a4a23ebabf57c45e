package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import backend.BackendServer.Fail;

/**
 * Notices and messages. Each kind is computed from the state it tells of (likes, follows, comments,
 * collections and quit requests on the caller's things; system and activity messages; platform
 * notices); an item is unread while newer than the caller's read mark for its kind, which opening
 * the kind's list moves to now. Also the activity chat groups.
 */
final class Messages {
    private static final String[][] KINDS = {{"1", "系统消息"}, {"3", "活动申请"}, {"4", "获得点赞"}, {"5", "新增关注"},
            {"6", "帖子回复"}, {"7", "收藏消息"}, {"8", "活动通知"}};
    private final BackendServer s;
    private final Store db;

    Messages(BackendServer s) {
        this.s = s;
        db = s.db;
        s.on("64241ca6cf066", true, r -> {
            int all = 0;
            for (String[] k : KINDS) all += unread(r, k[0]);
            int article = unread(r, "article");
            return Map.of("all", all + article, "message", all, "article", article, "chat", 0, "cars", 0);
        });
        s.on("6424235abdc3c", true, this::overview);
        s.on("6424280846288", true, r -> listOf(r, r.s("msg_type")));
        s.on("6415752f56d0f", false, r -> {
            if (r.user != null) read(r, "article");
            return r.page(notices(r.l("category_id")).stream().map(this::notice).collect(Collectors.toList()));
        });
        s.on("641576c24de11", false, r -> {
            Row a = db.get("article", r.l("article_id"));
            if (a == null) throw new Fail("公告不存在");
            return notice(a);
        });
        s.on("65c0aa0a381ee", true, r -> listOf(r, "4"));
        s.on("65c0b01eaaef0", true, r -> listOf(r, "6"));
        s.on("65c0954ef156c", true, r -> listOf(r, "8"));
        s.on("65def0d74ad6e", true, r -> groups(r, false).stream().map(a -> Map.of("group_im_id", a.s("group_im_id")))
                .collect(Collectors.toList()));
        s.on("65decbb467c7f", true, r -> r.page(groups(r, true).stream().map(a -> Store.map("id", a.id(), "name", a.s("name"),
                "img", db.firstImg(a, "images"), "group_im_id", a.s("group_im_id"), "end_time", Store.time(a.l("end_time")),
                "is_freeze", "1")).collect(Collectors.toList())));
        s.on("65d9ac800135b", false, r -> {
            Row a = db.find("active", x -> x.is("group_im_id", r.s("group_im_id")));
            if (a == null) throw new Fail("群聊不存在");
            return r.page(s.activities.joins(a).stream().map(j -> {
                Row u = db.user(j.l("user_id"));
                return Map.of("id", u.id(), "nickname", u.s("nickname"), "avatar", db.img(u.s("avatar")), "mobile", u.s("mobile"));
            }).collect(Collectors.toList()));
        });
    }

    private Object listOf(Req r, String type) {
        read(r, type);
        return r.page(items(r, type));
    }

    private void read(Req r, String type) {
        r.user.put("read_" + type, Store.now());
    }

    /** Kinds switched off in the notice settings count no unread items. */
    private int unread(Req r, String type) {
        if (db.find("notice_setting", n -> n.is("msg_type", type) && r.user.list("notice_off").contains(n.s("id"))) != null) return 0;
        long mark = r.user.l("read_" + type);
        if (type.equals("article")) return (int) notices(1).stream().filter(a -> a.l("create_time") > mark).count();
        return (int) items(r, type).stream().filter(m -> (long) m.get("time") > mark).count();
    }

    private List<Row> notices(long category) {
        List<Row> l = db.where("article", a -> a.l("category_id") == category);
        l.sort(Posts.NEWEST);
        return l;
    }

    private Map<String, Object> notice(Row a) {
        Map<String, Object> m = Settings.pick(a, "title", "content");
        m.putAll(Store.map("aid", a.id(), "thumb", db.img(a.s("thumb")),
                "create_time", Store.time(a.l("create_time")),
                "create_time_text", Store.fmt(a.l("create_time"), "yyyy-MM-dd")));
        return m;
    }

    /** SystemModel: the notice group and one group per kind with its unread count and latest item. */
    private Object overview(Req r) {
        List<Map<String, Object>> message = new ArrayList<>();
        for (String[] k : KINDS) {
            List<Map<String, Object>> items = items(r, k[0]);
            message.add(Map.of("msg_type", k[0], "name", k[1], "num", unread(r, k[0]),
                    "new_msg", items.isEmpty() ? List.of() : List.of(latest(items.get(0)))));
        }
        List<Row> notices = notices(1);
        Map<String, Object> article = Map.of("category_id", "1", "name", "平台公告", "num", unread(r, "article"),
                "new_msg", notices.isEmpty() ? List.of() : List.of(notice(notices.get(0))));
        return Map.of("message", message, "article", article, "chat", List.of());
    }

    private Map<String, Object> latest(Map<String, Object> item) {
        Object title = item.containsKey("title") ? item.get("title") : item.get("user_nickname");
        return Map.of("title", title == null ? "" : title, "content", String.valueOf(item.getOrDefault("content", "")),
                "create_time", item.get("create_time"), "create_time_text", item.get("create_time_text"));
    }

    /** The caller's items of one kind, newest first; "time" holds each one's time in seconds. */
    private List<Map<String, Object>> items(Req r, String type) {
        long me = r.uid();
        List<Map<String, Object>> out = new ArrayList<>();
        switch (type) {
            case "1":
            case "8":
                for (Row x : db.where("message", x -> x.is("msg_type", type) && (x.l("user_id") == me || x.l("user_id") == 0))) {
                    Map<String, Object> m = Settings.pick(x, "title", "content", "active_id", "post_id", "club_id", "msg_type");
                    Row a = db.get("active", x.l("active_id"));
                    m.putAll(Store.map("aid", x.id(), "type", x.i("msg_type"),
                            "active_name", a == null ? "" : a.s("name"),
                            "begin_time_name", a == null ? "" : Store.fmt(a.l("begin_time"), "yyyy-MM-dd HH:mm")));
                    out.add(stamp(m, x.l("create_time")));
                }
                break;
            case "3":
                for (Row j : db.where("active_join", j -> j.i("is_exit") == 1 && db.get("active", j.l("active_id")) != null
                        && db.get("active", j.l("active_id")).l("user_id") == me)) {
                    Row u = db.user(j.l("user_id"));
                    out.add(stamp(new LinkedHashMap<>(Map.of("title", u.s("nickname") + "申请退出活动",
                            "content", db.get("active", j.l("active_id")).s("name"))), j.l("exit_time")));
                }
                break;
            case "4":
                for (Row l : db.t("like")) {
                    String table = l.i("type") == 1 ? "post" : l.i("type") == 2 ? "active" : "comment";
                    Row t = db.get(table, l.l("target_id"));
                    if (t == null || t.l("user_id") != me || l.l("user_id") == me) continue;
                    Row u = db.user(l.l("user_id"));
                    Map<String, Object> m = Store.map("type", l.s("type"),
                            "type_name", l.i("type") == 1 ? "帖子" : l.i("type") == 2 ? "活动" : "评论", "user_id", u.id(),
                            "user_nickname", u.s("nickname"), "user_avatar", db.img(u.s("avatar")), "is_del", 0,
                            "post_id", l.i("type") == 1 ? t.s("id") : t.s("post_id"),
                            "post_images", l.i("type") == 1 ? db.imgs(t.list("images")) : List.of(),
                            "active_id", l.i("type") == 2 ? t.s("id") : "",
                            "active_name", l.i("type") == 2 ? t.s("name") : "",
                            "active_images", l.i("type") == 2 ? db.imgs(t.list("images")) : List.of(),
                            "comment_id", l.i("type") == 3 ? t.s("id") : "",
                            "comment_content", l.i("type") == 3 ? t.s("content") : "");
                    out.add(stamp(m, l.l("create_time")));
                }
                break;
            case "5":
                for (Row f : db.where("follow", f -> f.l("idol_user_id") == me)) {
                    Row u = db.user(f.l("user_id"));
                    out.add(stamp(new LinkedHashMap<>(Map.of("title", u.s("nickname") + "关注了你", "user_nickname", u.s("nickname"))),
                            f.l("create_time")));
                }
                break;
            case "6":
                for (Row c : db.where("comment", c -> c.i("type") == 1 && c.l("user_id") != me)) {
                    Row p = db.get("post", c.l("post_id")), parent = db.get("comment", c.l("pid"));
                    boolean onMyPost = p != null && p.l("user_id") == me && c.l("pid") == 0;
                    boolean toMe = c.l("pid") != 0 && (c.l("user_id_2") == me || c.l("user_id_2") == 0 && parent != null && parent.l("user_id") == me);
                    if (p == null || !onMyPost && !toMe) continue;
                    Row u = db.user(c.l("user_id"));
                    Map<String, Object> m = Store.map("user_id", u.id(), "user_nickname", u.s("nickname"),
                            "avatar", db.img(u.s("avatar")), "post_id", p.id(), "post_name", p.s("name"),
                            "post_images", db.imgs(p.list("images")), "pid", c.l("pid"), "content", c.s("content"),
                            "images", db.imgs(c.list("images")));
                    if (toMe && parent != null) {
                        m.put("reply_info", Map.of("content", parent.s("content"), "user_id", parent.l("user_id"),
                                "user_nickname", db.user(parent.l("user_id")).s("nickname"), "post_id", p.id()));
                    }
                    out.add(stamp(m, c.l("create_time")));
                }
                break;
            case "7":
                for (Row c : db.t("collect")) {
                    int t = c.i("collect_type");
                    Row x = db.get(t == 1 ? "post" : t == 2 ? "active" : "club", c.l("collect_id"));
                    if (x == null || x.l("user_id") != me || c.l("user_id") == me) continue;
                    Map<String, Object> m = Store.map("aid", c.id(), "type", t,
                            "title", db.user(c.l("user_id")).s("nickname") + "收藏了你的" + (t == 1 ? "帖子" : t == 2 ? "活动" : "俱乐部"),
                            "content", x.s("name"), "post_id", t == 1 ? x.s("id") : "",
                            "active_id", t == 2 ? x.s("id") : "", "club_id", t == 3 ? x.s("id") : "");
                    out.add(stamp(m, c.l("create_time")));
                }
                break;
            default:
                throw new Fail("消息类型不存在");
        }
        out.sort((a, b) -> Long.compare((long) b.get("time"), (long) a.get("time")));
        return out;
    }

    private static Map<String, Object> stamp(Map<String, Object> m, long time) {
        m.putAll(Store.map("time", time, "create_time", Store.time(time),
                "create_time_text", Store.fmt(time, "MM-dd HH:mm")));
        return m;
    }

    /** Activities the caller is in that have a chat group: current ones, or (archived) ended ones. */
    private List<Row> groups(Req r, boolean ended) {
        return db.where("active", a -> a.has("group_im_id") && s.activities.joinOf(a.id(), r.uid()) != null
                && (Activities.phase(a) == 3) == ended);
    }
}
