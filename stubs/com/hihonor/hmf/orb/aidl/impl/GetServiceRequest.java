// Stand-in for an unserved vendor SDK/library (IPC helper): GetServiceRequest, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hmf.orb.aidl.impl;

public class GetServiceRequest {
    public static java.lang.Object CREATOR;
    public android.content.Intent intent;
}
