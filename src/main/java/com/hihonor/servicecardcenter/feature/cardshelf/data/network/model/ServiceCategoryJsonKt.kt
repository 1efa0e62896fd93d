@file:JvmName("ServiceCategoryJsonKt")

package com.hihonor.servicecardcenter.feature.cardshelf.data.network.model

import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCardAllListEntity
import com.hihonor.servicecardcenter.feature.cardshelf.data.database.model.ServiceCategoryEntity
import com.hihonor.servicecore.utils.toJson
import unnamed.CardShelfServiceCategory as ServiceCategory

/**
 * The safe call keeps a null serviceList as null instead of encoding it.
 */
fun ServiceCategoryJson.toEntity(): ServiceCategoryEntity =
    ServiceCategoryEntity(
        categoryCode = categoryCode,
        categoryName = categoryName,
        type = type,
        serviceList = serviceList?.toJson(),
        allServiceCount = allServiceCount,
        isReportLocation = isReportLocation,
        categoryType = categoryType,
        algoId = algoId,
        algoTraceId = algoTraceId
    )

/**
 * Fills the same fields as toEntity, but builds a ServiceCardAllListEntity.
 */
fun ServiceCategoryJson.toAllListEntity(): ServiceCardAllListEntity =
    ServiceCardAllListEntity(
        categoryCode = categoryCode,
        serviceList = serviceList?.toJson(),
        categoryName = categoryName,
        type = type,
        allServiceCount = allServiceCount,
        isReportLocation = isReportLocation,
        categoryType = categoryType,
        algoId = algoId,
        algoTraceId = algoTraceId
    )

/**
 * Items are mapped in order into a new ArrayList, so an empty serviceList gives an empty
 * ArrayList, while a null one stays null.
 */
fun ServiceCategoryJson.toDomainModel(): ServiceCategory =
    ServiceCategory(
        categoryName = categoryName,
        type = type,
        serviceList = serviceList?.mapTo(ArrayList()) { it.toDomainModel() },
        allServiceCount = allServiceCount,
        categoryCode = categoryCode,
        isReportLocation = isReportLocation,
        categoryType = categoryType,
        algoId = algoId,
        algoTraceId = algoTraceId
    )
