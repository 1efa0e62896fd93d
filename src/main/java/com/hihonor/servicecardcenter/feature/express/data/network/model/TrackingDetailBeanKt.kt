@file:JvmName("TrackingDetailBeanKt")

package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.DetailModel

/**
 * Passes this bean itself to DetailModel; no field mapping happens here.
 */
fun TrackingDetailBean.toDetailModel(): DetailModel {
    return DetailModel(this)
}
