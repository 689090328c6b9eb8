// Part of the stand-in for the platform server: exam info, papers, grades, statistics, ranks, competition, uploads.
package platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import static platform.PlatformServer.fail;
import static platform.PlatformServer.ok;

public class ExamApi {

    static JSONObject answer(PlatformServer.Call c) {
        switch (c.business) {
            case "ExamInfo":
                return c.num("proType") == 2 ? competition(c) : examInfo(c);
            case "ProjectStatistics":
                return statistics(c);
            case "ProjectRank":
                return rank(c);
            case "GetCompetitionDesc":
                return competitionRank(c);
            case "UpLoadTextPic":
                return upload(c);
            case "DelUpLoadTextPic":
                return deletePictures(c);
            default:
                return null;
        }
    }

    /** the user's exam project, or why not */
    private static JSONObject exam(PlatformServer.Call c, String examId) {
        JSONObject p = c.store.project(examId);
        if (p == null || !p.containsKey("examId")) throw new PlatformServer.Refused(1, "考试不存在");
        if (!PracticeApi.member(p, c.account())) throw new PlatformServer.Refused(1, "您未报名该考试");
        return p;
    }

    /** the user's grades of an exam; saveType 2 mock, 3 formal (and competition), 0 both */
    static List<JSONObject> grades(Store store, String account, String examId, int saveType) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.list("grades")) {
            JSONObject g = (JSONObject) o;
            if (account.equals(g.getString("account")) && examId.equals(g.getString("examId"))
                    && (saveType == 0 || saveType == g.getIntValue("saveType"))) list.add(g);
        }
        return list;
    }

    /** 合格 when the point reaches the exam's pass line */
    static String pass(JSONObject p, double point) {
        return point >= p.getJSONObject("exam").getDoubleValue("passline") ? "合格" : "不合格";
    }

    static List<JSONObject> pool(Store store, String examId) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : store.list("topics")) {
            if (examId.equals(((JSONObject) o).getString("owner"))) list.add((JSONObject) o);
        }
        return list;
    }

    /** competition attempts left today: the day's limit and the total limit */
    private static int attemptsLeft(Store store, JSONObject p, String account) {
        JSONObject exam = p.getJSONObject("exam");
        List<JSONObject> all = grades(store, account, p.getString("examId"), 0);
        int today = 0;
        for (JSONObject g : all) {
            if (g.getString("date").startsWith(Store.now().substring(0, 10))) today++;
        }
        return Math.max(0, Math.min(exam.getIntValue("dayTimes") - today, exam.getIntValue("totalTimes") - all.size()));
    }

    /** GetProjectTopic topicType 7: the paper of a mock (saveType 2), formal (3) exam or a competition */
    static JSONObject paper(PlatformServer.Call c) {
        JSONObject p = exam(c, c.str("projectid"));
        JSONObject exam = p.getJSONObject("exam");
        int state = PracticeApi.examState(p);
        if (state != 1) return fail(1, state == 0 ? "考试尚未开始" : "考试已结束");
        boolean competition = p.getIntValue("proType") == 2;
        int saveType = c.num("saveType");
        if (competition && attemptsLeft(c.store, p, c.account()) == 0) return fail(1, "今天答题次数已用完，请明天继续答题");
        if (!competition && saveType == 2 && !exam.getBooleanValue("mock")) return fail(1, "该项目没有模拟考试");
        if (!competition && saveType == 3 && (!exam.getBooleanValue("formal")
                || grades(c.store, c.account(), p.getString("examId"), 3).size() >= exam.getIntValue("attempts"))) {
            return fail(1, "当前用户已经达到考试次数上限");
        }
        List<JSONObject> pool = pool(c.store, p.getString("examId"));
        // a competition draws everyCount questions, an exam takes them all
        if (competition && exam.getIntValue("everyCount") < pool.size()) {
            Collections.shuffle(pool);
            pool = pool.subList(0, exam.getIntValue("everyCount"));
        }
        JSONArray rows = new JSONArray();
        for (JSONObject t : pool) rows.add(PracticeApi.topic(c.store, t, c.account()));
        JSONObject r = ok("data", paper(p, rows, competition ? rows.size() * exam.getIntValue("secondsPerQuestion") : exam.getIntValue("minutes") * 60));
        r.put("serverTime", System.currentTimeMillis());
        return r;
    }

    /** the paper as the app's GetimitateResult: its rows, its time and the exam's scoring */
    static JSONObject paper(JSONObject p, JSONArray rows, int time) {
        JSONObject exam = p.getJSONObject("exam");
        JSONObject data = new JSONObject(true);
        data.put("examId", p.getString("examId"));
        data.put("rows", rows);
        data.put("time", time);
        data.put("totalScore", exam.getString("totalScore"));
        data.put("passline", exam.getFloatValue("passline"));
        data.put("questionScore", exam.getString("scores"));
        data.put("tkAutoScore", exam.getIntValue("tkAutoScore"));
        return data;
    }

    /**
     * SaveTest / SaveTestOver of an exam or competition: the score is counted from the sent topics
     * (points per type from questionScore "单选,多选,判断,填空" for right ones, fill-in points as sent,
     * the full score when all are right). SaveTestOver confirms the grade SaveTest stored.
     */
    static JSONObject grade(PlatformServer.Call c) {
        Store store = c.store;
        JSONObject p = exam(c, c.text("examId").isEmpty() ? c.text("projectId") : c.text("examId"));
        JSONObject exam = p.getJSONObject("exam");
        if ("SaveTestOver".equals(c.business)) {
            for (JSONObject g : grades(store, c.account(), p.getString("examId"), 0)) {
                if (c.text("Tokenkey").equals(g.getString("tokenkey"))) {
                    g.put("over", true);
                    return ok();
                }
            }
        }
        if (Store.time(p.getString("examEnd")) + 60000 < System.currentTimeMillis()) return fail(5, "考试时间已结束，本次成绩无效");
        boolean competition = p.getIntValue("proType") == 2;
        if (competition ? attemptsLeft(store, p, c.account()) == 0 : c.num("saveType") == 3
                && grades(store, c.account(), p.getString("examId"), 3).size() >= exam.getIntValue("attempts")) {
            return fail(5, "已达到考试次数上限，本次成绩不计入");
        }
        String[] scores = exam.getString("scores").split(",");
        JSONArray topics = (JSONArray) c.get("Topics");
        if (topics == null) topics = new JSONArray();
        double point = 0, gaps = 0;
        int right = 0, wrong = 0, undone = 0, subjective = 0;
        JSONArray answers = new JSONArray();
        for (Object o : topics) {
            JSONObject sent = (JSONObject) o;
            int state = PracticeApi.state(sent);
            String type = PlatformServer.Call.str(sent, "qtype");
            int index = "单选".equals(type) ? 0 : "多选".equals(type) ? 1 : "判断".equals(type) ? 2 : -1;
            if (state == 1) {
                right++;
                if (index >= 0 && index < scores.length) point += Double.parseDouble(scores[index]);
            } else if (state == 0) {
                wrong++;
            } else if (state == 3) {
                subjective++;
            } else {
                undone++;
            }
            if ("填空".equals(type) && exam.getIntValue("tkAutoScore") == 0 && state != 2) {
                String tk = PlatformServer.Call.str(sent, "tkPoint");
                try {
                    gaps += Double.parseDouble(tk);
                } catch (Exception e) {
                    // no points sent
                }
            }
            JSONObject answer = new JSONObject(true);
            answer.put("quesId", PlatformServer.Call.str(sent, "qid"));
            answer.put("answer", PlatformServer.Call.str(sent, "clostestkey"));
            answer.put("state", state);
            answer.put("pics", PlatformServer.Call.str(sent, "pics"));
            answers.add(answer);
            if (state == 0) PracticeApi.addMark(store, "wrongs", c.account(), p.getString("examId"), answer.getString("quesId"));
        }
        if (right > 0 && right == topics.size()) point = Double.parseDouble(exam.getString("totalScore"));
        JSONObject g = new JSONObject(true);
        g.put("account", c.account());
        g.put("examId", p.getString("examId"));
        g.put("saveType", competition ? 3 : c.num("saveType"));
        g.put("point", Store.number(point + gaps));
        g.put("time", c.num("time"));
        g.put("date", Store.now());
        g.put("right", right);
        g.put("wrong", wrong);
        g.put("undone", undone);
        g.put("subjective", subjective);
        g.put("gradePic", c.str("GradePic"));
        g.put("photos", c.str("PhotoCath"));
        g.put("tokenkey", c.text("Tokenkey"));
        g.put("over", "SaveTestOver".equals(c.business));
        g.put("answers", answers);
        store.list("grades").add(g);
        return ok();
    }

    private static JSONObject examInfo(PlatformServer.Call c) {
        JSONObject p = exam(c, c.str("projectId"));
        JSONObject exam = p.getJSONObject("exam");
        boolean formal = c.num("examType") == 1;
        List<JSONObject> grades = grades(c.store, c.account(), p.getString("examId"), formal ? 3 : 2);
        JSONObject last = grades.isEmpty() ? null : grades.get(grades.size() - 1);
        JSONObject info = new JSONObject(true);
        info.put("passline", exam.getString("passline"));
        info.put("point", last == null ? "" : last.getString("point"));
        info.put("examTime", exam.getString("minutes"));
        info.put("Sum", String.valueOf(pool(c.store, p.getString("examId")).size()));
        info.put("time", last == null ? 0 : last.getIntValue("time"));
        info.put("examPername", c.user.getString("name"));
        // 1: no formal attempt left
        info.put("examType", formal && grades.size() >= exam.getIntValue("attempts") ? 1 : 0);
        info.put("TrainType", p.getString("name"));
        JSONArray list = new JSONArray();
        list.add(info);
        JSONObject data = new JSONObject(true);
        data.put("isCath", exam.getBooleanValue("selfie"));
        data.put("dataList", list);
        return ok("data", data);
    }

    /** the competitors ranked by their total score */
    private static List<JSONObject> standings(Store store, JSONObject p) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : p.getJSONArray("members")) {
            String account = (String) o;
            List<JSONObject> grades = grades(store, account, p.getString("examId"), 0);
            if (grades.isEmpty()) continue;
            double score = 0;
            int right = 0, all = 0;
            for (JSONObject g : grades) {
                score += g.getDoubleValue("point");
                right += g.getIntValue("right");
                all += g.getIntValue("right") + g.getIntValue("wrong") + g.getIntValue("undone") + g.getIntValue("subjective");
            }
            JSONObject s = new JSONObject(true);
            s.put("userId", account);
            s.put("username", store.person(account).getString("name"));
            s.put("gradeValue", Store.number(score));
            s.put("curper", Store.percent(right, all));
            s.put("score", score);
            list.add(s);
        }
        list.sort((a, b) -> Double.compare(b.getDoubleValue("score"), a.getDoubleValue("score")));
        for (int i = 0; i < list.size(); i++) {
            list.get(i).put("rank", String.valueOf(i + 1));
            list.get(i).remove("score");
        }
        return list;
    }

    /** the user's standing in a competition, null before any attempt */
    static JSONObject standing(Store store, JSONObject p, String account) {
        for (JSONObject s : standings(store, p)) {
            if (account.equals(s.getString("userId"))) return s;
        }
        return null;
    }

    /** ExamInfo of a competition: the rules, the attempts left today and the user's standing ("-1" = none) */
    private static JSONObject competition(PlatformServer.Call c) {
        JSONObject p = exam(c, c.str("projectId"));
        JSONObject exam = p.getJSONObject("exam");
        JSONObject mine = new JSONObject(true);
        mine.put("userId", c.account());
        mine.put("curper", "-1");
        mine.put("gradevalue", "-1");
        mine.put("rank", "-1");
        JSONObject s = standing(c.store, p, c.account());
        if (s != null) {
            mine.put("curper", s.getString("curper"));
            mine.put("gradevalue", s.getString("gradeValue"));
            mine.put("rank", s.getString("rank"));
        }
        JSONArray list = new JSONArray();
        list.add(mine);
        JSONObject data = new JSONObject(true);
        data.put("chouNum", exam.getIntValue("everyCount"));
        data.put("trainnums", pool(c.store, p.getString("examId")).size());
        data.put("traintimes", exam.getIntValue("totalTimes"));
        data.put("examCount", PracticeApi.examState(p) == 1 ? attemptsLeft(c.store, p, c.account()) : 0);
        data.put("trainTime", exam.getIntValue("secondsPerQuestion"));
        data.put("dataList", list);
        return ok("data", data);
    }

    private static JSONObject competitionRank(PlatformServer.Call c) {
        JSONObject p = c.store.project(c.str("projectId"));
        if (p == null || p.getIntValue("proType") != 2) return fail(1, "竞赛不存在");
        JSONArray list = new JSONArray();
        for (JSONObject s : standings(c.store, p)) {
            if (s.getString("username").contains(c.text("username"))) list.add(s);
        }
        JSONObject data = new JSONObject(true);
        data.put("count", list.size());
        data.put("rankList", Store.page(list, c.num("pageNum"), c.num("pageSize")));
        return ok("data", data);
    }

    /** ProjectType 0: the practice of a training (right, wrong, not done); 1: the exam's attempts */
    private static JSONObject statistics(PlatformServer.Call c) {
        Store store = c.store;
        JSONObject p = store.project(c.str("projectId"));
        if (p == null) return fail(1, "项目不存在");
        int right = 0, wrong = 0, undone = 0;
        JSONArray stat = new JSONArray();
        JSONObject data = new JSONObject(true);
        if (c.num("ProjectType") == 0) {
            String trainId = p.getString("trainId");
            for (Object o : store.list("topics")) {
                JSONObject t = (JSONObject) o;
                if (!t.getString("owner").equals(trainId)) continue;
                JSONObject a = PracticeApi.mark(store, "answers", c.account(), trainId, t.getString("id"));
                int state = a == null ? 2 : a.getIntValue("state");
                if (state == 1) right++;
                else if (state == 0) wrong++;
                else undone++;
            }
        } else {
            List<JSONObject> grades = grades(store, c.account(), p.getString("examId"), 0);
            for (JSONObject g : grades) {
                right += g.getIntValue("right");
                wrong += g.getIntValue("wrong");
                undone += g.getIntValue("undone") + g.getIntValue("subjective");
                JSONObject item = new JSONObject(true);
                item.put("createDate", g.getString("date"));
                item.put("point", g.getString("point"));
                item.put("state", pass(p, g.getDoubleValue("point")));
                item.put("time", g.getIntValue("time"));
                item.put("ISOFFICIAL", g.getIntValue("saveType") == 3 ? "正式考试" : "模拟考试");
                stat.add(item);
            }
            // the best first
            stat.sort((a, b) -> Double.compare(((JSONObject) b).getDoubleValue("point"), ((JSONObject) a).getDoubleValue("point")));
            data.put("Examstat", stat);
        }
        JSONArray statistics = new JSONArray();
        int[] counts = {wrong, right, undone};
        for (int i = 0; i < 3; i++) {
            JSONObject s = new JSONObject(true);
            s.put("WRONGORRIGHT", i);
            s.put("count", counts[i]);
            statistics.add(s);
        }
        data.put("Statistics", statistics);
        return ok("data", data);
    }

    /** the members of a training by their right practice answers, with their answers and study time */
    private static JSONObject rank(PlatformServer.Call c) {
        Store store = c.store;
        JSONObject p = store.project(c.str("projectId"));
        if (p == null || !p.containsKey("trainId")) return fail(1, "项目不存在");
        List<JSONObject> list = new ArrayList<>();
        for (Object o : p.getJSONArray("members")) {
            String account = (String) o;
            int[] practice = PracticeApi.practice(store, p, account);
            JSONObject item = new JSONObject(true);
            item.put("username", store.person(account).getString("name"));
            item.put("count", practice[0]);
            item.put("rightPercent", Store.percent(practice[1], practice[0]) + "%");
            item.put("PERIOD", PracticeApi.studied(store, p, account));
            item.put("right", practice[1]);
            list.add(item);
        }
        list.sort((a, b) -> a.getIntValue("right") != b.getIntValue("right") ? b.getIntValue("right") - a.getIntValue("right")
                : b.getIntValue("count") - a.getIntValue("count"));
        JSONArray rankList = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).put("rank", String.valueOf(i + 1));
            list.get(i).remove("right");
            rankList.add(list.get(i));
        }
        JSONObject data = new JSONObject(true);
        data.put("count", rankList.size());
        data.put("rankList", rankList);
        return ok("data", data);
    }

    /** each file part (named by its local path) is kept; picresult tells whether it is a picture */
    private static JSONObject upload(PlatformServer.Call c) {
        if (c.files.isEmpty()) return fail(1, "没有上传的图片");
        JSONArray list = new JSONArray();
        for (String key : c.files.keySet()) {
            byte[] bytes = c.files.get(key);
            String id = "pic" + (++c.store.pictures);
            c.store.uploads.put(id + ".jpg", bytes);
            JSONObject owner = new JSONObject(true);
            owner.put("id", id);
            owner.put("account", c.account());
            c.store.list("pictures").add(owner);
            boolean picture = bytes.length > 3 && ((bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8
                    || (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G');
            JSONObject photo = new JSONObject(true);
            photo.put("pickey", key);
            photo.put("picresult", picture);
            photo.put("picvalue", id);
            photo.put("url", c.store.base + "/upload/" + id + ".jpg");
            list.add(photo);
        }
        return ok("data", list);
    }

    private static JSONObject deletePictures(PlatformServer.Call c) {
        int deleted = 0;
        for (String id : c.text("PicIds").split(",")) {
            for (Iterator<Object> it = c.store.list("pictures").iterator(); it.hasNext(); ) {
                JSONObject owner = (JSONObject) it.next();
                if (owner.getString("id").equals(id.trim()) && c.account().equals(owner.getString("account"))) {
                    it.remove();
                    c.store.uploads.remove(id.trim() + ".jpg");
                    deleted++;
                }
            }
        }
        return deleted == 0 ? fail(1, "图片不存在") : ok();
    }
}
