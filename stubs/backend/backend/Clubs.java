package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;

/** Clubs: lists and search, details, creating (organizers, up to create_club_num), members, featured activities. */
final class Clubs {
    private final BackendServer s;
    private final Store db;

    Clubs(BackendServer s) {
        this.s = s;
        db = s.db;
        s.on("65b74bbae758f", false, this::list);
        s.on("65b9bf5d5baf1", true, r -> page(r, c -> db.member(c.id(), r.uid())));
        s.on("65bb56aa96eac", false, this::detail);
        s.on("65b9fd8d5a342", true, r -> Map.of("is_create_club", canCreate(r)));
        s.on("65b9f778c5281", true, this::create);
        s.on("65be2bbe183ac", true, this::create);
        s.on("65c1ffe2eafcd", true, r -> {
            Row c = club(r.l("club_id"));
            if (db.member(c.id(), r.uid())) throw new Fail("你已加入该俱乐部");
            if (expired(c)) throw new Fail("俱乐部已到期");
            db.add("club_member", new Row().with("club_id", c.id()).with("user_id", r.uid()));
            return new Msg("加入成功", null);
        });
        s.on("65be2c632f661", true, r -> {
            Row c = club(r.l("aid"));
            if (c.l("user_id") == r.uid()) {
                db.t("club").remove(c);
                db.t("club_member").removeIf(m -> m.l("club_id") == c.id());
                return new Msg("俱乐部已解散", null);
            }
            if (!db.t("club_member").removeIf(m -> m.l("club_id") == c.id() && m.l("user_id") == r.uid())) throw new Fail("你不是该俱乐部成员");
            return new Msg("已退出俱乐部", null);
        });
        s.on("65bb67d0cb8a9", false, r -> {
            Row c = club(r.l("club_id"));
            return r.page(db.where("club_member", m -> m.l("club_id") == c.id()).stream().map(m -> {
                Row u = db.user(m.l("user_id"));
                return Store.map("id", m.id(), "aid", m.id(), "user_id", u.id(), "user_nickname", u.s("nickname"),
                        "user_avatar", db.img(u.s("avatar")), "club_name", c.s("name"),
                        "create_time", Store.time(m.l("create_time")));
            }).filter(v -> Store.matches(r.s("keywords"), (String) v.get("user_nickname"))).collect(Collectors.toList()));
        });
        s.on("65bcb7a7e9b3e", true, r -> {
            Row c = club(r.l("club_id"));
            if (c.l("user_id") != r.uid()) throw new Fail("只有组织者可以移除成员");
            if (r.l("user_id") == r.uid()) throw new Fail("不能移除自己");
            if (!db.t("club_member").removeIf(m -> m.l("club_id") == c.id() && m.l("user_id") == r.l("user_id"))) throw new Fail("该用户不是成员");
            return new Msg("已移除", null);
        });
        s.on("65fd173eb2ad3", true, r -> {
            Row c = club(r.l("aid"));
            if (c.l("user_id") != r.uid()) throw new Fail("只有组织者可以设置精选活动");
            List<Long> ids = new ArrayList<>();
            for (String id : r.s("active_id").split(",")) {
                Row a = id.isEmpty() ? null : db.get("active", Req.num(id));
                if (a != null && a.l("club_id") == c.id()) ids.add(a.id());
            }
            c.put("active_ids", ids);
            return new Msg("设置成功", null);
        });
    }

    Row club(long id) {
        Row c = db.get("club", id);
        if (c == null) throw new Fail("俱乐部不存在或已解散");
        return c;
    }

    static boolean expired(Row c) {
        return c.l("expire_time") > 0 && c.l("expire_time") < Store.now();
    }

    private int members(Row c) {
        return db.count("club_member", m -> m.l("club_id") == c.id());
    }

    /** ClubModel, ClubListMode and WhoCanSeeModel in one */
    private Map<String, Object> card(Row c, Req r) {
        Row u = db.user(c.l("user_id"));
        return Store.map("aid", c.id(), "club_id", c.id(), "name", c.s("name"), "club_name", c.s("name"),
                "title", c.s("name"), "profile", c.s("profile"), "interest_id", c.s("interest_id"),
                "address", c.s("address"), "address_lat", c.s("address_lat"), "address_lng", c.s("address_lng"),
                "images", db.firstImg(c, "images"), "club_images", db.firstImg(c, "images"),
                "icon", db.imgs(c.list("images")), "user_id", u.id(),
                "user_nickname", u.s("nickname"), "user_avatar", db.img(u.s("avatar")), "member_count", members(c),
                "is_join", db.member(c.id(), r.uid()) ? 1 : 0, "is_collect", db.collected(r, 3, c.id()),
                "status", expired(c) ? 2 : 1, "create_time", Store.time(c.l("create_time")),
                "distance", Store.dist(r, c));
    }

