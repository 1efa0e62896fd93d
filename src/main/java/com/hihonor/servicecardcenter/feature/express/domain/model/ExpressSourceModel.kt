/*
 * Describes one express source, with its name, icon, brand and city list, as a Moshi JSON model
 * whose equality and hash are computed from all four properties.
 */
package com.hihonor.servicecardcenter.feature.express.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExpressSourceModel(
    val name: String? = null,
    val icon: ExpressSourceIconModel? = null,
    val cpBrand: String? = null,
    val citys: List<ExpressSourceCitysModel>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never equals this one.
        if (ExpressSourceModel::class.java != other?.javaClass) return false

        other as ExpressSourceModel

        if (name != other.name) return false
        if (icon != other.icon) return false
        if (cpBrand != other.cpBrand) return false
        if (citys != other.citys) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null property contributes 0, matching equals, which treats two nulls as equal.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (cpBrand?.hashCode() ?: 0)
        result = 31 * result + (citys?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ExpressSourceModel(name='$name', cpBrand=$cpBrand, icon = $icon)"
    }
}
