package com.hihonor.android.support.global;

/**
 * 刷新接口
 */
public interface Reloadable {

    /**
     * 网络恢复成功后刷新
     */
    void reloadWhenNetworkReady();
}
