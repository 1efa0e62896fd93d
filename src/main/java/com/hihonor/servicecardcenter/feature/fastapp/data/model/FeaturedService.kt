/*
 * Models one featured service as decoded from JSON, plus three local flags, and turns it into the
 * domain FastApp with its action list. Equality and hashing are overridden to compare only brand
 * name, brief, corner and icon URLs, service ID, service name and skip URLs, treating null and
 * empty strings alike. Two instances that differ only in tracking IDs, user type, pState, uniform
 * model or flags therefore count as equal.
 */
package com.hihonor.servicecardcenter.feature.fastapp.data.model

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastAppAction

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FeaturedService(
    @Json(name = "adaptUserType")
    val adaptUserType: String?,

    @Json(name = "algoId")
    val algoId: String?,

    @Json(name = "algoTraceId")
    val algoTraceId: String?,

    @Json(name = "brandName")
    val brandName: String?,

    @Json(name = "brief")
    val brief: String?,

    @Json(name = "cornerMarkUrl")
    val cornerMarkUrl: String?,

    @Json(name = "pState")
    val pState: String?,

    @Json(name = "picIconSmallUrl")
    val picIconSmallUrl: String?,

    @Json(name = "serviceId")
    val serviceId: String?,

    @Json(name = "serviceName")
    val serviceName: String?,

    @Json(name = "skipUrls")
    val skipUrls: List<SkipUrl>?,

    @Json(name = "uniform")
    val uniform: UniformModel? = null,

    val isHosData: Boolean = false,

    val isDownLoadService: Boolean = false,

    val supportRecall: Boolean = false
) {
    // Null and empty strings hash alike.
    private fun getStringArgsHashCode(args: String?) =
        if (args.isNullOrEmpty()) 0 else args.hashCode()

    // Null and empty strings count as equal.
    private fun isStringArgsSame(oldArgs: String? , newArgs: String?): Boolean {
        return if (oldArgs.isNullOrEmpty() && newArgs.isNullOrEmpty()) {
            true
        } else {
            oldArgs == newArgs
        }
    }

    /**
     * A null serviceId or categoryCode becomes an empty string, and each skip URL is converted, in
     * list order, into an action. With null skipUrls the action list is empty. pState, uniform,
     * adaptUserType and the flags are not carried over.
     */
    fun convertFastApp(categoryCode: String? = null): FastApp {
        val actions: MutableList<FastAppAction> = ArrayList()
        skipUrls?.forEach { skipURL -> actions.add(skipURL.convertFastAppAction()) }
        return FastApp(
            serviceId = this.serviceId ?: "",
            picIconSmallUrl = this.picIconSmallUrl,
            cornerMarkUrl = this.cornerMarkUrl,
            serviceName = this.serviceName,
            brandName = this.brandName,
            categoryId = categoryCode ?: "",
            algoId = this.algoId,
            algoTraceId = this.algoTraceId,

            brief = this.brief,
            actionlist = actions,
        )
    }

    // Only the displayed content and the actions decide equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeaturedService) return false

        // Each string check passes when both sides are null or empty: brief null versus ""
        // compares equal, while "a" versus "" does not.
        if (!isStringArgsSame(brandName, other.brandName)) return false
        if (!isStringArgsSame(brief, other.brief)) return false
        if (!isStringArgsSame(cornerMarkUrl, other.cornerMarkUrl)) return false
        if (!isStringArgsSame(picIconSmallUrl, other.picIconSmallUrl)) return false
        if (!isStringArgsSame(serviceId, other.serviceId)) return false
        if (!isStringArgsSame(serviceName, other.serviceName)) return false
        // List equality compares elements pairwise with their own equals, so order matters, and
        // null differs from an empty list.
        if (skipUrls != other.skipUrls) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null or empty string contributes 0, matching isStringArgsSame, so objects that are
        // equal here hash alike. The 31 multiplier wraps silently on Int overflow.
        var result = getStringArgsHashCode(brandName)
        result = 31 * result + getStringArgsHashCode(brief)
        result = 31 * result + getStringArgsHashCode(cornerMarkUrl)
        result = 31 * result + getStringArgsHashCode(picIconSmallUrl)
        result = 31 * result + getStringArgsHashCode(serviceId)
        result = 31 * result + getStringArgsHashCode(serviceName)
        result = 31 * result + (skipUrls?.hashCode() ?: 0)
        return result
    }
}
