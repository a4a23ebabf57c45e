package backend;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import backend.BackendServer.Fail;
import backend.BackendServer.Msg;

/**
 * Activities: lists and search, details, publishing (with quota or card), sign-up (free, free
 * quota, card or an unpaid order), quitting with a reason and its review, attendance, check-in,
 * exposure, views.
 */
final class Activities {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private final BackendServer s;
    private final Store db;

    Activities(BackendServer s) {
        this.s = s;
        db = s.db;
        s.on("65b8584361hj5", false, this::list);
        s.on("65b858256f05h", true, r -> page(r, a -> a.l("user_id") == r.uid() && (r.i("is_to_begin") != 1 || phase(a) < 3)));
        s.on("65bf0407544b6", true, r -> page(r, a -> db.collected(r, 2, a.id()) == 1));
        s.on("65bb589d0b44c", false, r -> {
            Row club = db.get("club", r.l("aid"));
            if (club == null) throw new Fail("俱乐部不存在");
            return club.list("active_ids").stream().map(id -> db.get("active", Req.num(id))).filter(a -> a != null)
                    .map(a -> card(a, r)).collect(Collectors.toList());
        });
        s.on("65b9ba82c5a4b", false, this::joined);
        s.on("65ba2586025c7", false, this::detail);
        s.on("65b9e4eb31f1f", true, this::publish);
        s.on("65b9e4eb31fe0", true, this::publish);
        s.on("65bcb9141d092", true, this::delete);
        s.on("65b8582518gj7", false, r -> {
            Row a = active(r.l("active_id"));
            a.put("look_num", a.l("look_num") + 1);
            return null;
        });
        s.on("65b8582558fq6", true, this::expose);
        s.on("65bb5150334e2", true, this::join);
        s.on("65bf2d426a501", true, this::exit);
        s.on("65c0431ca5c6b", true, this::exitRequests);
        s.on("65c0599c42c73", true, this::reviewExit);
        s.on("65bb312ed47bc", false, r -> r.page(joins(active(r.l("active_id"))).stream().map(this::joinView).collect(Collectors.toList())));
        s.on("65bb353c2c52e", true, r -> {
            Row a = active(r.l("active_id"));
            if (a.l("user_id") != r.uid()) throw new Fail("只有组织者可以确认参与");
            Row j = joinOf(a.id(), r.l("user_id"));
            if (j == null) throw new Fail("该用户未报名");
            j.put("is_join", r.i("is_join") == 1 ? 1 : 2);
            return new Msg("操作成功", null);
        });
        s.on("65bcaeb058193", true, r -> {
            Row j = myJoin(r);
            return Map.of("aid", j.id(), "active_id", j.l("active_id"), "is_sig", j.i("is_sig"),
                    "sign_time", Store.time(j.l("sign_time")), "sign_address", j.s("sign_address"));
        });
        s.on("65bcae254eaae", true, r -> {
            Row j = myJoin(r);
            if (phase(active(j.l("active_id"))) != 2) throw new Fail("活动进行中才能签到");
            if (j.i("is_sig") == 1) throw new Fail("你已签到");
            j.putAll(Store.map("is_sig", 1, "sign_time", Store.now(), "sign_address", r.s("sign_address")));
            return new Msg("签到成功", null);
        });
    }

    Row active(long id) {
        Row a = db.get("active", id);
        if (a == null) throw new Fail("活动不存在或已删除");
        return a;
    }

    /** 1 sign-up, 2 under way, 3 ended */
    static int phase(Row a) {
        long now = Store.now();
        return now < a.l("begin_time") ? 1 : now < a.l("end_time") ? 2 : 3;
    }

    /** Paid sign-ups still in. */
    List<Row> joins(Row a) {
        return db.where("active_join", j -> j.l("active_id") == a.id() && Store.in(j));
    }

    Row joinOf(long activeId, long uid) {
        return db.find("active_join", j -> j.l("active_id") == activeId && j.l("user_id") == uid && Store.in(j));
    }

