// Stand-in for an unserved vendor SDK/library (grs routing): GrsClient answers every service with one base URL, taken from the
// system property "grs.base.url" (default http://127.0.0.1:8089), so the app's servers can be pointed at this machine.
package com.huawei.hms.framework.network.grs;

import java.util.HashMap;
import java.util.Map;

public class GrsClient {
    public static final String BASE_URL_PROPERTY = "grs.base.url";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8089";
    private final GrsBaseInfo info;
    public GrsClient(android.content.Context context, GrsBaseInfo info) { this.info = info; }
    public static String baseUrl() { return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL); }
    public String synGetGrsUrl(String serviceName, String key) { return baseUrl(); }
    public Map<String, String> synGetGrsUrls(String serviceName) {
        Map<String, String> urls = new HashMap<>();
        urls.put("ROOT", baseUrl());
        return urls;
    }
}
