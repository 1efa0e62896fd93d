// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): UserAccountInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.honorid.core.data;

public class UserAccountInfo implements android.os.Parcelable {
    public java.lang.String a;
    public java.lang.String b;
    public java.lang.String c;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object f;
    public java.lang.Object g;
    public java.lang.Object h;
    public java.lang.Object i;
    public int describeContents() { return 0; }
    public void writeToParcel(android.os.Parcel p0, int p1) {  }
}