    private Object page(Req r, Predicate<Row> filter) {
        Comparator<Row> order = r.has("lat") ? Comparator.comparingDouble(c -> Store.km(r, c)) : Posts.NEWEST;
        return r.page(db.where("club", c -> filter.test(c) && !db.blocked(r, c.l("user_id"))).stream().sorted(order)
                .map(c -> card(c, r)).collect(Collectors.toList()));
    }

    private Object list(Req r) {
        String[] range = r.s("join_num").split(",");
        List<String> interests = List.of(r.s("interest_ids").split(","));
        s.posts.searched(r.s("search"));
        return page(r, c -> (r.i("my") != 1 || c.l("user_id") == r.uid())
                && (!r.has("be_user_id") || db.member(c.id(), r.l("be_user_id")))
                && (!r.has("address_city") || c.s("address_city").startsWith(r.s("address_city")))
                && (!r.has("distance") || Store.km(r, c) >= 0 && Store.km(r, c) * 1000 <= r.d("distance"))
                && (!r.has("interest_ids") || List.of(c.s("interest_id").split(",")).stream().anyMatch(interests::contains))
                && (range.length < 2 || members(c) >= Req.num(range[0]) && members(c) <= Req.num(range[1]))
                && Store.matches(r.s("search"), c.s("name"), c.s("profile"), c.s("address")));
    }

    /** ClubDetailsModel */
    private Object detail(Req r) {
        Row c = club(r.l("aid"));
        Map<String, Object> m = card(c, r);
        for (String k : new String[]{"address_province", "address_city", "address_district", "address_address"}) m.put(k, c.s(k));
        m.putAll(Store.map("images", db.imgs(c.list("images")), "interest_name", db.interestNames(c.s("interest_id")),
                "club_join_num", String.valueOf(members(c)), "is_organizer", c.l("user_id") == r.uid() ? 1 : 0,
                "expire", expired(c) ? 1 : 0, "user_organizer_time", Store.fmt(c.l("expire_time"), "yyyy-MM-dd")));
        return m;
    }

    /** 1 may create, 2 is no organizer, 3 has create_club_num clubs already. */
    private int canCreate(Req r) {
        if (!"1".equals(r.user.s("organizer"))) return 2;
        long max = Req.num(db.cfg("create_club_num"));
        return db.count("club", c -> c.l("user_id") == r.uid()) >= max ? 3 : 1;
    }

    private Object create(Req r) {
        Row c;
        if (r.has("aid")) {
            c = club(r.l("aid"));
            if (c.l("user_id") != r.uid()) throw new Fail("只能编辑自己的俱乐部");
        } else {
            Row cert = db.find("certification", x -> x.l("user_id") == r.uid());
            if (cert == null || cert.i("status") != 2) throw new Fail("创建俱乐部需先完成实名认证");
            int can = canCreate(r);
            if (can == 2) throw new Fail("成为组织者后才能创建俱乐部");
            if (can == 3) throw new Fail("您最多创建" + db.cfg("create_club_num") + "个俱乐部");
            c = new Row();
        }
        r.need("name", "请输入俱乐部名称");
        List<String> images = Store.names(r.s("images"));
        if (images.isEmpty()) throw new Fail("请上传图片");
        for (String k : new String[]{"name", "profile", "interest_id", "address_province", "address_city", "address_district", "address_address"}) {
            c.put(k, r.s(k));
        }
        c.putAll(Store.map("address", r.s("address").contains("@") ? r.s("address").substring(0, r.s("address").indexOf('@')) : r.s("address"),
                "address_lat", r.d("address_lat"), "address_lng", r.d("address_lng"), "images", images));
        if (!r.has("aid")) {
            long until = Store.parse(r.user.s("organizer_time"));
            c.putAll(Store.map("user_id", r.uid(), "status", 1,
                    "expire_time", until > Store.now() ? until : Store.now() + 365 * 86400L,
                    "active_ids", new ArrayList<>()));
            db.add("club", c);
            db.add("club_member", new Row().with("club_id", c.id()).with("user_id", r.uid()));
        }
        return new Msg(r.has("aid") ? "修改成功" : "创建成功", null);
    }
}
