/*
 * Queries the express list through the manager's repository and unwraps it. A Success result
 * yields its data, which is logged first; any other outcome yields null.
 */
package unnamed

import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.presentation.model.ExpressResult
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.express.presentation.manager.ExpressListManager

class ExpressListQueryLambda(val manager: ExpressListManager) {

    suspend operator fun invoke(): ExpressResult<List<CardListBeanItem>>? {
        var expressResult: ExpressResult<List<CardListBeanItem>>? = null
        // Every result type other than Success maps to null, so callers cannot tell a failed query
        // from an empty one by this value.
        expressResult = when (val result = manager.repository.queryExpressList()) {
            is ExpressListCase.ExpressListResult.Success -> {
                LogUtils.i("log_express->expressListCase localExpress success: %s", result.data)
                result.data
            }

            else -> {
                null
            }
        }
        return expressResult
    }

}
