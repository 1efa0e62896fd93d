@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager

import org.kodein.type.TypeReference

/**
 * Type reference for ITrackerManager.
 */
class TrackerManagerTypeToken : TypeReference<ITrackerManager>()
