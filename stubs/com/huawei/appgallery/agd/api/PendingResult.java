// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): the answer of a request: always a failed Status.
package com.huawei.appgallery.agd.api;

import com.huawei.appmarket.framework.coreservice.Status;

public class PendingResult {
    private final Status status;
    public PendingResult(Status status) { this.status = status; }
    public void setResultCallback(ResultCallback callback) { if (callback != null) callback.onResult(status); }
}
