// Part of the stand-in for the platform server: the admin side (summary, projects, base, roles, courses, people, records, persons, test details, integral lists).
package platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static platform.PlatformServer.fail;
import static platform.PlatformServer.ok;

/**
 * Answers the admin businesses from the call's Store: answer first refuses any listed business
 * when the session is not an admin one, returns null for a business it does not list, and only
 * then dispatches. Each handler reads projects, people, watches, topics and grades and builds
 * rows. Lists report the full count but return one page by pageNum and pageSize, or by a fixed
 * size of 20 for a person's archive lists. An unknown projectId makes project throw Refused.
 * Ranked lists are sorted by a helper value, which is then dropped and replaced by a 1-based
 * rowIndex.
 */
public class AdminApi {

    static JSONObject answer(PlatformServer.Call c) {
        switch (c.business) {
            case "GetMainSummary":
            case "GetProjects":
            case "GetProjectBase":
            case "GetProjectRoles":
            case "GetProjectCourse":
            case "GetProjectPeople":
            case "GetProjectRecord":
            case "GetPerson":
            case "GetPersonTrainDetail":
            case "GetPersonExerciseDetail":
            case "GetPersonTestDetail":
            case "GetTestAnswers":
            case "GetIntegralList":
            case "GetIntegralListCommon":
                if (!c.session.getBooleanValue("admin")) return fail(1, "没有管理员权限");
                break;
            default:
                return null;
        }
        switch (c.business) {
            case "GetMainSummary":
                return summary(c);
            case "GetProjects":
                return projects(c);
            case "GetProjectBase":
                return base(c);
            case "GetProjectRoles":
                return roles(c);
            case "GetProjectCourse":
                return courses(c);
            case "GetProjectPeople":
                return people(c);
            case "GetProjectRecord":
                return records(c);
            case "GetPerson":
                return persons(c);
            case "GetPersonTrainDetail":
                return trainDetail(c);
            case "GetPersonExerciseDetail":
                return exerciseDetail(c);
            case "GetPersonTestDetail":
                return testDetail(c);
            case "GetTestAnswers":
                return testAnswers(c);
            default:
                return integral(c, "GetIntegralListCommon".equals(c.business));
        }
    }

    private static JSONObject list(JSONArray list, PlatformServer.Call c) {
        JSONObject r = ok();
        r.put("count", list.size());
        r.put("dataList", Store.page(list, c.num("pageNum"), c.num("pageSize")));
        return r;
    }

    private static JSONObject project(PlatformServer.Call c) {
        JSONObject p = c.store.project(c.str("projectId"));
        if (p == null) throw new PlatformServer.Refused(1, "项目不存在");
        return p;
    }

