/*
 * Implements EventParams as a click reporter for one recent-service item. getData and getParams
 * return null, and putCount ignores its arguments. putCount builds tracking params from the
 * adapter's trackParams and the item's service type, then reports them through FastServiceManager.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentServiceModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

internal class RecentServiceClickHandler(
    private val viewModel: RecentMoreServicesAdapter,
    private val serviceModel: FastAppRecentServiceModel,
    private val holder: FastServiceViewHolder
) : EventParams {

    override fun getData(): Any? {
        return null
    }

    override fun getParams(): MutableMap<String, Any>? {
        return null
    }

    override fun putCount(key: String?, value: Int?) {
        // isRecent is true only for serviceType "2".
        val isNest = serviceModel.serviceType == "2"
        val params = viewModel.trackParams.copy(
            eventType = 0,
            isRecent = isNest,
            position = holder.absoluteAdapterPosition + 1
        )
        // A null model or entity, or any type other than "4" or "2", leaves trackParams null, so
        // nothing is reported.
        val trackParams = when (serviceModel.serviceType) {
            "4" -> {
                serviceModel.uniformModel?.toJson(UniformModel::class.java)?.let { json ->
                    FastServiceManager.buildParamsFor(json, params)
                }
            }
            "2" -> {
                serviceModel.entity?.let { FastServiceManager.buildParams(it, params) }
            }
            else -> {
                Logger.e("RecentMoreServicesAdapter->", "Unknown service type")
                null
            }
        }

        trackParams?.let {
            FastServiceManager.reportParams(it)
        }
    }
}
