// Stand-in for an unserved vendor SDK/library (IPC helper): GetServiceRequest, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hmf.orb.aidl.impl;

public class GetServiceRequest {
    public static final android.os.Parcelable.Creator<GetServiceRequest> CREATOR = new android.os.Parcelable.Creator<GetServiceRequest>() {
        public GetServiceRequest createFromParcel(android.os.Parcel p0) { return new GetServiceRequest(); }
        public GetServiceRequest[] newArray(int p0) { return new GetServiceRequest[p0]; }
    };
    public android.content.Intent intent;
}
