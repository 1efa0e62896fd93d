/*
 * Hands the model to the adapter's fast service manager for confirmation, from the adapter's
 * activity, with tracking tied to this position.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

internal class AddCustomFastServiceJob(
    private val adapter: HomeRecentServicesAdapter,
    private val position: Int,
    private val model: UniformModel
) {
    suspend operator fun invoke() {
        // Copies the adapter's shared track params, so only these four fields differ for this
        // call.
        val trackParams = adapter.fastServiceTrackParams.copy(
            sourceType = 2,
            isFromSearch = false,
            position = position,
            isExposed = false
        )
        val fastServiceManager = adapter.fastServiceManager
        fastServiceManager.confirmAction(adapter.activity, model, trackParams)
    }
}
