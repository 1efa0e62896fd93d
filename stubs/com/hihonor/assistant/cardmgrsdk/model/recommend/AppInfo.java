// Stand-in for an unserved vendor SDK/library (card manager SDK): AppInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model.recommend;

public class AppInfo {
    public java.lang.Object getPackageName() { return null; }
    public java.lang.Object getType() { return null; }
}
