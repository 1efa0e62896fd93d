/*
 * Holds the data for one card shown in a dialog as a plain value type. Only cardId and cardName
 * must be passed. Every other field defaults to null, and all fields accept null. Being a data
 * class, its equality and copy cover all twenty-two fields.
 */
package com.hihonor.servicecardcenter.appconfig.domain.model

/**
 * minPlatformVersion and versionCode are var, so they can change after construction. Because they
 * take part in equals and hashCode, changing them changes how the instance compares or hashes.
 */
data class DialogCardInfoModel(val cardId: String?,
                               val cardName: String?,
                               val serviceId: String? = null,
                               val materialId: String? = null,
                               val type  : Int?   = null,
                               val serviceKey: String?  = null,
                               val size: String? = null,
                               val serviceName: String?  = null,
                               val showImgUrl: String?   = null,
                               val showPackageName: String?  = null,
                               val showClassName: String?  = null,
                               val showUrl: String?    = null,
                               var minPlatformVersion: String? = null,
                               var versionCode: String? = null,
                               val minVersion: String?  = null,
                               val pState: String?  = null,
                               val previewType: String?  = null,
                               val sourceType: String?  = null,
                               val algoId: String?  = null,
                               val algoTraceId: String?  = null,
                               val repoInfo: String?  = null,
                               val algoGroupId: String?  = null)
