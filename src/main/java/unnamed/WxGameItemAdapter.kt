/*
 * A list item proxy for mini-game cards whose UniformModel material format selects either a video
 * layout or a picture layout. getItemViewType maps the format to a view type, and
 * onCreateViewHolder inflates the matching binding. It gives each holder the shared click,
 * exposure-track and menu lambdas, plus a corner radius that is read once. onBindViewHolder wraps
 * the item in a MiniGameTrackModel with a 1-based position and wires a long press on the bottom
 * bar to the item menu. It then labels the open button according to fastService. Clicks go through
 * the SmallGameManager obtained from DI, and its result callback reports whether the game opened.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.feature.smallgame.databinding.CategoryGameImageItemBinding
import com.hihonor.servicecardcenter.feature.smallgame.databinding.CategoryGameVideoItemBinding
import com.hihonor.servicecardcenter.feature.smallgame.databinding.GameVideoBottomBinding
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ResourceUtils
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.bind

class WxGameItemAdapter(
    private val container: ViewGroup?,
    private val fastService: Boolean,
    private val playerManager: PlayerManager,
    val category: Category?,
    val index: Int
) : BaseItemProxy<Any, RecyclerView.ViewHolder>(), DIAware {
    /**
     * Resolved on first use; the application context must implement DIAware or this cast throws
     * ClassCastException.
     */
    private val diLazy = lazy { (AppContext.appContext() as DIAware).di }
    override val di: DI
        get() = diLazy.value
    /**
     * Read once and shared by every holder this proxy creates.
     */
    private val cornerRadiusLazy = lazy {
        ResourceUtils.getDimensionPixelOffsetSafely(
            AppContext.appContext(),
            R.dimen.magic_corner_radius_mediums
        )
    }

    /**
     * Looked up through the di property above, so the first access also triggers the application
     * DI lookup.
     */
    private val manager: SmallGameManager by instance()

    /**
     * beginTime is taken before the manager call so the open-result callback can measure from the
     * moment of the click. The callback receives this proxy, the tp pair and the position together
     * with the event map and the opened flag.
     */
    private val clickAction: (Context, MiniGameTrackModel, Int) -> Unit = { context: Context, item: MiniGameTrackModel, position: Int ->
        val beginTime = System.currentTimeMillis()
        val (tpId, tpName) = when (item.model.baseInfo?.materialFormat) {
            // Unknown formats fall back to the picture pair; for example, "100-3-5" gives SD2 with
            // yyb_games_video_page.
            MATERIAL_FORMAT_PICTURE -> "SD1" to "yyb_games_picture_page"
            MATERIAL_FORMAT_VIDEO -> "SD2" to "yyb_games_video_page"
            else -> "SD1" to "yyb_games_picture_page"
        }
        manager.handleSmallGameClick(
            context,
            item.model,
            tpId = tpId,
            jump2HalfPage = false,
            reportClick = { eventMap: LinkedHashMap<String, String>, opened: Boolean ->
                WxGameOpenResultCallback(item, tpId to tpName, this, position, context, beginTime).invoke(eventMap, opened)
            }
        )
    }

    /**
     * Every event is tagged with the video page ids, whatever the item's format, and missing names
     * or ids become empty strings.
     */
    private val trackAction = { item: MiniGameTrackModel ->
        val serviceName = item.model.iconInfo?.presentInfo?.serviceName ?: ""
        val serviceId = item.model.iconInfo?.iconBaseInfo?.serviceId ?: ""
        val categoryName = category?.categoryName ?: ""
        val layoutId = category?.layoutInfo?.layoutType ?: ""
        val eventMap = linkedMapOf(
            "service_name" to serviceName,
            "service_id" to serviceId,
            "category_name" to categoryName,
            "layout_id" to layoutId,
            "tp_id" to "SD2",
            "tp_name" to "yyb_games_video_page"
        )
        TrackManagerImpl.instance.trackEvent(0, "880603010001", eventMap)
    }

    // Long-press menu: type "2" adds the game to the desktop and reports it
    private val menuClickHandler =
        { iconBitmap: Bitmap?, category: Category?, model: UniformModel, position: Int, menuType: String ->
            if (menuType == "2") {
                Logger.d(TAG, "menuType click add todesk")
                AddToDeskUtils.uniformModeAddToDesk(iconBitmap, model, null)
                // position is 0-based and the prefix increment makes it 1-based, so position 0
                // yields column 1 for both the model and the track params.
                var columnId = position
                val item = MiniGameTrackModel(model, category, 0, ++columnId, "", 0)
                val trackPam = GameFeaturedPageTrackUtils.buildTrackParams(
                    item, 7, columnId
                )
                // These are set after the params are built, so these values are the ones that get
                // reported.
                trackPam.put("tp_id", "SB4")
                trackPam.put("tp_name", "featured_game_page")
                GameFeaturedPageTrackUtils.reportGameItemTrackEvent(trackPam)
            }
        }

    @JvmField
    var retryCallback: (() -> Unit)? = null

    override fun getRetryCallback(): (() -> Unit)? = retryCallback

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any, position: Int) {
        // The item must be a UniformModel, otherwise this cast throws.
        val data = item as UniformModel
        val serviceName = data.iconInfo?.presentInfo?.serviceName
        Logger.d(TAG, "onBindViewHolder $serviceName $fastService")
        // Unknown formats get an empty tp id here, unlike clickAction, which falls back to SD1.
        val tpId = when (data.baseInfo?.materialFormat) {
            MATERIAL_FORMAT_PICTURE -> "SD1"
            MATERIAL_FORMAT_VIDEO -> "SD2"
            else -> ""
        }
        val cardData = MiniGameTrackModel(data, category, index, position + 1, tpId, 0)
        var bottomBinding: GameVideoBottomBinding
        // Holders of any other type return before the button label is set.
        when (holder) {
            is GameImageViewHolder -> {
                holder.bind(cardData, position)
                bottomBinding = holder.binding.wxGameBottomContainer
                // bindingAdapterPosition is read when the press happens, so an item that has moved
                // since binding reports its current position.
                bottomBinding.root.setOnLongClickListener { showItemMenu(bottomBinding, data, holder.bindingAdapterPosition) }
            }

            is GameVideoViewHolder -> {
                holder.bind(playerManager, cardData, position)
                bottomBinding = holder.binding.wxGameBottomContainer
                bottomBinding.root.setOnLongClickListener { showItemMenu(bottomBinding, data, holder.bindingAdapterPosition) }
            }

            else -> return
        }
        // fastService picks the fast-service label; otherwise the small-game label from the
        // feature module is used.
        bottomBinding.btnOpen.text = ResourceUtils.getStringSafely(
            bottomBinding.btnOpen.context,
            if (fastService) R.string.fast_service_open
            else com.hihonor.servicecenter.feature_small_game.R.string.small_game_open
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            MATERIAL_FORMAT_VIDEO_TYPE -> {
                val binding = CategoryGameVideoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Each holder gets its own AdapterParams, but they wrap the same three lambdas.
                val listeners = AdapterParams(clickAction, trackAction, menuClickHandler)
                val holder =
                    GameVideoViewHolder(binding, cornerRadiusLazy.value, listeners)
                // The false argument is passed identically for both layouts; the listener watches
                // the bottom bar root together with its logo.
                manager.setZoomTouchListener(
                    holder.binding.wxGameBottomContainer.root,
                    holder.binding.wxGameBottomContainer.ivLogo,
                    false
                )
                return holder
            }

            MATERIAL_FORMAT_PICTURE_TYPE -> {
                val binding = CategoryGameImageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val listeners = AdapterParams(clickAction, trackAction, menuClickHandler)
                val holder =
                    GameImageViewHolder(binding, cornerRadiusLazy.value, listeners)
                manager.setZoomTouchListener(
                    holder.binding.wxGameBottomContainer.root,
                    holder.binding.wxGameBottomContainer.ivLogo,
                    false
                )
                return holder
            }

            else -> {
                // Any other view type gets a holder around an empty View, so nothing visible is
                // drawn.
                return BaseGameViewHolder(View(parent.context))
            }
        }
    }

    override fun getItemViewType(data: Any?, position: Int): Int? {
        // The nullable cast lets null data through; both null data and unknown formats give null.
        return when ((data as UniformModel?)?.baseInfo?.materialFormat) {
            MATERIAL_FORMAT_VIDEO -> MATERIAL_FORMAT_VIDEO_TYPE
            MATERIAL_FORMAT_PICTURE -> MATERIAL_FORMAT_PICTURE_TYPE
            else -> null
        }
    }

    /**
     * A null model reports nothing. The defaults are built with the video ids, and the format then
     * overwrites tp_id and tp_name. Formats other than the two known ones keep the video defaults.
     */
    fun reportModelClick(
        category: Category?,
        model: UniformModel?
    ) {
        model ?: return
        // At runtime the cast checks only that the result is a LinkedHashMap; its key and value
        // types are not checked.
        @Suppress("UNCHECKED_CAST")
        val trackData = GameBusinessTrackUtils.buildGameTrackParamsDefault(
            "SD2",
            "yyb_games_video_page",
            category,
            model,
            7,
            64
        ) as LinkedHashMap<String, String>
        when (model.baseInfo?.materialFormat) {
            MATERIAL_FORMAT_VIDEO -> {
                trackData["tp_id"] = "SD2"
                trackData["tp_name"] = "yyb_games_video_page"
            }

            MATERIAL_FORMAT_PICTURE -> {
                trackData["tp_id"] = "SD1"
                trackData["tp_name"] = "yyb_games_picture_page"
            }
        }
        GameBusinessTrackUtils.INSTANCE.reportGameIconTrack(trackData)
    }

    /**
     * Long press on a card's bottom bar: the item menu anchored to the logo over the list; menu
     * type "2" adds the game to the desk through menuClickHandler with the logo's picture. The
     * press always counts as handled. (GUESS: the two missing long-click listener classes.)
     */
    private fun showItemMenu(bottom: GameVideoBottomBinding, model: UniformModel, position: Int): Boolean {
        val logo = bottom.ivLogo
        // The bitmap is read when a menu entry is chosen, and it is null when the logo's drawable
        // is not a BitmapDrawable.
        manager.showMoreMenu(logo, container, logo.paddingBottom, null) { menuType ->
            val bitmap = (logo.drawable as? BitmapDrawable)?.bitmap
            menuClickHandler(bitmap, category, model, position, menuType)
        }
        return true
    }

    companion object {
        private const val TAG = "WxGameVideoOrImageItemP"
        /**
         * These strings must equal baseInfo.materialFormat exactly. The two view type ints are
         * distinct, so video and picture holders are never recycled into each other.
         */
        private const val MATERIAL_FORMAT_VIDEO = "100-3-5"
        private const val MATERIAL_FORMAT_PICTURE = "100-2-2"
        private const val MATERIAL_FORMAT_VIDEO_TYPE = 4096
        private const val MATERIAL_FORMAT_PICTURE_TYPE = 8192
    }
}
