/*
 * Turns a login-result flag into one call of the stored account callback. The callback gets null
 * when login failed or there is no network. It gets the current account value when the shared
 * login state is 2. Otherwise the callback is parked in the shared pending list, and a background
 * account coroutine is started, but only when the state is not already 1. Together, loginState and
 * pendingCallbacks make sure only one fetch runs while later callers queue behind it.
 */
package unnamed;

import com.hihonor.servicecore.account.domain.model.AccountInfo;
import com.hihonor.servicecore.utils.NetworkUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AccountInfoCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function1<AccountInfo, Unit> callback;

    public AccountInfoCallback(Function1<? super AccountInfo, Unit> callback) {
        super(1);
        this.callback = (Function1<AccountInfo, Unit>) callback;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        boolean loginSuccess = ((Boolean) obj).booleanValue();
        if (loginSuccess) {
            Object accountInfo = null;
            // State 2 means account data is already held, so the callback is answered at once from
            // the live data's current value, which may itself be null.
            if (AccountInfoManager.loginState == 2) {
                Function1 function1 = this.callback;
                accountInfo = AccountInfoManager.INSTANCE.getAccountLiveData().getValue();
                function1.invoke(accountInfo);
            } else if (NetworkUtils.INSTANCE.isNetworkConnected(AppContext.getContext())) {
                // The callback is only queued here and is not called in this branch.
                AccountInfoManager.pendingCallbacks.add(this.callback);
                // State 1 marks a fetch in flight, so a second caller queues without launching
                // another coroutine; the state is set before launch.
                if (AccountInfoManager.loginState != 1) {
                    AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
                    AccountInfoManager.loginState = 1;
                    kotlinx.coroutines.CoroutineDispatcher coroutineContext = AppConstants.handler;
                    BuildersKt.launch(SystemUtils2.createScope(coroutineContext), coroutineContext, CoroutineStart.DEFAULT, new AccountInfoCoroutine(null));
                }
            } else {
                // With no network connection no fetch is tried and the caller gets null
                // immediately.
                this.callback.invoke(null);
            }
        } else {
            this.callback.invoke(null);
        }
        return Unit.INSTANCE;
    }
}
