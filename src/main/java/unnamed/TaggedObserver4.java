/*
 * LiveData observer that dispatches on kind. For kind 0 it reacts to a Boolean network state from
 * a HomeRecentMoreServicesActivity. On reconnect it retries a failed refresh or remaps entities.
 * It then derives a (first, second) pair from the loading state, whether data is present and
 * network availability, and passes the pair to the activity's notice callback. Any other kind does
 * nothing.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity;
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.HomeRecentMoreServicesActivity.Launcher;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class TaggedObserver4 implements Observer {
	public final int kind;
	public final Object target;

	public TaggedObserver4(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object obj) {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0: {
				HomeRecentMoreServicesActivity homeRecentMoreServicesActivity = (HomeRecentMoreServicesActivity) target;
				Boolean bool2 = (Boolean) obj;
				Launcher launcher = HomeRecentMoreServicesActivity.launcher;
				Intrinsics.checkNotNullParameter(homeRecentMoreServicesActivity, "");
				Logger.Companion.i("HomeRecentMoreServicesActivity->", "networkState changed, hasNetwork = " + bool2);
				// A null Boolean fails this check.
				Intrinsics.checkNotNullExpressionValue(bool2, "");
				if (bool2.booleanValue()) {
					BaseUiState baseUiState = (BaseUiState) homeRecentMoreServicesActivity.getMoreServicesViewModel().uiState.getValue();
					// A reconnect after a failed refresh only triggers refreshData and returns,
					// skipping the notice update.
					if ((baseUiState != null ? baseUiState.loadingState : null) instanceof LoadState.RefreshFailure) {
						homeRecentMoreServicesActivity.getMoreServicesViewModel().refreshData();
						return;
					}
					HomeRecentMoreServicesViewModel viewModel = homeRecentMoreServicesActivity.getMoreServicesViewModel();
					Objects.requireNonNull(viewModel);
					TryMappingFastAppEntityCoroutineKt.tryMappingFastAppEntity(viewModel);
				}
				BaseUiState baseUiState2 = (BaseUiState) homeRecentMoreServicesActivity.getMoreServicesViewModel().uiState.getValue();
				if (baseUiState2 != null) {
					NoticeStateCallback noticeStateCallback = homeRecentMoreServicesActivity.noticeStateCallback;
					// The Idle state never invokes the callback.
					if (!(baseUiState2.loadingState instanceof LoadState.Idle)) {
						// Decide whether the current data counts as present
						Object data = baseUiState2.data;
						boolean hasData = data != null;
						Collection collection = data instanceof Collection ? (Collection) data : null;
						if (collection != null) {
							// Precedence: non-null counts as data, a collection counts only when
							// non-empty, and a ValidData result overrides both.
							hasData = !collection.isEmpty();
						}
						Object currentData = baseUiState2.data;
						ValidData validData = currentData instanceof ValidData ? (ValidData) currentData : null;
						if (validData != null) {
							hasData = validData.isValidData();
						}
						LoadState loadState2 = baseUiState2.loadingState;
						int first = 0;
						int second;
						// While refreshing with data the pair is (0,0) online and (0,2) offline;
						// without data it is (1,0) whatever the network.
						if (loadState2 instanceof LoadState.Refreshing) {
							if (hasData) {
								second = NetworkMonitor.INSTANCE.isNetworkAvailable2() ? 0 : 2;
							} else {
								first = 1;
								second = 0;
							}
						} else if (loadState2 instanceof LoadState.RefreshSuccess) {
							boolean isNetworkAvailable2 = NetworkMonitor.INSTANCE.isNetworkAvailable2();
							if (hasData) {
								second = isNetworkAvailable2 ? 0 : 2;
							} else {
								first = isNetworkAvailable2 ? 5 : 2;
								second = 0;
							}
						} else if (loadState2 instanceof LoadState.RefreshFailure) {
							boolean isNetworkAvailable22 = NetworkMonitor.INSTANCE.isNetworkAvailable2();
							if (hasData) {
								second = isNetworkAvailable22 ? 0 : 2;
							} else {
								first = isNetworkAvailable22 ? 5 : 2;
								second = 0;
							}
						} else {
							// For LoadingMore without data, (1,0) is sent here. The state then
							// matches neither load-more branch, so the method returns.
							if (loadState2 instanceof LoadState.LoadingMore && !hasData) {
								noticeStateCallback.invoke(1, 0);
							}
							LoadState loadState3 = baseUiState2.loadingState;
							if (loadState3 instanceof LoadState.LoadMoreFailure) {
								boolean isNetworkAvailable23 = NetworkMonitor.INSTANCE.isNetworkAvailable2();
								if (hasData) {
									second = isNetworkAvailable23 ? 0 : 2;
								} else {
									first = isNetworkAvailable23 ? 5 : 2;
									second = 0;
								}
							} else if (loadState3 instanceof LoadState.LoadMoreSuccess) {
								boolean isNetworkAvailable24 = NetworkMonitor.INSTANCE.isNetworkAvailable2();
								if (hasData) {
									second = isNetworkAvailable24 ? 0 : 2;
								} else {
									first = isNetworkAvailable24 ? 5 : 2;
									second = 0;
								}
							} else {
								// Any state other than those handled returns without calling the
								// callback.
								return;
							}
						}
						noticeStateCallback.invoke(first, second);
					}
				}
				return;
			}
			default:
				// kind 1 (the home page host's network observer) moved to TaggedObserver4Unused.java: its MainPage exists nowhere.
				return;
		}
	}
}
