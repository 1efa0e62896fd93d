/*
 * Retrofit service for loading activity lists: one suspending POST sends the red-dot request as
 * its body and returns the activities inside the operation response template.
 */
package unnamed

import com.hihonor.servicecore.reddot.bean.ActivitiesInfo
import com.hihonor.servicecore.reddot.bean.OperationResponseTemplate
import com.hihonor.servicecore.reddot.bean.RedDotRequest

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface ActivitiesApi {

    @POST("cos-app/v1/activity/listByApp")
    @Headers("JWT_TOKEN_NAME:HEAD", "JWT_USERID_NAME:HEAD")
    suspend fun listActivities(@Body redDotRequest: RedDotRequest): OperationResponseTemplate<ActivitiesInfo>
}
