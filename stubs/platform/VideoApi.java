// Part of the stand-in for the platform server: video home, courses, categories, course details, watch time, three-level safety education.
package platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static platform.PlatformServer.fail;
import static platform.PlatformServer.ok;

public class VideoApi {

    static JSONObject answer(PlatformServer.Call c) {
        switch (c.business) {
            case "GetVideoHomeInfo":
                return home(c);
            case "GetMoreCourse":
            case "GetTypeCulumList":
                return courses(c);
            case "GetCulumTypeList":
                return categories(c);
            case "GetCourseDetail":
                return detail(c);
            case "AddWatchTime":
                return watch(c);
            case "GetThreeSafetyCurr":
                return threeSafety(c);
            default:
                return null;
        }
    }

    /** a document of a course by its id */
    static JSONObject document(Store store, String id) {
        for (Object o : store.list("courses")) {
            for (Object f : ((JSONObject) o).getJSONArray("files")) {
                if (((JSONObject) f).getString("id").equals(id)) return (JSONObject) f;
            }
        }
        return null;
    }

    /** the user's watch records of a course (of one project when projectId is given), newest last */
    static List<JSONObject> watches(Store store, String account, String courseId, String projectId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.list("watches")) {
            JSONObject w = (JSONObject) o;
            if ((account == null || account.equals(w.getString("account"))) && courseId.equals(w.getString("courseId"))
                    && (projectId == null || projectId.isEmpty() || projectId.equals(w.getString("projectId")))) list.add(w);
        }
        return list;
    }

    /** the seconds of the watch records, together */
    static long seconds(List<JSONObject> watches) {
        long seconds = 0;
        for (JSONObject w : watches) seconds += w.getLongValue("seconds");
        return seconds;
    }

    /** the course as the app's VideoCourse, with the user's progress; files too when detail is set */
    static JSONObject course(Store store, JSONObject course, String account, String projectId, boolean detail) {
        List<JSONObject> watches = watches(store, account, course.getString("id"), projectId);
        long studied = seconds(watches);
        float time = course.getFloatValue("seconds");
        float process = time == 0 ? 0 : Math.min(100f, Math.round(studied * 1000f / time) / 10f);
        JSONArray learners = new JSONArray();
        for (JSONObject w : watches(store, null, course.getString("id"), null)) {
            if (!learners.contains(w.getString("account"))) learners.add(w.getString("account"));
        }
        JSONObject r = new JSONObject(true);
        r.put("courseId", course.getString("id"));
        r.put("courseName", course.getString("name"));
        r.put("courseDetail", course.getString("detail"));
        r.put("couresePhotourl", store.base + "/img/" + course.getString("cover") + ".png");
        r.put("projectId", projectId == null ? "" : projectId);
        JSONObject p = store.project(projectId);
        r.put("proType", p == null ? 0 : p.getIntValue("proType"));
        r.put("time", time);
        r.put("tipTime", course.getIntValue("tipTime"));
        r.put("alreadyStudyTime", studied);
        r.put("process", process);
        // 0 studying, 1 not started, 2 done
        r.put("Status", studied == 0 ? 1 : process >= 100 ? 2 : 0);
        r.put("studyNum", learners.size());
        if (!detail) return r;
        JSONObject last = watches.isEmpty() ? null : watches.get(watches.size() - 1);
        if (last != null) r.put("lastKjId", last.getString("lastVideoId"));
        JSONArray videos = new JSONArray();
        for (Object o : course.getJSONArray("videos")) {
            JSONObject v = (JSONObject) o;
            // the player stand-in takes the length from the duration parameter (ms)
            JSONObject info = info(store, v, "视频", ".m3u8", "/video/" + v.getString("id") + ".m3u8?duration=" + v.getIntValue("seconds") * 1000);
            int position = 0;
            boolean finished = false;
            for (JSONObject w : watches) {
                JSONArray positions = w.getJSONArray("positions");
                for (int i = 0; positions != null && i < positions.size(); i++) {
                    if (v.getString("id").equals(positions.getJSONObject(i).getString("videoId"))) {
                        position = positions.getJSONObject(i).getIntValue("position");
                        finished |= position >= v.getIntValue("seconds") - 5;
                    }
                }
            }
            info.put("lastPosition", position);
            info.put("finishStatus", finished ? "2" : position > 0 ? "1" : "0");
            videos.add(info);
        }
        JSONArray files = new JSONArray();
        for (Object o : course.getJSONArray("files")) {
            JSONObject f = (JSONObject) o;
            files.add(info(store, f, "文档", ".html", "/doc/" + f.getString("id") + ".html"));
        }
        r.put("videoInfo", videos);
        r.put("fileInfo", files);
        return r;
    }

    private static JSONObject info(Store store, JSONObject file, String type, String extension, String path) {
        JSONObject link = new JSONObject(true);
        link.put("url", store.base + path);
        JSONArray links = new JSONArray();
        links.add(link);
        JSONObject info = new JSONObject(true);
        info.put("videoId", file.getString("id"));
        info.put("videoName", file.getString("name"));
        info.put("videoType", type);
        info.put("videoExtension", extension);
        info.put("links", links);
        return info;
    }

    /** the courses the user studied, the latest first: [course id, project id] */
    private static List<String[]> recent(Store store, String account) {
        List<String[]> list = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        JSONArray watches = store.list("watches");
        for (int i = watches.size() - 1; i >= 0; i--) {
            JSONObject w = watches.getJSONObject(i);
            if (!account.equals(w.getString("account")) || seen.contains(w.getString("courseId"))) continue;
            seen.add(w.getString("courseId"));
            list.add(new String[]{w.getString("courseId"), w.getString("projectId")});
        }
        return list;
    }

    private static JSONObject home(PlatformServer.Call c) {
        Store store = c.store;
        List<String[]> recent = recent(store, c.account());
        JSONArray recently = new JSONArray();
        for (String[] r : recent) {
            if (recently.size() < Math.max(c.num("pagesize"), 1)) recently.add(course(store, store.course(r[0]), c.account(), r[1], false));
        }
        JSONArray recommended = new JSONArray();
        for (Object o : store.list("courses")) {
            JSONObject course = (JSONObject) o;
            if (course.getBooleanValue("recommend")) recommended.add(course(store, course, c.account(), null, false));
        }
        JSONObject r = ok();
        r.put("recentlyList", recently);
        r.put("more", recent.size());
        r.put("VideoCourses", recommended);
        r.put("IsThreeSafety", String.valueOf(!store.list("threeSafety").isEmpty()));
        return r;
    }

    /** the codes of a category and all below it */
    private static List<String> category(Store store, String code) {
        List<String> codes = new ArrayList<>();
        codes.add(code);
        for (int i = 0; i < codes.size(); i++) {
            for (Object o : store.list("categories")) {
                JSONObject k = (JSONObject) o;
                if (codes.get(i).equals(k.getString("parent"))) codes.add(k.getString("code"));
            }
        }
        return codes;
    }

    /**
     * GetTypeCulumList: the courses of a category (categoryType = its code); GetMoreCourse: of a
     * project (projectId), the recently studied ("最近学习"), or all whose name holds currname.
     */
    private static JSONObject courses(PlatformServer.Call c) {
        Store store = c.store;
        String projectId = c.text("projectId");
        JSONArray list = new JSONArray();
        if ("GetTypeCulumList".equals(c.business)) {
            List<String> codes = category(store, c.text("categoryType"));
            for (Object o : store.list("courses")) {
                JSONObject course = (JSONObject) o;
                if (codes.contains(course.getString("category"))) list.add(course(store, course, c.account(), null, false));
            }
        } else if (!projectId.isEmpty()) {
            JSONObject p = store.project(projectId);
            if (p == null) return fail(1, "项目不存在");
            for (Object id : p.getJSONArray("courses")) list.add(course(store, store.course((String) id), c.account(), p.getString("id"), false));
        } else if ("最近学习".equals(c.text("categoryType"))) {
            for (String[] r : recent(store, c.account())) list.add(course(store, store.course(r[0]), c.account(), r[1], false));
        } else {
            for (Object o : store.list("courses")) {
                JSONObject course = (JSONObject) o;
                if (course.getString("name").contains(c.text("currname"))) list.add(course(store, course, c.account(), null, false));
            }
        }
        JSONObject r = ok();
        r.put("totalcount", list.size());
        r.put("courseList", Store.page(list, c.num("pageNum"), c.num("pageSize")));
        return r;
    }

    /** the category tree of one kind (categoryType "微课视频" or "知识讲义") */
    private static JSONObject categories(PlatformServer.Call c) {
        JSONArray roots = new JSONArray();
        for (Object o : c.store.list("categories")) {
            JSONObject k = (JSONObject) o;
            if (c.text("categoryType").equals(k.getString("kind")) && !k.containsKey("parent")) roots.add(node(c.store, k));
        }
        return ok("dataList", roots);
    }

    private static JSONObject node(Store store, JSONObject k) {
        JSONArray children = new JSONArray();
        for (Object o : store.list("categories")) {
            JSONObject child = (JSONObject) o;
            if (k.getString("code").equals(child.getString("parent"))) children.add(node(store, child));
        }
        JSONObject n = new JSONObject(true);
        n.put("sortcode", k.getString("code"));
        n.put("sortname", k.getString("name"));
        n.put("parentcode", k.getString("parent"));
        n.put("childList", children);
        return n;
    }

    /** data stays empty for a course with no videos and no documents */
    private static JSONObject detail(PlatformServer.Call c) {
        JSONObject course = c.store.course(c.str("courseId"));
        if (course == null) return fail(1, "课程不存在");
        JSONObject r = ok();
        if (!course.getJSONArray("videos").isEmpty() || !course.getJSONArray("files").isEmpty()) {
            JSONObject p = c.store.project(c.str("projectId"));
            r.put("data", course(c.store, course, c.account(), p == null ? null : p.getString("id"), true));
        }
        return r;
    }

    /**
     * one study session (its Id: sent again, it replaces itself). A project course counts at most
     * three times its length, as the course list tells the user.
     */
    private static JSONObject watch(PlatformServer.Call c) {
        Store store = c.store;
        JSONObject course = store.course(c.str("courseId"));
        if (course == null) return fail(1, "课程不存在");
        long seconds = Math.max(0, c.num("videoTime"));
        JSONObject w = store.find("watches", "id", c.str("Id"));
        JSONObject p = store.project(c.str("projectId"));
        String projectId = p == null ? "" : p.getString("id");
        if (w == null) {
            w = new JSONObject(true);
            w.put("id", c.str("Id"));
            store.list("watches").add(w);
        } else if (!c.account().equals(w.getString("account"))) {
            return fail(1, "学时记录不属于当前用户");
        }
        w.put("seconds", 0);
        if (!projectId.isEmpty()) {
            long studied = seconds(watches(store, c.account(), course.getString("id"), projectId));
            seconds = Math.min(seconds, Math.max(0, (long) (3 * course.getFloatValue("seconds")) - studied));
        }
        w.put("account", c.account());
        w.put("courseId", course.getString("id"));
        w.put("projectId", projectId);
        w.put("isType", c.str("isType"));
        w.put("date", c.str("operDate") == null ? Store.now() : c.str("operDate"));
        w.put("seconds", seconds);
        w.put("lastVideoId", c.str("lastVideoId"));
        w.put("positions", c.get("watchPositions"));
        return ok();
    }

    /** IsSelectNot "1": the required courses, "0": the elective ones; studied time from isType 9 sessions */
    private static JSONObject threeSafety(PlatformServer.Call c) {
        JSONArray list = new JSONArray();
        for (Object o : c.store.list("threeSafety")) {
            JSONObject item = (JSONObject) o;
            if (item.getBooleanValue("required") != "1".equals(c.text("IsSelectNot"))) continue;
            JSONObject course = c.store.course(item.getString("courseId"));
            long studied = 0;
            for (JSONObject w : watches(c.store, c.account(), course.getString("id"), null)) {
                if ("9".equals(w.getString("isType"))) studied += w.getLongValue("seconds");
            }
            JSONObject bean = new JSONObject(true);
            bean.put("CURRID", course.getString("id"));
            bean.put("CURRNO", course.getString("id"));
            bean.put("CURRNAME", course.getString("name"));
            bean.put("STUDYTIME", studied);
            bean.put("TOTALTIME", item.getIntValue("totalTime"));
            list.add(bean);
        }
        return ok("data", Store.page(list, c.num("PageIndex"), c.num("PageSize")));
    }
}
