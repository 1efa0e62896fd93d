package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.hihonor.servicecardcenter.feature.fastapp.data.FastAppRepositoryImpl
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.toDomainModel
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.toOriginDiyData
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.toInterface
import com.hihonor.servicecardcenter.feature.fastapp.presentation.introduce.IntroduceDialogActivity
import com.hihonor.servicecardcenter.widget.mainMenu.BgBlurMenuLayout
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.HonorCardUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.SPUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.startActivitySafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Also a CoroutineScope, so the launch calls in this object use the context built by the getter
 * below.
 */
object FastAppRepository : ICustomFastServiceManager, CoroutineScope {

    /**
     * Holds the save started by the latest updateCustomServices call, so that the next call can
     * cancel it.
     */
    private var currentJob: Job? = null

    /**
     * observeForever keeps the observer attached for as long as the object lives, and this object
     * never removes it.
     */
    init {
        // 在对象初始化时注册一次监听
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java).observeForever(AccountStateObserver.INSTANCE)
    }


    /**
     * Resolved on the first getFastAppUseCase call and then reused.
     */
    private val fastAppUseCaseLazy: Lazy<GetFastAppUseCase> = lazy {
        GetFastAppUseCase.INSTANCE
    }
    /**
     * The getter builds a new context on every access, combining a fresh SupervisorJob, the
     * Default dispatcher and GlobalExceptionHandler. Because the job is fresh each time, separate
     * launches do not share one parent job.
     */
    override val coroutineContext: CoroutineContext

        get() {

            return SupervisorJob() + Dispatchers.Default + GlobalExceptionHandler()
        }

    /**
     * Reads the locally stored list on the IO dispatcher and converts each row with toInterface,
     * so an empty local result gives an empty list.
     */
    override suspend fun getCustomServices(): List<FastServiceEntity> = withContext(Dispatchers.IO) {
        FastAppRepositoryImpl.localRapidDiy().map { it.toInterface() }
    }

    /**
     * Builds a one-entry menu whose item has value "4" and the recent_unfixation label. A tap on
     * that item is forwarded to itemClickListener after a cast to StringPair, and taps are ignored
     * when the listener is null.
     */
    override fun showRecentAppsMenu(view: View, itemClickListener: ((StringPair) -> Unit)?) {
        // 准备菜单数据
        val list = ArrayList<StringPair>()
        val mainMenuData = StringPair().apply {
            value = "4"
            name = ResourceUtils.getStringSafely(AppContext.getContext(), R.string.recent_unfixation)
        }
        list.add(mainMenuData)

        // 加载菜单布局
        MainMenuManager.instance.prepareMenu(view.context, list)?.let { menuRoot ->
            val bgBlurLayout = menuRoot as? BgBlurMenuLayout
            // 设置单击事件监听
            bgBlurLayout?.itemClickListener = { item ->
                    itemClickListener?.let{it(item as StringPair)}
            }

        }

        val position = IntArray(2)
        MainMenuManager.showMenu(view.rootView as ViewGroup, view,
             position[1], position[0], 0)
    }


    /**
     * Converts each entity back to the database model and saves the whole list in its given order,
     * passing false as the last saveFastDiyApp argument, whereas deleteCustomService passes true.
     */
    override fun updateCustomServices(s: List<FastServiceEntity>) {
        // Requests cancellation of an earlier save that may still be running, so rapid successive
        // updates do not pile up older lists behind the newest.
        currentJob?.cancel()
        currentJob = launch(Dispatchers.IO) {
            val dbData = s.map { it.toOriginDiyData().toDomainModel() }
            getFastAppUseCase().saveFastDiyApp(AppContext.getContext(), dbData.toMutableList(), false)

        }
    }

    /**
     * An entity counts as installed when at least one action has an action type other than "2" and
     * "4", or names a package that HonorCardUtils finds. For example, a single action of type "2"
     * whose package is absent gives false, and addApp then returns 4 without any remote call. A
     * null or empty action list also gives false.
     */
    override suspend fun addToFastAppCustom(
        activity: Activity,
        fastAppEntity: FastServiceEntity
    ): Int {

        // 判断APP是否已卸载
        val isInstalled: Boolean = fastAppEntity.actionlist()?.firstOrNull {
            (it.actionType() != "2" && it.actionType() != "4") || HonorCardUtils.isExistOfApp(
                activity,
                it.pkgName().toString()
            )
        } != null
        Logger.d(
            "CustomFastServiceManager->", "isAppUninstalled fastAppEntity name :%s, and installed is %s",
            fastAppEntity.serviceName(),
            isInstalled
        )
        return addApp(activity, fastAppEntity, isInstalled)

    }

    /**
     * Returns 4 when the app is not installed and 5 when the network is reported unavailable.
     * Otherwise it returns whatever saveFastDiyAppByRemote returns. The when block below shows
     * feedback for codes 1 to 5 and stays silent for any other code.
     */
    private suspend fun addApp(
        activity: Activity,
        it: FastServiceEntity,
        isInstalled: Boolean,
    ): Int {
        // APP已卸载返回失败
        var ret = 4
        if (isInstalled) {
            val useCase = getFastAppUseCase()
            // Only an explicit false counts as offline, so a null network state falls through to
            // the remote save.
            ret = if (NetworkStateManager.isNetworkAvailable == false) {
                Logger.d("GetFastAppUseCase", "saveFastDiyApp network error")
                5
            } else {
                useCase.saveFastDiyAppByRemote(activity, it)
            }
        }

        // Switches to the main thread because toasts and starting an activity touch the UI.
        withContext(Dispatchers.Main) {
            when (ret) {
                1 -> handleAddToFastAppSuccess(activity)
                2 -> ToastUtils.showMessage(
                    activity,
                    activity.resources.getString(R.string.custom_service_already_added)
                )

                // Code 3 means the custom list is full, and the toast formats the device limit
                // into item_count_max_size.
                3 -> {
                    // 设备允许添加的最大数量
                    val maxCount = try {
                        // If isOpenTahitiOrPad returns true, the limit shown is 11, otherwise 9.
                        if (DeviceUtils.isOpenTahitiOrPad()) 11 else if (DeviceUtils.isOpenTahitiOrPad()) 6 else 9
                    } catch (e: Throwable) {
                        Logger.e("FastAppUtils", "FastAppUtils get fastAppDiyMaxCount error $e")
                        // If the device check throws, the message falls back to showing 5.
                        5
                    }
                    ToastUtils.showMessage(
                        activity,
                        String.format(
                            activity.resources.getString(R.string.item_count_max_size),
                            maxCount
                        )
                    )
                }

                4 -> {
                    ToastUtils.showMessage(
                        activity,
                        ResourceUtils.getStringSafely(activity, R.string.fixed_fail)
                    )
                }

                5 -> {
                    ToastUtils.showMessage(
                        activity,
                        ResourceUtils.getStringSafely(activity, R.string.not_network_fixed_fail)
                    )
                }

            }
        }
        return ret

    }

    /**
     * While the stored flag is still false, a success opens IntroduceDialogActivity with
     * is_toast_extra_name set instead of showing a toast. This method only reads the flag and
     * never writes it.
     */
    private fun handleAddToFastAppSuccess(activity: Activity) {
        val hasAddedBefore = SPUtils.getBoolean(
            AppContext.getContext(),
            "add_fast_app_custom_state",
            "add_fast_app_custom_state_key",
            false
        )
        if (hasAddedBefore) {
            //Toast 提示成功
            ToastUtils.showMessage(
                activity,
                ResourceUtils.getStringSafely(activity, R.string.add_to_recent_service_success)
            )
        } else {
            //弹功能介绍框
            val intent = Intent(activity, IntroduceDialogActivity::class.java)
            intent.putExtra("is_toast_extra_name", true)
            activity.startActivitySafely(intent)
        }
    }


    /**
     * Matches the code that addApp uses for a successful add.
     */
    override fun isAddSuccess(state: Int): Boolean {
        return 1 == state
    }

    /**
     * Opens the introduction without the is_toast_extra_name extra that the post-add path sets.
     */
    override fun showIntroduceDialog(activity: Activity) {
        Logger.d("CustomFastServiceManager->", "showIntroduceDialog")
        activity.startActivitySafely(Intent(activity, IntroduceDialogActivity::class.java))

    }

    /**
     * Single access point to the lazily created use case, used by add, update and delete.
     */
    fun getFastAppUseCase(): GetFastAppUseCase {
        return  fastAppUseCaseLazy.value
    }

    /**
     * Returns the same lazily created LiveData instance on every call, so all observers share one
     * mapping.
     */
    override fun getCustomServicesLiveData(): LiveData<List<FastServiceEntity>> {
        return customServicesLiveData.value
    }

    /**
     * 将数据库的 LiveData 转换为对外提供的服务列表 LiveData
     */
    private val customServicesLiveData: Lazy<LiveData<List<FastServiceEntity>>> = lazy {
        // Maps every emitted database list through toInterface, and this mapping runs only while
        // the LiveData has active observers.
        FastAppRepositoryImpl.getRapidDataObservable().map { list -> list.map { it.toInterface() } }
    }

    /**
     * The remote fetch acts only as a gate. On success, every local row whose serviceId matches is
     * removed (none if the id is absent) and the remainder is saved with the true flag.
     */
    override fun deleteCustomService(serviceId: String) {
        launch {
           // Exits early with a toast, so nothing local changes while offline.
           if (NetworkStateManager.isNetworkAvailable == false){
                Logger.d("CustomFastServiceManager->", "deleteCustomService network error ")

               withContext(Dispatchers.Main){
                   ToastUtils.showMessage(
                       AppContext.getContext(),
                       ResourceUtils.getStringSafely(AppContext.getContext(), R.string.not_network_unfixed_fail)
                   )
               }

               return@launch
            }

           val useCase = getFastAppUseCase()
            val appResult = useCase.remoteFastDiys()
            when (appResult) {
                is GetFastAppUseCase.FastAppResult.Success -> {
                    val list = FastAppRepositoryImpl.localRapidDiy().filter { it.serviceId != serviceId }

                    val dbData = list.map { it.toDomainModel() }
                    getFastAppUseCase().saveFastDiyApp(AppContext.getContext(), dbData, true)

                }

                is GetFastAppUseCase.FastAppResult.Error ->{

                    withContext(Dispatchers.Main){
                        ToastUtils.showMessage(
                            AppContext.getContext(),
                            ResourceUtils.getStringSafely(AppContext.getContext(), R.string.canle_fail)
                        )
                    }

                    Logger.d("CustomFastServiceManager->", "deleteCustomService is error : ${appResult.error}")
                }
                // A null result ends the coroutine with no message and no change.
                null -> {
                }
            }


       }
    }

    /**
     * Only writes a debug log.
     */
    fun dismissAddSuccessDialog() {
        Logger.d("CustomFastServiceManager->", "dismissAddSuccessDialog :null ")


    }


}
