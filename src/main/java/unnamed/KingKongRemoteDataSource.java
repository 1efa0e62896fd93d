/*
 * Declares the coroutine-style remote call that fetches a second-page service response for a
 * request, with the result delivered through the continuation.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.KingKongSecondPageRequest;
import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.KingKongSecondPageServiceJson;
import kotlin.coroutines.Continuation;

public interface KingKongRemoteDataSource {
    Object remoteKingKongSecondPage(KingKongSecondPageRequest kingKongSecondPageRequest, Continuation<? super KingKongSecondPageServiceJson> continuation);
}
