// Stand-in for an unserved vendor SDK/library (account SDK; nobody signed in): UseCase, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.hihonor.honorid;

public class UseCase {
    public interface Callback { void a(android.os.Bundle result); }
    public Callback b = result -> { };
    public void a(com.hihonor.honorid.UseCase.RequestValues p0) {  }
    public static class RequestValues {
        public int describeContents() { return 0; }
        public void writeToParcel(android.os.Parcel p0, int p1) {  }
    }
}
