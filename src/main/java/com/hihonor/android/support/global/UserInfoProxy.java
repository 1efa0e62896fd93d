/*
 * Wraps a caller-supplied UserInfo and screens what it returns. An access token with control or
 * non-ASCII characters is replaced by an empty string, as is a user id that is not all digits. A
 * missing delegate yields an empty token but a null id.
 */
package com.hihonor.android.support.global;

import android.text.TextUtils;
import android.util.Log;

import com.hihonor.android.support.utils.common.StringUtils;

/**
 * 用户信息
 */
public class UserInfoProxy implements UserInfo {
    private static final String TAG = "UserInfoProxy";
    private UserInfo userInfo;

    /**
     * 带参构造函数
     *
     * @param userInfo UserInfo
     */
    public UserInfoProxy(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 检查控制字符及非ASCII字符
     *
     * @param s 字符串
     * @return true 存在此类字符，false不存在
     */
    private boolean containsIllegalCharacters(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        int end = s.length();
        for (int offset = 0; offset < end; offset++) {
            char c = s.charAt(offset);
            // Flags code points 0 to 31 and everything from 127 up, so "ab\tc" (tab is 9) or "é"
            // (233) causes the whole value to be rejected.
            if (c <= 31 || c >= 127) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getAccessToken() {
        if (userInfo == null) {
            return "";
        }
        // A null token from the delegate passes through as null, since the character check treats
        // empty input as clean.
        String result = userInfo.getAccessToken();
        if (containsIllegalCharacters(result)) {
            Log.e(TAG, "accessToken contains illegal characters.");
            return "";
        }
        return result;
    }

    @Override
    public String getUserId() {
        if (userInfo == null) {
            return null;
        }
        String userId = userInfo.getUserId();

        // 允许为空
        if (StringUtils.isEmpty(userId)) {
            return userId;
        }

        // 必须为数字
        if (!userId.matches("[0-9]+")) {
            Log.e(TAG, "incorrect userid, userid should be a number.");
            return "";
        }

        return userId;
    }
}
