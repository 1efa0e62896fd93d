/*
 * Callback holding an AccountBroadcastReceiver and invoked with a login flag. On a false flag it
 * marks the account logged out in AccountTypeManager and AccountInfoManager and starts
 * AccountLogoutCoroutine on the IO dispatcher. A true flag changes nothing, and Unit is returned
 * either way.
 */
package unnamed;

import com.hihonor.servicecore.account.presentation.broadcast.AccountBroadcastReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class LogoutCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AccountBroadcastReceiver receiver;

    public LogoutCallback(AccountBroadcastReceiver accountBroadcastReceiver) {
        super(1);
        this.receiver = accountBroadcastReceiver;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument is unboxed as Boolean, so a null or non-Boolean value throws.
        if (!(Boolean) obj) {
            AccountTypeManager.INSTANCE.setLoginState(false);
            AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
            AccountInfoManager.loginState = 0;
            // invoke does not wait for the logout coroutine.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountLogoutCoroutine(null));
        }
        return Unit.INSTANCE;
    }
}
