/*
 * Holds a category's code, name, resource type, layout and experiment info, links and a string map
 * as a Moshi-serializable bean. It converts to and from the shared Category model by serializing
 * one type to JSON and parsing that JSON as the other, so values carry over through matching JSON
 * field names.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import androidx.room.PrimaryKey
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.Link
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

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
    val linkList: List<Link>?,//跳转信息

    @Json(name = "transMap")
    val transMap: Map<String, String>? = null,
)
/**
 * The !! turns a null result from MoshiUtils.fromJson into a NullPointerException instead of
 * returning null.
 */
fun CategoryBeanObj.toCategory(): Category =
    MoshiUtils.fromJson<Category>(toJson(CategoryBeanObj::class.java), Category::class.java)!!

/**
 * Same JSON round trip in reverse, with the same NullPointerException when parsing yields null.
 */
fun Category.toCategoryBeanObj(): CategoryBeanObj =
    MoshiUtils.fromJson<CategoryBeanObj>(toJson(Category::class.java), CategoryBeanObj::class.java)!!
