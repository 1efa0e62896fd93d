/*
 * Shows a mixed page in a RecyclerView built from a list of KKMixModel entries: a header picture,
 * an introduction text, a fast-app list and a shelf of service cards. getItemViewType maps each
 * model subtype to a view type, and onCreateViewHolder inflates the matching data-binding layout.
 * onBindViewHolder sizes each row to a width taken from an HwColumnSystem grid and then fills it.
 * The fast-app and service-card rows get a newly built nested adapter on every bind. When the
 * service-card row binds, it writes the shared KkCardShelfUtil.loadCount and reorders the cards so
 * that small cards pair or group into full grid rows.
 */
package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.kingkong.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixFastAppListBinding
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixHeaderPicBinding
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixIntroductionBinding
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkMixServiceCardListBinding
import com.hihonor.servicecardcenter.feature.kingkong.presentation.adapter.KingKongCardServiceListAdapter
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKMixModel
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import unnamed.StatusBarUtils as StatusBarHeight

/**
 * The constructor values are only passed on. owner goes to each service-card adapter, and fastApp
 * and the two listeners go to each fast-app adapter. pageName and pageId go to both, and a null
 * page value becomes an empty string on ServiceCard.
 */
class KkMixContentAdapter(
    val owner: LifecycleOwner,
    val pageName: String?,
    val pageId: String?,
    val fastApp: BlurFragmentHost,
    val menuPopSelectedListener: MenuPopHelper.Listener,
    val itemClickListener: (LinkedHashMap<String, String>, UniformModel) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "KKMixContentAdapter"

    /**
     * Called with (0, 0) every time the header row binds. This class makes no other call to it.
     */
    var sizeCallback: ((Int, Int) -> Unit)? = null

    var stateCallback: ((Boolean) -> Unit)? = null

    /**
     * Backs getItemViewType, getItemCount and onBindViewHolder. Assigning or changing this list
     * doesn't notify the RecyclerView, so the caller must call a notify method afterwards.
     */
    var models: ArrayList<KKMixModel> = arrayListOf()
    var shelfName = ""
    var shelfId = ""

    /**
     * Given to each fast-app adapter as parentGroup when the fast-app row binds, so a change here
     * takes effect only at that row's next bind.
     */
    var fastAppParent: ViewGroup? = null

    class HeaderPicViewHolder(val binding: ItemKkMixHeaderPicBinding) :
        RecyclerView.ViewHolder(binding.root)

    class IntroductionViewHolder(val binding: ItemKkMixIntroductionBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FastAppListViewHolder(val binding: ItemKkMixFastAppListBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ServiceCardListViewHolder(val binding: ItemKkMixServiceCardListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so that the next bind of this recycled holder can remove the listener it added
         * before adding a new one. Without this, listeners tied to old card adapters would pile up
         * on the same RecyclerView.
         */
        var scrollListener: RecyclerView.OnScrollListener? = null
    }

    class SpaceViewHolder(space: Space) : RecyclerView.ViewHolder(space)

    /**
     * Fallback for an unknown view type. It holds a bare View, and onBindViewHolder fills nothing
     * in it.
     */
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int {
        /**
         * getOrNull returns null for an out-of-range position. Null, or any other subclass, falls
         * through to -1, which onCreateViewHolder turns into an EmptyViewHolder.
         */
        val model = models.getOrNull(position)
        return when (model) {
            is KKMixModel.HeaderCoverPic -> KK_MIX_ITEM_HEADER_PIC

            is KKMixModel.Introduction -> KK_MIX_ITEM_INTRODUCTION

            is KKMixModel.FastAppListModel -> KK_MIX_ITEM_FAST_APP

            is KKMixModel.ServiceCardListModel -> KK_MIX_ITEM_SERVICE_LIST

            else -> {
                -1
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Logger.d(TAG, "onCreateViewHolder")
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            KK_MIX_ITEM_HEADER_PIC -> {
                val binding = DataBindingUtil.inflate<ItemKkMixHeaderPicBinding>(
                    inflater, com.hihonor.servicecenter.feature_kingkong.R.layout.item_kk_mix_header_pic, parent, false
                )
                HeaderPicViewHolder(binding)
            }

            KK_MIX_ITEM_INTRODUCTION -> {
                val binding = DataBindingUtil.inflate<ItemKkMixIntroductionBinding>(
                    inflater, com.hihonor.servicecenter.feature_kingkong.R.layout.item_kk_mix_introduction, parent, false
                )
                IntroductionViewHolder(binding)
            }

            KK_MIX_ITEM_FAST_APP -> {
                val binding = DataBindingUtil.inflate<ItemKkMixFastAppListBinding>(
                    inflater, com.hihonor.servicecenter.feature_kingkong.R.layout.item_kk_mix_fast_app_list, parent, false
                )
                FastAppListViewHolder(binding)
            }

            KK_MIX_ITEM_SERVICE_LIST -> {
                val binding = DataBindingUtil.inflate<ItemKkMixServiceCardListBinding>(
                    inflater, com.hihonor.servicecenter.feature_kingkong.R.layout.item_kk_mix_service_card_list, parent, false
                )
                ServiceCardListViewHolder(binding)
            }

            KK_MIX_ITEM_SPACE -> {
                val view = Space(parent.context)
                // The spacer's height is the fixed bottom dimension, the same base value
                // onBindViewHolder uses for the last row's bottom margin.
                val height = parent.context.resources.getDimensionPixelSize(
                    R.dimen.magic_dimens_default_bottom_fixed
                )
                view.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
                SpaceViewHolder(view)
            }

            else -> {
                Logger.e(TAG, "invalid itemType")
                EmptyViewHolder(View(parent.context))
            }
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = models.getOrNull(position)
        // Built again on every bind from the current screen size, so widths follow rotation or
        // folding without any caching. The spec string is passed to HwColumnSystem unchanged.
        val columnSystem = HwColumnSystem(
            holder.itemView.context,
            "c4m24g16-c8m24g16-c12m24g16",
            holder.itemView.context.getScreenWidth(),
            holder.itemView.context.getScreenHeight(),
            Resources.getSystem().displayMetrics.density
        )
        // Card mode three uses four columns less 8dp on each side. Otherwise it is six columns for
        // isTahitiAndOpenStateOrPadVertical, four on a non-pad device and eight on a pad. The
        // result sizes the header image, the intro margins, the fast-app title and the
        // service-card list.
        val columnWidth = if (HiboardUtils.isCardModeThree()) {
            columnSystem.getColumnWidth(4).toInt() - holder.itemView.context.dp2px(8F) * 2
        } else {
            if(DeviceUtils.isTahitiAndOpenStateOrPadVertical(holder.itemView.context)){
                columnSystem.getColumnWidth(6).toInt()
            } else if(!DeviceUtils.isPad()){
                columnSystem.getColumnWidth(4).toInt()
            } else {
                columnSystem.getColumnWidth(8).toInt()
            }
        }
        // The last row's bottom margin is the fixed dimension plus the navigation bar height when
        // a bar exists; e.g. 40px + 100px = 140px. Every other row resets its bottom margin to 0.
        // Holders are recycled, so one that once showed the last row would otherwise keep the
        // extra margin.
        if (position == itemCount - 1) {
            var bottomMargin =
                holder.itemView.context.resources.getDimensionPixelSize(R.dimen.magic_dimens_default_bottom_fixed)
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                if (BarUtils.hasNavigationBar(holder.itemView.context)) {
                    bottomMargin += BarUtils.getNavigationBarHeight(holder.itemView.context)
                }
                it.setMargins(it.marginStart, it.topMargin, it.marginEnd, bottomMargin)
            }
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0
        }
        if (holder is HeaderPicViewHolder) {
            val binding = holder.binding
            val it = model as? KKMixModel.HeaderCoverPic
            sizeCallback?.invoke(0, 0)

            // Uses the status bar height, or 1px when that height is 0 or less, so the spacer
            // never gets a zero height.
            binding.vTopSpacingHeaderPic.layoutParams.height =
                if (StatusBarHeight.getStatusBarHeight() > 0) StatusBarHeight.getStatusBarHeight() else 1

            val layoutParams =
                binding.ivHeaderPic.layoutParams as ConstraintLayout.LayoutParams
            // On an open Tahiti or pad, the image is one column width wide and anchored below the
            // status-bar spacer. Elsewhere it stretches between the parent edges and is pinned to
            // the parent top.
            layoutParams.width = if(DeviceUtils.isOpenTahitiOrPad()) {
                columnWidth.toInt()
            } else {
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            }
            layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.topToTop = if(DeviceUtils.isOpenTahitiOrPad()) {
                ConstraintLayout.LayoutParams.UNSET
            } else {
                ConstraintLayout.LayoutParams.PARENT_ID
            }
            layoutParams.topToBottom = if (DeviceUtils.isOpenTahitiOrPad()) {
                com.hihonor.servicecenter.feature_kingkong.R.id.v_top_spacing_header_pic
            } else {
                ConstraintLayout.LayoutParams.UNSET
            }

            // Because height is MATCH_CONSTRAINT, the "h," prefix derives height from width at a
            // width:height of 1.31:1; e.g. a 1310px width gives a 1000px height.
            layoutParams.dimensionRatio = "h,1.31:1"
            binding.ivHeaderPic.layoutParams = layoutParams

            // post queues the loader on the image view's message queue, so it runs after this bind
            // returns and the new layout params can apply. The model passed here may be null.
            binding.ivHeaderPic.post(HeaderPicLoader(binding, it, this))
        } else if (holder is IntroductionViewHolder) {
            val binding = holder.binding
            val it = model as? KKMixModel.Introduction
            // A null introduction shows an empty string.
            binding.setText(it?.introduction ?: "")

            // 调整页面左右边距
            val padding = (binding.root.context.getScreenWidth() - columnWidth.toInt()) / 2
            (binding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.marginStart = padding
                // Start and end margins are each half of the screen width left over after the
                // column, which centres a column-wide block; e.g. a 1080px screen and a 960px
                // column give 60px per side. Inside this block, it still refers to the model,
                // since the lambda parameter is named params. An empty or missing introduction
                // shrinks the row to 1px instead of removing it.
                params.marginEnd = padding
                if (it?.introduction.isNullOrEmpty()) {
                    params.height = 1
                } else {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        } else if (holder is FastAppListViewHolder) {
            val binding = holder.binding
            val it = model as? KKMixModel.FastAppListModel
            Logger.d(TAG, "bindFastAppListVH it = $it")
            // A new fast-app adapter is built on every bind, so no item state carries over from a
            // previous bind of this holder.
            val adapter =
                UniformModelFastAppAdapter(
                    fastApp,
                    columnWidth.toInt(),
                    pageId,
                    pageName,
                    menuPopSelectedListener,
                    itemClickListener
                )
            adapter.parentGroup = fastAppParent
            binding.rvFastApp.adapter = adapter
            // Two spans only for a pad in landscape; one span otherwise.
            val spanCount = if (DeviceUtils.isPad() && binding.root.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)  2 else  1
            binding.rvFastApp.layoutManager = GridLayoutManager(binding.root.context, spanCount)
            binding.rvFastApp.itemAnimator = null

            // This local shadows the models field. A null model gives an empty list, which leaves
            // the adapter empty and skips both the notify and the divider steps.
            val models = it?.fastAppList ?: emptyList()

            Logger.d("KingKongFastAppListAdapter","Observer on setNewData")

            // 更新数据并刷新UI
            adapter.items.clear()
            adapter.items.addAll(models)
            if (adapter.items.isNotEmpty()) {
                adapter.notifyDataSetChanged()

                // 更新分割线隐藏列表
                adapter.hiddenDividerPositions.clear()
                // The span count is read back through the adapter's recyclerView. It falls back to
                // 1 when there is none or its layout manager isn't a GridLayoutManager.
                val gridLayoutManager = adapter.recyclerView?.layoutManager as? GridLayoutManager
                val spanCount = gridLayoutManager?.spanCount ?: 1

                // With two spans and an even item count, the last two items share the final row,
                // so both hide their divider; e.g. 6 items hide positions 4 and 5, while 5 items
                // hide only position 4.
                if (adapter.items.size % spanCount == 0 && spanCount == 2) {
                    adapter.hiddenDividerPositions.add(adapter.items.size - 1)
                    adapter.hiddenDividerPositions.add(adapter.items.size - 2)
                } else {
                    adapter.hiddenDividerPositions.add(adapter.items.size - 1)
                }
            }
            binding.tvTitle.layoutParams.width = columnWidth

        } else if (holder is ServiceCardListViewHolder) {
            val binding = holder.binding
            val it = model as? KKMixModel.ServiceCardListModel

            if (it != null) {
                // The list is wider than the column by 16dp on an open Tahiti or pad and by 24dp
                // elsewhere. The card adapter receives this same width.
                val listWidth = if(DeviceUtils.isOpenTahitiOrPad()){
                    DensityUtils.dp2px(16F) + columnWidth
                }else{
                    DensityUtils.dp2px(24F) + columnWidth
                }
                binding.kkMixCardListActivityRc.layoutParams.width = listWidth
                val layoutParams = binding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.let {
                    it.width = columnWidth.toInt()
                    it.setMargins(it.marginStart, DensityUtils.dp2px(16F), it.rightMargin, if(DeviceUtils.isOpenTahitiOrPad()) DensityUtils.dp2px(2F) else 0)
                }
                // Holds the current orientation, which is compared against landscape below.
                val configLoadCount = binding.root.context.resources.configuration.orientation
                val preLoadCount = KkCardShelfUtil.loadCount
                // Writes the shared KkCardShelfUtil.loadCount: 4 for a tablet in landscape, 3
                // otherwise on an open Tahiti or pad, and 2 elsewhere. This value is both the grid
                // span count and the switch between the two ordering branches below. preLoadCount
                // only feeds the log line.
                KkCardShelfUtil.loadCount = if(DeviceUtils.isOpenTahitiOrPad()){
                    if(DeviceUtils.isTablet() && configLoadCount == Configuration.ORIENTATION_LANDSCAPE){
                        4
                    }else{
                        3
                    }
                }else{
                    2
                }
                Logger.d("KkCardShelfUtil", if(preLoadCount != KkCardShelfUtil.loadCount){"refresh recent all adapter"}else{"refresh recent all count same"})

                // Each service entry becomes a ServiceCard by argument position. Missing nested
                // info becomes null, and the slots this code doesn't fill get null or 0.
                val cardList = it.serviceList.map{item->
                    ServiceCard(
                        item.cardInfo?.presentInfo?.serviceName,
                        item.cardInfo?.belongAppInfo?.appName,
                        item.cardInfo?.cardBaseInfo?.serviceId,
                        item.cardInfo?.cardBaseInfo?.cardId,
                        item.cardInfo?.cardParam?.cardType,
                        item.cardInfo?.cardBaseInfo?.cardSize,
                        null,
                        item.cardInfo?.cardParam?.jsParam?.showUrl,
                        item.cardInfo?.presentInfo?.previewImg,
                        null,
                        item.cardInfo?.cardParam?.widgetParam?.showPackageName,
                        item.cardInfo?.cardParam?.widgetParam?.showClassName,
                        item.cardInfo?.belongAppInfo?.appIconUrl,
                        item.cardInfo?.cardParam?.jsParam?.versionCode,
                        null,
                        null,
                        item.cardInfo?.cardParam?.jsParam?.minPlatformVersion,
                        item.cardInfo?.cardBaseInfo?.previewType?.toInt(),
                        null,
                        0,
                        null,
                        item.cardInfo?.cardBaseInfo?.pState,
                        item.cardInfo?.cardParam?.nativeParam?.serviceKey,
                        null,
                        0,
                        item.launchInfo?.extBizInfo?.cornerShowFlag,
                        item.launchInfo?.extBizInfo?.cornerText,
                        item.cardInfo?.presentInfo?.cardName,
                        pageName ?: "",
                        pageId ?: "",
                        item.launchInfo?.classifyInfo
                    ).also { card ->
                        when (item.cardInfo?.cardParam?.cardType) {
                            // Type 3 takes the package, platform version and versionCode from
                            // jsParam, replacing the widgetParam package set above. Type 2 takes
                            // its fields from widgetParam, replacing the jsParam versionCode.
                            // Other types keep the constructor values.
                            3 -> {
                                card.showPackageName = item.cardInfo?.cardParam?.jsParam?.showPackageName
                                card.minPlatformVersion = item.cardInfo?.cardParam?.jsParam?.minPlatformVersion
                                card.versionCode = item.cardInfo?.cardParam?.jsParam?.versionCode
                            }
                            2 -> {
                                card.showPackageName = item.cardInfo?.cardParam?.widgetParam?.showPackageName
                                card.showClassName = item.cardInfo?.cardParam?.widgetParam?.showClassName
                                card.minVersion = item.cardInfo?.cardParam?.widgetParam?.minVersion
                                card.versionCode = item.cardInfo?.cardParam?.widgetParam?.versionCode
                                card.minAndroidApiLevel = item.cardInfo?.cardParam?.widgetParam?.minAndroidApiLevel
                            }
                        }
                    }
                }
                // Receives the reordered cards. Both branches keep every card and only change
                // their order.
                var layoutCardList = ArrayList<ServiceCard>()
                // With three spans, cards are first gathered into row groups and then flattened.
                if(KkCardShelfUtil.loadCount == 3){
                    var tempList = cardList.toMutableList()
                    var rangeIndex = 0
                    val listCardRange = ArrayList<MutableList<ServiceCard>>()
                    // Holds at most one card at a time: that card is copied into a new group and
                    // the list is cleared right away.
                    val tempListCardRange = ArrayList<ServiceCard>()
                    // An S card joins the group at rangeIndex, or starts that group if it doesn't
                    // exist yet. Any other card always starts a new group at the end of
                    // listCardRange. For example, S, S, M, S gives the groups [S,S,S] and [M].
                    tempList.forEachIndexed() { ind, card ->
                        Logger.d("KkCardShelfUtil", "rangeData OddNumber card.size：${card.size}")
                        if(card.size == "S"){
                            listCardRange.getOrNull(rangeIndex)?.let {
                                var dataList = it.toMutableList()
                                dataList.add(card)
                                listCardRange[rangeIndex] = dataList
                            } ?: kotlin.run {
                                tempListCardRange.add(card)
                                listCardRange.add(tempListCardRange.toMutableList())
                                tempListCardRange.clear()
                            }
                        }else{
                            tempListCardRange.add(card)
                            listCardRange.add(tempListCardRange.toMutableList())
                            tempListCardRange.clear()
                        }
                        // The group at rangeIndex closes, and rangeIndex moves on, once it holds
                        // three cards or two cards one of which is M.
                        if(listCardRange.getOrNull(rangeIndex)?.let { group -> group.size == 3 || (group.size == 2 && group.any { it.size == "M" }) } == true){
                            tempListCardRange.clear()
                            rangeIndex++
                        }
                    }

                    // Swaps the first two-card group without an M with the first single-card group
                    // holding an M. For example, S, S, M groups as [S,S],[M], becomes [M],[S,S]
                    // and flattens to M, S, S.
                    var twoIndex = listCardRange.indexOfFirst { it.size == 2 && it.none { item -> item.size == "M" } }
                    var oneIndex = listCardRange.indexOfFirst { it.size == 1 && it.any { item -> item.size == "M" } }
                    if (twoIndex != -1 && oneIndex != -1) {
                        Collections.swap(listCardRange, twoIndex, oneIndex)
                    }

                    // Groups are flattened back into a single list in group order.
                    listCardRange.forEach {
                        it.forEach {card->
                            layoutCardList.add(card)
                            Logger.d("KkCardShelfUtil", "rangeData OddNumber list: ${it.size}, card.size: ${card.size}")
                        }
                    }
                }else{
                    // With two or four spans, S cards are paired. Each even-numbered S card is
                    // appended at the end and its index stored in maxIndex. Each odd-numbered one
                    // is inserted right after it, pushing any non-S cards in between further down.
                    // For example, S1, M, S2 gives S1, S2, M.
                    var tempList = cardList.toMutableList()
                    Logger.d("KkCardShelfUtil", "rangeData EvenNumber runs")
                    var maxIndex = 0
                    var sNum = 0
                    tempList.forEach() { card ->
                        if(card.size == "S"){
                            if(sNum % 2 != 0){
                                maxIndex++
                                layoutCardList.add(maxIndex, card)
                            }else{
                                layoutCardList.add(card)
                                maxIndex = layoutCardList.indexOf(card)
                            }
                            sNum++
                        }else{
                            layoutCardList.add(card)
                        }
                    }
                    // With an odd S count, the last S has no partner. If the list doesn't end in
                    // an S, that unpaired card moves to the end; e.g. S1, M becomes M, S1.
                    if(layoutCardList.size > 0 && layoutCardList.last().size != "S" && sNum % 2 != 0){
                        var maxItem = layoutCardList[maxIndex]
                        layoutCardList.remove(maxItem)
                        layoutCardList.add(maxItem)
                    }
                }
                val cardAdapter =
                    KingKongCardServiceListAdapter(owner, binding.root.context, layoutCardList,  listWidth)
                // Side padding is 18dp on an open Tahiti or pad, otherwise 20dp in card mode
                // three, and otherwise 2dp.
                cardAdapter.sidePadding =  if(DeviceUtils.isOpenTahitiOrPad()) DensityUtils.dp2px(18F) else if(HiboardUtils.isCardModeThree()) DensityUtils.dp2px(20F) else DensityUtils.dp2px(2F)
                var gridLayoutManager = GridLayoutManager(binding.root.context, KkCardShelfUtil.loadCount)
                binding.kkMixCardListActivityRc.layoutManager = gridLayoutManager
                // Span sizes are read from the same reordered list the adapter shows, so the two
                // must stay the same list.
                gridLayoutManager.spanSizeLookup = ServiceCardSpanSizeLookup(layoutCardList)
                // The old listener is removed before the new one is added, so each holder keeps
                // exactly one listener, tied to the card adapter built in this bind.
                holder.scrollListener?.let { binding.kkMixCardListActivityRc.removeOnScrollListener(it) }
                holder.scrollListener = BannerScrollSyncListener(cardAdapter).also { binding.kkMixCardListActivityRc.addOnScrollListener(it) }
                binding.kkMixCardListActivityRc.adapter = cardAdapter
            }

        }
    }

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder. A model of any other kind
     * maps to -1 instead.
     */
    private companion object {
        const val KK_MIX_ITEM_HEADER_PIC = 1
        const val KK_MIX_ITEM_INTRODUCTION = 2
        const val KK_MIX_ITEM_FAST_APP = 3
        const val KK_MIX_ITEM_SERVICE_LIST = 4
        const val KK_MIX_ITEM_SPACE = 5
    }
}
