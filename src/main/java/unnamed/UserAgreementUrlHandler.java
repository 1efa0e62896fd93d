/*
 * Function1 over a URL string that sets the activity's baseUrl and then calls initIfReady,
 * returning Unit. The order matters because initIfReady runs only after the URL is in place.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.UserAgreementActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores a received URL on the activity and lets the activity act on it.
 */
public final class UserAgreementUrlHandler extends Lambda implements Function1 {
    public final UserAgreementActivity activity;

    public UserAgreementUrlHandler(UserAgreementActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        // A null URL throws before anything on the activity changes.
        Intrinsics.checkNotNullParameter(url, "url");
        this.activity.baseUrl = url;
        UserAgreementActivity.initIfReady(activity);
        return Unit.INSTANCE;
    }
}
