/*
 * Finishes the owning PrivacyChangeActivity whenever the dialog this listener is set on is
 * dismissed, whatever caused the dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyChangeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PrivacyChangeDismissListener implements DialogInterface.OnDismissListener {
    public final PrivacyChangeActivity activity;

    public PrivacyChangeDismissListener(PrivacyChangeActivity privacyChangeActivity) {
        this.activity = privacyChangeActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PrivacyChangeActivity owner = this.activity;
        // This throws if the listener was built with a null activity. The dialog argument is never
        // read.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.finish();
    }
}
