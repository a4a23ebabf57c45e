package backend;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import backend.BackendServer.Fail;

/**
 * Activity cards, membership and organizer plans, and their orders. Orders are created unpaid and
 * stay so: the WeChat Pay and Alipay answers carry what the SDKs need, but no payment completes.
 */
final class Shop {
    private final Store db;

    Shop(BackendServer s) {
        db = s.db;
        s.on("65be0a5191fc3", false, r -> r.page(db.where("activity_card", c -> c.i("status") == 1).stream().map(this::card)
                .collect(Collectors.toList())));
        s.on("65bef81ab2569", false, r -> card(row("activity_card", r.l("aid"))));
        s.on("65befb41e89ea", true, r -> {
            Row c = row("activity_card", r.l("activitycard_id"));
            Row o = db.add("card_order", new Row().with("user_id", r.uid()).with("activitycard_id", c.id()).with("num", c.l("num"))
                    .with("surplus_num", c.l("num")).with("is_pay", 0).with("pay_money", c.s("price"))
                    .with("end_time", Store.now() + c.l("days") * 86400));
            o.put("order_sn", "C" + Store.fmt(Store.now(), "yyyyMMddHHmmss") + o.id());
            return order(o.s("order_sn"), c.s("price"));
        });
        s.on("65beeff8a4e82", true, r -> r.page(db.where("card_order", o -> o.l("user_id") == r.uid() && o.i("is_pay") == 1
                && (r.i("map") == 1) == usable(o)).stream().sorted(Posts.NEWEST).map(this::owned).collect(Collectors.toList())));
        s.on("65bef2e2c5101", true, r -> owned(mine(r, r.l("aid"))));
        s.on("65bef66575dcf", true, r -> {
            Row o = mine(r, r.l("activitycardorder_id"));
            return r.page(db.where("card_use", u -> u.l("card_order_id") == o.id()).stream().sorted(Posts.NEWEST).map(u -> {
                Row a = db.get("active", u.l("active_id"));
                return Map.of("aid", u.id(), "active_id", u.l("active_id"), "active_name", a == null ? "活动已删除" : a.s("name"),
                        "create_time", Store.time(u.l("create_time")), "pay_time", Store.time(u.l("create_time")));
            }).collect(Collectors.toList()));
        });
        s.on("65ba0c4783f67", false, r -> db.where("level_card", c -> c.l("type") == r.l("type")).stream().map(c -> {
            Map<String, Object> m = Settings.pick(c, "name", "days", "content", "price", "cost", "type");
            m.put("aid", c.id());
            m.put("type_name", c.i("type") == 1 ? "会员" : "组织者");
            return m;
        }).collect(Collectors.toList()));
        s.on("65ba27ba42d28", true, r -> {
            Row c = row("level_card", r.l("userlevelcard_id"));
            Row o = db.add("level_order", new Row().with("user_id", r.uid()).with("userlevelcard_id", c.id())
                    .with("payable_money", c.s("price")).with("is_pay", 0));
            o.put("order_sn", "L" + Store.fmt(Store.now(), "yyyyMMddHHmmss") + o.id());
            return order(o.s("order_sn"), c.s("price"));
        });
        s.on("62e335233b477", true, r -> {
            String money = unpaid(r);
            Map<String, Object> m = new TreeMap<>();
            // In this stub the sign is the uppercase MD5 of the still-empty map's text "{}"
            // followed by the amount, and prepayid is cut from a SHA-1 of the order number. Unlike
            // WeChat Pay, where prepayid comes back from WeChat's order call and the app sign is
            // an MD5 over the sorted fields plus the merchant key.
            m.putAll(Store.map("appid", "wx_partner_app", "partnerid", "1600000000",
                    "prepayid", "wx" + hash("SHA-1", r.s("order_sn")).substring(0, 30), "package", "Sign=WXPay",
                    "noncestr", hash("MD5", r.s("order_sn") + System.nanoTime()),
                    "timestamp", String.valueOf(Store.now()), "sign", hash("MD5", m + money).toUpperCase(),
                    "packageX", "Sign=WXPay"));
            return m;
        });
        s.on("62e342a23919c", true, r -> {
            String money = unpaid(r);
            String biz = "{\"out_trade_no\":\"" + r.s("order_sn") + "\",\"total_amount\":\"" + money + "\",\"subject\":\"搭子订单\","
                    + "\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            String q = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(Store.time(Store.now()), StandardCharsets.UTF_8) + "&version=1.0";
            // The sign here is a hex SHA-256 digest of the query string. Unlike Alipay, where
            // sign_type RSA2 means a Base64 RSA-SHA256 signature made with the app's private key
            // and then URL-encoded.
            return q + "&sign=" + hash("SHA-256", q);
        });
        s.on("641ea9f00a6ae", true, r -> {
            String money = unpaid(r);
            if (!r.user.is("pay_password", r.s("pay_password"))) throw new Fail("支付密码错误");
            throw new Fail("余额不足，还需" + money + "元");
        });
    }

