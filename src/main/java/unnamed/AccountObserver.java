/*
 * Reacts to account status strings passed to an androidx Observer, and the int type decides which
 * owner object the callback works on. With type 0 the target is an AccountObserverManager: the
 * status is logged, a login or user change refreshes its repository, and a logout clears the cache
 * and can finish annotated activities. With any other type the target is an AccountEventManager,
 * and a logout clears every cached token.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.express.utils.AndroidUtil;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AccountObserver implements Observer {
    /**
     * Selects the branch in onChanged. A value of 0 casts target to AccountObserverManager and any
     * other value casts it to AccountEventManager, so type and target must match or the cast
     * throws.
     */
    public final int type;
    public final Object target;

    public AccountObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AccountObserverManager accountObserverManager = (AccountObserverManager) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(accountObserverManager, "this$0");
                String message = "AccountObserverManager observe :" + str;
                Object[] args = new Object[0];
                LogUtils.Companion.i("log_express->" + message, Arrays.copyOf(args, 0));
                // A null status is logged and then ignored.
                if (str != null) {
                    // The hash code only filters cheaply, and each hash value is paired with an
                    // equals check. Only an exact match to one of the three status strings has an
                    // effect, and any other string does nothing.
                    int hashCode = str.hashCode();
                    if (hashCode != 130756998) {
                        if (hashCode != 544022386 ? hashCode == 1112596429 && str.equals("ACCOUNT_LOGIN_IN")
                                : str.equals("ACCOUNT_USER_CHANGE")) {
                            // The mask 7 tells the defaults helper to use the declared defaults
                            // for all three leading parameters. The false, false and null given
                            // here therefore have no effect.
                            AccountRepository.DefaultImpls.refresh$default(accountObserverManager.repository, false, false, null, 7, null);
                        }
                    } else if (str.equals("ACCOUNT_LOGIN_OUT")) {
                        // The cached account data is dropped before the optional activity cleanup
                        // runs.
                        accountObserverManager.repository.clearCache();
                        if (AndroidUtil.INSTANCE.isHiboardProduct()) {
                            ActivityStackManager.INSTANCE.finishAnnotatedActivities();
                        }
                    }
                }
                return;
            default:
                AccountEventManager accountEventManager = (AccountEventManager) this.target;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(accountEventManager, "this$0");
                if (Intrinsics.areEqual(str2, "ACCOUNT_LOGIN_OUT")) {
                    // The map values are copied to a list before the loop, so clearToken runs over
                    // a snapshot and not over the live map view.
                    Collection values = ((HashMap) accountEventManager.tokenMap$delegate.getValue()).values();
                    Intrinsics.checkNotNullExpressionValue(values, "tokenMap.values");
                    Iterator iterator = CollectionsKt.toList(values).iterator();
                    while (iterator.hasNext()) {
                        ((TokenCache) iterator.next()).clearToken();
                    }
                }
                return;
        }
    }
}
