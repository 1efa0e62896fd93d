/*
 * Maps a stored source row to ExpressSourceModel, copying name and cpBrand and parsing the icon
 * and citys JSON columns.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.enetity

import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSourceCitysJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.ExpressSourceIconJson
import com.hihonor.servicecardcenter.feature.express.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceModel
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

/**
 * <p>快递来源数据库对象转快递来源模型</p>
 */
fun ExpressSourceEntity.toDomainModel(): ExpressSourceModel {
    val name = name
    // A null icon column, or JSON that parses to null, gives a null icon in the model.
    val icon = icon?.let {
        MoshiUtils.moshiBuild.adapter<ExpressSourceIconJson>(
                object : TypeToken<ExpressSourceIconJson>() {}.type).fromJson(it)?.toDomainModel()
    }
    val cpBrand = cpBrand
    val citys = citys?.let {
        MoshiUtils.moshiBuild.adapter<List<ExpressSourceCitysJson>>(
                object : TypeToken<List<ExpressSourceCitysJson>>() {}.type).fromJson(it)?.map(
                ExpressSourceCitysJson::toDomainModel)
    }
    return ExpressSourceModel(name, icon, cpBrand, citys)
}
