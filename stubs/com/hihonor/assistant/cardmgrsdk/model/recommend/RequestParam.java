// Stand-in for an unserved vendor SDK/library (card manager SDK): RequestParam, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model.recommend;

public class RequestParam {
    public void setDockAppList(java.util.ArrayList<com.hihonor.assistant.cardmgrsdk.model.recommend.AppInfo> p0) {  }
    public void setRequestId(java.lang.String p0) {  }
    public void setPageApps(java.util.List<com.hihonor.assistant.cardmgrsdk.model.recommend.PageInfo> p0) {  }
}
