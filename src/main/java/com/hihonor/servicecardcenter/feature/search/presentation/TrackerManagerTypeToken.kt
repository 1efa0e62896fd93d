package com.hihonor.servicecardcenter.feature.search.presentation

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager

import unnamed.GenericTypeReference

/**
 * ITrackerManager 类型
 *
 */
class TrackerManagerTypeToken : GenericTypeReference<ITrackerManager>()
