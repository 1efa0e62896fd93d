package com.hihonor.express.data.database.enetity

import com.hihonor.express.domain.model.ExpressSourceModel
import com.hihonor.servicecore.utils.MoshiUtils

/**
 * The stored form of an express source, the reverse of ExpressSourceEntity.toDomainModel: icon and
 * cities are kept as JSON (the model classes carry the same field names as the network JSON that
 * toDomainModel parses back).
 */
fun ExpressSourceModel.toEntity(): ExpressSourceEntity =
    ExpressSourceEntity(
        name,
        icon?.let { MoshiUtils.toJson(it) },
        cpBrand,
        cities?.let { MoshiUtils.toJson(it) }
    )
