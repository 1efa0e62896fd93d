package com.hihonor.push.unified;

import android.content.Context;

/**
 * Saves the pair of push tokens together: the Hi token and the H token.
 */
public final class TokenUtils {
    private TokenUtils() {
    }

    public static void save(Context context, String hiToken, String hToken) {
        TokenStore.write(context, "key_hi_token", hiToken);
        TokenStore.write(context, "key_h_token", hToken);
    }
}
