/*
 * Implements the search contract by passing each call on to a SearchManager taken from the
 * application-wide Kodein container. The container is looked up lazily from the application
 * context, so nothing is resolved until a member is first used.
 */
package com.hihonor.servicecardcenter.feature.search.presentation

import unnamed.AppContext as AppContextProvider
import com.hihonor.servicecardcenter.contract.search.ISearchManager
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.SearchManager

class SearchManagerImp: ISearchManager, DIAware {
    override val di: DI by lazy {
        (AppContextProvider.get() as DIAware).di
    }

    private val searchManager: SearchManager by instance()
    override fun getSearchFullText(
        keyWord: String?,
        sort: MutableList<String?>?,
        searchType: Int,
    ) {
        // A null sort list is replaced by an empty list before forwarding.
        searchManager.searchFullText(keyWord,sort ?: listOf(),searchType)
    }

    override fun setIsHiboardProtocalAgree(isAgree: Boolean) {
        searchManager.isHiboardProtocalAgree = isAgree
    }

    override fun updateSearchData() {
        searchManager.updateSearchData()
    }

    override suspend fun getHints(): Result<List<Any>> = searchManager.getSearchHintData()
}
