/*
 * Closes an EmptyActivity when its dialog is cancelled, resetting the dispatch presenter first.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.servicecardcenter.activity.EmptyActivity;
import com.hihonor.servicecardcenter.base.dispatch.IDispatchPresenter;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyActivityCancelListener implements DialogInterface.OnCancelListener {
    public final IDispatchPresenter presenter;
    public final EmptyActivity activity;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        IDispatchPresenter iDispatchPresenter = this.presenter;
        EmptyActivity emptyActivity = this.activity;
        Intrinsics.checkNotNullParameter(iDispatchPresenter, "$presenter");
        // Both captured references are checked first, so a null presenter or activity throws
        // before anything is reset; the reset with null then precedes the log and the finish.
        Intrinsics.checkNotNullParameter(emptyActivity, "this$0");
        iDispatchPresenter.reset(null);
        Logger.Companion.i("EmptyActivity", "EmptyActivity workProgress --> finish");
        emptyActivity.finish();
    }

    /**
     * Both references are stored without checks; a null only surfaces when the dialog is
     * cancelled.
     */
    public EmptyActivityCancelListener(IDispatchPresenter iDispatchPresenter, EmptyActivity emptyActivity) {
        this.presenter = iDispatchPresenter;
        this.activity = emptyActivity;
    }
}
