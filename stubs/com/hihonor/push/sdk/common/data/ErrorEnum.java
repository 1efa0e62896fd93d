// Stand-in for an unserved vendor SDK/library (push SDK; no messages): ErrorEnum, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.push.sdk.common.data;

public enum ErrorEnum {
    ERROR_MAIN_THREAD;
    public com.hihonor.push.sdk.common.data.ApiException toApiException() { return new com.hihonor.push.sdk.common.data.ApiException(name()); }
}
