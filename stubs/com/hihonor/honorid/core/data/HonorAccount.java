// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): HonorAccount, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.honorid.core.data;

public class HonorAccount implements android.os.Parcelable {
    public java.lang.String accessToken;
    public java.lang.String accountName;
    public java.lang.String accountType;
    public java.lang.String asDomain;
    public java.lang.String asServerDomain;
    public java.lang.String b;
    public java.lang.String c;
    public java.lang.String casDomain;
    public java.lang.String casServerDomain;
    public java.lang.String code;
    public java.lang.String cookie;
    public java.lang.String countryIsoCode;
    public java.lang.String d;
    public java.lang.String deviceId;
    public java.lang.String deviceType;
    public java.lang.String e;
    public int f;
    public java.lang.String h;
    public int homeZone;
    public java.lang.String i;
    public java.lang.String j;
    public java.lang.String k;
    public java.lang.String l;
    public java.lang.Object lastRefreshTime;
    public java.lang.String loginUserName;
    public java.lang.String m;
    public java.lang.String o;
    public java.lang.String openId;
    public java.lang.String p;
    public java.lang.String q;
    public java.lang.String r;
    public java.lang.String requestTokenType;
    public java.lang.String s;
    public java.lang.String t;
    public java.lang.String serviceCountryCode;
    public java.lang.String serviceToken;
    public java.lang.String siteDomain;
    public int siteId;
    public java.lang.String stValidStatus;
    public java.lang.String subDeviceId;
    public java.lang.String userId;
    public java.lang.String uuid;
    public java.lang.String w;
    public int x;
    public void b(android.os.Bundle p0) {  }
    public java.lang.String getLastUpdateTime() { return null; }
    public void readFromBundle(android.os.Bundle p0) {  }
    public int describeContents() { return 0; }
    public void writeToParcel(android.os.Parcel p0, int p1) {  }
}
