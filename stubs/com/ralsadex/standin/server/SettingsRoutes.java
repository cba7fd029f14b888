// Stand-in server paths of the watch's health and usage records (dailyrecord, activity/*): keeps what the watch and the app send and answers from it.
package com.ralsadex.standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ralsadex.standin.server.StandInServer.Req;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.ralsadex.standin.server.StandInServer.route;

/**
 * The records of a watch user ({uid}: the watch's user uid, or its device id for useages): the
 * daily record (body data and today's totals), and the timed records that the watch reports,
 * by kind (steps, sleep, dailysleep, heartrate, maxminheartrate, useages type 1-3), each with a
 * "time" in seconds. A reply lists the records of the asked kind with start_time <= time <=
 * end_time under the name the app reads. Records come in by POST standin/activity
 * {uid, kind, ...record}; a like of the step ranking by POST activity/{uid}/step/like or unlike.
 * GET standin/notify/{did} lists the notices (device/{did}/notify) that the app sent the watch.
 */
public class SettingsRoutes {
    static final Map<String, JSONObject> DAILY = new ConcurrentHashMap<>();
    static final Map<String, JSONArray> RECORDS = new ConcurrentHashMap<>();
    static final Map<String, Boolean> LIKES = new ConcurrentHashMap<>();

    static JSONObject listOf(Req req, String kind, String name) {
        long start = parse(req.query.get("start_time"), Long.MIN_VALUE);
        long end = parse(req.query.get("end_time"), Long.MAX_VALUE);
        JSONArray list = new JSONArray();
        for (Object o : RECORDS.getOrDefault(req.var("uid") + "/" + kind, new JSONArray())) {
            long time = ((JSONObject) o).getLongValue("time");
            if (time >= start && time <= end) {
                list.add(o);
            }
        }
        JSONObject reply = new JSONObject();
        reply.put(name, list);
        return reply;
    }

    static long parse(String s, long otherwise) {
        try {
            return s == null ? otherwise : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static void register() {
        route("POST", "standin/activity", req -> {
            JSONObject r = new JSONObject(req.body);
            String key = r.remove("uid") + "/" + r.remove("kind");
            RECORDS.computeIfAbsent(key, k -> new JSONArray()).add(r);
            return r;
        });
        route("GET", "standin/notify/{did}", req -> {
            JSONObject reply = new JSONObject();
            reply.put("notify", Devices.found(req.var("did")).getJSONArray("notify"));
            return reply;
        });
        route("GET", "dailyrecord/{uid}", req -> DAILY.computeIfAbsent(req.var("uid"), k -> new JSONObject()));
        route("PUT", "dailyrecord/{uid}", req -> {
            DAILY.computeIfAbsent(req.var("uid"), k -> new JSONObject()).putAll(req.body);
            return null;
        });
        route("GET", "activity/{uid}/steps", req -> listOf(req, "steps", "steps"));
        route("GET", "activity/{uid}/sleep", req -> listOf(req, "sleep", "sleep"));
        route("GET", "activity/{uid}/dailysleep", req -> listOf(req, "dailysleep", "sleep"));
        route("GET", "activity/{uid}/heartrate", req -> listOf(req, "heartrate", "heartrates"));
        route("GET", "activity/{uid}/maxminheartrate", req -> listOf(req, "maxminheartrate", "heartrates"));
        route("GET", "activity/{uid}/useages", req -> listOf(req, "useages" + req.query.get("type"), "data"));
        route("GET", "activity/{uid}/step/islike", req -> {
            JSONObject reply = new JSONObject();
            reply.put("islike", LIKES.getOrDefault(req.account().uid + "/" + req.var("uid"), false));
            return reply;
        });
        route("POST", "activity/{uid}/step/{alg}", req -> {
            LIKES.put(req.account().uid + "/" + req.var("uid"), "like".equals(req.var("alg")));
            return null;
        });
    }
}
