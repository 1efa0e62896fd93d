/*
 * Shows a shelf floor of game videos in an inner RecyclerView that snaps to one page at a time,
 * with a category header above it. createBinding builds the layout once: it attaches a snap
 * helper, a scroll listener, an item decoration and a GameVideoItemAdapter that receives the
 * click, tracking and menu lambdas declared here. Both bind paths end in bindFloor, which hides
 * the floor when there are no services, shows or hides the header, caps the list at eight entries
 * and pushes them into the inner adapter. On detach, every player the inner adapter records is
 * stopped. saveItemState keeps the inner list's layout state. The outer `adapter` must be assigned
 * before any bind or "more" click, because both read positions from it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.PagerSnapHelper
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.feature.smallgame.databinding.GameFloorLayoutVideoBinding
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.bind

class GameVideoItemViewHolder(
    private val playerManager: PlayerManager?,
    val pageInfo: PageInfo,
) : BaseBindingAdapter<Any, ViewDataBinding>(),
    DIAware,
    BinderLazyProvider.ClickBinder {
    
    var diHolder: RecyclerViewExposureHelper3<Any>? = null
    /**
     * Must be assigned before bindFloor or onMoreClick runs. Both call countItemsBefore on it, and
     * reading it while unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ShelfServiceAdapter
    
    /**
     * The container comes from the application context cast to DIAware and is resolved only on
     * first use. smallGameManager is injected through it.
     */
    override val di: DI by lazy { (AppContext.get() as DIAware).di }
    val smallGameManager: SmallGameManager by instance()
    val dp by lazy {
        AppContext.get().dp2px(4f)
    }
    
    
    /**
     * The entry time is taken before handleSmallGameClick runs and is passed to GameLaunchCallback
     * with the model, this holder, the position and the context. The half page is never requested
     * from here.
     */
    private val clickListener: (Context, MiniGameTrackModel, Int) -> Unit = { ctx, iconModel, pos ->
        val entryTime = System.currentTimeMillis()
        smallGameManager.handleSmallGameClick(
            context = ctx,
            model = iconModel.model,
            tpId = pageInfo.tpId,
            jump2HalfPage = false,
            reportClick = GameLaunchCallback(iconModel, this@GameVideoItemViewHolder, pos, ctx, entryTime)
        )
        
        Logger.e(TAG, "wx game clicked ${iconModel.category?.categoryName} ${iconModel.model.iconInfo?.presentInfo?.serviceName}")
        
    }
    /**
     * Only menu type "2" does anything: it adds the model to the desktop and then reports it.
     * Every other type is ignored.
     */
    private val menuListener: (Bitmap?, Category?, UniformModel, Int, String) -> Unit = { icon, category, it, pos, type ->
        if (type == "2") {
            Logger.d(TAG, "menuType click add to desk")
            AddToDeskUtils.uniformModeAddToDesk(icon, it, null)
            
            // 上报
            val model = MiniGameTrackModel(it, category, 0, pos + 1, "", 0)
            // Positions are reported one-based, so pos 0 is sent as 1.
            GameFeaturedPageTrackUtils.buildTrackParams(
                model,
                7,
                pos + 1,
            ).apply {
                // The page identity is added to the map returned by buildTrackParams, and the
                // finished map is passed to reportGameItemTrackEvent.
                put("tp_id", pageInfo.tpId)
                put("tp_name", pageInfo.tpName)
            }.run(
                GameFeaturedPageTrackUtils::reportGameItemTrackEvent
            )
            
        }
        
    }
    /**
     * Builds an ordered map for the event and substitutes an empty string for any missing field,
     * so no value is null.
     */
    private val trackListener: (MiniGameTrackModel) -> Unit = {
        linkedMapOf(
            "service_name" to (it.model.iconInfo?.presentInfo?.serviceName ?: "") ,
            "service_id" to (it.model.iconInfo?.iconBaseInfo?.serviceId ?: ""),
            "category_name" to (it.category?.categoryName ?: ""),
            "layout_id" to (it.category?.layoutInfo?.layoutType ?: ""),
            "tp_id" to pageInfo.tpId,
            "tp_name" to pageInfo.tpName,
        ).run {
            TrackManagerImpl.instance.trackEvent(
                0, "880603010001", this
            )
        }
    }
    
    override fun onViewAttached(binding: ViewDataBinding) {
        Logger.d(TAG, "onViewBindAttachedToWindow")
    }
    
    override fun onViewDetached(binding: ViewDataBinding) {
        // The cast assumes the binding was made by createBinding. Any other binding throws
        // ClassCastException here.
        val vb = binding as GameFloorLayoutVideoBinding
        Logger.d(TAG, "onViewBingDetachedFromWindow")
        (vb.playerRecyclerView.adapter as? GameVideoItemAdapter)?.run {
            // Each url/player-id pair the inner adapter has recorded is passed to stopPlaying.
            // Nothing is stopped when playerManager is null.
            playerIdByUrl.forEach {
                this.playerManager?.stopPlaying(it.key, it.value)
            }
        }
    }
    
    override fun createBinding(
        parent: ViewGroup,
        layoutInflater: LayoutInflater
    ): ViewDataBinding {
        val vb = GameFloorLayoutVideoBinding.inflate(
            layoutInflater, parent, false
        ).apply {
            
            // After a scroll or fling, the inner list settles on a single item.
            PagerSnapHelper().attachToRecyclerView(playerRecyclerView)
            // The header counts as exposed only when it is fully visible.
            categoryContainer.exposurePercent = 100
            playerRecyclerView.addOnScrollListener(RecyclerIdleListener(this@GameVideoItemViewHolder))
            playerRecyclerView.addItemDecoration(FloorItemDecoration(this@GameVideoItemViewHolder))
            
            // With no item animator, the notifyDataSetChanged in bindFloor redraws without change
            // animations.
            playerRecyclerView.itemAnimator = null
            playerRecyclerView.animation = null
            
            
            // The inner adapter is created once per inflated view and reused on every bind.
            // bindFloor gets it back through a safe cast on playerRecyclerView.adapter.
            playerRecyclerView.adapter = GameVideoItemAdapter(
                smallGameManager,
                playerManager,
                AdapterParams(
                    clickListener,
                    trackListener,
                    menuListener
                )
            ).also {
                it.registerAdapterDataObserver(
                    FloorAdapterObserver(
                        this,
                        this@GameVideoItemViewHolder
                    )
                )
            }
        }
        
        return vb
    }
    
    
    override fun bindItemWithPayloads(
        binding: ViewDataBinding,
        item: Any,
        position: Int,
        payloads: List<Any>,
        holderState: Parcelable?
    ) {
        // Both bind entry points end in bindFloor. Here the payloads are passed along, while
        // bindItem passes an empty list.
        bindFloor(
            binding as GameFloorLayoutVideoBinding,
            item as ShelfCategoryServicesFitModel,
            position,
            payloads
        )
    }
    
    override fun getLayoutId(): Int {
        return com.hihonor.servicecenter.feature_small_game.R.layout.game_floor_layout_video
    }
    
    override fun onItemHelperAttached(le: BinderLazyProvider<Any>) {
        // Registers this holder as the click binder for the "more" view, which routes taps to
        // onMoreClick.
        le.addClickListener(com.hihonor.servicecenter.feature_small_game.R.id.tv_more, this)
    }
    
    override fun onMoreClick(item: Any, view: View, position: Int) {
        val item = item as ShelfCategoryServicesFitModel
        // A repeated tap rejected by DoubleClickUtils is dropped.
        if (DoubleClickUtils.isDoubleClick(view).not()) {
            // When the category name is hidden, bindFloor hides the whole header, so the click is
            // ignored.
            if (item.category.layoutInfo?.commonInfo?.hideCategoryName != "1") {
                val pos = adapter.countItemsBefore(position)
                Logger.d(TAG, "more click, yybPosCategory = $pos, categoryName=${item.category.categoryName}")
                val floor: String = GameFeaturedPageTrackUtils.getFloor(item.services?.firstOrNull(), item.category) ?: ""
                
                
                // The jump and its tracking happen only if the first service has a materialFormat.
                // Otherwise the click does nothing.
                item.services?.firstOrNull()?.baseInfo?.materialFormat?.let { mf ->
                    smallGameManager.jumpToMoreServices(
                        view.context,
                        ShelfCategoryMoreServicesJumpParams(
                            spId = pageInfo.tpId,
                            spName = pageInfo.tpName,
                            category = item.category,
                            bizDomain = "WX_MINI_GAME_SHELF",
                            categoryCode = item.category.categoryCode ?: "",
                            defaultData = item.services,
                            transMap = item.category.transMap,
                            floor = floor,
                            extend = mapOf(
                                "video_jump_from_homepage" to "false",
                                "video_media_format" to mf
                            ),
                            categoryIndex = pos
                            
                        ),
                        null
                    )
                    // The click is tracked after the jump, with missing category fields sent as
                    // empty strings.
                    val trackMap = linkedMapOf<String, String>()
                    trackMap["tp_id"] = pageInfo.tpId
                    trackMap["tp_name"] = pageInfo.tpName
                    trackMap["categoryName"] = item.category.categoryName ?: ""
                    trackMap["type"] = item.category.resourceType ?: ""
                    trackMap["category_id"] = item.category.categoryCode ?: ""
                    trackMap["floor"] = floor
                    trackMap["layout_type"] = item.category.layoutInfo?.layoutType ?: ""
                    trackMap["exp_policy_code"] = item.category.expInfo?.expPolicyCode ?: ""
                    TrackManagerImpl.instance.trackEvent(
                        0, "880602102", trackMap
                    )
                }
            }
        }
    }
    
    
    fun bindFloor(
        vb: GameFloorLayoutVideoBinding,
        fitModel: ShelfCategoryServicesFitModel,
        position: Int,
        payloads: List<Any>
    ) {
        Logger.d("pageInfo = $pageInfo")
        
        val models = fitModel.services
        // A null or empty service list hides the floor and returns before the inner adapter is
        // touched, so its earlier items remain but are not visible.
        if (models.isNullOrEmpty()) {
            vb.root.setGone(true)
            
            
            return
        } else {
            vb.root.setVisible()
        }
        
        
        // The tag is cleared in the else branch because views are recycled and could keep the tag
        // from an earlier floor.
        if (fitModel.services?.firstOrNull()?.baseInfo?.materialFormat == "100-3-5") {
            vb.playerRecyclerView.tag = "ListViewGroupTag"
        } else {
            vb.playerRecyclerView.tag = null
        }
        
        if (fitModel.category.layoutInfo?.commonInfo?.hideCategoryName == "1") {
            vb.categoryContainer.setGone(true)
            // Clearing the data keeps a recycled container from holding the previous floor's
            // exposure data.
            vb.categoryContainer.exposureBindData =null
        } else {
            vb.categoryContainer.setVisible()
            vb.tvCategoryName.text = fitModel.category.categoryName
            val floor = GameFeaturedPageTrackUtils.getFloor(fitModel.services?.firstOrNull(), fitModel.category)
            // When getFloor returns null, no exposure data is attached.
            vb.categoryContainer.exposureBindData = floor?.let { ExposureCategory(fitModel.category, it, position) }
        }
        
        
        // With 12 services, subList(0, 8) gives a view of the first eight. With 5 services, the
        // list is used as it is.
        val maxRange = 8
        val bindModels = if (models.size < maxRange) {
            models
        } else {
            models.subList(0, maxRange)
        }
        
        val yybPosCategory = adapter.countItemsBefore(position)
        // Becomes -1 when findCategoryPosition returns null.
        val cateNo = adapter.findCategoryPosition(fitModel.category) ?: -1
        
        (vb.playerRecyclerView.adapter as? GameVideoItemAdapter)?.run {
            this.shelfModel = fitModel
            spanCount = yybPosCategory
            cardStyle = cateNo
            sourceTag = pageInfo.tpId
            // The contents are replaced rather than appended, and notifyDataSetChanged then
            // redraws every inner item.
            this.models.clear()
            this.models.addAll(bindModels)
            notifyDataSetChanged()
        }
    }
    
    override fun bindItem(
        binding: ViewDataBinding,
        item: Any,
        position: Int,
        holderState: Parcelable?
    ) {
        val vb = binding as GameFloorLayoutVideoBinding
        val fitModel = item as ShelfCategoryServicesFitModel
        Logger.d(TAG, "onBindView wx game layout onBind")
        bindFloor(vb, fitModel, position, listOf())
    }
    
    override fun saveItemState(binding: ViewDataBinding): Parcelable? {
        // Returns the inner layout manager's saved state, or null when no layout manager is set.
        return binding.run {
            
            val vb = binding as GameFloorLayoutVideoBinding
            vb.playerRecyclerView.layoutManager
        }?.onSaveInstanceState()
    }
    
    companion object {
        
        private const val TAG = "GameVideoItemViewHolder"
    }
}
