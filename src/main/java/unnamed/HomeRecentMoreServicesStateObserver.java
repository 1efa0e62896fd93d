/*
 * Reacts to each new UI state of the recent more-services screen: it logs the load state and item
 * count, hands the list to the screen's adapter, and asks the recent widget to refresh. Then,
 * unless the state is Idle, it reports a pair of integers to the screen's notice callback. The
 * pair comes from the load state, whether data is present and whether the network is available.
 * Every call returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HomeRecentMoreServicesStateObserver extends Lambda implements Function1 {
    /**
     * Screen whose adapter and notice callback receive the results.
     */
    public final HomeRecentMoreServicesActivity activity;

    public HomeRecentMoreServicesStateObserver(HomeRecentMoreServicesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is expected to be a BaseUiState whose data, when present, is a List; any
        // other type fails the cast.
        BaseUiState uiState = (BaseUiState) o;
        Logger.Companion companion = Logger.Companion;
        LoadState loadState = uiState.loadingState;
        List list = (List) uiState.data;
        // Stays null unless the data implements ValidData.
        ValidData validatableData = null;
        // Null when no list is present, so the log shows dataSize = null rather than 0.
        Integer dataSize = list != null ? Integer.valueOf(list.size()) : null;
        companion.i("HomeRecentMoreServicesActivity->",
                "recentFastServiceMoreActivity uiState changed,loadState = " + loadState + ",dataSize = " + dataSize);
        HomeRecentServicesAdapter adapter = activity.getAdapter();
        List newItems = (List) uiState.data;
        // A null list is replaced with an empty one so the adapter never receives null.
        adapter.setServices(newItems == null ? java.util.Collections.emptyList() : newItems);
        // Redraws every row, since the whole list may have changed.
        adapter.notifyDataSetChanged();
        // Runs on every state, including Idle, before the notice pair is worked out.
        DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(AppContext.getContext(), "refreshRecentCardData");
        NoticeStateCallback stateListener = activity.noticeStateCallback;
        // An Idle state sends no pair to the notice callback.
        if (!(uiState.loadingState instanceof LoadState.Idle)) {
            Object data = uiState.data;
            // Later checks win: non-null data counts as present, a Collection counts only when
            // non-empty, and a ValidData overrides both with isValidData().
            boolean hasData;
            // Example: an empty list first sets hasData true, then the Collection check turns it
            // false.
            if (data != null) {
                hasData = true;
            } else {
                hasData = false;
            }
            // Data that is not a Collection leaves hasData as set by the null check.
            Collection collection;
            if (data instanceof Collection) {
                collection = (Collection) data;
            } else {
                collection = null;
            }
            if (collection != null) {
                hasData = !collection.isEmpty();
            }
            Object currentData = uiState.data;
            if (currentData instanceof ValidData) {
                validatableData = (ValidData) currentData;
            }
            if (validatableData != null) {
                hasData = validatableData.isValidData();
            }
            LoadState loadingState = uiState.loadingState;
            Integer first;
            Integer second;
            // Refreshing is handled in the final else branch; the other states are matched in
            // order below.
            if (!(loadingState instanceof LoadState.Refreshing)) {
                if (loadingState instanceof LoadState.RefreshSuccess) {
                    // The network is checked only for states that report a pair. Here data with
                    // network gives (0,0), data without network (0,2), no data without network
                    // (2,0), and no data with network (5,0).
                    boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                    if (hasData) {
                        if (networkAvailable) {
                            first = 0;
                            second = 0;
                        } else {
                            first = 0;
                            second = 2;
                        }
                    } else {
                        if (!networkAvailable) {
                            first = 2;
                        } else {
                            first = 5;
                        }
                        second = 0;
                    }
                    // Called once for the matched state with the chosen pair.
                    stateListener.invoke(first, second);
                } else if (loadingState instanceof LoadState.RefreshFailure) {
                    boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                    if (hasData) {
                        if (networkAvailable) {
                            first = 0;
                            second = 0;
                        } else {
                            first = 0;
                            second = 2;
                        }
                    } else {
                        if (!networkAvailable) {
                            first = 2;
                        } else {
                            first = 5;
                        }
                        second = 0;
                    }
                    stateListener.invoke(first, second);
                } else {
                    // Loading more with nothing to show sends (1,0); with data, LoadingMore sends
                    // nothing.
                    if (loadingState instanceof LoadState.LoadingMore && !hasData) {
                        stateListener.invoke(1, 0);
                    }
                    // LoadMoreFailure and LoadMoreSuccess use the same four-way mapping as the
                    // refresh results; any other state reaching here sends no further pair.
                    LoadState loadingState2 = uiState.loadingState;
                    if (loadingState2 instanceof LoadState.LoadMoreFailure) {
                        boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                        if (hasData) {
                            if (!networkAvailable) {
                                first = 0;
                                second = 2;
                            } else {
                                first = 0;
                                second = 0;
                            }
                        } else {
                            if (!networkAvailable) {
                                first = 2;
                            } else {
                                first = 5;
                            }
                            second = 0;
                        }
                        stateListener.invoke(first, second);
                    } else if (loadingState2 instanceof LoadState.LoadMoreSuccess) {
                        boolean networkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                        if (hasData) {
                            if (!networkAvailable) {
                                first = 0;
                                second = 2;
                            } else {
                                first = 0;
                                second = 0;
                            }
                        } else {
                            if (!networkAvailable) {
                                first = 2;
                            } else {
                                first = 5;
                            }
                            second = 0;
                        }
                        stateListener.invoke(first, second);
                    }
                }
            } else {
                // While refreshing, missing data gives (1,0) without checking the network;
                // otherwise the network decides between (0,2) and (0,0).
                if (!hasData) {
                    first = 1;
                    second = 0;
                } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                    first = 0;
                    second = 2;
                } else {
                    first = 0;
                    second = 0;
                }
                stateListener.invoke(first, second);
            }
        }
        return Unit.INSTANCE;
    }
}
