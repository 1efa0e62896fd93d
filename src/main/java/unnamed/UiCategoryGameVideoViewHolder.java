/*
 * A list view holder for a game video item. It plays, replays and stops the video of its bound
 * shelf service through a PlayerManager into the item's PlayerView. Without a shelf service or
 * video URL, play, replay and stop do nothing or return false, and without a player manager no
 * video is touched. Playing with the flag true also asks the listener to dismiss the service.
 * togglePlayback reports progress instead when the player is already playing.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiCategoryGameVideoItemBinding;
import com.hihonor.servicecardcenter.player.PlayerManager;
import com.hihonor.servicecardcenter.player.view.PlayerView;
import com.hihonor.servicecore.utils.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UiCategoryGameVideoViewHolder
        extends ServiceViewHolder implements PlayControl {
    public final CommonUiCategoryGameVideoItemBinding binding;
    public final UiServiceActionHandler listener;
    public final int position;
    public final UnifiedUIInfo info;

    /**
     * Assigned by other code; every player call checks it for null first.
     */
    public PlayerManager playerManager;
    public UiService.ShelfService shelfService;

    @Override
    public final void play(boolean z) {
        Logger.Companion companion = Logger.Companion;
        UiService.ShelfService shelfService = this.shelfService;
        UniformModel service;
        String currentUrl;
        // This URL is computed null-safely and used only for the debug log.
        if (shelfService != null && (service = shelfService.getService()) != null) {
            currentUrl = UniformModelEtxKt.getVideoUrl(service);
        } else {
            currentUrl = null;
        }
        companion.d("wx play " + z + " " + currentUrl);
        UiService.ShelfService shelfService2 = this.shelfService;
        if (shelfService2 == null) {
            return;
        }
        // Without a video URL nothing is played and the listener is not asked to dismiss.
        String videoUrl = UniformModelEtxKt.getVideoUrl(shelfService2.getService());
        if (videoUrl == null) {
            return;
        }
        PlayerManager playerManager = this.playerManager;
        if (playerManager != null) {
            PlayerView playerView = this.binding.customPlayer;
            Intrinsics.checkNotNullExpressionValue(playerView, "binding.customPlayer");
            playerManager.playVideo(videoUrl, playerView, z);
        }
        // This runs even when no player manager is set, so a true flag still dismisses the
        // service.
        if (z) {
            UiServiceActionHandler listener = this.listener;
            if (listener == null) {
                return;
            }
            listener.dismiss(shelfService2);
        }
    }

    @Override
    public final boolean replay() {
        Logger.Companion.d("wx replay");
        // Returns the player's replay result, or false when the service, its model, its video URL
        // or the player manager is missing.
        UiService.ShelfService shelfService = this.shelfService;
        if (shelfService != null) {
            UniformModel service = shelfService.getService();
            if (service != null) {
                String videoUrl = UniformModelEtxKt.getVideoUrl(service);
                if (videoUrl != null) {
                    PlayerManager playerManager = this.playerManager;
                    if (playerManager != null) {
                        PlayerView playerView = binding.customPlayer;
                        Intrinsics.checkNotNullExpressionValue(playerView, "binding.customPlayer");
                        return playerManager.replay(videoUrl, playerView);
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void stop() {
        String videoUrl;
        UniformModel service;
        Logger.Companion.d("wx play stop");
        UiService.ShelfService shelfService = this.shelfService;
        if (shelfService != null && (service = shelfService.getService()) != null) {
            videoUrl = UniformModelEtxKt.getVideoUrl(service);
        } else {
            videoUrl = null;
        }
        if (videoUrl == null) {
            return;
        }
        PlayerManager playerManager = this.playerManager;
        if (playerManager == null) {
            return;
        }
        PlayerView playerView = binding.customPlayer;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.customPlayer");
        // Stops through the manager with this item's URL and view. If there is no URL or no
        // manager, no call is made.
        playerManager.stopIfCurrent(videoUrl, playerView);
    }

    public UiCategoryGameVideoViewHolder(CommonUiCategoryGameVideoItemBinding commonUiCategoryGameVideoItemBinding, int i, UiServiceActionHandler uiServiceActionHandler, UnifiedUIInfo unifiedUIInfo) {
        super(commonUiCategoryGameVideoItemBinding.getRoot());
        this.binding = commonUiCategoryGameVideoItemBinding;
        this.position = i;
        this.listener = uiServiceActionHandler;
        this.info = unifiedUIInfo;
        // The player view is initialized once, when the holder is created and before any play
        // call.
        commonUiCategoryGameVideoItemBinding.customPlayer.initView();
        commonUiCategoryGameVideoItemBinding.rootContainer.setExposurePercent(1);
    }

    @Override
    public final void setVolumeListener(Function1<? super Boolean, Unit> function1) {
        Logger.Companion.d("wx mute click");
        PlayerManager playerManager = this.playerManager;
        if (playerManager != null) {
            // The callback is handed to the manager's toggleMute; with no manager it is never
            // called.
            playerManager.toggleMute(function1);
        }
    }

    @Override
    public final void togglePlayback() {
        Logger.Companion.d("wx play or open");
        PlayerManager playerManager = this.playerManager;
        // While the player is playing, a tap reports progress for this item at its absolute
        // adapter position. Otherwise it starts playback with the true flag, which also dismisses
        // the service.
        if (playerManager != null && playerManager.getExoPlayer().isPlaying()) {
            UiService.ShelfService item = shelfService;
            if (item == null) {
                return;
            }
            UiServiceActionHandler listener = this.listener;
            if (listener != null) {
                listener.updateProgress(item, getAbsoluteAdapterPosition());
            }
        } else {
            play(true);
        }
    }
}
