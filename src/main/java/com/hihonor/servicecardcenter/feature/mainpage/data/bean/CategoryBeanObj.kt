package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import androidx.room.PrimaryKey
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * linkList has no default and must always be supplied. With autoGenerate, Room treats an idx of 0
 * as unset.
 */
@JsonClass(generateAdapter = true)
data class CategoryBeanObj(

    @Json(name = "idx")
    @PrimaryKey(autoGenerate = true)
    var idx: Int = 0,

    @Json(name = "categoryCode")
    val categoryCode: String? = null, //分类code

    @Json(name = "categoryName")
    val categoryName: String? = null, //分类名称

    @Json(name = "resourceType")
    val resourceType: String? = null, //分类资源类型

    @Json(name = "layoutInfo")
    val layoutInfo: CategoryLayoutInfoBean? = null,

    @Json(name = "expInfo")
    val expInfo: ExpInfoBean? = null,

    @Json(name = "linkList")
    val linkList: List<Link?>?,//跳转信息

    @Json(name = "transMap")
    val transMap: Map<String?, String?>? = null,
)
