/*
 * Implements the recall network calls as a singleton that forwards each one to a Retrofit service
 * built from HosApiClient.retrofit. Two resource calls send the request id as the x-request-nonce
 * header. remoteResourceData and remoteSpaceConfig also add a net_param header that summarizes the
 * request body, either as its space codes or as the app package name. The access-app and
 * frequency-control calls pass straight through with no extra headers.
 */
package com.hihonor.hosmananger.recall.data.network

import com.hihonor.hosmananger.frecontrol.data.RequestFreControlReport
import com.hihonor.hosmananger.frecontrol.data.RequestFreControlRule
import com.hihonor.hosmananger.frecontrol.data.ResponseFreControlRule
import com.hihonor.hosmananger.http.data.HosResponseForCommon
import com.hihonor.hosmananger.http.data.HosResponseTemplate
import com.hihonor.hosmananger.recall.data.bean.AccessAppInfo
import com.hihonor.hosmananger.recall.data.bean.RequestCommonResourceEntity
import com.hihonor.hosmananger.recall.data.bean.RequestResourceEntity
import com.hihonor.hosmananger.recall.data.bean.RequestSpaceConfigInfo
import com.hihonor.hosmananger.recall.data.bean.ResponseResourceInfo
import unnamed.HosApiClient

object RecallNetWorkImpl : IRecallNetWorkInterface {
    /**
     * Created when the object is first initialized; every call below reuses this one service
     * instance.
     */
    val service: RecallRetrofitService = HosApiClient.retrofit.create(RecallRetrofitService::class.java)
    override suspend fun remoteCommonResourceData(
        params: RequestCommonResourceEntity,
        reqId: String
    ): HosResponseForCommon {
       return service.remoteCommonResourceData(params, hashMapOf("x-request-nonce" to reqId))
    }

    override suspend fun remoteResourceData(
        params: RequestResourceEntity,
        reqId: String?
    ) = service.remoteResourceData(
        hashMapOf(
            "net_param" to (params.paramInfo?.spaceInfo?.map { it?.spaceCode } ?: emptyList())
                .toString(),
            "x-request-nonce" to (reqId ?: "")
        ),
        requestBody = params
    )


    /**
     * A null package name is sent as an empty net_param value.
     */
    override suspend fun remoteSpaceConfig(params: RequestSpaceConfigInfo) =
        service.remoteSpaceConfig(
            hashMapOf(
                "net_param" to params.accessInfo.appPkgName.orEmpty(),

                ), requestBody = params
        )

    override suspend fun remoteAllAccessAppInfo() = service.remoteAllAccessAppInfo()

    override suspend fun remoteFreControlReport(params: RequestFreControlReport) =
        service.remoteFreControlReport(params)

    override suspend fun remoteFreControlRule(params: RequestFreControlRule)=
        service.remoteFreControlRule(params)
}
