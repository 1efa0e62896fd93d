/*
 * Declares four suspending POST endpoints for the small-game feature and a companion that lazily
 * builds one implementation of them from the application's Kodein DI container. Each call sends
 * its request model as the JSON body, carries the same JWT_TOKEN_NAME header, and returns a
 * ResponseTemplate that wraps the matching response model. The proxy is built on the first read of
 * instance. By then AppContext must hold a context that implements DIAware and has a Retrofit
 * binding, or that first read throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.smallgame.data.network

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.CategoriesQueryReq
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.CategoryServicesQueryReq
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.MoreServiceListQueryReq
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.req.RecentRecommendGameDataReq
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp.CategoriesQueryResp
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp.CategoriesServiceQueryResp
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp.MoreServiceListQueryResp
import com.hihonor.servicecardcenter.feature.smallgame.data.network.model.resp.RecentRecommendGamesServiceResp
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.AppContext
import org.kodein.di.direct
import org.kodein.di.DIAware
import org.kodein.type.TypeReference
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

    interface GameRetrofitService {

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/uniformShelf/categoryList")
    suspend fun fetchCategoryList(@Body request: CategoriesQueryReq): ResponseTemplate<CategoriesQueryResp>

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/uniformShelf/serviceList")
    suspend fun fetchCategoriesServiceList(@Body request: CategoryServicesQueryReq): ResponseTemplate<CategoriesServiceQueryResp>

     @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("cos-app/v1/resource/queryResourceByBizCode")
    suspend fun fetchRecommendGames(@Body request: RecentRecommendGameDataReq): ResponseTemplate<RecentRecommendGamesServiceResp>

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/uniformShelf/moreServiceList")
    suspend fun queryMoreServiceList(@Body request: MoreServiceListQueryReq): ResponseTemplate<MoreServiceListQueryResp>

        companion object {
            // Retrofit comes from the application's DI container
            private val retrofitService by lazy {
                // The cast throws ClassCastException if the application context does not implement
                // DIAware.
                val directDI = (AppContext.getContext() as DIAware).di.direct.directDI
                // The anonymous TypeReference captures Retrofit as its generic supertype, so the
                // lookup matches the Retrofit binding by its full type.
                val type = typeToken(object : TypeReference<Retrofit>() {}.superType) as TypeToken<Retrofit>
                // A null tag asks for the untagged Retrofit binding. Retrofit then generates the
                // proxy that performs the four annotated calls.
                directDI.Instance(type, null).create(GameRetrofitService::class.java)
            }

            // Every read returns the same proxy, because the lazy block runs only once.
            val instance: GameRetrofitService
                get() = retrofitService
        }
}
