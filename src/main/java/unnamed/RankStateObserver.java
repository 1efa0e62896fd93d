/*
 * Reacts to each RankServicesUiState emitted for a rank list fragment in two steps. First, it maps
 * the loading state, whether data is present, and network availability to a pair of codes for the
 * fragment's notice-state callback. Then it pushes the data into the fragment's adapter. That
 * happens on a refresh success, or on any other state while the adapter is still empty and the
 * state carries data. Idle states skip the first step but still reach the second.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank;
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel;
import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankServiceListFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RankStateObserver extends Lambda implements Function1 {
    public final RankServiceListFragment fragment;

    public RankStateObserver(RankServiceListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RankServicesUiState currentState = (RankServicesUiState) obj;
        Logger.Companion.d("RankServiceListFragment currentState = " + currentState.loadingState);
        RankServiceListFragment owner = this.fragment;
        // Always null here, so every failure without data on a connected network reports the
        // fallback code 5.
        kotlin.jvm.functions.Function1<Throwable, Integer> tmpErrorMapper = null;
        kotlin.jvm.functions.Function2<Integer, Integer, Unit> stateUpdater = owner.getNoticeStateCallback();
        if (!(currentState.loadingState instanceof LoadState.Idle)) {
            List<RankServiceModel> data = currentState.data;
            // Non-null and non-empty counts as data, unless the list is a ValidData, whose own
            // isValidData answer replaces that test.
            boolean hasData = data != null && !data.isEmpty();
            if (data instanceof ValidData) {
                hasData = ((ValidData) data).isValidData();
            }
            LoadState loadingState = currentState.loadingState;
            // Refreshing gives (1,0) without data, (0,2) with data but no network, and (0,0)
            // otherwise.
            if (loadingState instanceof LoadState.Refreshing) {
                if (!hasData) {
                    stateUpdater.invoke(1, 0);
                } else if (!Boolean.TRUE.equals(NetworkStateManager.INSTANCE.isNetworkAvailable())) {
                    stateUpdater.invoke(0, 2);
                } else {
                    stateUpdater.invoke(0, 0);
                }
            } else if (loadingState instanceof LoadState.RefreshSuccess) {
                boolean networkAvailable = Boolean.TRUE.equals(NetworkStateManager.INSTANCE.isNetworkAvailable());
                if (hasData) {
                    stateUpdater.invoke(0, networkAvailable ? 0 : 2);
                } else {
                    stateUpdater.invoke(networkAvailable ? 5 : 2, 0);
                }
            } else if (loadingState instanceof LoadState.RefreshFailure) {
                Throwable error = currentState.error;
                if (hasData) {
                    stateUpdater.invoke(0, Boolean.TRUE.equals(NetworkStateManager.INSTANCE.isNetworkAvailable()) ? 0 : 2);
                } else if (!Boolean.TRUE.equals(NetworkStateManager.INSTANCE.isNetworkAvailable())) {
                    stateUpdater.invoke(2, 0);
                } else {
                    // the fragment's mapper may pick a specific error state, 5 otherwise
                    int errorState = 5;
                    if (tmpErrorMapper != null) {
                        Integer mapped = (Integer) tmpErrorMapper.invoke(error);
                        if (mapped != null) {
                            errorState = mapped;
                        }
                    }
                    stateUpdater.invoke(errorState, 0);
                }
            } else {
                // Loading without data gives (1,0). The load-more branches below then test the
                // same state, so only load-more states add a further call.
                if (loadingState instanceof LoadState.Loading && !hasData) {
                    stateUpdater.invoke(1, 0);
                }
                LoadState state = currentState.loadingState;
                // LoadMoreFailure and LoadMoreSuccess repeat the refresh failure and success
                // rules.
                if (state instanceof LoadState.LoadMoreFailure) {
                    Throwable error = currentState.error;
                    if (hasData) {
                        stateUpdater.invoke(0, Boolean.TRUE.equals(NetworkStateManager.INSTANCE.isNetworkAvailable()) ? 0 : 2);
                    } else if (!Boolean.TRUE.equals(NetworkStateManager.INSTANCE.isNetworkAvailable())) {
                        stateUpdater.invoke(2, 0);
                    } else {
                        int errorState = 5;
                        if (tmpErrorMapper != null) {
                            Integer mapped = (Integer) tmpErrorMapper.invoke(error);
                            if (mapped != null) {
                                errorState = mapped;
                            }
                        }
                        stateUpdater.invoke(errorState, 0);
                    }
                } else if (state instanceof LoadState.LoadMoreSuccess) {
                    boolean networkAvailable = Boolean.TRUE.equals(NetworkStateManager.INSTANCE.isNetworkAvailable());
                    if (hasData) {
                        stateUpdater.invoke(0, networkAvailable ? 0 : 2);
                    } else {
                        stateUpdater.invoke(networkAvailable ? 5 : 2, 0);
                    }
                }
            }
        }
        RankServiceListFragment listFragment = this.fragment;
        // A refresh success always resubmits the state's list and showSize, even when the list is
        // null or empty.
        if (currentState.loadingState instanceof LoadState.RefreshSuccess) {
            List<RankServiceModel> items = currentState.data;
            RankServiceAdapter adapter = listFragment.getAdapter();
            int showSize = currentState.showSize;
            Rank currentRank = listFragment.getRankInfo();
            if (currentRank != null) {
                currentRank.getRankId();
            }
            Rank currentRank2 = listFragment.getRankInfo();
            if (currentRank2 != null) {
                currentRank2.getRankName();
            }
            adapter.submitItems(items, showSize);
        } else if (listFragment.getAdapter().items.isEmpty()) {
            List<RankServiceModel> data2 = currentState.data;
            if (data2 != null && !data2.isEmpty()) {
                RankServiceAdapter adapter = this.fragment.getAdapter();
                List<RankServiceModel> items = currentState.data;
                int showSize = currentState.showSize;
                Rank currentRank = this.fragment.getRankInfo();
                if (currentRank != null) {
                    currentRank.getRankId();
                }
                Rank currentRank2 = this.fragment.getRankInfo();
                if (currentRank2 != null) {
                    currentRank2.getRankName();
                }
                adapter.submitItems(items, showSize);
            }
        }
        return Unit.INSTANCE;
    }
}
