/*
 * Fetches home-page recommendation data (shelf categories, "king kong" resources and per-category
 * services) from a Retrofit API and caches shelves and king-kong resources in a Room database.
 * Each remote call maps the "on"/other privacy switch to 1/0 and attaches device identifiers only
 * when it is "on". Failures, timeouts and empty payloads come back as null rather than as
 * exceptions. A successful king-kong fetch immediately replaces the local copy, so
 * `localHomeKingKongList` serves the last good remote result.
 */
package unnamed

import androidx.room.Room
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryResponse
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.KingKongResponse
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.ServiceResponse
import com.hihonor.servicecardcenter.feature.mainpage.data.database.db.RecommendCategoryDatabase
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.CategoryListRequest
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.RecommendKingKongRequest
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeKingKongModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import unnamed.HonorOaIdUtils as HonorOaIdUtils2
import unnamed.DeviceInfo as DeviceModeProvider

class RecommendCategoryRepositoryImpl : DIAware {

    companion object {
        private const val TAG = "RecommendCategoryRepositoryImpl->"
    }

    /**
     * Borrows the DI container from the application context on first use; the cast fails if the
     * application object does not implement DIAware.
     */
    private val diDelegate by lazy { (AppContext.get() as DIAware).di }

    override val di: DI get() = diDelegate

    override val diContext: DIContext<*> get() = super.diContext

    override val diTrigger: DITrigger? get() = null

    /**
     * The Retrofit service is created once, on first access, from the shared Retrofit instance in
     * that container.
     */
    val recommendApiDelegate: RecommendShelfApi by lazy {
        (AppContext.get() as DIAware).di.direct.instance<Retrofit>().create(
            RecommendShelfApi::class.java
        )
    }


    /**
     * The database is opened lazily on first DAO access. The registered 1→2 migration keeps data
     * on that upgrade. Any version step without a registered migration drops and recreates the
     * tables instead.
     */
    private val recommendDaoDelegate by lazy {
        val context = AppContext.get()
        Room.databaseBuilder(
            context, RecommendCategoryDatabase::class.java, "homeRecommend.db"
        ).fallbackToDestructiveMigration().addMigrations(HomeBannerMigration1To2()).build()
            .getRecommendCategoryDao()
    }

    val recommendDao: HomeRepository get() = recommendDaoDelegate

