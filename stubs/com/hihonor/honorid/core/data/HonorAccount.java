// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): HonorAccount, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.honorid.core.data;

public class HonorAccount {
    public java.lang.Object accessToken;
    public java.lang.Object accountName;
    public java.lang.Object accountType;
    public java.lang.Object asDomain;
    public java.lang.Object asServerDomain;
    public java.lang.String b;
    public java.lang.String c;
    public java.lang.Object casDomain;
    public java.lang.Object casServerDomain;
    public java.lang.Object code;
    public java.lang.Object cookie;
    public java.lang.Object countryIsoCode;
    public java.lang.String d;
    public java.lang.Object deviceId;
    public java.lang.Object deviceType;
    public java.lang.String e;
    public java.lang.Object f;
    public java.lang.Object h;
    public java.lang.Object homeZone;
    public java.lang.Object i;
    public java.lang.Object j;
    public java.lang.Object k;
    public java.lang.String l;
    public java.lang.Object lastRefreshTime;
    public java.lang.Object loginUserName;
    public java.lang.Object m;
    public java.lang.Object o;
    public java.lang.Object openId;
    public java.lang.Object p;
    public java.lang.Object q;
    public java.lang.Object r;
    public java.lang.Object requestTokenType;
    public java.lang.String s;
    public java.lang.String t;
    public java.lang.Object serviceCountryCode;
    public java.lang.Object serviceToken;
    public java.lang.Object siteDomain;
    public java.lang.Object siteId;
    public java.lang.Object stValidStatus;
    public java.lang.Object subDeviceId;
    public java.lang.Object userId;
    public java.lang.Object uuid;
    public java.lang.String w;
    public int x;
    public void b(android.os.Bundle p0) {  }
    public java.lang.Object getLastUpdateTime() { return null; }
    public void readFromBundle(android.os.Bundle p0) {  }
}
