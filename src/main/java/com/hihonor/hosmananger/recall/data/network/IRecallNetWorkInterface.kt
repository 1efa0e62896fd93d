/*
 * Declares the suspend calls that fetch resources, common resource data, space configuration,
 * access-app info and frequency-control rules, and that report frequency-control events. Most
 * calls return a HosResponseTemplate with a typed or untyped payload. Common resource data returns
 * a HosResponseForCommon instead. RecallNetWorkImpl implements each call by forwarding it to
 * RecallRetrofitService.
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

interface IRecallNetWorkInterface {
    /**
     * reqId may be null here, while remoteCommonResourceData requires a non-null id.
     */
    suspend fun remoteResourceData(
        params: RequestResourceEntity,
        reqId: String?
    ): HosResponseTemplate<ResponseResourceInfo>
    suspend fun remoteCommonResourceData(params: RequestCommonResourceEntity,reqId: String): HosResponseForCommon
    suspend fun remoteSpaceConfig(params: RequestSpaceConfigInfo): HosResponseTemplate<Any>
    suspend fun remoteAllAccessAppInfo(): HosResponseTemplate<AccessAppInfo>
    suspend fun remoteFreControlReport(params: RequestFreControlReport): HosResponseTemplate<Any>
    suspend fun remoteFreControlRule(params: RequestFreControlRule): HosResponseTemplate<ResponseFreControlRule>
}
