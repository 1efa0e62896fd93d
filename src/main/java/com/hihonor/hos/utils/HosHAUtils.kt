/*
 * Reports a failed exposure of an operation resource by recording a special event on that
 * resource, and builds show ids.
 */
package com.hihonor.hos.utils

import com.hihonor.servicecore.utils.LogUtils
import android.os.Bundle
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.core.operation.model.report.ExposeFailHaReport
import java.util.UUID

object HosHAUtils {
    private const val TAG = "HosHAUtils"

    /**曝光失败上报的最外层js定义常量*/
    object HAConst{
        const val KEY_ACTION_NAME = "actionName"
        const val KEY_ACTION_DATA = "actionData"
        const val KEY_ACTION_STATE = "actionState"
        const val CODE_FAILED_EXPOSURE = "20025"
        const val ACTION_FAILED_EXPOSURE = "FAILED_EXPOSURE"
    }

    fun doExposureHAFail(optionResource: OperationResource) {
        LogUtils.d("log_hos_sdk->$TAG->doExposureHAFail->start")
        // The bundle carries the action name FAILED_EXPOSURE and, as actionData, the JSON of a
        // report with code 20025.
        optionResource.recordSpecialEvent(Bundle().apply {
            putString(HAConst.KEY_ACTION_NAME, HAConst.ACTION_FAILED_EXPOSURE)
            putString(
                HAConst.KEY_ACTION_DATA, ExposeFailHaReport(HAConst.CODE_FAILED_EXPOSURE).toJson()
            )
        })
    }

    fun createShowId(): String {
            // The id has the shape "<random uuid>_<current epoch millis>".
            return UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
    }
}
