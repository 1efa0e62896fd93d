/*
 * Groups optional base info, a report id, a list of UniformModel resources and an A/B test rule,
 * all null by default, for a generated Moshi adapter.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopInfo(
    val baseInfo: BaseInfo? = null,
    val reportId: String? = null,
    val resources: List<UniformModel>? = null,
    val abtestExpRule: AbtestExpRule? = null,
)
