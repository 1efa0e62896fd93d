package unnamed

import com.hihonor.servicecore.utils.LogUtils

/**
 * APM-style result reports (event, one key, its value). No APM reporter is part of the app, so the
 * report is written to the log.
 */
object WideTrackerUtils {
    fun reportApm(event: String, key: String, value: Any?) {
        LogUtils.i("apm $event $key=$value")
    }
}
