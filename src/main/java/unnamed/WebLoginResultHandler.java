/*
 * One-argument callback that receives an integer login result, logs it and launches a coroutine
 * that fetches an access token. The coroutine runs in a scope built from the shared app handler.
 * It delivers its outcome through a WebLoginTokenHandler that wraps the stored context and JS
 * callback.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class WebLoginResultHandler extends Lambda implements Function1 {

    public final JsCallback loginCallback;
    public final TokenHolder loginContext;

    @Override
    public final Object invoke(Object arg2) {
        Integer num = (Integer) arg2;
        Logger.Companion.i("WebLoginHandler", "handler loginAndAuth result it : " + num);
        // The result value is only logged; the token fetch starts whatever its value is.
        WebLoginTokenHandler continuation = new WebLoginTokenHandler(this.loginContext, this.loginCallback);
        AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
        // launch returns without waiting, so invoke returns Unit before the token arrives.
        BuildersKt.launch(SystemUtils2.createScope(AppConstants.handler), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> AccessTokenFetchContinuationKt.getAccessToken(accountInfoManager, continuation, (kotlin.coroutines.Continuation) cont));
        return Unit.INSTANCE;
    }

    public WebLoginResultHandler(TokenHolder loginContext, JsCallback loginCallback) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.loginContext = loginContext;
        this.loginCallback = loginCallback;
    }
}
