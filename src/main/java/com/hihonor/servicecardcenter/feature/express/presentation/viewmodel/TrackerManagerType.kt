package com.hihonor.servicecardcenter.feature.express.presentation.viewmodel

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.d76

/**
 * Binds d76 to ITrackerManager. The class adds no members.
 */
class TrackerManagerType : d76<ITrackerManager>()
