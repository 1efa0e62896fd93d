package com.hihonor.hos.api.global

/** Result of [HosGlobal.getCommonResources] / [HosGlobal.getRecommendResources]: the resources json, or a failure code. */
interface RecommendResListener {
    fun onCommonResLoaded(data: String)

    fun onCommonResFailed(code: Int)
}
