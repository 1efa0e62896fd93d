/*
 * Immutable value holder for a request covering a list of category codes; save2Local is false
 * unless set.
 */
package com.hihonor.servicecardcenter.feature.ebook.domain.model.params

data class CategoriesServicesReqParams(
        val bizDomain: String,
        val privacySwitchState: Boolean,
        val categoryCodes: List<String>,
        val save2Local: Boolean = false // 是否保存到本地
)
