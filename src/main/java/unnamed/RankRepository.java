/*
 * Declares data access for rank lists and per-rank service lists as Kotlin suspend functions in
 * their compiled form. Each takes a Continuation and returns Object, which is either the result or
 * the coroutine suspension marker. Kotlin callers use them as suspending calls; Java callers must
 * supply the Continuation.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.data.bean.Rank;
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData;
import com.hihonor.servicecardcenter.feature.cardservice.data.database.model.RankListDataEntity;
import com.hihonor.servicecardcenter.feature.cardservice.data.network.model.RankServiceListReq;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RankRepository {
    Object getLocalRankList(Continuation<? super List<RankListDataEntity>> continuation);

    Object getLocalRankServiceList(String rankId, Continuation<? super RankServiceListData> continuation);

    Object remoteRankList(Continuation<? super List<Rank>> continuation);

    Object remoteRankListWithoutLocal(Continuation<? super List<Rank>> continuation);

    Object remoteRankServiceList(RankServiceListReq rankServiceListReq, Continuation<? super RankServiceListData> continuation);

    Object saveRankList(List<RankListDataEntity> list, Continuation<? super Unit> continuation);
}
