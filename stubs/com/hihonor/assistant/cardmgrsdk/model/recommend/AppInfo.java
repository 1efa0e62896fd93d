// Stand-in for an unserved vendor SDK/library (card manager SDK): AppInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model.recommend;

public class AppInfo {
    public java.lang.String getPackageName() { return null; }
    public int getType() { return 0; }
}
