package unnamed

import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo
import com.hihonor.servicecore.utils.TypeToken

/**
 * Captures the SearchFullInfo type for the Moshi adapter that reads the search "more" page's result.
 */
class SearchFullInfoTypeToken : TypeToken<SearchFullInfo>()
