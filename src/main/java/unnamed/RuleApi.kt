package unnamed

import com.hihonor.hosmananger.cardevent.data.model.RuleRequestInfo
import com.hihonor.hosmananger.cardevent.data.model.RuleResponseInfo
import com.hihonor.hosmananger.http.ResponseTemplate
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Widget card rule list service of the HOS client (RuleGetter pages it by the last ruleId). Its
 * path is the one RecallBaseInfoInterceptor skips the rule fetch for.
 */
interface RuleApi {
    @POST("sms/v1/cardRule/widget/list")
    suspend fun getRuleList(@Body request: RuleRequestInfo): ResponseTemplate<RuleResponseInfo>
}
