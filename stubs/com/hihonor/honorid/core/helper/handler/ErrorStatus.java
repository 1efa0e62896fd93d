// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): ErrorStatus, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.honorid.core.helper.handler;

public class ErrorStatus {
    public int a;
    public java.lang.Object b;
    public java.lang.Object errorCode;
    public java.lang.Object errorReason;
    public ErrorStatus(int p0, java.lang.String p1) {  }
}
