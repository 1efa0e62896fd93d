package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.BannerModel

fun BannerListJson.toBannerModel() : BannerModel {
    // The model is built from this whole object rather than from selected fields.
    return BannerModel(this)
}
