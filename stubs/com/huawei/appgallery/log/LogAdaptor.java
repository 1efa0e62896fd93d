// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): LogAdaptor, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.appgallery.log;

public class LogAdaptor {
    public LogAdaptor(java.lang.String p0, int p1) {  }
}
