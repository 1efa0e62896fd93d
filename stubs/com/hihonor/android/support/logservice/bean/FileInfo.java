// Stand-in for an unserved vendor SDK/library (support/feedback kit): FileInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.logservice.bean;

public class FileInfo {
    private java.lang.String fileUniqueFlag;
    public java.lang.String getFileUniqueFlag() { return fileUniqueFlag; }
    public java.lang.String getSign() { return null; }
    public java.util.List<com.hihonor.android.support.logservice.bean.UploadInfo> getUploadInfoList() { return new java.util.ArrayList<>(); }
}
