// Stand-in for an unserved vendor SDK/library (card manager SDK): PageInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.assistant.cardmgrsdk.model.recommend;

public class PageInfo implements android.os.Parcelable {
    private long pageId;
    private int appSize;
    public PageInfo() { }
    protected PageInfo(android.os.Parcel in) { pageId = in.readLong(); appSize = in.readInt(); }
    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeLong(pageId); dest.writeInt(appSize); }
    public static final android.os.Parcelable.Creator<PageInfo> CREATOR = new android.os.Parcelable.Creator<PageInfo>() {
        @Override public PageInfo createFromParcel(android.os.Parcel in) { return new PageInfo(in); }
        @Override public PageInfo[] newArray(int size) { return new PageInfo[size]; }
    };
    public java.lang.Iterable getAppList() { return new java.util.ArrayList<>(); }
    public long getPageId() { return pageId; }
    public java.util.List<com.hihonor.assistant.cardmgrsdk.model.recommend.WidgetInfo> getRecoWidgetList() { return new java.util.ArrayList<>(); }
    public java.util.List<com.hihonor.assistant.cardmgrsdk.model.recommend.RemoveReasonInfo> getRemoveReasons() { return null; }
    public void setAppList(java.util.ArrayList<com.hihonor.assistant.cardmgrsdk.model.recommend.AppInfo> p0) {  }
    public void setAppSize(int p0) { appSize = p0; }
    public void setPageId(long p0) { pageId = p0; }
    public void setRecoWidgetList(java.util.ArrayList<com.hihonor.assistant.cardmgrsdk.model.recommend.WidgetInfo> p0) {  }
    public void setRecoWidgets(java.util.List p0) {  }
}
