/*
 * Handles network availability changes for the fast-app search screen. When the network returns,
 * the search is retried; when it is lost, the activity is marked offline and its offline handler
 * runs.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppSearchActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkChangeHandler extends Lambda implements Function1 {
    public final FastAppSearchActivity activity;

    public NetworkChangeHandler(FastAppSearchActivity fastAppSearchActivity) {
        super(1);
        this.activity = fastAppSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if a null value is delivered.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Logger.Companion companion = Logger.Companion;
        companion.d("networkChanged  isNetworkAvailable = ".concat(String.valueOf(booleanValue)));
        if (booleanValue) {
            // Re-post the current keyword so the search runs again.
            ((FastAppSearchViewModel) this.activity.getViewModel()).searchKeyword.setValue(((FastAppSearchViewModel) this.activity.getViewModel()).searchKeyword.getValue());
        } else {
            // The flag is set before the handler call, so the handler runs with it already true.
            this.activity.networkUnavailable.setValue(Boolean.TRUE);
            FastAppSearchActivity.handleNetworkUnavailable(this.activity);
        }
        return Unit.INSTANCE;
    }
}
