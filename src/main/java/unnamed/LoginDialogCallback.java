/*
 * Handles the result code of a web login dialog. It logs the code and sets the TokenHolder status
 * to "3" for code 0 and to "4" for anything else, null included. Only on success does it load
 * account info on an IO-dispatched scope, with a callback that receives the same holder and JS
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

public final class LoginDialogCallback extends Lambda implements Function1 {
    public final JsCallback $callback;
    public final TokenHolder $holder;

    public LoginDialogCallback(TokenHolder tokenHolder, JsCallback jsCallback) {
        super(1);
        this.$holder = tokenHolder;
        this.$callback = jsCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        Logger.Companion.i("WebLoginHandler", "showLoginDialog loginAndAuth code : " + num);
        TokenHolder.setStatus(this.$holder, (num == null || num.intValue() != 0) ? "4" : "3");
        if (num != null && num.intValue() == 0) {
            LoginAccountInfoCallback accountInfoCallback = new LoginAccountInfoCallback(this.$holder, this.$callback);
            AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
            // The coroutine is launched fire-and-forget with the default start mode, so invoke
            // returns Unit before the account info has loaded.
            BuildersKt.launch(CommonUtils.createScope(AppDispatchers.IO), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountInfoManager$loadAccountInfo$1(accountInfoCallback, null));
        }
        return Unit.INSTANCE;
    }
}
