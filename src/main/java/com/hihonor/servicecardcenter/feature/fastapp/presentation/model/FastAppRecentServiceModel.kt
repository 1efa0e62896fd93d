/*
 * Wraps one recently used service whose data comes from either a FastServiceEntity or a
 * UniformModel. Type "2" reads its icon and name from the entity, and any other type reads them
 * from the uniform model. Every getter returns a fallback string instead of null.
 */
package com.hihonor.servicecardcenter.feature.fastapp.presentation.model

import android.content.Context

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getIconUrl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecenter.feature_fastapp.R

import unnamed.FastServiceEntity

/**
 * 快应用最近使用的服务卡的model
 * 统一内部真实model类型为UniformModel类型，入参保留内部真实服务卡model,
 * 不使用时，直接传入FastServiceEntity即可
 * @property entity FastServiceEntity
 */
internal data class FastAppRecentServiceModel(
    val serviceType: String,
    val serviceId: String? = null,
    val entity: FastServiceEntity? = null,
    val uniformModel: UniformModel? = null
) {
    /**
     * Without a leaf category name in the uniform model, the localized boutique services string is
     * used.
     */
    fun getLeafCategoryName(context: Context): String {
        return uniformModel?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
            ?: context.getString(R.string.feature_fastapp_boutique_services)
    }
    fun getBrief(): String{
        return uniformModel?.iconInfo?.presentInfo?.brief ?: ""
    }
    /**
     * For example, type "2" with a null entity returns "" even when uniformModel holds an icon.
     */
    fun getIconUrl(): String {
        return when (serviceType) {
            "2" -> {
                entity?.picIconSmallUrl() ?: ""
            }
            else -> uniformModel?.getIconUrl() ?: ""
        }
    }
    fun getServiceName(): String {
        return when (serviceType) {
            "2" -> {
                entity?.serviceName() ?: ""
            }
            else -> uniformModel?.getServiceName() ?: ""
        }
    }
    /**
     * Ignores serviceType and checks the uniform model first, then the entity, then falls back to
     * "".
     */
    fun getBrandName(): String {
        return uniformModel?.iconInfo?.presentInfo?.brandName
            ?: entity?.brandName()
            ?: ""
    }
}
