/*
 * Defines the stored form of a banner: plain text and number columns, plus four columns that hold
 * nested data as JSON text.
 */
package com.hihonor.servicecardcenter.feature.banner.data.database.model

import androidx.room.Entity

/**
 * The key is the id and recallType pair, so one id can appear once per recall type. recallType
 * defaults to 0, so rows built without it share that slot and overwrite each other on a REPLACE
 * insert.
 */
@Entity(tableName = "banner", primaryKeys = ["id", "recallType"])
data class BannerEntity(
    val id: String,
    val subjectName: String? = null,
    val description: String? = null,
    val contentDescription: String? = null,
    val orderId: String? = null,
    /**
     * 封面图
     */
    val coverPic: String? = null,
    /**
     * 封面黑白图
     */
    val coverPicUrl: String? = null,
    /**
     * 封面彩色图
     */
    val atmospherePic: String? = null,
    /**
     * 封面彩色图
     */
    val atmospherePicUrl: String? = null,

    val serviceType: Int? = null,
    val serviceCountType: Int? = null,
    val recallType: Int = 0,

    val bannerGroup: String? = null, // json
    val bannerService: String? = null, // json
    val recallAppInfo: String? = null, //json
    val contentList: String? = null, // json
)
