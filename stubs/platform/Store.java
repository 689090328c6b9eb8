// Part of the stand-in for the platform server: the in-memory data, loaded from seed.json at start.
package platform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Store {
    /** the seed data; saves are added to its lists (answers, grades, collects, watches, integral...) */
    final JSONObject data;
    /** tokenId -> {account, phone, admin} */
    final Map<String, JSONObject> sessions = new HashMap<>();
    /** image codes handed out by GetRandomCode, SMS codes by phone */
    final Map<String, Long> randomCodes = new HashMap<>();
    final Map<String, String> noteCodes = new HashMap<>();
    /** uploaded pictures: id -> bytes, and how many came */
    final Map<String, byte[]> uploads = new HashMap<>();
    int pictures;
    /** this server's base address, e.g. http://127.0.0.1:8090/platform */
    String base;

    Store(String seedPath) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        data = JSON.parseObject(text, Feature.OrderedField);
    }

    JSONObject company() {
        return data.getJSONObject("company");
    }

    JSONArray list(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            data.put(name, list);
        }
        return list;
    }

    JSONObject find(String list, String key, Object value) {
        if (value == null) return null;
        for (Object o : list(list)) {
            JSONObject item = (JSONObject) o;
            if (value.toString().equals(item.getString(key))) return item;
        }
        return null;
    }

    JSONObject person(String account) {
        return find("people", "account", account);
    }

    /** a project by its own id, its training id or its exam id */
    JSONObject project(String id) {
        if (id == null) return null;
        id = id.replace("'", "").trim();
        for (Object o : list("projects")) {
            JSONObject p = (JSONObject) o;
            if (id.equals(p.getString("id")) || id.equals(p.getString("trainId")) || id.equals(p.getString("examId"))) return p;
        }
        return null;
    }

    JSONObject course(String id) {
        return find("courses", "id", id);
    }

    JSONObject topic(String id) {
        return find("topics", "id", id);
    }

    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    static long time(String text) {
        if (text == null || text.trim().isEmpty()) return 0;
        String t = text.trim();
        try {
            return new SimpleDateFormat(t.length() > 10 ? TIME : "yyyy-MM-dd").parse(t).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** 0 not started, 1 in progress, 2 ended */
    static int state(String start, String end) {
        long now = System.currentTimeMillis();
        if (time(start) > now) return 0;
        if (end != null && time(end) > 0 && time(end) < now) return 2;
        return 1;
    }

    /** true when the time lies in [start, end] (either may be empty) */
    static boolean within(String time, String start, String end) {
        long t = time(time);
        return (start == null || start.trim().isEmpty() || t >= time(start))
                && (end == null || end.trim().isEmpty() || t <= time(end.trim().length() == 10 ? end.trim() + " 23:59:59" : end));
    }

    /** the page pageNum (from 1) of pageSize items; all items when pageSize is 0 */
    static JSONArray page(JSONArray list, int pageNum, int pageSize) {
        if (pageSize <= 0) return list;
        int from = Math.max(0, (Math.max(pageNum, 1) - 1) * pageSize);
        JSONArray page = new JSONArray();
        for (int i = from; i < list.size() && i < from + pageSize; i++) page.add(list.get(i));
        return page;
    }

    /** part of all in percent, "0" when all is 0 */
    static String percent(int part, int all) {
        return all == 0 ? "0" : number(part * 100.0 / all);
    }

    /** one decimal, without a trailing ".0" */
    static String number(double value) {
        String s = String.format("%.1f", value);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }
}
