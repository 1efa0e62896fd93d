/*
 * Shows category services as a horizontal list of video cards and lets each card's holder start,
 * replay or stop its own video through the shared PlayerManager. ListAdapter diffs the submitted
 * CategoryService lists, and onBindViewHolder turns each item's UniformModel into the card's
 * sizes, listeners, cover, brief text and exposure data. Set shelfModel and itemWidth before
 * binding, because every bind reads them. Binding also records the video URL to player view id in
 * uniqueIdMap, and recyclerView holds the RecyclerView only while the adapter is attached.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getIconUrl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getVideoCover
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getVideoUrl
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import unnamed.SmallGameManager
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.feature.mainpage.databinding.HomepageCategoryWxYybVideoItemBinding
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.getUniformModel
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class CategoryVideoAdapter(
    val activity: FragmentActivity,
    @JvmField val rootView: ViewGroup,
    @JvmField val playerManager: PlayerManager?,
    private val horizontalPadding: Int,
    @JvmField var itemWidth: Int,
) : ListAdapter<CategoryService, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<CategoryService>() {
    /**
     * Both the category code and the service id must match. If both models are null, the items
     * count as the same, since null equals null.
     */
    override fun areItemsTheSame(oldItem: CategoryService, newItem: CategoryService): Boolean {
        val oldModel = oldItem.getUniformModel()
        val newModel = newItem.getUniformModel()

        return oldModel?.launchInfo?.extBizInfo?.categoryCode == newModel?.launchInfo?.extBizInfo?.categoryCode &&
                oldModel?.getServiceId() == newModel?.getServiceId()
    }

    /**
     * Uses CategoryService equality, so any changed field causes a rebind of that row.
     */
    override fun areContentsTheSame(oldItem: CategoryService, newItem: CategoryService): Boolean {
        return oldItem == newItem
    }
}), DIAware {

    // Maps a video URL to the uniqueId of the player view last bound for it. If two items share a
    // URL, the later bind overwrites the earlier entry.
    @JvmField
    val uniqueIdMap: HashMap<String, String> = hashMapOf()
    // Null or any hasBottomBar value other than "yes" hides the bottom bar on every card at the
    // next bind.
    @JvmField
    var shelfModel: HomeShelfModel? = null
    // The instance delegates resolve through di below, so they work only once the application
    // context is DIAware.
    private val fastAppManager by instance<BlurFragmentHost>()
    private val smallGameManager by instance<SmallGameManager>()
    private val touchHandlerFactory by lazy { IconServiceClickHandler(fastAppManager, smallGameManager) }
    // Created on first use and then reused for every bind. Its click-animation handler is attached
    // per card only when the bar is shown.
    val proxyHelper by lazy {
        CategoryNavigator(
            fastAppManager, smallGameManager, touchHandlerFactory,
            PageInfo2("SB7", "home_new_page", null, null, null, null, null, activity, 0)
        )
    }
    val itemEventListener by lazy { CategoryItemProxy(this) }
    // Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
    var recyclerView: RecyclerView? = null

    // Each play, replay and stop call acts on the video URL of the model stored at bind time. If
    // the model or its URL is null, the call does nothing.
    class VideoViewHolder(
        val binding: HomepageCategoryWxYybVideoItemBinding,
        var itemEventListener: CategoryPageFactory
    ) : RecyclerView.ViewHolder(binding.root), PlayControl {
        /**
         * Set in onCreateViewHolder to the adapter's playerManager. If that is null, every
         * playback call is a no-op.
         */
        var player: PlayerManager? = null
        var model: UniformModel? = null

        override fun play(isResume: Boolean) {
            model?.getVideoUrl()?.let {
                Logger.d("WxYYBVideoTypeProxy ->", "play and videoUrl = $it")
                player?.playVideo(it, binding.videoPlayerView, isResume)

            }
        }

        /**
         * Returns false when the model, the URL or the player is missing. Otherwise it returns the
         * player's own result.
         */
        override fun replay() = model?.getVideoUrl()?.let {
            Logger.d("WxYYBVideoTypeProxy ->", "replay and videoUrl = $it")
            player?.replay(it, binding.videoPlayerView)
        } ?: false

        /**
         * Stops playback only if this view is the one currently playing this URL.
         */
        override fun stop() {
            model?.getVideoUrl()?.let {
                Logger.d("WxYYBVideoTypeProxy ->", "stop and videoUrl = $it")
                player?.stopIfCurrent(it, binding.videoPlayerView)
            }
        }

        override fun release() {
        }

        override fun setOnStateListener(listener: (isPlaying: Boolean) -> Unit) {
        }

    }

    // Fails with a cast exception if the application context does not implement DIAware.
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }

    // Built without synchronization, so it is safe to touch only from the main thread, where
    // binding runs.
    private val clickListener by lazy(LazyThreadSafetyMode.NONE) { VideoCategoryItemClickListener(this) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoViewHolder(
            HomepageCategoryWxYybVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            itemEventListener
        ).apply { player = playerManager }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as VideoViewHolder
        val service = getItem(position)

        // The string must equal "yes" exactly. "true" or "YES" keep the bar hidden.
        val isListBarShow = shelfModel?.category?.layoutInfo?.commonInfo?.hasBottomBar == "yes"
        val horizontalPadding = horizontalPadding
        val serviceWidth = itemWidth

        viewHolder.binding.itemBarLayout.visibility = if (isListBarShow) View.VISIBLE else View.GONE
        viewHolder.binding.root.clipToOutline = true
        viewHolder.binding.root.outlineProvider = CategoryOutlineProvider()
        // Runs on every bind because holders are recycled between items.
        viewHolder.binding.videoPlayerView.initView()

        // 根据列宽调整容器边距和宽度
        viewHolder.binding.itemContainer.updatePadding(
            left = horizontalPadding,
            top = 0,
            right = horizontalPadding,
            bottom = 0
        )
        viewHolder.binding.itemContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            width = serviceWidth
        }

        viewHolder.binding.videoPlayerView.let {
            it.updateLayoutParams<ViewGroup.LayoutParams> {
                width = serviceWidth
                // Uses a 3:4 portrait ratio with integer division. For example, a width of 300
                // gives 400, and a width of 301 gives 1204 / 3 = 401.
                height = serviceWidth * 4 / 3
            }
        }

        viewHolder.binding.itemContainer.setOnClickListener(clickListener)
        // 列表点击
        if (isListBarShow) {
            // The touch listener animates ivLogo, and the long-click listener captures this bind's
            // service and position.
            viewHolder.binding.root.setOnTouchListener(
                proxyHelper.longClickHandler.ClickAnimTouchListener(viewHolder.binding.ivLogo)
            )

            viewHolder.binding.itemContainer.setOnLongClickListener(
                VideoCategoryLongClickListener(
                    this,
                    service,
                    viewHolder,
                    position
                )
            )
            viewHolder.binding.btServiceOpen.setOnClickListener(clickListener)
        } else {
            // Clears all three listeners, so a holder recycled from a card that had a bar keeps no
            // stale handlers.
            viewHolder.binding.root.setOnTouchListener(null)
            viewHolder.binding.itemContainer.setOnLongClickListener(null)
            viewHolder.binding.btServiceOpen.setOnClickListener(null)
        }
        val model = service.getUniformModel()
        viewHolder.model = model
        // The view receives the holder as its play control, together with the possibly null URL.
        viewHolder.binding.videoPlayerView.setPlayControl(viewHolder, model?.getVideoUrl())

        // 绑定曝光
        viewHolder.binding.itemContainer.exposureBindData =
            viewHolder.itemEventListener.createCategoryPage(service, viewHolder.bindingAdapterPosition + 1)
        // Set again on each bind, alongside the exposure data. That data takes a 1-based position
        // from bindingAdapterPosition + 1.
        viewHolder.binding.itemContainer.exposurePercent = 1


        // The icon and name are loaded only when the bar is visible. Otherwise the recycled views
        // keep whatever they showed before.
        if (isListBarShow) {
            viewHolder.binding.ivLogo.loadImage(viewHolder.model?.getIconUrl()) { placeholder = R.drawable.ic_icon_default_circle }
            viewHolder.binding.serviceNameText.text = model?.getServiceName() ?: ""
        }
        // 海报
        val coverImageUrl = model?.getVideoCover()
        Logger.d("WxYYBVideoTypeProxy ->", "coverImageUrl is: $coverImageUrl")
        // Null and "" both take the first-frame path. RequestOptions.frame(0) asks Glide for the
        // frame at time 0 of the video URL.
        if (coverImageUrl.isNullOrEmpty()) {
            // 无封面时取视频首帧
            Glide.with(viewHolder.binding.videoPlayerView.coverView)
                .applyDefaultRequestOptions(RequestOptions().frame(0))
                .load(model?.getVideoUrl())
                .into(viewHolder.binding.videoPlayerView.coverView)
        } else {
            viewHolder.binding.videoPlayerView.coverView.loadImage(coverImageUrl) {
                placeholder = R.color.main_bg_color_normal
            }
        }
        // Falls back to a single space rather than an empty string.
        viewHolder.binding.videoPlayerView.videoBriefText.text = model?.iconInfo?.materialContent?.briefIntro ?: " "

        // Reads the model a second time from the service. With no URL, nothing is recorded, and
        // older entries stay in the map.
        service.getUniformModel()?.getVideoUrl()?.let {
            uniqueIdMap[it] = viewHolder.binding.videoPlayerView.uniqueId
        }
    }



    // Keeps a reference so that code holding the adapter can reach the list it is attached to.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    // Clearing the reference avoids holding a RecyclerView the adapter no longer serves.
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

}
