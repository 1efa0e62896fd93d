@file:JvmName("AreaListEntityKt")

package com.hihonor.servicecardcenter.data

import com.hihonor.servicecardcenter.bean.AreaList
import com.hihonor.servicecardcenter.bean.SpaceInfoJson
import com.hihonor.servicecardcenter.bean.toDomainModel
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

import java.io.IOException

/**
 * 反序列化
 */
@Throws(IOException::class)
fun AreaListEntity.toDomainModel(): AreaList {
    // A null column, or JSON that parses to null, leaves spaceInfos null rather than empty. Parse
    // errors propagate to the caller.
    val convert: List<SpaceInfoJson>? = spaceInfos?.let {
        val readValue =
            MoshiUtils.moshiBuild.adapter<List<SpaceInfoJson>>(object : TypeToken<List<SpaceInfoJson>>() {}.type)
                .fromJson(it)
        readValue
    }
    return AreaList(
        areaCode = areaCode,
        areaDesc = areaDesc,
        appId = appId,
        spaceInfos = convert?.map {
            it.toDomainModel()
        },
    )
}
