package unnamed

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.req.CategoriesQueryReq
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.req.CategoryServicesQueryReq
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.req.MoreServiceListQueryReq
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.resp.CategoriesQueryResp
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.resp.CategoriesServiceQueryResp
import com.hihonor.servicecardcenter.uniteshelf.data.network.model.resp.MoreServiceListQueryResp
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import org.kodein.di.DI
import unnamed.AppContext as AppGlobal

/**
 * An interface for interacting with the Uniform Shelf API.
 *
 */
interface UniformShelfApi {
    /**
     * The companion object holds a lazily created instance of [UniformShelfApi]
     * that can be retrieved through [service].
     */
    companion object {
        /**
         * On first use this reads Retrofit from the application's DI container, so the application
         * must implement DIAware or the cast throws. Kotlin's lazy is synchronized by default, so
         * a single service instance is created and reused.
         */
        private val retrofitService by lazy {
            (AppGlobal.getApplication() as DIAware).di.direct.instance<Retrofit>()
                .create(UniformShelfApi::class.java)
        }

        /**
         * Every read returns the same cached instance.
         */
        val service: UniformShelfApi
            get() = retrofitService
    }

    /**
     * Fetches a list of more services based on the given request.
     *
     * @param request The query request.
     * @return A [ResponseTemplate] containing the query response.
     */
    @POST("sms/v1/uniformShelf/moreServiceList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun fetchMoreServiceList(
        @Body request: MoreServiceListQueryReq
    ): ResponseTemplate<MoreServiceListQueryResp>

    /**
     * Fetches a list of categories based on the given request.
     *
     * @param request The query request.
     * @return A [ResponseTemplate] containing the query response.
     */
    @POST("sms/v1/uniformShelf/categoryList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun fetchCategories(
        @Body request: CategoriesQueryReq
    ): ResponseTemplate<CategoriesQueryResp>

    /**
     * Fetches a list of services for a specific category based on the given request.
     *
     * @param request The query request.
     * @return A [ResponseTemplate] containing the query response.
     */
    @POST("sms/v1/uniformShelf/serviceList")
    @Headers("JWT_TOKEN_NAME:HEAD")
    suspend fun fetchCategoryServices(
        @Body request: CategoryServicesQueryReq
    ): ResponseTemplate<CategoriesServiceQueryResp>
}
