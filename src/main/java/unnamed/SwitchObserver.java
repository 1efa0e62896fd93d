/*
 * One LiveData observer serving three owners, chosen by type. Type 0 reacts to network changes on
 * a GameCardMoreListActivity. Type 1 forwards values to a Kotlin callback. Any other type reacts
 * to network changes on a BaseMoreGameListActivity. For type 0, a restored connection refetches
 * the game card services. A lost connection computes two codes from the current UI state and
 * passes them to the activity's notice view state handler. The owner's class must match the type,
 * or the cast throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ActivityGameMoreListWithbgBinding;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameCardMoreListActivity;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankTabFragment;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.base.BaseMoreGameListActivity;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchObserver implements Observer {
    /**
     * Selects the onChanged branch and the class that owner is cast to. Only 0 and 1 have their
     * own branches; every other value uses the default branch.
     */
    public final int type;
    public final Object owner;
    @Override
    public final void onChanged(Object o) {
        GameCardMoreListActivity activity;
        Collection collection;
        ValidData validData;
        int defaultCodeAbnormalNetwork;
        switch (type) {
            case 0:
                activity = (GameCardMoreListActivity) owner;
                Boolean boolean1 = (Boolean) o;
                GameCardMoreListActivity.Companion companion = GameCardMoreListActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The log line runs before the null check, so a null value is still logged, as the
                // text null.
                Logger.Companion.d("SmallGameTag->", "networkState changed, hasNetwork = " + boolean1);
                // The Boolean is unboxed just below. A null value therefore fails here, with a
                // message naming hasNetwork.
                Intrinsics.checkNotNullExpressionValue(boolean1, "hasNetwork");
                if (boolean1) {
                    // The refetch uses the activity's current category and recommendation flag.
                    activity.getViewModel().fetchGameCardServices(activity.getCategory(), activity.isRecommendEnabled());
                } else {
                    // Nothing is reported while the UI state has no value, or while its loading
                    // state is Idle.
                    BaseUiState baseUiStateAbnormalNetwork = (BaseUiState) activity.getViewModel().getUiState().getValue();
                    if (baseUiStateAbnormalNetwork != null) {
                        // The handler and the mapper are read once per change. The mapper may be
                        // null, in which case no error mapping happens.
                        Function2 callback = activity.getNoticeViewStateHandler();
                        Function1 errorMapper = activity.getHttpErrorMapper();
                        if (!(baseUiStateAbnormalNetwork.loadingState instanceof LoadState.Idle)) {
                            // Data counts as present when it is non-null. For a Collection it must
                            // also be non-empty, and for a ValidData isValidData decides; the
                            // ValidData check is applied last. An empty list counts as no data.
                            boolean hasDataAbnormalNetwork = baseUiStateAbnormalNetwork.data != null;
                            if (baseUiStateAbnormalNetwork.data instanceof Collection) {
                                collection = (Collection) baseUiStateAbnormalNetwork.data;
                            } else {
                                collection = null;
                            }
                            if (collection != null) {
                                hasDataAbnormalNetwork = !collection.isEmpty();
                            }
                            if(baseUiStateAbnormalNetwork.data instanceof ValidData) {
                                validData = (ValidData) baseUiStateAbnormalNetwork.data;
                            } else {
                                validData = null;
                            }
                            if (validData != null) {
                                hasDataAbnormalNetwork = validData.isValidData();
                            }
                            // first and second argument handed to the state callback
                            int lastInt1AbnormalNetwork = 0;
                            int lastInt2AbnormalNetwork = 0;
                            // 5 is the fallback first code. A non-null errorMapper result replaces
                            // it in the failure branches only.
                            defaultCodeAbnormalNetwork = 5;
                            LoadState loadingState = baseUiStateAbnormalNetwork.loadingState;
                            // Refreshing with no data sets the first code to 1. With data, the
                            // second code becomes 2 only when the monitor reports no network.
                            if (loadingState instanceof LoadState.Refreshing) {
                                if (!hasDataAbnormalNetwork) {
                                    lastInt1AbnormalNetwork = 1;
                                } else if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                    lastInt2AbnormalNetwork = 2;
                                }
                            } else if (loadingState instanceof LoadState.RefreshSuccess) {
                                // Success with data sets the second code to 2 when offline.
                                // Success without data sets the first code to 5 online or 2
                                // offline, so an empty list while offline gives (2, 0).
                                boolean available = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                                if (hasDataAbnormalNetwork) {
                                    if (!available) {
                                        lastInt2AbnormalNetwork = 2;
                                    }
                                } else {
                                    lastInt1AbnormalNetwork = available ? defaultCodeAbnormalNetwork : 2;
                                }
                            } else if (loadingState instanceof LoadState.RefreshFailure) {
                                Throwable error1AbnormalNetwork = baseUiStateAbnormalNetwork.error;
                                if (hasDataAbnormalNetwork) {
                                    if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                        lastInt2AbnormalNetwork = 2;
                                    }
                                } else if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                    if (errorMapper != null) {
                                        Integer mappedCode = (Integer) errorMapper.invoke(error1AbnormalNetwork);
                                        if (mappedCode != null) {
                                            defaultCodeAbnormalNetwork = mappedCode;
                                        }
                                    }
                                    lastInt1AbnormalNetwork = defaultCodeAbnormalNetwork;
                                } else {
                                    lastInt1AbnormalNetwork = 2;
                                }
                            } else {
                                // LoadingMore without data sends (1, 0) at once. The state then
                                // matches neither load-more result branch, so it returns at the
                                // final else without a second call.
                                if (loadingState instanceof LoadState.LoadingMore && !hasDataAbnormalNetwork) {
                                    callback.invoke(Integer.valueOf(1), Integer.valueOf(0));
                                }
                                // The load-more failure and success branches apply the same rules
                                // as the refresh failure and success branches above.
                                if (baseUiStateAbnormalNetwork.loadingState instanceof LoadState.LoadMoreFailure) {
                                    Throwable error2AbnormalNetwork = baseUiStateAbnormalNetwork.error;
                                    if (hasDataAbnormalNetwork) {
                                        if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                            lastInt2AbnormalNetwork = 2;
                                        }
                                    } else if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                        if (errorMapper != null) {
                                            Integer mappedCode = (Integer) errorMapper.invoke(error2AbnormalNetwork);
                                            if (mappedCode != null) {
                                                defaultCodeAbnormalNetwork = mappedCode;
                                            }
                                        }
                                        lastInt1AbnormalNetwork = defaultCodeAbnormalNetwork;
                                    } else {
                                        lastInt1AbnormalNetwork = 2;
                                    }
                                } else if (baseUiStateAbnormalNetwork.loadingState instanceof LoadState.LoadMoreSuccess) {
                                    boolean available = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                                    if (hasDataAbnormalNetwork) {
                                        if (!available) {
                                            lastInt2AbnormalNetwork = 2;
                                        }
                                    } else {
                                        lastInt1AbnormalNetwork = available ? defaultCodeAbnormalNetwork : 2;
                                    }
                                } else {
                                    // Any other loading state sends nothing.
                                    return;
                                }
                            }
                            // Reached for the three refresh states and the two load-more results.
                            // For example, RefreshFailure with no data, online, and a mapper
                            // returning 7 gives (7, 0).
                            callback.invoke(Integer.valueOf(lastInt1AbnormalNetwork), Integer.valueOf(lastInt2AbnormalNetwork));
                        }
                    }
                }
                return;
            case 1:
                Function1 callback2 = (Function1) owner;
                int rankTab = GameRankTabFragment.INITIAL_STATE;
                // For this type the owner is the callback itself. A null owner fails here when the
                // first value arrives.
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(o);
                return;
            default:
                BaseMoreGameListActivity baseMoreGameListActivity = (BaseMoreGameListActivity) owner;
                Boolean isNetworkAvailable = (Boolean) o;
                int intial = BaseMoreGameListActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(baseMoreGameListActivity, "this$0");
                // Logged before the null check below, so a null value also appears in the log.
                Logger.Companion.d("CategoryMoreGame->", "networkChanged is NetworkAvailable=" + isNetworkAvailable);
                Intrinsics.checkNotNullExpressionValue(isNetworkAvailable, "it");
                // When the network is available, the view is initialized again. Otherwise initData
                // runs; then the notice view is set to state 0 if the monitor also reports no
                // network, and initData runs once more if it does not.
                if (isNetworkAvailable) {
                    baseMoreGameListActivity.initView();
                } else {
                    baseMoreGameListActivity.initData();
                    if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                        ((ActivityGameMoreListWithbgBinding) baseMoreGameListActivity.getBinding()).gameNoticeView.setState(0);
                    } else {
                        baseMoreGameListActivity.initData();
                    }
                }
                return;
        }
    }

    /**
     * type and owner must be paired as onChanged expects. Nothing checks the pairing until the
     * first value arrives.
     */
    public SwitchObserver(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }
}
