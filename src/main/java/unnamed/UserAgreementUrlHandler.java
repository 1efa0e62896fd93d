package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.UserAgreementActivity;

/**
 * Stores a received URL on the activity and lets the activity act on it.
 */
public final class UserAgreementUrlHandler extends bw3 implements ef2 {
    public final UserAgreementActivity activity;

    public UserAgreementUrlHandler(UserAgreementActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String url = (String) obj;
        id3.g(url, "url");
        this.activity.baseUrl = url;
        UserAgreementActivity.initIfReady(activity);
        return ct7.a;
    }
}
