/*
 * Copies name and url unchanged, nulls included, into a PrivacyPolicyData domain object.
 */
@file:JvmName("PrivacyPolicyJsonKt")

package com.hihonor.servicecardcenter.feature.servicecard.data.network.model

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.PrivacyPolicyData

internal fun PrivacyPolicyJson.toDomainModel(): PrivacyPolicyData {
    return PrivacyPolicyData(
        name = name,
        url = url
    )
}
