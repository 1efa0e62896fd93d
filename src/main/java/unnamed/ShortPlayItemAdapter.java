/*
 * Feeds a RecyclerView with short-play video items, each shown as a rounded player view with a
 * cover, a caption and a click handler. Every view holder implements PlayControl and forwards
 * play, replay and stop to the one PlayerManager shared by the adapter, using the video URL of the
 * model it last bound. onBindViewHolder sets that model and also sizes the item from the adapter's
 * width and margin. It also records in uniqueIds which player view id goes with each video URL.
 * ListAdapter's diffing treats items as the same when their category code and service id match.
 */
package unnamed;

import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardBaseInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.HomepageCategoryShortPlayVideoItemBinding;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryServiceKt;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShortPlayModel;
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget.VerticalVideoPlayerView;
import com.hihonor.servicecardcenter.player.PlayerManager;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.ResourceUtils;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShortPlayItemAdapter extends ListAdapter<HomeShortPlayModel, ShortPlayItemAdapter.ShortPlayViewHolder> {
    public final PlayerManager playerManager;
    /**
     * Margin applied to both the left and the right side of every item at bind time.
     */
    public final int itemMargin;
    /**
     * Width set on each item's layout params; the item height is derived from it at a 3:4
     * width-to-height ratio.
     */
    public int itemWidth;
    /**
     * Maps a video URL to the unique id of the player view most recently bound to it.
     */
    public final HashMap<String, String> uniqueIds = new HashMap<>();

    public static final class ShortPlayViewHolder extends RecyclerView.ViewHolder implements PlayControl {
        /**
         * One provider is shared by all holders; the radius is read from resources on each outline
         * request, and together with clipToOutline it rounds the whole item.
         */
        public static final ViewOutlineProvider roundCornerOutline = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view == null) {
                    return;
                }
                float radius = ResourceUtils.INSTANCE.getDimensionSafely(view.getContext(),
                        R.dimen.magic_corner_radius_mediums);
                if (outline != null) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            }
        };

        public final HomepageCategoryShortPlayVideoItemBinding binding;
        public PlayerManager playerManager;
        /**
         * Set by onBindViewHolder; play, replay and stop use its video URL and do nothing, or
         * return false in replay, while it or the URL is null.
         */
        public HomeShortPlayModel model;

        public ShortPlayViewHolder(HomepageCategoryShortPlayVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setClipToOutline(true);
            binding.getRoot().setOutlineProvider(roundCornerOutline);
            // Runs once per holder at creation, not on every bind.
            binding.shortPlayerView.initView();
        }

        @Override
        public void setOnStateListener(Function1<? super Boolean, Unit> function1) {
        }

        @Override
        public void play(boolean isInitialized) {
            HomeShortPlayModel currentModel = this.model;
            if (currentModel == null) {
                return;
            }
            UniformModel it = currentModel.getUniformModel();
            if (it == null) {
                return;
            }
            String videoUrl = UniformModelEtxKt.getVideoUrl(it);
            if (videoUrl == null) {
                return;
            }
            Logger.Companion.d("ShortPlayItemAdapter", "play and videoUrl = " + videoUrl);
            PlayerManager playerManager = this.playerManager;
            if (playerManager != null) {
                VerticalVideoPlayerView verticalVideoPlayerView = binding.shortPlayerView;
                // isInitialized is passed straight to PlayerManager.playVideo along with this
                // holder's player view.
                playerManager.playVideo(videoUrl, verticalVideoPlayerView, isInitialized);
            }
        }

        @Override
        public void pause() {

        }

        @Override
        public boolean replay() {
            HomeShortPlayModel currentModel = this.model;
            if (currentModel == null) {
                return false;
            }
            UniformModel it = currentModel.getUniformModel();
            if (it == null) {
                return false;
            }
            String videoUrl = UniformModelEtxKt.getVideoUrl(it);
            if (videoUrl == null) {
                return false;
            }
            Logger.Companion.d("ShortPlayItemAdapter", "replay and videoUrl = " + videoUrl);
            PlayerManager playerManager = this.playerManager;
            if (playerManager != null) {
                VerticalVideoPlayerView verticalVideoPlayerView = binding.shortPlayerView;

                // Returns what PlayerManager.replay reports; a missing model, URL or manager
                // yields false instead.
                return playerManager.replay(videoUrl, verticalVideoPlayerView);
            }
            return false;
        }

        @Override
        public void stop() {
            HomeShortPlayModel currentModel = this.model;
            if (currentModel == null) {
                return;
            }
            UniformModel it = currentModel.getUniformModel();
            if (it == null) {
                return;
            }
            String videoUrl = UniformModelEtxKt.getVideoUrl(it);
            if (videoUrl == null) {
                return;
            }
            Logger.Companion.d("ShortPlayItemAdapter", "stop and videoUrl = " + videoUrl);
            PlayerManager playerManager = this.playerManager;
            if (playerManager != null) {
                VerticalVideoPlayerView verticalVideoPlayerView = binding.shortPlayerView;
                // Unlike play, stop goes through stopIfCurrent with this holder's URL and view.
                playerManager.stopIfCurrent(videoUrl, verticalVideoPlayerView);
            }
        }
    }

    @Override
    public ShortPlayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ShortPlayViewHolder viewHolder = new ShortPlayViewHolder(HomepageCategoryShortPlayVideoItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false)
        );
        // Every holder gets the adapter's PlayerManager, so playback for all items goes through
        // that one manager.
        viewHolder.playerManager = this.playerManager;
        return viewHolder;
    }

    public ShortPlayItemAdapter(PlayerManager playerManager, int itemMargin, int itemWidth) {
        // The diff callback is fixed at construction; areContentsTheSame relies on the model's
        // equals.
        super(new DiffUtil.ItemCallback<HomeShortPlayModel>() {
            // Same item when both the category code and the card's service id match.
            public boolean areItemsTheSame(HomeShortPlayModel oldItem, HomeShortPlayModel newItem) {
                CategoryBeanObj oldCategory = oldItem.getCategory();
                String oldCategoryCode = oldCategory != null ? oldCategory.getCategoryCode() : null;
                CategoryBeanObj newCategory = newItem.getCategory();
                // Two null category codes count as equal, and so do two null service ids, so items
                // lacking both ids match each other.
                if (Intrinsics.areEqual(oldCategoryCode, newCategory != null ? newCategory.getCategoryCode() : null)) {
                    CardInfo oldCardInfo = oldItem.getUniformModel().getCardInfo();
                    CardBaseInfo oldCardBaseInfo = oldCardInfo != null ? oldCardInfo.getCardBaseInfo() : null;
                    String oldServiceId = oldCardBaseInfo != null ? oldCardBaseInfo.getServiceId() : null;
                    String newServiceId = null;
                    CardInfo newCardInfo = newItem.getUniformModel().getCardInfo();
                    if (newCardInfo != null) {
                        CardBaseInfo newCardBaseInfo = newCardInfo.getCardBaseInfo();
                        if (newCardBaseInfo != null) {
                            newServiceId = newCardBaseInfo.getServiceId();
                        }
                    }
                    if (Intrinsics.areEqual(oldServiceId, newServiceId)) {
                        return true;
                    }
                }
                return false;
            }

            public boolean areContentsTheSame(HomeShortPlayModel oldItem, HomeShortPlayModel newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }
        });
        this.playerManager = playerManager;
        this.itemMargin = itemMargin;
        this.itemWidth = itemWidth;
    }

    public void onBindViewHolder(ShortPlayViewHolder holder, int position) {
        HomeShortPlayModel model = this.getItem(position);
        // The stored position is one-based, so adapter position 0 becomes 1, and it is written
        // into the model object itself.
        int index = position + 1;
        model.setPosition(index);
        holder.model = model;
        // The holder is registered as the view's PlayControl together with the video URL, which
        // may be null.
        holder.binding.shortPlayerView.setPlayControl(holder, UniformModelEtxKt.getVideoUrl(model.getUniformModel()));
        holder.binding.itemShortPlayLayout.setExposureBindData(model);
        holder.binding.itemShortPlayLayout.setExposurePercent(1);
        String coverImageUrl = UniformModelEtxKt.getVideoCover(model.getUniformModel());
        Logger.Companion.d("ShortPlayItemAdapter", "coverImageUrl is: " + coverImageUrl);
        // A null or empty cover URL falls through to the Glide branch.
        if (!(coverImageUrl == null || coverImageUrl.length() == 0)) {
            ImageLoader.loadImage(holder.binding.shortPlayerView.getCoverView(), coverImageUrl, CoverLoadListener.INSTANCE);
        } else {
            // Without a cover image, the first frame of the video is shown instead.
            Glide.with(holder.binding.shortPlayerView.getCoverView())
                    .s(new RequestOptions().frame(0L).d())
                    .load(UniformModelEtxKt.getVideoUrl(model.getUniformModel()))
                    .into(holder.binding.shortPlayerView.getCoverView());
        }
        TextView videoBriefText = holder.binding.shortPlayerView.getVideoBriefText();
        CardInfo cardInfo = model.getUniformModel().getCardInfo();
        PresentInfo presentInfo;
        String serviceName;
        if (cardInfo == null) {
            presentInfo = null;
        } else {
            presentInfo = cardInfo.getPresentInfo();
        }
        if (presentInfo == null) {
            serviceName = null;
        } else {
            serviceName = presentInfo.getServiceName();
        }
        // A missing card info, present info or service name all lead to an empty caption.
        if (serviceName == null) {
            serviceName = "";
        }
        videoBriefText.setText(serviceName);
        int marginHorizontal = this.itemMargin;
        int width = this.itemWidth;
        ExposureConstraintLayout itemRootView = holder.binding.itemShortPlayLayout;
        AppContext.applyMargins(itemRootView, marginHorizontal, 0, marginHorizontal, 0);
        View itemShortPlayLayout = holder.binding.itemShortPlayLayout;
        ViewGroup.LayoutParams layoutParams = itemShortPlayLayout.getLayoutParams();
        layoutParams.width = width;
        // Integer arithmetic: a width of 300 gives a height of 400, and a width of 301 gives 1204
        // / 3 = 401.
        layoutParams.height = 4 * layoutParams.width / 3;
        itemShortPlayLayout.setLayoutParams(layoutParams);
        // Each bind sets a new listener holding this model, so a recycled view clicks through to
        // the item it currently shows.
        holder.binding.itemShortPlayLayout.setOnClickListener(new ShortPlayClickListener(this, model));

        // Unlike the calls above, this path null-checks the uniform model and its URL before
        // recording.
        UniformModel uniformModel = CategoryServiceKt.getUniformModel(model);
        if (uniformModel != null) {
            String videoUrl = UniformModelEtxKt.getVideoUrl(uniformModel);
            if (videoUrl != null) {
                // A later bind with the same URL overwrites the earlier entry with the newer
                // view's id.
                uniqueIds.put(videoUrl, holder.binding.shortPlayerView.getUniqueId());
            }
        }
    }
}
