/*
 * Declares the data operations for express cards. These cover an in-memory list, a local store of
 * ExpressEntity rows, and remote queries for express lists, banners and send records, plus tick
 * and unbind requests. Methods that take a Continuation follow the Kotlin suspend-function calling
 * convention. The result comes through the Continuation, and the returned Object is either that
 * result or the coroutine suspension marker.
 */
package unnamed;

import com.hihonor.express.data.database.enetity.ExpressEntity;
import com.hihonor.express.data.network.model.BannerListJson;
import com.hihonor.express.data.network.model.CardListBeanItem;
import com.hihonor.express.data.network.model.ExpressSendJson;
import com.hihonor.express.data.network.model.ExpressTickRequest;
import com.hihonor.express.presentation.model.ExpressResult;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ExpressRepository2 {
    /**
     * The two memory methods are plain synchronous calls with no Continuation.
     */
    void clearExpressFromMemory() throws Exception;

    Object deleteLocalExpressList(Continuation<? super Unit> continuation) throws Exception;

    Object deleteSingleExpress(String str, Continuation<? super Unit> continuation) throws Exception;

    List<CardListBeanItem> getExpressFromMemory() throws Exception;

    Object insertSingleExpress(ExpressEntity expressEntity, Continuation<? super Unit> continuation) throws Exception;

    Object queryLocalExpressList(Continuation<? super List<CardListBeanItem>> continuation) throws Exception;

    Object queryLocalExpressListByTime(Continuation<? super List<CardListBeanItem>> continuation) throws Exception;

    Object queryRemoteBannerListByCode(String str, Continuation<? super List<BannerListJson>> continuation) throws Exception;

    Object queryRemoteExpressSendList(String str, Continuation<? super List<ExpressSendJson>> continuation) throws Exception;

    Object querySingleExpress(String str, Continuation<? super ExpressEntity> continuation) throws Exception;

    /**
     * Delivers its lists inside an ExpressResult wrapper, as updateExpressList does, rather than
     * as a bare list.
     */
    Object remoteExpressListByTrackingNo(String str, String str2, String str3, Continuation<? super ExpressResult<List<CardListBeanItem>>> continuation) throws Exception;

    Object remoteTickExpressByTrackingNo(ExpressTickRequest expressTickRequest, Continuation<? super Boolean> continuation) throws Exception;

    Object remoteUnbindTickExpressByTrackingNo(ExpressTickRequest expressTickRequest, Continuation<? super Boolean> continuation) throws Exception;

    Object updateExpressList(Continuation<? super ExpressResult<List<CardListBeanItem>>> continuation) throws Exception;
}
