/*
 * Kotlin one-argument callback bound to an AccountBindDetailActivity that handles a Boolean bind
 * result: TRUE finishes the activity, while FALSE or null leaves it open and asks the activity's
 * AccountBindManager to show toast type 3.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class AccountBindResultCallback extends Lambda implements Function1 {
    public final AccountBindDetailActivity $activity;

    public AccountBindResultCallback(AccountBindDetailActivity activity) {
        super(1);
        this.$activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast means any non-Boolean argument throws ClassCastException, while null is handled
        // the same as FALSE.
        if (!Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
            AccountBindDetailActivity accountBindDetailActivity = this.$activity;
            // KProperty<Object>[] kPropertyArr = AccountBindDetailActivity.$$delegatedProperties;
            AccountBindManager accountBindManager = accountBindDetailActivity.getAccountBindManager();
            // If the activity has no manager, nothing is shown and the activity simply stays open.
            if (accountBindManager != null) {
                accountBindManager.showBindToast(3);
            }
        } else {
            this.$activity.finish();
        }
        return Unit.INSTANCE;
    }
}
