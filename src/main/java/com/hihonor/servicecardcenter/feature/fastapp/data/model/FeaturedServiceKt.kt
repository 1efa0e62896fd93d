/*
 * Maps a featured service to an operation resource by converting its uniform model, giving null
 * when uniform is null.
 */
@file:JvmName("FeaturedServiceKt")

package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.toOperationResource

fun FeaturedService.toOperationResource(): OperationResource? = uniform?.toOperationResource()
