package com.hihonor.servicecardcenter.contract.dispatch

import android.app.Activity
import android.content.Intent

/**
 * 默认的启动业务
 * 对外
 */
interface IDispatchPresenter {

    /**
     * 匹配业务规则链条,依次调用匹配
     */
    fun match(intent: Intent): Boolean

    /**
     * 触发业务规则链条，依次触发
     * @return Boolean true,规则链条中有规则需要显示重量级UI
     */
    fun dispatch(activity: Activity, intent: Intent): Boolean

    /**
     * 标记是否需要显示重量级UI
     * @return Boolean true,规则链条中有规则需要显示重量级UI
     */
    fun shouldShowUI(intent: Intent): Boolean

    /**
     * 标记是否需要显示Progress UI
     * @return Boolean true,规则链条中有规则需要显示Progress UI
     */
    fun shouldShowProgress(intent: Intent): Boolean

    fun reset()

    fun setDelayTime(time: Long)

}
