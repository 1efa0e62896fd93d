package unnamed

import com.hihonor.hosmananger.cardevent.data.model.RuleRequestInfo
import com.hihonor.hosmananger.cardevent.data.model.RuleResponseInfo
import com.hihonor.hosmananger.http.ResponseTemplate
import retrofit2.http.Body

/**
 * Widget card rule list service of the HOS client (RuleGetter pages it by the last ruleId).
 * The endpoint path is not in the source tree, so the method carries no HTTP annotation: Retrofit
 * rejects the call, and RuleGetter.doRequest treats it as a failed request.
 */
interface RuleApi {
    suspend fun getRuleList(@Body request: RuleRequestInfo): ResponseTemplate<RuleResponseInfo>
}
