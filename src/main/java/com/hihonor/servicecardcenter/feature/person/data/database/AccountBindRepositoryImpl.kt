/*
 * Bridges account binding between a remote service and a local DAO cache, converting network and
 * database models into domain models. Every method catches any Throwable, logs it and returns null
 * or false instead of throwing. Dependencies are resolved from the application context's DI
 * container on first use. Only remoteServiceList writes the cache, replacing all stored rows with
 * the fetched list that localServiceList later reads back.
 */
package com.hihonor.servicecardcenter.feature.person.data.database

import com.hihonor.servicecardcenter.feature.person.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.person.data.network.model.BindOrUnBindRequest
import com.hihonor.servicecardcenter.feature.person.data.network.model.BindStateRequest
import com.hihonor.servicecardcenter.feature.person.data.network.model.toDomainModel
import com.hihonor.servicecardcenter.feature.person.data.network.model.toEntity
import com.hihonor.servicecardcenter.feature.person.data.network.service.AccountBindRetrofitService
import com.hihonor.servicecardcenter.feature.person.domain.model.AccountInteractionBean
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerListBean
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AccountBindRepository
import unnamed.AppContext
import org.kodein.di.DIAware
import org.kodein.di.instance

internal class AccountBindRepositoryImpl : AccountBindRepository , DIAware {
    // The DI container is taken from the application context
    override val di by lazy {
        (AppContext.get() as DIAware).di
    }

    private val accountBindRetrofitService: AccountBindRetrofitService by instance()

    private val accountBindDao: AccountBindDao by instance()

    override suspend fun accountBind(
        serviceId: String,
        openId: String,
        authCode: String
    ): AccountInteractionBean? {
        return try {
            val bindOrUnBindRequest = BindOrUnBindRequest(serviceId, openId, authCode)
            val accountBindResponse = accountBindRetrofitService.accountBindAsync(bindOrUnBindRequest)
            LogUtils.d("accountUnBind accountBindResponse : %s", accountBindResponse)
            // A response without data returns null, the same result as a failure, so callers
            // cannot tell the two apart.
            return accountBindResponse.data?.toDomainModel()
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
    }

    override suspend fun accountUnBind(
        serviceId: String,
        openId: String,
        authCode: String
    ): Boolean {
        return try {
            val bindOrUnBindRequest = BindOrUnBindRequest(serviceId, openId, authCode)
            val accountBindResponse = accountBindRetrofitService.accountUnBindAsync(bindOrUnBindRequest)
            LogUtils.d("accountUnBind accountBindResponse : %s", accountBindResponse)
            // Success depends only on the response code being the string "1"; any other code, or
            // an exception, gives false.
            accountBindResponse.code == "1"
        } catch (e: Throwable) {
            LogUtils.e(e)
            false
        }
    }

    override suspend fun inquireBindState(serviceIdList: List<String>): ServerListBean? {
        return try {
            val stateRequest = BindStateRequest(serviceIdList)

            val accountBindResponse =
                accountBindRetrofitService.inquireBindStateAsync(stateRequest)

            val serviceList = accountBindResponse.data

            LogUtils.d("inquireBindState serviceList : %s", serviceList)
            // The server code is kept even when data is null, so callers may get a bean with null
            // serverBeans but a code.
            ServerListBean().apply {
                serverBeans = serviceList?.map { it.toDomainModel() }
                code = accountBindResponse.code
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
    }

    suspend fun localServiceList(): List<ServerBean>? {
        return try {
            val accountBindEntities = accountBindDao.getAll()
            // A null result from getAll stays null, and an empty table gives an empty list.
            accountBindEntities?.map {
                LogUtils.d("localServiceList it : $it")
                it.toDomainModel()
            }
        } catch (e: Throwable) {
            LogUtils.e(e)
            null
        }
    }

    override suspend fun remoteServiceList(): List<ServerBean>? {
        try {
            val accountBindResponse = accountBindRetrofitService.remoteServiceListAsync()
            LogUtils.d("remoteServiceList accountBindResponse : %s", accountBindResponse)
            val serviceList = accountBindResponse.data
            LogUtils.d("serviceList : %s", serviceList)

            // A null list leaves the cache as it was, so older rows stay readable through
            // localServiceList; an empty list clears it.
            if (serviceList != null) {
                val entities = serviceList.map { it.toEntity() }
                // Deleting before inserting makes the cache hold exactly the latest list; if
                // insert throws after the delete, the catch returns null and the table stays
                // empty.
                accountBindDao.deleteAll()
                accountBindDao.insert(entities)
            }
            return serviceList?.map { it.toDomainModel() }
        } catch (e: Throwable) {
            LogUtils.e(e)
        }
        // Reached only after an exception has been caught and logged.
        return null
    }
}
