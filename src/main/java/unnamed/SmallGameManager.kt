/*
 * A lazily created singleton gives the rest of the app one entry point to the mini-game feature.
 * Its coroutine scope comes from CoroutineScopeHolder.INSTANCE, and share handling is delegated to
 * SmallGameEventManager. Recent-game reads, saves and deletes go through one lazily built
 * UserRecentUseCase, reached only via getRepository. Click and exposure reporting is forwarded to
 * WxGameEventManager, and new fragments are built for the game tab, the shelf and the rankings.
 * Shelf "more" navigation sends mini-game subject cards to their own activity and routes every
 * other card through ShelfJumpRouter.
 */
package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.data.bean.RecentGameService
import com.hihonor.servicecardcenter.contracts.smallgame.ISmallGameManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.click.AnimatorHelper
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.eventreport.domain.model.EventInfo
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameRankTabFragment
import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameShelfFragment
import com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameSubjectMoreServicesActivity
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecardcenter.uniteshelf.ui.shelf.model.ShelfGamePageInfo
import com.hihonor.servicecardcenter.widget.mainMenu.BgBlurMenuLayout
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * @ClassName SmallGameManager
 */
class SmallGameManager : ISmallGameManager, CoroutineScope by CoroutineScopeHolder.INSTANCE,
    ShelfJumper,
    UniformModelShareHandler by SmallGameEventManager {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * build one manager.
         */
        private val instance: Lazy<SmallGameManager> = lazy { SmallGameManager() }

        /**
         * The one instance, bound in the DI module for ISmallGameManager and SmallGameManager.
         */
        fun getInstance(): SmallGameManager = instance.value
    }

    /**
     * Created on the first getRepository call, so merely obtaining the singleton does not build
     * the use case.
     */
    private val recentRepository by lazy { UserRecentUseCase() }

    /**
     * A failed or null lookup is flattened to an empty list, so callers cannot tell an error from
     * having no recent games.
     */
    suspend fun getRecentGames(): List<RecentGameWrapper> = getRepository().getUserRecent().getOrNull() ?: emptyList()

    /**
     * Builds a one-item menu whose entry carries value "2" and the add-to-desktop label. The click
     * callback receives the chosen item's subtitle, or "" when that subtitle is null.
     */
    fun showMoreMenu(view: View,
        rule: ViewGroup?,
        gravity: Int,
        ratio: Float?,
        click: ((String) -> Unit)?) {
        val menuView = MainMenuManager.instance.prepareMenu(
            view.context,
            ArrayList<StringPair>().apply {
                add(
                    StringPair().apply {
                        value = "2"
                        name = view.context.resources.getString(
                            R.string.add_to_desktop
                        )
                    }
                )
            }
        )
        (menuView as? BgBlurMenuLayout)?.itemClickListener = { item ->
            click?.invoke(item?.subtitle ?: "")
        }
        // Without rule, both slots stay 0. With rule, slot 1 keeps rule's window y, while slot 0
        // is overwritten with rule.paddingBottom before both are passed to showMenu.
        val location = IntArray(2)
        rule?.let {
            rule.getLocationInWindow(location)
            location[0] = rule.paddingBottom
        }
        MainMenuManager.showMenu(
            view.rootView as ViewGroup, view,
            location[1], location[0],
            gravity
        )
    }

    /**
     * Returns the open result and reports it through reportClick with parameters derived from the
     * result's link.
     */
    fun handleSmallGameClick(context: Context,
        model: UniformModel,
        tpId: String,
        jump2HalfPage: Boolean,
        reportClick: ((LinkedHashMap<String, String>, Boolean) -> Unit)?): Boolean {
        val gameModel = GameUniformModel("1", model)
        val result = openGameFromModel(context, gameModel, tpId)
        val params = buildLinkParams(result.link)
        // The recent-game save runs in the manager's scope, so this method returns without waiting
        // for it, and a failed open is never recorded.
        if (result.isSuccess && jump2HalfPage) {
            launch {
                getRepository().saveRecentGame(gameModel)
            }
        }
        // Only for tpId "SE3" does error code 30023 add childOrTeenage = "1" to the reported
        // parameters; any other id or code leaves them unchanged.
        if (tpId == "SE3") {
            result.errorCode?.let {
                if (it == 30023) {
                    params["childOrTeenage"] = "1"
                }
            }
        }
        reportClick?.invoke(params, result.isSuccess)
        return result.isSuccess
    }

    fun setZoomTouchListener(targetView: View, zoomView: View, animEnable: Boolean) {
        // Replaces any touch listener already set on targetView.
        targetView.setOnTouchListener(ZoomTouchListener(zoomView, animEnable))
    }

    /**
     * Each call builds a new SmallGameFragment, and getSmallGameFragment calls this too, so
     * callers must keep the instance they receive.
     */
    fun createPageFragment(): Fragment {
        return SmallGameFragment()
    }

    /** The games tab the launcher shows (tag "SmallGameFragment"). */
    override fun getSmallGameFragment(): Fragment? = createPageFragment()

    /**
     * 小游戏事件中心的能力
     */
    fun canOpenGame(context: Context,
        model: UniformModel?,
        cardId: String?,
        gameEventPosition: GameEventPosition): Boolean {
        // The Boolean returned here is exactly what reportClickEvent returns.
        return WxGameEventManager.reportClickEvent(context, model, cardId, gameEventPosition)
    }

    /**
     * 卡片分享
     * @param context Context 上下文
     * @param model UniformModel 小游戏实体元service化模型
     * @param builder HomeFastServiceTrackParamsBuilder 卡片信息
     * @param isFullScreen Boolean 是否全屏模式
     */
    override fun handleShare(context: Context,
        model: UniformModel?,
        builder: HomeFastServiceTrackParamsBuilder?,
        isFullScreen: Boolean): Boolean {
        // Forwarded explicitly to SmallGameEventManager, the same object this class delegates
        // UniformModelShareHandler to.
        return SmallGameEventManager.handleShare(context, model, builder, isFullScreen)
    }

    override fun jumpToMoreServices(context: Context,
        params: ShelfCategoryMoreServicesJumpParams?,
        pairs: Array<Pair<View, String>>?): Boolean {
        // Mini-game subject cards (layout type "10") open their own more page.
        if (params?.category?.layoutInfo?.layoutType == "10") {
            // The parameters travel as Moshi JSON under this extra key, so the target activity
            // must read the same key.
            val intent = Intent(context, WXGameSubjectMoreServicesActivity::class.java)
                .putExtra("IShelfCategoryMoreServicesJumpParamsJSONExtra", MoshiUtils.toJson(params))
            // Shared-element options are built only for an Activity context with non-empty pairs.
            // The Kotlin pairs are converted to android.util.Pair, the type
            // makeSceneTransitionAnimation takes.
            val options = (context as? Activity)?.takeIf { !pairs.isNullOrEmpty() }?.let { activity ->
                ActivityOptions.makeSceneTransitionAnimation(activity, *pairs!!.map { android.util.Pair(it.first, it.second) }.toTypedArray()).toBundle()
            }
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivitySafely(intent, options)
            // Reports the jump as handled whatever startActivitySafely did.
            return true
        }
        // Null parameters and all other layout types go through the shared router.
        return ShelfJumpRouter.jumpToMoreServices(context, params, pairs)
    }

    fun createWxGameShelfFragment(list: List<View>?,
        blurView: HnBlurBasePattern?,
        animationHelper: HnSearchViewAutoHideAnimation?,
        trackInfo: PageInfo?): Fragment {
        return WXGameShelfFragment(list, blurView, animationHelper, trackInfo)
    }

    fun createEventInfo(model: UniformModel?,
        cardId: String?,
        position: GameEventPosition,
        isOpenGame: Boolean,
        click: String?,
        subPosition: Int?): EventInfo? {
        // May return null; the resulting list is sent later in one batch through reportEvents.
        return WxGameEventManager.buildEventInfo(
            model,
            cardId,
            position,
            isOpenGame,
            click,
            subPosition
        )
    }

    fun reportEvents(context: Context, eventInfoList: List<EventInfo>) {
        WxGameEventManager.reportEvents(context, eventInfoList)
    }

    override fun saveBitmap(bitmap: Bitmap,
        model: UniformModel?,
        builder: HomeFastServiceTrackParamsBuilder) =
        SmallGameEventManager.saveBitmap(bitmap, model, builder)

    /**
     * Deletion runs in the manager's scope, and any failure or null result is treated as false.
     * The callback is invoked from inside the coroutine, and the game-card refresh is requested
     * afterwards whether or not the delete succeeded.
     */
    fun deleteRecentGame(serviceId: String, block: ((Boolean) -> Unit)?) {
        launch {
            val deleteRecentGame = getRepository().deleteRecentGame(serviceId).getOrNull() ?: false
            Logger.i("SmallGameTag->", "deleteRecentGame,serviceId = $serviceId result = $deleteRecentGame")
            block?.invoke(deleteRecentGame)
            SmallGameCardManager.informCardRefresh(AppContext.getContext(), "refreshGameCardData")
        }
    }

    fun createRankFragment(channel: String,
    kingKongId: String,
    kingKongName: String,
    index: Int,
        blurView: HnBlurBasePattern?): Fragment {
        // Rank tabs always use page id "SD9" and type "game_rank", with an empty first argument
        // and a null last argument.
        return GameRankTabFragment(
            "", blurView, ShelfGamePageInfo(
                "SD9",
                "game_rank",
                channel,
                kingKongId,
                kingKongName,
                index
            ), null
        )
    }

    /**
     * Every read goes through getRepository, so the first access creates the use case and each
     * access fetches the LiveData again.
     */
    val recentGameObservable: LiveData<List<RecentGameService>>
        get() = getRepository().gameRepository.getRecentGameObservable()

    /**
     * Being inner, each listener holds a reference to the manager.
     */
    inner class ZoomTouchListener(val zoomView: View, animEnable: Boolean = false) : View.OnTouchListener {
        private val mIsAnimEnable: Boolean = animEnable // 是否开启放大动画

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    if (mIsAnimEnable) {
                        AnimatorHelper.startItemClickAnim(v.context, zoomView)
                    }
                }

                // Besides stopping the zoom, lifting the finger tells the menu manager that the
                // press has ended.
                MotionEvent.ACTION_UP -> {
                    if (mIsAnimEnable) {
                        AnimatorHelper.stopItemClickAnim(v.context, zoomView)
                    }
                    MainMenuManager.instance.onPressLeave()
                }

                MotionEvent.ACTION_CANCEL -> {
                    // Cancel clears the animation even when animation is disabled.
                    zoomView.clearAnimation()
                }
            }
            // Returning false leaves the touch unconsumed, so the view's normal click handling
            // still runs.
            return false
        }
    }

    private fun getRepository(): UserRecentUseCase {
        return recentRepository
    }
}
