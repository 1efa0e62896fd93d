package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * 金刚位数据模型。
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "home_kingkong_model")
data class HomeKingKongModel(
    @PrimaryKey(autoGenerate = true)
    @Json(name = "id")
    var id: Long = 0,

    @Json(name = "kingKongList")
    var kingKongList: MutableList<UniformModel>? = null
)
