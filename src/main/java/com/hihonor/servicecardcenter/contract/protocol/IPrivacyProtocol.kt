/*
 * Declares agreement and privacy-setting operations. The setting status is an integer that can be
 * read and written. The sign status, the need-check flag and the agreement tag are Booleans. Each
 * sign call takes separate terms and privacy flags, and the cache can be cleared.
 */
package com.hihonor.servicecardcenter.contract.protocol

import android.content.Context

interface IPrivacyProtocol {

    fun querySettingStatus(): Int

    fun writeSettingStatus(status: Int)

    fun checkAMSCommonAgreement()

    fun checkAMSRecommendAgreement()

    fun refreshNeedCheck(value: Boolean)

    fun needCheck(): Boolean

    fun queryAMSRecommendRecord(type: Int)

    fun querySignStatus(): Boolean

    fun signAmsCommonAgreement(signTerms: Boolean, signPrivacy: Boolean)

    fun signAMSRecommendAgreement(signTerms: Boolean, signPrivacy: Boolean)

    fun signOOBEPrivacy(isAgree: Boolean)

    /**
     * The result comes back through block as a string, not as a return value.
     */
    fun queryLocalResponse(type: Int, from: String, block: (String) -> Unit)

    fun queryAMSCommonRecord()

    fun getAmsAgreementTag(): Boolean

    fun saveAmsStatus(value: Boolean)

    fun saveAmsAgreementTag(value: Boolean)

    fun clearCache()

    fun showRecommendProtocol(context: Context)
}
