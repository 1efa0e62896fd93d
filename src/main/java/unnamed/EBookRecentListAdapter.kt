/*
 * Shows up to ten recent e-book services as shadowed cards in a RecyclerView. Each card's size
 * comes from CardSubPageRegistry plus a shadow margin on each side. Every bind attaches exposure
 * and tracking data. Services of type 1, 2 or 3 are turned into a PermanentCardModel and rendered
 * by a CardContainerRenderJob; all other types are shown as a plain image through bindShadowImage.
 * A data observer scrolls back to the top when items are inserted or moved at position 0, but only
 * if the list held items before the latest submitList, and only while the adapter is attached to a
 * RecyclerView.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.RecentServiceModel
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.widget.ExposureShadowLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.uikit.hwimageview.widget.HwImageView
import kotlinx.coroutines.launch

class EBookRecentListAdapter(private val params: CategoryCallbacks) :
    ListAdapter<RecentServiceModel, RecyclerView.ViewHolder>(RecentServiceDiffCallback()) {

    /**
     * Set only between onAttachedToRecyclerView and onDetachedFromRecyclerView; while it is null,
     * the observer's scroll calls do nothing.
     */
    private var recyclerView: RecyclerView? = null

    // 缓存上一次是否有效数据
    private var lastHasData = false

    /**
     * Shadow margin in pixels, converted from 4 dp on first use and reused for every later layout.
     */
    private val paddingDpLazy = lazy { dpToPx(4F) }
    private val paddingDp by paddingDpLazy

    init {
        // Registered once in init, so it reacts to every diff result the ListAdapter dispatches
        // during this adapter's lifetime.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                LogUtils.d("EBookRecentListAdapter onItemRangeInserted positionStart = $positionStart mLastHasData =$lastHasData")
                // Skips the scroll when the list was empty before the last submitList, so the
                // first load does not move the list.
                if (!lastHasData) {
                    return
                }

                // Only an insertion at the very front scrolls, and does so smoothly; inserts
                // further down leave the scroll position alone.
                if (positionStart == 0) {
                    recyclerView?.smoothScrollToPosition(0)
                }
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                LogUtils.d("EBookRecentListAdapter onItemRangeMoved fromPosition = $fromPosition,toPosition = $toPosition,recycleView is Null? = ${recyclerView == null}")
                if (!lastHasData) {
                    return
                }
                // A move into or out of position 0 jumps to the top without animation.
                if (toPosition == 0 || fromPosition == 0) {
                    recyclerView?.scrollToPosition(0)
                }
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ExposureShadowLayout(parent.context).apply {
            // Each dimension gets the margin on both sides: a 300 by 200 slot with a 12 px margin
            // yields 324 by 224.
            layoutParams = CardSubPageRegistry.calculate(parent.context).let {
                // 为阴影预留边距
                ViewGroup.LayoutParams(
                    it.first + paddingDp + paddingDp,
                    it.second + paddingDp + paddingDp
                )
            }
        }
        return EBookViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. When it is this marker, the card is left as it is and
        // only the exposure and tracking data are refreshed for the item now at this position.
        if (payloads.getOrNull(0) == "change_payload_channel_id") {
            val item = getItem(position)
            val itemView = holder.itemView
            (itemView as? ExposureShadowLayout)?.let {
                it.exposureBindData = params.exposureDataProvider.invoke(item)
                it.itemType = "track_item_type_ebook_card"
                it.exposurePercent = 1
                it.setTrackEventInfo(
                    EventTrack.buildRecentServiceData(
                        item,
                        4,
                        "SC1",
                        "ebook_shelf_page",
                        this.params.spId,
                        this.params.spName
                    )
                )
            }
            return
        }
        // Any other payload, or none, falls through to the default handling, which performs the
        // full bind below.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        (itemView as? ExposureShadowLayout)?.let { root ->
            root.layoutParams = root.layoutParams.apply {
                CardSubPageRegistry.calculate(root.context).let {
                    this.width = it.first + paddingDp + paddingDp
                    this.height = it.second + paddingDp + paddingDp
                }
            }

            // Elevation uses the same pixel value as the reserved margin.
            root.setShadowElevation(paddingDp.toFloat())
            root.setCornerRadius(
                ColumnSystemManager.getDimensionPixels(
                    root.context,
                    R.dimen.magic_corner_radius_large
                ).toFloat()
            )
            val item = getItem(position)
            root.exposureBindData = params.exposureDataProvider.invoke(item)
            root.itemType = "track_item_type_ebook_card"
            root.exposurePercent = 1
            root.setTrackEventInfo(
                EventTrack.buildRecentServiceData(
                    item,
                    4,
                    "SC1",
                    "ebook_shelf_page",
                    this.params.spId,
                    this.params.spName
                )
            )
            // Service types 1, 2 and 3 become a real card; every other type is shown as a static
            // image.
            if (item.service.type() == 3
                || item.service.type() == 1
                || item.service.type() == 2
            ) {
                // The card id is the service's card id with the page tag appended; the other
                // fields are copied from the service.
                val permanentModel = PermanentCardModel(
                    item.service.cardId() + "eBookShelfPage",
                    "eBookShelfPage",
                    item.service.type(),
                    null,
                    item.service.size(),
                    item.service.serviceName(),
                    item.service.showImgUrl(),
                    item.service.packageName(),
                    item.service.className(),
                    item.service.showUrl(),
                    item.service.versionCode(),
                    item.service.minPlatformVersion(),
                    item.service.pState(),
                    null,
                    "",
                    "0",
                    0
                )
                LogUtils.d("createRealCardToContainer permanentModel type :${permanentModel.type}")
                // Rendering runs on the lifecycle owner's scope, so it is cancelled when that
                // lifecycle is destroyed; the adapter itself is passed as the fallback renderer.
                params.lifecycleOwner.lifecycleScope.launch {
                    CardContainerRenderJob(
                        permanentModel,
                        root,
                        item.service,
                        fallbackRenderer = this@EBookRecentListAdapter,
                        serviceModel = item
                    ).render()
                }
            } else {
                bindShadowImage(root, item)
            }
        } ?: run {
            LogUtils.e("EBookRecentListAdapter itemView unknown type")
        }
    }

    fun bindShadowImage(root: ExposureShadowLayout, item: RecentServiceModel) {
        val service = item.service
        // An existing image view is reused only when it is the root's sole child; in any other
        // case a fresh view scaled with FIT_XY is created.
        val imageView = if (root.childCount == 1 && root.getChildAt(0) is HwImageView) {
            root.getChildAt(0) as HwImageView
        } else {
            HwImageView(root.context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
            }
        }

        // Clearing first leaves the root with exactly one child, the image view, even when that
        // view was just reused.
        root.removeAllViews()
        root.addView(imageView)
        // Size "S" uses the small placeholder for both loading and error; any other size uses
        // placeholder_m_1.
        if (service.size() == "S") {
            imageView.loadImage(
                imageUrl = service.showImgUrl(),
                errorHolder = R.drawable.placeholder_s,
                placeholder = R.drawable.placeholder_s
            )
        } else {
            imageView.loadImage(
                imageUrl = service.showImgUrl(),
                placeholder = R.drawable.placeholder_m_1,
                errorHolder = R.drawable.placeholder_m_1
            )
        }
        root.bindCard(service, null, false, false, null)
    }

    override fun submitList(list: List<RecentServiceModel>?) {
        // Records whether the list shown before this submission had items; the observer reads this
        // flag once the diff result is dispatched.
        lastHasData = !currentList.isEmpty()
        super.submitList(list)
    }

    override fun getItemCount(): Int {
        // At most ten items are shown: with 15 items the count is 10 and positions 10 to 14 are
        // never bound, while 7 items give 7.
        return if (super.getItemCount() > 10) 10 else super.getItemCount()
    }

    class EBookViewHolder(view: ExposureShadowLayout) : RecyclerView.ViewHolder(view)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
}
