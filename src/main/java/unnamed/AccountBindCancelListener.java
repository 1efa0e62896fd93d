/*
 * When the dialog this listener is attached to is cancelled, it resets the dispatch presenter with
 * a null argument and only then finishes the account-bind dispatcher activity, so cancelling the
 * dialog ends that activity as well.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.servicecardcenter.activity.ProgressDialogActivity;
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter;
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDispatcherActivity;

public final class AccountBindCancelListener implements DialogInterface.OnCancelListener {
    public final AccountBindDispatcherActivity activity;
    public final IDispatchPresenter dispatchPresenter;

    public AccountBindCancelListener(IDispatchPresenter dispatchPresenter, AccountBindDispatcherActivity accountBindDispatcherActivity) {
        this.dispatchPresenter = dispatchPresenter;
        this.activity = accountBindDispatcherActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        IDispatchPresenter iDispatchPresenter = this.dispatchPresenter;
        // Held as ProgressDialogActivity, which compiles only because the dispatcher activity is a
        // subtype of it.
        ProgressDialogActivity progressDialogActivity = this.activity;
        iDispatchPresenter.reset(null);
        progressDialogActivity.finish();
    }
}
