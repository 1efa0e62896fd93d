/*
 * Handles clicks and touches on search result items. `onItemClick` routes each item into one of
 * three branches: small game, quick service, or card. Each branch opens the item and builds an
 * event map that `reportEvent` sends to the tracker. For icon items, `reportEvent` sends a second,
 * immediate event built from a subset of the map's keys. The same object acts as the touch
 * listener (`clickHelper` is `this`). `bindView` attaches a blur layer through `fastAppManager`,
 * and touch UP or CANCEL calls `release`, with the `animating` flag shared between bind and touch.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView

import androidx.fragment.app.FragmentActivity

import com.hihonor.servicecardcenter.click.AnimatorHelper
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isQuickService
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isSmallGame
import com.hihonor.servicecardcenter.feature.search.data.network.model.FastAppAction
import com.hihonor.servicecardcenter.feature.search.data.network.model.createCardServiceEventMap
import com.hihonor.servicecardcenter.feature.search.data.network.model.createIconServiceEventMap
import com.hihonor.servicecardcenter.feature.search.data.network.model.itemType
import com.hihonor.servicecenter.feature_search.R
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView

import org.kodein.di.instance

import java.util.LinkedHashMap
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.GlobalDiProvider
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager

/**
 * 搜索结果点击事件处理类/仅负责搜索结果点击事件
 * @property activity FragmentActivity
 */
