/*
 * Holds the state of the fast app edit page: the shown list of fast apps, a one-shot refresh
 * state, and two layout values kept in SavedStateHandle so they survive recreation. A combined
 * refresh first sets the loading state. It then reads the stored list and the remote list, in that
 * order, on an IO coroutine. Each result is filtered by installed packages and a device cap, then
 * handed to the main thread. There it replaces the list only if the list changed, and it sets the
 * refresh state.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecore.utils.AppUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance

private const val TAG = "FastAppEditViewModel"

class FastAppEditViewModel(private val savedState: SavedStateHandle) : ViewModel(), DIAware {
    /**
     * Each state is a single object. SuccessState is never set in this class, because the loaders
     * use IdleState for a successful load.
     */
    sealed class RefreshState {
        object IdleState : RefreshState()
        object LoadingState : RefreshState()
        object SuccessState : RefreshState()
        object ErrorState : RefreshState()
    }

    /**
     * Resolved lazily on the first injection, so the application must implement DIAware before
     * manager is first read, or the cast throws ClassCastException.
     */
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }

    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    override val diTrigger: DITrigger?
        get() = null

    val refreshStateLive: SingleLiveEvent<RefreshState> = SingleLiveEvent(null)
    /**
     * Same object as refreshStateLive under a second name; the transition and height pairs below
     * follow the same pattern.
     */
    val refreshState: SingleLiveEvent<RefreshState> = refreshStateLive
    val startedTransition = MutableLiveData(false)
    val isStartedTransition: MutableLiveData<Boolean> = startedTransition
    private val animatorMoveHeightLive = MutableLiveData(0F)
    val animatorMoveHeight: MutableLiveData<Float> = animatorMoveHeightLive
    val fastAppRepository: GetFastAppUseCase by lazy {
        GetFastAppUseCase.INSTANCE
    }
    private val manager: FastAppCategoryManager by instance()

    val fastAppList = MutableLiveData<List<FastApp>?>()

    init {
        // Restores the values written by the two setters below; on a fresh start the keys are
        // absent, so the defaults 0 and false apply.
        animatorMoveHeightLive.value = savedState.get<Float>("animatorMoveHeight") ?: 0F
        startedTransition.value = savedState.get<Boolean>("isStartedTransition") ?: false
    }

    /**
     * A non-empty list is always ready. For a null or empty list, the stored has_record flag only
     * counts once a list has been loaded. For example, an empty list with flag 1 gives true, while
     * a null list with flag 1 falls through to whether the category manager already holds
     * categories.
     */
    fun isDiyDataReady(): Boolean {
        val hasList = fastAppList.value
        if (hasList.isNullOrEmpty()) {
            val hasRecord =
                SPUtils.getInt(
                    AppContext.getContext(),
                    "fastApp_diy",
                    "has_record",
                    0
                )
            Logger.d(TAG, "isDiyDataReady hasRecord $hasRecord")
            if (hasRecord == 1 && hasList != null) {
                return true
            }
            return !manager.categories.value.isNullOrEmpty()
        }
        return true
    }

    fun refreshDiyAndCategoryFromRemote() {
        Logger.d(TAG, "refreshDiyAndCategoryFromRemote Loading true")
        refreshStateLive.value = RefreshState.LoadingState
        // The stored list shows first; the remote list then replaces it and sets the final state.
        viewModelScope.launch(Dispatchers.IO) {
            // Both calls suspend in turn on the same coroutine, so the stored result is handed to
            // the main thread before the remote request starts.
            launchCategoriesOnMain()
            launchDiyOnMain()
        }
    }

    /**
     * Unlike the combined refresh, this sets no LoadingState first; the result still sets Idle or
     * Error.
     */
    fun refreshDiyFromRemote() {
        viewModelScope.launch(Dispatchers.IO) {
            launchDiyOnMain()
        }
    }

    /** The search bar's height with margins, kept in the saved state like the transition flag. */
    fun setAnimatorMoveHeight(height: Float) {
        animatorMoveHeightLive.value = height
        savedState["animatorMoveHeight"] = height
    }

    fun setStartedTransition(startedTransitionValue: Boolean) {
        startedTransition.value = startedTransitionValue
        savedState["isStartedTransition"] = startedTransitionValue
    }

    /**
     * Returns a new ArrayList, so callers can add or remove items without changing the list held
     * by the LiveData; the FastApp items themselves are shared.
     */
    fun copyFastAppList(): List<FastApp> = ArrayList(fastAppList.value ?: emptyList())

    /**
     * The first load always sets the value, even when empty, so isDiyDataReady can tell a loaded
     * list from one never loaded. Later loads set it only when the filtered list differs by
     * equals. Old [a,b] with new [a,b] emits nothing, and old [] with new [] fails the outer
     * check.
     */
    private fun updateFastAppList(unfilterList: List<FastApp>) {
        val fastAppUnFilterList = filterAvailableApps(unfilterList)
        val oldList = fastAppList.value
        if (oldList == null) {
            fastAppList.value = fastAppUnFilterList
        }
        if (!oldList.isNullOrEmpty() || fastAppUnFilterList.isNotEmpty()) {
            if (oldList != null && fastAppUnFilterList != oldList) {
                fastAppList.value = fastAppUnFilterList
            }
        }
    }

    /**
     * Keeps a service only if at least one of its actions passes. Actions of type 2 or 4 pass only
     * when AppUtils.isExistOfPackage reports their package for minVersionCode, any other type
     * passes at once, and a null action list drops the service.
     */
    fun filterAvailableApps(list: List<FastApp>): List<FastApp> {
        // Returns before the printSensLog call, so an empty input writes no log entry.
        if(list.isEmpty()){
            return mutableListOf()
        }

        val newList = mutableListOf<FastApp>()
        SensInfoLogUtils.printSensLog(
            218110220,
            "servicecenter",
            "\u5feb\u670d\u52a1",
            "servicecenter",
            "com.hihonor.servicecenter",
            "fastAppListScreen_second",
            "\u8bfb\u53d6\u5e94\u7528\u8f6f\u4ef6\u5217\u8868",
            ""

        )
        //筛选移除没有装应用、或未升级的应用
        val fastAppList = list.filter { service ->
            service.actionlist?.find { action ->
                ((action.actionType == "2" || action.actionType == "4")
                        && !AppUtils.isExistOfPackage(action.pkgName, action.minVersionCode)
                        ).not()
            } != null
        }
        newList.addAll(fastAppList)
        //限制数量，超出部分截掉
        var maxNum = 5
        // The device check picks the cap; if it throws, the error is logged and 5 stays.
        try {
            maxNum = if (DeviceUtils.isOpenTahitiOrPad()) {
                11
            } else if (DeviceUtils.isOpenTahitiOrPad()) {
                6
            } else {
                9
            }
        } catch (e: Throwable) {
            Logger.e("FastAppUtils", "FastAppUtils get fastAppDiyMaxCount error $e")
        }
        // Keeps the first maxNum items in input order: 12 passing apps with a cap of 9 give items
        // 0 to 8. subList returns a view backed by newList.
        return if (newList.size > maxNum) newList.subList(0, maxNum) else newList
    }

    suspend fun launchDiyOnMain() {
        // A non-Success result leaves the list as it was and only sets ErrorState.
        val result = fastAppRepository.remoteFastDiys()
        runOnMain {
            (result as? GetFastAppUseCase.FastAppResult.Success)?.let { updateFastAppList(it.data) }
            // The page's notice follows the load: idle (hidden) once loaded, error otherwise (GUESS).
            refreshStateLive.value =
                if (result is GetFastAppUseCase.FastAppResult.Success) RefreshState.IdleState else RefreshState.ErrorState
        }
    }

    suspend fun launchCategoriesOnMain() {
        // Reads localFastDiys. In the combined refresh, the state it sets is soon overwritten by
        // the remote result.
        val result = fastAppRepository.localFastDiys()
        runOnMain {
            (result as? GetFastAppUseCase.FastAppResult.Success)?.let { updateFastAppList(it.data) }
            // The page's notice follows the load: idle (hidden) once loaded, error otherwise (GUESS).
            refreshStateLive.value =
                if (result is GetFastAppUseCase.FastAppResult.Success) RefreshState.IdleState else RefreshState.ErrorState
        }
    }

    // Runs the block at once on the main looper, otherwise relaunches it in a main scope
    private inline fun runOnMain(crossinline block: () -> Unit) {
        // When called from the IO dispatcher, the else branch applies. The new MainScope is not
        // tied to viewModelScope, so the block still runs even if the ViewModel is cleared in the
        // meantime.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            LogUtils.d("MainThreadUtils launch in main looper")
            block()
        } else {
            LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { block() }
        }
    }

}
