package com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager

import unnamed.d76

/**
 * Type reference for ITrackerManager.
 */
class TrackerManagerTypeToken : d76<ITrackerManager>()
