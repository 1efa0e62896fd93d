// Stand-in for an unserved vendor SDK/library (analytics; records nothing): UploadDeviceInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class UploadDeviceInfo {
    public void setAppVersion(java.lang.Object p0) {  }
    public void setCommonEx(org.json.JSONObject p0) {  }
    public void setDeviceExtra(java.lang.Object p0) {  }
    public void setDeviceId(java.lang.String p0) {  }
    public void setDeviceKey(java.lang.String p0) {  }
    public void setDeviceMark(java.lang.String p0) {  }
    public void setDeviceModel(java.lang.Object p0) {  }
    public void setImei(java.lang.String p0) {  }
    public void setProcessName(java.lang.Object p0) {  }
    public void setSn(java.lang.String p0) {  }
    public void setUdid(java.lang.String p0) {  }
    public org.json.JSONObject toJson() { return null; }
}
