/*
 * Holds a service provider id and name, set one at a time or together.
 */
package com.hihonor.servicecardcenter.contract.exposure

interface ExposureSpSettingInterface {
    /**
     * 设置服务商ID
     */
    var spId: String

    /**
     * 设置服务商名称
     */
    var spName: String
    /**
     * 通过设置服务商ID，名称，同时处理数据
     */
    fun setSpInfo(id: String,name: String)
}
