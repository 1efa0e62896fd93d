// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): LinkedHashMapPack, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.hms.framework.common.hianalytics;

public class LinkedHashMapPack {
    public java.util.LinkedHashMap getAll() { return new java.util.LinkedHashMap<>(); }
    public void put(java.lang.String p0, java.lang.Object p1) {  }
    public void put(java.lang.String p0, java.lang.String p1) {  }
}
