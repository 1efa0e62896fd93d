/*
 * Fetches the default search words from a remote service and maps each one to a domain model. Any
 * response code other than "1", and any exception thrown along the way, yields an empty list. The
 * Retrofit service is built lazily on first use, from the application's DI container. The
 * companion keeps one shared instance.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data

import com.hihonor.servicecardcenter.feature.smallgame.data.network.SearchRetrofitService
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.SearchRequest
import com.hihonor.servicecardcenter.feature.smallgame.domain.SearchRepository
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.SearchDefaultWord
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.toDomainModel
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import unnamed.AppContext

class SearchRepositoryImpl : SearchRepository {

  // Retrofit comes from the application's DI container
  private val retrofitService: SearchRetrofitService by lazy {
    // If the application is not DIAware or has no Retrofit binding, this throws inside
    // runCatching, so the call returns an empty list and the next call tries again.
    val retrofit: Retrofit = (AppContext.getApplication() as DIAware).di.direct.instance()
    retrofit.create(SearchRetrofitService::class.java)
  }

  override suspend fun remoteSearchDefaultWord(): List<SearchDefaultWord>? = kotlin.runCatching {
    val response = retrofitService.remoteDefaultSearchWord(SearchRequest("Phone"))
    val body = response.data
    // Because runCatching is inline, this return leaves the whole function directly with an empty
    // list and skips onFailure.
    if (response.code != "1") {
      LogUtils.e("remoteSearchDefaultWord, searchDefaultWord.data is empty return")
      return listOf()
    }

    // When the code is "1" but data is null, the result is null, not an empty list.
    body?.run { searchDefaultList }
      ?.map { remoteData ->
        remoteData.toDomainModel()
      }
  }.onFailure {
    LogUtils.e("remoteSearchDefaultWord(), error")
  }.getOrDefault(listOf())

  companion object {
    @Volatile
    private var instance: SearchRepository? = null

    // Double-checked locking: the @Volatile read skips the lock once the instance is set, and the
    // second check stops two threads from each creating one.
    fun getInstance(): SearchRepository =
      instance ?: synchronized(this) { instance ?: SearchRepositoryImpl().also { instance = it } }
  }
}
