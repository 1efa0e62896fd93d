package unnamed;

import com.hihonor.servicecardcenter.feature.ebook.data.network.model.req.MoreServiceListQueryReq;
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp.MoreServiceListQueryResp;

public interface MoreServiceListRepository {
    /**
     * Queries more services for the request. The response is delivered through the continuation.
     */
    Object queryMoreServiceList(MoreServiceListQueryReq moreServiceListQueryReq, CoroutineContinuation<? super MoreServiceListQueryResp> continuation);
}
