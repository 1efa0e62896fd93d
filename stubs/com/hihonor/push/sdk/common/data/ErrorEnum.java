// Stand-in for an unserved vendor SDK/library (push SDK; no messages): ErrorEnum, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.push.sdk.common.data;

public class ErrorEnum {
    public static java.lang.Object ERROR_MAIN_THREAD;
}
