package backend;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One API request as the handlers see it: its parameters, its uploaded files and the caller. */
final class Req {
    final Map<String, String> p = new HashMap<>();
    final Map<String, byte[]> files = new java.util.LinkedHashMap<>();
    /** The logged-in caller, or null. */
    Row user;

    String s(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    boolean has(String k) {
        return !s(k).isEmpty();
    }

    long l(String k) {
        return num(s(k));
    }

    int i(String k) {
        return (int) l(k);
    }

    double d(String k) {
        try {
            return Double.parseDouble(s(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    long uid() {
        return user == null ? 0 : user.id();
    }

    /** Fails with the message when the parameter is empty. */
    String need(String k, String msg) {
        if (!has(k)) throw new BackendServer.Fail(msg);
        return s(k);
    }

    /** page (1-based) and list_rows, or pageNum and pageSize. */
    int page() {
        return Math.max(1, has("page") ? i("page") : i("pageNum"));
    }

    int rows() {
        int n = has("list_rows") ? i("list_rows") : i("pageSize");
        return n > 0 ? n : 10;
    }

    /** {data: [the page's items], total} over all items. */
    Map<String, Object> page(List<?> all) {
        int from = Math.min(all.size(), (page() - 1) * rows());
        int to = Math.min(all.size(), from + rows());
        Map<String, Object> m = new HashMap<>();
        m.put("data", all.subList(from, to));
        m.put("total", all.size());
        return m;
    }

    /** Whole numbers as sent, "3.0" too; 0 for anything else. */
    static long num(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(s.trim());
            } catch (NumberFormatException e2) {
                return 0;
            }
        }
    }
}
