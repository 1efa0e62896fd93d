/*
 * Maps server switch values to the "on"/"off" strings used by the domain model and the database.
 * Only the exact string "1" becomes "on"; "0", null or anything else becomes "off".
 */
@file:JvmName("SwitchJsonKt")

package com.hihonor.servicecardcenter.feature.person.data.network.model

import com.hihonor.servicecardcenter.feature.person.data.database.model.SwitchEntity
import com.hihonor.servicecardcenter.feature.person.domain.model.Switches as SwitchSettings

/** 数据转换（网络 → 领域模型） 过来就转换成 领域模型 */
fun List<SwitchJson>.toDomainModel(): SwitchSettings {
    return SwitchSettings(
        associateTo(HashMap<String, String>(size)) { it.switchKey to if (it.switchValue == "1") "on" else "off" }
    )
}

/** 过来就转换成 数据库实体 */
fun List<SwitchJson>.toEntity(): List<SwitchEntity> {
    return map { SwitchEntity(it.switchKey, (if (it.switchValue == "1") "on" else "off")) }
}
