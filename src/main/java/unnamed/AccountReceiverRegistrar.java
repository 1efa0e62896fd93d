/*
 * No-argument function that registers the receiver held in AccountInfoManager.accountLiveData for
 * five account broadcast actions. The static flag AccountInfoManager.loggingIn guards it, so once
 * the flag is set, later calls do nothing. It returns Unit in every case.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountReceiverRegistrar extends Lambda implements Function0 {
    public static final AccountReceiverRegistrar INSTANCE = new AccountReceiverRegistrar();

    public AccountReceiverRegistrar() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // The flag is set before the context check, so if no context is available no receiver is
        // registered, yet later calls still skip registration.
        if (!AccountInfoManager.loggingIn) {
            AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
            AccountInfoManager.loggingIn = true;
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.hihonor.id.ACTION_REMOVE_ACCOUNT");
            intentFilter.addAction("com.hihonor.id.ACTION_HEAD_PIC_CHANGE");
            intentFilter.addAction("com.hihonor.id.loginSuccess.anonymous");
            intentFilter.addAction("com.hihonor.id.ACTION_ACCOUNT_STATE_CHANGE");
            intentFilter.addAction("com.hihonor.id.ACTION_USERINFO_CHANGE");
            Context context = AppContext.getContext();
            if (context != null) {
                // The receiver is the value currently held by accountLiveData, cast to
                // BroadcastReceiver.
                context.registerReceiver((BroadcastReceiver) AccountInfoManager.accountLiveData.getValue(), intentFilter);
            }
        }
        return Unit.INSTANCE;
    }
}