    private Row row(String table, long id) {
        Row c = db.get(table, id);
        if (c == null) throw new Fail("商品不存在");
        return c;
    }

    private Row mine(Req r, long orderId) {
        Row o = db.get("card_order", orderId);
        if (o == null || o.l("user_id") != r.uid()) throw new Fail("卡券不存在");
        return o;
    }

    private static Map<String, Object> order(String sn, String money) {
        return Map.of("order_sn", sn, "payable_money", money);
    }

    static boolean usable(Row o) {
        return o.i("is_pay") == 1 && o.i("surplus_num") > 0 && o.l("end_time") > Store.now();
    }

    /** Spends one use of the caller's card order of the given kind (1 sign-up/release, 2 exposure). */
    void useCard(Req r, long orderId, int activeType, String failMsg) {
        Row o = db.get("card_order", orderId);
        Row c = o == null ? null : db.get("activity_card", o.l("activitycard_id"));
        if (o == null || o.l("user_id") != r.uid() || !usable(o) || c == null || c.i("active_type") != activeType) throw new Fail(failMsg);
        o.put("surplus_num", o.i("surplus_num") - 1);
    }

    /** CouponCenterModel */
    private Map<String, Object> card(Row c) {
        Map<String, Object> m = Settings.pick(c, "name", "price", "synopsis", "explain");
        m.putAll(Store.map("aid", c.id(), "num", c.i("num"), "status", c.i("status"),
                "end_time", Store.fmt(Store.now() + c.l("days") * 86400, "yyyy-MM-dd")));
        return m;
    }

    /** CouponModel and SelectCouponModel */
    private Map<String, Object> owned(Row o) {
        Row card = db.get("activity_card", o.l("activitycard_id"));
        if (card == null) card = new Row();
        return Store.map("aid", o.id(), "order_sn", o.s("order_sn"), "activitycard_name", card.s("name"),
                "activitycard_synopsis", card.s("synopsis"), "activitycard_explain", card.s("explain"),
                "active_type", card.i("active_type"), "num", o.s("num"), "surplus_num", o.s("surplus_num"),
                "end_time", Store.fmt(o.l("end_time"), "yyyy-MM-dd"),
                "ico_msg", usable(o) ? "" : o.l("end_time") <= Store.now() ? "已过期" : "已使用", "is_pay", o.s("is_pay"),
                "is_pay_name", o.i("is_pay") == 1 ? "已支付" : "待支付", "pay_money", o.s("pay_money"),
                "pay_time", Store.time(o.l("pay_time")), "create_time", Store.time(o.l("create_time")));
    }

    /** The caller's unpaid order's amount, or the reason it cannot be paid. */
    private String unpaid(Req r) {
        String sn = r.need("order_sn", "订单不存在");
        Row j = db.find("active_join", x -> x.is("order_sn", sn));
        Row o = j != null ? j : db.find("card_order", x -> x.is("order_sn", sn));
        if (o == null) o = db.find("level_order", x -> x.is("order_sn", sn));
        if (o == null || o.l("user_id") != r.uid()) throw new Fail("订单不存在");
        if (o.i(j != null ? "pay_status" : "is_pay") == 1) throw new Fail("订单已支付");
        if (j != null && (db.get("active", j.l("active_id")) == null || Activities.phase(db.get("active", j.l("active_id"))) != 1)) {
            throw new Fail("活动已开始，订单已失效");
        }
        return j != null ? j.s("payable_money") : o.has("payable_money") ? o.s("payable_money") : o.s("pay_money");
    }

    private static String hash(String alg, String s) {
        try {
            byte[] d = MessageDigest.getInstance(alg).digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%0" + d.length * 2 + "x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
