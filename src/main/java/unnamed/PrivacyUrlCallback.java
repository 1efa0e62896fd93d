package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyActivity;

public final class PrivacyUrlCallback extends bw3 implements ef2 {
    public final PrivacyActivity activity;

    public PrivacyUrlCallback(PrivacyActivity privacyActivity) {
        super(1);
        this.activity = privacyActivity;
    }

    /**
     * privacyVersion is stored before onUrlReady runs, so that call sees the new value.
     */
    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        id3.g(it, "it");
        PrivacyActivity privacyActivity = this.activity;
        privacyActivity.privacyVersion = it;
        PrivacyActivity.onUrlReady(privacyActivity);
        return ct7.a;
    }
}
