package com.hihonor.servicecardcenter.contract.fastapp

import android.content.Context

/**
 * 快应用信息协议
 */
interface IFastApp {

    /**
     * 快应用id
     */
    fun id(): String?

    /**
     * 快应用名称
     */
    fun name(): String?

    /**
     * 快应用品牌
     */
    fun brandName(): String?

    /**
     * 快应用icon
     */
    fun icon(): String?

    /**
     * 快应用角标icon
     */
    fun cornerMarkIcon(): String?

    /**
     * 快应用分类名称
     */
    fun category(): String?

    /**
     * 应用跳转
     */
    fun moduleJump(context: Context, exposureCallback: (Boolean, String, Boolean) -> Unit)

}
