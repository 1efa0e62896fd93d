package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame

import android.os.Bundle
import android.view.View
import com.hihonor.servicecardcenter.activity.BaseShelfCategoryMoreServicesActivity
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.instance
import unnamed.ActivityTransitionListener
import unnamed.BaseItemProxy
import unnamed.EventParams
import unnamed.MoreGameDefaultItemProxy
import unnamed.SmallGameManager
import unnamed.TransitionCallbackAdapter
import unnamed.TransitionLogger
import unnamed.WXGameTransitionListener
import unnamed.WxGameMenuClickHandler

/**
 * "More" page of a mini-game subject (topic) category, opened from the subject card's more
 * button (SubjectLayoutDelegate.onMoreClick, layout type "10") with a shared-element transition
 * from the card. The list is the base more-services list of the category in the jump params;
 * tracking uses page "SD3" and the category's floor. The first load waits for the enter
 * transition to finish (or be cancelled), so the list does not redraw under the animation.
 */
class WXGameSubjectMoreServicesActivity : BaseShelfCategoryMoreServicesActivity<UniformModel>() {

    private val mSmallGameManager: SmallGameManager by instance()

    /** The floor of the subject category on the shelf (the jump's "floor", "30" for subjects). */
    private val categoryFloor: Int by lazy { jumpParams?.floor?.toIntOrNull() ?: 0 }

    private var dataRequested = false

    fun getMoreServicesBinding() = binding

    override fun createItemProxy(): BaseItemProxy<UniformModel, *> =
        MoreGameDefaultItemProxy(
            getString(com.hihonor.servicecenter.feature_small_game.R.string.small_game_open),
            { model, position -> openGame(model, position) },
            JumpParamsFactory(this),
            ::itemLongClickListener,
            mSmallGameManager
        ) as BaseItemProxy<UniformModel, *>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportPostponeEnterTransition()
        window.sharedElementEnterTransition?.let { transition ->
            transition.addListener(WXGameTransitionListener(this))
            transition.addListener(ActivityTransitionListener(this))
            transition.addListener(TransitionCallbackAdapter(TransitionLogger.INSTANCE, TransitionLogger.INSTANCE))
        } ?: onTransitionFinished()
        setEnterSharedElementCallback(SnapshotAlphaCallback())
        window.decorView.post { TransitionReadyCallback(this).invoke(true) }
    }

    /** The enter transition ended: the first page is loaded now. */
    fun onTransitionFinished() {
        if (!dataRequested) {
            dataRequested = true
            loadData()
        }
    }

    /** A cancelled enter transition loads the first page as an ended one does. */
    fun handleTransitionCancel() {
        Logger.d(TAG, "enter transition cancelled")
        onTransitionFinished()
    }

    private fun openGame(model: UniformModel, position: Int) {
        val openTracker = WXGameOpenTracker(model, this, position, System.currentTimeMillis())
        mSmallGameManager.handleSmallGameClick(
            this,
            model,
            "SD3",
            false,
            openTracker::invoke
        )
    }

    /**
     * Item exposure as the other more-services pages count it (GUESS): a non-forced EventParams gets
     * the count, anything else is only logged.
     */
    override fun bindExposure(
        bindExposureData: Any,
        source: String?,
        position: Int,
        forced: Boolean,
        eventKey: String?,
        count: Int?,
    ) {
        if (!forced && bindExposureData is EventParams) {
            bindExposureData.putCount(eventKey, count)
        } else {
            Logger.d(TAG, "unknown exposureData")
        }
    }

    /** Long press shows the item menu over the list; the press always counts as handled. */
    fun itemLongClickListener(model: UniformModel, view: View, position: Int): Boolean {
        val menuClickHandler = WxGameMenuClickHandler(view, model, this, position)
        mSmallGameManager.showMoreMenu(
            view,
            getMoreServicesBinding().rvMoreServices,
            view.paddingBottom,
            null,
            menuClickHandler::invoke
        )
        return true
    }

    companion object {
        private const val TAG = "WXGameSubjectMoreServic"

        @JvmStatic
        fun getCategoryFloor(activity: WXGameSubjectMoreServicesActivity): Int = activity.categoryFloor
    }
}
