/*
 * Builds and binds the rows of a mini-game shelf inside a host RecyclerView, where each row holds
 * a title, a "more" link and an inner player list. onPositionChanged picks the horizontal padding,
 * which createViewHolder then applies when inflating, so padding only reaches holders created
 * after it runs. Binding filters the shelf's services down to mini-game entries and hides the row
 * when none remain. The inner list's scroll state is saved in onViewRecycled and handed back
 * through the bind methods for restoring. The companion functions expose the track config and the
 * injected SmallGameManager to collaborators.
 */
package unnamed

import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import org.kodein.di.DIContext
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.toCategory
import com.hihonor.servicecardcenter.feature.mainpage.databinding.WxGameFloorLayoutVideoBinding
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.MiniGameModel
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecenter.R
import org.kodein.type.TypeToken
import org.kodein.type.typeToken
import org.kodein.di.DI
import org.kodein.di.instance

class MiniGameShelfAdapter(private val playerManager: PlayerManager?, val containerView: ViewGroup?) : DIAware, RecyclerViewCallbacks<Any, RecyclerView.ViewHolder> {
    /**
     * The subclass token keeps the generic SmallGameManager type through erasure so the container
     * can resolve it.
     */
    private val mSmallGameManager: SmallGameManager by instance()
    /**
     * Its tpId is read by buildServiceKey to build each item's payload code.
     */
    val shelfConfig by lazy { HomeFastServiceTrackParamsBuilder("SB7", "home_new_page", 0) }
    private val itemEventListener by lazy { MiniGameItemEventListener(this) }

    /**
     * Written by onPositionChanged and read only in createViewHolder; existing holders keep the
     * padding they were inflated with.
     */
    private var horizontalPadding = 0
    private val paddingDimen by lazy { AppContext.appContext().resources.getDimensionPixelSize(R.dimen.ui_8_dip) }

    /**
     * The application context must implement DIAware, otherwise this cast throws on first access.
     */
    override val di: DI by lazy { (AppContext.appContext() as DIAware).di }
    override val diTrigger: DITrigger?
        get() = null

    override val diContext: DIContext<*> get() = super.diContext

    /**
     * Handed to each inner list only at creation, so assigning it later does not reach holders
     * already built.
     */
    var exposureHelper: RecyclerViewExposureHelper3<Any>? = null

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = WxGameFloorLayoutVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.apply {
            categoryContainer.run {
                setPaddingRelative(horizontalPadding, 0, horizontalPadding, paddingDimen)
            }

            homePlayerRecyclerView.recyclerViewExposureHelper = exposureHelper
            homePlayerRecyclerView.run {
                uiInfo = UnifiedUIInfo(0)
                playerManager = this@MiniGameShelfAdapter.playerManager
                this.itemEventListener = this@MiniGameShelfAdapter.itemEventListener

            }
        }

