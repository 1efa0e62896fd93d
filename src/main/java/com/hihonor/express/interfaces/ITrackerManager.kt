package com.hihonor.express.interfaces

import java.util.LinkedHashMap

/**
 * Params are LinkedHashMap, so key insertion order is kept. trackStartHa, cancelEventHa and
 * trackEndHa work on one timed event, identified by the same eventId, eventName and eventKey.
 */
interface ITrackerManager {
    /**
     * 初始化trackSDK
     */
    fun initTrackerSDK()

    /**
     * 设置设备OA匿名ID
     */
    fun setOaID(isOaID: String)

    /**
     * 设置设备HONOROAID
     */
    fun setHonorOaId(isHonorOaID: String)


    fun getTrackSeq(): String

    /**
     * 获取event发送地址
     */
    fun getSdkServiceUrl(): String

    /**
     * event事件上报的接口
     * @param eventId 上报的事件id
     * @param eventName 上报的事件name
     * @param params 携带的数据参数
     */
    fun trackEvent(eventId: Int, eventName: String, params: LinkedHashMap<String, String>)


    /**
     * event流事件上报
     * @param eventId 上报的事件id
     * @param eventName 上报的事件name
     * @param params 携带的数据参数
     */
    fun onStreamEvent(eventId: Int, eventName: String, params: LinkedHashMap<String, String>)

    /**
     * event事件上报的接口,带生成UUID的参数
     * @param eventId 上报的事件id
     * @param eventName 上报的事件name
     * @param params 携带的数据参数
     */
    fun trackEventWithUUID(eventId: Int, eventName: String, params: LinkedHashMap<String, String>)

    /**
     * event耗时事件埋点接口
     */
    fun trackStartHa(eventId: Int, eventName: String, eventKey: String)

    /**
     * event耗时事件准备取消埋点接口
     */
    fun cancelEventHa(eventId: Int, eventName: String, eventKey: String)

    /**
     * event耗时事件埋点结束接口
     */
    fun trackEndHa(eventId: Int, eventName: String, eventKey: String, params: LinkedHashMap<String, String>)

    /**
     * 设置APP状态相关埋点
     * @param scene 页面场景
     */
    fun trackEventAppStatus(scene: String)

    /**
     * 清空tracker sdk缓存数据
     */
    fun clearCachedData()

    /**
     * 触发event事件上报
     */
    fun flush(list: List<Int>)

}
