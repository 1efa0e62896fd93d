package com.hihonor.servicecardcenter.feature.banner.presentation.adapter

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import unnamed.d76

/**
 * Subclassing fixes ITrackerManager as the type argument; BannerDetailAdapter uses it to look up
 * its tracker.
 */
class TrackerManagerTypeToken : d76<ITrackerManager>()
