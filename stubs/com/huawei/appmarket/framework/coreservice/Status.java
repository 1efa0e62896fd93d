// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): the status code of a market request, with its response (none here).
package com.huawei.appmarket.framework.coreservice;

import com.huawei.appmarket.service.externalservice.distribution.download.response.QueryTaskResponse;

public class Status implements java.io.Serializable {
    private final int statusCode;
    public Status(int statusCode) { this.statusCode = statusCode; }
    public int getStatusCode() { return statusCode; }
    public QueryTaskResponse getResponse() { return null; }
}
