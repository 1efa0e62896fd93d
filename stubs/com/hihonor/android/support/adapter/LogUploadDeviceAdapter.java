// Stand-in for an unserved vendor SDK/library (support/feedback kit): LogUploadDeviceAdapter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.adapter;

public class LogUploadDeviceAdapter {
    public LogUploadDeviceAdapter(java.lang.Runnable p0) {  }
    public LogUploadDeviceAdapter(java.lang.Object p0) {  }
    public java.util.List getData() { return new java.util.ArrayList<>(); }
    public int getSelectPosition() { return 0; }
    public void notifyDataSetChanged() {  }
    public void setNewData(java.util.List<com.hihonor.android.support.bean.Device> p0) {  }
    public void setSelectPosition(int p0) {  }
    public void setSelectPosition(java.lang.Object p0) {  }
}
