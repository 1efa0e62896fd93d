package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.JsonAdapterMarker
import unnamed.JsonField

/**
 * 金刚位数据模型。
 */
@JsonAdapterMarker(generateAdapter = true)
@Entity(tableName = "home_kingkong_model")
data class HomeKingKongModel(
    @PrimaryKey(autoGenerate = true)
    @JsonField(name = "id")
    var id: Long = 0,

    @JsonField(name = "kingKongList")
    var kingKongList: MutableList<UniformModel>? = null
)
