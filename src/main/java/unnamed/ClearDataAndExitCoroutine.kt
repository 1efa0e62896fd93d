package unnamed

import android.os.Looper

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ClearDataAndExitCoroutine(private val viewModel: AboutViewModel) {

    suspend operator fun invoke() {
        try {
            // clearHostUserId runs directly on the main thread. From any other thread it is posted
            // to a new MainScope, so it may finish after the later steps, and the try here does
            // not catch its failures.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                accountInfoManager.clearHostUserId()
            } else {
                MainScope().launch { accountInfoManager.clearHostUserId() }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }

        DiHolder.hostManager.deleteHost()

        withContext(Dispatchers.Main) { ClearHostCoroutine(viewModel).invoke() }

        TrackManager.onAppStateChanged("1")
        val states = listOf(0, 1)
        // Reporting only happens with a network connection
        if (!NetworkUtils.isNetworkConnected(AppContext.get())) {
            Logger.i("TrackManagerImpl", "No network connection currently ")
        } else if (HonorWidgetUtils.checkAgreementStatus()) {
            CoroutineScope(Dispatchers.Main).launch {
                TrackManager.impl.report(states)
            }
        }

        LogUtils.d("clearDataAndExit")
        ActivityStack.removeAllActivities(true, 1)
        // Pending callbacks are dropped first, so only this exit runs, 400 ms after the activities
        // are removed.
        ActivityStack.handler.removeCallbacksAndMessages(null)
        ActivityStack.handler.postDelayed(ExitRunnable, 400L)
        viewModel.onDataCleared()
    }

}
