/*
 * Declares the Retrofit service for the agreement (privacy protocol) endpoints. Retrofit generates
 * the implementation, and each suspend method sends a POST with the given request object as its
 * body and resumes with the parsed ResponseTemplate. Sign, check, non-login check and non-login
 * save all return an AMSDataListResponse of sign info and version info. Deletion returns a
 * ResponseTemplate with an unspecified payload, and the change-notice call returns a notice list.
 * Every call carries the fixed header JWT_TOKEN_NAME:HEAD. The change-notice path starts with a
 * slash, so Retrofit resolves it from the host root and not relative to the base URL path like the
 * others.
 */
package unnamed

import android.annotation.SuppressLint
import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSChangeNoticeRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataListResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDataNoticeResponse
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSDeleteWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSNoticeInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSQueryWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSaveSignBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSaveWithoutLoginRequest
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSSignInfoResponseBean
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionArgInfo
import com.hihonor.servicecardcenter.feature.privacyprotocol.database.network.model.AMSVersionInfoBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The annotation has no arguments and names no lint check.
 */
@SuppressLint
interface AgreementApi {
    /**
     * 用户签署协议
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("uic/v1/ams/userAgree")
    suspend fun saveSign(@Body req: AMSSaveSignBean?): ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>

    /**
     * 校验用户签署信息
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("uic/v1/ams/userCheck")
    suspend fun checkUserSign(@Body req: AMSVersionArgInfo?): ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>

    /**
     * 未登录用户签署协议校验
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("uic/v1/ams/nonuserCheck")
    suspend fun queryWithoutLogin(@Body req: AMSQueryWithoutLoginRequest?): ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>

    /**
     * 未登录用户保存签署结果
     *
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("uic/v1/ams/nonuserAgree")
    suspend fun saveWithoutLogin(@Body req: AMSSaveWithoutLoginRequest?): ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>

    /**
     * 删除未登录状态下的隐私协议信息
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("uic/v1/ams/deleteNonuserAgree")
    suspend fun deleteWithoutLogin(@Body req: AMSDeleteWithoutLoginRequest?): ResponseTemplate<*>

    /**
     * 获取变更通知
     * @param req
     * @return 返回变更通知列表
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("/serviceboard/uic/v1/ams/getChgNotices")
    suspend fun getChangeNotices(@Body req: AMSChangeNoticeRequest?): ResponseTemplate<AMSDataNoticeResponse<AMSNoticeInfoResponseBean>>
}
