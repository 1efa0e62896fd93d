// Stand-in for an unserved vendor SDK/library (support/feedback kit): LogUploadDeviceAdapter, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.android.support.adapter;

public class LogUploadDeviceAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {
    public LogUploadDeviceAdapter(kotlin.jvm.functions.Function0<kotlin.Unit> p0) {  }
    @Override public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup p0, int p1) { return new androidx.recyclerview.widget.RecyclerView.ViewHolder(new android.view.View(p0.getContext())) { }; }
    @Override public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder p0, int p1) {  }
    @Override public int getItemCount() { return 0; }
    public java.util.List getData() { return new java.util.ArrayList<>(); }
    public int getSelectPosition() { return 0; }
    public void setNewData(java.util.List<com.hihonor.android.support.bean.Device> p0) {  }
    public void setSelectPosition(int p0) {  }
    public void setSelectPosition(java.lang.Object p0) {  }
}
