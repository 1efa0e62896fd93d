package com.hihonor.servicecardcenter.contract.fastapp

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * 快应用容器fragment对外接口
 */
interface IFastAppManager {

    /**
     * 获取快应用容器Fragment
     */
    fun getFastAppFragment(): Fragment

    /**
     * 用户是否已同意功能条款
     */
    fun isHiboardProtocolAgree(context: Context?, onFinish: ((Boolean) -> Unit)?)

    /**
     * 插入最近使用的应用
     */
    fun insertRecentApp(context: Context, fastAppEntity: IFastAppEntity)

}
