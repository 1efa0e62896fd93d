/*
 * Nested link object whose only property, temp, defaults to 1.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model.uniformmodel.nodes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkInfo(val temp: Int = 1)
