/*
 * Shows one parent category as a title bar with a "more" link, a horizontal list of its
 * sub-categories and a pager holding one card page per sub-category. `bind` and
 * `updateWithPayloads` store the model in `currentCategory` and then refresh the title and both
 * lists. A sub-category click copies that model with a new selected code and sends it back through
 * `updateWithPayloads`, which keeps the list and the pager on the same index. Each lazy adapter
 * attaches itself to its view the first time it is read. The list's layout state is saved through
 * `getSavedState` and restored at the end of `bind`.
 */
package unnamed

import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.EBookShelfCategoryModel.ParentChildCategory
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.SubCategoryModel
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.NetworkUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.phone.hwviewpager.widget.HwViewPager
import com.hihonor.servicecenter.feature_ebook.R

/**
 * ViewHolder for a parent category: a title bar, a horizontal list of its sub-categories
 * and a pager with the cards of each sub-category.
 *
 * @property pageHost Exposure helper whose scroll listener also receives the sub-category list's scroll state
 */
internal class ShelfParentChildCategoryViewHolder(
    itemView: View,
    private val callbacks: CategoryCallbacks,
    internal val pageHost: RecyclerViewExposureHelper3<*>?
) : StateSavingViewHolder<ParentChildCategory>(itemView) {

    /**
     * The model last given to `bind` or `updateWithPayloads`; both click handlers read it, so it
     * must be set before any click arrives.
     */
    internal var currentCategory: ParentChildCategory? = null

    /**
     * Forwards scroll-state changes from the sub-category list to `pageHost`'s listener; nothing
     * is forwarded when either of them is null.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            pageHost?.scrollListener?.onScrollStateChanged(recyclerView, newState)
        }
    }

    private val recyclerView by lazy {
        itemView.findViewById<RecyclerView>(R.id.rv_ebook_parent_child_category_sub_categories).apply {
            itemAnimator = null
            layoutManager = WrapContentLinearLayoutManager(context, 4)
            addOnScrollListener(scrollListener)
            setHasFixedSize(true)
        }
    }

    /**
     * Blocks a switch only when the device is offline and the clicked sub-category has no cards
     * yet, so cached cards still show offline. A code not found in the model counts as empty.
     */
    internal val subCategoryClickHandler = { v: View?, category: SubCategory?, view: View? ->
        val isCardListEmpty = currentCategory?.data?.find {
            it.subCategory.category2Code == category?.category2Code
        }?.uniformModel?.isNullOrEmpty() ?: true
        if (!NetworkUtils.isNetworkConnected(itemView.context) && isCardListEmpty) {
            LogUtils.e("ShelfParentChildCategoryViewHolder handleSubCategoryClick The network is currently unavailable")
            ToastUtils.showMessage(
                itemView.context,
                itemView.context.getString(com.hihonor.servicecenter.R.string.appupdate_toast_no_network)
            )
        } else {
            // Selection moves by copying the model with the clicked code and re-running the
            // payload path. This replaces `currentCategory` before the callback below reads it.
            val newModel = currentCategory?.copy(
                selectedSubcategoryCode = category?.category2Code ?: ""
            )
            // `v` is the view to deselect and `view` the one to select; either may be null and is
            // then skipped.
            v?.isSelected = false
            view?.isSelected = true
            val payloadList = listOf("sub_category_list_changed")
            updateWithPayloads(newModel, payloadList)
            callbacks.onSubCategoryClick(currentCategory?.category, category)
        }
    }

    /**
     * Reading this the first time also sets it as the list's adapter, so it and the list always
     * come up together.
     */
    private val categoryAdapter: CategoryListAdapter by lazy {
        CategoryListAdapter(callbacks, subCategoryClickHandler).also {
            recyclerView.adapter = it
        }
    }

    private val viewPager by lazy {
        itemView.findViewById<HwViewPager>(R.id.vp_sub_category_cards).apply {
            // 设置预加载页面数量
            offscreenPageLimit = 14
            addOnPageChangeListener(PageChangeListener(this@ShelfParentChildCategoryViewHolder))
        }
    }

    /**
     * As with the list adapter, the first read attaches this adapter to the pager.
     */
    private val cardAdapter: CardPagerAdapter by lazy {
        CardPagerAdapter(callbacks, pageHost).also {
            viewPager.adapter = it
        }
    }

    private val showMoreView by lazy {
        TitleBarViewHolder(itemView).apply {
            setMoreText(com.hihonor.servicecenter.R.string.show_more)
        }
    }

    /**
     * Reads the model from the tag set in `updateCategoryTitle`, not from `currentCategory`. It
     * passes the sub-category whose code matches the selected one, or null when none matches.
     */
    private val categoryClickHandler = { v: View ->
        val holder = v.tag as? ParentChildCategory
        if (!DoubleClickUtils.isDoubleClick()) {
            callbacks.onMoreClick(
                holder?.category,
                holder?.data?.find { it.subCategory.category2Code == holder.selectedSubcategoryCode }?.subCategory
            )
        }
    }

    fun bind(model: ParentChildCategory?, savedState: Parcelable?) {
        this.currentCategory = model
        showMoreView.updatePadding(
            itemView.context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_start),
            itemView.context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_end)
        )
        updateCategoryTitle(model)
        updateSubCategories(model)

        // 计算最大位置卡片的高度并设置ViewPager高度
        val maxHeight = CardSubPageRegistry.CardSize.calculateHighest(itemView.context)
        // Adds `dpToPx(4f)` three times in all. Example: cardHeight 300, extraHeight 20 and
        // dpToPx(4f) returning 12 give 300 + 24 + 20 + 12 = 356.
        val heightToSet =  maxHeight.cardHeight + dpToPx(4f) * 2 + maxHeight.extraHeight + dpToPx(4f)
        LogUtils.d("ShelfParentChildCategoryViewHolder calculateViewPagerHeight = $heightToSet")
        // The height is set only when it differs from the pager's current height.
        if (viewPager.height != heightToSet) {
            viewPager.layoutParams.height = heightToSet
        }

        // 设置RecyclerView的左右padding
        val maxStart = itemView.context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_max_start)

        val margin = if(HiboardUtils.isCardModeThree()) itemView.context.dp2px(8f) else 0
        val dynamicPadding = maxStart +margin
        // Start and end padding are equal. Example: maxStart 48, card mode three with dp2px(8f) =
        // 24 and dpToPx(4f) = 12 give 48 + 24 − 12 = 60.
        val start = dynamicPadding  - dpToPx(4f)
        val end = dynamicPadding - dpToPx(4f)
        recyclerView.setPadding(
            start,
            recyclerView.paddingTop,
            end,
            recyclerView.paddingBottom
        )

        // 在数据绑定完成后恢复滚动位置
        if(savedState != null) {
            // Runs last, so the saved position is applied after the list has been filled and
            // padded.
            recyclerView.layoutManager?.onRestoreInstanceState(savedState)
        }
    }

    internal fun updateSubCategories(model: ParentChildCategory?) {
        val categories = model?.data
        val newItems = if (model != null && categories != null) {
            ArrayList<SubCategoryModel>(categories.size).apply {
                categories.forEach {
                    // An item is selected when its code matches `selectedSubcategoryCode`; several
                    // items with the same code would all be marked selected.
                    val isSelected = it.subCategory.category2Code == model.selectedSubcategoryCode
                    add(
                        SubCategoryModel(
                            category = it.category,
                            subCategory = it.subCategory,
                            selected = isSelected
                        )
                    )
                }
            }
        } else {
            null
        }

        // The registry and the card visibility are only updated when the built list differs from
        // the adapter's list. Every item is then marked visible or hidden by its selected flag.
        if (categoryAdapter.currentList != newItems && newItems != null) {
            newItems.forEach {
                if(it.selected) {
                    CardSubPageRegistry.selectedSubPageIds.add(it.cardSubPageId)
                }else{
                    CardSubPageRegistry.selectedSubPageIds.remove(it.cardSubPageId)
                }
                PermanentFactory.setCardVisibleBySubPage(it.selected, it.cardSubPageId)
            }
        }

        categoryAdapter.submitList(newItems)

        // ViewPager数据映射
        val items = categories ?: emptyList()
        // The pager is only reset when its data actually changed, which avoids rebuilding its
        // pages on every bind.
        if (cardAdapter.items != items) {
            cardAdapter.items = items
            cardAdapter.notifyDataSetChanged()
        }

        // Uses the first selected item; a null model or null data falls back to 0. The list and
        // the pager jump to the same index without animation.
        val activeIndex = newItems?.indexOfFirst { it.selected } ?: 0
        recyclerView.scrollToPosition(activeIndex)
        viewPager.setCurrentItem(activeIndex, false)
    }

    internal fun updateCategoryTitle(model: ParentChildCategory?) {
        val title = model?.category?.categoryName
        showMoreView.setTitle(title)

        // 更新TitleBar的曝光曝光数据
        val exposureBindData = callbacks.buildExposureData(
            model?.category,
            null
        )
        val exposureLayout =showMoreView.exposureLayout

        exposureLayout.exposurePercent = 100
        exposureLayout.exposureBindData = exposureBindData
        exposureLayout.itemType = "track_item_type_category_title"

        // Stores the model on the "more" view so `categoryClickHandler` can read it back at click
        // time.
        showMoreView.moreText.tag = model
        showMoreView.setOnMoreClickListener(categoryClickHandler)
    }

    override fun onUnbind() {
        // Resets any horizontal offset on the list before the holder is reused.
        recyclerView.translationX = 0f
    }

    override fun getSavedState(): Parcelable? {
        return recyclerView.layoutManager?.onSaveInstanceState()
    }

    fun updateWithPayloads(model: ParentChildCategory?, payloads: List<Any>) {
        currentCategory = model
        // Only the first payload is checked. The two list payloads refresh just the title and the
        // lists; any other payload, or an empty list, runs a full `bind` with no saved state.
        when (payloads.getOrNull(0)) {
            "sub_category_list_changed", "category_card_list_changed" -> {
                updateCategoryTitle(model)
                updateSubCategories(model)
            }
            else -> {
                bind(model, null)
            }
        }
    }

    companion object
}
