package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager

import unnamed.GenericToken

/**
 * Its type gives the ITrackerManager key used for injection.
 */
class TrackerManagerToken: GenericToken<ITrackerManager>()
