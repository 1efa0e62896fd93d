@file:JvmName("TrackingDetailBeanKt")

package com.hihonor.servicecardcenter.feature.express.data.network.model

import unnamed.ExpressDetailModel

/**
 * Passes this bean itself to ExpressDetailModel; no field mapping happens here.
 */
fun TrackingDetailBean.toDetailModel(): ExpressDetailModel {
    return ExpressDetailModel(this)
}
