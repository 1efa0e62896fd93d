/*
 * Maps an icon entry from the network model to the domain model, copying url, both pixel sizes and
 * integritySign unchanged, nulls included.
 */
@file:JvmName("ExpressSourceIconBeanJsonKt")

package com.hihonor.express.data.network.model

import com.hihonor.express.domain.model.ExpressSourceIconBeanModel

fun ExpressSourceIconBeanJson.toDomainModel(): ExpressSourceIconBeanModel {
    return ExpressSourceIconBeanModel(
        url = this.url,
        widthPixels = this.widthPixels,
        heightPixels = this.heightPixels,
        integritySign = this.integritySign,
    )
}
