/*
 * Adapts an account lookup result into a (token, code) callback. It records the result code
 * globally and, when the account manager reports itself authorized, starts a background logout. It
 * then hands the access token and the code to the wrapped function.
 */
package unnamed;

import com.hihonor.servicecore.account.domain.model.AccountInfo;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccessTokenCallback extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final Function2<String, Integer, Unit> $callback;

    public AccessTokenCallback(Function2<? super String, ? super Integer, Unit> function2) {
        super(2);
        this.$callback = (Function2<String, Integer, Unit>) function2;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        AccountInfo accountInfo = (AccountInfo) obj;
        Integer code = (Integer) obj2;
        LogUtils.Companion.i("getAccessToken end code : " + code);
        AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
        // Stored before the authorization check and before the callback runs, so both of them see
        // this code.
        AccountInfoManager.loginResultCode = code;
        if (accountInfoManager.isAuthorized()) {
            AccountTypeManager accountTypeManager = AccountTypeManager.INSTANCE;
            AccountTypeManager.loggedIn = false;
            // launch returns at once, so the wrapped callback below runs without waiting for the
            // logout coroutine, with loggedIn already false.
            BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountLogoutCoroutine(null));
        }
        Function2<String, Integer, Unit> function2 = this.$callback;
        if (function2 != null) {
            String str = null;
            if (accountInfo != null) {
                // A null account gives a null token, but the code is still delivered to the
                // callback.
                str = accountInfo.getAccessToken();
            }
            function2.invoke(str, code);
        }
        return Unit.INSTANCE;
    }
}
