package unnamed

import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchRecallAppInfo

/** A search recommendation (default suggestion) with its recall source. */
data class SearchRecommendInfo(
    val id: String,
    val name: String,
    val packageName: String?,
    val recallType: Int?,
    val recallAppInfo: SearchRecallAppInfo?
)
