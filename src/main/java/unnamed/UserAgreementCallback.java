/*
 * Receives a privacy version string, stores it on the UserAgreementActivity and then asks the
 * activity to initialize if it is ready.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.UserAgreementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserAgreementCallback extends Lambda implements Function1 {
    public final UserAgreementActivity activity;

    public UserAgreementCallback(UserAgreementActivity userAgreementActivity) {
        super(1);
        this.activity = userAgreementActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null value throws here, before the activity is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        this.activity.privacyVersion = it;
        // The version is stored first, so the readiness check already sees it.
        UserAgreementActivity.initIfReady(this.activity);
        return Unit.INSTANCE;
    }
}
