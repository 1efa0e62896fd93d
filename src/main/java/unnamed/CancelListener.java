/*
 * When the dialog it is attached to is cancelled, resets the dispatch presenter with null and then
 * finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.servicecardcenter.activity.ProgressDialogActivity;
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter;
import com.hihonor.servicecardcenter.feature.news.presentation.ui.NewsCardEmptyActivity;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final IDispatchPresenter presenter;
    public final NewsCardEmptyActivity activity;

    public CancelListener(IDispatchPresenter iDispatchPresenter, NewsCardEmptyActivity newsCardEmptyActivity) {
        this.presenter = iDispatchPresenter;
        this.activity = newsCardEmptyActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        IDispatchPresenter iDispatchPresenter = this.presenter;
        // Held as ProgressDialogActivity, which NewsCardEmptyActivity must extend for this
        // assignment to compile.
        ProgressDialogActivity progressDialogActivity = this.activity;
        // The reset runs before finish, so the presenter is cleared while the activity is still
        // alive.
        iDispatchPresenter.reset(null);
        progressDialogActivity.finish();
    }
}
