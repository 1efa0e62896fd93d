/*
 * Provides one shared use case for the user's custom quick apps, backed by a lazily bound
 * repository. It reads stored entries and maps them to domain models, fetches remote ones through
 * a helper coroutine, queries service details, and writes lists to two stores. Adding an entry
 * filters the stored list, rejects duplicates and full lists, then saves the extended list. The
 * read methods catch throwables and return them as FastAppResult.Error or a failed Result, while
 * the save methods let them propagate.
 */
package unnamed

import kotlin.Result
import android.content.Context

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.data.FastAppRepositoryImpl
import com.hihonor.servicecardcenter.feature.fastapp.data.FastServiceDetailRepositoryImpl
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.toOriginDiyData
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.Logger

/**
 * 获取快应用数据的用例
 *
 */
class GetFastAppUseCase {

    companion object{
        /**
         * The default lazy mode is synchronized, so the first access from any thread creates the
         * single instance.
         */
        private val lazyUseCase = lazy { GetFastAppUseCase() }
        val INSTANCE: GetFastAppUseCase by lazyUseCase
    }
    /**
     * Because the class is sealed, the when in saveFastDiyAppByRemote is exhaustive without an
     * else branch.
     */
    sealed class FastAppResult {
        data class Success(val data: List<FastApp>) : FastAppResult()
        data class Error(val error: Throwable) : FastAppResult()
    }

    /**
     * The repository is bound to the FastAppRepositoryImpl object on first use.
     */
    internal val repository: RapidDiyRepository by lazy { FastAppRepositoryImpl }

    /**
     * 远程获取自定义快应用
     */
    suspend fun remoteFastDiys(): FastAppResult {
        Logger.d("GetFastAppUseCase", "GetFastAppUseCase remoteFastDiys")
        return try {
            // This use case is passed to the helper, and any throwable it raises becomes an Error.
            FetchRemoteFastDiysCoroutine(this@GetFastAppUseCase).execute()
        } catch (e: Throwable) {
            Logger.e("GetFastAppUseCase", "remoteFastDiys Throwable")
            FastAppResult.Error(e)
        }
    }

    /**
     * 本地获取自定义快应用
     */
    suspend fun localFastDiys(): FastAppResult {
        Logger.d("GetFastAppUseCase", "GetFastAppUseCase localFastDiys")
        return try {
            val fastApps = repository.localRapidDiy()
            // An empty store is reported as an Error rather than an empty Success, so callers
            // treat "no entries" like a failure.
            if(fastApps.isEmpty()) {
                Logger.d("GetFastAppUseCase", "localFastDiys Empty data")
                FastAppResult.Error(Throwable("EMPTY DATA"))
            }
            else {
                Logger.d("GetFastAppUseCase", "localFastDiys success")
                FastAppResult.Success(fastApps.map { it.toDomainModel() })
            }
        } catch ( e: Throwable){
            Logger.e("GetFastAppUseCase", "localFastApps Throwable")
            FastAppResult.Error(e)
        }
    }

    /**
     * 查询快应用详情
     */
    suspend fun queryUniformModel4ServiceId(pkgList: List<String>): Result<List<UniformModel>> = runCatching {
        // runCatching turns any exception from the detail query into Result.failure.
        FastServiceDetailRepositoryImpl.instance.queryServicesDetail(pkgList) }

    /**
     * 保存自定义快应用列表
     */
    suspend fun saveFastDiyApp(
        context: Context,
        list: List<FastApp>,
        needSaveToOrigin: Boolean
    ) {
        Logger.d("GetFastAppUseCase", "saveFastDiyApp list $list")
        // When needSaveToOrigin is false, only the local rapid store is written.
        if (needSaveToOrigin) {
            repository.saveFastDiyApp(context, list)
        }
        repository.saveRapidDiy(list)
    }

    /**
     * 根据本地数据添加自定义快应用，返回1成功、2重复、3已满
     */
    suspend fun saveFastDiyAppByLocal(
        context: Context,
        serviceInfo: FastServiceEntity
    ): Int {
        // 只保留至少有一个可用动作的快应用（类型2、4的动作要求对应应用已安装）
        val originFastApp = localOriginFastDiyApps()
            .filter { entity ->
                entity.toDomainModel().actionlist?.firstOrNull { action ->
                    !((action.actionType == "2" || action.actionType == "4") &&
                            !HonorCardUtils.isExistOfApp(context, action.pkgName.toString()))
                } != null
            }
        // 判重处理
        originFastApp.forEach {
            // Duplicates are checked only against the filtered list. If stored entry B has only
            // type-2 actions for an uninstalled app, B is dropped by the filter, so adding B again
            // returns 1 and the saved list holds the new B.
            if (it.serviceId == serviceInfo.serviceId()) {
                return 2
            }
        }
        // 按设备类型确定数量上限，获取失败时取5
        val max = try {
            when {
                DeviceUtils.isOpenTahitiOrPad() -> 11
                DeviceUtils.isOpenTahitiOrPad() -> 6
                else -> 9
            }
        } catch (e: Throwable) {
            Logger.e(
                "FastAppUtils",
                "FastAppUtils get fastAppDiyMaxCount error $e"
            )
            5
        }
        // 超过最大限制
        if (originFastApp.size >= max) {
            // With max 9, nine usable entries return 3, while eight allow the ninth.
            return 3
        }

        // The new entry is appended after the kept entries, and entries dropped by the filter are
        // not written back.
        val domainList = originFastApp.map { it.toDomainModel() }.toMutableList()
        val saveEntity = serviceInfo.toOriginDiyData().toDomainModel()
        domainList.add(saveEntity)

        // Both stores receive the same list, with the origin store written first.
        repository.saveFastDiyApp(context, domainList)
        repository.saveRapidDiy(domainList)
        return 1
    }

    private suspend fun localOriginFastDiyApps() = repository.localRapidDiy()

    /**
     * 远程拉取成功后添加自定义快应用，拉取失败返回4
     */
    suspend fun saveFastDiyAppByRemote(
        context: Context,
        serviceInfo: FastServiceEntity
    ): Int {
        // The fetched data is not used here; only success or failure decides whether the local add
        // runs.
        return when(remoteFastDiys()) {
            is FastAppResult.Success -> saveFastDiyAppByLocal(context, serviceInfo)
            is FastAppResult.Error -> {
                Logger.d("GetFastAppUseCase", "saveFastDiyAppByRemote error")
               // 4 is kept distinct from the add codes 1, 2 and 3.
               4
            }
        }
    }
}
