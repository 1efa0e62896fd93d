@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.search.presentation

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager

import org.kodein.type.TypeReference

/**
 * ITrackerManager 类型
 *
 */
class TrackerManagerTypeToken : TypeReference<ITrackerManager>()
