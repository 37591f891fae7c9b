// Stand-in for the app's backend: small helpers the endpoint areas share.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Util {
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PAGE_SIZE = 20;

    private Util() {
    }

    /** A JSON object from key/value pairs, in order. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** The ids of a comma-separated list such as "3,7,12". */
    static List<Integer> ids(String csv) throws BackendServer.Reply {
        List<Integer> ids = new ArrayList<>();
        if (csv == null || csv.trim().isEmpty()) {
            throw new BackendServer.Reply(0, "参数错误");
        }
        for (String s : csv.split(",")) {
            if (s.trim().isEmpty()) {
                continue;
            }
            try {
                ids.add((int) Double.parseDouble(s.trim()));
            } catch (NumberFormatException e) {
                throw new BackendServer.Reply(0, "参数错误");
            }
        }
        return ids;
    }

    /** Page n (from 1) of 20 rows; page 0 or less means every row. */
    static <T> List<T> page(List<T> all, int page) {
        if (page <= 0) {
            return all;
        }
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size())));
    }

    static Map<String, Object> pageInfo(int count, int page) {
        return map("count", count, "page", page, "page_size", PAGE_SIZE,
                "total_page", (count + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    static String time(LocalDateTime t) {
        return t == null ? "" : TIME.format(t);
    }

    static String date(LocalDateTime t) {
        return t == null ? "" : DATE.format(t);
    }

    /** A date the app sends: "2024-03-05", or "2024-3-5" from the calendar. */
    static LocalDate parseDate(String s) throws BackendServer.Reply {
        try {
            String[] parts = s.trim().split("-");
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            throw new BackendServer.Reply(0, "日期格式错误");
        }
    }

    static boolean on(LocalDateTime t, LocalDate day) {
        return t != null && t.toLocalDate().equals(day);
    }

    static String required(String s, String message) throws BackendServer.Reply {
        if (s == null || s.trim().isEmpty()) {
            throw new BackendServer.Reply(0, message);
        }
        return s.trim();
    }

    static double number(String s, String message) throws BackendServer.Reply {
        try {
            return Double.parseDouble(required(s, message));
        } catch (NumberFormatException e) {
            throw new BackendServer.Reply(0, message);
        }
    }

    /** "1分05秒" for 65 seconds. */
    static String duration(int seconds) {
        return seconds / 60 + "分" + String.format("%02d", seconds % 60) + "秒";
    }

    /** A score without a trailing ".0". */
    static String score(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    static String grade(int id) {
        return id >= 1 && id <= Store.GRADES.length ? Store.GRADES[id - 1] : "";
    }

    static String course(int id) {
        return id >= 1 && id <= Store.COURSES.length ? Store.COURSES[id - 1] : "";
    }
}