    private Row myJoin(Req r) {
        Row j = db.get("active_join", r.l("aid"));
        if (j == null || j.l("user_id") != r.uid() || j.i("pay_status") != 1) j = joinOf(r.l("active_id"), r.uid());
        if (j == null) throw new Fail("你未报名该活动");
        return j;
    }

    // ---- views

    /** ActivitiesModel and HomeDataModel in one */
    Map<String, Object> card(Row a, Req r) {
        Row u = db.user(a.l("user_id"));
        long id = a.id();
        return Store.map("aid", id, "active_id", id, "name", a.s("name"), "active_name", a.s("name"),
                "profile", a.s("profile"), "interest_id", a.s("interest_id"), "user_id", u.id(),
                "user_nickname", u.s("nickname"), "user_avatar", db.img(u.s("avatar")),
                "images", db.imgs(a.list("images")), "icon", db.imgs(a.list("images")), "active_images", db.firstImg(a, "images"),
                "begin_time", Store.fmt(a.l("begin_time"), "yyyy-MM-dd HH:mm"),
                "end_time", Store.fmt(a.l("end_time"), "yyyy-MM-dd HH:mm"),
                "begin_day", (int) Math.max(0, Math.ceil((a.l("begin_time") - Store.now()) / 86400.0)),
                "join_num", db.joinNum(id), "can_join_num", a.l("can_join_num"), "join_money", a.s("join_money"),
                "like_num", db.likes(2, id), "is_like", db.liked(r, 2, id), "is_collect", db.collected(r, 2, id),
                "address_lat", a.d("address_lat"), "address_lng", a.d("address_lng"),
                "address", a.s("address_city") + a.s("address_district") + a.s("address_address"),
                "distance", Store.dist(r, a));
    }

    private Object page(Req r, Predicate<Row> filter) {
        return r.page(db.where("active", a -> filter.test(a) && !db.blocked(r, a.l("user_id"))).stream()
                .sorted(Comparator.comparingLong((Row a) -> a.l("begin_time"))).map(a -> card(a, r)).collect(Collectors.toList()));
    }

    private Object list(Req r) {
        String[] range = r.s("join_num").split(",");
        List<String> interests = List.of(r.s("interest_ids").split(","));
        s.posts.searched(r.s("search"));
        Predicate<Row> f = a -> (r.i("is_to_begin") != 1 || phase(a) < 3)
                && (!r.has("club_id") || a.l("club_id") == r.l("club_id"))
                && (!r.has("active_id") || a.id() != r.l("active_id"))
                && (!r.has("address_city") || a.s("address_city").startsWith(r.s("address_city")))
                && (!r.has("distance") || Store.km(r, a) >= 0 && Store.km(r, a) * 1000 <= r.d("distance"))
                && (!r.has("interest_ids") || List.of(a.s("interest_id").split(",")).stream().anyMatch(interests::contains))
                && (range.length < 2 || db.joinNum(a.id()) >= Req.num(range[0]) && db.joinNum(a.id()) <= Req.num(range[1]))
                && Store.matches(r.s("search"), a.s("name"), a.s("profile"), a.s("address_address"))
                && !db.blocked(r, a.l("user_id"));
        Comparator<Row> order = Comparator.comparingLong(a -> a.l("begin_time"));
        if (!r.s("sort_type").equals("asc") && r.has("sort_type")) order = order.reversed();
        if (!r.has("sort_field") && r.has("lat")) order = Comparator.comparingDouble(a -> Store.km(r, a));
        // boosted activities come first
        order = Comparator.comparingInt((Row a) -> a.l("exposure_until") > Store.now() ? 0 : 1).thenComparing(order);
        return r.page(db.where("active", f).stream().sorted(order).map(a -> card(a, r)).collect(Collectors.toList()));
    }

