// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): HmsInstanceId, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.hms.aaid;

public class HmsInstanceId {
    public void deleteToken(java.lang.String p0, java.lang.String p1) throws com.huawei.hms.common.ApiException {  }
    public static com.huawei.hms.aaid.HmsInstanceId getInstance(android.content.Context p0) { return null; }
    public java.lang.String getToken(java.lang.String p0, java.lang.String p1) throws com.huawei.hms.common.ApiException { return null; }
}
