/*
 * Pairs a service with its id and a flag recording whether deduplication has already processed it.
 */
package com.hihonor.servicecardcenter.uniteshelf.domain.model

data class CategoryCustomService(
    val serviceId: String,
    val service: Any,
    val participateDeduplication: Boolean = true
) {
    /**
     * 是否已参与过服务去重的计算
     */
    internal var deduplicated: Boolean = false

    /**
     * A read-only view of deduplicated, whose setter is visible only inside the module.
     */
    fun isDeduplicated(): Boolean = deduplicated
}
