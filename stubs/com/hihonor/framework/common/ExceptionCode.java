// Stand-in for an unserved vendor SDK/library (grs/network common): ExceptionCode, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.framework.common;

public class ExceptionCode {
    public static java.lang.Object getErrorCodeFromException(java.lang.Exception p0) { return null; }
}
