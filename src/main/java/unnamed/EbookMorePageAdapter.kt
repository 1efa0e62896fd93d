/*
 * Fills a grid of service cards from the items list, sizing each cell from the screen width and
 * the layout manager's span count. Each bind sets the name, padding and margins, the click
 * reporting and the exposure data. Items whose previewType is "1" and whose cardType is 1 to 3
 * load a real card view in a coroutine and swap it in on the UI thread. All other items show a
 * preview image. The holder's pendingJob and click callback are reset on every bind, so a recycled
 * holder never keeps the previous item's load or tap. category, subCategory, spId, spName and
 * layoutManager feed every bind and report, and the lateinit ones must be assigned before the
 * first bind.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwbutton.widget.HwButton
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import unnamed.AppContext.appContext

class EbookMorePageAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list, and its last index gets the bottom margin
     * that clears the navigation bar.
     */
    var items: ArrayList<UniformModel> = ArrayList()

    /**
     * Passed unchanged, possibly null, into every tracking call.
     */
    var category: Category? = null
    var subCategory: SubCategory? = null
    /**
     * Its spanCount divides the row width, so it must be set before binding.
     */
    lateinit var layoutManager: GridLayoutManager
    /**
     * spId and spName go into every tracking call. Reading them before they are assigned throws.
     */
    lateinit var spId: String
    lateinit var spName: String

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(com.hihonor.servicecenter.feature_ebook.R.layout.item_ebook_more_page, parent, false)
        return EbookViewHolder(view)
    }

    /**
     * 绑定服务卡卡片
     */
    private fun bindCardImage(
        holder: EbookViewHolder,
        service: UniformModel,
        isFillParent: Boolean
    ) {
        // When isFillParent is false, a preview image is shown. When it is true, only bindCard
        // runs. Within this adapter, only false is passed.
        if (!isFillParent) {
            holder.cardLayout.visibility = View.VISIBLE
            LogUtils.i("EBOOK_MORE_PAGE:  setViewImage")
            val image: HwImageView
            // Reuses the image from an earlier bind when the layout holds exactly one ImageView.
            // Anything else is cleared and rebuilt.
            if (holder.cardLayout.childCount == 1 && holder.cardLayout.getChildAt(0) is ImageView) {
                image = holder.cardLayout.getChildAt(0) as HwImageView
            } else {
                try {
                    // A failure to clear is only logged, and the new image is still added.
                    holder.cardLayout.removeAllViews()
                } catch (ex: IllegalArgumentException) {
                    LogUtils.e("EBOOK_MORE_PAGE:  exception msg:$ex")
                }
                image = HwImageView(appContext())
                image.scaleType = ImageView.ScaleType.CENTER_CROP
                holder.cardLayout.addView(image)

                // addView has given the image default params from the parent, so these params
                // exist and are only resized to fill the card.
                val layoutParams = image.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                image.layoutParams = layoutParams
                LogUtils.i("EBOOK_MORE_PAGE:  loading card image")
            }
            // A null previewImg and a load error both end on the same placeholder drawable.
            image.loadImage(
                service.cardInfo?.presentInfo?.previewImg,
                placeholder = R.drawable.placeholder_s,
                error = R.drawable.placeholder_s
            )
        }
        holder.cardLayout.bindCard(service.toRecentServicePermanent(), null, isFillParent, false, null)
        // Uses the same fields as the exposure data set in onBindViewHolder, but with 4 and "0" in
        // place of 0 and "".
        holder.cardLayout.setTrackEventInfo(
            EBookTrackUtils.INSTANCE.buildTrackParams(
                "SC2",
                "ebook_more_page",
                category,
                subCategory,
                service,
                4,
                "",
                spId,
                spName,
                "0"
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as EbookViewHolder
        val model = items[position]
        holder.serviceNameView.text = model.cardInfo?.presentInfo?.serviceName
        // On the image path, bindCardImage makes the layout visible again.
        holder.cardLayout.visibility = View.INVISIBLE
        //调整卡片路径
        val widthMargin = if (DeviceUtils.isOpenTahitiOrPad()) {
            context.dp2px(6f)
        } else {
            context.dp2px(8f)
        }
        holder.cardLayout.setPadding(widthMargin, widthMargin, widthMargin, widthMargin)
        // 两边边界距离
        val scWidth = when {
            DeviceUtils.isPad() -> context.getResources().getDisplayMetrics().widthPixels
            !DeviceUtils.isOpenTahitiOrPad() -> min(
                appContext().getScreenWidth(),
                appContext().getScreenHeight()
            )

            else -> appContext().getScreenWidth()
        }
        val sidePadding: Int = context.dp2px(
            when {
                DeviceUtils.isOpenTahitiOrPad() -> 18f
                HiboardUtils.isCardModeThree() -> 20f
                else -> 12f
            }
        )
        // Example: scWidth 1080 at density 3 gives a sidePadding of 36 (12dp), so realWidth is
        // 1008. With widthMargin 24 and 2 spans, paramWidth is (1008 - 96) / 2 = 456, and the
        // integer division drops any remainder.
        val realWidth = scWidth - sidePadding * 2
        val paramWidth = (realWidth - 2 * widthMargin * layoutManager.spanCount) /
                layoutManager.spanCount
        // 比例不变
        holder.cardLayout.layoutParams.height = paramWidth + 2 * widthMargin
        LogUtils.d("EBOOK_MORE_PAGE:  sidePadding = $sidePadding,paramWidth = $paramWidth")
        holder.cardLayout.visibility = View.INVISIBLE

        //调整服务名字路径
        val titleBottomSpace = context.dp2px(8f)
        val layoutParams = holder.serviceNameLayout.layoutParams
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.marginStart = widthMargin
            layoutParams.marginEnd = widthMargin
            // Places the name under the card. In the example, 24 + 456 + 24 - 18 = 486.
            layoutParams.topMargin = widthMargin + paramWidth + titleBottomSpace - context.dp2px(6f)
            holder.serviceNameLayout.layoutParams = layoutParams
        }

        //调整itemCard布局层级
        val cardLayoutParams = holder.itemCardLayout.layoutParams
        if (cardLayoutParams is GridLayoutManager.LayoutParams) {
            // The last item clears the navigation bar, or uses 24dp when that height is 0. Other
            // items get 16dp minus the padding minus 6dp, which is 2dp with 8dp padding and 4dp
            // with 6dp padding.
            if (position == items.size - 1) {
                val navBarBottomMargin = HiboardUtils.navigationBarHeight
                if (navBarBottomMargin != 0) {
                    cardLayoutParams.bottomMargin = navBarBottomMargin
                } else {
                    cardLayoutParams.bottomMargin = context.dp2px(24f)
                }
            } else {
                cardLayoutParams.bottomMargin =
                    context.dp2px(16f) - widthMargin - context.dp2px(6f)
            }
            holder.itemCardLayout.layoutParams = cardLayoutParams
        }

        // Cancels the card load, and drops the card tap, that an earlier item bound to this
        // recycled holder started.
        holder.pendingJob?.cancel()
        holder.pendingJob = null
        holder.cardLayout.validClickCallback = null
        // Click types used here are "0" for the name, "1" for the add button, and "3" for a
        // swapped-in real card. All of them go through reportEvent.
        holder.serviceNameLayout.setOnClickListener {
            reportEvent(model, "0")
        }
        holder.addButton.setOnClickListener {
            reportEvent(model, "1")
        }
        holder.itemCardLayout.exposureBindData = EBookTrackUtils.INSTANCE.buildTrackParams(
            "SC2",
            "ebook_more_page",
            category,
            subCategory,
            model,
            0,
            "",
            spId,
            spName,
            ""
        )

        //新框架加载真卡片逻辑
        //如果是newFormat卡片，也要走阅读模式的预览图
        if (model.cardInfo?.cardBaseInfo?.previewType == "1"
            && model.cardInfo?.cardParam?.cardType in 1..3) {
            // With a null subCategory, the template appends "null" to the key and the second
            // argument becomes empty.
            val cardItem = model.toPreloadModel(
                "eBookShelMoreListPage${subCategory?.category2Code}",
                subCategory?.category2Code ?: ""
            )
            // The job is kept on the holder so the next bind of this holder can cancel it.
            holder.pendingJob = SystemUtils2.createDefaultScope().launch {
                // A null view ends the coroutine without binding the card or setting its click
                // callback.
                val realCardView = PermanentFactory.createView(cardItem, false) ?: return@launch
                val width = paramWidth + 2 * holder.cardLayout.paddingLeft
                // Dividing before multiplying truncates: a width of 504 gives 31 * 9 = 279 rather
                // than 283.
                val size = width / 16 * 9
                val cardViewParams: ViewGroup.LayoutParams = FrameLayout.LayoutParams(width, size)
                // The view swap runs on the UI thread; the real-card click is reported only when
                // the user taps the swapped-in card.
                val func1: () -> Unit = {
                    holder.cardLayout.post {
                        holder.cardLayout.removeAllViews()
                        holder.cardLayout.addView(realCardView, cardViewParams)

                        // Here isFillParent is true, unlike the image path, which passes false.
                        holder.cardLayout.bindCard(
                            model.toRecentServicePermanent(),
                            null,
                            true,
                            false,
                            null
                        )
                        holder.cardLayout.validClickCallback = object : CustomShadowLayout.ValidClickCallback {
                            override fun onClick() = reportEvent(model, "3")
                        }
                    }
                }
                // A child coroutine, so sizing and resuming the card below do not wait for the
                // view swap.
                launch {
                    func1()
                }

                // The posted addView passes this same params object.
                realCardView.layoutParams = cardViewParams

            }
        } else {
            bindCardImage(holder, model, false)
        }
    }

    /**
     * Only clickType differs between the click sources. All other tracking fields come from the
     * adapter's current state.
     */
    private fun reportEvent(service: UniformModel, clickType: String) {
        EBookTrackUtils.INSTANCE.openServiceCard(
            "SC2",
            "ebook_more_page",
            category,
            subCategory,
            service,
            "eBookShelfMoreListPage",
            null,
            spId,
            spName,
            null,
            null,
            clickType
        )
    }

    /**
     * Looks up the child views once per holder. pendingJob tracks this holder's card load so the
     * next bind can cancel it.
     */
    class EbookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val serviceNameView: HwTextView =
            itemView.findViewById(com.hihonor.servicecenter.feature_ebook.R.id.serviceName_text)
        val cardLayout: CustomShadowLayout =
            itemView.findViewById(com.hihonor.servicecenter.feature_ebook.R.id.card_view_layout)
        val itemCardLayout: ExposureRelativeLayout =
            itemView.findViewById(com.hihonor.servicecenter.feature_ebook.R.id.item_card_layout)
        val serviceNameLayout: RelativeLayout =
            itemView.findViewById(com.hihonor.servicecenter.feature_ebook.R.id.serviceName_layout)
        val addButton: HwButton =
            itemView.findViewById(com.hihonor.servicecenter.feature_ebook.R.id.add_button)

        var pendingJob: Job? = null
    }
}
