package unnamed;

import com.hihonor.express.data.database.enetity.PhoneEntity;
import com.hihonor.express.presentation.model.ExpressResult;

import java.util.List;

/**
 * Methods that take a vq0 are suspending calls in continuation-passing form. The value type is the
 * continuation's type parameter, not the returned Object. getRemindPhone is the only direct call.
 */
public interface PhoneRepository {
    Object deleteAllPhone(vq0<? super ct7> continuation) throws Exception;

    Object deleteSinglePhone(String str, vq0<? super ct7> continuation) throws Exception;

    String getRemindPhone();

    Object getVerificationSend(String str, vq0<? super String> continuation) throws Exception;

    Object insertSinglePhone(String str, vq0<? super ct7> continuation) throws Exception;

    Object localPhoneList(vq0<? super List<String>> continuation);

    Object querySinglePhone(String str, vq0<? super PhoneEntity> continuation) throws Exception;

    Object quickBindHonorPhone(String str, vq0<? super Boolean> continuation) throws Exception;

    Object unbindPhone(String str, vq0<? super Boolean> continuation) throws Exception;

    Object updatePhoneList(vq0<? super ExpressResult<List<String>>> continuation) throws Exception;

    Object updatePhoneSubscription(String str, vq0<? super String> continuation) throws Exception;

    Object verifyAndBindPhone(String str, String str2, vq0<? super String> continuation) throws Exception;
}
