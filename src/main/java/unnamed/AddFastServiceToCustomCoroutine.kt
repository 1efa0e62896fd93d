/*
 * Adds a recent-floor item to the user's custom services. It copies the adapter's tracking
 * parameters with floor and source flags, then builds a service-info map from the item's data when
 * that data is a FastServiceEntity or a UniformModel whose union id passes validation. A non-null
 * map is handed to the helper's addToCustom. Data of any other type, or an invalid union id,
 * leaves the map null, and nothing is added.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

class AddFastServiceToCustomCoroutine (
    private val adapter: MainPageRecentFloorAdapter,
    private val item: RecentFloorItem
) {
    suspend fun addToCustom() {
        var trackParams = adapter.trackParams
        // A sourceType of "1" marks a fast service and "2" a uniform model; any other value leaves
        // both flags false.
        val isFastService = item.sourceType == "1"
        val isUniformModel = item.sourceType == "2"
        trackParams = trackParams.copy(
            floorType = 2,
            isUniformModel = isUniformModel,
            hotAppBoxLocation = item.position,
            isFastService = isFastService
        )
        var serviceInfo: LinkedHashMap<String, Any?>? = null
        val service = item.data
        if (service is FastServiceEntity) {
            val unionId = adapter.customServiceHelper.getUnionId(adapter.activity, service)
            if (adapter.customServiceHelper.isValidUnionId(unionId)) {
                serviceInfo =
                    adapter.customServiceHelper.buildFastServiceInfo(service, trackParams)
            }
        }
        if (service is UniformModel) {
            // The UniformModel is converted only to look up its union id; the info map itself is
            // built from the model's JSON.
            val finalServiceCode = adapter.customServiceHelper.toFastServiceEntity(service, null)
            val unionId = adapter.customServiceHelper.getUnionId(adapter.activity, finalServiceCode)
            if (adapter.customServiceHelper.isValidUnionId(unionId)) {
                serviceInfo =
                    adapter.customServiceHelper.buildUniformModelInfo(
                        toJson(service, UniformModel::class.java),
                        trackParams
                    )
            }
        }
        if (serviceInfo != null) {
            adapter.customServiceHelper.addToCustom(serviceInfo)
            Logger.d("MainPageRecentFloorAdapter", "add to custom success")
        }
    }
}
