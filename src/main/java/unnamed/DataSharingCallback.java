/*
 * Function1 callback that takes a string, stores it as the activity's privacyVersion, refreshes
 * the activity's URL and returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.ui.DataSharingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataSharingCallback extends Lambda implements Function1 {

    public final DataSharingActivity activity;

    public DataSharingCallback(DataSharingActivity dataSharingActivity) {
        super(1);
        this.activity = dataSharingActivity;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a String fails here with ClassCastException.
        String it = (String) obj;
        // A null string throws NullPointerException here, so the activity is left unchanged.
        Intrinsics.checkNotNullParameter(it, "it");
        DataSharingActivity dataSharingActivity = this.activity;
        // The value has to be stored first, because refreshUrl reads it from the activity.
        dataSharingActivity.privacyVersion = it;
        dataSharingActivity.refreshUrl();
        return Unit.INSTANCE;
    }
}
