/*
 * Pages the card groups of the current category in a pager: an "M" group fills one card slot, an
 * "S" group fills up to two, and any other or missing size gets an empty placeholder view.
 * instantiateItem takes a pooled holder from ListHolder or obtains a new one from the pre-inflate
 * helper, tags its click targets with the card, and calls bindCard. bindCard either starts a
 * lifecycle-scoped preload of a real card or falls back to bindPreviewImage. destroyItem cancels
 * the container's preload job and, while the pool has fewer than three holders of that kind,
 * clears the holder and returns it to the pool. updateCategory swaps categoryState, and because
 * getItemPosition reports POSITION_NONE, every page is then rebuilt.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.GameFeaturedFragment
import com.hihonor.servicecardcenter.feature.smallgame.presentation.ui.widget.ExposureShadowLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.hwviewpager.widget.HwPagerAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
class CardGroupPagerAdapter(private val owner: LifecycleOwner) : HwPagerAdapter() {
    /**
     * Read again when a click or an exposure fires, not only at bind time, so tracking reports
     * whichever category is current at that moment.
     */
    var categoryState: CategoryModels.CardGroupItem? = null

    /**
     * At most one preload job per exposure container: bindCard cancels the previous job before
     * storing a new one, and destroyItem cancels on recycle, so an old preload cannot fill a
     * container that now shows another card.
     */
    private val preloadJobs = HashMap<ExposureShadowLayout, Job>()

    private fun cancelPreload(container: ExposureShadowLayout) {
        // Removing before cancelling also drops the map entry, so the container is no longer held
        // by the map; a container with no entry is a no-op.
        preloadJobs.remove(container)?.cancel()
    }

    override fun instantiateItem(parent: ViewGroup, position: Int): Any {
        // Null when no category is set or position is past the data; cardSize is then null and the
        // else branch builds an empty view.
        val cardGroup = categoryState?.data?.getOrNull(position)
        val item: Any
        val view: View
        when (cardGroup?.cardSize) {
            "M" -> {
                Logger.d("SmallGameTag->", "createAndBindMCardGroupView")
                // The first pooled M holder is removed from the pool before use, so two pages can
                // never share it.
                var reusableHolder = ListHolder.instance.entries.getOrNull(0)
                if (reusableHolder != null) {
                    ListHolder.instance.entries.remove(reusableHolder)
                }

                if (reusableHolder == null) {
                    val cardGroupContainer = GameFeaturedFragment.preInflateHelper.obtainView(
                        parent,
                        com.hihonor.servicecenter.feature_small_game.R.layout.item_card_group_category_m_card_container,
                        1
                    )
                    reusableHolder = MCardGroupHolder(cardGroupContainer)
                }
                val mCardViewHolder = reusableHolder

                // A group with no cards leaves the holder unbound; a holder reused from the pool
                // was emptied in destroyItem, so its container stays blank.
                cardGroup.cards.getOrNull(0)?.let {
                    val model = it.uniformModel
                    // The card rides on the view tag so the single shared clickListener can tell
                    // which card was tapped.
                    mCardViewHolder.cardBottomTitle.tag = it
                    mCardViewHolder.cardBottomTitle.setOnClickListener(clickListener)
                    mCardViewHolder.addButton.tag = it
                    mCardViewHolder.addButton.setOnClickListener(clickListener)
                    mCardViewHolder.serviceName.text =
                        model.cardInfo?.presentInfo?.serviceName
                    val padding = 4f.dpToPx()
                    mCardViewHolder.exposureContainer.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                    bindCard(mCardViewHolder.exposureContainer, it)
                }
                item = mCardViewHolder
                view = mCardViewHolder.itemView
            }

            "S" -> {
                Logger.d("SmallGameTag->", "createAndBindSCardGroupView")
                // Same pooling as the M branch, but drawn from the separate pool of two-slot S
                // holders.
                var reusableHolder = ListHolder.instance.items.getOrNull(0)
                if (reusableHolder != null) {
                    ListHolder.instance.items.remove(reusableHolder)
                }

                if (reusableHolder == null) {
                    val cardGroupContainer = GameFeaturedFragment.preInflateHelper.obtainView(
                        parent,
                        com.hihonor.servicecenter.feature_small_game.R.layout.item_card_group_category_s_card_container,
                        1
                    )
                    reusableHolder = GameCardViewHolder(cardGroupContainer)
                }
                val sCardViewHolder = reusableHolder

                cardGroup.cards.getOrNull(0)?.let {
                    val model = it.uniformModel
                    sCardViewHolder.firstAddButton.tag = it
                    sCardViewHolder.firstAddButton.setOnClickListener(clickListener)
                    sCardViewHolder.firstCardBottomTitle.tag = it
                    sCardViewHolder.firstCardBottomTitle.setOnClickListener(clickListener)
                    sCardViewHolder.firstServiceName.text =
                        model.cardInfo?.presentInfo?.serviceName
                    val padding = 4f.dpToPx()

                    sCardViewHolder.firstExposureContainer.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )

                    bindCard(sCardViewHolder.firstExposureContainer, it)
                }

                // The second slot is optional: with a single card it is hidden, which also hides a
                // second slot left visible by the holder's previous use.
                cardGroup.cards.getOrNull(1)?.let {
                    sCardViewHolder.secondCardBottomTitle.isVisible = true
                    sCardViewHolder.secondExposureContainer.isVisible = true
                    val model = it.uniformModel
                    sCardViewHolder.secondAddButton.tag = it
                    sCardViewHolder.secondAddButton.setOnClickListener(clickListener)
                    sCardViewHolder.secondCardBottomTitle.tag = it
                    sCardViewHolder.secondCardBottomTitle.setOnClickListener(clickListener)
                    sCardViewHolder.secondServiceName.text =
                        model.cardInfo?.presentInfo?.serviceName
                    val padding = 4f.dpToPx()
                    sCardViewHolder.secondExposureContainer.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )
                    bindCard(sCardViewHolder.secondExposureContainer, it)
                } ?: run {
                    sCardViewHolder.secondCardBottomTitle.isVisible = false
                    sCardViewHolder.secondExposureContainer.isVisible = false
                }
                item = sCardViewHolder
                // Asks the whole holder view for a fresh layout pass after it has been rebound.
                view = sCardViewHolder.itemView.also {
                    it.requestLayout()
                }
            }

            else -> {
                Logger.e("SmallGameTag->", "unknown card type")
                // The bare view is its own page key, matching the else branches of
                // isViewFromObject and destroyItem.
                view = View(parent.context)
                item = view
            }
        }
        // The page view has to be added to the pager here, and the returned key is what
        // isViewFromObject and destroyItem receive later.
        parent.addView(view)
        return item
    }

    /**
     * Shared by every title and add button. Double taps are dropped, and a tap on a view whose tag
     * is not a GameUniformModel (for example one cleared to null on recycle) reports nothing.
     */
    private val clickListener = View.OnClickListener { v ->
        if (!DoubleClickUtils.isDoubleClick(v)) {
            (v.tag as? GameUniformModel)?.let {
                GameBusinessTrackUtils.INSTANCE.handleCardAddBtClick(
                    "SB4", "featured_game_page", categoryState?.category, it.uniformModel, "GameFeaturePage", "", ""
                )
            }
        }
    }

    private fun bindCard(
        exposureContainer: ExposureShadowLayout,
        cardUniData: GameUniformModel
    ) {
        // Every exposure the container reports builds featured-game params with the value 0 and
        // sends them as an icon track; the key and count arguments are not used.
        exposureContainer.exposureBindData = object : EventParams {
            override fun putCount(key: String?, exposureCount: Int?) {
                val trackParams = GameBusinessTrackUtils.buildFeaturedGameParams(
                    categoryState?.category,
                    cardUniData.uniformModel,
                    0
                )
                // Unchecked cast: the tracking call takes a LinkedHashMap<String, String>, so the
                // built params must have that runtime class.
                @Suppress("UNCHECKED_CAST")
                GameBusinessTrackUtils.INSTANCE.reportGameIconTrack(trackParams as java.util.LinkedHashMap<String, String>)
            }

            override fun getParams(): Map<String, Any>? = null

            override fun getData(): Any? = null
        }

        exposureContainer.exposurePercent = 1
        // Only previewType "1" together with cardType 1, 2 or 3 loads a real card; every other
        // combination, including missing card info, shows a static preview image.
        when (cardUniData.uniformModel.cardInfo?.cardBaseInfo?.previewType) {
            "1" -> {
                // Only these card types are rendered as a real card
                when (cardUniData.uniformModel.cardInfo?.cardParam?.cardType) {
                    3, 1, 2 -> {
                        val uniformModel = cardUniData.uniformModel
                        // A missing category or category code becomes an empty string.
                        val categoryCode = categoryState?.category?.categoryCode.orEmpty()
                        val permanentModel = uniformModel.toPreloadModel(
                            "gameFeaturedPage",
                            categoryCode
                        )
                        Logger.d("SmallGameTag->", "createRealCardToContainer permanentModel type :" + permanentModel.type)
                        // Cancel first, so binding the same container again never leaves two
                        // preloads racing to fill it.
                        cancelPreload(exposureContainer)
                        // Launched in the owner's lifecycleScope, so the job is also cancelled
                        // when the owner is destroyed.
                        preloadJobs[exposureContainer] = owner.lifecycleScope.launch {
                            //  预加载卡片数据
                            CardPreloadInterface.preloadCard(
                                permanentModel,
                                exposureContainer,
                                null
                            )
                        }
                    }

                    else -> {
                        bindPreviewImage(exposureContainer, cardUniData.uniformModel)
                    }
                }
            }

            else -> {
                bindPreviewImage(exposureContainer, cardUniData.uniformModel)
            }
        }
    }

    private fun bindPreviewImage(
        exposureContainer: ExposureShadowLayout,
        uniformModel: UniformModel
    ) {
        // Reuses the container's image only when it is the container's single child and an
        // HwImageView; otherwise a new center-cropped image is made.
        val previewImg = if (exposureContainer.childCount == 1 &&
            exposureContainer.getChildAt(0) is HwImageView
        ) {
            exposureContainer.getChildAt(0) as HwImageView
        } else {
            HwImageView(exposureContainer.context).also {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        (previewImg.parent as? ViewGroup)?.removeAllViews()
        // For a reused image its parent is this container, which the removeAllViews just before
        // this line empties, so the add does not fail on a view that still has a parent.
        exposureContainer.addView(previewImg)
        // An "S" card size gets the small placeholder; every other size, including null, gets the
        // M placeholder, used for both placeholder and fallback.
        if (uniformModel.cardInfo?.cardBaseInfo?.cardSize == "S") {
            ImageLoader.load(previewImg,
                uniformModel.cardInfo?.presentInfo?.previewImg,
                placeholderResId = R.drawable.placeholder_s,
                fallbackResId = R.drawable.placeholder_s)
        } else {
            ImageLoader.load(previewImg,
                uniformModel.cardInfo?.presentInfo?.previewImg,
                placeholderResId = R.drawable.placeholder_m_1,
                fallbackResId = R.drawable.placeholder_m_1)
        }
        exposureContainer.bindCard(
            uniformModel.toRecentServicePermanent(), null,
            false, false, null
        )
        // Preview cards attach tracking params built with the value 4, while real-card exposure in
        // bindCard uses 0.
        @Suppress("UNCHECKED_CAST")
        exposureContainer.setTrackEventInfo(GameBusinessTrackUtils.buildFeaturedGameParams(
            categoryState?.category,
            uniformModel,
            4
        ) as java.util.LinkedHashMap<String, String>)
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, item: Any) {
        Logger.d("SmallGameTag->", "destroyItem")
        when (item) {
            is MCardGroupHolder -> {
                // The page leaves the pager and its preload is cancelled whether or not the holder
                // goes back to the pool.
                viewGroup.removeView(item.itemView)
                cancelPreload(item.exposureContainer)
                // Keep a small pool of holders for reuse
                if (ListHolder.instance.entries.size < 3) {
                    (item.itemView.parent as? ViewGroup)?.removeView(item.itemView)
                    // The pool holds at most three holders of each kind; further holders are
                    // dropped. Clearing listeners, tags and children means a reused holder carries
                    // nothing from its old card, and nulling exposureBindData stops exposure
                    // reports for that card.
                    ListHolder.instance.entries.add(item)
                    item.cardBottomTitle.setOnClickListener(null)
                    item.cardBottomTitle.tag = null
                    item.addButton.setOnClickListener(null)
                    item.addButton.tag = null
                    item.exposureContainer.removeAllViews()
                    item.exposureContainer.exposureBindData = null
                }
            }

            is GameCardViewHolder -> {
                viewGroup.removeView(item.itemView)
                // Both slots are cancelled, even when the second slot was hidden and never got a
                // preload.
                cancelPreload(item.firstExposureContainer)
                cancelPreload(item.secondExposureContainer)
                // Keep a small pool of holders for reuse
                if (ListHolder.instance.items.size < 3) {
                    (item.itemView.parent as? ViewGroup)?.removeView(item.itemView)
                    // Pooled and cleared the same way as the M holder, once for each of the two
                    // slots.
                    ListHolder.instance.items.add(item)
                    item.firstAddButton.setOnClickListener(null)
                    item.firstAddButton.tag = null
                    item.firstCardBottomTitle.setOnClickListener(null)
                    item.firstCardBottomTitle.tag = null
                    item.firstExposureContainer.removeAllViews()
                    item.firstExposureContainer.exposureBindData = null

                    item.secondAddButton.setOnClickListener(null)
                    item.secondAddButton.tag = null
                    item.secondCardBottomTitle.setOnClickListener(null)
                    item.secondCardBottomTitle.tag = null
                    item.secondExposureContainer.removeAllViews()
                    item.secondExposureContainer.exposureBindData = null
                }
            }

            is View -> viewGroup.removeView(item)
        }
    }

    override fun getCount(): Int {
        // Show at most eight card groups
        return (categoryState?.data?.size ?: 0).let {
            // For example, 12 groups show 8 pages, while no category or no data gives 0.
            if (it > 8) 8 else it
        }
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // A key is either a holder, matched through its itemView, or the bare view from the
        // unknown-size branch.
        return when (item) {
            is MCardGroupHolder -> view == item.itemView
            is GameCardViewHolder -> view == item.itemView

            else -> view == item
        }
    }

    override fun getItemPosition(any: Any): Int {
        // POSITION_NONE, so every page is rebuilt on notifyDataSetChanged
        return -2
    }

    /**
     * Replaces the whole data set; null empties the pager, because getCount then returns 0.
     */
    fun updateCategory(item: CategoryModels.CardGroupItem?) {
        Logger.d("SmallGameTag->", "setNewData,categoryName = ${item?.category?.categoryName},gameGroupSize = ${item?.data?.size}")
        categoryState = item
        notifyDataSetChanged()
    }
}
