/*
 * Applies state updates to LiveData holding FastAppRankUiState, writing directly on the main
 * thread or through a coroutine from other threads. It also acts as a confirm-dialog listener that
 * only logs the click.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.hihonor.servicecore.utils.DialogListener;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MainThreadLiveDataUpdater implements DialogListener.ConfirmDialogClickListener {
    /**
     * Reads the current state, or a new default one when the LiveData is empty, and passes it to
     * function1 to get the next state. The write is wrapped in a SetFastAppRankUiStateAction. On
     * the main looper it runs at once. Otherwise a coroutine is launched in a default scope to run
     * it, and this method returns without waiting.
     */
    public static final void updateLiveData(MutableLiveData mutableLiveData, Function1 function1) {
        FastAppRankUiState fastAppRankUiState = (FastAppRankUiState) mutableLiveData.getValue();
        if (fastAppRankUiState == null) {
            fastAppRankUiState = new FastAppRankUiState();
        }
        FastAppRankUiState fastAppRankUiState2 = (FastAppRankUiState) function1.invoke(fastAppRankUiState);
        SetFastAppRankUiStateAction setLiveDataValueAction5 = new SetFastAppRankUiStateAction(mutableLiveData, fastAppRankUiState2);
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            LogUtils.Companion companion = LogUtils.Companion;
            companion.d("MainThreadUtils launch in main looper");
            setLiveDataValueAction5.invoke();
            return;
        }
        LogUtils.Companion companion2 = LogUtils.Companion;
        companion2.d("MainThreadUtils launch in io thread, relaunch in main scope");
        BuildersKt.launch(SystemUtils2.createDefaultScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainThreadLaunchCoroutine(setLiveDataValueAction5, null));
    }

    @Override
    public void performClick() {
        Logger.Companion.w("FastAppEditActivity", "click dialog ok");
    }
}
