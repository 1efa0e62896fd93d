/*
 * Reports an exposure event for one row of the recent-services list each time putCount is called;
 * the key and count arguments are not read, and data and params are always null. The row's service
 * type selects the source object, the manager that builds and reports the parameters, and the
 * tracking-params copy, and each copy carries the row's position as sn. Each branch returns right
 * after reporting, so its trailing log runs only when the source object is null.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson

private const val TAG = "HomeRecentServicesAdapter->"

internal class RecentServiceClickListener2(
    private val adapter: HomeRecentServicesAdapter,
    private val recentService: HomeRecentService?,
    private val holder: FastServiceViewHolder
) : ExposureListener {

    override val data: Any? get() = null

    override val params: Map<String, Any>? get() = null

    override fun putCount(key: String, count: Int?) {
        this.apply {
            // This is a one-based sequence number: adapter position 0 is reported as sn 1.
            val position = holder.absoluteAdapterPosition + 1
            // A null recentService makes serviceType null, which falls to the else branch; that
            // branch only logs.
            when (recentService?.serviceType) {
                "1" -> {
                    // Type "1" is marked as a referral service and not a recent one, with
                    // cardIndex fixed at 0.
                    recentService?.entity?.let { entity ->
                        val newFastServiceTrackParams =
                            adapter.fastServiceTrackParams.copy(
                                cardIndex = 0,
                                isRecentService = false,
                                sn = position,
                                isReferralService = true
                            )
                        val map = adapter.fastServiceManager
                            .buildExposureParams(
                                entity,
                                newFastServiceTrackParams
                            )
                        adapter.fastServiceManager.reportExposure(map)
                        return
                    } ?: Logger.e(TAG, "reportRecentServiceExposureEvent: customFastService failed,entity is null")
                }

                "2" -> {
                    // Type "2" reverses the flags of type "1": it is recent and not referral.
                    recentService?.entity?.let { entity ->
                        val newFastServiceTrackParams =
                            adapter.fastServiceTrackParams.copy(
                                cardIndex = 0,
                                isRecentService = true,
                                sn = position,
                                isReferralService = false
                            )
                        val map = adapter.fastServiceManager
                            .buildExposureParams(
                                entity,
                                newFastServiceTrackParams
                            )
                        adapter.fastServiceManager.reportExposure(map)
                        return
                    } ?: Logger.e(TAG, "reportRecentServiceExposureEvent: recentFastService failed,entity is null")
                }

                "3" -> {
                    // Games use the game's own uniformModel, the adapter's subPageTracker instead
                    // of fastServiceTrackParams, and smallGameManager for both building and
                    // reporting; only sn is overridden.
                    recentService?.game?.uniformModel?.let { uniformModel ->
                        val newFastServiceTrackParams =
                            adapter.subPageTracker.copy(
                                sn = position
                            )
                        val map = adapter.smallGameManager
                            .buildExposureParams(
                                uniformModel,
                                newFastServiceTrackParams
                            )
                        adapter.smallGameManager.reportExposure(map)
                        return
                    } ?: Logger.e(TAG, "reportRecentServiceExposureEvent: recentGame failed,uniformModel is null")
                }

                "4" -> {
                    // Type "4" serializes the uniformModel to JSON and builds its parameters
                    // through buildRecommendExposureParams, with both flags false. A null model or
                    // a null JSON result ends in the log.
                    recentService?.uniformModel?.toJson(UniformModel::class.java)?.let { uniformModelJson ->
                        val newFastServiceTrackParams =
                            adapter.fastServiceTrackParams.copy(
                                cardIndex = 0,
                                isRecentService = false,
                                sn = position,
                                isReferralService = false
                            )
                        val map = adapter.fastServiceManager
                            .buildRecommendExposureParams(
                                uniformModelJson,
                                newFastServiceTrackParams
                            )
                        adapter.fastServiceManager.reportExposure(map)
                        return
                    } ?: Logger.e(TAG, "handleRecentServiceClick: recommendServiceClick failed,uniformModel is null")
                }

                else -> {
                    Logger.e(TAG, "handleRecentServiceClick: unknown serviceType")
                }
            }
        }
    }
}
