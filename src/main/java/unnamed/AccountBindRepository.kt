package unnamed

import com.hihonor.servicecardcenter.feature.person.domain.model.AccountInteractionBean
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerListBean

/**
 * Account binding calls of the person feature (the uic/v2/account endpoints), as AccountBindRepositoryImpl
 * answers them: a failed call gives null (false for an unbind).
 */
interface AccountBindRepository {
    suspend fun accountBind(serviceId: String, openId: String, authCode: String): AccountInteractionBean?

    suspend fun accountUnBind(serviceId: String, openId: String, authCode: String): Boolean

    suspend fun inquireBindState(serviceIdList: List<String>): ServerListBean?

    suspend fun remoteServiceList(): List<ServerBean>?
}
