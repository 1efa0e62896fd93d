// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): RequestParams2, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.net;

public class RequestParams2 {
    public java.util.Map<java.lang.String, java.lang.String> getParams() { return new java.util.HashMap<>(); }
}
