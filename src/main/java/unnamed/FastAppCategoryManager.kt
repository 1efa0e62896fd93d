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

    /** Replaces the services of a category (a refreshed first page). */
    fun saveServices(categoryCode: String, services: List<UniformModel>) {
        cache.getOrPut(categoryCode) { MutableLiveData() }.postValue(services)
    }

    /** Adds a loaded page after the services of a category. */
    fun appendServices(categoryCode: String, services: List<UniformModel>) {
        val liveData = cache.getOrPut(categoryCode) { MutableLiveData() }
        synchronized(liveData) {
            liveData.postValue(liveData.value.orEmpty() + services)
        }
    }
}
