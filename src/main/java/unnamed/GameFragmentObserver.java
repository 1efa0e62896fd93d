/*
 * Routes lifecycle observer changes to one of three handlers chosen by kind, each working on the
 * target given at construction. Kind 0 forwards the value to a one-argument function. Kind 1
 * receives network availability for a game list fragment. On reconnect it refreshes the list or
 * retries a failed load-more; otherwise it turns the current list state into a notice code pair
 * for the fragment's notice listener. Any other kind rebuilds the fragment's search hints from a
 * search word list and refreshes the search view.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameSortGameListFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameFragmentObserver implements Observer {
    /**
     * Picks the handler in onChanged: 0, 1, or any other value for the search hints.
     */
    public final int kind;
    /**
     * Cast per kind in onChanged; a type that does not match kind throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        int i = 1;
        // Becomes true when the list state has no data or an empty list.
        boolean z = false;
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                GameSortGameListFragment this$0 = (GameSortGameListFragment) this.target;
                Boolean hasNetwork = (Boolean) obj;
                GameSortGameListFragment.Companion companion = GameSortGameListFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Logger.Companion.d("SmallGameTag->", "networkState changed, hasNetwork = " + hasNetwork);
                Intrinsics.checkNotNullExpressionValue(hasNetwork, "hasNetwork");
                // When online with no list data, or while local data is shown, the category is
                // reloaded; after a failed load-more, the load-more is retried. Any other online
                // state, and every offline one, falls through to the notice mapping.
                if (hasNetwork.booleanValue()) {
                    BaseUiState value = (BaseUiState) this$0.getGameViewModel().getGameListState().getValue();
                    List data = value == null ? null : (List) value.data;
                    if (data == null || data.isEmpty()) {
                        z = true;
                    }
                    if (z || this$0.getGameViewModel().getUsingLocalData()) {
                        this$0.getGameViewModel().refreshCategoryServices(this$0.getCategory(), this$0.isServiceCenterRecommendOn(), false);
                        return;
                    }
                    BaseUiState value2 = (BaseUiState) this$0.getGameViewModel().getGameListState().getValue();
                    if (Intrinsics.areEqual(value2 == null ? null : value2.loadingState, LoadState.LoadMoreFailure.INSTANCE)) {
                        this$0.getGameViewModel().handleLoadMore(this$0.getCategory(), this$0.isServiceCenterRecommendOn());
                        return;
                    }
                }
                BaseUiState value3 = (BaseUiState) this$0.getGameViewModel().getGameListState().getValue();
                if (value3 != null) {
                    kotlin.jvm.functions.Function2<Integer, Integer, kotlin.Unit> noticeStateListener = this$0.getNoticeStateListener();
                    Function1<Throwable, Integer> httpErrorMapper = this$0.getHttpErrorMapper();
                    // A null state or an Idle state posts nothing.
                    if (value3.loadingState instanceof LoadState.Idle) {
                        return;
                    }
                    Object data2 = value3.data;
                    // Data counts as present when non-null, and a collection must also be
                    // non-empty. ValidData's own check overrides both, so an empty list gives
                    // false.
                    boolean z2 = data2 != null;
                    if (data2 instanceof Collection) {
                        z2 = !((Collection) data2).isEmpty();
                    }
                    Object data3 = value3.data;
                    if (data3 instanceof ValidData) {
                        z2 = ((ValidData) data3).isValidData();
                    }
                    LoadState loadingState = value3.loadingState;
                    // Refreshing with no data posts (1,0); with data and a network it posts (0,0).
                    if (loadingState instanceof LoadState.Refreshing) {
                        if (!z2) {
                            noticeStateListener.invoke(1, 0);
                            return;
                        }
                        if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                            noticeStateListener.invoke(0, 0);
                            return;
                        }
                    } else if (loadingState instanceof LoadState.RefreshSuccess) {
                        boolean isNetworkAvailable = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                        if (!z2) {
                            // No data after a success posts 5 when online and 2 when offline.
                            noticeStateListener.invoke(Integer.valueOf(isNetworkAvailable ? 5 : 2), 0);
                            return;
                        } else if (isNetworkAvailable) {
                            noticeStateListener.invoke(0, 0);
                            return;
                        }
                    } else if (loadingState instanceof LoadState.RefreshFailure) {
                        Throwable error = value3.error;
                        if (!z2) {
                            if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                i = 2;
                            } else {
                                // An online failure with no data uses the mapped error code. A
                                // missing mapper or a null result gives 5, so a null mapper posts
                                // (5,0).
                                Integer num = httpErrorMapper == null ? null : (Integer) httpErrorMapper.invoke(error);
                                i = num == null ? 5 : num.intValue();
                            }
                            noticeStateListener.invoke(Integer.valueOf(i), 0);
                            return;
                        } else if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                            noticeStateListener.invoke(0, 0);
                            return;
                        }
                    } else {
                        // While loading more without data, (1,0) is posted. Neither result branch
                        // below then matches, so the return ends the call.
                        if (loadingState instanceof LoadState.LoadingMore && !z2) {
                            noticeStateListener.invoke(1, 0);
                        }
                        if (value3.loadingState instanceof LoadState.LoadMoreFailure) {
                            Throwable error2 = value3.error;
                            if (!z2) {
                                if (!NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                    i = 2;
                                } else {
                                    Integer num2 = httpErrorMapper == null ? null : (Integer) httpErrorMapper.invoke(error2);
                                    i = num2 == null ? 5 : num2.intValue();
                                }
                                noticeStateListener.invoke(Integer.valueOf(i), 0);
                                return;
                            } else if (NetworkMonitor.INSTANCE.isNetworkAvailable2()) {
                                noticeStateListener.invoke(0, 0);
                                return;
                            }
                        } else if (value3.loadingState instanceof LoadState.LoadMoreSuccess) {
                            boolean isNetworkAvailable2 = NetworkMonitor.INSTANCE.isNetworkAvailable2();
                            if (!z2) {
                                noticeStateListener.invoke(Integer.valueOf(isNetworkAvailable2 ? 5 : 2), 0);
                                return;
                            } else if (isNetworkAvailable2) {
                                noticeStateListener.invoke(0, 0);
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                    // Reached only with data present and no network, after Refreshing,
                    // RefreshSuccess, RefreshFailure, LoadMoreFailure or LoadMoreSuccess.
                    noticeStateListener.invoke(0, 2);
                }
                return;
            default:
                SmallGameFragment this$02 = (SmallGameFragment) this.target;
                List<SearchWord> list = (List) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Logger.Companion.d("SmallGameFragment", "SearchDefaultWord changed");
                // Hints are cleared first, so each update replaces them. A null or empty list
                // leaves them empty, and the search view is refreshed either way.
                this$02.searchHints.clear();
                if (!(list == null || list.isEmpty())) {
                    int size = list.size();
                    for (int index = 0; index < size; index++) {
                        SearchWord searchWord = list.get(index);
                        // Each word becomes one hint carrying its name, icon URL and duration, in
                        // list order.
                        this$02.searchHints.add(new SearchHint(searchWord.getName(), searchWord.getIconUrl(), searchWord.getDuration(), null));
                    }
                } else if (this$02.searchHints.isEmpty()) {
                    this$02.searchHints.addAll(kotlin.collections.CollectionsKt.emptyList());
                }
                this$02.refreshSearchView();
                return;
        }
    }

    /**
     * i sets kind. obj must be a Function1 for 0, a GameSortGameListFragment for 1, or a
     * SmallGameFragment otherwise.
     */
    public GameFragmentObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
