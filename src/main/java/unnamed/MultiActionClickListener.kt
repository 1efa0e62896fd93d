/*
 * Shares one click listener class between two owners, with kind deciding how the owner is cast:
 * kind 0 treats it as a rank view holder and hands the click to a rank click listener, and any
 * other kind treats it as the edit activity and opens search. Opening search measures the search
 * bar with its margins and stores that height in the view model. It then blocks touches, sends the
 * edited app list as JSON to the search activity, starts it with a shared-element transition and
 * records a tracking event.
 */
package unnamed

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppEditActivity
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson
import java.util.LinkedHashMap

internal class MultiActionClickListener(private val owner: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val owner = owner as FastServiceRankViewHolder
                // Double clicks are dropped before the view's tag is read.
                if (DoubleClickUtils.isDoubleClick(v)) return
                // Views whose tag is not a UniformModel are ignored.
                val model = v.tag as? UniformModel ?: return
                val context = v.context
                // Tracks the click with the holder's parameters, overriding source type, rank
                // position and module id.
                // (The holder's own open-button listener does exactly this; its track params are
                // private to it.)
                FastServiceRankClickListener(owner, "1").onClick(v)
                return
            }

            else -> {
                openSearch(owner as FastAppEditActivity, v)
            }
        }
    }

    companion object {
        private fun openSearch(owner: FastAppEditActivity, view: View) {
            when {
                DoubleClickUtils.isDoubleClick() -> {
                    Logger.i("FastAppEditActivity", "relativeSearch is double click")
                    return
                }
            }
            // Height plus top and bottom margins, with margins counting as 0 when the layout
            // params carry none; e.g. height 120 with margins 16 and 8 gives 144.
            val animatorMoveHeight: Float = (owner.dataBinding.relativeSearch.height + ((owner.dataBinding.relativeSearch.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + ((owner.dataBinding.relativeSearch.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).toFloat()
            val viewModel = owner.viewModel
            // The same height is written straight to the LiveData and again through the view
            // model's setter.
            viewModel.animatorMoveHeight.value = animatorMoveHeight
            viewModel.setAnimatorMoveHeight(animatorMoveHeight)
            owner.setTouchable(false)
            val intent = Intent().setClassName(owner, "com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppSearchActivity")
            val any = owner.diyAdapter?.apps
            // A serialization failure or a null result falls back to an empty string, so the extra
            // is always put.
            val json = try {
                MoshiUtils.getMoshiBuild().adapter<List<FastApp>>(
                    object : TypeToken<List<FastApp>>() {}.type
                ).toJson(any) ?: ""
            } catch (e: Exception) {
                LogUtils.e("toJson error!$e")
                ""
            }
            intent.putExtra("localEditData", json)
            // Animates from the clicked view under this transition name into the search activity.
            val f =
                ActivityOptions.makeSceneTransitionAnimation(
            owner,
            view,
            "fast_app_search_transition")
            owner.startActivitySafely(intent, f.toBundle())
            // The transition and search flags are set only after the launch call.
            owner.viewModel.setStartedTransition(true)
            owner.hasStartedSearch = true
            val eventId = "880601116"
            val eventMap = LinkedHashMap<String, String?>().apply {
                this["event_type"] = "1"
                this["tp_id"] = "SA4"
                this["tp_name"] = "featured_icon_service_edit_page"
            }
            // Records the click on the search entry of the edit page with the event id above.
            TrackManagerImpl.instance.trackEvent(0, eventId, eventMap)
        }
    }
}
