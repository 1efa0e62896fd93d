// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): GuideInstallAppGallery, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.appgallery.coreservice.internal.service.installhiapp;

public class GuideInstallAppGallery {
    public static java.lang.Object a(java.lang.Object p0) { return null; }
    public static java.lang.Object b(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { return null; }
}
