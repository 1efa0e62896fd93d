package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import java.util.concurrent.ConcurrentHashMap

/**
 * State of the fast-service category tab shared by its view models (one DI singleton): the category
 * list and, per category code, the services loaded so far (first page plus every appended page).
 */
class FastAppCategoryManager {
    val categoryListLiveData = MutableLiveData<List<Category>>()

    /** The same list, read-only. */
    val categories: LiveData<List<Category>> get() = categoryListLiveData

    val cache = ConcurrentHashMap<String, MutableLiveData<List<UniformModel>>>()

    /** The list last posted per category, which the main thread may not have dispatched yet. */
    private val latestServices = ConcurrentHashMap<String, List<UniformModel>>()

    /** The edit page's add path for the search page; set by FastAppEditActivity while it lives. */
    var addDiyDataBySearchListener: OnDiyDataAddListener? = null

    /** Told the edit page's current list of "my fast services" each time the edit page shows it. */
    var diyDataChangeListener: OnDiyDataChangeListener? = null

    /** Replaces the services of a category (a refreshed first page). */
    fun saveServices(categoryCode: String, services: List<UniformModel>) {
        val liveData = cache.getOrPut(categoryCode) { MutableLiveData() }
        synchronized(liveData) {
            latestServices[categoryCode] = services
            liveData.postValue(services)
        }
    }

    /** Adds a loaded page after the services of a category. */
    fun appendServices(categoryCode: String, services: List<UniformModel>) {
        val liveData = cache.getOrPut(categoryCode) { MutableLiveData() }
        synchronized(liveData) {
            val merged = (latestServices[categoryCode] ?: liveData.value.orEmpty()) + services
            latestServices[categoryCode] = merged
            liveData.postValue(merged)
        }
    }
}
