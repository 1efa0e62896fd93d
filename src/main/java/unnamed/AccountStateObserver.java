/*
 * Logs each new account state string and, on login or logout, launches a coroutine in the
 * FastAppRepository scope that runs asyncRemoteServicesCoroutine for that repository.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class AccountStateObserver implements Observer<String> {
    /**
     * The observer has no per-instance state, so this one shared object can be registered wherever
     * it is needed.
     */
    public static final AccountStateObserver INSTANCE = new AccountStateObserver();

    @Override
    public final void onChanged(String obj) {
        String tag = obj;
        Logger.Companion.i("CustomFastServiceManager->", "accountEventOnChanged: newState = " + tag);
        // Logout and login take the same action, and any other state is only logged.
        if ("ACCOUNT_LOGIN_OUT".equals(tag)) {
            BuildersKt.launch(FastAppRepository.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AsyncRemoteServicesCoroutineKt.asyncRemoteServicesCoroutine(FastAppRepository.INSTANCE, continuation));
        } else if ("ACCOUNT_LOGIN_IN".equals(tag)) {
            BuildersKt.launch(FastAppRepository.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AsyncRemoteServicesCoroutineKt.asyncRemoteServicesCoroutine(FastAppRepository.INSTANCE, continuation));
        }
    }
}
