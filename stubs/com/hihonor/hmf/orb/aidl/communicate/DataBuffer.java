// Stand-in for an unserved vendor SDK/library (IPC helper): DataBuffer, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.hmf.orb.aidl.communicate;

public class DataBuffer {
    public static final android.os.Parcelable.Creator<DataBuffer> CREATOR = new android.os.Parcelable.Creator<DataBuffer>() {
        public DataBuffer createFromParcel(android.os.Parcel p0) { return new DataBuffer(null, 0); }
        public DataBuffer[] newArray(int p0) { return new DataBuffer[p0]; }
    };
    public java.lang.Object b;
    public android.os.Bundle body;
    public java.lang.Object c;
    public java.lang.Object d;
    public android.os.Bundle header;
    public java.lang.String uri;
    public int version;
    public DataBuffer(java.lang.String p0, int p1) {  }
    public void writeToParcel(android.os.Parcel p0, int p1) {  }
}
