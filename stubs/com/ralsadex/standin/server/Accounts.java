// Stand-in for the app's backend server: the account paths (region, vcs codes, register, login, token, profile, password, email, delete).
package com.ralsadex.standin.server;

import com.alibaba.fastjson.JSONObject;
import com.ralsadex.standin.server.StandInServer.Fail;
import com.ralsadex.standin.server.StandInServer.Req;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.ralsadex.standin.server.StandInServer.route;

/**
 * Accounts live in memory. A code sent by "vcs" is printed on the server's output. Five wrong
 * passwords in a row lock the account for LOCK_SECONDS (error 12); a new login turns the
 * account's earlier token away with error 11 (logged in elsewhere); an unknown token gets 13.
 */
public class Accounts {
    static final int WRONG_MAX = 5;
    static final long LOCK_SECONDS = 10 * 60;
    static final long TOKEN_SECONDS = 30L * 24 * 3600;
    static final long DELETE_SECONDS = 15L * 24 * 3600;

    static final Map<String, Account> BY_UID = new ConcurrentHashMap<>();
    static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    static final Map<String, String> KICKED = new ConcurrentHashMap<>();
    /** Codes sent, by sid: {to, code}. */
    static final Map<String, String[]> CODES = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    public static class Account {
        public String uid;
        public String platform = "";
        public String openid;
        public String password;
        public int wrong;
        public long lockedUntil;
        public String token;
        public long expiredAt;
        public long deleteAt;
        public String lastDevice = "";
        public long lastTime;
        /** The profile, as UserBean reads it. */
        public JSONObject user = new JSONObject();

        public String email() {
            return user.getString("email");
        }
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static Account byEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Account a : BY_UID.values()) {
            if (a.deleteAt > 0 && a.deleteAt < now()) {
                BY_UID.remove(a.uid);
            } else if (email.equalsIgnoreCase(a.email()) || email.equalsIgnoreCase(a.user.getString("username"))) {
                return a;
            }
        }
        return null;
    }

    static Account byOpenid(String platform, String openid) {
        for (Account a : BY_UID.values()) {
            if (openid != null && openid.equals(a.openid) && String.valueOf(platform).equals(a.platform)) {
                return a;
            }
        }
        return null;
    }

    static Account byToken(String token) throws Fail {
        if (token != null && KICKED.containsKey(token)) {
            throw new Fail(11, "logged in elsewhere");
        }
        String uid = token == null ? null : TOKENS.get(token);
        Account a = uid == null ? null : BY_UID.get(uid);
        if (a == null || a.expiredAt < now()) {
            throw new Fail(13, "token invalid");
        }
        return a;
    }

    /** Creates an account (for the start command and tests as well). */
    public static Account create(String email, String password, String country) {
        Account a = new Account();
        a.uid = Devices.newId();
        a.password = password;
        a.user.put("uid", a.uid);
        a.user.put("username", email);
        a.user.put("email", email);
        a.user.put("nickname", email == null ? "" : email.replaceFirst("@.*", ""));
        a.user.put("country", country == null ? "US" : country);
        BY_UID.put(a.uid, a);
        return a;
    }

    /** Sends a code: kept under a new sid and printed for the person at the keyboard. */
    static JSONObject sendCode(String to) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        CODES.put(sid, new String[]{to, code});
        System.out.println("[stand-in] verification code for " + to + ": " + code);
        JSONObject reply = new JSONObject();
        reply.put("sid", sid);
        return reply;
    }

    /** True when one of the body's values is the code sent under sid. */
    static void checkCode(String sid, JSONObject body) throws Fail {
        String[] sent = sid == null ? null : CODES.get(sid);
        if (sent != null) {
            for (Object v : body.values()) {
                if (sent[1].equals(String.valueOf(v))) {
                    return;
                }
            }
        }
        throw new Fail(5, "vcode invalid", "vcode");
    }

    /** The latest code sent to an address, for requests that carry no sid. */
    static void checkCodeTo(String to, JSONObject body) throws Fail {
        for (Map.Entry<String, String[]> e : CODES.entrySet()) {
            if (e.getValue()[0].equalsIgnoreCase(String.valueOf(to))) {
                try {
                    checkCode(e.getKey(), body);
                    return;
                } catch (Fail ignored) {
                    // another code to the same address may match
                }
            }
        }
        throw new Fail(5, "vcode invalid", "vcode");
    }

    static JSONObject login(Account a, JSONObject body) {
        if (a.token != null) {
            KICKED.put(a.token, a.uid);
            TOKENS.remove(a.token);
        }
        // 91 characters, the length of the owner token that a share QR carries (DeviceHelper)
        a.token = (UUID.randomUUID().toString() + UUID.randomUUID() + UUID.randomUUID()).replace("-", "").substring(0, 91);
        a.expiredAt = now() + TOKEN_SECONDS;
        TOKENS.put(a.token, a.uid);
        a.lastDevice = body.getString("devicename") == null ? "" : body.getString("devicename");
        a.lastTime = body.getLongValue("devicetime") > 0 ? body.getLongValue("devicetime") : now();
        JSONObject bean = new JSONObject();
        bean.put("access_token", a.token);
        bean.put("uid", a.uid);
        bean.put("platform", a.platform);
        bean.put("expired_at", a.expiredAt);
        bean.put("account_expired_time", a.deleteAt);
        return bean;
    }

    static Account own(Req req) throws Fail {
        Account a = req.account();
        if (!a.uid.equals(req.var("uid"))) {
            throw new Fail(10, "not your account");
        }
        return a;
    }

    static void register() {
        route("POST", "account/region", req -> {
            JSONObject b = req.body;
            Account a = b.getString("email") != null ? byEmail(b.getString("email"))
                    : byOpenid(b.getString("platform"), b.getString("openid"));
            JSONObject domains = new JSONObject();
            if (a != null) {
                domains.put(a.user.getString("country"), req.self);
            }
            JSONObject reply = new JSONObject();
            reply.put("regdomains", domains);
            return reply;
        });
        route("PUT", "account/region", req -> {
            Account a = req.account();
            for (String k : new String[]{"country", "countryAbbr", "abbr"}) {
                if (req.body.getString(k) != null) {
                    a.user.put("country", req.body.getString(k));
                }
            }
            return null;
        });
        route("GET", "account/region/unsupport", req -> {
            JSONObject reply = new JSONObject();
            reply.put("unsupport", new String[0]);
            return reply;
        });
        route("GET", "account/{cc}/cyregion", req -> {
            JSONObject reply = new JSONObject();
            reply.put("region", req.self);
            return reply;
        });
        route("GET", "account/{email}/registered", req -> {
            JSONObject reply = new JSONObject();
            reply.put("registered", byEmail(req.var("email")) != null);
            return reply;
        });
        route("POST", "vcs", req -> {
            String to = req.body.getString("to");
            if (to == null) {
                throw new Fail(2, "to missing", "to");
            }
            return sendCode(to);
        });
        route("POST", "vcs/{sid}", req -> {
            checkCode(req.var("sid"), req.body);
            return null;
        });
        route("POST", "account/register", req -> {
            JSONObject b = req.body;
            String email = b.getString("email") != null ? b.getString("email") : b.getString("username");
            if (email == null || b.getString("password") == null) {
                throw new Fail(2, "email or password missing", email == null ? "email" : "password");
            }
            if (byEmail(email) != null) {
                throw new Fail(7, "account exists", "email");
            }
            checkCode(b.getString("sid"), b);
            return login(create(email, b.getString("password"), b.getString("country")), b);
        });
        route("POST", "account/login", req -> {
            Account a = byEmail(req.body.getString("username"));
            if (a == null) {
                throw new Fail(6, "account not found", "username");
            }
            if (a.lockedUntil > now()) {
                throw new Fail(12, "account locked", "password");
            }
            if (!String.valueOf(a.password).equals(req.body.getString("password"))) {
                if (++a.wrong >= WRONG_MAX) {
                    a.wrong = 0;
                    a.lockedUntil = now() + LOCK_SECONDS;
                }
                throw new Fail(5, "username and password do not match", "password");
            }
            a.wrong = 0;
            return login(a, req.body);
        });
        route("POST", "account/tplogin", req -> {
            JSONObject b = req.body;
            Account a = byOpenid(b.getString("platform"), b.getString("openid"));
            if (a == null) {
                if (b.getString("email") == null || b.getString("country") == null) {
                    throw new Fail(6, "account not found", "openid");
                }
                checkCode(b.getString("sid"), b);
                a = create(b.getString("email"), null, b.getString("country"));
                a.platform = String.valueOf(b.getString("platform"));
                a.openid = b.getString("openid");
            }
            return login(a, b);
        });
        route("POST", "account/logininfo", req -> {
            Account a = byEmail(req.body.getString("username"));
            if (a == null) {
                throw new Fail(6, "account not found", "username");
            }
            JSONObject reply = new JSONObject();
            reply.put("deviceName", a.lastDevice);
            reply.put("devicetime", a.lastTime);
            return reply;
        });
        route("GET", "im/timestamp", req -> {
            req.account();
            JSONObject reply = new JSONObject();
            reply.put("timestamp", now());
            return reply;
        });
        route("POST", "account/logout", req -> {
            Account a = req.account();
            TOKENS.remove(a.token);
            a.token = null;
            return null;
        });
        route("PUT", "account/push_token", req -> {
            // PushTokenParam: the push token under device_id
            req.account().user.put("push_token", req.body.getString("device_id"));
            return null;
        });
        route("GET", "account/{uid}", req -> own(req).user);
        route("PATCH", "account/{uid}", req -> {
            Account a = own(req);
            JSONObject b = req.body;
            if (b.getString("new_password") != null) {
                if (!String.valueOf(a.password).equals(b.getString("password"))) {
                    throw new Fail(5, "password wrong", "password");
                }
                a.password = b.getString("new_password");
            }
            for (Map.Entry<String, Object> e : b.entrySet()) {
                String k = e.getKey();
                if (e.getValue() != null && !k.equals("uid") && !k.equals("password") && !k.equals("new_password")
                        && !k.equals("username") && !k.equals("email")) {
                    a.user.put(k, e.getValue());
                }
            }
            return null;
        });
        route("PUT", "account/password", req -> {
            JSONObject b = req.body;
            Account a = null;
            for (String k : new String[]{"email", "username", "account"}) {
                a = a != null ? a : byEmail(b.getString(k));
            }
            if (a == null) {
                throw new Fail(6, "account not found", "email");
            }
            if (b.getString("sid") != null) {
                checkCode(b.getString("sid"), b);
            } else {
                checkCodeTo(a.email(), b);
            }
            a.password = b.getString("password");
            a.wrong = 0;
            a.lockedUntil = 0;
            return null;
        });
        route("PUT", "account/email", req -> {
            Account a = req.account();
            JSONObject b = req.body;
            checkCode(b.getString("sid"), b);
            if (byEmail(b.getString("email")) != null) {
                throw new Fail(7, "email taken", "email");
            }
            a.user.put("email", b.getString("email"));
            a.user.put("username", b.getString("email"));
            return null;
        });
        route("POST", "account/verify", req -> {
            Account a = req.account();
            String pwd = req.body.getString("password") != null ? req.body.getString("password") : req.body.getString("pwd");
            if (a.password != null && pwd != null && !a.password.equals(pwd)) {
                throw new Fail(5, "password wrong", "password");
            }
            if (!String.valueOf(a.email()).equalsIgnoreCase(req.body.getString("email"))) {
                throw new Fail(5, "email wrong", "email");
            }
            return sendCode(a.email());
        });
        route("POST", "account/delete/{uid}", req -> {
            Account a = own(req);
            if ("cancel".equals(req.body.getString("confirm"))) {
                a.deleteAt = 0;
            } else {
                checkCode(req.body.getString("sid"), req.body);
                a.deleteAt = now() + DELETE_SECONDS;
            }
            return null;
        });
    }
}
