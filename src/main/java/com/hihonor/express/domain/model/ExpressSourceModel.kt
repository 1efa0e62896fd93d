/*
 * Top-level record for one express source: a name, an optional icon set, a cpBrand string and a
 * list of cities. Value equality compares the nested icon model and the city list through their
 * own equals.
 */
package com.hihonor.express.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ExpressSourceModel(
    val name: String? = null,
    val icon: ExpressSourceIconModel? = null,
    val cpBrand: String? = null,
    val cities: List<ExpressSourceCitysModel>? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ExpressSourceModel::class.java != other?.javaClass) return false

        if (name != (other as ExpressSourceModel).name) return false
        if (icon != other.icon) return false
        if (cpBrand != other.cpBrand) return false
        // List equality checks size and then each element with ExpressSourceCitysModel.equals, and
        // a null list equals only null.
        if (cities != other.cities) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (icon.hashCode())
        result = 31 * result + (cpBrand.hashCode())
        result = 31 * result + (cities.hashCode())
        return result
    }

    override fun toString() = "ExpressSourceModel(name='$name', cpBrand=$cpBrand, icon = $icon)"
}
