// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): the download-status callback the market would call.
package com.huawei.appmarket.service.externalservice.distribution.download;

public interface IDownloadCallback {
    void refreshAppStatus(String packageName, int appType, int status, int progress);
    String getDownloadRegisterKey();
    abstract class Stub implements IDownloadCallback {
        public Stub() { }
    }
}
