// Stand-in for an unserved vendor SDK/library (HMS; no token, no messages): HmsMessageService, a plain Service with the members the app calls.
package com.huawei.hms.push;

public class HmsMessageService extends android.app.Service {
    public HmsMessageService() { super(); }
    public android.os.IBinder onBind(android.content.Intent p0) { return null; }
    public void onMessageReceived(com.huawei.hms.push.RemoteMessage p0) {  }
    public void onNewToken(java.lang.String p0) {  }
}
