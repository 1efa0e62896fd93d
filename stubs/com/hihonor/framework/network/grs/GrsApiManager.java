// Stand-in for an unserved vendor SDK/library (grs routing): reads a service URL out of a grs answer body ({"service":{"key":"url"}}
// or {"services":{"service":{"key":"url"}}}); with nothing found it answers the GrsClient base URL.
package com.hihonor.framework.network.grs;

public class GrsApiManager {
    public static String getServiceNameUrl(String body, String serviceName, String key) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(body);
            org.json.JSONObject services = json.optJSONObject("services");
            org.json.JSONObject service = (services != null ? services : json).optJSONObject(serviceName);
            if (service != null && service.has(key)) return service.optString(key);
        } catch (Exception e) {
            // not JSON: fall through
        }
        return GrsClient.baseUrl();
    }
}
