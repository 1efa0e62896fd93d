/*
 * A one-argument callback that stores a received URL as the PrivacyActivity's base URL and then
 * tells the activity's companion that the URL is ready.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.PrivacyActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlCallback extends Lambda implements Function1 {
    public final PrivacyActivity activity;

    public UrlCallback(PrivacyActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        String urlAndroid =(String) o;
        Intrinsics.checkNotNullParameter(urlAndroid, "url");
        PrivacyActivity activity = this.activity;
        // The assignment comes before onUrlReady, so code reacting to that call reads the new URL.
        // A null URL throws before anything is stored.
        activity.baseUrl =  urlAndroid ;
        PrivacyActivity.Companion.onUrlReady(activity);
        return Unit.INSTANCE;
    }
}
