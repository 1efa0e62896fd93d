/*
 * Names the resource types of the uniform model. The fields are typed String? even though each
 * holds a non-null literal.
 */
package com.hihonor.servicecardcenter.commonmodel.model.constant

object UniformModelResourceTypeConst {
    @JvmField
    val CARD: String? = "card_service"

    @JvmField
    val ICON: String? = "icon_service"

    @JvmField
    val BANNER: String? = "banner"
}
