/*
 * Copies the four fields of ExpressSourceIconBeanJson one to one into an
 * ExpressSourceIconBaenModel without checks or conversion, so null fields stay null and the width
 * and height stay strings.
 */
@file:JvmName("ExpressSourceIconBeanJsonKt")

package com.hihonor.servicecardcenter.feature.express.data.network.model

import com.hihonor.servicecardcenter.feature.express.domain.model.ExpressSourceIconBaenModel

/**
 * 数据层 ExpressSourceIconBeanJson 转数据模型 ExpressSourceIconBaenModel
 * Json -> Model
 * @receiver ExpressSourceIconBeanJson
 * @return ExpressSourceIconBaenModel
 */
fun ExpressSourceIconBeanJson.toDomainModel(): ExpressSourceIconBaenModel{
    return ExpressSourceIconBaenModel(
        url = url,
        widthPixels = widthPixels,
        heightPixels = heightPixels,
        integritySign = integritySign
    )
}
