/*
 * Suspending query contract: takes a more-service-list request and delivers its response through
 * the Kotlin continuation, the form a suspend function has in Java.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.req.MoreServiceListQueryReq;
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp.MoreServiceListQueryResp;
import kotlin.coroutines.Continuation;

public interface MoreServiceListRepository {
    Object queryMoreServiceList(MoreServiceListQueryReq moreServiceListQueryReq, Continuation<? super MoreServiceListQueryResp> continuation);
}
