/*
 * Shared callback for a cookie-removal request that logs the Boolean result through LogUtils at
 * info level and takes no other action.
 */
package unnamed;

import android.webkit.ValueCallback;

import com.hihonor.servicecore.utils.LogUtils;

public final class CookieRemoveCallback implements ValueCallback<Boolean> {

    public static final CookieRemoveCallback INSTANCE = new CookieRemoveCallback();

    @Override
    public void onReceiveValue(Boolean obj) {
        Boolean bool = obj;
        BridgeWebViewManager bridgeWebViewManager = BridgeWebViewManager.INSTANCE;
        LogUtils.Companion.i("removeAllCookie success? : " + bool);
    }
}
