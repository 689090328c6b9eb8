// Part of the stand-in for the platform server: registration-code lookup, logins, codes, register, passwords, bind.
package platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static platform.PlatformServer.fail;
import static platform.PlatformServer.ok;

/**
 * Answers the account businesses from the call's Store; answer returns null for any business it
 * does not handle. The calls depend on one another: GetNoteCode needs a code that GetRandomCode
 * recorded, and Register and FindPassword must echo the six-digit code GetNoteCode kept for the
 * phone, which they then consume. A login saves a session under a 32-character token, and ResetPwd
 * and CancelBind read it through c.session to find the phone record or person to change. Binding
 * writes the person's account into the phone's account or adminAccount field, which a phone login
 * follows and CancelBind removes.
 */
public class AccountApi {
    /** businesses that need no token */
    static final Set<String> OPEN = new HashSet<>(Arrays.asList("Login", "AdminLogin", "LoginPoint", "AdminLoginPoint",
            "GetRandomCode", "GetNoteCode", "Register", "FindPassword", "GetPointList"));

    private static final Random random = new Random();

    static JSONObject answer(PlatformServer.Call c) {
        switch (c.business) {
            case "Login":
                return login(c, false, false);
            case "AdminLogin":
                return login(c, true, false);
            case "LoginPoint":
                return login(c, false, true);
            case "AdminLoginPoint":
                return login(c, true, true);
            case "GetRandomCode":
                return randomCode(c);
            case "GetNoteCode":
                return noteCode(c);
            case "Register":
            case "FindPassword":
                return register(c);
            case "ResetPwd":
                return resetPwd(c);
            case "GetPointList":
                return bind(c);
            case "CancelBind":
                return cancelBind(c);
            default:
                return null;
        }
    }

    /** business "" at the built-in address: every company registered here, the app picks its code */
    static JSONObject keyInfo(PlatformServer.Call c) {
        Store store = c.store;
        JSONObject company = store.company();
        StringBuilder pic = new StringBuilder();
        for (Object name : company.getJSONArray("pics")) {
            pic.append(pic.length() == 0 ? "" : "|").append(store.base).append("/img/").append(name).append(".png");
        }
        JSONObject entity = new JSONObject(true);
        entity.put("key", company.getString("key"));
        entity.put("url", store.base + "/api");
        entity.put("pic", pic.toString());
        JSONArray list = new JSONArray();
        list.add(entity);
        // the same company by its second code: an outer, an inner and a media address
        JSONObject network = new JSONObject(true);
        network.put("key", company.getString("networkKey"));
        network.put("url", store.base + "/api|" + store.base + "/api|" + store.base + "/video");
        network.put("pic", pic.toString());
        list.add(network);
        return ok("datalist", list);
    }

    /**
     * LoginType 1 logs in with a phone registered here (password as registered), 0 with a platform
     * account (its own password). The outside logins (…Point) send md5(account + password) instead.
     */
    private static JSONObject login(PlatformServer.Call c, boolean admin, boolean point) {
        Store store = c.store;
        String name = c.text("userPhone");
        JSONObject phone = null;
        JSONObject person;
        String password;
        if (c.num("LoginType") == 1) {
            phone = store.find("phones", "userPhone", name);
            if (phone == null) return fail(1, "账号或密码错误");
            password = phone.getString("password");
            person = store.person(phone.getString(admin ? "adminAccount" : "account"));
        } else {
            person = store.person(name);
            if (person == null || person.getBooleanValue("admin") != admin) return fail(1, "账号或密码错误");
            password = person.getString("password");
            phone = store.find("phones", admin ? "adminAccount" : "account", name);
        }
        String expected = point ? md5(name + password) : password;
        if (!expected.equals(c.text("password"))) return fail(1, "账号或密码错误");

        String token = UUID.randomUUID().toString().replace("-", "");
        JSONObject session = new JSONObject(true);
        session.put("account", person == null ? null : person.getString("account"));
        session.put("phone", phone == null ? null : phone.getString("userPhone"));
        session.put("admin", admin);
        session.put("byPhone", c.num("LoginType") == 1);
        store.sessions.put(token, session);

        JSONObject user = new JSONObject(true);
        user.put("userPhone", phone != null ? phone.getString("userPhone") : person.getString("account"));
        user.put("userAccount", person == null ? null : person.getString("account"));
        user.put("username", person == null ? name : person.getString("name"));
        user.put("tokenId", token);
        // 1: bound to the training platform; 3: a phone with no platform account yet
        user.put("terraceType", person == null ? 3 : 1);
        user.put("admin", admin);
        user.put("isIntegral", person != null && person.getBooleanValue("isIntegral"));
        user.put("isIntegralCommon", person != null && person.getBooleanValue("isIntegralCommon"));
        return ok("data", user);
    }

