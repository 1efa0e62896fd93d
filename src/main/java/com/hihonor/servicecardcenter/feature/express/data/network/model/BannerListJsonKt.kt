/*
 * Builds an ExpressBannerModel by passing this banner entry to its constructor.
 */
package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.ExpressBannerModel

fun BannerListJson.toBannerModel() : ExpressBannerModel {
    return ExpressBannerModel(this)
}
