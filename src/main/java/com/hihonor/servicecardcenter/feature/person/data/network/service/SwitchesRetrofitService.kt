package com.hihonor.servicecardcenter.feature.person.data.network.service

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.person.data.network.model.UploadSwitchesRequest
import unnamed.a72
import unnamed.b44
import unnamed.jw

/**
 * @program ServiceCardCenter
 *
 * @description 上传各开关状态接口
 *
 */
interface SwitchesRetrofitService {
    @a72(
        "JWT_TOKEN_NAME:HEAD",
    )
    /**
     * Suspends until the upload finishes. The response body type is left open, so only the
     * template itself is typed.
     */
    @b44("uic/v1/home/uploadSwitches")
    suspend fun uploadSwitchesAsync(@jw request: UploadSwitchesRequest): ResponseTemplate<*>
}
