/*
 * Wraps ITrackerManager in a Kodein TypeReference so MineFragment can resolve the tracker by its
 * full type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.fragment

import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager

import org.kodein.type.TypeReference

class TrackerManagerToken: TypeReference<ITrackerManager>()
