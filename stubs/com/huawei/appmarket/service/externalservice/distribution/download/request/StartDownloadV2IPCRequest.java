// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): StartDownloadV2IPCRequest: package, download parameters and install type.
package com.huawei.appmarket.service.externalservice.distribution.download.request;

public class StartDownloadV2IPCRequest {
    private String packageName;
    private String downloadParams;
    private String installType;
    public StartDownloadV2IPCRequest() { }
    public String getPackageName() { return packageName; }
    public void setPackageName(String v) { packageName = v; }
    public String getDownloadParams() { return downloadParams; }
    public void setDownloadParams(String v) { downloadParams = v; }
    public String getInstallType() { return installType; }
    public void setInstallType(String v) { installType = v; }
}
