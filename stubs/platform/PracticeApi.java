// Part of the stand-in for the platform server: projects, applying, practice topics, saves, collections, wrong lists, special types, course practice.
package platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;

import static platform.PlatformServer.fail;
import static platform.PlatformServer.ok;

public class PracticeApi {

    static JSONObject answer(PlatformServer.Call c) {
        switch (c.business) {
            case "GetProjectList":
                return projectList(c);
            case "GetProjectAll":
                return projectAll(c);
            case "ApplyProj":
                return apply(c);
            case "GetProjectTopic":
                return c.num("topicType") == 7 ? ExamApi.paper(c) : topics(c);
            case "GetCourseTopic":
                return topics(c);
            case "SaveTest":
            case "SaveTestOver":
                return c.num("saveType") == 1 ? save(c) : ExamApi.grade(c);
            case "ProjectCollect":
                return collect(c);
            case "DelWrongCulum":
                return remove(c, "wrongs");
            case "GetprojectCourseList":
                return courseList(c);
            case "GetProjSpecialType":
                return specialTypes(c);
            default:
                return null;
        }
    }

    static boolean member(JSONObject project, String account) {
        return project.getJSONArray("members").contains(account);
    }

    static String trainTime(JSONObject p) {
        return p.containsKey("trainId") ? p.getString("trainStart") + "至" + p.getString("trainEnd") : "";
    }

    static String examTime(JSONObject p) {
        return p.containsKey("examId") ? p.getString("examStart") + "至" + p.getString("examEnd") : "";
    }

    static int trainState(JSONObject p) {
        return Store.state(p.getString("trainStart"), p.getString("trainEnd"));
    }

    static int examState(JSONObject p) {
        return Store.state(p.getString("examStart"), p.getString("examEnd"));
    }

    /** seconds the user studied in the project's courses (watch time saved with its id) */
    static long studied(Store store, JSONObject p, String account) {
        long seconds = 0;
        for (Object o : store.list("watches")) {
            JSONObject w = (JSONObject) o;
            if (account.equals(w.getString("account")) && p.getString("id").equals(w.getString("projectId"))) {
                seconds += w.getLongValue("seconds");
            }
        }
        return seconds;
    }

    /** the part (percent) of the project's period the user studied */
    static double process(Store store, JSONObject p, String account) {
        float period = p.getFloatValue("period");
        return period == 0 ? 0 : Math.min(100, studied(store, p, account) / 36.0 / period);
    }

    /** the user's practice answers of a training: {answered, right} */
    static int[] practice(Store store, JSONObject p, String account) {
        int[] counts = new int[2];
        for (Object o : store.list("answers")) {
            JSONObject answer = (JSONObject) o;
            if (account.equals(answer.getString("account")) && p.getString("trainId").equals(answer.getString("projectId"))) {
                counts[0]++;
                if (answer.getIntValue("state") == 1) counts[1]++;
            }
        }
        return counts;
    }

    /** the project as the app's Project: type = training state, imitateType = exam state (0 not started, 1 in progress, 2 ended) */
    static JSONObject project(Store store, JSONObject p, String account) {
        JSONObject exam = p.getJSONObject("exam");
        JSONObject r = new JSONObject(true);
        r.put("tgetid", p.containsKey("trainId") ? p.getString("trainId") : "");
        r.put("examId", p.containsKey("examId") ? p.getString("examId") : "");
        r.put("proname", p.getString("name"));
        r.put("proType", p.getIntValue("proType"));
        r.put("type", p.containsKey("trainId") ? trainState(p) : examState(p));
        r.put("imitateType", p.containsKey("examId") ? examState(p) : 0);
        r.put("isExam", exam != null && exam.getBooleanValue("formal") ? 1 : 0);
        r.put("ismoni", exam != null && exam.getBooleanValue("mock") ? 1 : 0);
        r.put("projectDate", trainTime(p));
        r.put("examDate", examTime(p));
        r.put("ShowAnswer", p.getIntValue("showAnswer"));
        r.put("studyTime", p.getFloatValue("period"));
        r.put("pageTime", studied(store, p, account) / 3600f);
        return r;
    }

    private static JSONObject projectList(PlatformServer.Call c) {
        JSONArray list = new JSONArray();
        for (Object o : c.store.list("projects")) {
            JSONObject p = (JSONObject) o;
            if (member(p, c.account())) list.add(project(c.store, p, c.account()));
        }
        JSONObject data = new JSONObject(true);
        data.put("Projects", list);
        return ok("data", data);
    }