    /** be_user_id's sign-ups (the caller also sees unpaid ones): MineActivityModel with HomeDataModel. */
    private Object joined(Req r) {
        long uid = r.has("be_user_id") ? r.l("be_user_id") : r.uid();
        List<Row> rows = db.where("active_join", j -> j.l("user_id") == uid && (j.i("pay_status") == 1 || uid == r.uid())
                && db.get("active", j.l("active_id")) != null);
        rows.removeIf(j -> {
            Row a = db.get("active", j.l("active_id"));
            return r.has("active_status") && phase(a) != r.i("active_status") || !Store.matches(r.s("active_name"), a.s("name"));
        });
        rows.sort(Posts.NEWEST);
        return r.page(rows.stream().map(j -> {
            Row a = db.get("active", j.l("active_id"));
            Map<String, Object> m = card(a, r);
            int p = phase(a);
            int st = j.i("is_exit") == 1 && j.i("exit_status") == 1 ? 4 : j.i("pay_status") == 0 ? 0 : p == 2 ? 1 : p == 3 ? 2 : 3;
            m.putAll(Store.map("active_status", st,
                    "active_status_name", new String[]{"待支付", "进行中", "已结束", "未开始", "已退出"}[st],
                    "can_pay", j.i("pay_status") == 0 && p == 1 ? 1 : 0, "pay_status", j.s("pay_status"),
                    "join_id", j.id(), "order_sn", j.s("order_sn"), "payable_money", j.s("payable_money"),
                    "is_comment", reviewed(a, j.l("user_id"))));
            return m;
        }).collect(Collectors.toList()));
    }

    private int reviewed(Row a, long uid) {
        return db.find("comment", c -> c.i("type") == 2 && c.l("active_id") == a.id() && c.l("user_id") == uid) != null ? 1 : 0;
    }

    /** EventModel */
    private Object detail(Req r) {
        Row a = active(r.l("aid"));
        Map<String, Object> m = card(a, r);
        Row u = db.user(a.l("user_id")), club = db.get("club", a.l("club_id"));
        Row mine = db.find("active_join", j -> j.l("active_id") == a.id() && j.l("user_id") == r.uid() && r.uid() > 0);
        boolean in = mine != null && mine.i("pay_status") == 1;
        int p = phase(a);
        for (String k : new String[]{"address_province", "address_city", "address_district", "address_address", "group_im_id"}) {
            m.put(k, a.s(k));
        }
        m.putAll(Store.map("interest_name", db.interestNames(a.s("interest_id")),
                "create_time", Store.time(a.l("create_time")),
                "begin_day", Store.fmt(a.l("begin_time"), "yyyy-MM-dd"),
                "begin_time_week", WEEK[java.time.Instant.ofEpochSecond(a.l("begin_time")).atZone(java.time.ZoneId.systemDefault()).getDayOfWeek().getValue() % 7]));
        m.put("active_time", Store.fmt(a.l("begin_time"), "MM-dd HH:mm") + " - " + Store.fmt(a.l("end_time"),
                Store.fmt(a.l("begin_time"), "yyyyMMdd").equals(Store.fmt(a.l("end_time"), "yyyyMMdd")) ? "HH:mm" : "MM-dd HH:mm"));
        m.putAll(Store.map("active_status", p, "status", 1, "club_id", club == null ? "" : club.s("id"),
                "club_name", club == null ? "" : club.s("name"), "club_id_name", m.get("club_name"),
                "user_organizer", "1".equals(u.s("organizer")) ? 1 : 0,
                "user_organizer_name", "1".equals(u.s("organizer")) ? "组织者" : "",
                "user_organizer_time", u.s("organizer_time"), "ismy", a.l("user_id") == r.uid() ? 1 : 0,
                "is_join", in && !(mine.i("is_exit") == 1 && mine.i("exit_status") == 1) ? 1 : 0,
                "is_exit", mine == null ? 0 : mine.i("is_exit"),
                "exit_status", mine == null ? 0 : mine.i("exit_status"),
                "pay_status", mine == null ? 0 : mine.i("pay_status"), "join_id", mine == null ? "" : mine.s("id"),
                "order_sn", mine == null ? "" : mine.s("order_sn"),
                "payable_money", mine == null ? "" : mine.s("payable_money")));
        if (mine != null && mine.i("pay_status") == 0) {
            m.put("create_order", Map.of("order_sn", mine.s("order_sn"), "payable_money", mine.s("payable_money")));
        }
        m.putAll(Store.map("is_comment", reviewed(a, r.uid()),
                "is_can_sign", in && p == 2 && mine.i("is_sig") == 0 ? 1 : 0, "is_freeze", p == 3 ? 1 : 0));
        m.put("join_list", joins(a).stream().limit(8).map(j -> {
            Row x = db.user(j.l("user_id"));
            return Map.of("id", x.id(), "nickname", x.s("nickname"), "user_avatar", db.img(x.s("avatar")));
        }).collect(Collectors.toList()));
        List<Row> reviews = db.where("comment", c -> c.i("type") == 2 && c.l("active_id") == a.id());
        reviews.sort(Posts.NEWEST);
        if (!reviews.isEmpty()) {
            Map<String, Object> review = s.posts.review(reviews.get(0), reviews.size());
            // a good review has 4 or 5 stars
            long good = reviews.stream().filter(c -> c.l("start") >= 4).count();
            review.put("review_rate", Math.round(good * 100.0 / reviews.size()) + "%");
            m.put("review", review);
        }
        m.put("recommend", db.where("active", x -> x.id() != a.id() && phase(x) < 3 && x.s("interest_id").equals(a.s("interest_id")))
                .stream().limit(4).map(x -> card(x, r)).collect(Collectors.toList()));
        return m;
    }

