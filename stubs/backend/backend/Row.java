package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** One stored record of the backend stand-in: field name to value (String, Long, Double, List). */
final class Row extends LinkedHashMap<String, Object> {

    Row with(String k, Object v) {
        put(k, v);
        return this;
    }

    String s(String k) {
        Object v = get(k);
        if (v == null) return "";
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    long l(String k) {
        return Req.num(s(k));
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

    boolean has(String k) {
        return !s(k).isEmpty();
    }

    long id() {
        return l("id");
    }

    boolean is(String k, Object v) {
        return s(k).equals(String.valueOf(v));
    }

    @SuppressWarnings("unchecked")
    List<String> list(String k) {
        Object v = get(k);
        List<String> out = new ArrayList<>();
        if (v instanceof List) for (Object o : (List<Object>) v) out.add(String.valueOf(o));
        return out;
    }
}
