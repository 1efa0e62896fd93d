/*
 * Gives the two category style codes: normal is "1" and parent-child is "2".
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

object CategoryStyleConst {
    @JvmField
    val CATEGORY_STYLE_NORMAL: String = "1" //普通风格
    @JvmField
    val CATEGORY_STYLE_PRENT_CHILD: String = "2" //父子风格
}
