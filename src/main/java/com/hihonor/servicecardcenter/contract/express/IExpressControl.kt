package com.hihonor.servicecardcenter.contract.express

import androidx.lifecycle.MutableLiveData

/**
 * 快递数据控制层
 *
 */
interface IExpressControl {

    /**
     * 初始化快递数据
     *
     * @param needForceUpdate   是否需要强制更新
     * @param needToSendBroadcast  是否通知彩屏
     * @param type    类型
     * @param callback    更新资源回调
     */
    fun updateCardData(needForceUpdate: Boolean, needToSendBroadcast: Boolean, type: Int, callback: IExpressCallback<Boolean, Any?>?)

    /**
     * 更新快递数据
     *
     * @param needToSendBroadcast  是否通知彩屏
     * @param callback    更新资源回调
     */
    fun updateResidentCard(needToSendBroadcast: Boolean, callback: IExpressCallback<Boolean, Any?>?)

    /**
     * 是否正在获取本地文件
     *
     */
    fun isCacheLoading(): Boolean

    /**
     * 快递缓存
     *
     */
    fun cleanCache()

    /**
     * 清除数据并退出
     *
     */
    fun clearDataAndExit()

    /**
     * 主动获取快递数据
     *
     */
    fun getCachePhoneCount(block: (Int) -> Unit)

    /**
     * 是否正在拉取数据
     *
     */
    fun isNetworkLoading():Boolean

    /**
     * 是否正在拉取数据/获取本地文件
     *
     */
    fun isLoading():Boolean

    /**
     * LiveData
     *
     */
    val liveData: MutableLiveData<IExpressInfo>

}
