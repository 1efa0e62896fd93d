// Stand-in for an unserved vendor SDK/library (app market API; nothing downloaded or installed): QueryTaskResponse, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package com.huawei.appmarket.service.externalservice.distribution.download.response;

public class QueryTaskResponse {
    public java.util.Map<java.lang.String,com.huawei.appmarket.service.externalservice.distribution.download.response.TaskInfo> getTaskList() { return new java.util.HashMap<>(); }
}
