/*
 * Binds one video game entry in a list to a player view and drives its playback. bind must run
 * first: it stores the player manager, the item and its adapter position, hands the player view
 * this holder as its play control, fills the bottom info area and loads a cover image. replay,
 * stop and play then read the stored item's video url and forward to the player manager, returning
 * early while no item, url or manager is set. togglePlayback either opens the item or starts play.
 * Playing with sound and tapping during playback also notify the adapter's listeners.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.CategoryGameVideoItemBinding;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.GameVideoBottomBinding;
import com.hihonor.servicecardcenter.player.PlayerManager;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecore.utils.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GameVideoViewHolder extends BaseGameViewHolder implements PlayControl {

    public final CategoryGameVideoItemBinding binding;

    public final int cardIndex;

    public final AdapterParams listeners;

    /**
     * Stays null until bind runs; togglePlayback needs it to report which position was clicked.
     */
    public Integer position = null;

    public MiniGameTrackModel videoItem = null;

    /**
     * Can remain null after bind, because bind accepts a null manager; each playback call then
     * does nothing or returns false.
     */
    public PlayerManager playerManager = null;

    /**
     * Instantiates a new Game video view holder.
     *
     * @param binding   the binding
     * @param cardIndex the card index
     * @param listeners the listeners
     */
    public GameVideoViewHolder(CategoryGameVideoItemBinding binding, int cardIndex, AdapterParams listeners) {
        super(binding.getRoot());
        this.binding = binding;
        this.cardIndex = cardIndex;
        this.listeners = listeners;
        this.binding.customPlayer.initView();
        this.binding.rootContainer.setExposurePercent(1);
    }

    /**
     * Replays the bound video.
     *
     * @return whether the replay was started
     */
    @Override
    public boolean replay() {
        Logger.Companion.d("wx replay");
        // A missing item, model, url or manager each give false, so callers can tell that no
        // replay was started.
        if (videoItem == null || videoItem.model == null) {
            return false;
        }
        String url = UniformModelEtxKt.getVideoUrl(videoItem.model);
        if (url == null) {
            return false;
        }
        if (playerManager != null) {
            return playerManager.replay(url, binding.customPlayer);
        }
        return false;
    }

    /**
     * Stops the bound video.
     */
    @Override
    public void stop() {
        Logger.Companion.d("wx play stop");
        if (videoItem == null || videoItem.model == null) {
            return;
        }
        String url = UniformModelEtxKt.getVideoUrl(videoItem.model);
        if (url == null) {
            return;
        }
        if (playerManager != null) {
            playerManager.stopIfCurrent(url, binding.customPlayer);
        }
    }

    @Override
    public void setVolumeListener(@Nullable Function1<? super Boolean, Unit> listener) {
        Logger.Companion.d("wx mute click");
        if (playerManager != null) {
            playerManager.toggleMute(listener);
        }
    }

    @Override
    public void play(boolean withSound) {
        Logger.Companion.d("wx play " + withSound + " "
                + (videoItem == null || videoItem.model == null ? null : UniformModelEtxKt.getVideoUrl(videoItem.model)));
        if (videoItem == null) {
            return;
        }
        String url = UniformModelEtxKt.getVideoUrl(videoItem.model);
        if (url == null) {
            return;
        }
        if (playerManager != null) {
            playerManager.playVideo(url, binding.customPlayer, withSound);
        }
        // The play icon listener fires only for plays with sound, and it fires even when no
        // manager is set.
        if (withSound) {
            listeners.playIconClickListener.invoke(videoItem);
        }
    }

    @Override
    public void togglePlayback() {
        Logger.Companion.d("wx play or open");
        // A tap while the player is playing opens the item through itemClickListener; otherwise it
        // starts playback with sound, and this includes the case where no manager is set.
        if (playerManager != null && playerManager.getExoPlayer().isPlaying()) {
            if (videoItem == null) {
                return;
            } else if (position == null) {
                return;
            } else {
                listeners.itemClickListener.invoke(binding.getRoot().getContext(), videoItem, (int) position);
            }
        } else {
            play(true);
        }
    }

    /**
     * Bind.
     *
     * @param playerManager the player manager
     * @param videoItem     the video item
     * @param position      the position
     */
    public void bind(
            @Nullable PlayerManager playerManager,
            @NotNull MiniGameTrackModel videoItem,
            int position
    ) {
        // The player view receives this holder and the new url before the fields change, so a
        // recycled holder is rewired each time it gets a different item.
        this.binding.customPlayer.setPlayControl(this, UniformModelEtxKt.getVideoUrl(videoItem.model));
        this.videoItem = videoItem;
        this.playerManager = playerManager;
        this.position = position;
        GameVideoBottomBinding wxGameBottomContainer = this.binding.wxGameBottomContainer;
        Intrinsics.checkNotNullExpressionValue(wxGameBottomContainer, "binding.wxGameBottomContainer");
        ExposureLinearLayout rootContainer = this.binding.rootContainer;
        Intrinsics.checkNotNullExpressionValue(rootContainer, "binding.rootContainer");
        bindBottomInfo(
                wxGameBottomContainer,
                rootContainer,
                videoItem,
                cardIndex,
                listeners.itemClickListener,
                position
        );
        String coverUrl = UniformModelEtxKt.getVideoCover(videoItem.model);

        // A null or empty cover url falls back to Glide decoding the frame at time 0 of the video
        // url itself.
        if (!(coverUrl == null || coverUrl.length() == 0)) {
            ImageLoader.load(binding.customPlayer.getCoverView(), coverUrl, GlideCoverOptions.INSTANCE);
        } else {
            // No cover available: show a frame of the video itself.
            com.bumptech.glide.Glide.with(binding.customPlayer.getCoverView()).applyDefaultRequestOptions(new com.bumptech.glide.request.RequestOptions().frame(0L))
                    .load(UniformModelEtxKt.getVideoUrl(videoItem.model)).into(binding.customPlayer.getCoverView());
        }
    }
}
