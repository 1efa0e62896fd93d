/*
 * Callback interface that delivers an integer status for a target app to implementers.
 */
package com.hihonor.hos.api.operation

interface TargetAppStatusListener {

    fun onTargetAppStatusChange(status: Int)
}
