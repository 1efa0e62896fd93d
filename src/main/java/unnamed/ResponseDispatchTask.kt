/*
 * Binds a sign-info response, which may be null, to a callback so delivery can be deferred.
 * Invoking the task passes the stored response to the callback unchanged, and each invoke calls
 * the callback again.
 */
package unnamed

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean

class ResponseDispatchTask(
    private val callback: (ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) -> Unit,
    private val template: ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>?) : () -> Unit {

    override fun invoke() {
        callback.invoke(template)
    }
}