    /** JoinModel */
    private Map<String, Object> joinView(Row j) {
        Row u = db.user(j.l("user_id"));
        return Store.map("user_id", u.id(), "user_nickname", u.s("nickname"), "user_avatar", db.img(u.s("avatar")),
                "is_join", j.s("is_join").isEmpty() ? "0" : j.s("is_join"),
                "is_sig", j.s("is_sig").isEmpty() ? "0" : j.s("is_sig"), "sign_time", Store.time(j.l("sign_time")),
                "sign_address", j.s("sign_address"), "pay_status", j.s("pay_status"),
                "pay_money", j.s("payable_money"));
    }

    // ---- publishing

    private Object publish(Req r) {
        Row cert = db.find("certification", c -> c.l("user_id") == r.uid());
        if (cert == null || cert.i("status") != 2) throw new Fail("发布活动需先完成实名认证");
        Row a = r.has("aid") ? active(r.l("aid")) : null;
        if (a != null && a.l("user_id") != r.uid()) throw new Fail("只能编辑自己发布的活动");
        r.need("name", "请输入活动标题");
        String day = a != null && !r.has("day") ? Store.fmt(a.l("begin_time"), "yyyy-MM-dd") : r.need("day", "请选择日期");
        long begin = Store.parse(day + " " + r.s("begin_time")), end = Store.parse(day + " " + r.s("end_time"));
        if (begin == 0 || end == 0) throw new Fail("请选择活动时间");
        if (end <= begin) end += 86400;
        if (begin <= Store.now()) throw new Fail("活动开始时间必须大于当前时间");
        long num = r.l("can_join_num"), min = Req.num(db.cfg("active_min")), max = Req.num(db.cfg("active_max"));
        if (num < Math.max(2, min) || max > 0 && num > max) throw new Fail("活动人数需在" + Math.max(2, min) + "到" + max + "之间");
        if (r.d("join_money") < 0) throw new Fail("请输入正确的费用");
        List<String> images = Store.names(r.s("images"));
        if (images.isEmpty()) throw new Fail("请上传图片");
        if (r.l("club_id") > 0 && !db.member(r.l("club_id"), r.uid())) throw new Fail("请选择你加入的俱乐部");
        if (a == null) {
            boolean card = useQuota(r);
            a = db.add("active", new Row().with("user_id", r.uid()));
            a.put("group_im_id", "group_active_" + a.id());
            db.add("active_join", new Row().with("active_id", a.id()).with("user_id", r.uid()).with("name", r.user.s("nickname"))
                    .with("contact", r.user.s("mobile")).with("people_num", 1).with("pay_status", 1));
            if (card) {
                db.add("card_use", new Row().with("card_order_id", r.l("activitycardorder_id")).with("active_id", a.id()));
            }
        }
        for (String k : new String[]{"name", "profile", "interest_id", "address_province", "address_city", "address_district", "address_address"}) {
            if (r.p.containsKey(k)) a.put(k, r.s(k));
        }
        if (r.has("address_lat")) a.put("address_lat", r.d("address_lat"));
        if (r.has("address_lng")) a.put("address_lng", r.d("address_lng"));
        a.putAll(Store.map("club_id", r.l("club_id"), "images", images, "begin_time", begin, "end_time", end,
                "can_join_num", num, "join_money", String.format("%.2f", r.d("join_money"))));
        return new Msg(r.has("aid") ? "修改成功" : "发布成功", null);
    }

