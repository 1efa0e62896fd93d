/*
 * Holds one vertical video item in a RecyclerView and sends play, replay and stop requests to a
 * PlayerManager, passing the item's video URL and its player view. The Factory inflates the item
 * layout and builds a holder. The constructor clips the root view to rounded corners, shows the
 * bar layout unless the layout is compact, and prepares the player view. Playback needs
 * uniformModel to be set and to yield a video URL; until then, or while the player manager is
 * null, each control call does nothing.
 */
package unnamed;

import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.SkitItemWithBarBinding;
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.weiget.VerticalVideoPlayerView;
import com.hihonor.servicecardcenter.player.PlayerManager;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.ResourceUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 竖版视频项视图持有者，控制视频的播放、重播与停止
 */
public final class VerticalVideoViewHolder extends RecyclerView.ViewHolder implements PlayControl {
    public final SkitItemWithBarBinding binding;

    public final int position;

    /**
     * May be null; each playback method checks it and skips the player call when it is absent.
     */
    public final PlayerManager playerManager;

    /**
     * Starts null. Each of play, replay and stop reads the video URL from it on every call.
     */
    public UniformModel uniformModel;

    /**
     * When false, the constructor makes the bar layout visible. When true, the layout keeps the
     * visibility the inflated layout gives it.
     */
    public final boolean compactLayout;

    public final CategoryNavigator useCase;

    /**
     * Resolved on first access from the root view's context, so the dimension lookup runs at most
     * once per holder.
     */
    public final Lazy cornerRadius;

    public static final Factory factory = new Factory();

    /**
     * Shared by every holder. On each outline request it reads the medium corner radius from the
     * view's context and rounds the view's full bounds.
     */
    public static final ViewOutlineProvider roundCornerOutline = new ViewOutlineProvider() {
        @Override
        public final void getOutline(View view, Outline outline) {
            // A null view or null outline leaves the outline untouched.
            if (view == null) {
                return;
            }
            float dimension = ResourceUtils.INSTANCE.getDimensionSafely(view.getContext(),
                    com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums);
            if (outline != null) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        dimension);
            }
        }
    };

    public VerticalVideoViewHolder(SkitItemWithBarBinding binding, CategoryNavigator useCase,
                                   PlayerManager playerManager, int position, boolean compactLayout) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.binding = binding;
        this.useCase = useCase;
        this.playerManager = playerManager;
        this.position = position;
        this.compactLayout = compactLayout;

        final class CornerRadiusProvider extends Lambda implements Function0 {
            CornerRadiusProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ResourceUtils.INSTANCE.getDimensionPixelSizeSafely(
                        VerticalVideoViewHolder.this.binding.getRoot().getContext(),
                        com.hihonor.servicecenter.R.dimen.magic_corner_radius_xsmal);
            }
        }
        this.cornerRadius = LazyKt.lazy(new CornerRadiusProvider());

        if (!compactLayout) {
            ConstraintLayout constraintLayout = binding.itemBarLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.itemBarLayout");
            constraintLayout.setVisibility(View.VISIBLE);
        }
        View root = binding.getRoot();
        // Clipping to the outline is what makes the rounded outline provider trim the item's drawn
        // content, including the video.
        root.setClipToOutline(true);
        root.setOutlineProvider(roundCornerOutline);
        binding.itemContainer.setExposurePercent(1);
        // The player view is prepared once here, before any play call can reach it.
        binding.videoPlayerView.initView();
    }

    public static final class Factory {
        /**
         * Inflates without attaching to the parent, leaving RecyclerView to add the view.
         * isCompact comes second here but is passed last to the constructor.
         */
        public final VerticalVideoViewHolder create(ViewGroup viewGroup, boolean isCompact,
                                                    CategoryNavigator useCase,
                                                    PlayerManager playerManager, int position) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            Intrinsics.checkNotNullParameter(useCase, "useCase");
            SkitItemWithBarBinding inflate = SkitItemWithBarBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Object holderFactory = VerticalVideoViewHolder.factory;
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
            return new VerticalVideoViewHolder(inflate, useCase, playerManager, position, isCompact);
        }
    }

    @Override
    public final void setOnStateListener(Function1<? super Boolean, Unit> function1) {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void play(boolean manual) {
        // The field is read into a local once, so the null check and the URL lookup see the same
        // model.
        UniformModel uniformModel = this.uniformModel;
        if (uniformModel != null) {
            String videoUrl = UniformModelEtxKt.getVideoUrl(uniformModel);
            if (videoUrl != null) {
                Logger.Companion.d("VerticalVideoHolder", "play manual " + manual + ",url = " + videoUrl);
                PlayerManager playerManager = this.playerManager;
                if (playerManager != null) {
                    VerticalVideoPlayerView playerView = this.binding.videoPlayerView;
                    Intrinsics.checkNotNullExpressionValue(playerView, "binding.videoPlayerView");
                    // The manual flag is passed straight through to the player manager.
                    playerManager.playVideo(videoUrl, playerView, manual);
                }
            }
        }
    }

    /**
     * Returns the player manager's result, or false when the model, the URL or the player manager
     * is missing.
     */
    @Override
    public final boolean replay() {
        boolean replayed;
        UniformModel uniformModel = this.uniformModel;
        if (uniformModel != null) {
            String videoUrl = UniformModelEtxKt.getVideoUrl(uniformModel);
            if (videoUrl != null) {
                Logger.Companion.d("VerticalVideoHolder", "replay.url = " + videoUrl);

                PlayerManager playerManager = this.playerManager;
                if (playerManager != null) {
                    VerticalVideoPlayerView playerView = this.binding.videoPlayerView;
                    Intrinsics.checkNotNullExpressionValue(playerView, "binding.videoPlayerView");
                    replayed = playerManager.replay(videoUrl, playerView);
                } else {
                    replayed = false;
                }
                return replayed;
            }
        }
        return false;
    }

    @Override
    public final void stop() {
        UniformModel uniformModel = this.uniformModel;
        String videoUrl;
        // Stop is requested through stopIfCurrent with this item's URL and view. Nothing happens
        // without a model, a URL or a player manager.
        if (uniformModel != null && (videoUrl = UniformModelEtxKt.getVideoUrl(uniformModel)) != null) {
            Logger.Companion.d("VerticalVideoHolder", "stop play.url = " + videoUrl);

            PlayerManager playerManager = this.playerManager;
            if (playerManager != null) {
                VerticalVideoPlayerView playerView = this.binding.videoPlayerView;
                Intrinsics.checkNotNullExpressionValue(playerView, "binding.videoPlayerView");
                playerManager.stopIfCurrent(videoUrl, playerView);
            }
        }
    }
}
