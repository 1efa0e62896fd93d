/*
 * Puts a card view made by PermanentFactory into an e-book holder's card layout, then reports to
 * the adapter whether a view was created. The view is first detached from any earlier parent. The
 * layout is cleared unless it already holds only this view, and the view is then added and sized
 * by its data type. When the factory returns null, the layout is left untouched and false is
 * passed to updateCardLoadState.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.LogUtils

class LoadRealCardCoroutine(
    private val dataScope: DataScope,
    private val adapter: EBookMorePageAdapter,
    private val holder: EBookMorePageAdapter.EbookCardHolder,
    private val cardSize: Int,
    private val model: UniformModel
) {

    suspend operator fun invoke() {
        val view = PermanentFactory.createView(dataScope)

        if (view != null) {
            LogUtils.i("EBOOK_MORE_PAGE:  loadRealCard")
            val cardViewLayout = holder.cardLayout
            val type = dataScope.type()

            // detach the card from its previous parent before adding it here
            val parent = view.parent
            if (parent != null) {
                val group = parent as ViewGroup
                // Clearing the old parent's layout transition and the view's animation makes the
                // removal immediate rather than animated.
                group.layoutTransition = null
                view.clearAnimation()
                group.removeView(view)
            }
            val childAt = cardViewLayout.getChildAt(0)
            // && binds before ||, so the layout is cleared when its first child is another view or
            // it has two or more children; an empty layout, or one holding only this view, is
            // kept.
            if (childAt != null && childAt != view || cardViewLayout.childCount > 1) {
                LogUtils.d("EBOOK_MORE_PAGE:  loadRealCard() removeAllViews=")
                cardViewLayout.removeAllViews()
            }

            cardViewLayout.visibility = View.VISIBLE
            try {
                cardViewLayout.addView(view)
                LogUtils.i("EBOOK_MORE_PAGE:  loadRealCard() addView=")
            } catch (e: Exception) {
                LogUtils.e("EBOOK_MORE_PAGE:  loadRealCard() addView type=$type failed!,message=${e.message}")
            }

            // types 1 and 3 get a fixed square size, other types fill the container
            val layoutParams = view.layoutParams
            if (type != 1 && type != 3) {
                // -1 is MATCH_PARENT; for types 1 and 3 a cardSize of 300 gives a 300 by 300 card,
                // and null params leave these safe-call assignments doing nothing.
                layoutParams?.width = -1
                layoutParams?.height = -1
            } else {
                layoutParams?.width = cardSize
                layoutParams?.height = cardSize
            }
            view.layoutParams = layoutParams
        }

        // True whenever the factory produced a view, even if addView threw.
        adapter.updateCardLoadState(holder, model, view != null)
    }
}