    suspend fun remoteHomeShelfCategory(privacySwitch: String): CategoryResponse? {
        try {
            Logger.i(TAG, "remoteHomeShelfCategory request:$privacySwitch")
            // Only the exact string "on" counts as enabled; "ON", "" or anything else gives code 0
            // and no identifiers.
            val privacyCode = if (privacySwitch == "on") 1 else 0
            val switchOn = privacySwitch == "on"
            // Device and network lookups each run on the IO dispatcher, one after the other,
            // before the request is built.
            val deviceInfo = withContext(Dispatchers.IO) {
                DeviceInfoFetchBlock(switchOn, this@RecommendCategoryRepositoryImpl).invoke()
            }
            val networkInfo = withContext(Dispatchers.IO) {
                NetworkInfoFetchBlock(switchOn).invoke()
            }
            val ueoSwitch = SwitchesManager.querySwitchValue("service_center_improve_plan")
            val response = recommendApiDelegate.queryCategoryList(
                CategoryListRequest(
                    "HOME_SHELF",
                    privacyCode,
                    ueoSwitch,
                    deviceInfo,
                    networkInfo
                )
            )
            Logger.i(TAG, "remoteHomeShelfCategory response code: ${response.success}")
            // A successful response with a null or empty category list is treated the same as a
            // failure and yields null.
            if (response.success == true && response.data?.categoryList?.isNotEmpty() == true) {
                return response.data
            } else {
                Logger.i(TAG, "remoteHomeShelfCategory null, success: ${response.success}")
                return null
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that cancelling the caller's coroutine still propagates;
            // every other error is logged and becomes null.
            if (e is CancellationException) throw e
            Logger.e(TAG, "remoteHomeShelfCategory failed, exception:${e.message}")
            return null
        }
    }

    suspend fun saveHomeShelf2Local(
        requestType: Int, shelfModels: List<HomeShelfModel>
    ) {
        // requestType 1 replaces all stored shelves. Any other value appends the new models to the
        // existing rows.
        if (requestType == 1) {
            recommendDao.clearShelfModels()
        }
        recommendDao.insertShelfModels(shelfModels)
        // 刷新快捷服务
        DeviceInfoHelper2.widgetInformer.informRecentWidgetRefresh(
            AppContext.get(),
            "refreshRecentCardData"
        )
    }

    /**
     * Reads the single stored king-kong record and wraps its list in a response shaped like the
     * remote one.
     */
    suspend fun localHomeKingKongList(): KingKongResponse {
        val homeKingKongList = recommendDao.loadKingKongModel()
        return KingKongResponse(
            spaceResourceGroupList = homeKingKongList.kingKongList
        )
    }

    suspend fun remoteHomeKingKongList(privacySwitch: String): KingKongResponse? {
        try {
            // 15 * 1000L = 15000 ms. On expiry the timeout exception is caught below, so a slow
            // request returns null like any other failure.
            return withTimeout(15 * 1000L) {
                remoteKingKongListAsync(privacySwitch)
            }
        } catch (e: Throwable) {
            Logger.e(TAG, "remoteKingKongList failed, exception: ${e.message}")
            return null
        }
    }

    private suspend fun remoteKingKongListAsync(privacySwitch: String): KingKongResponse? {
        val param: Int = if (privacySwitch == "on") 1 else 0
        Logger.d(TAG, "remoteKingKongListAsync privacySwitch: $param")
        // Device identifiers are only sent when the privacy switch is on
        val deviceInfo = if (privacySwitch == "on") {
            val oaid = OaidUtils.getOaidInfoForSync().oaid
            val honorOaid = HonorOaIdUtils2.getHonorOaIdInfoForSync().honorOaId
            DeviceInfo(
                oaid,
                honorOaid,
                deviceMode = DeviceModeProvider.getDeviceMode(),
            )
        } else {
            // When the switch is off, both identifier fields are sent as empty strings and no
            // device mode is included.
            DeviceInfo("", "")
        }
        val ueoSwitch = SwitchesManager.querySwitchValue("service_center_improve_plan")
        val response = recommendApiDelegate.queryKingKongResources(
            RecommendKingKongRequest(
                "service_center_kingkong_booth",
                param,
                ueoSwitch,
                deviceInfo
            )
        )
        // This outer check already guarantees a non-empty list, so the save always runs on
        // success. The caller receives the same data that was cached.
        if (response.success == true && response.data?.spaceResourceGroupList?.isNotEmpty() == true) {
            response.data?.spaceResourceGroupList?.takeIf { it.isNotEmpty() }?.let {
                saveShelfModels(it)
            }
            Logger.i(
                TAG,
                "remoteKingKongList size:${response.data?.spaceResourceGroupList?.size}"
            )
            return response.data
        } else {
            Logger.i(TAG, "remoteKingKongList null, success: ${response.data == null}")
            return null
        }
    }

    suspend fun saveShelfModels(
        models: List<UniformModel>
    ) {
        // Clearing before inserting keeps exactly one king-kong record in the table, which
        // `localHomeKingKongList` relies on.
        recommendDao.clearKingKongModels()
        recommendDao.insertKingKongModel(
            HomeKingKongModel(
                kingKongList = models.toMutableList()
            )
        )
    }

    suspend fun remoteCategoryService(
        privacySwitch: String,
        categoryAlias: String,
        models: List<CategoryBeanObj>
    ): ServiceResponse? {
        try {
            // Same 15000 ms limit as the king-kong fetch. Any exception, including timeout, is
            // logged and turned into null.
            return withTimeout(15 * 1000L) {
                remoteServiceListAsync(privacySwitch, categoryAlias, models)
            }
        } catch (e: Throwable) {
            Logger.e(TAG, "remoteCategoryService failed, exception:${e.message}")
            return null
        }
    }

    /** categoryAlias is sent as the request nonce header. */
    private suspend fun remoteServiceListAsync(
        privacySwitch: String,
        categoryAlias: String,
        models: List<CategoryBeanObj>
    ): ServiceResponse? = RemoteHomeShelfContinuation(privacySwitch, this, models, categoryAlias).invoke()
}
