/*
 * Loads default search words from the network and maps each one to the domain SearchDefaultWord.
 * Unlike the other repositories here, its container comes from ContextHolder.getContext().
 * mService also resolves Retrofit straight from that container rather than through di.
 */
package com.hihonor.servicecardcenter.feature.mainpage.data

import com.hihonor.servicecardcenter.feature.mainpage.data.network.FrontPageAPIService
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.SearchRequest
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.toDomainModel
import com.hihonor.servicecore.utils.LogUtils
import retrofit2.Retrofit
import unnamed.AppContext as ContextHolder
import org.kodein.di.DIAware
import com.hihonor.servicecardcenter.feature.smallgame.domain.SearchRepository
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.SearchDefaultWord
import org.kodein.di.direct
import org.kodein.di.instance

class FrontPageRepositoryImpl : SearchRepository, DIAware {

    override val di by lazy { (ContextHolder.getContext() as DIAware).di }

    private val mService: FrontPageAPIService by lazy {
        (ContextHolder.getContext() as DIAware).di.direct.instance<Retrofit>().create(FrontPageAPIService::class.java)
    }

    override suspend fun remoteSearchDefaultWord(): List<SearchDefaultWord>? {
        return try {
            // Any thrown error is caught below and turns into an empty list, including one raised
            // while mService is first created.
            val response = mService.remoteDefaultSearchWord(SearchRequest("Phone"))
            val data = response.data

            // "1" means the request succeeded
            if (response.code != "1") {
                LogUtils.e("remoteSearchDefaultWord, searchDefaultWord.data is empty return")
                return emptyList()
            }
            // A success code with null data or a null list returns null, not an empty list, so
            // callers must handle both outcomes.
            data?.searchDefaultList?.map {
                it.toDomainModel()
            }
        } catch (error: Throwable) {
            LogUtils.e("remoteSearchDefaultWord(), error")
            emptyList()
        }
    }
}
