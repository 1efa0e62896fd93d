/*
 * Reacts to network-state changes on the e-book shelf screen by refetching the shelf or reporting
 * a notice state. When the network is back and the shelf holds no categories, it asks the view
 * model to fetch again and stops. Otherwise it reads the current UI state, decides whether that
 * state holds data, and passes a (code, second) pair to the activity's noticeStateListener. The
 * pair depends on the load state and on a fresh NetworkMonitor query.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfUiModel;
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookShelfActivity;
import com.hihonor.servicecore.utils.LogUtils;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EBookShelfNetworkObserver implements Observer<Boolean> {
    /**
     * Activity whose view model, guest-mode helper and notice listener are read on every change.
     */
    public final EBookShelfActivity activity;

    public EBookShelfNetworkObserver(EBookShelfActivity eBookShelfActivity) {
        this.activity = eBookShelfActivity;
    }

    @Override
    public final void onChanged(Boolean obj) {
        final Boolean hasNetwork = obj;
        EBookShelfActivity shelfActivity = this.activity;
        EBookShelfActivity.Companion activityCompanion = EBookShelfActivity.Companion;
        Intrinsics.checkNotNullParameter(shelfActivity, "this$0");
        LogUtils.Companion logCompanion = LogUtils.Companion;
        logCompanion.d("EBookShelfActivityLog networkState changed, hasNetwork = " + hasNetwork);
        // A null emission throws here, before any state is read.
        Intrinsics.checkNotNullExpressionValue(hasNetwork, "hasNetwork");
        if (hasNetwork.booleanValue()) {
            // Only a regained network is passed to the guest-mode helper; a loss skips this call.
            shelfActivity.getGuestModeUtils().updateNetworkState(true);
            BaseUiState value = (BaseUiState) shelfActivity.getViewModel().getUiStateLive().getValue();
            EBookShelfUiModel uiModel;
            // Null when the UI state, its data or the category list is missing; all three cases
            // count as an empty shelf.
            Collection shelfCategories = (value == null || (uiModel = (EBookShelfUiModel) value.data) == null) ? null : uiModel.getShelfCategories();
            // Nothing on the shelf yet: load it again instead of updating the notice state
            if (shelfCategories == null || shelfCategories.isEmpty()) {
                shelfActivity.getViewModel().fetchEBookShelfData(shelfActivity.isRecommendEnabled());
                return;
            }
        }
        // Reached when the network is off or the shelf already has categories; the state is read
        // again.
        BaseUiState value2 = (BaseUiState) shelfActivity.getViewModel().getUiStateLive().getValue();
        if (value2 == null) {
            return;
        }
        // Every call below passes literal codes; the second argument is 0 except for the final (0,
        // 2) case.
        final Function2<Integer, Integer, Unit> function = shelfActivity.noticeStateListener;
        if (value2.loadingState instanceof LoadState.Idle) {
            return;
        }
        // Data counts as present when non-null, then a Collection overrides that with
        // non-emptiness, then ValidData overrides with isValidData. Example: an empty list gives
        // false even though the data is non-null.
        boolean hasData = value2.data != null;
        Collection collection = value2.data instanceof Collection ? (Collection) value2.data : null;
        if (collection != null) {
            hasData = !collection.isEmpty();
        }
        ValidData validData = value2.data instanceof ValidData ? (ValidData) value2.data : null;
        if (validData != null) {
            hasData = validData.isValidData();
        }
        LoadState loadState = value2.loadingState;
        if (loadState instanceof LoadState.Refreshing) {
            if (!hasData) {
                function.invoke(1, 0);
                return;
            }
            // The branches query NetworkMonitor directly rather than reuse hasNetwork.
            if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                function.invoke(0, 0);
                return;
            }
        } else if (loadState instanceof LoadState.RefreshSuccess) {
            boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
            if (!hasData) {
                // Example: RefreshSuccess with an empty list and network available gives (5, 0);
                // without network it gives (2, 0).
                function.invoke(Integer.valueOf(networkAvailable ? 5 : 2), 0);
                return;
            }
            if (networkAvailable) {
                function.invoke(0, 0);
                return;
            }
        } else if (loadState instanceof LoadState.RefreshFailure) {
            boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
            if (!hasData) {
                function.invoke(Integer.valueOf(networkAvailable ? 5 : 2), 0);
                return;
            }
            if (networkAvailable) {
                function.invoke(0, 0);
                return;
            }
        } else {
            // LoadingMore with no data reports (1, 0) but does not return. The code then checks
            // the load-more results and, if neither matches, returns without a further call.
            if (loadState instanceof LoadState.LoadingMore && !hasData) {
                function.invoke(1, 0);
            }
            loadState = value2.loadingState;
            if (loadState instanceof LoadState.LoadMoreFailure) {
                boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                if (!hasData) {
                    function.invoke(Integer.valueOf(networkAvailable ? 5 : 2), 0);
                    return;
                }
                if (networkAvailable) {
                    function.invoke(0, 0);
                    return;
                }
            } else if (loadState instanceof LoadState.LoadMoreSuccess) {
                boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                if (!hasData) {
                    function.invoke(Integer.valueOf(networkAvailable ? 5 : 2), 0);
                    return;
                }
                if (networkAvailable) {
                    function.invoke(0, 0);
                    return;
                }
            } else {
                return;
            }
        }
        // Data is present but the network is gone
        function.invoke(0, 2);
    }
}
