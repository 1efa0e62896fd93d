/*
 * Feeds a horizontal RecyclerView with at most eight shelf services, each shown as a video card,
 * an image card or an empty view. getItemViewType picks the card from the service's material
 * format, and onCreateViewHolder inflates the matching binding. onBindViewHolder recomputes
 * columnCount from orientation and device form, sizes the card from screen width, margins and gap,
 * then binds the bottom area, cover, click, exposure data and button text. Video binds record each
 * player's unique id by video URL. When a video card detaches, its player is stopped through the
 * holder's PlayerManager.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.BaseInfo;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiCategoryGameImageItemBinding;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiCategoryGameVideoItemBinding;
import com.hihonor.servicecardcenter.commonui.databinding.CommonUiGameVideoBottomBinding;
import com.hihonor.servicecardcenter.player.PlayerManager;
import com.hihonor.servicecardcenter.player.view.PlayerView;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.HashMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class HorizontalBigPicAdapter extends RecyclerView.Adapter {
    /**
     * Passed to every holder as its listener; the bind code asks it for exposure action state.
     */
    public final UiServiceActionHandler exposureHelper;
    /**
     * Starts at 1 and is reassigned to 1, 2 or 3 on every bind before computeItemWidth divides by
     * it.
     */
    public int columnCount;
    public final PlayerManager playerManager;
    /**
     * The adapter only reads this list; getItemCount shows at most its first eight entries.
     */
    public final ArrayList<UiService.ShelfService> services;
    /**
     * Maps a video URL to the unique id of the player view last bound to it; rebinding the same
     * URL overwrites the entry, and no entry is removed in this class.
     */
    public final HashMap<String, String> playerIdByUrl = new HashMap<>();
    public final UnifiedUIInfo uiInfo;
    /**
     * Corner radius and gap are resolved once, on first use, under Kotlin's default synchronized
     * lazy mode.
     */
    public final Lazy cornerRadius$delegate = LazyKt.lazy(CornerRadiusSupplier.INSTANCE);
    public final Lazy gap$delegate = LazyKt.lazy(GapSupplier.INSTANCE);
    /**
     * Uses LazyThreadSafetyMode.NONE, so unlike the other lazies its first initialization is not
     * synchronized; all holders share the one listener.
     */
    public final Lazy touchListener$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, TouchListenerSupplier.INSTANCE);
    /**
     * Assigned in the constructor because its supplier captures this adapter.
     */
    public final Lazy longClickListener$delegate;

    /**
     * Splits the screen width into columnCount equal cards after removing a side margin on each
     * edge and a gap between neighbours, truncating by integer division. With a 1080 px screen, a
     * 48 px margin, a 24 px gap and two columns: (1080 - 96 - 24) / 2 = 480. With one column the
     * gap term is zero.
     */
    public final int computeItemWidth() {
        int screenWidth = ContextExtendsKt.getScreenWidth(AppContext.getAppContext());
        DeviceUtils deviceUtils = DeviceUtils.INSTANCE;
        // The 24-dip margin applies if any of the three device checks holds; otherwise the margin
        // is 16 dip.
        int dimensionPixelSize = (!deviceUtils.isTahitiAndOpenState() && !deviceUtils.isPad() && !HiboardUtils.INSTANCE.isCardModeThree()) ? AppContext.getAppContext().getResources().getDimensionPixelSize(R.dimen.ui_16_dip) : AppContext.getAppContext().getResources().getDimensionPixelSize(R.dimen.ui_24_dip);
        int i = this.columnCount;
        int itemWidth = (((screenWidth - (dimensionPixelSize * 2)) - (((Number) this.gap$delegate.getValue()).intValue() * (i - 1))) / i);
        Logger.Companion companion = Logger.Companion;
        // Reads the screen width a second time, only for the log line.
        companion.d("HorizontalBigPicItemAdapter", "screenWidth= " + ContextExtendsKt.getScreenWidth(AppContext.getAppContext()) + ", itemWidth=" + itemWidth);
        return itemWidth;
    }

    @Override
    public final int getItemCount() {
        // Caps the count at 8, so extra services are never bound.
        int size = this.services.size();
        if (size > 8) {
            return 8;
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast assumes every holder comes from onCreateViewHolder, which only returns
        // ServiceViewHolder or its subclasses.
        ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
        int buttonTextResId;
        int buttonTextResId2;
        // Orientation comes from the application context's configuration, not from the holder's
        // view.
        int orientation = AppContext.getAppContext().getResources().getConfiguration().orientation;
        Logger.Companion companion = Logger.Companion;
        // This first lookup only supplies the name for the log line; the service is fetched again
        // below for binding.
        UiService.ShelfService serviceAt = getServiceAt(position);
        UniformModel service;
        String serviceName;
        if (serviceAt != null && (service = serviceAt.getService()) != null) {
            serviceName = UniformModelEtxKt.getServiceName(service);
        } else {
            serviceName = null;
        }
        companion.d("HorizontalBigPicItemAdapter", "onBindViewHolder video " + serviceName + "orientation=" + orientation);
        // Portrait gives 1 column, or 2 on an open Tahiti device or pad. Landscape gives 3 on a
        // tablet, 2 on a fully unfolded folding screen, and 1 otherwise. The field is shared, so
        // each bind overwrites it before computing the width.
        this.columnCount = orientation == Configuration.ORIENTATION_PORTRAIT ? !DeviceUtils.INSTANCE.isOpenTahitiOrPad() ? 1 : 2 : DeviceUtils.INSTANCE.isTablet() ? 3 : !DeviceUtils.INSTANCE.isFoldingScreenFull() ? 1 : 2;
        UiService.ShelfService serviceAt2 = getServiceAt(position);
        // A position outside the list gives null, and nothing is bound.
        if (serviceAt2 != null) {
            // Stores a one-based position on the service itself, so the first card becomes 1.
            serviceAt2.setPosition(position + 1);
            // A plain ServiceViewHolder, created for unknown view types, gets nothing beyond the
            // position update.
            if (holder instanceof UiCategoryGameImageViewHolder) {
                UiCategoryGameImageViewHolder gameImageViewHolder = (UiCategoryGameImageViewHolder) holder;
                View root = gameImageViewHolder.binding.rootContainer;
                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                // A root with no layout params makes the bind throw NullLayoutParamsCastException
                // instead of sizing the card.
                if (layoutParams != null) {
                    layoutParams.width = computeItemWidth();
                    // The height follows the content.
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    root.setLayoutParams(layoutParams);
                    CommonUiGameVideoBottomBinding bottomBinding = gameImageViewHolder.binding.wxGameBottomContainer;
                    // Fills the shared bottom area with the service, the holder's position and its
                    // listener.
                    gameImageViewHolder.bindService(bottomBinding, serviceAt2, gameImageViewHolder.position, gameImageViewHolder.listener);
                    HwImageView hwImageView = gameImageViewHolder.binding.coverView;
                    // Image cards use the horizontal image URL as the cover, styled by a
                    // configurer built from the service.
                    ImageLoader.load(hwImageView, UniformModelEtxKt.getHorImgUrl(serviceAt2.getService()), new ShelfServiceIconConfigurer(serviceAt2));
                    // A new click listener is built on every bind, so a recycled holder acts for
                    // its current service.
                    gameImageViewHolder.binding.getRoot().setOnClickListener(new ShelfClickListener(gameImageViewHolder.listener, serviceAt2, gameImageViewHolder));
                    UnifiedUIInfo holderUiInfo = gameImageViewHolder.uiInfo;
                    // With no uiInfo on the holder the exposure percent is null.
                    gameImageViewHolder.binding.rootContainer.setExposurePercent(holderUiInfo != null ? Integer.valueOf(holderUiInfo.getIconExposurePercent()) : null);
                    UiServiceActionHandler handler = gameImageViewHolder.listener;
                    // Exposure data is the handler's action state for this service, or null when
                    // the holder has no handler.
                    gameImageViewHolder.binding.rootContainer.setExposureBindData(handler == null ? null : handler.getActionState(serviceAt2));
                    TextView textView = gameImageViewHolder.binding.wxGameBottomContainer.btnOpen;
                    Integer buttonType = holderUiInfo == null ? null : holderUiInfo.getButtonType();
                    if (buttonType == null || buttonType.intValue() != 0) {
                        // Maps the button type to text: 0 gives open, 1 instant load, 2 instant
                        // play, and anything else 0. For example, type 2 fails the first two
                        // checks and picks instant play. A null type, or a null uiInfo, gives 0 as
                        // well.
                        buttonTextResId = (buttonType == null || buttonType.intValue() != 1) ? (buttonType == null || buttonType.intValue() != 2) ? 0 : R.string.fast_service_instant_play : R.string.fast_service_instant_load;
                    } else {
                        buttonTextResId = R.string.fast_service_open;
                    }
                    // Unknown button types show no text.
                    textView.setText(buttonTextResId != 0 ? gameImageViewHolder.itemView.getContext().getString(buttonTextResId) : "");
                } else {
                    throw new NullLayoutParamsCastException();
                }
            } else if (holder instanceof UiCategoryGameVideoViewHolder) {
                UiCategoryGameVideoViewHolder gameVideoViewHolder = (UiCategoryGameVideoViewHolder) holder;
                View root2 = gameVideoViewHolder.binding.rootContainer;
                ViewGroup.LayoutParams layoutParams2 = root2.getLayoutParams();
                if (layoutParams2 != null) {
                    layoutParams2.width = computeItemWidth();
                    layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    root2.setLayoutParams(layoutParams2);
                    PlayerManager playerManager = this.playerManager;
                    // Gives the player this holder and the video URL; the holder keeps the service
                    // and manager so detach can stop playback later.
                    gameVideoViewHolder.binding.customPlayer.setPlayControl(gameVideoViewHolder, UniformModelEtxKt.getVideoUrl(serviceAt2.getService()));
                    gameVideoViewHolder.shelfService = serviceAt2;
                    gameVideoViewHolder.playerManager = playerManager;
                    CommonUiGameVideoBottomBinding bottomBinding2 = gameVideoViewHolder.binding.wxGameBottomContainer;
                    // The bottom area is bound as on image cards, but with the holder's own
                    // position and listener.
                    gameVideoViewHolder.bindService(bottomBinding2, serviceAt2, gameVideoViewHolder.position, gameVideoViewHolder.listener);
                    String videoCover = UniformModelEtxKt.getVideoCover(serviceAt2.getService());
                    if (videoCover == null || videoCover.length() == 0) {
                        // Without a cover image, a frame of the video itself is shown.
                        Glide.with(gameVideoViewHolder.binding.customPlayer.getCoverView()).applyDefaultRequestOptions(new RequestOptions().frame(0L)).load(UniformModelEtxKt.getVideoUrl(serviceAt2.getService())).into(gameVideoViewHolder.binding.customPlayer.getCoverView());
                    } else {
                        // A non-empty cover URL is loaded with the shared cover options instead of
                        // a video frame.
                        HwImageView coverView = gameVideoViewHolder.binding.customPlayer.getCoverView();
                        ImageLoader.load(coverView, videoCover, GlideCoverOptions.INSTANCE);
                    }
                    UnifiedUIInfo holderUiInfo2 = gameVideoViewHolder.info;
                    // Exposure percent and data follow the same null rules as on image cards.
                    gameVideoViewHolder.binding.rootContainer.setExposurePercent(holderUiInfo2 != null ? Integer.valueOf(holderUiInfo2.getIconExposurePercent()) : null);
                    UiServiceActionHandler handler2 = gameVideoViewHolder.listener;
                    gameVideoViewHolder.binding.rootContainer.setExposureBindData(handler2 == null ? null : handler2.getActionState(serviceAt2));
                    TextView textView2 = gameVideoViewHolder.binding.wxGameBottomContainer.btnOpen;
                    Integer buttonType2 = holderUiInfo2 == null ? null : holderUiInfo2.getButtonType();
                    if (buttonType2 == null || buttonType2.intValue() != 0) {
                        // Same button-type mapping as on image cards: 0 open, 1 instant load, 2
                        // instant play, otherwise no text.
                        buttonTextResId2 = (buttonType2 == null || buttonType2.intValue() != 1) ? (buttonType2 == null || buttonType2.intValue() != 2) ? 0 : R.string.fast_service_instant_play : R.string.fast_service_instant_load;
                    } else {
                        buttonTextResId2 = R.string.fast_service_open;
                    }
                    textView2.setText(buttonTextResId2 != 0 ? gameVideoViewHolder.itemView.getContext().getString(buttonTextResId2) : "");
                    String videoUrl2 = UniformModelEtxKt.getVideoUrl(serviceAt2.getService());
                    // Only non-null video URLs are recorded; a null URL leaves the map unchanged.
                    if (videoUrl2 != null) {
                        this.playerIdByUrl.put(videoUrl2, gameVideoViewHolder.binding.customPlayer.getUniqueId());
                    }
                } else {
                    throw new NullLayoutParamsCastException();
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 4096 inflates a video card and 8192 an image card; any other type, including
        // RecyclerView's default 0, gets an empty View. All holders share the lazily made touch
        // and long-click listeners.
        Logger.Companion.d("HorizontalBigPicItemAdapter", "onCreateViewHolder");
        if (viewType == 4096) {
            CommonUiCategoryGameVideoItemBinding inflate = CommonUiCategoryGameVideoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            UiCategoryGameVideoViewHolder gameVideoViewHolder = new UiCategoryGameVideoViewHolder(inflate, ((Number) this.cornerRadius$delegate.getValue()).intValue(), this.exposureHelper, this.uiInfo);
            inflate.wxGameBottomContainer.getRoot().setOnTouchListener((View.OnTouchListener) this.touchListener$delegate.getValue());
            inflate.wxGameBottomContainer.getRoot().setOnLongClickListener((View.OnLongClickListener) this.longClickListener$delegate.getValue());
            // Tags the bottom area's root with its holder, linking that view back to the holder
            // that owns it.
            inflate.wxGameBottomContainer.getRoot().setTag(gameVideoViewHolder);
            return gameVideoViewHolder;
        } else if (viewType != 8192) {
            // The bare View has no layout params from a parent; binding does nothing for this
            // holder type, so it never reaches the layout-params check.
            return new ServiceViewHolder(new View(parent.getContext()));
        } else {
            CommonUiCategoryGameImageItemBinding inflate2 = CommonUiCategoryGameImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            inflate2.wxGameBottomContainer.getRoot().setOnTouchListener((View.OnTouchListener) this.touchListener$delegate.getValue());
            inflate2.wxGameBottomContainer.getRoot().setOnLongClickListener((View.OnLongClickListener) this.longClickListener$delegate.getValue());
            UiCategoryGameImageViewHolder gameImageViewHolder = new UiCategoryGameImageViewHolder(inflate2, ((Number) this.cornerRadius$delegate.getValue()).intValue(), this.exposureHelper, this.uiInfo);
            inflate2.wxGameBottomContainer.getRoot().setTag(gameImageViewHolder);
            return gameImageViewHolder;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        ServiceViewHolder holder = (ServiceViewHolder) viewHolder;
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof UiCategoryGameVideoViewHolder) {
            UiCategoryGameVideoViewHolder gameVideoViewHolder = (UiCategoryGameVideoViewHolder) holder;
            UiService.ShelfService shelfService = gameVideoViewHolder.shelfService;
            if (shelfService != null) {
                UniformModel service = shelfService.getService();
                if (service != null) {
                    String videoUrl = UniformModelEtxKt.getVideoUrl(service);
                    if (videoUrl != null) {
                        PlayerManager holderPlayerManager = gameVideoViewHolder.playerManager;
                        if (holderPlayerManager != null) {
                            PlayerView playerView = gameVideoViewHolder.binding.customPlayer;
                            // Passes the URL and this holder's player view, so the manager can
                            // tell whether this card is the one currently playing.
                            holderPlayerManager.stopIfCurrent(videoUrl, playerView);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the UI info and handler that every holder receives, and starts with one column until
     * the first bind.
     */
    public HorizontalBigPicAdapter(UnifiedUIInfo unifiedUIInfo, PlayerManager playerManager, UiServiceActionHandler exposureHelper) {
        this.uiInfo = unifiedUIInfo;
        this.playerManager = playerManager;
        this.exposureHelper = exposureHelper;
        this.columnCount = 1;
        this.services = new ArrayList<>();
        // A local class, because the long-click listener needs a reference to this adapter, which
        // a static singleton supplier cannot hold.
        final class LongClickListenerSupplier extends Lambda implements Function0 {
            public LongClickListenerSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new HorizontalBigPicLongClickListener(HorizontalBigPicAdapter.this);
            }
        }
        this.longClickListener$delegate = LazyKt.lazy(new LongClickListenerSupplier());
    }

    /**
     * Returns null for any index outside the list, negative ones included, instead of throwing.
     */
    public final UiService.ShelfService getServiceAt(int position) {
        return (UiService.ShelfService) CollectionsKt.getOrNull(this.services, position);
    }

    @Override
    public final int getItemViewType(int position) {
        UiService.ShelfService serviceAt = getServiceAt(position);
        if (serviceAt == null) {
            return super.getItemViewType(position);
        }
        BaseInfo baseInfo = serviceAt.getService().getBaseInfo();
        String materialFormat = baseInfo == null ? null : baseInfo.getMaterialFormat();
        if (Intrinsics.areEqual(materialFormat, "100-3-5")) {
            return 4096;
        }
        if (Intrinsics.areEqual(materialFormat, "100-2-2")) {
            return 8192;
        }
        return super.getItemViewType(position);
    }
}