class SearchResultItemHandler(
    @JvmField val activity: FragmentActivity,
    @JvmField val tabId: String
) : BinderLazyProvider.OnItemClickListener2<UniformModel>, BinderLazyProvider.ClickBinder,
    BinderLazyProvider.TouchScaleBinder, BinderLazyProvider.ItemBinder<UniformModel>, View.OnTouchListener {
    /**
     * Set true on each bind and on ACTION_DOWN, and cleared on ACTION_UP. ACTION_CANCEL leaves it
     * unchanged and calls release only while it is still true.
     */
    private var animating = false
    /**
     * Passed into the event maps and the game launch; the card intent writes the same literals
     * directly, so editing these fields does not change its extras.
     */
    @JvmField val fromTag = "search_page_result"
    @JvmField val fromId = "S81"
    /**
     * A constant false, so the start and stop animation calls in `onTouch` are skipped as written.
     */
    private val itemClickAnim: Boolean = false
    /**
     * Null until a caller sets it; it is passed through to both kinds of event map.
     */
    @JvmField var pageFloor: String? = null

    /**
     * Resolved from the DI container on first use, not at construction.
     */
    private val recentManager: IRecentServiceManager by GlobalDiProvider().instance()
    private val fastAppManager = FastServiceManager

    @JvmField val clickHelper: View.OnTouchListener = this

    override fun bindView(view: View, item: UniformModel, position: Int) {
        val imageView = view.findViewById<HwImageView>(R.id.image)
        // Walks the parent chain upward and takes the nearest `ScrollView` ancestor, or null if
        // none exists.
        val scrollView: ScrollView? = generateSequence(view.parent) { it.parent }.filterIsInstance<ScrollView>().firstOrNull()

        // Set before the layer is attached so that a later ACTION_CANCEL will call `release`.
        animating = true
        // Items that are neither a game nor a quick service get no blur layer.
        if (item.isSmallGame()) {
            fastAppManager.applyBlurLayer(
                imageView, scrollView,
                imageView.paddingBottom,
                true,
                SearchItemMenuAction(imageView, item, this, position) as (String) -> Unit
            )
        } else if (item.isQuickService()) {
            fastAppManager.applyBlurLayer(
                imageView, scrollView, imageView.paddingBottom, true,
                SearchItemMenuListener(this, imageView, item, position)
            )
        }
    }

    override fun onItemClick(item: UniformModel, position: Int) {
        if (item.isSmallGame()) {
            // A failed launch reports nothing.
            val success = openSmallGame(activity, item, fromId).isSuccess
            if (success) {
                val resultStrMap: LinkedHashMap<String, String> = item.createIconServiceEventMap(
                    1, fromId, fromTag, position, tabId, pageFloor
                )
                reportEvent(resultStrMap, item.itemType())
            }

        } else if (item.isQuickService()) {
            // A missing `linkInfo` sends "{}" as the link JSON.
            if (BoothClickManager.triggerClick(activity, item.linkInfo?.toJson() ?: "{}")
                    .isSuccess
            ) {
                // The recent list, the event and the task report all happen only after a
                // successful click.
                recentManager.saveRecentFastApp(FastAppAction(item))

                val resultStrMap: LinkedHashMap<String, String> = item.createIconServiceEventMap(
                    1, fromId, fromTag, position, tabId, pageFloor
                )
                reportEvent(resultStrMap, item.itemType())
                // An empty string when the icon info chain is null.
                var serviceId: String = item.iconInfo?.iconBaseInfo?.serviceId ?: ""
                TaskH5ReportManager.reportSmallGameOrFastAppTask(fromId, "", serviceId)

            }
        } else {
            // A card is reported before launching, whatever the launch outcome.
            val resultStrMap: LinkedHashMap<String, String> = item.createCardServiceEventMap(
                1, tabId, pageFloor
            )
            reportEvent(resultStrMap, item.itemType())
            activity.startActivitySafely(Intent().apply {
                // A one-element list whose entry is null when the card info is missing.
                putStringArrayListExtra("service_id", arrayListOf(item.cardInfo?.cardBaseInfo?.serviceId))
                putExtra(
                    "from_tag", "search_page_result"
                )
                putExtra("from_id", "S81")
                putExtra("floor", "0")
                putExtra("card_detail_jump_source", "searchActivity")

                component = ComponentName(
                    "com.hihonor.servicecenter",
                    "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
                )
            })
        }
    }

    fun reportEvent(
        reportMap: LinkedHashMap<String, String>,
        itemType: String,
    ) {
        // Icon services queue the full map with `trackEvent`, then send a reduced copy at once
        // with `trackEventNow`; every other type sends one event with the full map.
        if (itemType == "iconService") {
            TrackManagerImpl.instance.trackEvent(
                0,
                "880601114",
                reportMap
            )
            // Four keys are always present, with an empty string when missing, while the rest are
            // copied only if present. Worked example: `category_id` "5" and no `algo_id` gives
            // `category_code` "5" and no `algo_id` key.
            val reportMapCopy = LinkedHashMap<String, String>()
            reportMapCopy["tp_id"] = reportMap["tp_id"] ?: ""
            reportMapCopy["service_id"] = reportMap["service_id"] ?: ""
            reportMapCopy["service_name"] = reportMap["service_name"] ?: ""
            reportMapCopy["event_type"] = reportMap["event_type"] ?: ""
            reportMap["category_id"]?.let {
                reportMapCopy["category_code"] = it //上报字段名不一样
            }
            reportMap["kingkong_id"]?.let {
                reportMapCopy["kingkong_id"] = it
            }
            reportMap["position"]?.let {
                reportMapCopy["position"] = it
            }
            reportMap["floor"]?.let {
                reportMapCopy["floor"] = it
            }
            reportMap["algo_id"]?.let {
                reportMapCopy["algo_id"] = it
            }
            reportMap["algo_trace_id"]?.let {
                reportMapCopy["algo_trace_id"] = it
            }
            reportMap["channel_id"]?.let {
                reportMapCopy["channel_id"] = it
            }
            reportMap["search_tab_id"]?.let {
                reportMapCopy["search_tab_id"] = it
            }
            TrackManagerImpl.instance.trackEventNow(
                0,
                "880601149",
                reportMapCopy
            )
        } else {
            TrackManagerImpl.instance.trackEvent(
                0,
                "880601104",
                reportMap
            )
        }
    }

    override fun onTouchScale(view: View, event: MotionEvent) {
        PressScaleAnimator.INSTANCE.onTouchScale(view, 1f, event)
    }

    override fun onMoreClick(item: Any, view: View, position: Int) {
        // Only the open button acts. The item is cast to `UniformModel`, which throws for any
        // other type.
        if (view.id == R.id.bt_open) {
            onItemClick(item as UniformModel, position)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Actions other than DOWN, UP and CANCEL, such as MOVE, are ignored.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                animating = true
                if (itemClickAnim) {
                    AnimatorHelper.startItemClickAnim(view.context, view)
                }
            }

            MotionEvent.ACTION_UP -> {
                if (itemClickAnim) {
                    AnimatorHelper.stopItemClickAnim(view.context, view)
                }
                // UP always releases, whether or not a layer was attached.
                fastAppManager.release()
                animating = false
            }

            MotionEvent.ACTION_CANCEL -> {
                view.clearAnimation()
                // `animating` is not cleared here, so a second CANCEL without a DOWN between
                // releases again.
                if (animating) {
                    fastAppManager.release()
                }
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false
    }
}
