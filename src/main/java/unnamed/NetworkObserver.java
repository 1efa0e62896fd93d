/*
 * LiveData observer of network availability for the list activity. When the value is true it asks
 * the view model to reload data, and in every case it then updates the notice state.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppMoreListActivity;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkObserver implements Observer {

    public final FastAppMoreListActivity activity;

    public NetworkObserver(FastAppMoreListActivity fastAppMoreListActivity) {
        this.activity = fastAppMoreListActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FastAppMoreListActivity fastAppMoreListActivity = this.activity;
        Boolean bool2 = (Boolean) obj;
        FastAppMoreListActivity.Companion companion = FastAppMoreListActivity.Companion;
        Intrinsics.checkNotNullParameter(fastAppMoreListActivity, "");
        Logger.Companion.d("FastAppMoreListActivity-->", "networkChanged  isNetworkAvailable = " + bool2);
        // The Boolean is unboxed next, so a null value fails here with an explicit check.
        Intrinsics.checkNotNullExpressionValue(bool2, "");
        if (bool2.booleanValue()) {
            fastAppMoreListActivity.getViewModel().refreshData();
        }
        // This runs for both true and false, so the notice also reflects a lost connection.
        fastAppMoreListActivity.updateNoticeState();
    }
}
