/*
 * Holds a single partition type code, HISP, whose value is the string "1".
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

/**
 * 分区类型
 */
object CategoryTypeConst {
    @JvmField
    val HISP: String = "1"
}
