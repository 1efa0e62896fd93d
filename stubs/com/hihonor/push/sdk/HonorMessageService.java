// Stand-in for an unserved vendor SDK/library (push SDK; no messages): HonorMessageService, a plain Service with the members the app calls.
package com.hihonor.push.sdk;

public class HonorMessageService extends android.app.Service {
    public HonorMessageService() { super(); }
    public android.os.IBinder onBind(android.content.Intent p0) { return null; }
    public void onMessageReceived(com.hihonor.push.sdk.HonorPushDataMsg p0) {  }
    /** A data message in the form the unified push layer reads; none arrives here. */
    public void onMessageReceived(com.hihonor.push.sdk.bean.DataMessage p0) {  }
    public void onNewToken(java.lang.String p0) {  }
}
