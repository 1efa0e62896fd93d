// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): DataHolder, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.appmarket.framework.coreservice;

public class DataHolder {
    public void writeToParcel(android.os.Parcel p0, int p1) {  }
}
