/*
 * One Observer class whose type field selects one of three behaviors for a fragment. Type 0
 * handles network changes for a category fragment, type 1 handles network changes for a rank
 * fragment, and any other value takes a list and updates search hints. In the network cases, a
 * true value can start a refresh or a load. Otherwise the current UI state from the fragment's
 * view model is turned into a pair of integer codes and passed to a callback held by the fragment.
 * That pair depends on the loading state, on whether data counts as present, and on what
 * NetworkStateManager reports. The target must be the fragment class that matches type, because
 * each case casts it.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.NoticeView;
import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryServiceFragment;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankFragment;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class FragmentChangeObserver implements Observer {

    /**
     * Chooses the branch in onChanged: 0, 1, or any other value for the search-hint case.
     */
    public final int type;
    /**
     * Each case casts this to a concrete fragment class, so a target that does not match type
     * throws ClassCastException on the first change.
     */
    public final BaseDataBindingLazyLoadFragment target;

    public FragmentChangeObserver(BaseDataBindingLazyLoadFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t1) {
        switch (this.type) {
            case 0: {
                FastAppCategoryServiceFragment fastAppCategoryServiceFragment = (FastAppCategoryServiceFragment) this.target;
                // The observed value must be a non-null Boolean; the checkNotNullExpressionValue
                // call below throws if it is null.
                Boolean isNetwork = (Boolean) t1;

                FastAppCategoryServiceFragment.Companion companion = FastAppCategoryServiceFragment.companion;
                Intrinsics.checkNotNullParameter(fastAppCategoryServiceFragment, "this$0");
                Boolean bool = isNetwork;
                Intrinsics.checkNotNullExpressionValue(bool, "hasNetwork");
                // With the network available, a refresh or load-more retry may run and return
                // early, which skips the notice update below.
                if (bool.booleanValue()) {
                    BaseUiState value = (BaseUiState) fastAppCategoryServiceFragment.getViewModel().uiState.getValue();
                    Collection cardInfos = value == null ? null : (List) value.data;
                    // True when the current list is null or empty, or when forceRefresh is set.
                    // For example, a state whose data is an empty list triggers refreshData even
                    // with forceRefresh false, and a null uiState value counts as no list.
                    if ((cardInfos != null && !cardInfos.isEmpty() ? false : true) || fastAppCategoryServiceFragment.getViewModel().forceRefresh) {
                        Category category = fastAppCategoryServiceFragment.getCategory();
                        fastAppCategoryServiceFragment.getViewModel().refreshData(category, fastAppCategoryServiceFragment.isRecommendEnabled());
                        return;
                    }

                    BaseUiState value2 = (BaseUiState) fastAppCategoryServiceFragment.getViewModel().uiState.getValue();
                    // Reached only when the list is non-empty and forceRefresh is false. A
                    // previous load-more failure is retried with loadData, and the method returns.
                    if (Intrinsics.areEqual(value2 != null ? value2.loadingState : null, LoadState.LoadMoreFailure.INSTANCE)) {
                        Category category2 = fastAppCategoryServiceFragment.getCategory();
                        fastAppCategoryServiceFragment.getViewModel().loadData(category2, fastAppCategoryServiceFragment.isRecommendEnabled());
                        return;
                    }
                }

                // Reached when offline, or when online but neither a refresh nor a retry applied.
                // With no UI state yet, nothing is shown.
                BaseUiState uiState = (BaseUiState) fastAppCategoryServiceFragment.getViewModel().uiState.getValue();
                if (uiState == null) {
                    return;
                }
                NoticeStateHandler noticeStateHandler = fastAppCategoryServiceFragment.noticeStateHandler;
                FastAppCategoryServiceFragment.ErrorCodeMapper errorMapper = fastAppCategoryServiceFragment.errorMapper;

                LoadState loadingState = uiState.loadingState;

                // Idle leaves the notice untouched.
                if (loadingState instanceof LoadState.Idle) {
                    return;
                }

                // isHasData starts as "data is non-null". A Collection overrides it with
                // non-emptiness, and a ValidData overrides it with its own check. For example, an
                // empty list gives false even though data is non-null.
                boolean isHasData = uiState.data != null;
                Collection<List> dataCollection = uiState.data instanceof Collection ? (Collection) uiState.data : null;
                if (dataCollection != null) {
                    isHasData = !dataCollection.isEmpty();
                }

                ValidData dataValidData = uiState.data instanceof ValidData ? (ValidData) uiState.data : null;
                if (dataValidData != null) {
                    isHasData = dataValidData.isValidData();
                }

                // Refreshing without data sends (1, 0). With data it sends (0, 0) online or (0, 2)
                // offline.
                if (loadingState instanceof LoadState.Refreshing) {
                    if (!isHasData) {
                        noticeStateHandler.invoke(1, 0);
                    } else if (NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                        noticeStateHandler.invoke(0, 0);
                    } else {
                        noticeStateHandler.invoke(0, 2);
                    }
                } else if (loadingState instanceof LoadState.RefreshSuccess) {
                    // The network state is read once here, so the first code and the with-data
                    // branch use the same answer.
                    boolean isAvailable = NetworkStateManager.INSTANCE.isNetworkAvailable();

                    // Success without data sends 5 as the first code when online and 2 when
                    // offline.
                    if (!isHasData) {
                        noticeStateHandler.invoke(
                                isAvailable ? 5 : 2,
                                0
                        );
                    } else if (isAvailable) {
                        noticeStateHandler.invoke(0, 0);
                    } else {
                        noticeStateHandler.invoke(0, 2);
                    }
                } else if (loadingState instanceof LoadState.RefreshFailure) {
                    Throwable th = uiState.error;
                    // Without data the first code is 2 when offline. When online it is the
                    // errorMapper result for the stored error, or 5 if there is no mapper or it
                    // returns null. With data the pair depends only on the network, as for
                    // Refreshing.
                    if (!isHasData) {
                        int code = 2;
                        if (NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                            Integer mapped = errorMapper != null ? (Integer) errorMapper.invoke(th) : null;
                            code = mapped != null ? mapped : 5;
                        }
                        noticeStateHandler.invoke(code, 0);
                    } else if (NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                        noticeStateHandler.invoke(0, 0);
                    } else {
                        noticeStateHandler.invoke(0, 2);
                    }
                } else if (loadingState instanceof LoadState.LoadingMore) {
                    if (!isHasData) {
                        noticeStateHandler.invoke(1, 0);
                    }
                } else {
                    // LoadMoreFailure follows the same rules as RefreshFailure, using the same
                    // stored error and mapper.
                    if (loadingState instanceof LoadState.LoadMoreFailure) {
                        Throwable th = uiState.error;
                        if (!isHasData) {
                            int code = 2;
                            if (NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                                Integer mapped = errorMapper != null ? (Integer) errorMapper.invoke(th) : null;
                                code = mapped != null ? mapped : 5;
                            }
                            noticeStateHandler.invoke(code, 0);
                        } else if (NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                            noticeStateHandler.invoke(0, 0);
                        } else {
                            noticeStateHandler.invoke(0, 2);
                        }
                    } else {
                        // LoadMoreSuccess follows the same rules as RefreshSuccess. Any other
                        // loading state sends nothing.
                        if (loadingState instanceof LoadState.LoadMoreSuccess) {
                            boolean isAvailable = NetworkStateManager.INSTANCE.isNetworkAvailable();
                            if (!isHasData) {
                                noticeStateHandler.invoke(
                                        isAvailable ? 5 : 2,
                                        0
                                );
                            } else if (isAvailable) {
                                noticeStateHandler.invoke(0, 0);
                            } else {
                                noticeStateHandler.invoke(0, 2);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                FastAppRankFragment fastAppRankFragment = (FastAppRankFragment) this.target;
                Boolean bool = (Boolean) t1;
                Intrinsics.checkNotNullParameter(fastAppRankFragment, "this$0");
                // The raw value is logged before the null check, so a null is logged and then
                // throws.
                Logger.Companion.d("FastAppRankFragment", "networkChanged  isAvailable = " + bool);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // When the network comes back, the rank categories are reloaded. shouldRefresh
                // supplies the first argument, and a null categoryId is passed as an empty string.
                if (bool.booleanValue()) {
                    int defaultValue = FastAppRankFragment.defaultValue;
                    FastAppRankViewModel fastAppRankViewModel = fastAppRankFragment.getViewModel();
                    boolean z = fastAppRankFragment.shouldRefresh();
                    String str = fastAppRankFragment.args.categoryId;
                    fastAppRankViewModel.loadRankCategories(z, str == null ? "" : str, false);
                } else {
                    int defaultValue = FastAppRankFragment.defaultValue;
                    // Offline, the current rank UI state is mapped to codes through stateCallback
                    // using the rules of case 0. A null state skips the mapping but still reaches
                    // the notice view update below.
                    FastAppRankUiState fastAppRankUiState = (FastAppRankUiState) fastAppRankFragment.getViewModel().publicUiState.getValue();
                    if (fastAppRankUiState != null) {
                        FastAppRankFragment.ErrorCodeMapper errorMapper = fastAppRankFragment.errorMapper;
                        StateCallback stateCallback = fastAppRankFragment.stateCallback;
                        LoadState loadingState = fastAppRankUiState.loadingState;
                        // Idle skips the code mapping only; the direct notice view update after
                        // this block still runs.
                        if (!(loadingState instanceof LoadState.Idle)) {
                            boolean isHasData = fastAppRankUiState.data != null;
                            Collection<Category> dataCollection = fastAppRankUiState.data instanceof Collection ? fastAppRankUiState.data : null;
                            if (dataCollection != null) {
                                isHasData = !dataCollection.isEmpty();
                            }
                            ValidData dataValidData = fastAppRankUiState.data instanceof ValidData ? (ValidData) fastAppRankUiState.data : null;
                            if (dataValidData != null) {
                                isHasData = dataValidData.isValidData();
                            }

                            if (loadingState instanceof LoadState.Refreshing) {
                                if (!isHasData) {
                                    stateCallback.invoke(1, 0);
                                } else if (NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                                    stateCallback.invoke(0, 0);
                                } else {
                                    stateCallback.invoke(0, 2);
                                }
                            } else if (loadingState instanceof LoadState.RefreshSuccess) {
                                boolean isAvailable = NetworkStateManager.INSTANCE.isNetworkAvailable();
                                if (!isHasData) {
                                    stateCallback.invoke(
                                            isAvailable ? 5 : 2,
                                            0
                                    );
                                } else if (isAvailable) {
                                    stateCallback.invoke(0, 0);
                                } else {
                                    stateCallback.invoke(0, 2);
                                }
                            } else if (loadingState instanceof LoadState.RefreshFailure) {
                                Throwable th = fastAppRankUiState.error;
                                if (!isHasData) {
                                    int code = 2;
                                    if (NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                                        Integer mapped = errorMapper != null ? (Integer) errorMapper.invoke(th) : null;
                                        code = mapped != null ? mapped : 5;
                                    }
                                    stateCallback.invoke(code, 0);
                                } else if (NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                                    stateCallback.invoke(0, 0);
                                } else {
                                    stateCallback.invoke(0, 2);
                                }
                            } else {
                                // Unlike case 0, the LoadingMore check does not end the chain. The
                                // following checks run regardless, but a state of one class
                                // matches only one of them.
                                if (loadingState instanceof LoadState.LoadingMore) {
                                    if (!isHasData) {
                                        stateCallback.invoke(1, 0);
                                    }
                                }
                                if (fastAppRankUiState.loadingState instanceof LoadState.LoadMoreSuccess) {
                                    boolean isAvailable = NetworkStateManager.INSTANCE.isNetworkAvailable();
                                    if (!isHasData) {
                                        stateCallback.invoke(
                                                isAvailable ? 5 : 2,
                                                0
                                        );
                                    } else if (isAvailable) {
                                        stateCallback.invoke(0, 0);
                                    } else {
                                        stateCallback.invoke(0, 2);
                                    }
                                } else {
                                    // A failed load-more maps its error the same way a failed
                                    // refresh does: 2 offline, otherwise the mapped code or 5.
                                    if (fastAppRankUiState.loadingState instanceof LoadState.LoadMoreFailure) {
                                        Throwable th = fastAppRankUiState.error;
                                        if (!isHasData) {
                                            int code = 2;
                                            if (NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                                                Integer mapped = errorMapper != null ? (Integer) errorMapper.invoke(th) : null;
                                                code = mapped != null ? mapped : 5;
                                            }
                                            stateCallback.invoke(code, 0);
                                        } else if (NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                                            stateCallback.invoke(0, 0);
                                        } else {
                                            stateCallback.invoke(0, 2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // After the callback, the notice view is set directly: state 0 without data
                    // and state 2 with data, and only while NetworkStateManager still reports
                    // offline. A null noticeView is skipped. hasData is the fragment's own check,
                    // separate from the isHasData computed above.
                    if (!fastAppRankFragment.hasData() && !NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                        NoticeView noticeView = fastAppRankFragment.noticeView;
                        if (noticeView != null) {
                            noticeView.setState(0);
                        }
                    } else if (fastAppRankFragment.hasData() && !NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                        NoticeView noticeView = fastAppRankFragment.noticeView;
                        if (noticeView != null) {
                            noticeView.setState(2);
                        }
                    }
                }
                return;
            }
            default: {
                FastServiceFragment fastServiceFragment = (FastServiceFragment) this.target;
                // The default case expects a List. Only SearchWord elements are kept, in their
                // original order, and other elements are silently skipped.
                Iterable iterable = (List) t1;
                KProperty<Object>[] kPropertyArr2 = FastServiceFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fastServiceFragment, "this$0");
                Collection destination = new ArrayList();
                Iterator<Object> iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object value = (Object) iterator.next();
                    if (value instanceof SearchWord) {
                        destination.add(value);
                    }
                }
                Object[] objArr = new Object[1];
                // The size is passed as a format argument for the %s placeholder.
                objArr[0] = destination.size();
                Logger.Companion.d("FastServiceFragment", "setSearchHint hintDataSize:%s", objArr);
                // Comparison uses equals, so a new list holding the same words in the same order
                // counts as unchanged and is only logged. A different order or count sets the new
                // list.
                if (Intrinsics.areEqual(fastServiceFragment.getViewModel().searchHints.getValue(), destination)) {
                    Logger.Companion.d("FastServiceFragment", "setSearchHint hintData is no change");
                } else {
                    fastServiceFragment.getViewModel().searchHints.setValue(destination);
                }
            }
        }
    }
}
