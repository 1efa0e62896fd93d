/*
 * Declares a Retrofit service for the recommendation shelf with three POST endpoints: resources
 * queried by business code, the category list, and the services of a category. Each endpoint is a
 * suspend function that sends its request object as the body and returns a ResponseTemplate around
 * the matching response type. Each also sends the fixed header JWT_TOKEN_NAME with the value HEAD.
 */
package unnamed

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryResponse
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.KingKongResponse
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.ServiceResponse
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.CategoryListRequest
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.CategoryServiceRequest
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.RecommendKingKongRequest
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST

interface RecommendShelfApi {
    @POST("cos-app/v1/resource/queryResourceByBizCode")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryKingKongResources(@Body request: RecommendKingKongRequest): ResponseTemplate<KingKongResponse>

    @POST("sms/v1/uniformShelf/categoryList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryCategoryList(@Body request: CategoryListRequest): ResponseTemplate<CategoryResponse>

    /**
     * The map's entries are added as extra headers on each call; Retrofit rejects a null map or
     * null keys and values.
     */
    @POST("sms/v1/uniformShelf/serviceList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun queryServiceList(@Body request: CategoryServiceRequest, @HeaderMap headers: Map<String, String>): ResponseTemplate<ServiceResponse>
}
