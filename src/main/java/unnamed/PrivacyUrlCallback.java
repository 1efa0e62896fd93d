/*
 * Receives a string, stores it as the PrivacyActivity's privacyVersion, then calls onUrlReady on
 * the activity through its companion; a null string fails the check first.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyUrlCallback extends Lambda implements Function1 {
    public final PrivacyActivity activity;

    public PrivacyUrlCallback(PrivacyActivity privacyActivity) {
        super(1);
        this.activity = privacyActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        PrivacyActivity privacyActivity = this.activity;
        // Stored before onUrlReady runs, so the field already holds the new string during that
        // call.
        privacyActivity.privacyVersion = it;
        PrivacyActivity.Companion.onUrlReady(privacyActivity);
        return Unit.INSTANCE;
    }
}
