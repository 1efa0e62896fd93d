/*
 * Reacts to account events posted as strings: each of the three known event names clears the
 * red-dot operation records under its own key, and any other value or null is only logged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.LogUtils;

public final class AccountEventObserver implements Observer {

    /**
     * Stateless singleton, so the same object can serve as the observer wherever one is
     * registered.
     */
    public static final AccountEventObserver INSTANCE = new AccountEventObserver();

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        LogUtils.Companion.i(ExecuteInsertFunction.concat("RedDotManager observe :", str));
        if (str != null) {
            int hashCode = str.hashCode();
            // The hash checks only narrow the candidate; equals still confirms the exact name, so
            // another string with a matching hash does nothing.
            if (hashCode != 130756998) {
                if (hashCode != 544022386) {
                    if (hashCode == 1112596429 && str.equals("ACCOUNT_LOGIN_IN")) {
                        RedDotHelper.INSTANCE.clearOperationRecords("1");
                    }
                } else if (str.equals("ACCOUNT_USER_CHANGE")) {
                    RedDotHelper.INSTANCE.clearOperationRecords("3");
                }
            } else if (str.equals("ACCOUNT_LOGIN_OUT")) {
                RedDotHelper.INSTANCE.clearOperationRecords("2");
            }
        }
    }
}
