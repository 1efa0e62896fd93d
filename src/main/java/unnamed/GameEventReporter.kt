package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo

/**
 * Builds and reports the click and exposure events of mini games (WxGameEventManager implements
 * it; SmallGameManager forwards to it). buildEventInfo returns null for a model that is not to be
 * reported; reportClickEvent returns whether a click event was handed on.
 */
interface GameEventReporter {
    fun buildEventInfo(
        uniformModel: UniformModel?,
        categoryCode: String?,
        position: GameEventPosition,
        isClick: Boolean,
        stayTime: String?,
        exposedRatio: Int?
    ): EventInfo?

    fun reportEvents(context: Context, list: List<EventInfo>)

    fun reportClickEvent(
        context: Context,
        uniformModel: UniformModel?,
        categoryCode: String?,
        position: GameEventPosition
    ): Boolean
}
