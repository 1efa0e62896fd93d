package unnamed

import com.hihonor.servicecardcenter.bean.SpaceInfo

/**
 * Load listener that requestAdData hands to the ad SDK's picture-text ad load, with the request's
 * start time (reset after loadAd returns), the view model, the ad unit id, the ad space and its
 * locIndex (3 when the space has none). The ad SDK stand-in answers no ad and calls back nothing.
 */
class RecommendAdLoadListener(
    val adLaunchTime: SerializableLong,
    val viewModel: RecommendCategoryViewModel,
    val adUnitId: String?,
    val spaceInfo: SpaceInfo?,
    val locIndex: Int
)
