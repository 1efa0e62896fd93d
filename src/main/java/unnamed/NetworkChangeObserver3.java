/*
 * Reacts to network availability changes for RankServiceListFragment. When the network becomes
 * available, it reloads the rank services through the fragment's view model. When the network is
 * lost, it reads the current RankServicesUiState and reports a state and code pair to the
 * fragment's stateCallback. The pair is chosen from the load state, whether data is present and a
 * fresh NetworkMonitor check. An Idle state, a missing UI state or an unhandled load state reports
 * nothing.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel;
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.EmptyCallbackHolder;
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeObserver3 implements Observer {
    public final RankServiceListFragment fragment;

    public NetworkChangeObserver3(RankServiceListFragment rankServiceListFragment) {
        this.fragment = rankServiceListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RankServiceListFragment rankServiceListFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(rankServiceListFragment, "this$0");
        Logger.Companion.d(rankServiceListFragment.TAG + " networkChanged  isAvailable = " + bool);
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // The reload uses the fragment's query type, its resolved card code and its query
            // extra; nothing is sent to stateCallback on this path.
            rankServiceListFragment.getViewModel().loadRankServices(rankServiceListFragment.getQueryType(), rankServiceListFragment.resolveCardCode(rankServiceListFragment.cardCode), rankServiceListFragment.getQueryExtra(), false);
            return;
        }
        RankServicesUiState rankServicesUiState = (RankServicesUiState) rankServiceListFragment.getViewModel().uiState.getValue();
        if (rankServicesUiState == null) {
            return;
        }
        EmptyCallbackHolder emptyCallbackHolder = rankServiceListFragment.emptyCallback;
        Function2 stateCallback = rankServiceListFragment.stateCallback;
        if (rankServicesUiState.loadingState instanceof LoadState.Idle) {
            return;
        }
        List<RankServiceModel> list = rankServicesUiState.data;
        // hasData is true for a non-empty list, but a list that implements ValidData decides by
        // isValidData() instead, whether it is empty or not.
        boolean hasData = false;
        if (list != null) {
            hasData = !list.isEmpty();
        }
        ValidData validData = list instanceof ValidData ? (ValidData) list : null;
        if (validData != null) {
            hasData = validData.isValidData();
        }
        // The two values handed to the fragment callback for the current load state.
        LoadState loadState = rankServicesUiState.loadingState;
        // Both values start at 0, and the branches below change one of them. Example: Refreshing
        // without data gives (1, 0). Refresh or load-more success and failure states with data,
        // while NetworkMonitor reports no network, give (0, 2). RefreshSuccess without data gives
        // (5, 0) with network and (2, 0) without.
        int state = 0;
        int code = 0;
        if (loadState instanceof LoadState.Refreshing) {
            if (!hasData) {
                state = 1;
            } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                code = 2;
            }
        } else if (loadState instanceof LoadState.RefreshSuccess) {
            boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
            if (hasData) {
                if (!networkAvailable) {
                    code = 2;
                }
            } else {
                state = networkAvailable ? 5 : 2;
            }
        } else if (loadState instanceof LoadState.RefreshFailure) {
            Throwable th = rankServicesUiState.error;
            if (hasData) {
                if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    code = 2;
                }
            } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                state = 2;
            } else {
                // With network but no data, state defaults to 5 unless emptyCallback maps the
                // stored error to a non-null Integer, which replaces it.
                state = 5;
                if (emptyCallbackHolder != null) {
                    Integer num = (Integer) emptyCallbackHolder.invoke(th);
                    if (num != null) {
                        state = num;
                    }
                }
            }
        } else {
            // LoadingMore without data reports (1, 0) here at once. When that state is neither
            // LoadMoreFailure nor LoadMoreSuccess, the final else returns, so this is the only
            // call.
            if (loadState instanceof LoadState.LoadingMore && !hasData) {
                stateCallback.invoke(1, 0);
            }
            LoadState currentState = rankServicesUiState.loadingState;
            if (currentState instanceof LoadState.LoadMoreFailure) {
                Throwable th2 = rankServicesUiState.error;
                if (hasData) {
                    if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        code = 2;
                    }
                } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    state = 2;
                } else {
                    state = 5;
                    if (emptyCallbackHolder != null) {
                        Integer num2 = (Integer) emptyCallbackHolder.invoke(th2);
                        if (num2 != null) {
                            state = num2;
                        }
                    }
                }
            } else if (currentState instanceof LoadState.LoadMoreSuccess) {
                boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                if (hasData) {
                    if (!networkAvailable) {
                        code = 2;
                    }
                } else {
                    state = networkAvailable ? 5 : 2;
                }
            } else {
                // Any other load state reports nothing.
                return;
            }
        }
        stateCallback.invoke(state, code);
    }
}
