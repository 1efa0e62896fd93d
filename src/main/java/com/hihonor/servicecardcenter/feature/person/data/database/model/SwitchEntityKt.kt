/*
 * Builds the domain Switches object from stored rows as a key-to-value map sized to the list; a
 * later entry with the same key overwrites an earlier one.
 */
@file:JvmName("SwitchEntityKt")

package com.hihonor.servicecardcenter.feature.person.data.database.model

import com.hihonor.servicecardcenter.feature.person.domain.model.Switches as SwitchSettings

fun List<SwitchEntity>.toDomainModel(): SwitchSettings {
    return SwitchSettings(associateTo(HashMap<String, String>(size)) { it.switchKey to it.value })
}
