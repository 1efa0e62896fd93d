/*
 * Declares a Retrofit service with three suspending POST calls: categories, the services of a
 * category and more services. Each sends its request object as the JSON body and returns the reply
 * wrapped in ResponseTemplate. Callers use the shared INSTANCE. It is built lazily from the
 * Retrofit instance that Kodein resolves through the application context, so DI must be ready
 * before the first call. Each endpoint carries the same fixed header.
 */
package unnamed

import com.hihonor.servicecardcenter.base.data.ResponseTemplate
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.req.CategoriesQueryReq
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.req.CategoryServicesQueryReq
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.req.MoreServiceListQueryReq
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp.CategoriesQueryResp
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp.CategoriesServiceQueryResp
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.resp.MoreServiceListQueryResp
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import org.kodein.di.DI

interface CategoryApi {
    /**
     * Retrofit adds this header as given; an interceptor or converter can look for it.
     */
    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/uniformShelf/categoryList")
    suspend fun getCategoryList(@Body request: CategoriesQueryReq): ResponseTemplate<CategoriesQueryResp>

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/uniformShelf/serviceList")
    suspend fun getServiceList(@Body request: CategoryServicesQueryReq): ResponseTemplate<CategoriesServiceQueryResp>

    @Headers("JWT_TOKEN_NAME:HEAD")
    @POST("sms/v1/uniformShelf/moreServiceList")
    suspend fun getMoreServiceList(@Body request: MoreServiceListQueryReq): ResponseTemplate<MoreServiceListQueryResp>

    companion object {
        // The default lazy is synchronized, so only one proxy is created. The cast throws
        // ClassCastException if AppContext.get() is not DIAware.
        val INSTANCE: CategoryApi by lazy {
            val retrofit = (AppContext.get() as DIAware).di.direct.instance<Retrofit>()
            retrofit.create(CategoryApi::class.java)
        }
    }
}
