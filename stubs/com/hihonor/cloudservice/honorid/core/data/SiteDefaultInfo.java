// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): SiteDefaultInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.cloudservice.honorid.core.data;

public class SiteDefaultInfo {
    public java.lang.String asDomain;
    public java.lang.String casDomain;
    public static void b(java.lang.Object p0, com.hihonor.cloudservice.honorid.core.data.SiteDefaultInfo p1) {  }
}
