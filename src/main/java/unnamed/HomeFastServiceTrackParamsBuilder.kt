package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory

/**
 * Tracking parameters of a mini-game service event (page tp id/name, event type and where the game
 * sat), turned into the report map by SmallGameEventManager.buildParams. isLocal marks a locally
 * kept (recent) game; the exposure fields are set only for exposure events.
 */
data class HomeFastServiceTrackParamsBuilder(
    val tpId: String,
    val tpName: String,
    val eventType: Int,
    val floor: String? = null,
    val category: Category? = null,
    val subCategory: SubCategory? = null,
    val isLocal: Boolean = false,
    val position: Int? = null,
    val kingkongId: String? = null,
    val kingkongName: String? = null,
    val channelId: String? = null,
    val exposureDuration: String? = null,
    val exposureRatio: String? = null
)
