package com.hihonor.servicecardcenter.contracts.push

import android.content.Context

/**
 * Power kit contract: asks the system for running time (power resources) for this app's work,
 * such as refreshing a widget. Bound in DI only where a power kit exists; callers treat it as
 * optional.
 */
interface IPowerKitManager {
    fun init(context: Context)

    /** Applies for [durationMs] of resources for [packageName], giving [reason]. */
    fun report(packageName: String, durationMs: Long, reason: String)
}
