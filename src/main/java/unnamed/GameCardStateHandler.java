/*
 * Maps each BaseUiState posted for GameCardMoreListActivity to a pair of integers for the
 * activity's pageStateListener. The pair depends on the load phase, on whether the state carries
 * usable data, and on NetworkStateManager's network check. When there is no data and the network
 * is up, a failure can be turned into a code by the activity's errorMapper. After any reporting,
 * the state's data is submitted to the activity's list adapter.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameCardMoreListActivity;
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameCardMoreListActivity$ErrorStateMapper;

import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GameCardStateHandler extends Lambda implements Function1 {
    public final GameCardMoreListActivity activity;

    @Override
    public final Object invoke(Object obj) {
        BaseUiState baseUiState = (BaseUiState) obj;
        GameCardMoreListActivity gameCardActivity = this.activity;
        // errorMapper may be null; failures without data then use the default code 5.
        PageStateListener pageStateListener = gameCardActivity.pageStateListener;
        GameCardMoreListActivity$ErrorStateMapper errorMapper = gameCardActivity.errorMapper;
        // An Idle state reports no page state, but its data is still submitted at the end.
        if (!(baseUiState.loadingState instanceof LoadState.Idle)) {
            Object data = baseUiState.data;
            // Data counts as usable when non-null, a Collection only when non-empty, and a
            // ValidData value by isValidData(); for example an empty list gives false, and a
            // ValidData whose isValidData() is true gives true.
            boolean z = data != null;
            Collection collection = data instanceof Collection ? (Collection) data : null;
            if (collection != null) {
                z = !collection.isEmpty();
            }
            ValidData validData = baseUiState.data instanceof ValidData ? (ValidData) baseUiState.data : null;
            if (validData != null) {
                z = validData.isValidData();
            }
            LoadState loadingState = baseUiState.loadingState;
            Integer mainState;
            Integer subState;
            // While refreshing, no data gives (1, 0), data with no network gives (0, 2), and data
            // with network gives (0, 0).
            if (loadingState instanceof LoadState.Refreshing) {
                if (!z) {
                    mainState = 1;
                    subState = 0;
                } else if (!NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                    mainState = 0;
                    subState = 2;
                } else {
                    mainState = 0;
                    subState = 0;
                }
                pageStateListener.invoke(mainState, subState);
            } else if (loadingState instanceof LoadState.RefreshSuccess) {
                boolean isNetworkAvailable = NetworkStateManager.INSTANCE.isNetworkAvailable();
                if (z) {
                    mainState = 0;
                    subState = isNetworkAvailable ? 0 : 2;
                } else {
                    mainState = isNetworkAvailable ? 5 : 2;
                    subState = 0;
                }
                pageStateListener.invoke(mainState, subState);
            } else if (loadingState instanceof LoadState.RefreshFailure) {
                Throwable error = baseUiState.error;
                if (z) {
                    mainState = 0;
                    subState = NetworkStateManager.INSTANCE.isNetworkAvailable() ? 0 : 2;
                } else {
                    if (!NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                        mainState = 2;
                    } else {
                        // Without data, the error decides which page is shown.
                        int code = 5;
                        // A null mapper or a null result keeps the default 5; for example a mapper
                        // returning 3 for this error gives (3, 0).
                        if (errorMapper != null) {
                            Integer mapped = (Integer) errorMapper.invoke(error);
                            if (mapped != null) {
                                code = mapped;
                            }
                        }
                        mainState = code;
                    }
                    subState = 0;
                }
                pageStateListener.invoke(mainState, subState);
            } else {
                // A load-more with no data reports (1, 0); with data nothing is reported here.
                if (loadingState instanceof LoadState.LoadingMore && !z) {
                    pageStateListener.invoke(1, 0);
                }
                LoadState moreState = baseUiState.loadingState;
                // Load-more failure and success use the same rules as the refresh branches above,
                // including the errorMapper fallback to 5.
                if (moreState instanceof LoadState.LoadMoreFailure) {
                    Throwable error = baseUiState.error;
                    if (z) {
                        mainState = 0;
                        subState = NetworkStateManager.INSTANCE.isNetworkAvailable() ? 0 : 2;
                    } else {
                        if (!NetworkStateManager.INSTANCE.isNetworkAvailable()) {
                            mainState = 2;
                        } else {
                            int code = 5;
                            if (errorMapper != null) {
                                Integer mapped = (Integer) errorMapper.invoke(error);
                                if (mapped != null) {
                                    code = mapped;
                                }
                            }
                            mainState = code;
                        }
                        subState = 0;
                    }
                    pageStateListener.invoke(mainState, subState);
                } else if (moreState instanceof LoadState.LoadMoreSuccess) {
                    boolean isNetworkAvailable = NetworkStateManager.INSTANCE.isNetworkAvailable();
                    if (z) {
                        mainState = 0;
                        subState = isNetworkAvailable ? 0 : 2;
                    } else {
                        mainState = isNetworkAvailable ? 5 : 2;
                        subState = 0;
                    }
                    pageStateListener.invoke(mainState, subState);
                }
            }
        }
        GameCardMoreListActivity listActivity = this.activity;
        if (baseUiState.loadingState instanceof LoadState.RefreshSuccess) {
            List list = (List) baseUiState.data;
        }
        // This runs for every state, Idle included; data must be a List or null, and any other
        // value fails the cast with ClassCastException.
        listActivity.getListAdapter().submitList((List) baseUiState.data);
        return Unit.INSTANCE;
    }

    public GameCardStateHandler(GameCardMoreListActivity activity) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.
        super(1);
        this.activity = activity;
    }
}
