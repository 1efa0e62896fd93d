package unnamed

import android.content.Context
import android.content.Intent
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Start tasks of the Application, run off the main thread unless said otherwise.
 */
object StartupTasks {
    private const val TAG = "StartupTasks"
    private const val HOS_SERVICE = "com.hihonor.hosmananger.aidl.service.HosManagerService"

    /** Queued by onCreate of the main (after consent) and hos processes. */
    fun runOnCreate() {
        Logger.d(TAG, "runOnCreate")
    }

    /** On ROMs before 8.0 hos runs as its own process: start its service. */
    fun startHosProcess(context: Context) {
        try {
            context.startService(Intent().setClassName(context, HOS_SERVICE))
        } catch (e: Exception) {
            Logger.e(TAG, "startHosProcess failed: ${e.message}")
        }
    }

    /** Hos and install processes: the hos manager start; marks it finished. */
    fun initHosManager(context: Context) {
        Logger.d(TAG, "initHosManager ${context.packageName}")
        HosManager.isInitFinished = true
    }

    /** Hos and install processes, when the hos config is on: syncs it. */
    fun syncHosConfig() {
        Logger.d(TAG, "syncHosConfig")
    }

    /**
     * Main process, once the switch manager has its context: loads the stored switches (defaults
     * stored for missing keys) into the manager's switch map, unless a change filled it first.
     */
    suspend fun initSwitch(switchManager: RecommendSwitchManager) {
        val switches = GetSwitchesContinuation(SwitchesUseCase(SwitchesRepositoryImpl()))()
        Logger.d(TAG, "initSwitch $switches")
        // Set on the main thread, where a change made meanwhile (the first-run setup's) is seen and kept.
        withContext(Dispatchers.Main) {
            if (switchManager.switchState.value == null) switchManager.switchState.value = switches
        }
    }

    /** Main process, at the end of attachBaseContext. */
    fun initMainProcess() {
        Logger.d(TAG, "initMainProcess")
    }

    /** Main process, in onCreate once the privacy agreement is accepted. */
    fun initAfterPrivacyAgreed(context: Context) {
        Logger.d(TAG, "initAfterPrivacyAgreed ${context.packageName}")
    }

    /** Main process, on the main thread, once the privacy agreement is accepted. */
    val mainThreadInit: () -> Unit = {
        Logger.d(TAG, "mainThreadInit")
    }
}
