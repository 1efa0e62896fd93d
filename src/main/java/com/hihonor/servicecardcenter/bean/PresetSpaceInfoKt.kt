/*
 * Extension functions turn the JSON-bound PresetConfigInfo and PresetSpaceInfo into domain beans
 * or storage entities, copying fields one to one and mapping each nested config with the matching
 * function.
 */
@file:JvmName("PresetSpaceInfoKt")

package com.hihonor.servicecardcenter.bean

import com.hihonor.servicecardcenter.data.PresetConfigEntity
import com.hihonor.servicecardcenter.data.PresetSpaceEntity

/**
 * PresetConfigInfo -> PresetConfigBean
 */
fun PresetConfigInfo.toDomainModel(): PresetConfigBean {
    return PresetConfigBean(
        configType = this.configType,
        configTarget = this.configTarget,
        configMeta = this.configMeta
    )
}

/**
 * PresetSpaceInfo -> PresetSpaceBean
 */
fun PresetSpaceInfo.toDomainModel(): PresetSpaceBean {
    return PresetSpaceBean(
        presetSpaceCode = this.presetSpaceCode ,
        configs = this.configs?.map { it.toDomainModel() }
    )
}

/**
 * PresetConfigInfo -> PresetConfigEntity
 */
fun PresetConfigInfo.toEntity(): PresetConfigEntity {
    return PresetConfigEntity(
        configType = this.configType ,
        configTarget = this.configTarget ,
        configMeta = this.configMeta
    )
}
/**
 * PresetSpaceInfo -> PresetSpaceEntity
 */
fun PresetSpaceInfo.toEntity(): PresetSpaceEntity {
    return PresetSpaceEntity(
        presetSpaceCode = this.presetSpaceCode ?: "",
        configs = this.configs?.map { it.toEntity() }
    )
}
