/*
 * Lists the supported material size specs as dash-separated strings. These are const val, so each
 * value is inlined at the use site, unlike the @JvmField fields in the other constant objects.
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

/**
 * 素材的尺寸支持的常量
 */
object MaterialContentSupport {
    const val M100X4X8: String = "100-4-8" //100*4*8 的尺寸规格
    const val M100x1x1: String = "100-1-1" //100*1*1 的尺寸规格
    const val M100x2x2: String = "100-2-2" //100*2*2 的尺寸规格
    const val M100x3x5: String = "100-3-5" //100*3*5 的尺寸规格
    const val M002x4x8: String = "002-4-8" //002*4*8 的尺寸规格
}
