/*
 * Picks the login channel code from the resolved app id and logs it: 56000200 when
 * ConfigKeys.getAppId returns the default fallback id, otherwise 56000100. Reading the app id here
 * triggers its lazy resolution if needed.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginChannelProvider extends Lambda implements Function0 {
    public static final LoginChannelProvider INSTANCE = new LoginChannelProvider();
    
    
    public LoginChannelProvider() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        int i;
        if (Intrinsics.areEqual(ConfigKeys.INSTANCE.getAppId(), "YOUR_ACCOUNT_APP_ID")) {
            i = 56000200;
        } else {
            i = 56000100;
        }
        LogUtils.Companion.d("LOGIN_CHANNEL :%s", Integer.valueOf(i));
        return i;
    }
}
