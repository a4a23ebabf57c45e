package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;

/** Posts with comments and replies, likes, collections, follows, people's home pages, user search. */
final class Posts {
    private final BackendServer s;
    private final Store db;

    Posts(BackendServer s) {
        this.s = s;
        db = s.db;
        s.on("65b8b3ba52hqf", false, r -> list(r, p -> (!r.has("club_id") || p.l("club_id") == r.l("club_id"))
                && (!r.has("address_city") || p.s("address_city").isEmpty() || p.s("address_city").startsWith(r.s("address_city")))));
        s.on("65bcbd3b7a2e2", false, r -> list(r, p -> p.l("user_id") == r.l("be_user_id")));
        s.on("65bcbe113115f", true, r -> r.page(db.where("post", p -> p.l("user_id") == (r.has("be_user_id") ? r.l("be_user_id") : r.uid())
                && p.i("draft") == r.i("draft")).stream().filter(p -> visible(p, r)).sorted(NEWEST).map(p -> post(p, r))
                .collect(Collectors.toList())));
        s.on("65bf045c769fa", true, r -> list(r, p -> db.collected(r, 1, p.id()) == 1));
        s.on("65d2ee5d31d7c", true, r -> list(r, p -> db.liked(r, 1, p.id()) == 1));
        s.on("65b8c985d6b37", true, this::feed);
        s.on("65ba10431f6b8", false, this::detail);
        s.on("65b9db361a357", true, this::publish);
        s.on("65bcbf525913a", true, this::delete);
        s.on("65bb457f95177", false, this::comments);
        s.on("65ba209e30dc0", true, this::comment);
        s.on("65bc4fdea59d2", true, this::like);
        s.on("6444e49b7fe12", true, this::collect);
        s.on("6444eb51a4236", true, this::follow);
        s.on("6445e6e941710", false, this::follows);
        s.on("65d468983c905", true, r -> r.page(db.where("follow", f -> f.l("user_id") == r.uid()).stream().map(f -> {
            Row u = db.user(f.l("idol_user_id"));
            return Map.of("id", u.id(), "user_id", u.id(), "user_nickname", u.s("nickname"), "user_avatar", db.img(u.s("avatar")));
        }).collect(Collectors.toList())));
        s.on("65ba005bcf353", false, this::homepage);
        s.on("65baf420aee0b", false, this::searchUsers);
        s.on("65bb2c7c4a073", false, r -> r.page(db.t("search_log").stream()
                .collect(Collectors.groupingBy(x -> x.s("word"), Collectors.counting())).entrySet().stream()
                .sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                .map(e -> Map.of("name", e.getKey(), "content", e.getKey())).collect(Collectors.toList())));
    }

    static final Comparator<Row> NEWEST = Comparator.comparingLong((Row x) -> x.l("create_time")).reversed()
            .thenComparing(Comparator.comparingLong(Row::id).reversed());

    /** Draft and "self only" posts for their author, club posts for the club's members. */
    boolean visible(Row p, Req r) {
        long author = p.l("user_id");
        if (p.i("draft") == 1 || p.i("authority") == 1) return author == r.uid();
        if (p.i("authority") == 2 && author != r.uid() && !db.member(p.l("club_id"), r.uid())) return false;
        return !db.blocked(r, author);
    }

    private Object list(Req r, Predicate<Row> filter) {
        return r.page(db.where("post", p -> p.i("draft") == 0 && filter.test(p) && visible(p, r)).stream()
                .sorted(NEWEST).map(p -> post(p, r)).collect(Collectors.toList()));
    }

    void searched(String word) {
        if (!word.isEmpty()) db.add("search_log", new Row().with("word", word));
    }

