package com.hihonor.servicecardcenter.feature.smallgame.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.JsonAdapterMarker
import unnamed.JsonField

@Entity(tableName = "game_recent")
@JsonAdapterMarker(generateAdapter = true)
data class RecommendGameEntity(
    @PrimaryKey
    @field:JsonField(name = "serviceId")
    val serviceId:String,

    @field:JsonField(name = "baseInfo")
    val baseInfo:String?,

    @field:JsonField(name = "linkInfo")
    val linkInfo:String?,

    @field:JsonField(name = "iconInfo")
    val iconInfo:String?,

    @field:JsonField(name = "recallInfo")
    val recallInfo:String?,

    @field:JsonField(name = "businessInfo")
    val businessInfo:String?,

    @field:JsonField(name = "monitorInfo")
    val monitorInfo:String?,

    @field:JsonField(name = "launchInfo")
    val launchInfo:String?,

    @field:JsonField(name = "tempInfo")
    val tempInfo:String?,

    @field:JsonField(name = "appInfo")
    val appInfo:String?,

    @field:JsonField(name = "extras")
    val extras:String?
)
