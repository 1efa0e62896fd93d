/*
 * Maps a stored ExpressSourceEntity to an ExpressSourceModel. name and cpBrand are copied as they
 * are, while the icon and citys JSON strings are parsed by Moshi adapters into network JSON types
 * and then mapped to domain values.
 */
@file:JvmName("ExpressSourceEntityKt")

package com.hihonor.express.data.database.enetity

import com.hihonor.express.data.network.model.ExpressSourceCitysJson
import com.hihonor.express.data.network.model.ExpressSourceIconJson
import com.hihonor.express.data.network.model.toDomainModel
import com.hihonor.express.domain.model.ExpressSourceModel
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken

import java.io.IOException

/**
 * Moshi's fromJson can throw IOException on malformed text, and that exception passes straight to
 * the caller.
 */
@Throws(IOException::class)
internal fun ExpressSourceEntity.toDomainModel(): ExpressSourceModel {
    val expressSourceCitys = citys
    val expressSourceIcon = icon
    // A null icon or citys column, or JSON that parses to null, gives a null field in the model
    // rather than an empty default.
    return ExpressSourceModel(
        name,
        expressSourceIcon?.let {
            MoshiUtils.moshiBuild
                .adapter<ExpressSourceIconJson>(object : TypeToken<ExpressSourceIconJson>() {}.type).fromJson(it)
                ?.toDomainModel()
        },
        cpBrand,
        expressSourceCitys?.let { expressSources ->
            MoshiUtils.moshiBuild
                .adapter<List<ExpressSourceCitysJson>>(object : TypeToken<List<ExpressSourceCitysJson>>() {}.type)
                .fromJson(
                    expressSources
                )
                ?.map { expressSource -> expressSource.toDomainModel() }
        }
    )
}
