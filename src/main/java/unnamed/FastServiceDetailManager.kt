/*
 * Keeps UniformModel objects in an in-memory LRU cache keyed by service id and fills it from
 * GetFastAppUseCase when needed. Every read and write of the cache happens inside one shared
 * Mutex. queryModels serves cache hits and requests only the missing ids remotely,
 * fetchModelsResult always goes remote and caches what it gets, putServices stores given models,
 * and queryModelsByIds reads the cache only.
 */
package unnamed

import android.util.LruCache
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecore.utils.Logger
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object FastServiceDetailManager :UniformModelDataSource, CoroutineScope {

    private const val TAG = "FastServiceDetailManager->"

    /**
     * Holds at most 100 entries and evicts the least recently used one beyond that; putting an
     * existing id replaces its model.
     */
    val cache by lazy {
        LruCache<String, UniformModel>(100)
    }

    private val repository by lazy { GetFastAppUseCase.INSTANCE }

    /**
     * Mutex is not reentrant, so code holding it must not call another method here that also locks
     * it.
     */
    val mutex = Mutex()

    /**
     * Each access builds a fresh SupervisorJob, so coroutines launched in this scope share no
     * parent job.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Default + GlobalExceptionHandler()

    /**
     * 将多个UniformModel放入cache
     * @param models List<UniformModel>
     */
    override suspend fun putServices(models: List<UniformModel>): Boolean {
        // An empty list returns false and leaves the cache alone; any other list returns true.
        if (models.isEmpty()){
            return false
        }
        withContext(Dispatchers.Default) {
            mutex.withLock {
                models.forEach {
                    cache.put(it.getServiceId(), it)
                }
            }
        }
        return true
    }

    /**
     * 从远端获取多个UniformModel
     * @param serviceIds List<String>
     * @return Result<List<UniformModel>>
     */
    override suspend fun fetchModelsResult(serviceIds: List<String>): Result<List<UniformModel>> {
        val result = repository.queryUniformModel4ServiceId(serviceIds)
        // On failure the original failed Result is returned unchanged and nothing is cached.
        return if (result.isSuccess) {
            result.getOrThrow().also {
                Logger.d(TAG, "getRemoteServicesDetail success")
                mutex.withLock {
                    it.forEach {
                        cache.put(it.getServiceId(), it)
                    }
                }
            }.run {
                Result.success(this)
            }
        } else {
            result
        }
    }

    /**
     * 查询多个UniformModel
     * @param serviceIds List<String>
     * @return List<UniformModel>
     */
    override suspend fun queryModels(serviceIds: List<String>): List<UniformModel> {
        return withContext(Dispatchers.IO) {
            val models = mutableListOf<UniformModel>()
            val unCatchIds = mutableListOf<String>()

            mutex.withLock {
                serviceIds.forEach {
                    // With ids [a, b, c] and only b cached, models becomes [b] and unCatchIds [a,
                    // c].
                    val serviceDetail = cache[it]
                    if (serviceDetail == null) {
                        unCatchIds.add(it)
                    } else {
                        models.add(serviceDetail)
                    }
                }
            }

            // Remote results are appended after cache hits, so output order need not match input
            // order.
            if (unCatchIds.isEmpty()) {
                return@withContext models
            }
            // 走到这里了，说明缓存里没有，请求远端
            val queryResult =
                repository.queryUniformModel4ServiceId(unCatchIds)
            // On remote failure only the cache hits are returned and the missing ids are dropped.
            queryResult.getOrElse {
                Logger.e(TAG, it, "queryUniformModel4ServiceId failure")
                return@withContext models
            }.run {
                Logger.d(TAG, "queryUniformModel4ServiceId success")
                mutex.withLock {
                    this.forEach {
                        cache.put(it.getServiceId(), it)
                        models.add(it)
                    }
                }
            }
            return@withContext models
        }
    }

    /**
     * 根据id查询多个UniformModel
     * @param serviceIds List<String>
     * @return List<UniformModel>
     */
    override suspend fun queryModelsByIds(serviceIds: List<String>): List<UniformModel> {
        val models = mutableListOf<UniformModel>()
        mutex.withLock {
            serviceIds.forEach {
                val serviceDetail = cache[it]
                // Missing ids are skipped without a remote call, so the result can be shorter than
                // the input.
                if (serviceDetail != null) {
                    models.add(serviceDetail)
                }
            }
        }
        return models
    }
}
