// Stand-in for an unserved vendor SDK/library (support/feedback kit): Issue, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.bean;

public class Issue {
    public java.lang.String getQuestion() { return null; }
    public java.lang.Object getType() { return null; }
    public void setDevInfo(java.util.HashMap<java.lang.String,java.lang.String> p0) {  }
    public void setQuestion(java.lang.String p0) {  }
    public void setType(int p0) {  }
}
