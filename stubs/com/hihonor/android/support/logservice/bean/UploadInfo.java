// Stand-in for an unserved vendor SDK/library (support/feedback kit): UploadInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.logservice.bean;

public class UploadInfo {
    public java.util.Map getHeaders() { return new java.util.HashMap<>(); }
    private java.lang.String uploadUrl;
    public java.lang.String getUploadUrl() { return uploadUrl; }
}
