/*
 * Signs the user out and shuts the app down in a fixed order. It clears the stored user id on the
 * main thread, deletes the widget host, and waits on the main dispatcher for every agreement to be
 * deleted. It then reports the app state and flushes tracking events if the network and agreement
 * checks pass. Finally it closes all activities, clears pending main-handler work and schedules
 * the process kill.
 */
package unnamed

import android.os.Looper

import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NetworkUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ClearDataAndExitCoroutine(private val viewModel: AboutViewModel) {

    suspend operator fun invoke() {
        try {
            // The user id is only written on the main thread; from another thread the write is
            // launched on a new MainScope, so it may land after this function has moved on.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AccountInfoManager.userId = null
            } else {
                MainScope().launch { AccountInfoManager.userId = null }
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }

        HiAppWidgetHost(AppContext.context).deleteHost()

        // withContext suspends until every agreement is deleted, so tracking and teardown start
        // only afterwards.
        withContext(Dispatchers.Main) { ClearHostCoroutine(viewModel).invoke() }

        TrackManagerImpl.instance.onAppStateChanged("1")
        val states = listOf(0, 1)
        // Reporting only happens with a network connection
        if (!NetworkUtils.isNetworkConnected(AppContext.get())) {
            Logger.i("TrackManagerImpl", "No network connection currently ")
        } else if (HonorWidgetUtils.checkAgreementStatus()) {
            // The flush is launched on its own scope and not awaited, so it runs alongside the
            // teardown below.
            CoroutineScope(Dispatchers.Main).launch {
                TrackManagerImpl.instance.store.flush(states)
            }
        }

        LogUtils.d("clearDataAndExit")
        ActivityStack.removeAllActivities(true, 1)
        // Passing null drops every pending callback and message, so only the kill runnable posted
        // next stays queued.
        ActivityStack.INSTANCE.mainHandler.removeCallbacksAndMessages(null)
        // The kill is only queued, so dismissProgressDialog below runs before it.
        ActivityStack.INSTANCE.mainHandler.postDelayed(KillProcessRunnable.INSTANCE, 400L)
        viewModel.dismissProgressDialog()
    }

}
