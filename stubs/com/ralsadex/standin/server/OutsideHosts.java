// Stand-in for the outside firmware hosts that the code names (not to be had): the firmware check (check.php), the download request (download_request.php) and the file servers, answering from the firmware a run published; the watch's firmware download (notify 2); and the help pages' version page.
package com.ralsadex.standin.server;

import com.alibaba.fastjson.JSONObject;
import com.melrilix.tw30.utils.OTAParamsUtil;
import com.ralsadex.standin.server.StandInServer.Fail;
import com.ralsadex.standin.server.StandInServer.Req;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.ralsadex.standin.server.StandInServer.route;

/**
 * A firmware is published by POST standin/firmware {curef, version, notes (lines), name, file
 * (base64)}, for the product reference (curef) that the earbud or watch reports. check.php offers
 * it (XML: FV, TV, FW_ID, FILENAME, SIZE, DESC) to a device of that curef whose version (fv)
 * differs, and otherwise answers not found (earbuds, mode 1) or an empty reply (watches); download_request.php, with the check value (vk)
 * over the sent fields, names the file (DOWNLOAD_URL on the SLAVE hosts), served at fota/{fw_id}/{name}.
 * A watch told notify 2 downloads its model's published firmware, pushing notice 18 with the
 * percentage, 24 when downloaded and 13 when installed (its firmware_version becomes the new one);
 * notice 25 when there is none to download.
 * help/allinone/mt40.html is the help pages' version page: the document a run POSTs to that path
 * (Contact_us, Feedback, faq), as JSON in the page's body.
 */
public class OutsideHosts {
    static final Map<String, JSONObject> FIRMWARE = new ConcurrentHashMap<>();
    private static final long WATCH_STEP_MS = 300;

    static void register() {
        route("POST", "standin/firmware", req -> {
            JSONObject fw = new JSONObject(req.body);
            byte[] file = Base64.getDecoder().decode(fw.getString("file"));
            fw.put("fw_id", Devices.newId());
            fw.put("size", file.length);
            fw.put("bytes", file);
            FIRMWARE.put(fw.getString("curef"), fw);
            JSONObject reply = new JSONObject();
            reply.put("fw_id", fw.getString("fw_id"));
            reply.put("size", file.length);
            return reply;
        });
        route("GET", "check.php", req -> {
            JSONObject fw = FIRMWARE.get(String.valueOf(req.query.get("curef")));
            String fv = req.query.getOrDefault("fv", "");
            if (fw == null || fw.getString("version").equals(fv)) {
                // no update: the earbuds' host (mode 1) says so with a not-found status, the watch's with an empty reply
                if ("1".equals(req.query.get("mode"))) {
                    throw new Fail(6, "no update", "fv");
                }
                return null;
            }
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><GOTU><CUREF>" + fw.getString("curef") + "</CUREF>"
                    + "<VERSION><TYPE>" + req.query.get("type") + "</TYPE><FV>" + fv + "</FV><TV>" + fw.getString("version") + "</TV></VERSION>"
                    + "<FIRMWARE><FW_ID>" + fw.getString("fw_id") + "</FW_ID><FILE><FILENAME>" + fw.getString("name") + "</FILENAME>"
                    + "<SIZE>" + fw.getIntValue("size") + "</SIZE></FILE></FIRMWARE>"
                    + "<DESC>" + String.join("\n", fw.getJSONArray("notes").toJavaList(String.class)) + "</DESC></GOTU>";
        });
        route("POST", "download_request.php", req -> {
            Map<String, String> form = form(req.raw);
            JSONObject fw = FIRMWARE.get(String.valueOf(form.get("curef")));
            if (fw == null || !fw.getString("fw_id").equals(form.get("fw_id"))) {
                throw new Fail(6, "no such firmware", "fw_id");
            }
            String vk = OTAParamsUtil.getVK(form.get("salt"), form.get("tv"), form.get("fw_id"), form.get("id"), form.get("fv"), form.get("curef"));
            if (!vk.equals(form.get("vk"))) {
                throw new Fail(12, "check value does not match", "vk");
            }
            String host = req.self.replaceFirst("^[a-z]+://", "").replaceFirst("/$", "");
            return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><GOTU><FILE_LIST><FILE><DOWNLOAD_URL>/fota/" + fw.getString("fw_id") + "/"
                    + fw.getString("name") + "</DOWNLOAD_URL></FILE></FILE_LIST><SLAVE_LIST><SLAVE>" + host + "</SLAVE></SLAVE_LIST></GOTU>";
        });
        route("GET", "help/allinone/mt40.html", req -> "<!DOCTYPE html><html><body>" + StandInServer.keep(req) + "</body></html>");
        route("GET", "fota/{fw_id}/{name}", req -> {
            for (JSONObject fw : FIRMWARE.values()) {
                if (fw.getString("fw_id").equals(req.var("fw_id")) && fw.getString("name").equals(req.var("name"))) {
                    return fw.get("bytes");
                }
            }
            throw new Fail(6, "file not found", "name");
        });
    }

    private static Map<String, String> form(byte[] raw) throws Fail {
        Map<String, String> form = new HashMap<>();
        try {
            for (String kv : new String(raw, StandardCharsets.UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) {
                    form.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
                }
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new Fail(1, "bad form", "");
        }
        return form;
    }

    /** The watch, told to download (notify 2), downloads and installs its model's published firmware. */
    static void downloadFirmware(JSONObject d) {
        JSONObject properties = d.getJSONObject("properties");
        JSONObject fw = FIRMWARE.get(String.valueOf(properties.getString("device_model")));
        new Thread(() -> {
            try {
                if (fw == null) {
                    push(d, 25, "0");
                    return;
                }
                for (int percent = 25; percent <= 100; percent += 25) {
                    Thread.sleep(WATCH_STEP_MS);
                    push(d, 18, String.valueOf(percent));
                }
                push(d, 24, "");
                Thread.sleep(WATCH_STEP_MS);
                properties.put("firmware_version", fw.getString("version"));
                push(d, 13, fw.getString("version"));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }).start();
    }

    private static void push(JSONObject d, int notice, String content) {
        JSONObject m = new JSONObject();
        m.put("notice", notice);
        m.put("content", content);
        m.put("from", d.getString("uid"));
        m.put("gid", d.getString("device_id"));
        m.put("familyid", d.getString("device_id"));
        Devices.message(m);
    }
}
