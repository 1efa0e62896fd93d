// Stand-in for an unserved vendor SDK/library (card manager SDK): PageInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model.recommend;

public class PageInfo {
    public static int CREATOR;
    public java.lang.Iterable getAppList() { return new java.util.ArrayList<>(); }
    public java.lang.Object getPageId() { return null; }
    public java.util.List<com.hihonor.assistant.cardmgrsdk.model.recommend.WidgetInfo> getRecoWidgetList() { return new java.util.ArrayList<>(); }
    public java.lang.Object getRemoveReasons() { return null; }
    public void setAppList(java.util.ArrayList<com.hihonor.assistant.cardmgrsdk.model.recommend.AppInfo> p0) {  }
    public void setAppSize(int p0) {  }
    public void setPageId(long p0) {  }
    public void setRecoWidgetList(java.util.ArrayList<com.hihonor.assistant.cardmgrsdk.model.recommend.WidgetInfo> p0) {  }
    public void setRecoWidgets(java.util.List p0) {  }
}
