/*
 * Returns 4 when the throwable is a Retrofit HttpException and null for any other throwable,
 * logging which case applied; callers use it as a function value.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import com.hihonor.servicecore.utils.Logger
import retrofit2.HttpException

object HttpErrorMapper : (Throwable) -> Int? {

    override fun invoke(p1: Throwable): Int? {
        val isHttpException = p1 is HttpException
        Logger.d("SmallGameTag-> isHttpException = $isHttpException")
        return if (isHttpException) 4 else null
    }
}
