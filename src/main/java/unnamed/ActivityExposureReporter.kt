/*
 * Reports exposure for items in FastAppMoreListActivity, and only when isTrack is false. A
 * LinkedHashMap is sent as it is, and a FeaturedService first has its params built from the
 * activity's category and layout fields. Both go through the same pair of calls: trackEvent, then
 * trackEventNow with the params mapped by FastAppMapper.toExposureMap. A FeaturedService also gets
 * a custom exposure record and a frequency-control report through the activity's view model.
 */
package unnamed

import com.hihonor.hos.api.operation.views.model.ExposureData
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.toOperationResource
import com.hihonor.servicecardcenter.feature.fastapp.data.model.FeaturedService
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppMoreListActivity
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.NumberUtils
import java.util.UUID

/**
 * Activity 级别的曝光上报器。
 */
internal class ActivityExposureReporter(
    private val activity: FastAppMoreListActivity,
) : ExposureBinder<Any> {

    override fun bindExposure(
        bindExposureData: Any,
        bindExposureId: String?,
        position: Int,
        isTrack: Boolean,
        materialId: String?,
        parentPosition: Int?,
    ) {
        // A true isTrack reports nothing. The two safe casts below are independent, so a value of
        // neither type is skipped without any log.
        if (!isTrack) {
            // 直接传入的埋点参数
            val map = bindExposureData as? LinkedHashMap<String, String>
            map?.let { params ->
                TrackManagerImpl.instance.trackEvent(0, "880601114", params)
                TrackManagerImpl.instance.trackEventNow(
                    0,
                    "880601149",
                    FastAppMapper.toExposureMap(params) as LinkedHashMap<String, String>
                )
            }
            (bindExposureData as? FeaturedService)?.let { service ->
                val eventParams = (FeaturedServiceTracker.INSTANCE.buildEventParams(
                    activity.categoryCode,
                    activity.categoryName,
                    0,
                    service,
                    activity.layoutType
                ) as LinkedHashMap<String, String>).apply {
                    // This is added after building, so it replaces any exp_policy_code the builder
                    // put and is sent with both events below.
                    put("exp_policy_code", activity.policyCode)
                }
                TrackManagerImpl.instance.trackEvent(0, "880601114", eventParams)
                TrackManagerImpl.instance.trackEventNow(
                    0,
                    "880601149",
                    FastAppMapper.toExposureMap(eventParams) as LinkedHashMap<String, String>
                )
                // This runs only when uniform is present and converts to an operation resource.
                // Otherwise the custom record is skipped, but the frequency-control report still
                // runs.
                service.uniform?.toOperationResource("ServiceCenterHomePageCardShelf")
                    ?.run {
                        // The id is a random UUID and the current epoch millis joined by "_", so
                        // each bind gets a new id.
                        val exposureId =
                            UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
                        // A null materialId gives recId 0.
                        val recId = materialId?.let { NumberUtils.toLongSafely(it) } ?: 0L
                        val data =
                            ExposureData(exposureId, "-1", System.currentTimeMillis(), recId)
                        Logger.d(
                            "HomeShelfFastServiceUtil",
                            "recordHosExposureEvent and serviceName = ${cardInfo?.serviceName}"
                        )
                        recordCustomExposureEvent(data)
                    }

                activity.viewModel.reportFreqCtrlEvent(
                    "0",
                    service.uniform?.launchInfo?.frequencyCtrlInfoList,
                    materialId
                )
            }
        }
    }
}
