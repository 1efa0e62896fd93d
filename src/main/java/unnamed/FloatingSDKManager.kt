/*
 * Bridges float operations to reporting and tracking. Click and exposure reports go to
 * RedDotHelper with the operation id. A tracking event is built from the operation's activity
 * info. Available operations are fetched from the operation module and handed to a callback. A
 * null operation makes the click and exposure methods do nothing.
 */
package unnamed

import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils

object FloatingSDKManager {
    /**
     * 浮标点击上报
     */
     fun clickOperation(location: String, operationInfo: OperationInfo?) {
        operationInfo?.let {
            // A missing id is reported as an empty string instead of skipping the report.
            val id = it.id ?: ""
            LogUtils.d("FloatingSDKManager clickOperationInf $location")
            RedDotHelper.INSTANCE.reportClick(location, id, null)
        }
    }


    /**
     * 浮标曝光上报
     */
     fun exposeOperation(location: String, operationInfo: OperationInfo?) {
        operationInfo?.let{
            val id = it.id?:""
            LogUtils.d("FloatingSDKManager exposureOperationInf $location")
            RedDotHelper.INSTANCE.reportExposure(location, id, null)
        }
    }


    /**
     * 埋点
     */
     fun trackFloatEvent(info: OperationInfo?, id: String?, type: String?) {
        // linkedMapOf keeps insertion order; absent ids and float type become empty strings, while
        // event_type may stay null.
        val eventMap = linkedMapOf<String, String?>()
        eventMap["active_id"] = info?.activityInfo?.id ?: ""
        eventMap["bottom_tab_id"] = id ?: ""
        eventMap["float_type"] = info?.activityInfo?.activityContent?.floatType ?: ""
        eventMap["event_type"] = type
        LogUtils.d("FloatingSDKManager floatTrackEvent eventMap =  $eventMap")
        TrackManagerImpl.instance.trackEvent(0, "880603010007", eventMap)
    }

    /**
     * 获取浮标
     */
    suspend fun getUseableOperationInfo(location:String,block: (List<OperationInfo>?) -> Unit){
        LogUtils.d("FloatingSDKManager  getUseableOpreationInf start")
        // If the operation module or its manager is null, data is null and the callback still
        // runs, receiving null.
        val data = RedDotHelper.operationModule?.manager?.getUseableOperationInf(location)
        LogUtils.d("FloatingSDKManager  getUseableOpreationInf success from sdk,  $location , $data")
        // The callback runs in the caller's coroutine only after the suspending fetch returns.
        block(data)
    }
}
