package com.hihonor.android.support.global;

/**
 * 用户信息接口
 */
public interface UserInfo {
    /**
     * 用户token
     *
     * @return 用户token
     */
    String getAccessToken();

    /**
     * 获取用户Id
     *
     * @return 用户Id
     */
    String getUserId();
}
