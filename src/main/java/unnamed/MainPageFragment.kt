package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The home tab's host (tab tag "MainPageFragment"). It holds one child, the recommend-category
 * page that shows the home content; the launcher's background view is handed through for the
 * blur effect.
 */
class MainPageFragment : BaseTagHolder() {

    /** The launcher's background view; set by MainPageManager before the fragment is shown. */
    var backgroundView: ViewGroup? = null

    override fun getFragmentTag(): String = "MainPageFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = CONTENT_ID }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a re-creation the fragment manager restores the child itself.
        if (childFragmentManager.findFragmentByTag(CONTENT_TAG) == null) {
            // The content page lazy-loads on its visibility hint: it starts with this tab's.
            val content = RecommendCategoryFragment().apply { userVisibleHint = this@MainPageFragment.userVisibleHint }
            childFragmentManager.beginTransaction()
                .replace(CONTENT_ID, content, CONTENT_TAG)
                .commitNow()
        }
    }

    /** The tab pager sets the hint on this tab; the content page follows it (loads when shown, reports when hidden). */
    @Deprecated("as Fragment.setUserVisibleHint")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the tab is attached there is no child yet; onViewCreated passes the hint on.
        if (isAdded) recommendCategoryFragment?.userVisibleHint = isVisibleToUser
    }

    /** The home content page, once it has been added. */
    val recommendCategoryFragment: RecommendCategoryFragment?
        get() = childFragmentManager.findFragmentByTag(CONTENT_TAG) as? RecommendCategoryFragment

    companion object {
        private const val CONTENT_TAG = "RecommendCategoryFragment"
        private val CONTENT_ID = View.generateViewId()
    }
}
