// Stand-in for an unserved vendor SDK/library (grs routing): app-level grs settings; the issue country comes from the system
// property "grs.country" (default "CN"), brand prefix is empty.
package com.hihonor.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();
    public static GrsApp getInstance() { return INSTANCE; }
    public String getIssueCountryCode(android.content.Context context) { return System.getProperty("grs.country", "CN"); }
    public String getBrand(String separator) { return ""; }
    public String getAppConfigName() { return "grs_app_global_route_config.json"; }
}