    /** HomePostModel (and most of PostDetailsModel) */
    Map<String, Object> post(Row p, Req r) {
        long id = p.id();
        Row u = db.user(p.l("user_id")), club = db.get("club", p.l("club_id")), act = db.get("active", p.l("active_id"));
        int comments = db.count("comment", c -> c.i("type") == 1 && c.l("post_id") == id);
        boolean mine = u.id() == r.uid();
        Map<String, Object> m = Store.map("post_id", id, "aid", id, "interest_name", db.interestNames(p.s("interest_id")),
                "user_id", u.id(), "user_nickname", u.s("nickname"), "nickname", u.s("nickname"),
                "user_avatar", db.img(u.s("avatar")), "images", db.imgs(p.list("images")), "video", db.img(p.s("video")),
                "address", p.s("address_city") + p.s("address_district") + p.s("address_address"),
                "address_lat", p.s("address_lat"), "address_lng", p.s("address_lng"),
                "create_time", Store.time(p.l("create_time")), "like_num", db.likes(1, id), "comment_num", comments,
                "collect_num", db.collects(1, id), "is_like", db.liked(r, 1, id), "is_collect", db.collected(r, 1, id),
                "is_me", mine ? 1 : 0, "is_my", mine ? 1 : 0, "is_fans", db.follows(r.uid(), u.id()) ? 1 : 0,
                "draft_name", p.i("draft") == 1 ? "草稿" : "已发布",
                "authority_name", new String[]{"公开", "自己可见", "关联俱乐部"}[Math.max(0, Math.min(2, p.i("authority")))],
                "club_id", club == null ? "" : club.s("id"), "club_name", club == null ? "" : club.s("name"),
                "active_id", act == null ? "" : act.s("id"), "active_name", act == null ? "" : act.s("name"),
                "join_money", act == null ? "" : act.s("join_money"), "can_join_num", act == null ? "" : act.s("can_join_num"),
                "join_num", act == null ? "" : String.valueOf(db.joinNum(act.id())), "distance", Store.dist(r, p));
        for (String k : new String[]{"name", "interest_id", "draft", "authority", "address_province", "address_city",
                "address_district", "address_address"}) m.put(k, p.s(k));
        return m;
    }

