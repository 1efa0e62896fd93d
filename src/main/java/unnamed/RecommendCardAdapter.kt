/*
 * Binds a list of recommendation shelf items to data-binding layouts in a RecyclerView, with
 * ListAdapter and the supplied DiffUtil callback working out list changes. Each item is cast to
 * CardItem and reports its view type, which onCreateViewHolder passes straight to
 * DataBindingUtil.inflate as the layout resource, so view types must be layout ids.
 * onBindViewHolder stores the item's position and the list size on the item, passes the item and
 * viewModel to the binding, then calls itemClickListener. That method picks a branch by the
 * concrete binding class to wire touch, click and long-click listeners and to size icons, corner
 * marks and margins.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardEmptyTypeFourBinding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardIconBinding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV1Binding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV1MagicOsBinding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV1NewBinding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV2Binding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV4Binding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV5Binding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV6Binding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV7Binding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV8Binding
import com.hihonor.servicecore.recommendcard.databinding.ItemRCardWidgetV9Binding
import com.hihonor.servicecore.recommendcard.presentation.util.setImageWidthAndHeight
import com.hihonor.servicecore.recommendcard.presentation.util.setImageViewDrawable
import com.hihonor.servicecore.recommendcard.presentation.util.getAppIconSize2Pixel
import com.hihonor.servicecore.recommendcard.presentation.util.addOnLongClickListener
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView

/**
 * The adapter's viewModel is handed to every bound layout as a binding variable, and item view
 * types double as layout ids.
 */
