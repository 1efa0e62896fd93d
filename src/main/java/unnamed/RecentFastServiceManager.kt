/*
 * Supplies recent fast-service entries by delegating to an IRecentServiceManager resolved from the
 * application's Kodein container. loadItems turns the manager's callback into a suspending call
 * limited to 15 seconds. On timeout it falls back to the current LiveData value. refresh starts a
 * background fetch guarded by an AtomicBoolean so that overlapping refreshes are skipped. save and
 * observeItems pass straight through to the manager.
 */
package unnamed

import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import androidx.lifecycle.LiveData
import com.hihonor.servicecore.utils.Logger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.instance

object RecentFastServiceManager : SubjectRepository, DIAware, CoroutineScope {

    /**
     * A getter, so each launch gets a fresh SupervisorJob and launched jobs share no parent.
     */
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + AppConstants.dispatcher + GlobalExceptionHandler()

    /**
     * Lazy, so the application context is read only on first DI access.
     */
    override val di: DI by lazy {
        (AppContext.getAppContext() as DIAware).di
    }

    override val diTrigger: DITrigger?
        get() = null

    val mRecentService: IRecentServiceManager by instance()

    val recentServiceSyncing = AtomicBoolean()

    override suspend fun loadItems(): List<FastServiceEntity> = withContext(AppConstants.handler) {
        // Yields null if no result arrives within 15000 ms.
        val bean = withTimeoutOrNull(15000) {
            suspendCancellableCoroutine<List<FastServiceEntity>> {
                // Runs inside the timeout's scope, so a timeout also cancels this job.
                launch {
                    mRecentService.getRecentFastAppData { list ->
                        if (it.isActive) it.resume(list)
                        this@launch.cancel()
                    }
                }
            }
        } ?: let {
            Logger.e("RecentFastServiceManager->", "syncGetRecentFastApp timeout, return defaultData")
            // Timeout fallback is the last LiveData value, or an empty list if there is none.
            observeItems()?.value.orEmpty()
        }
        Logger.i("RecentFastServiceManager->", "syncGetRecentFastApp success")
        bean
    }

    override fun refresh() {
        if (recentServiceSyncing.get()) {
            Logger.i("RecentFastServiceManager->", "recentServiceSyncing break")
        } else {
            recentServiceSyncing.set(true)
            val job = launch {
                mRecentService.getRecentFastAppData {
                    Logger.i("RecentFastServiceManager->", "recentServiceSyncing complete")
                    recentServiceSyncing.set(false)
                }
            }
            // Also clears the flag when the job is cancelled or fails, so the guard is released
            // even if the callback never runs.
            job.invokeOnCompletion {
                Logger.i("RecentFastServiceManager->", "syncRecentFastService: invokeOnCompletion")
                recentServiceSyncing.set(false)
            }
        }
    }

    override fun save(item: FastServiceEntity) {
        mRecentService.saveRecentFastApp(item)
    }

    override fun observeItems(): LiveData<List<FastServiceEntity>?> {
        return mRecentService.getRecentFastAppLiveData()
    }
}
