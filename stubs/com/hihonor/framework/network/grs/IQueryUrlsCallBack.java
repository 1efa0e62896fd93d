// Stand-in for an unserved vendor SDK/library (grs routing): callback of GrsClient.ayncGetGrsUrls.
package com.hihonor.framework.network.grs;

public interface IQueryUrlsCallBack {
    void onCallBackSuccess(java.util.Map<String, String> urls);
    void onCallBackFail(int errorCode);
}
