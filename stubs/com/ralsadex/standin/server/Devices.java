// Stand-in for the app's backend server: the device, location, geofence, message and file paths, plus the stand-in's own paths (standin/*) that put a watch on the server and move it.
package com.ralsadex.standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralsadex.standin.server.Accounts.Account;
import com.ralsadex.standin.server.StandInServer.Fail;
import com.ralsadex.standin.server.StandInServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static com.ralsadex.standin.server.StandInServer.route;

/**
 * A device is kept as the JSON that DeviceBean reads (device_id, uid, pid, user, settings,
 * properties, locations) plus its owner (the admin), members, contacts and notify commands.
 * standin/device adds a device as the factory would (bound already to the account uid "owner" if
 * given; "answer" is what it answers a bind request, "confirm" when absent); standin/location sets its position;
 * standin/message sends a message from it (to its group, or with "to" a member's uid to that
 * member's 1:1 chat); GET standin/messages lists all that were sent.
 */
public class Devices {
    static final Map<String, JSONObject> DEVICES = new ConcurrentHashMap<>();
    static final Map<String, JSONObject> FENCES = new ConcurrentHashMap<>();
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();
    static final List<JSONObject> MESSAGES = new ArrayList<>();
    public static final List<JSONObject> PERMISSIONS = new CopyOnWriteArrayList<>();
    private static final long SYNC_WAIT_MS = 10000;

    private static final AtomicLong IDS = new AtomicLong(100000);

    /** An id in the shape the app reads uids: a letter, then a number (ContactsHelper sorts contacts by it). */
    static String newId() {
        return "u" + IDS.incrementAndGet();
    }

    static JSONObject find(String idOrImei) {
        JSONObject d = idOrImei == null ? null : DEVICES.get(idOrImei);
        if (d == null) {
            for (JSONObject x : DEVICES.values()) {
                if (idOrImei != null && idOrImei.equals(x.getString("imei"))) {
                    return x;
                }
            }
        }
        return d;
    }

    static JSONObject found(String idOrImei) throws Fail {
        JSONObject d = find(idOrImei);
        if (d == null) {
            throw new Fail(6, "device not found", "device_id");
        }
        return d;
    }

    /** The device, if the request's account is one of its members. */
    static JSONObject mine(Req req, String did) throws Fail {
        Account a = req.account();
        JSONObject d = found(did);
        if (!d.getJSONArray("members").contains(a.uid)) {
            throw new Fail(10, "not bound to this device");
        }
        return d;
    }

