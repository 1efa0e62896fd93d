/*
 * LiveData observer whose behaviour is chosen by an int set at construction. With 0 it forwards
 * each value to a Kotlin function held as the target. With any other value it treats the target as
 * a FastServiceShelfFragment and reacts to network-state changes. When the network is back, it
 * refreshes after a refresh failure or retries after a load-more failure; in every other case it
 * updates the notice state.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher3 implements Observer {
    /**
     * Selects the branch in onChanged. The target's runtime type must match that branch, or its
     * cast throws ClassCastException.
     */
    public final int predicate;

    public final Object target;

    public ObserverDispatcher3(Object target, int predicate) {
        this.predicate = predicate;
        this.target = target;
    }

    @Override
    public final void onChanged(Object p1) {
        switch (predicate) {
            case 0:
                Function1 listener = (Function1) target;
                listener.invoke(p1);
                break;
            default:
                FastServiceShelfFragment fragment = (FastServiceShelfFragment) target;
                Boolean hasNetwork = (Boolean) p1;
                Logger.Companion.d("FastServiceShelfFragment-> networkState changed, hasNetwork = " + hasNetwork);

                // hasNetwork is unboxed here, so the observed value must be a non-null Boolean.
                if (hasNetwork) {
                    BaseUiState value = (BaseUiState) fragment.getViewModel().dataStateLiveData.getValue();
                    LoadState loadingState = value == null ? null : value.loadingState;
                    if (loadingState instanceof LoadState.RefreshFailure) {
                        fragment.getViewModel().refresh(false, fragment.isRecommendEnabled(), fragment);
                        break;
                    } else {
                        BaseUiState baseUiState = (BaseUiState) fragment.getViewModel().dataStateLiveData.getValue();

                        if (Intrinsics.areEqual(
                                baseUiState != null
                                        ? baseUiState.loadingState
                                        : null, LoadState.LoadMoreFailure.INSTANCE)) {
                            fragment.getViewModel()
                                    .retry(fragment.isRecommendEnabled(), fragment);
                            break;
                        }
                    }
                }

                // Reached when the network is down, or when the state is neither RefreshFailure
                // nor LoadMoreFailure. Both recovery branches break before this line.
                fragment.updateNoticeState();
                break;
        }
    }
}
