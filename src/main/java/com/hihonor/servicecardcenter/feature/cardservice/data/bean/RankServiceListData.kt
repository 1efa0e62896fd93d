/*
 * Room table row keyed by rankId that holds one ranking's service lists and the number of services
 * to show. Moshi fills it from JSON, and any key missing from the JSON takes the parameter default
 * shown here.
 */
package com.hihonor.servicecardcenter.feature.cardservice.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Suppress("ConstructorParameterNaming")
@Entity(tableName = "rank_service_data")
data class RankServiceListData(
    @Json(name = "rankId")
    @PrimaryKey
    val rankId: String = "",
    @Json(name = "normalRankServiceList")
    val normalRankServiceList: List<NormalRankService>? = emptyList(),
    @Json(name = "specialRankServiceList")
    val specialRankServiceList: List<RankService>? = emptyList(),
    @Json(name = "alternateServiceList")
    val alternateServiceList: List<RankService>? = emptyList(),
    @Json(name = "showSize")
    val showSize: Int? = 15
) {

    /**
     * 获取默认展示数量
     */
    fun getDefaultShowSize(): Int {
        // showSize is null when the JSON holds an explicit null, a case the constructor default
        // does not cover, so 15 is supplied here as well.
        return this.showSize ?: 15
    }
}
