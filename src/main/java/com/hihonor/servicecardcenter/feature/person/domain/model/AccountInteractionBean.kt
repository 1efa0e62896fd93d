package com.hihonor.servicecardcenter.feature.person.domain.model

/*
* 需要绑定或解绑的卡片的交互类型的信息
* */
data class AccountInteractionBean(
    val web: WebBean? = null,
    val nativeApp: NativeAppBean? = null,
    val quickApp: QuickAppBean? = null
)
