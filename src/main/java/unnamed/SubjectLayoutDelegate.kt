/*
 * Binds one shelf category row for the small-game page: a header with name, slogan and cover
 * image, plus a four-column grid of game icons filled by a SmallGameIconRowAdapter. createBinding
 * sets up the grid for each new binding, and bindItem and bindItemWithPayloads both route to
 * fillContent, which writes the row and hands the services to the inner adapter inside the
 * activity's lifecycleScope. Game clicks and the more page go through mSmallGameManager, while
 * add-to-desk menu actions and more clicks also send tracking events. The lateinit adapter field
 * must be set before any row is filled or clicked, because positions come from it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemWxgameSubjectLayoutBinding
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class SubjectLayoutDelegate(
    val activity: FragmentActivity,
    val pageInfo: PageInfo
) : BaseBindingAdapter<Any, ViewDataBinding>(), DIAware {
    override fun getLayoutId(): Int =
        R.layout.item_wxgame_subject_layout

    /**
     * Kodein container taken from the application context, which must implement DIAware or the
     * cast throws; the lazy delegate defers this until di is first read.
     */
    private val mDi by lazy { ((AppContext.getAppContext() as DIAware).di) }
    override val di: DI
        get() = mDi

    /**
     * Resolved from di through Kodein's property delegate on first access, so mDi is only read
     * once a click or bind needs the manager.
     */
    val mSmallGameManager: SmallGameManager by instance()

    /**
     * Outer list adapter supplying countItemsBefore and findCategoryPosition; reading it before
     * assignment throws UninitializedPropertyAccessException. It is a different object from the
     * RecyclerView adapter set in createBinding.
     */
    lateinit var adapter: ShelfServiceAdapter
    /**
     * Overwritten by every fillContent call, so menuClickHandler reports the category of whichever
     * row was filled last.
     */
    var currentModel: ShelfCategoryServicesFitModel? = null
    /**
     * Header height as first inflated, stored once so fillContent can restore it after a hidden
     * header was shrunk to 1 px; stays null if the inflated params were null.
     */
    private var categoryContainerHeight: Int? = null
    /**
     * The timestamp is taken before the manager call and passed with size and position into
     * WxGameOpenCallback, which also receives this delegate.
     */
    val serviceClickHandler: (UniformModel, Int, Int) -> Unit = { item, serviceSize, itemPosition ->
        val openClickTimestamp = System.currentTimeMillis()
        mSmallGameManager.handleSmallGameClick(
            activity,
            item,
            pageInfo.tpId,
            jump2HalfPage = false,
            reportClick = WxGameOpenCallback(
                item,
                this@SubjectLayoutDelegate,
                serviceSize,
                itemPosition,
                openClickTimestamp
            )
        )
    }

    /**
     * Only button type "2" acts, adding the game to the desktop and reporting a track event; any
     * other type does nothing.
     */
    val menuClickHandler: (Bitmap?, UniformModel, Int, Int, String) -> Unit =
        { bitmap, item, serviceSize, itemPosition, buttonType ->
            when (buttonType) {
                "2" -> {
                    AddToDeskUtils.uniformModeAddToDesk(bitmap, item, null)

                    // Position is shifted to 1-based, so the first icon (itemPosition 0) is
                    // reported as 1; a category that findCategoryPosition cannot find becomes -1.
                    val model = MiniGameTrackModel(
                        item,
                        currentModel?.category,
                        serviceSize,
                        itemPosition + 1,
                        pageInfo.tpId,
                        adapter.findCategoryPosition(currentModel?.category) ?: -1
                    )
                    GameFeaturedPageTrackUtils.buildTrackParams(model, 7, model.posCardInCategory).apply {
                        put("tp_id", pageInfo.tpId)
                        put("tp_name", pageInfo.tpName)
                    }.run {
                        GameFeaturedPageTrackUtils.reportGameItemTrackEvent(this)
                    }
                }
            }
        }

    /**
     * Grid with a fixed span count of 4 that resizes every child before layout so four cells and
     * three 8 dp gaps fit in the width left after 4 dp padding on each side.
     */
    class SubjectLayoutManager(private val context: Context) : GridLayoutManager(context, 4) {

        override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
            val params = child.layoutParams as ViewGroup.MarginLayoutParams
            // width is the RecyclerView's full width, so the two paddings set from
            // PADDING_HORIZONTAL are subtracted. If dp2px(4f) gave 12 and dp2px(8f) gave 24 on a
            // 1080 px width, available is 1056 and each child gets (1056 - 72) / 4 = 246 px, with
            // integer division dropping any remainder.
            val availableWidth = width - 2 * context.dp2px(4f)
            params.width = (availableWidth - 3 * context.dp2px(8f)) / 4
            super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        }
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Column is layout position modulo 4: position 4 is column 0 and gets no left offset,
            // position 7 is column 3 and gets no right offset, and columns 1 and 2 keep the
            // offsets passed in.
            when (parent.getChildLayoutPosition(view) % 4) {
                0 -> {
                    outRect.left = 0
                }

                3 -> {
                    outRect.right = 0
                }
            }
        }
    }

    /**
     * Only layout type "10" opens the more-services page and sends a click event; any other type
     * is logged and ignored.
     */
    fun onMoreClick(model: ShelfCategoryServicesFitModel, binding: ItemWxgameSubjectLayoutBinding, position: Int) {
        Logger.d(
            TAG,
            "onMoreClick ${model.category.categoryName} ${model.category.resourceType}${model.transMap}"
        )
        if (model.category.layoutInfo?.layoutType == "10") {
            val category = model.category
            // A null bizDomain falls back to the fixed shelf code, and a null category code
            // becomes an empty string.
            val shelfCode = pageInfo.bizDomain ?: "WX_MINI_GAME_SHELF"
            val categoryCode = model.category.categoryCode ?: ""
            val transMap = model.category.transMap
            val services = model.services
            // Count of items before this row in the outer adapter, passed on as categoryIndex.
            val serviceSizeBefore = adapter.countItemsBefore(position)
            val params = ShelfCategoryMoreServicesJumpParams(
                "SB7",
                "home_new_page",
                category,
                shelfCode,
                categoryCode,
                services,
                transMap,
                "30",
                null,
                categoryIndex = serviceSizeBefore
            )
            mSmallGameManager.jumpToMoreServices(
                activity,
                params,
                arrayOf(Pair<View, String>(binding.cslCategoryRoot, "mTransitionName"))
            )
            // Null category fields are tracked as empty strings; floor "30" is the same value
            // fillContent puts into the exposure data.
            val trackMap = LinkedHashMap<String, String>()
            trackMap["tp_id"] = pageInfo.tpId
            trackMap["tp_name"] = pageInfo.tpName
            trackMap["categoryName"] = model.category.categoryName ?: ""
            trackMap["type"] = model.category.resourceType ?: ""
            trackMap["category_id"] = model.category.categoryCode ?: ""
            trackMap["floor"] = "30"
            trackMap["exp_policy_code"] = model.category.expInfo?.expPolicyCode ?: ""
            TrackManagerImpl.instance.trackEvent(0, "880602102", trackMap)
        } else {
            Logger.i(TAG, "invalid layout type: ${model.category.layoutInfo?.layoutType}")
        }
    }

    /**
     * The layout manager is replaced only when it is not already a GridLayoutManager, and a
     * decoration is added only when none exists, so neither is doubled; over-scroll, fling and
     * item animations are switched off.
     */
    override fun createBinding(parent: ViewGroup, inflater: LayoutInflater): ViewDataBinding {
        (super.createBinding(parent, inflater) as ItemWxgameSubjectLayoutBinding).run {
            // Only the first created binding's header height is stored; later bindings reuse it.
            if (categoryContainerHeight == null) {
                categoryContainerHeight = categoryContainer.layoutParams?.height
            }
            recyclerView.apply {
                if (layoutManager !is GridLayoutManager) {
                    layoutManager = SubjectLayoutManager(activity)
                }
                if (itemDecorationCount == 0) {
                    addItemDecoration(ItemSpacingDecoration())
                }
                // Inside apply this assigns the RecyclerView's own adapter, not the delegate's
                // lateinit field; the same two click handlers are shared by every row.
                adapter = SmallGameIconRowAdapter(activity, mSmallGameManager, serviceClickHandler, menuClickHandler)
                // The same 4 dp on both sides that SubjectLayoutManager subtracts when sizing
                // cells.
                setPaddingRelative(activity.dp2px(PADDING_HORIZONTAL), 0, activity.dp2px(PADDING_HORIZONTAL), 0)
                enableOverScroll(false)
                enablePhysicalFling(false)
                itemAnimator = null
            }
            return this
        }
    }

    /**
     * The cast inside run throws ClassCastException for any other binding type, as does the item
     * cast for a null or different item; the service count is only logged.
     */
    override fun bindItem(binding: ViewDataBinding, item: Any?, position: Int, presentIds: Parcelable?) {
        run {
            binding as ItemWxgameSubjectLayoutBinding
        }
        val model = item as ShelfCategoryServicesFitModel
        val services = model.services
        val children = services?.size
        Logger.d(TAG, "onBindView $children")

        fillContent(binding, model, position, payloads = null)
    }

    /**
     * Writes one row; the header collapses when hideCategoryName equals "1", and in that case
     * exposure tracking moves from the header to ivExposureRoot.
     */
    fun fillContent(
        binding: ViewDataBinding,
        h: ShelfCategoryServicesFitModel,
        position: Int,
        payloads: List<Any>?
    ) {
        // A binding of any other type leaves the row unchanged.
        val binding = binding as? ItemWxgameSubjectLayoutBinding ?: return
        currentModel = h
        // Payloads are only logged, so every call redraws the whole row.
        payloads.let { Logger.d(TAG, "fillContent $it") }
        val layoutInfo = h.category.layoutInfo
        val commonInfo = layoutInfo?.commonInfo
        val shouldHide = commonInfo?.hideCategoryName?.let {
            it.isNotEmpty() && (it == "1")
        } ?: false
        // A hidden header is set to 1 px high, and the visible branch restores the stored height,
        // so a recycled view that was hidden before gets its size back. Name and more listener are
        // only set when the header is visible.
        if (shouldHide) {
            (binding.categoryContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.height = 1
        } else {
            (binding.categoryContainer.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                categoryContainerHeight?.let { params.height = it }
                // Reassigning the params makes the view lay itself out again with the restored
                // height.
                binding.categoryContainer.layoutParams = params
            }
            binding.tvCategoryName.text = h.category.categoryName

            binding.tvMore.setOnClickListener(WxGameSubjectClickListener(this, h, binding, position))
        }
        binding.tvSlogan.text = h.category.layoutInfo?.topicLayout?.slogan

        val coverPicUrl = h.category.layoutInfo?.topicLayout?.atmospherePicUrl
        val radiusPx = binding.root.context.resources
            .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums)
        // The cover is loaded as RGB_565 with a cross-fade, centre-cropped, with only the top
        // corners rounded by the magic_corner_radius_mediums dimension.
        binding.ivCoverPic.loadImage(coverPicUrl) {
            this.bitmapConfig = Bitmap.Config.RGB_565
            crossFade = true
            roundCorners = true
            cornerMode = ImageLoadOptions2.CornerMode.TOP
            cornerRadius = radiusPx
            centerCrop = true
        }
        // The more text and the cover image both get a listener carrying this row's model, binding
        // and position.
        binding.ivCoverPic.setOnClickListener(WxGameSubjectClickListener(this, h, binding, position))

        // Only a SmallGameIconRowAdapter receives data; any other adapter, or none, leaves the
        // grid unchanged.
        binding.recyclerView.adapter?.also { recyclerAdapter ->
            if (recyclerAdapter is SmallGameIconRowAdapter) {
                val containers = adapter.countItemsBefore(position)
                val a = pageInfo.tpId
                // A category not found in the outer adapter is passed on as -1, and a null
                // services list is sent as an empty one.
                val foldedTrackType = adapter.findCategoryPosition(h.category) ?: -1
                val serves = h.services ?: emptyList()
                Logger.d("WXGameSubjectLayoutAdap", "setNewData -> dataSize = ${serves.size}")
                // setNewData runs in the activity's lifecycleScope, so it is cancelled if that
                // lifecycle is destroyed before it finishes.
                recyclerAdapter.activity.lifecycleScope.launch {
                    recyclerAdapter.setNewData(
                        services = serves,
                        serviceSizeBefore = containers,
                        categoryModel = h,
                        pageInfoTpId = a,
                        positionInfoPosition = foldedTrackType
                    )
                }
            }
        }

        // A hidden header reports exposure from ivExposureRoot with exposurePercent 1, a visible
        // one from the header container with 100; both carry the same category, floor "30" and row
        // position.
        if (shouldHide) {
            binding.ivExposureRoot.exposurePercent = 1
            binding.ivExposureRoot.exposureBindData = ExposureCategory(h.category, "30", position)
        } else {
            binding.categoryContainer.exposurePercent = 100
            binding.categoryContainer.exposureBindData = ExposureCategory(h.category, "30", position)
        }
    }

    /**
     * No per-item state is saved for these rows.
     */
    override fun saveItemState(binding: ViewDataBinding): Parcelable? {
        return null
    }

    override fun onViewAttached(binding: ViewDataBinding) {
        Logger.d(TAG, "onViewBindAttachedToWindow")
    }

    override fun onViewDetached(binding: ViewDataBinding) {
        Logger.d(TAG, "onViewBingDetachedFromWindow")
    }

    /**
     * Uses the same casts as bindItem and logs size and page info, then hands the payloads to
     * fillContent.
     */
    override fun bindItemWithPayloads(binding: ViewDataBinding, item: Any?, position: Int, payloads: List<Any>, presentIds: Parcelable?) {
        run {
            binding as ItemWxgameSubjectLayoutBinding
            val model = item as ShelfCategoryServicesFitModel
            val services = model.services
            val size = services?.size
            Logger.d(TAG, "refresh $size,pageInfo = $pageInfo")
        }
        fillContent(binding, item as ShelfCategoryServicesFitModel, position, payloads)
    }

    companion object {
        private const val TAG = "WXGameSubjectLayoutProx"
        /**
         * Horizontal grid padding in dp, converted with dp2px in createBinding and matched by the
         * subtraction in SubjectLayoutManager.
         */
        private const val PADDING_HORIZONTAL = 4f
    }
}
