// Stand-in for an unserved vendor SDK/library (system extensions): UserHandleEx answers the current user id (uid / 100000, as the platform counts users).
package com.hihonor.android.os;

public class UserHandleEx {
    public static int myUserId() { return android.os.Process.myUid() / 100000; }
}
