// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): every request answers a failed Status (service missing).
package com.huawei.appgallery.agd.api;

import com.huawei.appmarket.framework.coreservice.Status;

public class AgdApi {
    private static PendingResult failed() { return new PendingResult(new Status(ConnectionResult.SERVICE_MISSING)); }
    public static PendingResult registerDownloadCallback(AgdApiClient client, Object request) { return failed(); }
    public static PendingResult unregisterDownloadCallback(AgdApiClient client, Object request) { return failed(); }
    public static PendingResult startDownloadTaskV2(AgdApiClient client, Object request) { return failed(); }
    public static PendingResult pauseTask(AgdApiClient client, Object request) { return failed(); }
}
