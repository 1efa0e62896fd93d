/*
 * Applies a transform to the GameRankUiState held in a MutableLiveData, starting from a new
 * default state when the value is null, and publishes the result through a LaunchRunnable. On the
 * main looper the runnable runs at once. From any other thread a coroutine is launched on the
 * default scope, and MainScopeLauncher runs the runnable from there.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MainThreadLaunchUtils {
	public static final void updateLiveData(MutableLiveData mutableLiveData, Function1 function1) {
		GameRankUiState updatedState;
		GameRankUiState currentState = (GameRankUiState) mutableLiveData.getValue();
		if (currentState == null) {
			currentState = new GameRankUiState();
		}
		// The transform always runs on the calling thread, before the thread check. Only the
		// publishing step may be deferred.
		updatedState = (GameRankUiState) function1.invoke(currentState);
		LaunchRunnable launchRunnable = new LaunchRunnable(mutableLiveData, updatedState);
		// update directly on the main looper, otherwise relaunch in the main scope
		if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
			LogUtils.Companion.d("MainThreadUtils launch in main looper");
			launchRunnable.invoke();
			return;
		}
		LogUtils.Companion.d("MainThreadUtils launch in io thread, relaunch in main scope");
		// The call returns without waiting for the launched coroutine, so the LiveData value is
		// not yet updated when the method returns.
		BuildersKt.launch(
				SystemUtils2.createDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				new MainScopeLauncher(launchRunnable, null));
	}
}
