/*
 * Treats a response as successful only when its code equals "1". Any other code, including null,
 * throws ServiceException2 carrying the code and the message.
 */
package unnamed;

import com.hihonor.servicecardcenter.base.data.ResponseTemplate;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseValidator {

    public static final void checkResponse(ResponseTemplate<?> resp) throws ServiceException2 {
        Intrinsics.checkNotNullParameter(resp, "resp");
        if (!Intrinsics.areEqual("1", resp.getCode())) {
            throw new ServiceException2(resp.getCode(), resp.getCnMessage());
        }
    }
}
