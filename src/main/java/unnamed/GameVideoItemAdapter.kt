/*
 * Adapts the list of game models to RecyclerView cells, using a video cell or an image cell
 * depending on each model's material format. The type chosen in getItemViewType must match a case
 * in onCreateViewHolder, and onBindViewHolder then branches on the holder class. Binding builds a
 * tracking model from the floor values held in spanCount, sourceTag, cardStyle and shelfModel. It
 * also wires zoom-touch and long-click listeners on the bottom bar and records the player id for
 * each video URL. When a video cell leaves the window, its playback is stopped if it is the
 * current one.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getVideoUrl
import com.hihonor.servicecardcenter.feature.smallgame.databinding.CategoryGameImageItemBinding
import com.hihonor.servicecardcenter.feature.smallgame.databinding.CategoryGameVideoItemBinding
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ResourceUtils
import org.kodein.di.bind

internal class GameVideoItemAdapter(
    smallGameManager: SmallGameManager,
    val playerManager: PlayerManager?,
    val itemCallback: AdapterParams?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val smallGameManager = smallGameManager
    val models = ArrayList<UniformModel>()
    /**
     * Maps a video URL to the uniqueId of the player view that last bound it; a later bind of the
     * same URL overwrites the entry.
     */
    val playerIdByUrl = HashMap<String, String>()

    var sourceTag = ""

    var spanCount = 0
    var cardStyle = 0
    var shelfModel: ShelfCategoryServicesFitModel? = null

    /**
     * Read once, when the first holder is created, and passed to every video and image holder.
     */
    private val cornerRadius by lazy {
        ResourceUtils.getDimensionPixelOffsetSafely(
            AppContext.getContext(),
            com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums
        )
    }

    /**
     * Walks up the parent chain recursively and returns the nearest ScrollView ancestor, or null
     * once a parent is not a ViewGroup.
     */
    fun findScrollView(view: View): ScrollView? {
        return when {
            view.parent is ScrollView -> {
                view.parent as ScrollView
            }

            view.parent is ViewGroup -> {
                findScrollView(view.parent as ViewGroup)
            }

            else -> {
                null
            }
        }
    }

    /**
     * An out-of-range position gives null instead of throwing.
     */
    fun getModel(position: Int): UniformModel? = models.getOrNull(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 4096: video item, 8192: image item
        return when (viewType) {
            4096 -> {
                val binding = CategoryGameVideoItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GameVideoViewHolder(binding, cornerRadius, itemCallback)
            }

            8192 -> {
                val binding = CategoryGameImageItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GameImageViewHolder(binding, cornerRadius, itemCallback)
            }

            else -> {
                // Any other type gets an empty placeholder view, which onBindViewHolder leaves
                // unbound through its else branch.
                BaseGameViewHolder(View(parent.context))
            }
        }
    }

    override fun getItemCount(): Int = models.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position)
        if (model == null) return super.getItemViewType(position)
        // Maps "100-3-5" to the video type and "100-2-2" to the image type; other or missing
        // formats fall back to the default type and get the placeholder.
        return when (model.baseInfo?.materialFormat) {
            "100-3-5" -> {
                4096
            }

            "100-2-2" -> {
                8192
            }

            else -> {
                super.getItemViewType(position)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only video cells hold playback; a cell with no video URL has nothing to stop.
        if (holder !is GameVideoViewHolder) return
        val videoUrl = holder.videoItem?.model?.getVideoUrl() ?: return
        holder.playerManager?.stopIfCurrent(videoUrl, holder.binding.customPlayer)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val baseViewHolder = holder as BaseGameViewHolder
        Logger.d("GameVideoItemAdapter", "onBindViewHolder video ${getModel(position)?.iconInfo?.presentInfo?.serviceName}")
        // A position with no model skips binding after the log line.
        val model = getModel(position) ?: return

        // spanCount, sourceTag and cardStyle carry the floor's category position, tp id and
        // channel index (set by GameVideoItemViewHolder.bindFloor); the order is 1-based.
        val trackModel = MiniGameTrackModel(
            model,
            shelfModel?.category,
            spanCount,
            position + 1,
            sourceTag,
            cardStyle
        )
        // Both branches wire the bottom bar the same way except for the long-click listener class.
        // Each branch returns that bar, so the open-button text is set once below.
        val bottomBinding = when (baseViewHolder) {
            is GameVideoViewHolder -> {
                with(baseViewHolder.binding.wxGameBottomContainer) {
                    smallGameManager.setZoomTouchListener(
                        root,
                        ivLogo,
                        false
                    )
                    root.setOnLongClickListener(UniformModelLongClickListener(this@GameVideoItemAdapter,
                        baseViewHolder,
                        model,
                        position
                    ))
                }
                baseViewHolder.bind(playerManager, trackModel, position)
                // The URL-to-player mapping is recorded after bind; a model without a video URL
                // adds no entry.
                model.getVideoUrl()?.let { url ->
                    playerIdByUrl[url] = baseViewHolder.binding.customPlayer.uniqueId
                }
                baseViewHolder.binding.wxGameBottomContainer
            }

            is GameImageViewHolder -> {
                with(baseViewHolder.binding.wxGameBottomContainer) {
                    smallGameManager.setZoomTouchListener(
                        root,
                        ivLogo,
                        false
                    )
                    root.setOnLongClickListener(GameVideoItemLongClickListener(this@GameVideoItemAdapter,
                        baseViewHolder,
                        model,
                        position
                    ))
                }
                baseViewHolder.bind(trackModel, position)
                baseViewHolder.binding.wxGameBottomContainer
            }

            else -> return
        }
        bottomBinding.btnOpen.text = ResourceUtils.getStringSafely(
            bottomBinding.btnOpen.context,
            R.string.small_game_open
        )
    }
}
