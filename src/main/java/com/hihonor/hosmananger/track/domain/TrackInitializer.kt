/*
 * Creates the HaTrackManager singleton's trackers at startup, logs the SDK init, and then flushes
 * the main tracker before the default tracker.
 */
package com.hihonor.hosmananger.track.domain

import android.content.Context

import com.hihonor.hosmananger.aidl.base.BaseInitializer

import unnamed.HaTrackManager
import unnamed.LogUtils4

internal class TrackInitializer : BaseInitializer {
    override fun onCreate(context: Context) {
        val manager = HaTrackManager.INSTANCE
        LogUtils4.info("hos_manager_" + "track: HaTrackManagerImpl initHaSDK")
        manager.mainTracker.flush()
        manager.defaultTracker.flush()
    }
}
