/*
 * Declares agreement checks, sign calls with separate terms and privacy flags, and deletion of all
 * agreements.
 */
package com.hihonor.servicecardcenter.contract.protocol

interface IPrivacyWithoutLogin {
    fun checkAMSCommonAgreement()

    fun checkAMSRecommendAgreement(type: Int)

    fun signAmsCommonAgreement(signTerms: Boolean, signPrivacy: Boolean)

    fun signAMSRecommendAgreement(signTerms: Boolean, signPrivacy: Boolean)

    fun deleteAllAgreement()
}
