package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceModel

@JsonClass(generateAdapter = true)
data class ExpressSourceJson(
    @field:Json(name = "name") var name: String? = null,
    @field:Json(name = "icon") var icon: ExpressSourceIconJson? = null,
    @field:Json(name = "cpBrand") var cpBrand: String? = null,
    @field:Json(name = "citys") var citys: List<ExpressSourceCitysJson>? = null,
) {
    // citys is not compared.
    override fun equals(other: Any?): Boolean {
        if (other !is ExpressSourceJson) return false
        if (this === other) return true
        // Icons compare by data-class equality, which reaches down to each bean's four fields. Two
        // sources that differ only in citys are equal, and because they have the same name they
        // also have the same hash.
        return name == other.name && icon == other.icon && cpBrand == other.cpBrand
    }

    // Only name contributes to the hash.
    override fun hashCode(): Int {
        val result = 527 + (name?.hashCode() ?: 0)
        icon?.hashCode()
        return result
    }
}

/**
 * 将 API 响应模型转换为 Domain 模型
 */
public fun ExpressSourceJson.toDomainModel(): ExpressSourceModel =
    ExpressSourceModel(
        name = this.name,
        icon = this.icon?.toDomainModel(),
        cpBrand = this.cpBrand,
        citys = this.citys?.map { it.toDomainModel() }
    )
