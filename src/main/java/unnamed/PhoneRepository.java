/*
 * Phone-number operations in Kotlin suspend form. Each Object-returning method takes a
 * Continuation as its last argument, and its result type is that continuation's type parameter.
 * getRemindPhone is the only member without a continuation, so it returns directly. localPhoneList
 * is the only suspending member that declares no checked exception.
 */
package unnamed;

import com.hihonor.express.data.database.enetity.PhoneEntity;
import com.hihonor.express.presentation.model.ExpressResult;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PhoneRepository {
    Object deleteAllPhone(Continuation<? super Unit> continuation) throws Exception;

    Object deleteSinglePhone(String str, Continuation<? super Unit> continuation) throws Exception;

    String getRemindPhone();

    Object getVerificationSend(String str, Continuation<? super String> continuation) throws Exception;

    Object insertSinglePhone(String str, Continuation<? super Unit> continuation) throws Exception;

    Object localPhoneList(Continuation<? super List<String>> continuation);

    Object querySinglePhone(String str, Continuation<? super PhoneEntity> continuation) throws Exception;

    Object quickBindHonorPhone(String str, Continuation<? super Boolean> continuation) throws Exception;

    Object unbindPhone(String str, Continuation<? super Boolean> continuation) throws Exception;

    /**
     * The refreshed list comes back wrapped in an ExpressResult rather than as a bare list.
     */
    Object updatePhoneList(Continuation<? super ExpressResult<List<String>>> continuation) throws Exception;

    Object updatePhoneSubscription(String str, Continuation<? super String> continuation) throws Exception;

    Object verifyAndBindPhone(String str, String str2, Continuation<? super String> continuation) throws Exception;
}
