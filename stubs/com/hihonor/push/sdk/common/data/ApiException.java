// Stand-in for an unserved vendor SDK/library (push SDK; no messages): ApiException, the exception ErrorEnum.toApiException makes, carrying the error's name as its message.
package com.hihonor.push.sdk.common.data;

public class ApiException extends Exception {
    public ApiException(java.lang.String p0) { super(p0); }
}
