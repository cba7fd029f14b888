// Stand-in for the app's web UI host: the page that the contact-us screen loads from the web base (Ogg.getInitWebUIBaseUrl), and the hotline and device help screens through outside.hosts.url.
package com.ralsadex.standin.server;

import static com.ralsadex.standin.server.StandInServer.route;

/**
 * allinone/index.html: once the app's bridge is in the page, it asks the app for the account
 * (getAppData, param 3) and shows the answer; the part after '#' (contact, phone, watch help) is
 * shown as the page's title.
 */
public class WebPages {
    static final String PAGE = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>stand-in</title></head><body>"
            + "<h3 id='t'></h3><pre id='a'></pre><script>"
            + "document.getElementById('t').textContent=location.hash.substring(2);"
            + "document.addEventListener('WebViewJavascriptBridgeReady',function(){"
            + "WebViewJavascriptBridge.callHandler('getAppData',{param:'3',navTitle:'default_tilte'},function(r){"
            + "document.getElementById('a').textContent=r;});});"
            + "</script></body></html>";

    static void register() {
        route("GET", "allinone/index.html", req -> PAGE);
    }
}
