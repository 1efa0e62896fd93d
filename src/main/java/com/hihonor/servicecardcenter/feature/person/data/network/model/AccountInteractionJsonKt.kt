package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.hihonor.servicecardcenter.feature.person.domain.model.AccountInteractionBean

/**
 * 将 AccountInteractionJson 转换为 AccountInteractionBean 领域模型
 */
fun AccountInteractionJson.toDomainModel(): AccountInteractionBean {
    // Null sub-objects stay null, and each present one is converted on its own.
    return AccountInteractionBean(
        web = this.web?.toDomainModel(),
        nativeApp = this.nativeApp?.toDomainModel(),
        quickApp = this.quickApp?.toDomainModel()
    )
}
