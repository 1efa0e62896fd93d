package unnamed;

import com.hihonor.servicecore.account.presentation.broadcast.AccountBroadcastReceiver;

public final class LogoutCallback extends bw3 implements ef2 {
    public final AccountBroadcastReceiver receiver;

    public LogoutCallback(AccountBroadcastReceiver accountBroadcastReceiver) {
        super(1);
        this.receiver = accountBroadcastReceiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only false (logged out) resets state; true does nothing. A null argument throws on
        // unboxing.
        if (!(Boolean) obj) {
            AccountTypeManager.INSTANCE.setLoginState(false);
            AccountInfoManager accountInfoManager = AccountInfoManager.INSTANCE;
            AccountInfoManager.loginStatus = 0;
            // Local login state is cleared before the coroutine starts.
            xx.h(jd8.d(qb1.c), null, new LogoutCoroutine(this.receiver, null), 3);
        }
        return ct7.a;
    }
}
