package com.hihonor.servicecardcenter.contracts.fastapp

import android.content.Context
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import unnamed.FastServiceEntity
import unnamed.SubjectRepository
import unnamed.TrackingEventData
import unnamed.UniformModelDataSource

/**
 * Fast-service manager as its callers see it: the recent list (loadItems/refresh), the custom
 * list, model lookups by id, and the recent/recommend rows of the home page.
 */
interface IFastServiceManager : SubjectRepository, UniformModelDataSource {
    /** Recent fast services; null while no source is bound. */
    val servicesLiveData: LiveData<List<FastServiceEntity>>?

    /** The user's custom fast services. */
    fun getServiceLiveData(): LiveData<List<FastServiceEntity>>

    suspend fun getCustomFastServices(): List<FastServiceEntity>

    fun getRecentServicesLiveData(): LiveData<List<FastServiceEntity>>?

    suspend fun queryRecentServices(): List<FastServiceEntity>

    suspend fun getRecommendServices(): List<HomeRecentService>

    /** The fast-service entity built from a shelf model (the model's own category when null). */
    fun getFastAppService(model: UniformModel, categoryCode: String?): FastServiceEntity

    /** Opens an entity through its action list; true when launched. Tracked when data is given. */
    fun handleEntityClick(context: Context, serviceEntity: FastServiceEntity, trackingEventData: TrackingEventData?): Boolean

    /** Opens a service given as UniformModel JSON; true when launched. */
    fun handleFastServiceClick(context: Context, entityJson: String?, trackingEventData: TrackingEventData?): Boolean

    /** Opens a service given as fast-app entity JSON, untracked. */
    fun handleFastAppEntityClick(context: Context, entityJson: String?): Boolean

    fun addToDesk(iconView: Bitmap?, uniformModel: UniformModel?, trackingEventData: TrackingEventData?)

    suspend fun addToHiboard(activity: FragmentActivity, model: UniformModel?, trackingEventData: TrackingEventData?): Boolean

    /** Stores the fast-app services of the home page's recent shelf; non-entities are skipped. */
    fun saveFastAppServices(services: List<Any?>)
}