    private static List<JSONObject> students(Store store) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.list("people")) {
            if (!((JSONObject) o).getBooleanValue("admin")) list.add((JSONObject) o);
        }
        return list;
    }

    /** the person's best formal grade of the project's exam, null before one */
    private static JSONObject best(Store store, JSONObject p, String account) {
        JSONObject best = null;
        for (JSONObject g : ExamApi.grades(store, account, p.getString("examId"), 3)) {
            if (best == null || g.getDoubleValue("point") > best.getDoubleValue("point")) best = g;
        }
        return best;
    }

    private static JSONObject summary(PlatformServer.Call c) {
        Store store = c.store;
        int students = students(store).size();
        List<String> trained = new ArrayList<>();
        long year = 0, sum = 0;
        int sessions = 0;
        for (Object o : store.list("watches")) {
            JSONObject w = (JSONObject) o;
            sessions++;
            if (!trained.contains(w.getString("account"))) trained.add(w.getString("account"));
            sum += w.getLongValue("seconds");
            if (w.getString("date").startsWith(Store.now().substring(0, 4))) year += w.getLongValue("seconds");
        }
        int trainings = 0;
        for (Object o : store.list("projects")) {
            if (((JSONObject) o).containsKey("trainId")) trainings++;
        }
        int perPerson = Math.max(students, 1);
        JSONObject info = new JSONObject(true);
        info.put("studentNum", students);
        info.put("trainPersonNum", trained.size());
        info.put("trainRate", String.valueOf(sessions));
        info.put("projectNum", store.list("projects").size());
        info.put("courseNum", store.list("courses").size());
        info.put("libNum", store.list("topics").size());
        info.put("trainNum", trainings);
        info.put("trainPerPerson", Store.number(sessions / (double) perPerson));
        info.put("yearPeriod", Store.number(year / 3600.0));
        info.put("yearPeriodPerPerson", Store.number(year / 3600.0 / perPerson));
        info.put("sumPeriod", Store.number(sum / 3600.0));
        info.put("sumPeriodPerPerson", Store.number(sum / 3600.0 / perPerson));
        return ok("data", info);
    }

    private static String start(JSONObject p) {
        String train = p.getString("trainStart"), exam = p.getString("examStart");
        return train == null ? exam : exam == null || train.compareTo(exam) < 0 ? train : exam;
    }

    private static String end(JSONObject p) {
        String train = p.getString("trainEnd"), exam = p.getString("examEnd");
        return train == null ? exam : exam == null || train.compareTo(exam) > 0 ? train : exam;
    }

    /** status 1: projects not ended, 2: ended (archive), 0: those of personId; titleWord filters by name */
    private static JSONObject projects(PlatformServer.Call c) {
        Store store = c.store;
        int status = c.num("status");
        JSONArray list = new JSONArray();
        for (Object o : store.list("projects")) {
            JSONObject p = (JSONObject) o;
            int state = Store.state(start(p), end(p));
            if (status == 1 && state == 2 || status == 2 && state != 2) continue;
            if (status == 0 && !PracticeApi.member(p, c.text("personId"))) continue;
            if (!p.getString("name").contains(c.text("titleWord"))) continue;
            int type = 0;
            if (p.getJSONArray("courses") != null && !p.getJSONArray("courses").isEmpty()) type |= 1;
            for (Object t : store.list("topics")) {
                if (p.getString("trainId") != null && p.getString("trainId").equals(((JSONObject) t).getString("owner"))) type |= 2;
            }
            if (p.containsKey("examId")) type |= 4;
            JSONObject item = new JSONObject(true);
            item.put("id", p.getString("id"));
            item.put("name", p.getString("name"));
            // 1 not started, 2 in progress, 3 ended
            item.put("state", state + 1);
            item.put("type", type);
            item.put("proType", p.getIntValue("proType"));
            item.put("startTime", start(p).substring(0, 10));
            item.put("endTime", end(p).substring(0, 10));
            JSONObject exam = p.getJSONObject("exam");
            item.put("extraTestNum", String.valueOf(exam == null ? 0 : Math.max(0, exam.getIntValue("attempts") - 1)));
            list.add(item);
        }
        return list(list, c);
    }

    private static JSONObject base(PlatformServer.Call c) {
        JSONObject p = project(c);
        JSONObject exam = p.getJSONObject("exam");
        JSONObject info = new JSONObject(true);
        info.put("name", p.getString("name"));
        info.put("departName", p.getString("dept"));
        info.put("startTime", p.getBooleanValue("forever") ? "永久" : start(p).substring(0, 10));
        info.put("endTime", end(p).substring(0, 10));
        if (p.getIntValue("proType") == 2) {
            info.put("totaltimes", exam.getIntValue("totalTimes"));
            info.put("totalCount", ExamApi.pool(c.store, p.getString("examId")).size());
            info.put("everyCount", exam.getIntValue("everyCount"));
        }
        return ok("data", info);
    }

    private static JSONObject roles(PlatformServer.Call c) {
        JSONObject roles = project(c).getJSONObject("roles");
        JSONArray list = new JSONArray();
        for (String name : roles == null ? new ArrayList<String>() : roles.keySet()) {
            JSONObject role = new JSONObject(true);
            role.put("name", name);
            list.add(role);
        }
        return ok("dataList", list);
    }

    /** the project's courses, of one role when roleName is given */
    private static JSONObject courses(PlatformServer.Call c) {
        JSONObject p = project(c);
        JSONArray ids = p.getJSONArray("courses");
        if (!c.text("roleName").isEmpty() && p.getJSONObject("roles") != null) ids = p.getJSONObject("roles").getJSONArray(c.text("roleName"));
        JSONArray list = new JSONArray();
        for (Object id : ids == null ? new JSONArray() : ids) {
            JSONObject course = c.store.course((String) id);
            JSONObject item = new JSONObject(true);
            item.put("name", course.getString("name"));
            item.put("period", Store.number(course.getDoubleValue("seconds") / 3600));
            list.add(item);
        }
        return list(list, c);
    }

    private static JSONObject people(PlatformServer.Call c) {
        JSONArray list = new JSONArray();
        for (Object account : project(c).getJSONArray("members")) {
            JSONObject person = c.store.person((String) account);
            JSONObject item = new JSONObject(true);
            item.put("name", person.getString("name"));
            item.put("departName", person.getString("department"));
            list.add(item);
        }
        return list(list, c);
    }

    /** projectType 1: training progress, 4: exam scores, 2: practice (ranked by right answers); userName filters */
    private static JSONObject records(PlatformServer.Call c) {
        Store store = c.store;
        JSONObject p = project(c);
        int type = c.num("projectType");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : p.getJSONArray("members")) {
            String account = (String) o;
            JSONObject person = store.person(account);
            if (!person.getString("name").contains(c.text("userName"))) continue;
            JSONObject row = new JSONObject(true);
            row.put("name", person.getString("name"));
            if (type == 1) {
                row.put("process", Store.number(PracticeApi.process(store, p, account)));
            } else if (type == 4) {
                JSONObject best = best(store, p, account);
                row.put("grade", best == null ? "-" : best.getString("point"));
                row.put("pass", best == null ? "未考试" : ExamApi.pass(p, best.getDoubleValue("point")));
            } else {
                int[] practice = PracticeApi.practice(store, p, account);
                row.put("period", Store.number(PracticeApi.studied(store, p, account) / 3600.0));
                row.put("questionNum", practice[0]);
                row.put("questionRate", Store.percent(practice[1], practice[0]));
                row.put("right", practice[1]);
            }
            rows.add(row);
        }
        if (type == 2) rows.sort((a, b) -> b.getIntValue("right") - a.getIntValue("right"));
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            row.remove("right");
            row.put("rowIndex", list.size() + 1);
            list.add(row);
        }
        return list(list, c);
    }

    /** students by name word, or the one whose code (QR) is userCode */
    private static JSONObject persons(PlatformServer.Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject person : students(c.store)) {
            if (!c.text("userCode").isEmpty() && !c.text("userCode").equals(person.getString("userCode"))) continue;
            if (!person.getString("name").contains(c.text("nameWord"))) continue;
            JSONObject item = new JSONObject(true);
            item.put("id", person.getString("account"));
            item.put("name", person.getString("name"));
            item.put("departName", person.getString("department"));
            list.add(item);
        }
        return list(list, c);
    }

    /** the person's study of each course of the project: the course's hours and the hours watched in this project */
    private static JSONObject trainDetail(PlatformServer.Call c) {
        JSONObject p = project(c);
        JSONArray list = new JSONArray();
        for (Object id : p.getJSONArray("courses") == null ? new JSONArray() : p.getJSONArray("courses")) {
            JSONObject course = c.store.course((String) id);
            long studied = VideoApi.seconds(VideoApi.watches(c.store, c.text("personId"), course.getString("id"), p.getString("id")));
            JSONObject item = new JSONObject(true);
            item.put("id", course.getString("id"));
            item.put("name", course.getString("name"));
            item.put("setPeriod", Store.number(course.getDoubleValue("seconds") / 3600));
            item.put("donePeriod", Store.number(studied / 3600.0));
            list.add(item);
        }
        return archive(list, c);
    }

    /** the person's practice of the training's questions, course by course: questions, answered, right rate */
    private static JSONObject exerciseDetail(PlatformServer.Call c) {
        Store store = c.store;
        JSONObject p = project(c);
        JSONArray list = new JSONArray();
        for (Object id : p.getJSONArray("courses") == null ? new JSONArray() : p.getJSONArray("courses")) {
            int count = 0, done = 0, right = 0;
            for (Object o : store.list("topics")) {
                JSONObject t = (JSONObject) o;
                if (!t.getString("owner").equals(p.getString("trainId")) || !id.equals(t.getString("course"))) continue;
                count++;
                JSONObject answer = PracticeApi.mark(store, "answers", c.text("personId"), p.getString("trainId"), t.getString("id"));
                if (answer == null) continue;
                done++;
                if (answer.getIntValue("state") == 1) right++;
            }
            JSONObject item = new JSONObject(true);
            item.put("id", id);
            item.put("name", store.course((String) id).getString("name"));
            item.put("questionNum", count);
            item.put("doneQuestion", done);
            item.put("questionRate", Store.percent(right, done));
            list.add(item);
        }
        return archive(list, c);
    }

    /** a person's archive list comes in pages of 20 (the request names no page size) */
    private static JSONObject archive(JSONArray list, PlatformServer.Call c) {
        JSONObject r = ok();
        r.put("count", list.size());
        r.put("dataList", Store.page(list, c.num("pageNum"), 20));
        return r;
    }

    /** the person's best formal grade of the project's exam (a competition: the standing); no data before one */
    private static JSONObject testDetail(PlatformServer.Call c) {
        JSONObject p = project(c);
        if (!p.containsKey("examId")) return fail(1, "该项目没有考试");
        String account = c.text("personId");
        JSONObject detail = new JSONObject(true);
        detail.put("id", p.getString("examId"));
        JSONObject best = best(c.store, p, account);
        // no data: the person took no exam
        if (best == null) return ok();
        detail.put("grade", best.getString("point"));
        detail.put("pass", ExamApi.pass(p, best.getDoubleValue("point")));
        detail.put("startTime", best.getString("date"));
        detail.put("period", String.format("%d分%d秒", best.getIntValue("time") / 60, best.getIntValue("time") % 60));
        if (p.getIntValue("proType") == 2) {
            JSONObject mine = ExamApi.standing(c.store, p, account);
            detail.put("rank", mine.getString("rank"));
            detail.put("grade", mine.getString("gradeValue"));
            detail.put("curper", mine.getString("curper") + "%");
        }
        return ok("data", detail);
    }

    /** the paper of the person's best formal grade (projectId = the exam id), with their answers */
    private static JSONObject testAnswers(PlatformServer.Call c) {
        Store store = c.store;
        JSONObject p = project(c);
        JSONObject best = best(store, p, c.text("personId"));
        if (best == null) return fail(1, "该学员暂无考试成绩");
        JSONArray rows = new JSONArray();
        for (Object o : best.getJSONArray("answers")) {
            JSONObject answer = (JSONObject) o;
            JSONObject t = store.topic(answer.getString("quesId"));
            if (t == null) continue;
            JSONObject topic = PracticeApi.topic(store, t, c.account());
            topic.put("answer", answer.getString("answer"));
            topic.put("isDone", answer.getIntValue("state") == 2 ? 0 : 1);
            topic.put("isRight", answer.getIntValue("state") == 1 ? 1 : 0);
            JSONArray pics = new JSONArray();
            for (String id : String.valueOf(answer.getString("pics")).split(",")) {
                if (store.uploads.containsKey(id + ".jpg")) pics.add(store.base + "/upload/" + id + ".jpg");
            }
            if (!pics.isEmpty()) topic.put("answerPic", pics);
            rows.add(topic);
        }
        JSONObject data = ExamApi.paper(p, rows, best.getIntValue("time"));
        data.put("totalRight", best.getIntValue("right"));
        data.put("totalWrong", best.getIntValue("wrong"));
        return ok("data", data);
    }

    /** the students by their integral (common: between startDate and endDate), nameWord filters */
    private static JSONObject integral(PlatformServer.Call c, boolean common) {
        Store store = c.store;
        String start = common ? c.text("startDate") : store.company().getString("integralStart");
        String end = common ? c.text("endDate") : store.company().getString("integralEnd");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject person : students(store)) {
            if (!person.getString("name").contains(c.text("nameWord"))) continue;
            JSONObject row = new JSONObject(true);
            row.put("userName", person.getString("name"));
            row.put("departName", person.getString("department"));
            row.put("sum", PointsApi.sum(PointsApi.records(store, person.getString("account"), common, start, end, null)));
            rows.add(row);
        }
        rows.sort((a, b) -> Double.compare(b.getDoubleValue("sum"), a.getDoubleValue("sum")));
        JSONArray list = new JSONArray();
        for (JSONObject row : rows) {
            row.put("rowIndex", list.size() + 1);
            row.put("sumIntegr", Store.number(row.getDoubleValue("sum")));
            row.remove("sum");
            list.add(row);
        }
        return list(list, c);
    }
}
