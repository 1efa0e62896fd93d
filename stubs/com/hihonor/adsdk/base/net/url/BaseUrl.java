// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): BaseUrl, the ad server base URL, which the grs stand-in answers.
package com.hihonor.adsdk.base.net.url;

public class BaseUrl {
    /** The ad server's base URL: the grs stand-in's (its setting "grs.base.url"). */
    public static String get() { return com.hihonor.framework.network.grs.GrsClient.baseUrl(); }
}