    static List<JSONObject> devicesOf(String uid) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject d : DEVICES.values()) {
            if (d.getJSONArray("members").contains(uid)) {
                list.add(d);
            }
        }
        return list;
    }

    /** The device as DeviceBean reads it (the server's own bookkeeping left out). */
    static JSONObject bean(JSONObject d) {
        JSONObject b = new JSONObject();
        for (String k : new String[]{"device_id", "uid", "pid", "user", "settings", "properties", "locations"}) {
            b.put(k, d.get(k));
        }
        b.getJSONObject("user").put("owner", d.getString("owner"));
        // the family id that contacts, groups and messages carry (contactsOf, standin/message)
        b.getJSONObject("user").put("familyid", d.getString("device_id"));
        return b;
    }

    static JSONObject memberInfo(JSONObject d) {
        JSONObject info = d.getJSONObject("member_info");
        if (info == null) {
            info = new JSONObject();
            d.put("member_info", info);
        }
        return info;
    }

    /** Takes the binder's own identity and phone out of a bind or join body and keeps them as its member info. */
    static void keepMemberInfo(JSONObject d, Account a, JSONObject body) {
        JSONObject info = new JSONObject();
        info.put("identity", body.remove("identity"));
        info.put("phone", body.remove("phone"));
        memberInfo(d).put(a.uid, info);
    }

    static JSONObject contactsOf(JSONObject d) {
        JSONArray contacts = new JSONArray();
        for (Object uid : d.getJSONArray("members")) {
            Account a = Accounts.BY_UID.get(String.valueOf(uid));
            if (a != null) {
                JSONObject c = new JSONObject();
                c.put("uid", a.uid);
                c.put("nickname", a.user.getString("nickname"));
                c.put("profile", a.user.getString("profile"));
                c.put("phone", a.user.getString("phone"));
                c.put("identity", "11");
                // what the member said of itself when it bound or joined the watch, and what the
                // admin saved for it on this watch since (an emergency member has flag 256); "11" is "other"
                JSONObject as = memberInfo(d).getJSONObject(a.uid);
                for (String k : new String[]{"identity", "nickname", "phone", "phone_country", "profile", "flag"}) {
                    if (as != null && as.get(k) != null) {
                        c.put(k, as.get(k));
                    }
                }
                c.put("admin", a.uid.equals(d.getString("owner")));
                c.put("type", 1);
                contacts.add(c);
            }
        }
        contacts.addAll(d.getJSONArray("contacts"));
        JSONObject reply = new JSONObject();
        reply.put("familyid", d.getString("device_id"));
        reply.put("contacts", contacts);
        reply.put("friends", d.getJSONArray("friends"));
        return reply;
    }

    /** The watch's family group: its members and the watch, its owner, and its topic (the watch's nickname until renamed). */
    static JSONObject group(JSONObject d) {
        JSONObject g = new JSONObject();
        g.put("gid", d.getString("device_id"));
        g.put("familyid", d.getString("device_id"));
        g.put("owner", d.getString("owner"));
        g.put("topic", d.containsKey("topic") ? d.getString("topic") : d.getJSONObject("user").getString("nickname"));
        JSONArray members = contactsOf(d).getJSONArray("contacts");
        JSONObject watch = new JSONObject();
        watch.put("uid", d.getString("uid"));
        watch.put("nickname", d.getJSONObject("user").getString("nickname"));
        watch.put("type", 2);
        members.add(watch);
        g.put("members", members);
        return g;
    }

    static JSONObject addDevice(JSONObject b) {
        JSONObject d = new JSONObject();
        String did = b.getString("device_id") != null ? b.getString("device_id") : newId();
        d.put("device_id", did);
        d.put("imei", b.getString("imei") != null ? b.getString("imei") : did);
        d.put("uid", newId());
        d.put("pid", b.getIntValue("pid"));
        JSONObject user = new JSONObject();
        user.put("uid", d.getString("uid"));
        user.put("nickname", b.getString("nickname") != null ? b.getString("nickname") : "");
        user.put("online", true);
        if (b.getJSONObject("user") != null) {
            user.putAll(b.getJSONObject("user"));
        }
        d.put("user", user);
        d.put("settings", b.getJSONObject("settings") != null ? b.getJSONObject("settings") : new JSONObject());
        if (!d.getJSONObject("settings").containsKey("features_switch")) {
            // The app reads the feature switches from every device's settings (all on when not given).
            d.getJSONObject("settings").put("features_switch", new JSONObject());
        }
        d.put("properties", b.getJSONObject("properties") != null ? b.getJSONObject("properties") : new JSONObject());
        JSONObject loc = new JSONObject();
        loc.put("did", did);
        loc.put("online", true);
        d.put("locations", loc);
        d.put("qrcode", b.getString("qrcode"));
        d.put("answer", b.getString("answer"));
        d.put("members", new JSONArray());
        if (b.getString("owner") != null) {
            d.put("owner", b.getString("owner"));
            d.getJSONArray("members").add(b.getString("owner"));
        }
        d.put("contacts", new JSONArray());
        d.put("friends", new JSONArray());
        d.put("notify", new JSONArray());
        d.put("history", new JSONArray());
        DEVICES.put(did, d);
        return d;
    }

    static JSONObject message(JSONObject m) {
        synchronized (MESSAGES) {
            m.putIfAbsent("msg_id", newId());
            m.put("ctime", Accounts.now());
            m.put("seq", MESSAGES.size() + 1);
            MESSAGES.add(m);
            MESSAGES.notifyAll();
        }
        return m;
    }

    /** True when the message is for the account: to it, or to a device or group it belongs to. */
    static boolean isFor(JSONObject m, Account a) {
        String to = m.getString("to");
        if (a.uid.equals(to) || a.uid.equals(m.getString("from"))) {
            return true;
        }
        for (JSONObject d : devicesOf(a.uid)) {
            String did = d.getString("device_id");
            if (did.equals(to) || did.equals(m.getString("gid")) || did.equals(m.getString("familyid"))
                    || d.getString("uid").equals(m.getString("from"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Notify 120 (bind request, value = IMEI) from an account that is not bound yet: the watch
     * answers with push notice 39 from its IMEI, "confirm" or what standin/device gave as "answer".
     */
    static Object askToBind(Req req) throws Fail {
        Account a = req.account();
        JSONObject d = found(req.var("did"));
        d.getJSONArray("notify").add(req.body);
        JSONObject m = new JSONObject();
        m.put("notice", 39);
        m.put("from", d.getString("imei"));
        m.put("to", a.uid);
        m.put("content", d.getString("answer") != null ? d.getString("answer") : "confirm");
        message(m);
        return null;
    }

    static void register() {
        route("POST", "standin/device", req -> bean(addDevice(req.body)));
        route("POST", "standin/location", req -> {
            String id = req.body.getString("did") != null ? req.body.getString("did") : req.body.getString("imei");
            JSONObject d = found(id);
            JSONObject loc = d.getJSONObject("locations");
            loc.putAll(req.body);
            loc.put("did", d.getString("device_id"));
            loc.put("time", req.body.getLongValue("time") > 0 ? req.body.getLongValue("time") : Accounts.now());
            d.getJSONArray("history").add(new JSONObject(new java.util.HashMap<>(loc)));
            return loc;
        });
        route("POST", "standin/message", req -> {
            JSONObject d = found(req.body.getString("did"));
            JSONObject m = new JSONObject(req.body);
            m.put("from", d.getString("uid"));
            // to one member ("to" its uid) it is a 1:1 chat, which the app keeps with an empty gid
            m.put("gid", m.getString("to") != null ? "" : d.getString("device_id"));
            m.put("familyid", d.getString("device_id"));
            return message(m);
        });

        route("GET", "standin/messages", req -> {
            JSONObject reply = new JSONObject();
            synchronized (MESSAGES) {
                reply.put("messages", new JSONArray(new ArrayList<>(MESSAGES)));
            }
            return reply;
        });

        route("GET", "device/devices", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject d : devicesOf(req.account().uid)) {
                list.add(bean(d));
            }
            JSONObject reply = new JSONObject();
            reply.put("devices", list);
            return reply;
        });
        route("GET", "device/{did}", req -> {
            JSONObject reply = new JSONObject();
            reply.put("device", bean(mine(req, req.var("did"))));
            return reply;
        });
        // the watch user's profile comes as DeviceKidInfoParam: {"device":{"user":{...}}}
        route("PUT", "device/{did}", req -> {
            mine(req, req.var("did")).getJSONObject("user").putAll(req.body.getJSONObject("device").getJSONObject("user"));
            return null;
        });
        route("DELETE", "device/{did}", req -> {
            JSONObject d = mine(req, req.var("did"));
            String uid = req.account().uid;
            if (uid.equals(d.getString("owner"))) {
                d.put("owner", null);
                d.getJSONArray("members").clear();
            } else {
                d.getJSONArray("members").remove(uid);
            }
            return null;
        });
        route("GET", "device/{id}/bind", req -> {
            JSONObject d = found(req.var("id"));
            if (d.getJSONArray("members").contains(req.account().uid)) {
                throw new Fail(7, "already bound", "device_id");
            }
            JSONObject reply = new JSONObject();
            reply.put("bind", d.getString("owner") != null);
            reply.put("pid", d.getIntValue("pid"));
            reply.put("email_plus", d.getJSONObject("properties").getBooleanValue("email_plus"));
            return reply;
        });
        route("POST", "device/{id}/qrstr", req -> {
            JSONObject d = found(req.var("id"));
            JSONObject reply = new JSONObject();
            String qr = d.getString("qrcode");
            reply.put("valid", qr == null || req.body.containsValue(qr));
            return reply;
        });
        route("POST", "device/{did}/bindDevice", req -> {
            Account a = req.account();
            JSONObject d = found(req.var("did"));
            if (d.getString("owner") != null && !a.uid.equals(d.getString("owner"))) {
                throw new Fail(7, "bound by another account", "device_id");
            }
            d.put("owner", a.uid);
            if (!d.getJSONArray("members").contains(a.uid)) {
                d.getJSONArray("members").add(a.uid);
            }
            JSONObject user = new JSONObject(req.body);
            keepMemberInfo(d, a, user);
            d.getJSONObject("user").putAll(user);
            return null;
        });
        route("POST", "device/{did}/join", req -> {
            Account a = req.account();
            JSONObject d = found(req.var("did"));
            if (!d.getJSONArray("members").contains(a.uid)) {
                d.getJSONArray("members").add(a.uid);
            }
            keepMemberInfo(d, a, new JSONObject(req.body));
            return null;
        });
        route("PUT", "device/{did}/admin", req -> {
            JSONObject d = mine(req, req.var("did"));
            String to = req.body.getString("uid");
            if (to == null || !d.getJSONArray("members").contains(to)) {
                throw new Fail(6, "member not found", "uid");
            }
            d.put("owner", to);
            return null;
        });
        route("GET", "device/{did}/settings", req -> mine(req, req.var("did")).getJSONObject("settings"));
        route("PUT", "device/{did}/settings", req -> {
            mine(req, req.var("did")).getJSONObject("settings").putAll(req.body);
            return null;
        });
        route("GET", "device/{did}/properties", req -> mine(req, req.var("did")).getJSONObject("properties"));
        route("POST", "device/{did}/notify", req -> {
            int code = req.body.getIntValue("code");
            if (code == 120) {
                return askToBind(req);
            }
            // 137 and 138 (parental consent started or quit) come, as 120 does, from a phone not yet bound
            JSONObject d = code == 137 || code == 138 ? found(req.var("did")) : mine(req, req.var("did"));
            req.account();
            d.getJSONArray("notify").add(req.body);
            if (code == 2) {
                OutsideHosts.downloadFirmware(found(req.var("did")));
            }
            return null;
        });
        // consent records (PermissionBean) as the account sent them; one for a device (by id or IMEI) kept under its device id
        route("POST", "device/permission/upload", req -> {
            JSONObject p = new JSONObject(req.body);
            p.put("uid", req.account().uid);
            JSONObject d = find(p.getString("did"));
            if (d != null) {
                p.put("did", d.getString("device_id"));
            }
            PERMISSIONS.add(p);
            return null;
        });
        route("GET", "device/{did}/fetchPermission", req -> {
            String did = mine(req, req.var("did")).getString("device_id");
            JSONArray list = new JSONArray();
            for (JSONObject p : PERMISSIONS) {
                if (did.equals(p.getString("did"))) {
                    list.add(p);
                }
            }
            JSONObject reply = new JSONObject();
            reply.put("permissions", list);
            return reply;
        });
        route("GET", "device/{did}/contacts", req -> contactsOf(mine(req, req.var("did"))));
        route("GET", "device/familys/contacts", req -> {
            JSONObject all = new JSONObject();
            all.put("contacts", new JSONArray());
            all.put("friends", new JSONArray());
            for (JSONObject d : devicesOf(req.account().uid)) {
                JSONObject c = contactsOf(d);
                all.put("familyid", c.getString("familyid"));
                all.getJSONArray("contacts").addAll(c.getJSONArray("contacts"));
                all.getJSONArray("friends").addAll(c.getJSONArray("friends"));
            }
            return all;
        });
        route("POST", "device/{did}/contact", req -> {
            JSONObject c = new JSONObject(req.body);
            if (c.getString("uid") == null) {
                c.put("uid", newId());
            }
            mine(req, req.var("did")).getJSONArray("contacts").add(c);
            return null;
        });
        // how the phone relates to the watch, for an account that joins it: the type of the member (1) or contact (0) with that phone, -1 for none
        route("GET", "device/{did}/contact/type", req -> {
            req.account();
            JSONObject reply = new JSONObject();
            reply.put("type", -1);
            for (Object c : contactsOf(found(req.var("did"))).getJSONArray("contacts")) {
                if (String.valueOf(req.query.get("phone")).equals(((JSONObject) c).getString("phone"))) {
                    reply.put("type", ((JSONObject) c).getIntValue("type"));
                }
            }
            return reply;
        });
        route("PUT", "device/{did}/contact/{uid}", req -> {
            JSONObject d = mine(req, req.var("did"));
            for (Object o : d.getJSONArray("contacts")) {
                if (req.var("uid").equals(((JSONObject) o).getString("uid"))) {
                    ((JSONObject) o).putAll(req.body);
                    return null;
                }
            }
            if (d.getJSONArray("members").contains(req.var("uid"))) {
                JSONObject info = memberInfo(d).getJSONObject(req.var("uid"));
                if (info == null) {
                    info = new JSONObject();
                    memberInfo(d).put(req.var("uid"), info);
                }
                info.putAll(req.body);
                return null;
            }
            throw new Fail(6, "contact not found", "uid");
        });
        route("DELETE", "device/{did}/contact/{uid}", req -> {
            JSONObject d = mine(req, req.var("did"));
            d.getJSONArray("contacts").removeIf(o -> req.var("uid").equals(((JSONObject) o).getString("uid")));
            d.getJSONArray("members").remove(req.var("uid"));
            return null;
        });
        route("DELETE", "device/{did}/friend/{uid}", req -> {
            mine(req, req.var("did")).getJSONArray("friends").removeIf(o -> req.var("uid").equals(((JSONObject) o).getString("uid")));
            return null;
        });

        route("POST", "lbs/location/status", req -> {
            Account a = req.account();
            JSONArray status = new JSONArray();
            for (JSONObject d : devicesOf(a.uid)) {
                status.add(d.getJSONObject("locations"));
            }
            JSONObject reply = new JSONObject();
            reply.put("status", status);
            return reply;
        });
        route("GET", "lbs/{did}/location", req -> {
            JSONObject d = mine(req, req.var("did"));
            JSONObject reply = new JSONObject();
            reply.put("device_id", d.getString("device_id"));
            reply.put("location", d.getJSONObject("locations"));
            return reply;
        });
        route("GET", "lbs/{did}/locations", req -> {
            JSONObject d = mine(req, req.var("did"));
            long start = req.query.containsKey("start") ? Long.parseLong(req.query.get("start")) : 0;
            long end = req.query.containsKey("end") ? Long.parseLong(req.query.get("end")) : Long.MAX_VALUE;
            JSONArray list = new JSONArray();
            for (Object o : d.getJSONArray("history")) {
                long t = ((JSONObject) o).getLongValue("time");
                if (t >= start && t <= end) {
                    list.add(o);
                }
            }
            JSONObject reply = new JSONObject();
            reply.put("locations", list);
            return reply;
        });

        route("GET", "fence/{did}", req -> {
            String did = mine(req, req.var("did")).getString("device_id");
            JSONArray list = new JSONArray();
            for (JSONObject f : FENCES.values()) {
                if (did.equals(f.getString("device_id"))) {
                    list.add(f);
                }
            }
            JSONObject reply = new JSONObject();
            reply.put("device_id", did);
            reply.put("fence", list);
            return reply;
        });
        // a fence is sent as GeofenceAddParamBean (name, type, radius, location, locations) under "fence"
        route("POST", "fence/{did}", req -> {
            JSONObject sent = req.body.getJSONObject("fence");
            JSONObject f = new JSONObject(sent != null ? sent : req.body);
            f.put("id", newId());
            f.put("device_id", mine(req, req.var("did")).getString("device_id"));
            FENCES.put(f.getString("id"), f);
            return null;
        });
        route("PUT", "fence/{fid}", req -> {
            JSONObject f = FENCES.get(req.var("fid"));
            if (f == null) {
                throw new Fail(6, "fence not found", "id");
            }
            mine(req, f.getString("device_id"));
            JSONObject sent = req.body.getJSONObject("fence");
            f.putAll(sent != null ? sent : req.body);
            f.put("id", req.var("fid"));
            return null;
        });
        route("DELETE", "fence/{fid}", req -> {
            JSONObject f = FENCES.get(req.var("fid"));
            if (f == null) {
                throw new Fail(6, "fence not found", "id");
            }
            mine(req, f.getString("device_id"));
            FENCES.remove(req.var("fid"));
            return null;
        });

        route("POST", "im/init", req -> {
            Account a = req.account();
            JSONObject key = new JSONObject();
            key.put("key", 1);
            synchronized (MESSAGES) {
                key.put("value", MESSAGES.size());
            }
            JSONObject reply = new JSONObject();
            reply.put("synckey", new JSONArray(java.util.Collections.singletonList(key)));
            reply.put("user", a.user);
            return reply;
        });
        route("POST", "im/check_sync", req -> {
            Account a = req.account();
            JSONArray keys = req.body.getJSONArray("synckey");
            int from = keys == null || keys.isEmpty() ? 0 : keys.getJSONObject(0).getIntValue("value");
            JSONArray list = new JSONArray();
            int last;
            synchronized (MESSAGES) {
                if (MESSAGES.size() <= from) {
                    try {
                        MESSAGES.wait(SYNC_WAIT_MS);
                    } catch (InterruptedException ignored) {
                        Thread.currentThread().interrupt();
                    }
                }
                last = MESSAGES.size();
                for (int i = Math.max(from, 0); i < last; i++) {
                    if (isFor(MESSAGES.get(i), a)) {
                        list.add(MESSAGES.get(i));
                    }
                }
            }
            JSONObject key = new JSONObject();
            key.put("key", 1);
            key.put("value", last);
            JSONObject reply = new JSONObject();
            reply.put("synckey", new JSONArray(java.util.Collections.singletonList(key)));
            reply.put("messages", list);
            return reply;
        });
        route("POST", "im/message", req -> {
            Account a = req.account();
            JSONObject sent = req.body.getJSONObject("message") != null ? req.body.getJSONObject("message") : req.body;
            JSONObject m = new JSONObject();
            for (String k : new String[]{"local_id", "type", "to", "gid", "content", "content_type", "duration"}) {
                m.put(k, sent.get(k));
            }
            m.put("from", a.uid);
            // kept (and the waiting syncs woken) once the post is answered, so that the app always
            // has the post's reply before a sync brings the message
            m.put("msg_id", newId());
            req.after = () -> message(m);
            return m;
        });
        route("GET", "im/groups", req -> {
            JSONArray groups = new JSONArray();
            for (JSONObject d : devicesOf(req.account().uid)) {
                groups.add(group(d));
            }
            JSONObject reply = new JSONObject();
            reply.put("groups", groups);
            return reply;
        });
        route("GET", "im/group/{gid}", req -> group(mine(req, req.var("gid"))));
        route("PUT", "im/group/{gid}", req -> {
            mine(req, req.var("gid")).put("topic", req.body.getJSONObject("group").getString("topic"));
            return null;
        });

        route("POST", "fs", req -> {
            req.account();
            String type = req.query.getOrDefault("type", "file");
            String name = newId() + (type.equals("image") ? ".jpg" : type.equals("video") ? ".mp4" : type.equals("voice") ? ".amr" : "");
            FILES.put(name, req.raw);
            JSONObject reply = new JSONObject();
            reply.put("filename", name);
            return reply;
        });
        route("GET", "fs/{name}", req -> {
            byte[] data = FILES.get(req.var("name"));
            if (data == null) {
                throw new Fail(6, "file not found", "name");
            }
            return data;
        });
    }
}
