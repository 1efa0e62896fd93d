/*
 * Singleton that links the fast app feature to the host: it builds the fast service rank fragment,
 * shows a blurred long-press context menu for service items and forwards saved-list operations to
 * FastAppRepository. Both menu paths call MainMenuManager.prepareMenu with entries from
 * buildMenuItems and install a click handler. One handler matches the clicked item's subtitle
 * against the "2" (desktop) and "3" (recent) codes, and the other hands the subtitle to the
 * caller. The menu is then placed using the parent's window y and bottom padding. Opening, touch
 * release, release and onDestroyBlur all act on shared MainMenuManager state.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.click.AnimatorHelper
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.toInterface
import com.hihonor.servicecardcenter.feature.fastapp.data.model.ServiceCategory
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FeaturedCategoryModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppRankFragment
import com.hihonor.servicecardcenter.widget.mainMenu.BgBlurMenuLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance

/**
 * Implements BlurFragmentHost itself and delegates each IFastServiceManager member it does not
 * override to the FastServiceManager object.
 */
class FastAppMenuManager : DIAware, BlurFragmentHost, IFastServiceManager by FastServiceManager {
    /**
     * 单例
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so a single instance is created on first access
         * even across threads.
         */
        val instance: FastAppMenuManager by lazy { FastAppMenuManager() }
    }

    private val repository = FastAppRepository

    /**
     * Resolved on first use from the Application, which must implement DIAware or the cast throws.
     */
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }

    /**
     * 作用：DI触发器
     */
    override val diTrigger: DITrigger? = null
    val recentManager: IRecentServiceManager by instance()

    override val diContext: DIContext<*> get() = DefaultKeyHolder.DEFAULT_KEY

    override fun createFragment(
        kingKongId: String,
        kingKongName: String,
        channel: String,
        pageId: Int,
        page: HnBlurBasePattern?
    ): Fragment {
        // Passes an empty first argument and fixed page codes; only the king kong id and name,
        // channel, page id and page vary per call.
        return FastAppRankFragment(
            "",
            PageInfo("SE1", "service_rank","FAST_SERVICE_RANKING"
                ,kingKongId, kingKongName), channel,pageId,page
        )
    }

    override fun isBlurEnabled(): Boolean {
        // Blur is reported as enabled exactly while the main menu is open.
        return MainMenuManager.instance.isMenuOpen()
    }

    override fun animateBlur(view: View, blurView: View, isOpen: Boolean) {
        // isOpen is ignored: the only effect is a touch listener whose finger lift notifies the
        // menu.
        view.setOnTouchListener(TouchFeedbackListener(blurView))
    }
    fun removeRecentService(serviceId: String) {
        repository.deleteCustomService(serviceId)
    }

    override fun getCurrentFragment(): Fragment {
        return FastServiceFragment()
    }

    fun onActivityStart(activity: Activity?) {
        activity?.let { repository.showIntroduceDialog(it) }
    }

    fun bindDragListener(view: View, callback: ((String) -> Unit)?) {
        // The repository callback receives a StringPair whose value is passed on, with null turned
        // into an empty string; a null callback stays null.
        repository.showRecentAppsMenu(view, callback?.let { { item: StringPair -> it(item.value ?: "") } })
    }

    override fun applyBlurLayer(
        view: View,
        parentView: ViewGroup?,
        position: Int,
        canDelete: Boolean,
        onItemClick: ((String) -> Unit)?
    ) {
        // The desktop entry is offered only when canDelete is true; the clicked item's subtitle,
        // or an empty string, goes to onItemClick.
        val menuView = MainMenuManager.instance.prepareMenu(
            view.context, buildMenuItems(view.context, canDelete)
        )
        (menuView as? BgBlurMenuLayout)?.itemClickListener = { item ->
            val type = item?.subtitle ?: ""
            onItemClick?.invoke(type)
        }
        val location = IntArray(2)
        parentView?.let {
            // Slot 1 keeps the parent's window y while slot 0 is replaced by its bottom padding,
            // e.g. a parent at y=640 with paddingBottom 24 gives showMenu 640 then 24; with no
            // parent both stay 0.
            it.getLocationInWindow(location)
            location[0] = it.paddingBottom
        }
        val root = view.rootView as ViewGroup
        MainMenuManager.showMenu(root, view, location[1], location[0], position)
    }

    suspend fun addToRecent(activity: Activity, bean: FastServiceEntity): Int {
        return repository.addToFastAppCustom(activity, bean)
    }

    suspend fun loadFastAppList(): List<FastServiceEntity> {
        return repository.getCustomServices()
    }

    fun getCustomServicesLiveData(): LiveData<List<FastServiceEntity>> {
        return repository.getCustomServicesLiveData()
    }

    override fun startRecordPage(
        context: Context,
        value: String?,
        desc: String?,
        posName: String?,
        pos: Int?,
        list: List<*>?
    ) {
        // A null value or posName becomes an empty string, and only UniformModel elements of list
        // are kept, so other elements are dropped.
        val moreTitle = FeaturedCategoryModel.HomeCategoryTitleEntity(ServiceCategory(value ?: "",null,desc,null,null), "SB7", "home_new_page", posName ?: "", pos, list?.filterIsInstance<UniformModel>())
        // The activity is addressed by class name string and receives the category code, the
        // category name and the whole entity serialized as JSON.
        val intent = Intent().setClassName(context, "com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppMoreListActivity")
        intent.putExtra("categoryCode",moreTitle.data.serviceCategoryCode)
        intent.putExtra("categoryName",moreTitle.data.serviceCategoryName)
        val gson = moreTitle.toJson(FeaturedCategoryModel.HomeCategoryTitleEntity::class.java)
        intent.putExtra("mainpage_fastapp_category_data", gson)
        context.startActivitySafely(intent)
    }

    fun updateList(list: List<FastServiceEntity>) {
        repository.updateCustomServices(list)
    }
    fun canAddItem(position: Int): Boolean = repository.isAddSuccess(position)

    override fun onDestroyBlur() {
        LogUtils.d("MainMenuManager hideMenu")
        // Does nothing when no menu layout exists; otherwise dismissing is cleared, and only an
        // open menu has dismissState reset to 0 and its animation completion run.
        MainMenuManager.menuLayout?.apply {
            dismissing = false
            LogUtils.d("hideMenu menuStatus: $menuStatus, isDismiss: $dismissState")
            if (menuStatus) {
                dismissState = 0
                onAnimComplete()
            }
        }
    }

    override fun release() {
        // Releasing the host is handled like the end of a press on the menu.
        MainMenuManager.instance.onPressLeave()
    }

    /**
     * Builds the menu model list for the fast app context menu.
     *
     * @param context The context to use.
     * @return A list of menu items.
     */
    private fun buildMenuItems(context: Context, addDesk: Boolean): List<StringPair> {
        // The optional desktop entry with value "2" is added before the recent entry with value
        // "3", the codes that showBlurPreview's click handler compares against.
        val menuItems = mutableListOf<StringPair>()
        if (addDesk) {
            menuItems.add(StringPair().apply {
                value = "2"
                name = context.resources.getString(R.string.add_to_desktop)
            })
        }
        menuItems.add(StringPair().apply {
            value = "3"
            name = ResourceUtils.getStringSafely(context,R.string.add_to_recent_service)
        })
        return menuItems
    }

    override fun showBlurPreview(
        bitmap: Bitmap?,
        view: View,
        parentView: ViewGroup,
        model: String,
        activity: FragmentActivity,
        parentHeight: Float?,
        listener: TwoArgFunction<in Boolean, in Int, Unit>?
    ) {
        val menuView = MainMenuManager.instance.prepareMenu(
            view.context, buildMenuItems(view.context, true)
        )
        (menuView as? BgBlurMenuLayout)?.itemClickListener = { item ->
            if (bitmap != null) {
                val fastClick = item?.subtitle ?: ""
                // The model parameter is a JSON string; if parsing yields null, the click does
                // nothing.
                val model = MoshiUtils.fromJson<UniformModel>(model, UniformModel::class.java)
                model?.let {
                    val fastApp = FastAppMapperKt.toFastApp(it, null)
                    when (fastClick) {
                        "3" -> {
                            // Runs in the activity's lifecycleScope with AppConstants.handler as
                            // context, so it is cancelled if the activity is destroyed; the
                            // listener receives the add result and type.
                            activity.lifecycleScope.launch(AppConstants.handler) {
                                addToFastAppCustomFromHomepage(activity, fastApp) { added, type -> listener?.invoke(added, type) }
                            }
                        }
                        "2" -> {
                            Logger.d("FastAppManager", "menuType click add to desk")
                            val entity = FastAppMapperKt.toEntity(fastApp).toInterface()
                            AddToDeskUtils.fastAppAddToDesk(bitmap, entity, "2")
                            // The listener is told true with type 2 right after the desktop
                            // request is issued, without checking its outcome.
                            listener?.invoke(true, 2)
                        }
                    }
                }
            }
        }
        val location = IntArray(2)
        parentView.let {
            it.getLocationInWindow(location)
            location[0] = it.paddingBottom
        }
        val root = view.rootView as ViewGroup
        // Same positioning as applyBlurLayer, plus the anchor's bottom padding and parentHeight,
        // through the instance's normalized call.
        MainMenuManager.instance.normalized(
            root,
            view,
            location[1],
            location[0],
            view.paddingBottom,
            parentHeight
        )
    }

    override fun requestDialog(activity: Context, success: ((Boolean) -> Unit)?) {
        // A standalone scope, not tied to any lifecycle, runs the provider query on
        // AppConstants.handler.
        CoroutineScope(AppConstants.handler).launch {
            val bundle = ContentProviderHelper.call(
                activity,
                "content://com.hihonor.hiboard.provider.getFastAppInfo",
                "hiboard_state",
                null,
                null
            )
            var resultCode: String? = null
            if (bundle != null) {
                resultCode = bundle.getString("resultCode")
            }
            Logger.i("HiBoardUtil", "isHiBoardProtocolAgree: resultCode$resultCode")
            // success gets false only for the exact code "10001"; a null bundle or missing code
            // gives true, e.g. resultCode null makes equals false, so true is passed.
            success?.invoke(!"10001".equals(resultCode))
        }
    }

    override fun showServiceCard(
        context: Context,
        model: UniformModel,
        requestTag: String?,
        onComplete: Function3<*, *, *, *>?
    ) {
        Logger.d("FastAppManager", "handleFastServiceClick")
        val fastApp = FastAppMapperKt.toFastApp(model, requestTag)
        // onComplete must be a non-null (Boolean, String, LinkedHashMap) callback because it is
        // cast unchecked to that type; SaveRecentFastAppCallback holds it with this manager and
        // the FastApp built with requestTag.
        fastApp.startFastApp(
            context = context,
            callback = SaveRecentFastAppCallback(
                onComplete as (Boolean, String, LinkedHashMap<String, String>) -> Unit,
                this, fastApp
            )
        )
    }

    /**
     * Touch listener for a menu anchor: the click animation is switched off,
     * releasing the touch notifies the menu and a cancel clears the animation.
     */
    inner class TouchFeedbackListener(private val view: View) : View.OnTouchListener {
        /**
         * Always false, so the start and stop click animations never run.
         */
        private val isAnimEnabled = false

        /**
         * Returning false leaves the event unconsumed, so the view's own touch handling still
         * runs.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isAnimEnabled) {
                        AnimatorHelper.startItemClickAnim(v.context, view)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (isAnimEnabled) {
                        AnimatorHelper.stopItemClickAnim(v.context, view)
                    }
                    // Finger lift tells the menu the press ended, whether or not animation is
                    // enabled.
                    MainMenuManager.instance.onPressLeave()
                }
                // A cancel only clears the anchor's animation and does not call onPressLeave.
                MotionEvent.ACTION_CANCEL -> view.clearAnimation()
            }
            return false
        }
    }
}
