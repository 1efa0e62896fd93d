/*
 * Describes one quick-app item as received from the network and converts it into a domain FastApp
 * and a database RapidFastAppEntity. Moshi reads and writes the JSON through the adapter class
 * named after this type, which maps the keys categoryCode and skipUrls onto categoryId and
 * actionList.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.network.model

import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.RapidFastAppEntity
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecore.utils.toJson
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RapidFastAppJson(
    @Json(name = "serviceId") val serviceId : String , //应用标识
    @Json(name = "picIconSmallUrl") val picIconSmallUrl : String? ,//卡片封面
    @Json(name = "cornerMarkUrl") val cornerMarkUrl : String? ,//标签
    @Json(name = "serviceName") val serviceName : String? ,//应用名称
    @Json(name = "brandName") val brandName : String? ,//级联标题
    @Json(name = "categoryCode") val categoryId : String ,//分类标识
    @Json(name = "skipUrls") val actionList : List<RapidFastAppActionJson>? , //跳详情操作对象
 )

fun RapidFastAppJson.toDomainModel(): FastApp{
    return FastApp(
        serviceId = serviceId ,
        picIconSmallUrl = picIconSmallUrl ,
        cornerMarkUrl = cornerMarkUrl ,
        serviceName = serviceName ,
        brandName = brandName ,
        categoryId = categoryId ,
        algoTraceId = "" ,
        algoId = "" ,
        brief = "" ,
        actionlist = actionList?.map(RapidFastAppActionJson::toDomainModel) ,

         )
}

fun RapidFastAppJson.toEntity() : RapidFastAppEntity {
    // The entity keeps the action list as the result of toJson() rather than as objects; a null
    // list gives a null actionlist.
    val listToJson = actionList?.let {
        it.toJson()
    }
    return  RapidFastAppEntity(
        serviceId = serviceId ,
        picIconSmallUrl = picIconSmallUrl ,
        cornerMarkUrl = cornerMarkUrl ,
        serviceName = serviceName ,
        categoryId = categoryId ,
        brandName = brandName ,
        algoTraceId = "" ,
        algoId = "" ,
        brief = "" ,
        adaptUserType = "" ,
        pState = "" ,
        actionlist = listToJson
    )
}
