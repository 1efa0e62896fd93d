/*
 * Maps stored preset entities to bean types field by field; a null configs list stays null rather
 * than becoming empty.
 */
@file:JvmName("PresetSpaceEntityKt")

package com.hihonor.servicecardcenter.data

import com.hihonor.servicecardcenter.bean.PresetConfigBean
import com.hihonor.servicecardcenter.bean.PresetSpaceBean

fun PresetConfigEntity.toDomainModel() = PresetConfigBean(
    this.configType,
    this.configTarget,
    this.configMeta
)

fun PresetSpaceEntity.toDomainModel() = PresetSpaceBean(
    this.presetSpaceCode,
    this.configs?.map { it.toDomainModel() }
)
