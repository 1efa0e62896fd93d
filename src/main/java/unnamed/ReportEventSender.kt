package unnamed

import com.hihonor.hosmananger.frecontrol.data.ReportEventExtra

/**
 * Hands one reported event (type, value, one extra) of a media app to the frequency-control
 * engine; ReportEventHandler sends it through ReportHolder.
 */
abstract class ReportEventSender {
    abstract suspend fun send(packageName: String, eventType: String, value: String?, extra: ReportEventExtra)
}
