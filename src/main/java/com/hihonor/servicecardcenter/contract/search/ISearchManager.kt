package com.hihonor.servicecardcenter.contract.search

interface ISearchManager {
    /**
     * keyWord and sort may both be null; searchType is an Int code.
     */
    fun getSearchFullText(
        keyWord: String?,
        sort: MutableList<String?>?,
        searchType: Int
    )
    fun updateSearchData()
    fun setIsHiboardProtocalAgree(isAgree: Boolean)

    /** The search box hints (List<SearchWord>); none until the search feature supplies them. */
    suspend fun getHints(): Result<List<Any>> = Result.success(emptyList())
}
