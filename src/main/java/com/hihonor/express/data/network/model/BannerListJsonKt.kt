/*
 * Builds an ExpressBannerModel from a BannerListJson by handing it the whole object.
 */
package com.hihonor.express.data.network.model

import com.hihonor.express.presentation.ui.itemmodel.ExpressBannerModel

/**
 * 转换为广告条模型
 */
fun BannerListJson.toBannerModel(): ExpressBannerModel {
    return ExpressBannerModel(this)
}
