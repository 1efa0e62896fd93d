/*
 * Immutable value holder for a categories request; categoryType may be omitted and then stays
 * null.
 */
package com.hihonor.servicecardcenter.feature.ebook.domain.model.params

data class CategoriesReqParams(
        val bizDomain : String,
        val privacySwitchState : Boolean,
        val categoryType : String? = null
)
