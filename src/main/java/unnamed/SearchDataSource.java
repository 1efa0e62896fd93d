/*
 * Declares search data operations: search history observed through LiveData, counted, inserted and
 * pruned by offset; hot search words counted, stored, cleared and refreshed; and remote hint,
 * recommendation and full-text queries. Each Continuation-taking method is a Kotlin suspend
 * function as seen from Java, returning its result or a suspension marker.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.hihonor.servicecardcenter.feature.search.data.database.model.SearchHistoryEntity;
import com.hihonor.servicecardcenter.feature.search.data.network.model.SearchFullTextRequest;
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SearchDataSource {

    /**
     * Returns LiveData instead of suspending, so callers observe changes to the history rather
     * than awaiting a single result.
     */
    LiveData<List<SearchHistoryEntity>> getAllSearchHistory();

    Object getSearchHistoryCount(Continuation<? super Integer> continuation);

    Object deleteSearchHistory(Continuation<? super Unit> continuation);

    Object insertSearchHistoryWithWord(String word, Continuation<? super Unit> continuation);

    /**
     * Takes both an offset and a limit, and suspends until the deletion completes.
     */
    Object deleteHistoryDataByOffset(int offset, int limit, Continuation<? super Unit> continuation);

    void recordOffset(int offset);

    Object getHotSearchWordCount(Continuation<? super Integer> continuation);

    Object insertHotSearchWord(List<HotSearchEntity> hotSearchWords, Continuation<? super Unit> continuation);

    Object clearHotSearchData(Continuation<? super Unit> continuation);

    Object refreshHotSearchWord(boolean force, Continuation<? super List<HotSearchEntity>> continuation);

    Object remoteSearchHintData(Continuation<? super List<SearchWord>> continuation);

    Object remoteSearchRecommendList(Continuation<? super List<HotSearchEntity>> continuation);

    Object remoteSearchFullText(SearchFullTextRequest searchFullTextRequest, Continuation<? super SearchFullInfo> continuation);
}