    /** status 3: training to apply for, 4: exams to apply for, 1: joined and not ended, 2: joined and ended */
    private static JSONObject projectAll(PlatformServer.Call c) {
        int status = c.num("status");
        JSONArray list = new JSONArray();
        for (Object o : c.store.list("projects")) {
            JSONObject p = (JSONObject) o;
            boolean member = member(p, c.account());
            boolean training = p.containsKey("trainId");
            boolean take;
            if (status == 3) take = training && !member && p.getBooleanValue("open") && trainState(p) != 2;
            else if (status == 4) take = !training && p.containsKey("examId") && p.getIntValue("proType") != 2 && !member
                    && p.getBooleanValue("open") && examState(p) != 2;
            else if (status == 1) take = training && member && trainState(p) != 2;
            else take = training && member && trainState(p) == 2;
            if (!take) continue;
            String start = status == 4 ? p.getString("examStart") : p.getString("trainStart");
            String end = status == 4 ? p.getString("examEnd") : p.getString("trainEnd");
            int state = Store.state(start, end);
            JSONObject item = new JSONObject(true);
            item.put("ID", p.getString("id"));
            item.put("TRAINPRJNAME", p.getString("name"));
            // "永久": a training with no time limit
            item.put("TRAINSTARDATE", status != 4 && p.getBooleanValue("forever") ? "永久" : start.substring(0, 10));
            item.put("TRAINENDDATE", end.substring(0, 10));
            // 0 in progress, 1 not started, 2 ended
            item.put("STATUS", state == 1 ? 0 : state == 0 ? 1 : 2);
            if (member && p.getFloatValue("period") > 0) item.put("process", Store.number(process(c.store, p, c.account())));
            item.put("studytime", Store.number(p.getFloatValue("period")));
            item.put("curcount", p.getJSONArray("courses") == null ? 0 : p.getJSONArray("courses").size());
            item.put("protype", p.getIntValue("proType"));
            item.put("EXCOUNT", p.containsKey("examId") ? 1 : 0);
            list.add(item);
        }
        JSONObject r = ok();
        r.put("Count", list.size());
        r.put("dataList", list);
        return r;
    }

    private static JSONObject apply(PlatformServer.Call c) {
        JSONObject p = c.store.find("projects", "id", c.str("ProjectId"));
        if (p == null) return fail(1, "项目不存在");
        if (member(p, c.account())) return fail(1, "您已报名该项目");
        if (!p.getBooleanValue("open")) return fail(1, "该项目不可报名");
        p.getJSONArray("members").add(c.account());
        return ok();
    }

    /** the topic as the app's Topic */
    static JSONObject topic(Store store, JSONObject t, String account) {
        JSONObject r = new JSONObject(true);
        r.put("quesId", t.getString("id"));
        r.put("testType", t.getString("type"));
        r.put("testQuestion", t.getString("question"));
        r.put("testKey", t.getString("key"));
        boolean open = "填空".equals(t.getString("type")) || "简答".equals(t.getString("type"));
        r.put("CULTYPE", open ? 1 : 0);
        if (t.containsKey("kongnum")) r.put("KONGNUM", t.getString("kongnum"));
        if (!open) {
            r.put("testOption", t.getString("options"));
            // one part per option, " " when it has no picture
            StringBuilder pics = new StringBuilder();
            JSONObject optionPics = t.getJSONObject("optionPics");
            for (String option : t.getString("options").split("[|]")) {
                String pic = optionPics == null ? null : optionPics.getString(option.substring(0, 1));
                pics.append(pics.length() == 0 ? "" : "|").append(pic == null ? " " : store.base + "/img/" + pic + ".png");
            }
            r.put("TESTOPTIONPICS", pics.toString());
        }
        if (t.containsKey("pic")) r.put("TESTQUESTIONPICS", store.base + "/img/" + t.getString("pic") + ".png");
        if (t.containsKey("keyPic")) r.put("TESTKEYPICS", store.base + "/img/" + t.getString("keyPic") + ".png");
        r.put("projectid", t.getString("owner"));
        r.put("CURRNO", t.getString("course"));
        r.put("ISCOLLECT", mark(store, "collects", account, null, t.getString("id")) != null ? 1 : 0);
        return r;
    }

    /** a practice topic of a training, not an exam question */
    static boolean training(Store store, JSONObject t) {
        JSONObject p = store.project(t.getString("owner"));
        return p != null && t.getString("owner").equals(p.getString("trainId"));
    }

    /** a collect / wrong-book / answer record of the user */
    static JSONObject mark(Store store, String list, String account, String projectId, String quesId) {
        for (Object o : store.list(list)) {
            JSONObject m = (JSONObject) o;
            if (account.equals(m.getString("account")) && quesId.equals(m.getString("quesId"))
                    && (projectId == null || projectId.equals(m.getString("projectId")))) return m;
        }
        return null;
    }

    /** the record of the user's topic in a list, added when there is none */
    static JSONObject addMark(Store store, String list, String account, String projectId, String quesId) {
        JSONObject m = mark(store, list, account, projectId, quesId);
        if (m == null) {
            m = new JSONObject(true);
            m.put("account", account);
            m.put("projectId", projectId);
            m.put("quesId", quesId);
            store.list(list).add(m);
        }
        return m;
    }

