/*
 * Implements PrivacyProtocolApi by forwarding each agreement call to an AgreementApi Retrofit
 * service. That service is created once, on first use of api, from the Retrofit instance in the
 * application's Kodein container. The query and notice calls return the response only when its
 * code is "1" and return null otherwise. The two save calls return the response unfiltered, and
 * the delete call reduces the outcome to a Boolean.
 */
package unnamed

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
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit

/** AMS协议Repository实现类. */
class AmsRepositoryImpl : PrivacyProtocolApi {

    /**
     * Default lazy is synchronized, so the service is built at most once; the cast of the
     * application to DIAware and the Retrofit lookup happen at the first call and throw there on
     * failure.
     */
    private val apiLazy by lazy {
        (AppContext.getApplication() as DIAware).di.direct.instance<Retrofit>()
            .create(AgreementApi::class.java)
    }

    val api: AgreementApi
        get() = apiLazy

    //未登录场景查询
    override suspend fun amsWithoutLoginSignRecord(request: AMSQueryWithoutLoginRequest)
        : ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>? {
        // A null response and any code other than "1" both reach the caller as null.
        return api.queryWithoutLogin(request)?.takeIf {
            it.code == "1"
        }
    }


    //消费者签约状态版本检查
    override suspend fun amsSignRecord(info: AMSVersionArgInfo)
        : ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>? {
        return api.checkUserSign(info).takeIf {
            it.code == "1"
        }
    }

    //拉取变更公示
    override suspend fun amsGetChaNotices(request: AMSChangeNoticeRequest)
        : ResponseTemplate<AMSDataNoticeResponse<AMSNoticeInfoResponseBean>>? {
        LogUtils.d("amsGetChaNotices request: $request")
        return api.getChangeNotices(request).also {
            LogUtils.d("amsGetChaNotices result null")
        }?.takeIf {
            it.code == "1"
        }?.also {
            LogUtils.d("amsGetChaNotices code ==1")
        }
    }

    // 保存签约信息(未登录)
    override suspend fun saveWithoutLogin(request: AMSSaveWithoutLoginRequest)
        : ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>? {
        return api.saveWithoutLogin(request)
    }

    // 保存签约信息(已登录)
    override suspend fun saveSign(bean: AMSSaveSignBean)
        : ResponseTemplate<AMSDataListResponse<AMSSignInfoResponseBean, AMSVersionInfoBean>>? {
        return api.saveSign(bean)
    }

    // 删除签约记录(未登录)
    override suspend fun amsWithoutLoginDeleteRecord(request: AMSDeleteWithoutLoginRequest): Boolean {
        // Yields true only for a non-null response with code "1"; a null response or any other
        // code gives false.
        return api.deleteWithoutLogin(request)?.takeIf {
            it.code == "1"
        }?.let {
            true
        } ?: false
    }
}
