// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): receives the Status of a request.
package com.huawei.appgallery.agd.api;

import com.huawei.appmarket.framework.coreservice.Status;

public interface ResultCallback {
    void onResult(Status status);
}
