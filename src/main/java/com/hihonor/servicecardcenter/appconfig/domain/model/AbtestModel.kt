/*
 * Holds an A/B experiment's ids, its config code and name, and a popFlag value.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

data class AbtestModel (
    val expGroupId: String? = null,
    val expId: String? = null,
    val expConfCode: String? = null,
    val expConfName: String? = null,
    val popFlag: Int? = null
)
