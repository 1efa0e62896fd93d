package unnamed;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDetailActivity;

/**
 * Handles the bind result for the detail screen.
 */
public final class AccountBindResultCallback extends bw3 implements ef2 {
    public final AccountBindDetailActivity $activity;

    public AccountBindResultCallback(AccountBindDetailActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only an exact TRUE closes the screen. False or null shows toast type 3, if a manager
        // exists.
        if (!id3.b((Boolean) obj, Boolean.TRUE)) {
            AccountBindDetailActivity accountBindDetailActivity = this.$activity;
            mq3<Object>[] kPropertyArr = AccountBindDetailActivity.$$delegatedProperties;
            AccountBindManager accountBindManager = accountBindDetailActivity.getAccountBindManager3();
            if (accountBindManager != null) {
                accountBindManager.showBindToast(3);
            }
        } else {
            this.$activity.finish();
        }
        return ct7.a;
    }
}
