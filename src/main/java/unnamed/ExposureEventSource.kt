package unnamed

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import java.util.LinkedHashMap

/** Kotlin form of ExposureEventSource.java (that file stays out of the build): eventId is a property, so implementers' `override var eventId` match. */
interface ExposureEventSource {
    val eventId: String?

    fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>?

    fun recordExposureEvent()

    // Defaults as ExposureEventSource.java's DefaultImpls.toMap$default gives them.
    fun toMap(exposureTimes: Int = 0, fromId: String, fromTag: String, l1: String = "", l2: String = "", l5: String = ""): LinkedHashMap<String, String>
}