class RecommendCardAdapter(
    diffCallback: DiffUtil.ItemCallback<BaseShelfItem>,
    val viewModel: RecommendCardManager
) :
    ListAdapter<BaseShelfItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Picks a pixel icon size for a widget card and applies it. It starts at dp48, drops to dp42
     * only when DimenValues.Counter is 0 or 17 and iconSizeType is 5, and gives dp48 for
     * iconSizeType 6. For example, mode 17 with type 5 gives dp42, while mode 3 with type 5 keeps
     * dp48.
     */
    fun setIconSize(imageView: android.widget.ImageView, itemModel2: RecommendWidgetItemModel) {
        var iconSize: Int
        iconSize = (DimenValues.dp48.value).toInt()
        // 特定模式下，尺寸类型为 5 时使用较小图标
        val mode = DimenValues.Counter.value
        if ((mode == 0 || mode == 17) && itemModel2.iconSizeType == 5) {
            iconSize = (DimenValues.dp42.value).toInt()
        }

        if (itemModel2.iconSizeType == 6) {
            iconSize = (DimenValues.dp48.value).toInt()
        }
        imageView.setImageWidthAndHeight(iconSize)
    }

    /**
     * Throws ClassCastException if an item is not a CardItem, and the returned value must be a
     * valid layout resource id because onCreateViewHolder inflates it directly.
     */
    override fun getItemViewType(position: Int): Int {
        return (getItem(position) as CardItem).getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The viewType is used as the layout id, and attachToParent is false because RecyclerView
        // attaches the item view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return BindingViewHolder3<Any, ViewDataBinding>(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder always creates BindingViewHolder3.
        val bindingHolder = holder as BindingViewHolder3<*, *>
        val item = getItem(position) as CardItem
        // Position and size are stored on the item before the binding receives it, so layout
        // expressions reading them see current values.
        item.setAdapterPosition(position)
        item.setAdapterSize(itemCount)
        // Item and viewModel go to binding variable ids 1 and 2, so every inflated layout must
        // declare its variables under those ids.
        bindingHolder.binding.setVariable(1, item)
        bindingHolder.binding.setVariable(2, viewModel)
        // Listener wiring and view sizing run after the binding variables are set, on every bind,
        // so recycled views get fresh listeners.
        itemClickListener(holder, position)
    }


    /**
     * Wires listeners and per-layout styling according to the binding class. Every return inside
     * these let, run and with blocks is a non-local return, so it ends this whole method.
     */
    private fun itemClickListener(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as BindingViewHolder3<*, *>
        val item = getItem(position)
        val dataSource = item.dataSource
        val recommendWidgetInfo = item.listener
        // This first when handles the icon and empty-state layouts. A binding matches at most one
        // class, so the second when only acts for widget layouts.
        when (bindingHolder.binding) {
            is ItemRCardIconBinding -> {
                (bindingHolder.binding as ItemRCardIconBinding).run {
                    appIcon.let {
                        it.contentDescription = dataSource?.appName
                        // The view's tag holds the binding root rather than the view itself.
                        it.tag = root
                        // Listeners are attached before the type check, so a non-IconCardItem
                        // still gets click handling but keeps its old size and drawable.
                        bindClickListeners(it, dataSource, recommendWidgetInfo)
                        if (item !is IconCardItem) return
                        // The icon size comes from the item's iconCount, not a fixed dimension.
                        it.setImageWidthAndHeight(getAppIconSize2Pixel(item.iconCount))
                        it.setImageViewDrawable(item.dataSource?.icon)
                    }
                }
            }
            is ItemRCardEmptyTypeFourBinding -> {
                with(bindingHolder.binding as ItemRCardEmptyTypeFourBinding) {
                    // This reads the binding's itemModel. While it is loading, the method returns
                    // and the progress view stays as the layout left it.
                    itemModel?.run {
                        if (isLoading) return
                    }
                    (bindingHolder.binding as ItemRCardEmptyTypeFourBinding).run {
                        // Once loading is over, the progress view is replaced by the result view.
                        requestProcess.visibility = View.GONE
                        requestResult.visibility = View.VISIBLE
                    }
                }
            }
        }

        when (bindingHolder.binding) {
            is ItemRCardWidgetV1Binding -> {
                with(bindingHolder.binding as ItemRCardWidgetV1Binding) {
                    llCardView.let {
                        it.tag = root
                        // Listeners come before the RecommendWidgetItemModel check, so a
                        // mismatched item is still clickable but gets no model and no icon sizing.
                        bindClickListeners(it, dataSource, recommendWidgetInfo)
                        if (item !is RecommendWidgetItemModel) return
                        it.itemModel = item
                        setIconSize(widgetIcon, item)
                    }
                }
            }
            is ItemRCardWidgetV1NewBinding -> {
                with(bindingHolder.binding as ItemRCardWidgetV1NewBinding) {
                    llCardView.let {
                        it.tag = root
                        bindClickListeners(it, dataSource, recommendWidgetInfo)
                        if (item !is RecommendWidgetItemModel) return
                        it.itemModel = item
                        setIconSize(widgetIcon, item)
                    }
                }
            }
            is ItemRCardWidgetV1MagicOsBinding -> {
                with(bindingHolder.binding as ItemRCardWidgetV1MagicOsBinding) {
                    llCardView.let {
                        it.tag = root
                        bindClickListeners(it, dataSource, recommendWidgetInfo)
                        // This layout gets no setIconSize call, so its icon keeps the size from
                        // the layout.
                        if (item !is RecommendWidgetItemModel) return
                        it.itemModel = item
                    }
                }
            }
            is ItemRCardWidgetV2Binding -> {
                with(bindingHolder.binding as ItemRCardWidgetV2Binding) {
                    llCardView.let {
                        it.tag = root
                        bindClickListeners(it, dataSource, recommendWidgetInfo)
                        // Unlike the other widget branches, the model is set without checking for
                        // RecommendWidgetItemModel.
                        it.itemModel = item
                    }
                }
            }
            is ItemRCardWidgetV4Binding -> {
                with(bindingHolder.binding as ItemRCardWidgetV4Binding) {
                    llCardView.let { cardView ->
                        widgetIconCorner.let {
                            it.contentDescription =
                                recommendWidgetInfo?.serviceInfo?.name
                        }
                        cardView.tag = root
                        bindClickListeners(cardView, dataSource, recommendWidgetInfo)
                        if (item !is RecommendWidgetItemModel) return
                        val iconSize = getAppIconSize2Pixel(item.iconSizeType)
                        // The corner mark is scaled to 54/60 of the icon size. For an icon of 120
                        // px this gives 54/60 × 120 = 108 px, truncated by toInt.
                        val cornerMarkImgWidth = (DimenValues.dp54.value * 1.0f / DimenValues.dp60.value * iconSize).toInt()
                        val cornerMarkInfo = item.listener?.extraInfo
                        // The corner is hidden first, so a recycled view shows no stale badge when
                        // none of the sources below is present.
                        widgetIconCorner.visibility = View.INVISIBLE
                        // 角标优先级：Base64 > 大图地址 > 小图地址
                        when {
                            // When a Base64 value is present, the image shown is the listener's
                            // bgDrawable, and the URL branches are skipped.
                            cornerMarkInfo?.cornerBase64 != null -> {
                                Log.i(
                                    "log_recommend_card",
                                    "setIconStyleFour size:$cornerMarkImgWidth, cornerBase64:${cornerMarkInfo.cornerBase64}"
                                )
                                widgetIconCorner.visibility = View.VISIBLE
                                widgetIconCorner.setImageWidthAndHeight(cornerMarkImgWidth)
                                widgetIconCorner.setImageViewDrawable(item.listener?.bgDrawable)
                            }
                            !cornerMarkInfo?.cornerMarkLargeUrl.isNullOrEmpty() -> {
                                Log.i(
                                    "log_recommend_card",
                                    "setIconStyleFour size:$cornerMarkImgWidth, LargeUrl:${cornerMarkInfo?.cornerMarkLargeUrl}"
                                )
                                widgetIconCorner.visibility = View.VISIBLE
                                widgetIconCorner.setImageWidthAndHeight(cornerMarkImgWidth)
                                (Glide.with(widgetIconCorner)
                                        .load(cornerMarkInfo?.cornerMarkLargeUrl)
                                        .dontAnimate() as RequestBuilder<*>).into(widgetIconCorner)
                            }
                            !cornerMarkInfo?.cornerMarkSmallUrl.isNullOrEmpty() -> {
                                Log.i(
                                    "log_recommend_card",
                                    "setIconStyleFour size:$cornerMarkImgWidth, SmallUrl:${cornerMarkInfo?.cornerMarkSmallUrl}"
                                )
                                widgetIconCorner.visibility = View.VISIBLE
                                widgetIconCorner.setImageWidthAndHeight(cornerMarkImgWidth)
                                (Glide.with(widgetIconCorner)
                                        .load(cornerMarkInfo?.cornerMarkSmallUrl)
                                        .dontAnimate() as RequestBuilder<*>).into(widgetIconCorner)
                            }
                        }
                        // The model is assigned after the corner styling, and only for
                        // RecommendWidgetItemModel items.
                        cardView.itemModel = item
                    }
                }
            }
            is ItemRCardWidgetV5Binding -> {
                with(bindingHolder.binding as ItemRCardWidgetV5Binding) {
                    llCardView.let {
                        it.tag = root
                        bindClickListeners(it, dataSource, recommendWidgetInfo)
                        if (item !is RecommendWidgetItemModel) return
                        it.itemModel = item
                    }
                }
            }
            is ItemRCardWidgetV6Binding -> {
                with(bindingHolder.binding as ItemRCardWidgetV6Binding) {
                    llCardView.let {
                        it.tag = root
                        bindClickListeners(it, dataSource, recommendWidgetInfo)
                        if (item !is RecommendWidgetItemModel) return
                        it.itemModel = item
                    }
                }
            }
            is ItemRCardWidgetV7Binding -> {
                with(bindingHolder.binding as ItemRCardWidgetV7Binding) {
                    llCardView.let {
                        val llCardViewLeft = this.llCardViewLeft
                        val llCardViewRight = this.llCardViewRight
                        // Unlike the other branches, each half is tagged with itself, not the
                        // binding root.
                        llCardViewLeft.tag = llCardViewLeft
                        llCardViewRight.tag = llCardViewRight
                        // Both halves get listeners that share the same subCards list, and only
                        // the long-click listener class differs between left and right.
                        val subCards = recommendWidgetInfo?.subCards
                        llCardViewLeft.let {
                            it.alpha = 1f
                            it.setOnTouchListener(ListLongClickTouchListener.INSTANCE)
                            it.addOnLongClickListener(RecommendCardLongClickListener2(this@RecommendCardAdapter, subCards))
                            it.setOnClickListener(RecommendCardClickListener(this@RecommendCardAdapter, subCards))
                        }
                        llCardViewRight.let {
                            it.alpha = 1f
                            it.setOnTouchListener(ListLongClickTouchListener.INSTANCE)
                            it.addOnLongClickListener(RecommendCardLongClickListener3(this@RecommendCardAdapter, subCards))
                            it.setOnClickListener(RecommendCardClickListener(this@RecommendCardAdapter, subCards))
                        }
                        // The listeners above are set even when the item is not a
                        // RecommendWidgetItemModel. Only icon sizing and the model are skipped.
                        if (item !is RecommendWidgetItemModel) return
                        val iconSizeLeft = iconLeft
                        val iconSizeRight = iconRight

                        // Both half icons use dp30, or dp28 when iconSizeType is 5.
                        val iconSize = (DimenValues.dp30.value).toInt().let {
                            if (item.iconSizeType == 5)
                                (DimenValues.dp28.value).toInt() else it
                        }
                        iconSizeLeft.setImageWidthAndHeight(iconSize)
                        iconSizeRight.setImageWidthAndHeight(iconSize)
                        // Here it refers to llCardView from the outer let, because the inner lets
                        // have closed.
                        it.itemModel = item
                    }
                }
            }
            is ItemRCardWidgetV8Binding -> {
                with(bindingHolder.binding as ItemRCardWidgetV8Binding) {
                    llCardView.let {
                        val widgetIcon = this.widgetIcon
                        val contentTextLayout = this.contentTextLayout
                        val contentText = this.contentText
                        it.tag = root
                        bindClickListeners(it, dataSource, recommendWidgetInfo)
                        if (item !is RecommendWidgetItemModel) return
                        Log.i(
                            "log_recommend_card",
                            "WidgetCardView ***************** logoStyle:${item.listener?.layoutInfo?.logoStyle}"
                        )

                        val dp40 = (DimenValues.dp40.value).toInt()
                        val layoutParamsContentText = contentTextLayout.layoutParams
                        // logoStyle decides the icon size and the text start margin: small gives
                        // dp8 + dp16 + dp6, and large gives dp40 (dp38 for iconSizeType 5) + dp16
                        // + dp6. For example, large with type 5 gives 38 + 16 + 6 = 60 dp.
                        val logoWhenSearchBox = item.listener?.layoutInfo?.logoStyle
                        val marginStart: Int? =
                            when (logoWhenSearchBox) {
                                "small" -> {
                                    val dp8 = (DimenValues.dp8.value).toInt()
                                    widgetIcon.setImageWidthAndHeight(dp8)
                                    dp8 + (DimenValues.dp16.value).toInt() + (DimenValues.dp6.value).toInt()
                                }
                                "large" -> {
                                    val dp40 = dp40.let {
                                        if (item.iconSizeType == 5) {
                                            (DimenValues.dp38.value).toInt()
                                        } else {
                                            it
                                        }
                                    }
                                    widgetIcon.setImageWidthAndHeight(dp40)
                                    dp40 + (DimenValues.dp16.value).toInt() + (DimenValues.dp6.value).toInt()
                                }
                                else -> null
                            }
                        // Any other logoStyle, or layout params without margins, leaves the text
                        // position unchanged.
                        if (marginStart != null && layoutParamsContentText is ViewGroup.MarginLayoutParams) {
                            layoutParamsContentText.marginStart = marginStart
                            // The layout params are assigned back so the view picks up the new
                            // margin and lays itself out again.
                            contentTextLayout.layoutParams = layoutParamsContentText
                        }
                        // Color.parseColor throws on a missing or malformed titleColor. The
                        // failure is logged and the text keeps its current color.
                        try {
                            contentText.setTextColor(Color.parseColor(item.listener?.layoutInfo?.titleColor))
                        } catch (e: Exception) {
                            Log.e(
                                "log_recommend_card",
                                "ItemRCardWidgetV8Binding color:${item.listener?.layoutInfo?.titleColor}"
                            )
                        }
                        it.itemModel = item
                    }
                }
            }
            is ItemRCardWidgetV9Binding -> {
                with(bindingHolder.binding as ItemRCardWidgetV9Binding) {
                    llCardView.let {
                        it.tag = root
                        bindClickListeners(it, dataSource, recommendWidgetInfo)
                        if (item !is RecommendWidgetItemModel) return
                        it.itemModel = item
                    }
                }
            }
        }
    }

    /**
     * 绑定item事件
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bindClickListeners(view: View, cardInfo: RecommendCardInfo?, widgetInfo: RecommendWidgetInfo?) {
        view.setOnTouchListener(ListLongClickTouchListener.INSTANCE)
        view.addOnLongClickListener(RecommendCardLongClickListener(this@RecommendCardAdapter, cardInfo, widgetInfo))
        view.setOnClickListener(RecommendCardLogClickListener(this@RecommendCardAdapter, cardInfo, widgetInfo))
    }
}
