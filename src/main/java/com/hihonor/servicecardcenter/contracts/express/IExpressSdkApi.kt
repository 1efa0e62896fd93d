package com.hihonor.servicecardcenter.contracts.express

import android.app.Application

/**
 * The parcel-tracking module as the app starts and stops it (ExpressInitializer); implemented by
 * ExpressSdkManager over ServiceCenterExpressApi.
 */
interface IExpressSdkApi {
    fun initExpressSDK(application: Application)

    fun startExpress()

    fun destroyExpress(finish: (() -> Unit)?)
}
