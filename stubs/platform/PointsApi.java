// Part of the stand-in for the platform server: the user's integral (points), common integral and study period.
package platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static platform.PlatformServer.ok;

public class PointsApi {

    static JSONObject answer(PlatformServer.Call c) {
        switch (c.business) {
            case "GetUserIntegral":
                return integral(c, false);
            case "GetUserIntegralCommon":
                return integral(c, true);
            case "GetGrasp":
                return grasp(c);
            default:
                return null;
        }
    }

    /** the integral records of a person (common or not) between two dates, of one type when given */
    static JSONArray records(Store store, String account, boolean common, String start, String end, String type) {
        JSONArray list = new JSONArray();
        for (Object o : store.list("integral")) {
            JSONObject r = (JSONObject) o;
            if (account.equals(r.getString("account")) && common == r.getBooleanValue("common")
                    && Store.within(r.getString("date"), start, end) && (type == null || type.isEmpty() || type.equals(r.getString("type")))) {
                list.add(r);
            }
        }
        return list;
    }

    /** gains less losses */
    static double sum(JSONArray records) {
        double sum = 0;
        for (Object o : records) {
            JSONObject r = (JSONObject) o;
            sum += "减分".equals(r.getString("way")) ? -r.getDoubleValue("score") : r.getDoubleValue("score");
        }
        return sum;
    }

    /** the integral of the company's integral period (common: of the asked dates), by type, gains and losses apart */
    private static JSONObject integral(PlatformServer.Call c, boolean common) {
        Store store = c.store;
        String start = common ? c.text("startDate") : store.company().getString("integralStart");
        String end = common ? c.text("endDate") : store.company().getString("integralEnd");
        JSONArray records = records(store, c.account(), common, start, end, c.str("saveIntegralType"));
        JSONArray table = new JSONArray();
        JSONObject gains = new JSONObject(true);
        JSONObject losses = new JSONObject(true);
        double add = 0, subtract = 0;
        for (Object o : records) {
            JSONObject r = (JSONObject) o;
            boolean loss = "减分".equals(r.getString("way"));
            JSONObject sums = loss ? losses : gains;
            sums.put(r.getString("type"), sums.getDoubleValue(r.getString("type")) + r.getDoubleValue("score"));
            if (loss) subtract += r.getDoubleValue("score");
            else add += r.getDoubleValue("score");
            JSONObject item = new JSONObject(true);
            item.put("integr", Store.number(r.getDoubleValue("score")));
            item.put("integralType", r.getString("type"));
            item.put("integralWay", r.getString("way"));
            item.put("integrTime", r.getString("date"));
            item.put("proname", r.getString("project"));
            table.add(item);
        }
        JSONObject result = ok();
        if (!common) {
            String year = Store.now().substring(0, 4);
            result.put("startTime", start);
            result.put("endTime", end);
            result.put("yearScore", Store.number(sum(records(store, c.account(), false, year + "-01-01", year + "-12-31", null))));
        }
        result.put("addScore", Store.number(add));
        result.put("subtractScore", Store.number(subtract));
        result.put("totalScore", Store.number(add - subtract));
        result.put("addList", types(gains));
        result.put("subtractList", types(losses));
        result.put("recordTable", table);
        return result;
    }

    private static JSONArray types(JSONObject sums) {
        JSONArray list = new JSONArray();
        for (String type : sums.keySet()) {
            JSONObject item = new JSONObject(true);
            item.put("integralType", type);
            item.put("sumintegr", Store.number(sums.getDoubleValue(type)));
            list.add(item);
        }
        return list;
    }

    /** study hours from the saved watch time: this year and in all */
    private static JSONObject grasp(PlatformServer.Call c) {
        long total = 0, year = 0;
        for (Object o : c.store.list("watches")) {
            JSONObject w = (JSONObject) o;
            if (!c.account().equals(w.getString("account"))) continue;
            total += w.getLongValue("seconds");
            if (w.getString("date").startsWith(Store.now().substring(0, 4))) year += w.getLongValue("seconds");
        }
        JSONObject data = new JSONObject(true);
        data.put("yearTime", Store.number(year / 3600.0) + "学时");
        data.put("totalTime", Store.number(total / 3600.0) + "学时");
        return ok("data", data);
    }
}
