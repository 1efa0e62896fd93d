/*
 * Receives a string, stores it as the agreement activity's version and then calls the companion's
 * checkAndLoad for that activity, so the load runs with the new version already in place.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendAgreementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgreementTextHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final RecommendAgreementActivity activity;

    public AgreementTextHandler(RecommendAgreementActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String str) {
        String str2 = str;
        // A null string throws here, so neither the field nor the load is touched.
        Intrinsics.checkNotNullParameter(str2, "it");
        RecommendAgreementActivity recommendAgreementActivity = this.activity;
        recommendAgreementActivity.version = str2;
        RecommendAgreementActivity.Companion.checkAndLoad(recommendAgreementActivity);
        return Unit.INSTANCE;
    }
}
