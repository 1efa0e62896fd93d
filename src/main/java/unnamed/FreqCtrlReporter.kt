package unnamed

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecore.utils.Logger

/**
 * Reports a click ("1") or an exposure ("0") of resources under frequency control. Guess: the
 * frequency-control engine (FreControlHelperImpl) is not joined yet, so the event is only logged.
 */
class FreqCtrlReporter {
    fun report(eventType: String, freqCtrlList: List<FrequencyCtrlInfoModel>?, time: String) {
        Logger.d("FreqCtrlReporter", "report type=$eventType size=${freqCtrlList?.size} time=$time")
    }
}
