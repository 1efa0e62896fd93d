/*
 * Shows a blurred pop-up menu for a recent card, keeps the grid span count, and places a real card
 * view into its shadow container. showCardMenu builds the menu items, attaches a listener that
 * passes the chosen item's subtitle to the caller, and positions the menu with the nearest
 * ScrollView ancestor's window y position and bottom padding. spanCount is computed when the
 * object is first initialized and updated by refreshSpanCount, which reports whether it changed.
 * loadRealCard detaches the card view from its current parent, clears the container, and adds the
 * view so it fills the container.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecardcenter.widget.mainMenu.BgBlurMenuLayout
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout

object RecentCardHelper {
    fun showCardMenu(
        view: View,
        width: Int,
        isServiceCard: Boolean,
        isSmartRecommendShowInstall: Boolean,
        callback: ((String?) -> Unit)?
    ) {
        val menuManager = MainMenuManager.instance
        val mainMenu = menuManager.prepareMenu(view.context, buildMenuList(isSmartRecommendShowInstall,
            isServiceCard, view.context)) as? BgBlurMenuLayout

        // If prepareMenu does not return a BgBlurMenuLayout, no listener is set, but showMenu
        // still runs.
        mainMenu?.itemClickListener = MenuItemClickListener(callback)

        // [0]: bottom padding of the scroll parent, [1]: its y position in the window
        val mainMenuMargins = IntArray(2)
        // With no ScrollView ancestor, both entries stay 0.
        findScrollParent(view)?.let {
            // This writes x into [0] and y into [1]; the next line overwrites x with the padding.
            it.getLocationInWindow(mainMenuMargins)
            mainMenuMargins[0] = it.paddingBottom
        }

        MainMenuManager.showMenu(
            view.rootView as ViewGroup,
            view, mainMenuMargins[1],
            mainMenuMargins[0], width
        )
    }

    private fun buildMenuList(
        isSmartRecommendShowInstall: Boolean,
        isServiceCard: Boolean,
        context: Context
    ): ArrayList<StringPair> {
        // Items go in a fixed order: install "2" if allowed, subscribe "3" for service cards, and
        // remove "1" always last; a service card without install gives ["3", "1"].
        val menuList = ArrayList<StringPair>()

        if (isSmartRecommendShowInstall) {
            val installMenuItem = StringPair()
            installMenuItem.value = "2"
            installMenuItem.name = context.resources.getString(R.string.add_to_desktop)
            menuList.add(installMenuItem)
        }

        if (isServiceCard) {
            val subscribeMenuItem = StringPair()
            subscribeMenuItem.value = "3"
            subscribeMenuItem.name = context.resources.getString(R.string.add_to_recent_service)
            menuList.add(subscribeMenuItem)
        }
        val menuItem = StringPair()
        menuItem.value = "1"
        menuItem.name = context.resources.getString(com.hihonor.servicecenter.feature_person.R.string.popMenu_remove)
        menuList.add(menuItem)

        return menuList
    }

    private class MenuItemClickListener(private val callback: ((String?) -> Unit)? = null) :
        Function1<LabelProvider?, Unit> {
        override fun invoke(item: LabelProvider?) {
            // Passes the subtitle, not the value; a null item or subtitle becomes an empty string.
            callback?.invoke(item?.subtitle ?: "")
        }
    }

    /**
     * Walks up the parent chain and returns the first ScrollView, or null once a parent is not a
     * ViewGroup.
     */
    private fun findScrollParent(view: View): ScrollView? {
        return when (view.parent) {
            is ScrollView -> {
                view.parent as ScrollView
            }

            is ViewGroup -> {
                findScrollParent(view.parent as ViewGroup)
            }

            else -> {
                null
            }
        }
    }

    var spanCount: Int = 0
        private set

    // compute the initial span count
    init {
        // A null configuration makes getSpanCount use its orientation fallback.
        refreshSpanCount(null)
    }

    /**
     * refresh current span count
     * @return true if the span count changed
     */
    fun refreshSpanCount(configuration: Configuration?): Boolean {
        val oldSpanCount = spanCount
        spanCount = getSpanCount(configuration)
        return if (oldSpanCount != spanCount) {
            LogUtils.d("refresh recent card adapter")
            true
        } else {
            LogUtils.d("refresh recent all count same")
            false
        }
    }

    private fun getSpanCount(configuration: Configuration?): Int {
        // Without a configuration, the orientation falls back to the current value of
        // NetworkStateHolder.networkStateLiveData.
        val orientation = configuration?.orientation ?: NetworkStateHolder.networkStateLiveData.value
        // The result is 2 when isOpenTahitiOrPad is false and 4 otherwise, because the landscape
        // tablet branch assigns the same starting value.
        var maxSpan = 4
        if (!DeviceUtils.isOpenTahitiOrPad()) {
            maxSpan = 2
        } else {
            if (DeviceUtils.isTablet()) {
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    maxSpan = 4
                }
            }
        }
        return maxSpan
    }

    @JvmStatic
    fun loadRealCard(
        cardViewLayout: CustomShadowLayout,
        tag: View,
        viewType: Int,
        paramWidth: Int,
        paramHeight: Int
    ) {
        LogUtils.i("recentCard --> loadRealCard loading real card")
        LogUtils.d("recentCard --> paramWidth: $paramWidth paramHeight: $paramHeight")
        val logPrefix = ""
        (tag.parent as ViewGroup?)?.let { parent ->
            parent.layoutTransition = null
            // Transitions and animation are cleared before removal so the view detaches
            // immediately; addView below throws if the view still has a parent.
            tag.clearAnimation()
            parent.removeView(tag)
        }
        var killViews = ""
        val firstView = cardViewLayout.getChildAt(0)
        // Since && binds tighter than ||, the container is cleared when its first child is some
        // other view or it holds more than one child.
        if (firstView != null && firstView != tag || cardViewLayout.childCount > 1) {
            LogUtils.d("recentCard --> loadRealCard removeAllViews=$killViews")
            cardViewLayout.removeAllViews()
        }
        cardViewLayout.visibility = View.VISIBLE
        var keepViews = ""
        try {
            // A failure is only logged, and the layout params below are still applied.
            cardViewLayout.addView(tag)
            LogUtils.i("recentCard --> loadRealCard addView=$keepViews")
        } catch (e: Exception) {
            LogUtils.e("recentCard --> loadRealCard addView type=$viewType failed!,${logPrefix}message=${e.message}")
        }

        val layoutParam = tag.layoutParams
        // Makes the card fill the container; reassigning layoutParams below requests a new layout.
        layoutParam?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        LogUtils.d("recentCard --> layoutParam?.width${layoutParam?.width} layoutParam?.height${layoutParam?.height}")
        tag.layoutParams = layoutParam
    }
}
