/*
 * Finishes the account-binding detail activity passed in at construction whenever the view this
 * listener is attached to is clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDetailActivity;

public final class AccountBindBackClickListener implements View.OnClickListener {
    public final AccountBindDetailActivity activity;

    public AccountBindBackClickListener(AccountBindDetailActivity accountBindDetailActivity) {
        this.activity = accountBindDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only finish() is called, so the upcast to Activity is enough and no other screen state
        // is touched.
        Activity activity = this.activity;
        // DelegatedProperty<Object>[] properties = AccountBindDetailActivity.delegatedProperties;
        activity.finish();
    }
}
