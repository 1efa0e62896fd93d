/*
 * Describes one recent service and picks, by serviceType, which of its three optional sources
 * supplies each display field: entity for types "1" and "2", the game converted through
 * toUniformModel for "3", and uniformModel otherwise. Each getter returns an empty string when its
 * chosen source or field is null. The exception is getLeafCategoryName, which falls back to a
 * string resource.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getIconUrl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecenter.feature_mainpage.R
import unnamed.FastServiceEntity
import com.squareup.moshi.JsonClass
import unnamed.RecentGameWrapper

@JsonClass(generateAdapter = true)
data class HomeRecentService(
    val serviceId: String,
    val serviceType: String,
    val entity: FastServiceEntity? = null,
    val uniformModel: UniformModel? = null,
    val game: RecentGameWrapper? =null
) {
    fun getServiceName(): String {
        // Type "3" is backed by [game]; "1" and "2" by [entity].
        return when (serviceType) {
            "1", "2" -> {
                entity?.serviceName() ?: ""
            }
            "3" -> {
                game?.toUniformModel()?.getServiceName()?: ""
            }
            else -> {
                uniformModel?.getServiceName() ?: ""
            }
        }
    }

    fun getBrandName(): String {
        return when (serviceType) {
            "3" -> {
                game?.toUniformModel()?.iconInfo?.presentInfo?.brandName ?: ""
            }
            else -> {
                // For any type other than "3", the brand prefers uniformModel and only then
                // entity. So a type "1" service with both set shows the uniformModel brand, even
                // though getServiceName reads entity.
                uniformModel?.iconInfo?.presentInfo?.brandName ?:entity?.brandName()?:""
            }
        }
    }

    fun getIconUrl(): String {
        return when (serviceType) {
            "3" -> {
                game?.toUniformModel()?.getIconUrl() ?: ""
            }
            else -> {
                // Same order as the brand: uniformModel's icon first, then entity's small icon
                // URL.
                uniformModel?.getIconUrl() ?: entity?.picIconSmallUrl() ?: ""
            }
        }
    }


    fun getBrief(): String {
       return when (serviceType) {
            "3" -> {
                game?.toUniformModel()?.iconInfo?.presentInfo?.brief ?: ""
            }
            else -> {
                // There is no entity fallback here, so a type "1" or "2" service without a
                // uniformModel gets an empty brief.
                uniformModel?.iconInfo?.presentInfo?.brief ?: ""
            }
        }
    }

    fun getLeafCategoryName(context: Context): String {
        // Shadows the uniformModel property with the source chosen by serviceType.
        val uniformModel = when (serviceType) {
            "3" -> {
                game?.toUniformModel()
            }
            else -> {
                uniformModel
            }
        }
        val serviceName = uniformModel?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        return serviceName ?: context.getString(R.string.feature_mainpage_boutique_services)
    }
}
