// Stand-in for an unserved vendor SDK (ad SDK; delivers no ad): AppStatusDispatcher, hands a loaded app status on to its listener.
package com.hihonor.adsdk.base.appstatus;

public final class AppStatusDispatcher {
    private AppStatusDispatcher() { }

    public static void dispatch(AppStatusListener listener, int status, java.util.List list) {
        if (listener != null) {
            listener.onStatusLoaded(status, list);
        }
    }
}