    /**
     * topicType 1 in order, 2 not yet answered, 3 wrong book, 4 collection, 5 special (specialType),
     * 6 course (courseId); GetCourseTopic: the topics of courseId.
     */
    private static JSONObject topics(PlatformServer.Call c) {
        Store store = c.store;
        int type = c.num("topicType");
        boolean course = "GetCourseTopic".equals(c.business);
        // 3 and 4 name several projects: "'trainId','examId'"
        JSONArray owners = new JSONArray();
        for (String id : c.text("projectid").split(",")) owners.add(id.replace("'", "").trim());
        JSONArray list = new JSONArray();
        for (Object o : store.list("topics")) {
            JSONObject t = (JSONObject) o;
            String id = t.getString("id");
            boolean take;
            if (course) take = t.getString("course") != null && t.getString("course").equals(c.str("courseId")) && training(store, t);
            else if (type == 3) take = owners.contains(t.getString("owner")) && mark(store, "wrongs", c.account(), null, id) != null;
            else if (type == 4) take = owners.contains(t.getString("owner")) && mark(store, "collects", c.account(), null, id) != null;
            else if (!owners.contains(t.getString("owner"))) take = false;
            else if (type == 2) take = mark(store, "answers", c.account(), t.getString("owner"), id) == null;
            else if (type == 5) take = t.getString("type").equals(c.str("specialType"));
            else if (type == 6) take = t.getString("course") != null && t.getString("course").equals(c.str("courseId"));
            else take = true;
            if (take) list.add(topic(store, t, c.account()));
        }
        JSONObject data = new JSONObject(true);
        data.put("TotalCount", list.size());
        data.put("topics", Store.page(list, c.num("pageNum"), c.num("pageSize")));
        return ok("data", data);
    }

    /** practice answers (saveType 1): the last answer of each topic counts; wrong ones go to the wrong book */
    private static JSONObject save(PlatformServer.Call c) {
        Store store = c.store;
        String projectId = c.text("projectId");
        JSONArray topics = (JSONArray) c.get("Topics");
        if (topics == null) return fail(1, "没有答题记录");
        for (Object o : topics) {
            JSONObject sent = (JSONObject) o;
            String quesId = PlatformServer.Call.str(sent, "qid");
            JSONObject t = store.topic(quesId);
            if (t == null || !t.getString("owner").equals(projectId)) continue;
            int state = state(sent);
            JSONObject answer = addMark(store, "answers", c.account(), projectId, quesId);
            answer.put("state", state);
            answer.put("answer", PlatformServer.Call.str(sent, "clostestkey"));
            answer.put("date", Store.now());
            if (state == 0) addMark(store, "wrongs", c.account(), projectId, quesId);
        }
        return ok();
    }

    /** 0 wrong, 1 right, 2 not answered, 3 subjective, as SaveApkrecountEntity.WrongorRight */
    static int state(JSONObject sent) {
        String v = PlatformServer.Call.str(sent, "wrongorRight");
        return v == null ? 2 : Integer.parseInt(v);
    }

    /** CollectType 0 collects, 1 removes */
    private static JSONObject collect(PlatformServer.Call c) {
        if (c.num("CollectType") == 1) return remove(c, "collects");
        String projectId = c.text("projectId");
        String quesId = c.text("CourseId");
        JSONObject t = c.store.topic(quesId);
        if (t == null) return fail(1, "题目不存在");
        if (mark(c.store, "collects", c.account(), null, quesId) == null) {
            addMark(c.store, "collects", c.account(), projectId.isEmpty() ? t.getString("owner") : projectId, quesId);
        }
        return ok();
    }

    private static JSONObject remove(PlatformServer.Call c, String list) {
        boolean removed = false;
        for (Iterator<Object> it = c.store.list(list).iterator(); it.hasNext(); ) {
            JSONObject m = (JSONObject) it.next();
            if (c.account().equals(m.getString("account")) && c.text("CourseId").equals(m.getString("quesId"))) {
                it.remove();
                removed = true;
            }
        }
        return removed ? ok() : fail(1, "该题目不在列表中");
    }

    /** the courses of the project that have practice topics, with their counts */
    private static JSONObject courseList(PlatformServer.Call c) {
        JSONArray courses = new JSONArray();
        for (Object o : c.store.list("courses")) {
            JSONObject course = (JSONObject) o;
            int count = 0;
            for (Object t : c.store.list("topics")) {
                JSONObject topic = (JSONObject) t;
                if (topic.getString("owner").equals(c.str("projectId")) && course.getString("id").equals(topic.getString("course"))) count++;
            }
            if (count == 0) continue;
            JSONObject item = new JSONObject(true);
            item.put("COURSEID", course.getString("id"));
            item.put("CURRNAME", course.getString("name"));
            item.put("TYPENAME", c.store.find("categories", "code", course.getString("category")).getString("name"));
            item.put("count", count);
            courses.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("courses", courses);
        return ok("data", data);
    }

    /** the question types of the project's practice topics, with their counts */
    private static JSONObject specialTypes(PlatformServer.Call c) {
        JSONObject counts = new JSONObject(true);
        for (Object o : c.store.list("topics")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("owner").equals(c.str("projectId"))) counts.put(t.getString("type"), counts.getIntValue(t.getString("type")) + 1);
        }
        JSONArray types = new JSONArray();
        for (String type : counts.keySet()) {
            JSONObject item = new JSONObject(true);
            item.put("type", type);
            item.put("count", counts.getIntValue(type));
            types.add(item);
        }
        JSONObject data = new JSONObject(true);
        data.put("Courses", types);
        return ok("data", data);
    }
}
