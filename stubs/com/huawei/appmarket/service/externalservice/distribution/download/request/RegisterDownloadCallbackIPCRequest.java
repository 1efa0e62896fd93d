// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): RegisterDownloadCallbackIPCRequest: the package name and callback of the request.
package com.huawei.appmarket.service.externalservice.distribution.download.request;

import com.huawei.appmarket.service.externalservice.distribution.download.IDownloadCallback;

public class RegisterDownloadCallbackIPCRequest {
    private String packageName;
    private IDownloadCallback.Stub callback;
    public RegisterDownloadCallbackIPCRequest() { }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public IDownloadCallback.Stub getCallback() { return callback; }
    public void setCallback(IDownloadCallback.Stub callback) { this.callback = callback; }
}
