// Stand-in for an unserved vendor SDK/library (ad SDK; delivers no ad): ApiCall, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.adsdk.base.net;

public class ApiCall<T> {
    public void enqueue(com.hihonor.adsdk.base.net.ResponseCallback<T> callback) { }
}
