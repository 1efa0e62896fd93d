/*
 * Picks the request client type from the resolved app id and logs it: 5602 when
 * ConfigKeys.getAppId returns the default fallback id, otherwise 5601. ConfigKeys caches the
 * result on first read.
 */
package unnamed;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReqClientTypeProvider extends Lambda implements Function0 {
    public static final ReqClientTypeProvider INSTANCE = new ReqClientTypeProvider();
    
    
    public ReqClientTypeProvider() {
        super(0);
    }
    
    @Override
    public final Object invoke() {
        int i;
        if (Intrinsics.areEqual(ConfigKeys.INSTANCE.getAppId(), "YOUR_ACCOUNT_APP_ID")) {
            i = 5602;
        } else {
            i = 5601;
        }
        LogUtils.Companion.d("REQ_CLIENT_TYPE :%s", Integer.valueOf(i));
        return i;
    }
}
