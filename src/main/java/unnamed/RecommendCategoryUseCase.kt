/*
 * Wraps the shelf, category, service and king-kong data calls of one repository and turns each
 * outcome into a Result value, so callers branch on the result instead of catching exceptions.
 * Remote reads get a 15-second limit, and a timeout or failure becomes Result.Error. Null ids and
 * lists are turned into empty values before they reach the repository. The remote king-kong read
 * falls back to the local copy when the network gives nothing, and shelf saves report failure only
 * through the log.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryResponse
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.KingKongResponse
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.ServiceResponse
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.withTimeout

class RecommendCategoryUseCase {
    private val repository = RecommendCategoryRepositoryImpl()

    /**
     * 本地获取分类模块list数据
     */
    suspend fun localHomeShelfListAsync(): Result {
        return try {
            val localList = repository.recommendDao.loadShelfModels()
            // A null list and an empty list both count as a miss, so callers get Error rather than
            // an empty success.
            if (localList.isNullOrEmpty()) {
                Logger.d("RecommendCategoryUseCase->", "localHomeShelfListAsync empty")
                Result.Error(Throwable("Empty data"))
            } else {
                Result.LocalServiceSuccess(localList)
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * 本地获取金刚位楼层数据
     */
    suspend fun localHomeKingKongListAsync(): Result {
        return try {
            val localList = repository.localHomeKingKongList()
            // Only the group list is checked: a response whose other fields are filled but whose
            // spaceResourceGroupList is null or empty still becomes Error.
            if (localList.spaceResourceGroupList.isNullOrEmpty()) {
                Logger.i("RecommendCategoryUseCase->", "localHomeKingKongListAsync empty")
                Result.Error(Throwable("Empty data"))
            } else {
                Result.KingKongSuccess(localList)
            }
        } catch (e: Throwable) {
            Result.Error(e)
        }
    }

    /**
     * 网络获取分类模块分类列表
     */
    suspend fun remoteHomeShelfCategoryAsync(categoryId: String?): Result {
        return try {
            // withTimeout throws once 15000 ms pass, and the catch below turns that into
            // Result.Error instead of letting it propagate.
            withTimeout(15000L) {
                Logger.d("RecommendCategoryUseCase->", "uc remoteHomeShelfCategoryAsync runs")
                // A null categoryId is sent as an empty string, so the repository never sees null.
                val res = repository.remoteHomeShelfCategory(categoryId.orEmpty())
                res?.let {
                    Result.CategorySuccess(it)
                } ?: run {
                    Result.Error(Throwable("Empty data"))
                }
            }
        } catch (e: Throwable) {
            Logger.e("RecommendCategoryUseCase->", "remoteHomeShelfCategoryAsync runs error")
            Result.Error(e)
        }
    }

    /**
     * 网络获取分类模块对应分类下的服务list
     */
    suspend fun remoteHomeShelfServiceAsync(
        categoryId: String?,
        pageNum: Int,
        serviceId: String?,
        categoryList: List<CategoryBeanObj>?
    ): Result {
        return try {
            withTimeout(15000L) {
                Logger.d("RecommendCategoryUseCase->", "uc remoteHomeShelfServiceAsync runs")
                // All three nullable arguments become empty values, so a null categoryList is
                // passed as an empty list.
                val res = repository.remoteCategoryService(serviceId.orEmpty(), categoryId.orEmpty(), categoryList.orEmpty())
                res?.let {
                    Logger.d("RecommendCategoryUseCase->", "uc remoteHomeShelfServiceAsync res size:${it.serviceList?.size}")
                    Result.ServiceSuccess(it)
                } ?: run {
                    Result.Error(Throwable("Empty data"))
                }
            }
        } catch (e: Exception) {
            Logger.e("RecommendCategoryUseCase->", "uc remoteHomeShelfServiceAsync e:${e.message}")
            // The original exception is replaced by a generic one, so its message appears only in
            // the log line above.
            Result.Error(Throwable("data is null error"))
        }
    }

    /**
     * 网络获取金刚位list，无数据时读取本地
     */
    suspend fun remoteKingKongListAsync(categoryId: String?): Result {
        return try {
            withTimeout(15000L) {
                Logger.d("RecommendCategoryUseCase->", "uc remoteKingKongListAsync runs")
                val res = repository.remoteHomeKingKongList(categoryId.orEmpty())
                res?.let {
                    Logger.d("RecommendCategoryUseCase->", "uc remoteKingKongListAsync res size:${it.spaceResourceGroupList?.size}")
                    Result.KingKongSuccess(it)
                } ?: run {
                    // The local fallback runs inside the withTimeout block, so it shares the same
                    // 15-second limit. Its own Result, which may be Error when the local list is
                    // empty, is returned as is.
                    localHomeKingKongListAsync()
                }
            }
        } catch (e: Throwable) {
            Logger.e("RecommendCategoryUseCase->", "uc remoteKingKongListAsync e:${e.message}")
            Result.Error(e)
        }
    }

    /**
     * 保存分类模块数据到本地
     */
    suspend fun saveHomeShelf2LocalAsync(
        id: Int,
        list: List<HomeShelfModel>
    ) {
        // Errors are logged and swallowed, so the caller cannot tell whether the save succeeded.
        try {
            repository.saveHomeShelf2Local(id, list)
            Logger.d(
                "RecommendCategoryUseCase->",
                "saveHomeShelf2LocalAsync size:${list.size}---pageId:$id"
            )
        } catch (e: Throwable) {
            Logger.e(
                "RecommendCategoryUseCase->",
                "saveHomeShelf2LocalAsync error:${e.message}---pageId:$id"
            )
        }
    }


    /**
     * Each success type carries the payload of exactly one call, and every failure path builds
     * Error, so a when over these five cases covers every return value.
     */
    sealed class Result {
        data class KingKongSuccess(val data: KingKongResponse) : Result()
        data class CategorySuccess(val data: CategoryResponse) : Result()
        data class ServiceSuccess(val data: ServiceResponse) : Result()
        data class LocalServiceSuccess(val data: List<HomeShelfModel>) : Result()
        data class Error(val error: Throwable) : Result()
    }
}