    private static JSONObject randomCode(PlatformServer.Call c) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(chars.charAt(random.nextInt(chars.length())));
        c.store.randomCodes.put(code.toString(), System.currentTimeMillis());
        JSONObject data = new JSONObject(true);
        data.put("RandomCode", code.toString());
        return ok("Data", data);
    }

    /** the SMS code goes to the log, never out */
    private static JSONObject noteCode(PlatformServer.Call c) {
        String phone = c.text("userPhone");
        if (!c.store.randomCodes.containsKey(c.text("randomCode"))) return fail(1, "图片验证码错误");
        if (!phone.matches("1\\d{10}")) return fail(1, "手机号格式错误");
        boolean registered = c.store.find("phones", "userPhone", phone) != null;
        if (c.num("codeType") == 0 && registered) return fail(1, "该手机号已注册");
        if (c.num("codeType") != 0 && !registered) return fail(1, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        c.store.noteCodes.put(phone, code);
        PlatformServer.log("SMS to " + phone + ": " + code);
        return ok();
    }

    /** Register (codeType 0) stores a new phone, FindPassword its new password */
    private static JSONObject register(PlatformServer.Call c) {
        String phone = c.text("userPhone");
        String code = c.store.noteCodes.get(phone);
        if (code == null || !code.equals(c.text("noteCode"))) return fail(1, "短信验证码错误");
        if (c.text("password").isEmpty()) return fail(1, "请输入密码");
        JSONObject record = c.store.find("phones", "userPhone", phone);
        if ("Register".equals(c.business)) {
            if (record != null) return fail(1, "该手机号已注册");
            record = new JSONObject(true);
            record.put("userPhone", phone);
            c.store.list("phones").add(record);
        } else if (record == null) {
            return fail(1, "该手机号未注册");
        }
        record.put("password", c.text("password"));
        c.store.noteCodes.remove(phone);
        return ok();
    }

    /** the password of the login the token came from */
    private static JSONObject resetPwd(PlatformServer.Call c) {
        if (c.text("password").isEmpty()) return fail(1, "请输入密码");
        login(c.store, c.session).put("password", c.text("password"));
        return ok();
    }

    private static JSONObject login(Store store, JSONObject session) {
        return session.getBooleanValue("byPhone") ? store.find("phones", "userPhone", session.getString("phone"))
                : store.person(session.getString("account"));
    }

    /** binds a registered phone to a platform account (bindType 1 = admin account) */
    private static JSONObject bind(PlatformServer.Call c) {
        if (c.num("terraceType") != 1) return fail(1, "暂不支持该平台");
        JSONObject person = c.store.person(c.text("useraccount"));
        boolean admin = c.num("bindType") == 1;
        if (person == null || !person.getString("password").equals(c.text("password")) || person.getBooleanValue("admin") != admin) {
            return fail(1, "平台账号或密码错误");
        }
        JSONObject phone = c.store.find("phones", "userPhone", c.text("userPhone"));
        if (phone == null) return fail(1, "该手机号未注册");
        phone.put(admin ? "adminAccount" : "account", person.getString("account"));
        return ok();
    }

    private static JSONObject cancelBind(PlatformServer.Call c) {
        JSONObject login = login(c.store, c.session);
        if (!login.getString("password").equals(c.text("password"))) return fail(1, "密码错误");
        // the phone of this login, or every phone bound to the platform account it logged in with
        String key = c.num("type") == 1 ? "adminAccount" : "account";
        for (Object o : c.store.list("phones")) {
            JSONObject phone = (JSONObject) o;
            boolean mine = c.session.getBooleanValue("byPhone") ? phone == login : c.account().equals(phone.getString(key));
            if (mine) phone.remove(key);
        }
        return ok();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
