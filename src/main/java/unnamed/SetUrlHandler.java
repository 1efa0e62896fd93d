/*
 * Callback that takes a new URL, stores it as the data-sharing activity's base URL and reloads.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.DataSharingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetUrlHandler extends Lambda implements Function1 {
    public final DataSharingActivity activity;

    public SetUrlHandler(DataSharingActivity dataSharingActivity) {
        super(1);
        this.activity = dataSharingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null url throws here, before baseUrl is changed.
        Intrinsics.checkNotNullParameter(str, "url");
        DataSharingActivity dataSharingActivity = this.activity;
        // baseUrl is set before refreshUrl so the reload uses the new value.
        dataSharingActivity.baseUrl = str;
        dataSharingActivity.refreshUrl();
        return Unit.INSTANCE;
    }
}
