/*
 * When the dialog is cancelled, asks the presenter to dismiss its loading indicator for the
 * captured activity. The dialog argument is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.hihonor.express.presentation.dispatch.presenter.NoCheckLoginDetailDispatchPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchCancelListener implements DialogInterface.OnCancelListener {
    public final Activity activity;
    public final NoCheckLoginDetailDispatchPresenter presenter;

    public DispatchCancelListener(NoCheckLoginDetailDispatchPresenter noCheckLoginDetailDispatchPresenter, Activity activity) {
        this.presenter = noCheckLoginDetailDispatchPresenter;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        NoCheckLoginDetailDispatchPresenter noCheckLoginDetailDispatchPresenter = this.presenter;
        Activity activity = this.activity;
        // Both captured references are null-checked first, so a null presenter or activity throws
        // before dismissLoading is reached.
        Intrinsics.checkNotNullParameter(noCheckLoginDetailDispatchPresenter, "");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        noCheckLoginDetailDispatchPresenter.dismissLoading(activity);
    }
}