        return MiniGameShelfHolder(binding)
    }

    /**
     * The returned state is what the bind methods later receive as savedStateParcelable and
     * restore onto the inner list.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder): Parcelable? {
        holder as MiniGameShelfHolder
        return holder.binding.homePlayerRecyclerView.onSaveInstanceState()
    }

    override fun onPositionChanged(position: Int) {
        // Padding is 32 dip only when the device is neither a pad nor in the Tahiti open state and
        // card mode three is on; every other case gets 24 dip.
        if (!DeviceUtils.isTahitiAndOpenState() && !DeviceUtils.isPad()) {
            if (!HiboardUtils.isCardModeThree()) {
                horizontalPadding = AppContext.appContext().resources.getDimensionPixelSize(R.dimen.ui_24_dip)
                AppContext.appContext().resources.getDimensionPixelSize(R.dimen.ui_12_dip)
            } else {
                horizontalPadding = AppContext.appContext().resources.getDimensionPixelSize(R.dimen.ui_32_dip)
                AppContext.appContext().resources.getDimensionPixelSize(R.dimen.ui_20_dip)
            }
        } else {
            horizontalPadding = AppContext.appContext().resources.getDimensionPixelSize(R.dimen.ui_24_dip)
            AppContext.appContext().resources.getDimensionPixelSize(R.dimen.ui_20_dip)
        }

    }

    fun bindShelf(holder: MiniGameShelfHolder, model: HomeShelfModel, position: Int, savedStateParcelable: Parcelable?) {
        // Non-mini-game entries are dropped, and the category index is one-based: displayedIdx 0
        // becomes 1.
        val data = model.serviceListAfterFilter?.filterIsInstance<MiniGameModel>()?.map { serviceModel ->
            UiService.ShelfService(serviceModel.uniformModel, serviceModel.position, serviceModel.category?.toCategory(), model.displayedIdx + 1)
        }

        // A null or empty list hides the whole row and skips all binding below.
        if (data.isNullOrEmpty()) {
            holder.binding.root.setGone(true)
            return
        }
        holder.binding.root.setVisible()

        val first = data.firstOrNull()
        // Only the first item's format decides the tag for the whole inner list.
        if (first?.service?.baseInfo?.materialFormat == "100-3-5") {
            holder.binding.homePlayerRecyclerView.tag = "ListViewGroupTag"
        } else {
            holder.binding.homePlayerRecyclerView.tag = null
        }

        holder.binding.apply {
            tvCategoryName.text = model.category?.categoryName
            categoryContainer.exposureBindData = CategoryModel(model.category, IconServiceUtils.mapResourceType(model), position)
            tvMore.setOnClickListener(ShelfMoreClickListener(model, holder, data, this@MiniGameShelfAdapter))
            homePlayerRecyclerView.run {
                updateData(data)
            }
            // Restoring after updateData applies the saved scroll state to the new items rather
            // than the old ones.
            if (savedStateParcelable != null) homePlayerRecyclerView.onRestoreInstanceState(savedStateParcelable)
        }
    }

    override fun bindWithPayloads(holder: RecyclerView.ViewHolder, item: Any, position: Int, payloads: List<Any?>, savedStateParcelable: Parcelable?) {
        item as HomeShelfModel
        holder as MiniGameShelfHolder
        bindShelf(holder, item, position, savedStateParcelable)
    }

    override fun bindWithState(holder: RecyclerView.ViewHolder, item: Any, position: Int, savedStateParcelable: Parcelable?) {
        item as HomeShelfModel
        holder as MiniGameShelfHolder
        bindShelf(holder, item, position, savedStateParcelable)
    }

    override fun onViewAttached(holder: RecyclerView.ViewHolder) {
        holder as MiniGameShelfHolder
    }

    override fun onAttachedToRecyclerView2(recyclerView: RecyclerView) {
    }

    override fun onDetachedFromRecyclerView2(recyclerView: RecyclerView) {

    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {

    }

    /**
     * Walks up one parent at a time and returns the nearest ScrollView ancestor, or null once a
     * parent is not a ViewGroup.
     */
    fun findParentScrollView(view: View): ScrollView? {
        if (view.parent is ScrollView) {
            return view.parent as ScrollView
        } else if (view.parent is ViewGroup) {
            return findParentScrollView(view.parent as ViewGroup)
        }
        return null
    }

    // 根据素材样式返回对应的素材编码
    fun resolveMaterialCode(service: UiService.ShelfService): String? {
        // Only these two formats map to a code; any other format, or missing base info, gives
        // null.
        return when (service.service.baseInfo?.materialFormat) {
            "100-3-5" -> "32"
            "100-2-2" -> "31"
            else -> null
        }
    }

    companion object {

        /**
         * Yields null when the service has no category index; a missing position counts as 1.
         */
        fun buildServiceKey(instance: MiniGameShelfAdapter, service: UiService.ShelfService) = service.categoryIndex?.toInt()?.let {
            ReportHelper.buildPayloadCode(instance.shelfConfig.tpId, IconServiceClickUtils.formatChannelIndex(it), (service.position ?: 1).toInt())
        }

        /**
         * Gives outside callers the injected manager, which is resolved from the container on
         * first access.
         */
        fun getSmallGameManager(instance: MiniGameShelfAdapter): SmallGameManager {
            return instance.mSmallGameManager
        }
    }
}