    /** HomeAttentionModel: posts (type 0) and activities (type 1) of the people the caller follows. */
    private Object feed(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Row p : db.where("post", p -> p.i("draft") == 0 && db.follows(r.uid(), p.l("user_id")) && visible(p, r))) {
            Map<String, Object> m = post(p, r);
            m.putAll(Store.map("type", 0, "post_name", p.s("name"), "post_images", m.get("images"),
                    "post_address", m.get("address"), "time", p.l("create_time")));
            out.add(m);
        }
        for (Row a : db.where("active", a -> db.follows(r.uid(), a.l("user_id")) && !db.blocked(r, a.l("user_id")))) {
            Map<String, Object> m = s.activities.card(a, r);
            int reviews = db.count("comment", c -> c.i("type") == 2 && c.l("active_id") == a.id());
            m.putAll(Store.map("type", 1, "nickname", m.get("user_nickname"), "active_address", m.get("address"),
                    "collect_num", db.collects(2, a.id()), "comment_num", reviews,
                    "create_time", Store.time(a.l("create_time")), "time", a.l("create_time")));
            out.add(m);
        }
        out.sort((x, y) -> Long.compare((long) y.get("time"), (long) x.get("time")));
        return r.page(out);
    }

    private Object detail(Req r) {
        Row p = db.get("post", r.l("aid"));
        if (p == null || !visible(p, r)) throw new Fail("帖子不存在或已删除");
        Map<String, Object> m = post(p, r);
        Row act = db.get("active", p.l("active_id"));
        if (act != null) {
            Map<String, Object> a = s.activities.card(act, r);
            a.put("images", db.firstImg(act, "images"));
            m.put("active_info", a);
        }
        return m;
    }

    private Object publish(Req r) {
        r.need("name", "请输入内容");
        Row p;
        if (r.has("aid")) {
            p = db.get("post", r.l("aid"));
            if (p == null || p.l("user_id") != r.uid()) throw new Fail("帖子不存在");
        } else {
            p = db.add("post", new Row().with("user_id", r.uid()));
        }
        List<String> images = Store.names(r.s("images"));
        if (images.isEmpty() && !r.has("video")) throw new Fail("请上传图片");
        int authority = r.i("authority");
        long clubId = authority == 2 ? r.l("club_id") : 0;
        if (authority == 2 && !db.member(clubId, r.uid())) throw new Fail("请选择你加入的俱乐部");
        p.putAll(Store.map("name", r.s("name"), "images", images,
                "video", String.join(",", Store.names(r.s("video"))), "interest_id", r.s("interest_id"),
                "draft", r.i("draft") == 1 ? 1 : 0, "authority", authority, "club_id", clubId,
                "active_id", r.l("active_id")));
        if (!r.has("aid")) p.put("create_time", Store.now());
        // the place that was sent; without one, that of the linked activity or club
        Row place = db.get("active", r.l("active_id")) != null ? db.get("active", r.l("active_id")) : db.get("club", clubId);
        if (r.has("address_city")) {
            for (String k : new String[]{"address_province", "address_city", "address_district", "address_address"}) p.put(k, r.s(k));
            p.putAll(Store.map("address_lat", r.d("address_lat"), "address_lng", r.d("address_lng")));
        } else if (place != null && !p.has("address_city")) {
            for (String k : new String[]{"address_province", "address_city", "address_district", "address_address", "address_lat", "address_lng"}) {
                p.put(k, place.get(k));
            }
        }
        return new Msg(p.i("draft") == 1 ? "已存为草稿" : "发布成功", null);
    }

    private Object delete(Req r) {
        Row club = db.get("club", r.l("club_id"));
        int n = 0;
        for (String id : r.s("aid").split(",")) {
            Row p = id.isEmpty() ? null : db.get("post", Req.num(id));
            if (p == null) continue;
            boolean clubOwner = club != null && club.l("user_id") == r.uid() && p.l("club_id") == club.id();
            if (p.l("user_id") != r.uid() && !clubOwner) throw new Fail("无权删除该帖子");
            db.t("post").remove(p);
            db.t("comment").removeIf(c -> c.i("type") == 1 && c.l("post_id") == p.id());
            n++;
        }
        if (n == 0) throw new Fail("帖子不存在");
        return new Msg("删除成功", null);
    }

    // ---- comments, replies and activity reviews

    private Object comments(Req r) {
        if (r.i("type") == 2) {
            List<Row> all = db.where("comment", c -> c.i("type") == 2 && c.l("active_id") == r.l("active_id"));
            all.sort(NEWEST);
            return r.page(all.stream().map(c -> review(c, all.size())).collect(Collectors.toList()));
        }
        long pid = r.l("pid");
        List<Row> all = db.where("comment", c -> c.i("type") == 1 && c.l("post_id") == r.l("post_id") && c.l("pid") == pid
                && !db.blocked(r, c.l("user_id")));
        if (pid == 0) {
            all.sort(NEWEST);
            return r.page(all.stream().map(c -> {
                Map<String, Object> m = reply(c, r);
                List<Row> replies = db.where("comment", x -> x.i("type") == 1 && x.l("pid") == c.id());
                m.putAll(Store.map("child_num", replies.size(), "page", 0, "create_time", c.l("create_time"),
                        "like_num", db.likes(3, c.id()),
                        "child", replies.stream().limit(2).map(x -> reply(x, r)).collect(Collectors.toList())));
                return m;
            }).collect(Collectors.toList()));
        }
        return r.page(all.stream().map(c -> reply(c, r)).collect(Collectors.toList()));
    }

    /** ReplyModel (and the common part of PostCommentModel) */
    private Map<String, Object> reply(Row c, Req r) {
        Row u = db.user(c.l("user_id")), to = db.user(c.l("user_id_2"));
        return Store.map("comment_id", c.id(), "pid", c.l("pid"), "post_id", c.l("post_id"),
                "content", c.s("content"), "images", db.imgs(c.list("images")), "user_id", u.id(),
                "user_nickname", u.s("nickname"), "user_avatar", db.img(u.s("avatar")), "user_id_2", to.s("id"),
                "user_nickname_2", to.s("nickname"), "is_like", db.liked(r, 3, c.id()),
                "like_num", String.valueOf(db.likes(3, c.id())), "create_time", Store.time(c.l("create_time")),
                "time_md", Store.fmt(c.l("create_time"), "MM-dd"),
                "time_ymd", Store.fmt(c.l("create_time"), "yyyy-MM-dd"));
    }

    /** EventCommentModel */
    Map<String, Object> review(Row c, int count) {
        Row u = db.user(c.l("user_id"));
        boolean anonymous = c.i("anonymous") == 1;
        return Store.map("aid", c.id(), "active_id", c.l("active_id"), "user_id", anonymous ? "" : u.s("id"),
                "user_nickname", anonymous ? "匿名用户" : u.s("nickname"),
                "user_avatar", anonymous ? "" : db.img(u.s("avatar")), "content", c.s("content"),
                "images", db.imgs(c.list("images")), "start", c.s("start"),
                "create_time", Store.time(c.l("create_time")),
                "time_ymd", Store.fmt(c.l("create_time"), "yyyy-MM-dd"), "count", String.valueOf(count));
    }

    private Object comment(Req r) {
        r.need("content", "请输入内容");
        Row c = new Row().with("type", r.i("type")).with("user_id", r.uid()).with("content", r.s("content"))
                .with("images", Store.names(r.s("images")));
        if (r.i("type") == 2) {
            Row a = db.get("active", r.l("active_id"));
            Row join = a == null ? null : s.activities.joinOf(a.id(), r.uid());
            if (a == null || join == null || Activities.phase(a) != 3) throw new Fail("活动结束后参与者才能评价");
            if (db.find("comment", x -> x.i("type") == 2 && x.l("active_id") == a.id() && x.l("user_id") == r.uid()) != null) {
                throw new Fail("你已评价过该活动");
            }
            c.with("active_id", a.id()).with("start", r.l("start")).with("anonymous", r.i("anonymous"));
        } else {
            Row p = db.get("post", r.l("post_id"));
            if (p == null || !visible(p, r)) throw new Fail("帖子不存在或已删除");
            Row parent = r.l("pid") == 0 ? null : db.get("comment", r.l("pid"));
            if (r.l("pid") != 0 && parent == null) throw new Fail("评论不存在");
            // replies hang under the top-level comment, addressed to whom they answer
            long top = parent == null ? 0 : parent.l("pid") == 0 ? parent.id() : parent.l("pid");
            long to = r.has("user_id_2") ? r.l("user_id_2") : parent == null ? 0 : parent.l("user_id");
            c.with("post_id", p.id()).with("pid", top).with("user_id_2", to);
        }
        db.add("comment", c);
        return new Msg("评论成功", null);
    }

    // ---- likes, collections, follows

    private Object like(Req r) {
        int type = r.i("type");
        long id = type == 1 ? r.l("post_id") : type == 2 ? r.l("active_id") : r.l("comment_id");
        String table = type == 1 ? "post" : type == 2 ? "active" : "comment";
        if (type < 1 || type > 3 || db.get(table, id) == null) throw new Fail("内容不存在");
        Row l = db.find("like", x -> x.i("type") == type && x.l("target_id") == id && x.l("user_id") == r.uid());
        if (l != null) {
            db.t("like").remove(l);
            return new Msg("已取消点赞", null);
        }
        db.add("like", new Row().with("type", type).with("target_id", id).with("user_id", r.uid()));
        return new Msg("点赞成功", null);
    }

    private Object collect(Req r) {
        int type = r.i("collect_type");
        long id = r.l("collect_id");
        if (type < 1 || type > 3 || db.get(type == 1 ? "post" : type == 2 ? "active" : "club", id) == null) throw new Fail("内容不存在");
        Row c = db.find("collect", x -> x.i("collect_type") == type && x.l("collect_id") == id && x.l("user_id") == r.uid());
        if (c != null) {
            db.t("collect").remove(c);
            return new Msg("已取消收藏", null);
        }
        db.add("collect", new Row().with("collect_type", type).with("collect_id", id).with("user_id", r.uid()));
        return new Msg("收藏成功", null);
    }

    private Object follow(Req r) {
        long idol = r.l("idol_user_id");
        if (db.get("user", idol) == null || idol == r.uid()) throw new Fail("用户不存在");
        Row f = db.find("follow", x -> x.l("user_id") == r.uid() && x.l("idol_user_id") == idol);
        if (f != null) {
            db.t("follow").remove(f);
            return new Msg("已取消关注", null);
        }
        db.add("follow", new Row().with("user_id", r.uid()).with("idol_user_id", idol));
        return new Msg("关注成功", null);
    }

    /** type 1: whom user_id follows; type 2: user_id's fans. */
    private Object follows(Req r) {
        long uid = r.has("user_id") ? r.l("user_id") : r.uid();
        boolean fans = r.i("type") == 2;
        List<Row> rows = db.where("follow", f -> (fans ? f.l("idol_user_id") : f.l("user_id")) == uid);
        rows.sort(NEWEST);
        if (fans && uid == r.uid() && r.user != null) r.user.put("read_5", Store.now());
        return r.page(rows.stream().map(f -> {
            Row u = db.user(fans ? f.l("user_id") : f.l("idol_user_id"));
            Map<String, Object> m = user(u, r);
            boolean mutual = db.follows(u.id(), uid) && db.follows(uid, u.id());
            m.put("is_follow", mutual ? 2 : 1);
            m.put("time", Store.time(f.l("create_time")));
            return m;
        }).collect(Collectors.toList()));
    }

    private Map<String, Object> user(Row u, Req r) {
        return Store.map("id", u.id(), "nickname", u.s("nickname"), "avatar", db.img(u.s("avatar")),
                "is_self", u.id() == r.uid() ? 1 : 0,
                "fans", String.valueOf(db.count("follow", f -> f.l("idol_user_id") == u.id())),
                "grass_num", String.valueOf(db.count("post", p -> p.l("user_id") == u.id() && p.i("draft") == 0)));
    }

    private Object homepage(Req r) {
        Row u = db.get("user", r.l("user_id"));
        if (u == null) throw new Fail("用户不存在");
        Map<String, Object> info = s.accounts.info(u);
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"avatar", "background", "nickname", "vip_time", "organizer_time", "interest_name",
                "follow_num", "fans_num", "active_num", "club_num", "post_num", "invite_code", "gender"}) m.put(k, info.get(k));
        m.put("age", u.has("isAge") && u.l("isAge") == 0 ? "" : info.get("age"));
        m.putAll(Store.map("id", u.id(), "interest_id", u.s("interest_id"), "vip", String.valueOf(u.i("vip")),
                "vip_name", u.i("vip") == 1 ? "会员" : "", "organizer", "1".equals(info.get("organizer")) ? 1 : 0,
                "organizer_name", "1".equals(info.get("organizer")) ? "组织者" : "",
                "is_fans", db.follows(r.uid(), u.id()) ? 1 : 0));
        return m;
    }

    /** By nickname, UID or phone, as each user's privacy switches allow. */
    private Object searchUsers(Req r) {
        String k = r.s("search");
        searched(k);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Row u : db.t("user")) {
            if (k.isEmpty() || u.i("is_close") == 1 || db.blocked(r, u.id())) continue;
            boolean hit = (!u.has("isSearchName") || u.l("isSearchName") != 0) && Store.matches(k, u.s("nickname"))
                    || (!u.has("isSearchId") || u.l("isSearchId") != 0) && u.is("invite_code", k)
                    || (!u.has("isSearchCell") || u.l("isSearchCell") != 0) && u.is("mobile", k);
            if (!hit) continue;
            Map<String, Object> m = user(u, r);
            m.putAll(Store.map("invite_code", u.s("invite_code"), "is_fans", db.follows(r.uid(), u.id()) ? 1 : 0,
                    "fans_num", m.get("fans")));
            m.put("active_num", String.valueOf(db.count("active", a -> a.l("user_id") == u.id())));
            out.add(m);
        }
        return r.page(out);
    }
}
