/*
 * Contract for objects that can report a request identifier string.
 */
package com.hihonor.adsdk.base.request2;

public interface RequestInfo {
    String getRequestId();
}
