package unnamed

import android.content.Intent
import android.net.Uri
import com.hihonor.servicecardcenter.push.direct.bean.DirectServiceParam
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Push "direct service" jumps: a push link (jump_source 52/53) reaches the launcher with a
 * DirectServiceParam in "push_direct_service_param" (MainPageDispatchPresenter puts it there).
 * [handleIntent] opens the service's second deep link and reports the jump once; a jump not yet
 * reported when the launcher stops is reported then.
 */
object PushDirectServiceJumpManager {
    private const val TAG = "PushDirectServiceJumpManager"
    private const val EXTRA_PARAM = "push_direct_service_param"

    @JvmStatic
    var pushIntent: Intent? = null

    @JvmStatic
    var lastParam: DirectServiceParam? = null

    @JvmStatic
    val isReport = AtomicBoolean(false)

    @JvmStatic
    var runningJob: Job? = null

    @JvmStatic
    fun handleIntent(intent: Intent) {
        val param = try {
            intent.getParcelableExtra<DirectServiceParam>(EXTRA_PARAM)
        } catch (e: Exception) {
            Logger.e(TAG, "read param fail: ${e.message}")
            null
        } ?: return
        pushIntent = intent
        lastParam = param
        isReport.set(false)
        runningJob = CoroutineScope(Dispatchers.Main).launch {
            val secondDp = param.secondDp
            if (!secondDp.isNullOrEmpty()) {
                try {
                    val jump = Intent(Intent.ACTION_VIEW, Uri.parse(secondDp))
                    jump.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContext.getContext().startActivity(jump)
                } catch (e: Exception) {
                    Logger.e(TAG, "open secondDp fail: ${e.message}")
                }
            }
            report(param)
        }
    }

    @JvmStatic
    fun report(param: DirectServiceParam?) {
        if (param == null) return
        isReport.set(true)
        Logger.i(TAG, "report serviceId=${param.serviceId}, jumpSource=${param.jumpSource}, batchId=${param.batchId}")
    }
}
