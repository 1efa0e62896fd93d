/*
 * Declares Kotlin suspend operations as seen from Java. Each method takes a request object and a
 * Continuation, and returns either its result directly or the coroutine-suspended marker, resuming
 * the continuation later. Callers must invoke them from a coroutine or supply their own
 * continuation.
 */
package unnamed;

import com.hihonor.servicecardcenter.base.data.ResponseTemplate;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSChangeNoticeRequest;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataNoticeResponse;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDeleteWithoutLoginRequest;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoResponseBean;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSQueryWithoutLoginRequest;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSaveSignBean;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSaveWithoutLoginRequest;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionArgInfo;
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean;
import kotlin.coroutines.Continuation;

public interface PrivacyProtocolApi {
   /**
    * Resumes with a ResponseTemplate that wraps an AMSDataNoticeResponse of
    * AMSNoticeInfoResponseBean items.
    */
   Object amsGetChaNotices(AMSChangeNoticeRequest request, Continuation<? super ResponseTemplate<AMSDataNoticeResponse<AMSNoticeInfoResponseBean>>> continuation);

   /**
    * The only method that resumes with a plain Boolean instead of a ResponseTemplate.
    */
   Object amsWithoutLoginDeleteRecord(AMSDeleteWithoutLoginRequest request, Continuation<? super Boolean> continuation);

   /**
    * This method and the next three share one response type, an AMSDataListResponse pairing
    * AMSSignInfoResponseBean with AMSVersionInfoBean; they differ only in their request type.
    */
   Object amsSignRecord(AMSVersionArgInfo request, Continuation<? super ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>> continuation);

   Object amsWithoutLoginSignRecord(AMSQueryWithoutLoginRequest request, Continuation<? super ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>> continuation);

   Object saveSign(AMSSaveSignBean request, Continuation<? super ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>> continuation);

   Object saveWithoutLogin(AMSSaveWithoutLoginRequest request, Continuation<? super ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>> continuation);
}
