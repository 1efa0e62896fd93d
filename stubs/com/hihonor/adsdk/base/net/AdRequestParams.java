// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): AdRequestParams, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.net;

public class AdRequestParams {
    public java.util.Map<java.lang.String, java.lang.String> getParams() { return new java.util.HashMap<>(); }
}
