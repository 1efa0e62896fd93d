// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): ApiException, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(java.lang.String p0) { super(p0); }
}
