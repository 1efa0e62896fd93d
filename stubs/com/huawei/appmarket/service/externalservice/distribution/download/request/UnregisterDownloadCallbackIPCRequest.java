// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): UnregisterDownloadCallbackIPCRequest: the package name and callback of the request.
package com.huawei.appmarket.service.externalservice.distribution.download.request;

import com.huawei.appmarket.service.externalservice.distribution.download.IDownloadCallback;

public class UnregisterDownloadCallbackIPCRequest {
    private String packageName;
    private IDownloadCallback.Stub callback;
    public UnregisterDownloadCallbackIPCRequest() { }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public IDownloadCallback.Stub getCallback() { return callback; }
    public void setCallback(IDownloadCallback.Stub callback) { this.callback = callback; }
}
