@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import org.kodein.type.TypeReference

/**
 * Binds TypeReference to ITrackerManager. The class adds no members.
 */
class TrackerManagerType : TypeReference<ITrackerManager>()