    /** VIPs publish freely; others spend a free release, else a release card (true). */
    private boolean useQuota(Req r) {
        if (r.user.i("vip") == 1) return false;
        if (!r.has("activitycardorder_id") && r.user.i("free_release_activity_num") > 0) {
            r.user.put("free_release_activity_num", r.user.i("free_release_activity_num") - 1);
            return false;
        }
        s.shop.useCard(r, r.l("activitycardorder_id"), 1, "发布活动的次数已用完，请使用卡券");
        return true;
    }

    private Object delete(Req r) {
        Row a = active(r.l("aid"));
        if (a.l("user_id") != r.uid()) throw new Fail("只能删除自己发布的活动");
        if (joins(a).stream().anyMatch(j -> j.l("user_id") != r.uid())) throw new Fail("已有用户报名，无法删除");
        db.t("active").remove(a);
        db.t("active_join").removeIf(j -> j.l("active_id") == a.id());
        return new Msg("删除成功", null);
    }

    private Object expose(Req r) {
        Row a = active(r.l("active_id"));
        if (a.l("user_id") != r.uid()) throw new Fail("只能曝光自己发布的活动");
        if (phase(a) == 3) throw new Fail("活动已结束");
        s.shop.useCard(r, r.l("bgk_id"), 2, "请选择曝光卡");
        db.add("card_use", new Row().with("card_order_id", r.l("bgk_id")).with("active_id", a.id()));
        a.put("exposure_until", a.l("end_time"));
        return new Msg("曝光成功", null);
    }

    // ---- sign-up and quitting

    private Object join(Req r) {
        Row a = active(r.l("active_id"));
        if (phase(a) != 1) throw new Fail("活动已开始，无法报名");
        r.need("name", "请输入姓名");
        r.need("contact", "请输入手机号");
        Row old = db.find("active_join", j -> j.l("active_id") == a.id() && j.l("user_id") == r.uid());
        if (old != null && old.i("pay_status") == 1 && !(old.i("is_exit") == 1 && old.i("exit_status") == 1)) throw new Fail("你已报名该活动");
        if (old != null && old.i("pay_status") == 0) return Map.of("order_sn", old.s("order_sn"), "payable_money", old.s("payable_money"));
        long people = Math.max(1, r.l("people_num"));
        if (db.joinNum(a.id()) + people > a.l("can_join_num")) throw new Fail("活动名额已满");
        double money = a.d("join_money") * people;
        // a card or a free sign-up pays for a paid activity; else its order waits unpaid
        boolean card = money > 0 && r.has("activitycardorder_id"), free = money > 0 && !card && r.user.i("free_activity_num") > 0;
        if (card) s.shop.useCard(r, r.l("activitycardorder_id"), 1, "卡券不可用");
        if (old != null) db.t("active_join").remove(old);
        Row j = db.add("active_join", new Row().with("active_id", a.id()).with("user_id", r.uid()).with("name", r.s("name"))
                .with("contact", r.s("contact")).with("remarks", r.s("remarks")).with("people_num", people)
                .with("payable_money", String.format("%.2f", money)).with("pay_status", money == 0 || card || free ? 1 : 0)
                .with("free", free ? 1 : 0));
        j.put("order_sn", "A" + Store.fmt(Store.now(), "yyyyMMddHHmmss") + j.id());
        if (card) db.add("card_use", new Row().with("card_order_id", r.l("activitycardorder_id")).with("active_id", a.id()));
        if (free) r.user.put("free_activity_num", r.user.i("free_activity_num") - 1);
        if (j.i("pay_status") == 1) notify(r.uid(), "报名成功", "你已成功报名活动：" + a.s("name"), a);
        return new Msg(j.i("pay_status") == 1 ? "报名成功" : "订单已创建，请支付", Map.of("order_sn", j.s("order_sn"), "payable_money", j.s("payable_money")));
    }

