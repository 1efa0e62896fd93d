// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): TaskInfo, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.appmarket.service.externalservice.distribution.download.response;

public class TaskInfo {
    public int getAppStatusType() { return 0; }
    public int getProgress() { return 0; }
    public int getStatus() { return 0; }
}
