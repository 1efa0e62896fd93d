// Stand-in for an unserved vendor SDK/library (analytics; records nothing): AppEvent, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hianalytics.report;

public class AppEvent {
    public java.lang.String getEvtExHashCode() { return null; }
    public void setCategory(java.lang.String p0) {  }
    public void setEventId(java.lang.String p0) {  }
    public void setExtra(java.lang.String p0) {  }
    public void setLabel(java.lang.String p0) {  }
    public void setName(java.lang.String p0) {  }
    public void setSource(java.lang.String p0) {  }
    public void setType(java.lang.String p0) {  }
    public void setValue(java.lang.String p0) {  }
    public org.json.JSONObject toJson() { return null; }
}