    void notify(long uid, String title, String content, Row a) {
        db.add("message", new Row().with("user_id", uid).with("msg_type", 8).with("title", title).with("content", content)
                .with("active_id", a.id()));
    }

    /** Free activities are left at once; leaving a paid one waits for the organizer. */
    private Object exit(Req r) {
        Row a = active(r.l("active_id"));
        Row j = joinOf(a.id(), r.uid());
        if (j == null) throw new Fail("你未报名该活动");
        if (a.l("user_id") == r.uid()) throw new Fail("组织者不能退出自己的活动");
        if (j.i("is_exit") == 1 && j.i("exit_status") == 0) throw new Fail("退出申请审核中");
        Row type = db.get("exit_type", r.l("activeexittype_id"));
        if (type == null) throw new Fail("请选择退出原因");
        boolean paid = a.d("join_money") > 0;
        j.putAll(Store.map("is_exit", 1, "exit_status", paid ? 0 : 1, "activeexittype_id", type.id(),
                "exit_content", r.s("content"), "exit_time", Store.now()));
        return new Msg(paid ? "退出申请已提交，等待组织者审核" : "已退出活动", null);
    }

    /** ApplyActivityModel: quit requests on the caller's activities. */
    private Object exitRequests(Req r) {
        r.user.put("read_3", Store.now());
        List<Row> rows = db.where("active_join", j -> j.i("is_exit") == 1 && db.get("active", j.l("active_id")) != null
                && db.get("active", j.l("active_id")).l("user_id") == r.uid());
        rows.sort(Comparator.comparingLong((Row j) -> j.l("exit_time")).reversed());
        return r.page(rows.stream().map(j -> {
            Row u = db.user(j.l("user_id")), a = db.get("active", j.l("active_id")), t = db.get("exit_type", j.l("activeexittype_id"));
            return Store.map("activeexit_id", j.id(), "activeexit_userid", u.id(),
                    "activeexit_status", j.i("exit_status"), "activeexittype_id", j.s("activeexittype_id"),
                    "activeexittype_name", t == null ? "" : t.s("name"), "content", j.s("exit_content"),
                    "avatar", db.img(u.s("avatar")), "nickname", u.s("nickname"), "active_id", a.id(),
                    "active_name", a.s("name"), "title", u.s("nickname") + "申请退出活动",
                    "create_time", Store.time(j.l("exit_time")));
        }).collect(Collectors.toList()));
    }

    private Object reviewExit(Req r) {
        Row j = db.get("active_join", r.l("aid"));
        Row a = j == null ? null : db.get("active", j.l("active_id"));
        if (a == null || a.l("user_id") != r.uid() || j.i("is_exit") != 1) throw new Fail("申请不存在");
        if (j.i("exit_status") != 0) throw new Fail("该申请已处理");
        int status = r.i("status") == 1 ? 1 : 2;
        j.put("exit_status", status);
        if (status == 1 && j.i("free") == 1) db.user(j.l("user_id")).put("free_activity_num", db.user(j.l("user_id")).i("free_activity_num") + 1);
        notify(j.l("user_id"), status == 1 ? "退出申请已通过" : "退出申请被拒绝", "活动：" + a.s("name"), a);
        return new Msg(status == 1 ? "已同意" : "已拒绝", null);
    }
}
