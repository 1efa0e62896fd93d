/*
 * Observes paged express data and, for variant 0, decides how an ExpressWidgetManager applies it.
 * The choice depends on AndroidUtil's sign status and on AccountTypeManager's init and login
 * state. The data may be applied with an account number, the repository cache may be cleared, or
 * loading may be deferred to a login state listener. Otherwise the data is applied with an empty
 * number.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.hihonor.express.utils.AndroidUtil;

/**
 * Variant 0 expects an ExpressWidgetManager target and PagedData values. The MyPhoneActivity variant
 * (refresh of the remind phone) is RemindPhoneObserver.
 */
public final class ExpressDataObserver implements Observer {
    /**
     * Selects the behaviour in onChanged, and only 0 does anything.
     */
    public final int variant;
    /**
     * For variant 0 this must be an ExpressWidgetManager, or the cast fails.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                ExpressWidgetManager expressWidgetManager = (ExpressWidgetManager) this.target;
                PagedData pagedData = (PagedData) obj;
                LogUtils4.info("ExpressLiveData change size is: " + pagedData.getItems().size() + "; phoneCount is: " + pagedData.getCount() + " expressNotification: " + pagedData.hasMore());
                AndroidUtil androidUtil = AndroidUtil.INSTANCE;
                if (androidUtil.querySignStatus()) {
                    AccountTypeManager accountTypeManager = AccountTypeManager.INSTANCE;
                    // An initState other than 1 or 4 applies the data at once with the number from
                    // getAccountNumber(4), skipping the login checks below.
                    if (!(AccountTypeManager.initState == 1 || AccountTypeManager.initState == 4)) {
                        String number = AccountInfoProvider.INSTANCE.getAccountNumber(4);
                        LogUtils4.debug("account wait init number is null:" + TextUtils.isEmpty(number));
                        expressWidgetManager.applyExpressData(pagedData, number);
                        return;
                    }
                    // When not logged in and items exist, the cache is cleared instead of showing
                    // them. When logged in with a count of zero, the load waits on a login state
                    // listener that gets !isHiboardProduct() as its second argument.
                    if (!AccountTypeManager.loggedIn && pagedData.getCount() > 0) {
                        expressWidgetManager.expressRepository.cleanCache();
                        LogUtils4.debug("clear cache because not login");
                        return;
                    } else if (AccountTypeManager.loggedIn && pagedData.getCount() == 0) {
                        accountTypeManager.addLoginStateListener(new ValueGatedAction(new ExpressLoadCallback(pagedData, expressWidgetManager), !androidUtil.isHiboardProduct()));
                        return;
                    }
                }
                // Reached when querySignStatus is false, or when login state and count match
                // neither case above.
                expressWidgetManager.applyExpressData(pagedData, "");
                return;
            default:
                // The MyPhoneActivity variant now stands in RemindPhoneObserver.
                return;
        }
    }

    public ExpressDataObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }
}
