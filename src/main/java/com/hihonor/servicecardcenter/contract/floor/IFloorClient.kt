/*
 * Lifecycle contract for one floor. It covers create and destroy, resume and pause as the page
 * shows or hides, refresh with account info, local data loading and memory trimming. Refresh and
 * local loading report completion through callbacks.
 */
package com.hihonor.servicecardcenter.contract.floor

import com.hihonor.servicecardcenter.contract.account.IAccountInfo

interface IFloorClient {

    /**
     * 创建销毁逻辑
     */
    fun create(): Any?

    fun destroy()

    /**
     * 页面可见
     */
    fun resume()

    /**
     * 页面不可见
     */
    fun pause()

    /**
     * 拉到最新数据
     */
    fun refresh(accountInfo: IAccountInfo?, dataOnly: Boolean, onFinish: (Boolean) -> Unit)

    /**
     * 清空账号相关数据
     */
    fun clearAccountData()

    /**
     * 初始化本地数据
     */
    fun loadLocalData(onFinish: () -> Unit)
    fun trimMemory(level: Int)

}
