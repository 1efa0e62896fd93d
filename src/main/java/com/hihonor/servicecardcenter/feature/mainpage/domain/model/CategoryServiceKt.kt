/*
 * Helpers that branch on the concrete CategoryService subtype. One builds an identity string used
 * to compare two lists item by item. The other returns the UniformModel of the two subtypes that
 * carry one.
 */
@file:JvmName("CategoryServiceKt")

package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/**
 * Null parts become the text "null" through string concatenation, so an AdSDKModel without
 * expressAd yields "null_null" rather than null. Only MiniGameModel, HomeCardModel and unmatched
 * types can return null.
 */
fun CategoryService.getUniqueId(): String? {
    return when (this) {
        is MiniGameModel -> {
            uniformModel.iconInfo?.iconBaseInfo?.serviceId
        }

        is FastServiceModel -> {
            uniformModel.iconInfo?.iconBaseInfo?.serviceId+ "_" + version
        }

        is AdSDKModel -> {
            expressAd?.adId + "_" + expressAd?.requestId
        }

        is HomeCardModel -> {
            card?.cardId
        }

        is AgAdModel -> {
         "$packageName" + "_" + "$requestId" + "_" + "$appStatusType" + "_" + "$status" + "_" + agState
        }

        else -> {
            null
        }
    }
}

fun CategoryService.getUniformModel(): UniformModel? {
    return when (this) {
        is MiniGameModel -> {
            uniformModel
        }

        is FastServiceModel -> {
            uniformModel
        }
        else -> null
    }
}

/**
 * Returns false when either list is null, even if both are. Two unmatched items at the same index
 * both yield null ids, so they count as equal.
 */
fun isSameCategoryServiceList(oldList: List<CategoryService>?, newList: List<CategoryService>?): Boolean {
    if (oldList == null || newList == null) {
        return false
    }
    if (oldList.size != newList.size) {
        return false
    }
    for (index in oldList.indices) {
        val item1 = oldList[index]
        val item2 = newList[index]
        // Two ad items at the same position always count as a change
        if (item1 is AgAdModel && item2 is AgAdModel) {
            return false
        }
        if (item1.getUniqueId() != item2.getUniqueId()) {
            return false
        }
    }
    return true
}
