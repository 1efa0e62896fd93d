/*
 * Wraps an exposed item with its adapter position and entry time.
 */
package com.hihonor.servicecardcenter.widget.exposure.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView

@Keep
data class InExposureData<out T>(
    val data: T,
    val position: Int = RecyclerView.NO_POSITION,
    val inTime: Long
) {
    /**
     * Position and inTime are ignored, so the same data at another position or time counts as
     * equal, and hashCode agrees with that.
     */
    override fun equals(other: Any?): Boolean {
        return other is InExposureData<*> && data == other.data
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        return result
    }
}
