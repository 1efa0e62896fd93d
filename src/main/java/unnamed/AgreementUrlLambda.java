/*
 * Callback that takes a URL string, stores it as the activity's base URL and then asks the
 * activity's companion to check and load. The order means the load reads the new value.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.RecommendAgreementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AgreementUrlLambda extends Lambda implements Function1 {

    public final RecommendAgreementActivity activity;

    public AgreementUrlLambda(RecommendAgreementActivity recommendAgreementActivity) {
        super(1);
        this.activity = recommendAgreementActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(str2, "url");
        RecommendAgreementActivity recommendAgreementActivity = this.activity;
        // The field is set before checkAndLoad runs, so the load call reads this URL rather than
        // the previous one.
        recommendAgreementActivity.baseUrl = str2;
        RecommendAgreementActivity.Companion.checkAndLoad(recommendAgreementActivity);
        return Unit.INSTANCE;
    }
}
