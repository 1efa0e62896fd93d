/*
 * Adds the tapped shelf item to the user's custom services and reports a tracking event when that
 * succeeds. A FastServiceEntity is added as it is; a UniformModel is first mapped to an entity and
 * serialized to JSON for the tracking parameters. Any other data type does nothing. The parameters
 * start from the adapter's defaults, with serviceType 2, a recommend flag when itemType is "2",
 * and the item's position.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

class FastServiceCustomAddContinuation(
    private val adapter: FastServiceShelfRecentHeaderAdapter,
    private val bean: FloorItem<Any?>
) {
    suspend fun invoke() {
        val params = adapter.getServiceTrackParams().copy(
            serviceType = 2,
            isRecommend = bean.itemType == "2",
            position = bean.position
        )
        var customServiceMap: LinkedHashMap<String, String>? = null
        val obj = bean.data
        if (obj is FastServiceEntity) {
            val type = FastServiceTracker.addToCustom(adapter.activity, obj)
            // Only a return value of 1 builds the report map; any other value leaves it null, so
            // nothing is reported.
            if (type == 1) {
                customServiceMap =
                    FastServiceTracker.buildTrackParams(obj, params)
            }
        }
        if (obj is UniformModel) {
            val entity = ServiceCardMapper.toEntity(obj, null)
            val type = FastServiceTracker.addToCustom(adapter.activity, entity)
            if (type == 1) {
                val service = toJson(obj, UniformModel::class.java)
                customServiceMap =
                    FastServiceTracker.buildTrackParamsFromJson(service, params)
            }
        }
        customServiceMap?.let {
            FastServiceTracker.reportAddCustom(it)
            Logger.d(adapter.logTag, "add to custom success")
        }
    }
}
