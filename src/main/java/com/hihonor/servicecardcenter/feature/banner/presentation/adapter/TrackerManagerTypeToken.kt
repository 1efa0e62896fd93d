/*
 * Captures the full ITrackerManager type for the adapter's type-based dependency lookup.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.banner.presentation.adapter

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import org.kodein.type.TypeReference

class TrackerManagerTypeToken : TypeReference<ITrackerManager>()
