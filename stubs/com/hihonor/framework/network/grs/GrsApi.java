// Stand-in for an unserved vendor SDK/library (grs routing): static grs entry; every URL is the GrsClient base URL.
package com.hihonor.framework.network.grs;

import com.hihonor.framework.network.grs.local.model.CountryCodeBean;

public class GrsApi {
    private static GrsBaseInfo baseInfo;
    public static int grsSdkInit(android.content.Context context, GrsBaseInfo info) { baseInfo = info; return 0; }
    public static String synGetGrsUrl(String serviceName, String key) { return GrsClient.baseUrl(); }
    public static CountryCodeBean getCountryCode(android.content.Context context, boolean enableNetwork) {
        return new CountryCodeBean(GrsApp.getInstance().getIssueCountryCode(context), "LOCALE_INFO");
    }
}
