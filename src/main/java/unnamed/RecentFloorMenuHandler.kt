/*
 * Runs one recent-floor menu action for one item, chosen by the menu code: "1" removes the item
 * from the recent list, "4" removes a customized service, "2" adds the item to the desktop, and
 * "3" adds a fast service to the custom services; any other code does nothing. Each branch checks
 * the item's service type and casts its data to the matching entity. It then acts through the
 * adapter's managers or a repository, and most branches build tracking params from the adapter's
 * templates and report them. The adapter, item and view are fixed at construction, so each handler
 * serves a single item.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeFastServiceTrackParams
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Handles the menu actions chosen for an item of the recent floor.
 * Item types: "1" customized service, "2" fast service, "3" and "4" uniform models.
 */
class RecentFloorMenuHandler(adapter: MainPageRecentFloorAdapter, item: RecentFloorItem, view: View) : Lambda<Unit>(1), Function1<String, Unit> {
    /**
     * Held for the lifetime of the handler; the view is only read when it is snapshotted to a
     * bitmap for a desktop shortcut.
     */
    private val item: RecentFloorItem
    private val view: View
    private val adapter: MainPageRecentFloorAdapter

    init {
        this.adapter = adapter
        this.item = item
        this.view = view
    }

    /**
     * A cast that fails leaves the action undone; some branches log an error then, others just
     * return.
     */
    override fun invoke(menu: String) {
        // Holds item.data before it is cast in the removal and desktop branches; the "3" branch
        // declares its own.
        var entity: Any?
        when (menu) {
            "1" -> {
                Logger.i(TAG, "remove service 4 recent")
                // Removal tracking uses eventType 3, and the flags follow the service type, so a
                // type "2" item reports isRecent=true and isCustom=false.
                var trackParams: HomeFastServiceTrackParams =
                    adapter.homeTrackParams.copy(
                        eventType = 3,
                        isRecent = item.serviceType == "2",
                        position = item.position,
                        isCustom = item.serviceType == "1",
                    )
                // The builder form feeds only the small-game report of type "3" items, where
                // isLocal becomes true.
                val trackParamsBuilder: HomeFastServiceTrackParamsBuilder =
                    adapter.trackParamsBuilder.copy(eventType = 3, isLocal = item.serviceType == "3", position = item.position)
                entity = item.data
                // Only types "2" and "3" can be removed from the recent list; types "1" and "4"
                // fall through to the error log.
                if (item.serviceType == "2") {
                    val fastServiceEntity: FastServiceEntity? = entity as? FastServiceEntity
                    if (fastServiceEntity != null) {
                        Logger.i(
                            TAG,
                            "handleDeleteRecentFastService: serviceName = ${fastServiceEntity.serviceName()}"
                        )
                        adapter.mRecentServiceManager.deleteRecentFastApp(fastServiceEntity)
                        val map: LinkedHashMap<String, String> =
                            FastServiceManager.buildParams(fastServiceEntity, trackParams)
                        FastServiceManager.reportParams(map)
                        return
                    }
                    return
                } else if (item.serviceType == "3") {
                    val uniformModel: UniformModel? = entity as? UniformModel
                    if (uniformModel != null) {
                        Logger.i(TAG, "handleDeleteRecentGame: serviceName = ${uniformModel.getServiceName()}")
                        adapter.mSmallGameManager.deleteRecentGame(uniformModel.getServiceId(), null)
                        val map: LinkedHashMap<String, String> =
                            SmallGameEventManager.buildParams(uniformModel, trackParamsBuilder)
                        SmallGameEventManager.putExtras(map)
                        return
                    }
                    return
                } else {
                    Logger.e(TAG, "handleDeleteService4Recent: unknown serviceType")
                }
            }
            "4" -> {
                Logger.i(TAG, "remove service 4 custom")
                // Only customized services (type "1") can be removed from the custom list, and the
                // entity is then deleted by its service id.
                if (item.serviceType != "1") {
                    Logger.e(TAG, "handleDeleteService4Custom: service not customized")
                } else {
                    // Unlike the recent removal, isCustom is forced to true and isRecent keeps the
                    // value from the adapter's template.
                    val trackParams = adapter.homeTrackParams.copy(
                        eventType = 3,
                        position = item.position,
                        isCustom = true,
                    )
                    val fastServiceEntity: FastServiceEntity? = item.data as? FastServiceEntity
                    if (fastServiceEntity != null) {
                        FastAppRepository.deleteCustomService(fastServiceEntity.serviceId())
                        val map: LinkedHashMap<String, String> =
                            FastServiceManager.buildParams(fastServiceEntity, trackParams)
                        FastServiceManager.reportParams(map)
                        return
                    }
                    Logger.e(TAG, "handleDeleteService4Custom: entity is null")
                }
            }
            "2" -> {
                Logger.i(TAG, "addFastService2Desk")
                // Desktop additions use eventType 7 with the same type-derived flags as removal.
                val trackParams = adapter.homeTrackParams.copy(
                    eventType = 7,
                    isRecent = item.serviceType == "2",
                    position = item.position,
                    isCustom = (item.serviceType == "1"),
                )
                val trackParamsBuilder = adapter.trackParamsBuilder.copy(eventType = 7, isLocal = (item.serviceType == "3"), position = item.position)
                entity = item.data
                // Type "1" items reach the else branch, so customized services are not added to
                // the desktop from here.
                when (item.serviceType) {
                    "4" -> {
                        val uniformModel: UniformModel? = entity as? UniformModel?
                        if (uniformModel != null) {
                            // Snapshots the view as the shortcut icon. Bitmap.createBitmap throws
                            // when the view has zero width or height, for example before layout,
                            // so a null bitmap is passed on instead.
                            val viewToBitmap: Bitmap? = try {
                                val createBitmap =
                                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                                view.draw(Canvas(createBitmap))
                                createBitmap
                            } catch (e: Exception) {
                                LogUtils.e("viewToBitmap(), Exception = $e")
                                null
                            }
                            AddToDeskUtils.uniformModeAddToDesk(viewToBitmap, uniformModel, null)
                            // Type "4" models are reported through the fast-service path,
                            // serialized to JSON, whereas type "3" models use the small-game
                            // builder below.
                            val map: LinkedHashMap<String, String> =
                                FastServiceManager.buildParamsFor(
                                    uniformModel.toJson(
                                        UniformModel::class.java
                                    ),
                                    trackParams
                                )
                            FastServiceManager.reportParams(map)
                            return
                        }
                        return
                    }
                    "2" -> {
                        val fastServiceEntity: FastServiceEntity? = entity as? FastServiceEntity?
                        if (fastServiceEntity != null) {
                            val viewToBitmap: Bitmap? = try {
                                val createBitmap =
                                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                                view.draw(Canvas(createBitmap))
                                createBitmap
                            } catch (e: Exception) {
                                LogUtils.e("viewToBitmap(), Exception = $e")
                                null
                            }
                            AddToDeskUtils.fastAppAddToDesk(
                                viewToBitmap,
                                fastServiceEntity,
                                "1"
                            )
                            val map: LinkedHashMap<String, String> =
                                FastServiceManager.buildParams(fastServiceEntity, trackParams)
                            FastServiceManager.reportParams(map)
                            return
                        }
                        return
                    }
                    "3" -> {
                        // Same snapshot and desktop call as type "4"; only the tracking report
                        // differs.
                        val uniformModel: UniformModel? = entity as? UniformModel?
                        if (uniformModel != null) {
                            val viewToBitmap: Bitmap? = try {
                                val createBitmap =
                                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                                view.draw(Canvas(createBitmap))
                                createBitmap
                            } catch (e: Exception) {
                                LogUtils.e("viewToBitmap(), Exception = $e")
                                null
                            }
                            AddToDeskUtils.uniformModeAddToDesk(viewToBitmap, uniformModel, null)
                            val map2: LinkedHashMap<String, String> =
                                SmallGameEventManager.buildParams(uniformModel, trackParamsBuilder)
                            SmallGameEventManager.putExtras(map2)
                            return
                        }
                        return
                    }
                    else -> {
                        Logger.e(TAG, "handleAddFastService2Desktop failure,Unknown service type")
                        return
                    }
                }
            }
            "3" -> {
                Logger.d(TAG, "add to custom start")
                // This runs in the lifecycle owner's scope, so the work is cancelled when that
                // lifecycle is destroyed.
                // Only a fast-service entity can join the custom services, as on the fast-app tab.
                val entity = item.data as? FastServiceEntity ?: return
                // launch returns at once, so invoke finishes before the entity is added;
                // GlobalExceptionHandler is passed as the coroutine context.
                adapter.activity.lifecycleScope.launch(GlobalExceptionHandler()) {
                    FastAppRepository.addToFastAppCustom(adapter.activity, entity)
                }
            }
        }
    }

    private companion object {
        /**
         * The tag reuses the adapter's name rather than this class's.
         */
        private const val TAG = "MainPageRecentFloorAdapter"
    }
}
