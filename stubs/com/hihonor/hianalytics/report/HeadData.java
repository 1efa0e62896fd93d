// Stand-in for an unserved vendor SDK/library (analytics; records nothing): HeadData, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class HeadData {
    public java.lang.String getKeyId() { return null; }
    public void setHashedTag(java.lang.Object p0) {  }
    public void setHeaderEx(org.json.JSONObject p0) {  }
    public void setHeaderExtraId(java.lang.String p0) {  }
    public void setHeaderExtraValue(java.lang.String p0) {  }
    public void setHeaderValue(java.lang.String p0) {  }
    public void setKeyId(java.lang.String p0) {  }
    public void setTag(java.lang.String p0) {  }
    public void setTypeKey(java.lang.String p0) {  }
    public java.lang.Object toJson() { return null; }
}
