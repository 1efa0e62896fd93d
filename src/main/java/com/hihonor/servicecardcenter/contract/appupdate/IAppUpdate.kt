package com.hihonor.servicecardcenter.contract.appupdate

import android.app.Activity

/**
 * App更新对外提供的接口
 */
interface IAppUpdate {

    /**
     * App更新
     */
    fun appUpdate(context: Activity)

}
