// Stand-in for an unserved vendor SDK/library (app market download API; nothing is downloaded or installed): why a connection failed.
package com.huawei.appgallery.agd.api;

public class ConnectionResult {
    public static final int SERVICE_MISSING = 1;
    private final int statusCode;
    public ConnectionResult(int statusCode) { this.statusCode = statusCode; }
    public int getStatusCode() { return statusCode; }
}
