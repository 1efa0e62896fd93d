package unnamed

import com.hihonor.servicecardcenter.feature.search.domain.model.SearchDefaultWord

/** Supplies the default search box hint words (SearchManagerImpl.getSearchHintData reads them). */
interface SearchHintService {
    suspend fun fetchSearchHintData(): Result<List<SearchDefaultWord>>
}
