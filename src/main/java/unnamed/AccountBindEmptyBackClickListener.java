/*
 * Closes the activity it was built with whenever the attached view is clicked; the clicked view is
 * ignored, so one instance can serve several views.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindEmptyActivity;

public final class AccountBindEmptyBackClickListener implements View.OnClickListener {
    public final AccountBindEmptyActivity activity;

    public AccountBindEmptyBackClickListener(AccountBindEmptyActivity accountBindEmptyActivity) {
        this.activity = accountBindEmptyActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
