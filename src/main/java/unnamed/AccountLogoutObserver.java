/*
 * LiveData observer that logs every account event string and clears the web view cookies through
 * BridgeWebViewManager when the value equals ACCOUNT_LOGIN_OUT.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLogoutObserver implements Observer {
    public static final AccountLogoutObserver instance = new AccountLogoutObserver();

    @Override
    public final void onChanged(Object obj) {
        // A non-String value fails this cast; a null is logged and then ignored by the
        // null-tolerant comparison below.
        String it = (String) obj;
        Logger.Companion companion = Logger.Companion;
        companion.i("WEB_KingKongWebActivity", "accountObserver it " + it);
        if (Intrinsics.areEqual(it, "ACCOUNT_LOGIN_OUT")) {
            BridgeWebViewManager.INSTANCE.clearCookies();
        }
    }
}
