// Stand-in for an unserved vendor SDK/library (grs routing): callback of GrsClient.ayncGetGrsUrl.
package com.hihonor.framework.network.grs;

public interface IQueryUrlCallBack {
    void onCallBackSuccess(String url);
    void onCallBackFail(int errorCode);
}
