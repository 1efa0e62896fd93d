package com.hihonor.servicecardcenter.feature.search.data.network.model

import unnamed.em2
import unnamed.gm2

/**
 * All three fields are nullable, and equality compares all of them.
 */
@gm2(generateAdapter = true)
public data class CategoryInfoJson(@em2(name = "categoryCode") val categoryCode: String?, @em2(name = "categoryName") val categoryName: String?, @em2(name = "tenantCode") val tenantCode: String?)
