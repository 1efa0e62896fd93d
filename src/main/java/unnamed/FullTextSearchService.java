/*
 * Declares a suspending full-text search: the request goes in, and the continuation receives the
 * list of SearchFullTextInfo results.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.allservice.search.data.network.model.SearchFullTextRequest;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FullTextSearchService {
    Object searchFullText(SearchFullTextRequest searchFullTextRequest, Continuation<? super List<SearchFullTextInfo>> continuation);
}
