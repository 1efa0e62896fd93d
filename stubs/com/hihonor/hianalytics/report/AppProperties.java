// Stand-in for an unserved vendor SDK/library (analytics; records nothing): AppProperties, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class AppProperties {
    public void setAppFlag(java.lang.Object p0) {  }
    public void setAppMark(java.lang.Object p0) {  }
    public void setAppRole(java.lang.Object p0) {  }
    public void setAppType(java.lang.Object p0) {  }
    public void setAppVersion(java.lang.String p0) {  }
    public void setAppVersionCode(java.lang.Object p0) {  }
    public void setCountryCode(java.lang.Object p0) {  }
    public void setFirstSavedTime(java.lang.String p0) {  }
    public void setSdkVersion(java.lang.Object p0) {  }
    public void setSecondSavedTime(java.lang.String p0) {  }
    public void setSystemVersion(java.lang.Object p0) {  }
    public java.lang.Object toJson() { return null; }
}
