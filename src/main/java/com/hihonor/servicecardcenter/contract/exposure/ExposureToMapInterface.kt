/*
 * Builds an exposure event's string map from event type, provider fields and floor; LinkedHashMap
 * keeps the entries in insertion order.
 */
package com.hihonor.servicecardcenter.contract.exposure

import java.util.LinkedHashMap

interface ExposureToMapInterface {

    /**
     * 事件Id
     */
    var eventId:String

    /**
     * Map数据
     */
    var mapData:LinkedHashMap<String, String>

    /**
     * 通过位置/tpId/tpName/spId/spName曝光数据以及次数
     */
    fun toMap(eventType:Int,tpId:String,tpName:String, spId:String, spName:String,floor:String): LinkedHashMap<String, String>
}
