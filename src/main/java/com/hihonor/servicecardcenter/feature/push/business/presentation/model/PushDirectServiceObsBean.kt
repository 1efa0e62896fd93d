/*
 * Carries a nullable list of UniformModel resources as its one constructor property, alongside
 * whatever BaseObsMessage holds.
 */
package com.hihonor.servicecardcenter.feature.push.business.presentation.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.push.business.base.BaseObsMessage
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushDirectServiceObsBean(val resourceList: List<UniformModel>?) : BaseObsMessage()
