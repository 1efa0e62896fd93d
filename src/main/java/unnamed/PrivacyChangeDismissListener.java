package unnamed;

import android.content.DialogInterface;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyChangeActivity;

public final class PrivacyChangeDismissListener implements DialogInterface.OnDismissListener {
    public final PrivacyChangeActivity activity;

    public PrivacyChangeDismissListener(PrivacyChangeActivity privacyChangeActivity) {
        this.activity = privacyChangeActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        PrivacyChangeActivity owner = this.activity;
        mq3<Object>[] kPropertyArr = PrivacyChangeActivity.delegates;
        // The owner must be non-null before finish is called.
        id3.g(owner, "this$0");
        owner.finish();
    }
}
