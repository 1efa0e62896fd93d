package com.hihonor.servicecardcenter.contract.exposure

/**
 * The parameter is typed Any, so each implementation must check its actual type.
 */
interface ExposureInterface {
    /**
     * 处理曝光数据目标类型
     * @param parameter 具体数据信息
     */
    fun exposureViewClick(parameter: Any)
}
