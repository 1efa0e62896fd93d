// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): TmemberRight, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.honorid.core.data;

public class TmemberRight implements android.os.Parcelable {
    public java.lang.Object a;
    public java.lang.Object b;
    public java.lang.Object c;
    public java.lang.Object d;
    public java.lang.Object e;
    public java.lang.Object f;
    public java.lang.Object g;
    public java.lang.Object h;
    public int describeContents() { return 0; }
    public void writeToParcel(android.os.Parcel p0, int p1) {  }
}
