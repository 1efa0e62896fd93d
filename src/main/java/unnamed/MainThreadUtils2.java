/*
 * Computes a new FastAppRankListUiState from the LiveData's current value and hands it to
 * LaunchTask. The task runs at once on the main looper, or is otherwise wrapped in
 * MainThreadLaunchCoroutine in the scope from SystemUtils2.createDefaultScope.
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

public final class MainThreadUtils2 {
    /**
     * 用任务根据当前状态计算新的状态，并在主线程中执行更新
     *
     * @param liveData LiveData对象，用于传递数据变化
     * @param task     任务方法，接收当前状态并返回新的状态
     */
    public static final void launch(MutableLiveData liveData, Function1 task) {
        // A null current value is replaced by a fresh default state, so task never receives null.
        FastAppRankListUiState currentState = (FastAppRankListUiState) liveData.getValue();

        FastAppRankListUiState currentStateFinal;
        if (currentState != null) {
            currentStateFinal = currentState;
        } else {
            currentStateFinal = new FastAppRankListUiState();
        }

        // task runs on the calling thread before any thread check, and only the LaunchTask run is
        // moved.
        FastAppRankListUiState newState = (FastAppRankListUiState)task.invoke(currentStateFinal);
        LaunchTask launchTask = new LaunchTask(liveData, newState);
        Looper mainLooper = Looper.getMainLooper();
        if (Intrinsics.areEqual(Looper.myLooper(), mainLooper)) {
            LogUtils.Companion.d("MainThreadUtils launch in main looper");
            launchTask.invoke();
        } else {
            LogUtils.Companion.d("MainThreadUtils launch in io thread, relaunch in main scope");
            BuildersKt.launch(SystemUtils2.createDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainThreadLaunchCoroutine(launchTask, null));
        }

    }
}
