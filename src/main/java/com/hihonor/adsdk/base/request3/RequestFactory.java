/*
 * Picks the BaseRequest subclass for a numeric request type and passes the type along.
 */
package com.hihonor.adsdk.base.request3;

public class RequestFactory {

    public static BaseRequest createRequest(int requestType) {
        switch (requestType) {
            case 1:
                return new AppRequest(requestType);
            case 2:
                return new SearchAdsRequest(requestType);
            // Any other type, for example 0 or 3, yields AdsRequest.
            default:
                return new AdsRequest(requestType);
        }
    }
}
