package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.hihonor.servicecardcenter.feature.banner.domain.model.Banner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DIAware
import org.kodein.di.direct
import org.kodein.di.instance
import unnamed.BannerUseCase.BannerResult

/**
 * 功能: Banner楼层数据的单例管理者；持有banner列表，加载本地/远端数据，记录绑定的banner视图数。
 */
class BannerManager private constructor() {

    /** Banners shown by the floor; null until the first load. */
    val bannerList = MutableLiveData<List<Banner>>()

    /** Orientation of the screen, observed by the banner detail page. */
    val screenDirection = MutableLiveData<Int>()

    /** Main-thread handler for the floor's delayed work; cleared when the floor is destroyed. */
    val handler = Handler(Looper.getMainLooper())

    /** The floor adapter that receives updates; reset to null when the floor is destroyed. */
    var listener: Any? = null

    /** Number of banner views currently bound. */
    var count = 0

    var isResumed = false

    val useCase: BannerUseCase by lazy {
        BannerUseCase((AppContext.getApplication() as DIAware).di.direct.instance<BannerRepository>())
    }

    /** Loads the cached banners on IO, publishes them, then calls onFinish on the main thread. */
    fun loadLocalData(onFinish: () -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = useCase.loadLocalBanners()
            if (result is BannerResult.Success) {
                bannerList.postValue(result.data)
            }
            withContext(Dispatchers.Main) { onFinish() }
        }
    }

    /** Fetches the remote banners (local ones on an empty answer); onFinish gets whether it succeeded. */
    suspend fun fetchRemoteBanner(onFinish: (Boolean) -> Unit) {
        val result = useCase.loadRemoteBanners()
        if (result is BannerResult.Success) {
            bannerList.postValue(result.data)
        }
        withContext(Dispatchers.Main) { onFinish(result is BannerResult.Success) }
    }

    /**
     * Reloads the cached banners (used after an app install/removal). Without forceReload the
     * current list is kept when there is one; a failed load keeps it too.
     */
    suspend fun fetchBanners(forceReload: Boolean): List<Banner> {
        val current = bannerList.value
        if (!forceReload && current != null) return current
        val result = useCase.loadLocalBanners()
        return if (result is BannerResult.Success) result.data else current ?: emptyList()
    }

    /** Publishes the current list again so that its observers rebind. */
    fun refresh() {
        bannerList.value?.let { bannerList.postValue(it) }
    }

    fun resume() {
        isResumed = true
    }

    fun pause() {
        isResumed = false
    }

    fun onBannerBound() {
        count++
    }

    fun onBannerUnbound() {
        if (count > 0) count--
    }

    companion object {
        @JvmStatic
        val instance: BannerManager by lazy { BannerManager() }
    }
}
