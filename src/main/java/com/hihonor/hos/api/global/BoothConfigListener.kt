package com.hihonor.hos.api.global

/** Result of [HosGlobal.getBoothConfig]: the booth config json, or a failure code. */
interface BoothConfigListener {
    fun onBoothConfigLoaded(data: String)

    fun onBothConfigFailed(code: Int)
}
