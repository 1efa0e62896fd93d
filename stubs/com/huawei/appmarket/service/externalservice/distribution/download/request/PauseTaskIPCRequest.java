// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): PauseTaskIPCRequest: the package to pause.
package com.huawei.appmarket.service.externalservice.distribution.download.request;

public class PauseTaskIPCRequest {
    private String packageName;
    public PauseTaskIPCRequest() { }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
}
