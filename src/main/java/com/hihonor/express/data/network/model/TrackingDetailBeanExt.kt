// Moved verbatim from TrackingDetailBean.kt, so the bean and its Moshi adapter build without the
// express item model; this file waits for ExpressDetailModel (-> ExtensionFunction's click family).
@file:JvmName("TrackingDetailBeanKt")

package com.hihonor.express.data.network.model

import com.hihonor.express.presentation.ui.itemmodel.ExpressDetailModel

/**
 * Hands the whole bean to ExpressDetailModel, which decides what to read from it.
 */
fun TrackingDetailBean.toDetailModel() = ExpressDetailModel(this)
