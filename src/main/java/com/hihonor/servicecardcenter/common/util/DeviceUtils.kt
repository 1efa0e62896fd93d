package com.hihonor.servicecardcenter.common.util

/**
 * Device checks the search floor asks for. No device family is known to take the "special"
 * floor layout (normal_ and special_layout_floor_search are the same file), so none does.
 */
object DeviceUtils {
    fun isSpecialDevice(): Boolean = false
}
