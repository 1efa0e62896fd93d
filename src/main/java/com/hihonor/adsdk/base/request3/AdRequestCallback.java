/*
 * Single-method callback through which an AdRequest is handed back to its caller.
 */
package com.hihonor.adsdk.base.request3;

import com.hihonor.adsdk.base.model.AdRequest;

public interface AdRequestCallback {

    /**
     * @param request 广告请求
     */
    void onResult(AdRequest request);
}
