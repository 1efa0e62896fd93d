// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): ErrorStatus, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.honorid.core.helper.handler;

public class ErrorStatus implements android.os.Parcelable {
    public int a;
    public java.lang.Object b;
    public int errorCode;
    public java.lang.String errorReason;
    public ErrorStatus(int p0, java.lang.String p1) { a = p0; b = p1; errorCode = p0; errorReason = p1; }
    public int describeContents() { return 0; }
    public void writeToParcel(android.os.Parcel p0, int p1) {  }
}
