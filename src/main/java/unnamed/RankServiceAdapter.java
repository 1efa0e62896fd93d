/*
 * Drives a rank list RecyclerView with service rows, operation card rows and one trailing spacer
 * row. submitItems sets the list and display cap, getItemCount trims to that cap and adds the
 * spacer, and getItemViewType sends the last position to the spacer and the others by model class.
 * Both row kinds share lazily built listeners, grid-dependent padding and the two-column preview
 * sizing in loadCardImage. The RecyclerView is held from attach to detach so padding can read the
 * grid span count and submitItems can scroll to the top.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.hos.api.operation.OperationResource;
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankCard;
import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankService;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.ItemRankOperationServiceBinding;
import com.hihonor.servicecardcenter.feature.cardservice.databinding.ItemRankServiceBinding;
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** 排行榜适配器 */
@SuppressLint("NotifyDataSetChanged")
public final class RankServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owner-supplied click callbacks; the shared listener objects are constructed with this
     * adapter.
     */
    public final Function1<RankServiceModel, Unit> onItemClick;
    public final Function1<RankServiceModel, Unit> onAddClick;
    /**
     * The full list as last submitted; it may be longer than maxItemCount, and only its first
     * maxItemCount entries are shown. It is never null, because submitItems swaps null for an
     * empty list.
     */
    public List<? extends RankServiceModel> items = CollectionsKt.emptyList();
    /**
     * Non-null only while attached. While it is null, adjustGridPadding leaves padding alone and
     * submitItems does not scroll.
     */
    public RecyclerView recyclerView;
    /**
     * Display cap; submitItems replaces any non-positive limit with this default.
     */
    public int maxItemCount = MAX_ITEM_SIZE; // 默认15
    /**
     * Builds the exposure parameter map for a row model; it runs on every full bind and on every
     * partial bind of both row kinds.
     */
    public final Function1<RankServiceModel, LinkedHashMap<String, String>> exposureDataProvider;

    // 延迟创建的点击与触摸监听
    public final Lazy clickListener =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new RankItemClickListener(this));
    /**
     * NONE mode skips locking, so each listener is built on its first getValue during binding. One
     * instance is then shared by every row, and the add button's tag carries that row's model.
     */
    public final Lazy addClickListener =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new RankServiceClickListener(this));
    public final Lazy touchListener =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new RankItemTouchListener(this));

    /** 抽离排序字符图标配置 */
    public final Lazy sortIconMap = (Lazy) LazyKt.lazy(SortIconProvider.INSTANCE);

    /**
     * Stable IDs have to be enabled here, before the adapter is attached, because RecyclerView
     * refuses the change once observers are registered.
     */
    public RankServiceAdapter(
            Function1<? super RankServiceModel, Unit> onItemClick,
            Function1<? super RankServiceModel, Unit> onAddClick,
            Function1<? super RankServiceModel, ? extends LinkedHashMap<String, String>> exposureDataProvider) {
        this.onItemClick = (Function1<RankServiceModel, Unit>) onItemClick;
        this.onAddClick = (Function1<RankServiceModel, Unit>) onAddClick;
        this.exposureDataProvider =
                (Function1<RankServiceModel, LinkedHashMap<String, String>>) (Function1) exposureDataProvider;
        // 设置 RecyclerView 的 Item ID 策略
        setHasStableIds(true);
    }

    /** 获取不同的视图类型 */
    @Override
    public int getItemViewType(int position) {
        // 确保最后一项返回 VIEW_TYPE_SPACING_FOOTER
        if (position == getItemCount() - 1) {
            // Checked before the model lookup because the spacer position can still hold a model
            // when the list exceeds the cap. Example: with 20 items and a cap of 15, positions 0
            // to 14 are rows and position 15 is the spacer, although items has a model there.
            return VIEW_TYPE_SPACING_FOOTER;
        }

        // 通过 items 判断视图类型
        RankServiceModel item = CollectionsKt.getOrNull(items, position);
        if (item instanceof RankServiceModel.RealRankService) {
            return VIEW_TYPE_SERVICE;
        } else if (item instanceof RankServiceModel.OperationResourceGroup) {
            return VIEW_TYPE_OPERATION;
        }
        return VIEW_TYPE_UNKNOWN;
    }

    /**
     * The unknown type leads to the EmptyViewHolder branch in onCreateViewHolder.
     */
    private static final int VIEW_TYPE_UNKNOWN = -1;
    private static final int VIEW_TYPE_SPACING_FOOTER = 3;
    private static final int VIEW_TYPE_SERVICE = 4;
    private static final int VIEW_TYPE_OPERATION = 5;

    /** 创建 ViewHolder */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_SPACING_FOOTER:
                // 动态创建Spacer View，高度由底部间距计算
                Space spacerView = new Space(parent.getContext());
                // Spacer height is the bottom fixed dimension minus 8dp; for example, a 24dp
                // dimension gives a 16dp spacer.
                int bottomPadding =
                        parent.getContext()
                                .getResources()
                                .getDimensionPixelSize(
                                        com.hihonor.servicecenter.R.dimen
                                                .magic_dimens_default_bottom_fixed);
                // 调整高度，减少些底部padding 8dp
                int spacerHeight = bottomPadding - ContextExtendsKt.dp2px(parent.getContext(), 8);
                // 设置Spacer宽度撑满，高度动态设置
                spacerView.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, spacerHeight));
                return new SpacerViewHolder(spacerView);
            case VIEW_TYPE_SERVICE:
                // 服务排行数据类型
                ItemRankServiceBinding binding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                com.hihonor.servicecenter.feature_card_service.R.layout.item_rank_service,
                                parent,
                                false);
                // In dark mode the preview background is removed, otherwise it is painted white.
                // This is decided when the holder is created, so a recycled holder keeps the mode
                // it was created in.
                if (DarkModeChecker.isDarkMode()) {
                    binding.ivMCardPreview.setBackground(null);
                } else {
                    binding.ivMCardPreview.setBackgroundResource(com.hihonor.servicecenter.R.color.magic_white);
                }
                return new ServiceViewHolder(binding);
            case VIEW_TYPE_OPERATION:
                // 运营广告数据类型
                ItemRankOperationServiceBinding opBinding =
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                com.hihonor.servicecenter.feature_card_service.R.layout.item_rank_operation_service,
                                parent,
                                false);
                // Same background rule as the service row.
                if (DarkModeChecker.isDarkMode()) {
                    opBinding.ivMCardPreview.setBackground(null);
                } else {
                    opBinding.ivMCardPreview.setBackgroundResource(com.hihonor.servicecenter.R.color.magic_white);
                }
                return new OperationViewHolder(opBinding);
            default:
                // Unknown types still get a holder, built around a bare View, so the adapter
                // always returns a holder; binding it only logs.
                Logger.Companion.e("RankServiceAdapter", "invalid viewType");
                // 默认返回一个空的 View
                Context context = parent.getContext();
                View view = new View(context);
                return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is looked at. String.valueOf turns a missing payload into the
        // text null, so a plain notify falls through to a full bind.
        Object payType = CollectionsKt.getOrNull(payloads, 0);
        String payStr = String.valueOf(payType);
        if (!Intrinsics.areEqual(payStr, "unnecessary_update_per_view")) {
            onBindViewHolder(holder, position);
            return;
        }
        // The partial path applies only to operation rows. Every other holder, and an operation
        // holder whose position no longer holds an operation model, gets a full bind.
        if (!(holder instanceof OperationViewHolder)) {
            onBindViewHolder(holder, position);
            return;
        }
        RankServiceModel item = CollectionsKt.getOrNull(items, position);
        boolean isType = item instanceof RankServiceModel.OperationResourceGroup;
        RankServiceModel.OperationResourceGroup operationModel =
                isType ? (RankServiceModel.OperationResourceGroup) item : null;
        if (operationModel != null) {
            // The non-empty payload makes bindOperationItem stop after rebinding data, listeners
            // and exposure, so it skips the image load and the layout work.
            OperationViewHolder operationHolder = (OperationViewHolder) holder;
            // 局部刷新，不重新加载图片
            bindOperationItem(operationHolder.binding,operationModel,payStr);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /** 绑定视图数据 */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // 底部留白项无需绑定
        if (holder.getItemViewType() == VIEW_TYPE_SPACING_FOOTER) {
            // Spacer rows carry no data. They are checked by view type first because the spacer
            // position may still map to a model in items.
            Logger.Companion.d("RankServiceAdapter", "spacingFooter ViewHolder");
            return;
        }
        if (holder instanceof ServiceViewHolder) {
            // A service holder whose position does not hold a real service logs the problem and
            // keeps its previous content.
            RankServiceModel item = CollectionsKt.getOrNull(items, position);
            // 实时处理排行榜类型，应用属于真正的排行榜数据
            RankServiceModel.RealRankService serviceModel =
                    item instanceof RankServiceModel.RealRankService
                            ? (RankServiceModel.RealRankService) item
                            : null;
            if (serviceModel == null) {
                Logger.Companion.e("RankServiceAdapter", item + " data invalid");
                return;
            }
            ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
            ItemRankServiceBinding serviceBinding = serviceViewHolder.binding;
            RankService rankService = serviceModel.getRankService();
            serviceBinding.setService(rankService);
            Context context = serviceBinding.getRoot().getContext();
            // 绑定点击事件 setOnClickListener
            serviceBinding.getRoot().setOnClickListener((View.OnClickListener) clickListener.getValue());
            serviceBinding
                    .getRoot()
                    .setOnTouchListener((RankItemTouchListener) touchListener.getValue());
            // setTag 添加点击事件
            serviceBinding.btAdd.setTag(serviceModel);
            // The tag is reset on each bind, so a recycled button always carries its current row's
            // model for the shared add listener.
            serviceBinding.btAdd.setOnClickListener((View.OnClickListener) addClickListener.getValue());

            // 加载缩略图
            int radiusPx =
                    context.getResources()
                            .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.hwcardview_corner_radius_card);
            // Preview size and rounding follow the card size. A missing card passes a null size
            // and URL, so loadCardImage only sets the view's dimensions.
            HwImageView imageView = serviceBinding.ivMCardPreview;
            RankCard serviceCard = rankService.getCard();
            loadCardImage(
                    imageView,
                    serviceCard == null ? null : serviceCard.getSize(),
                    serviceCard == null ? null : serviceCard.getShowImgUrl(),
                    radiusPx);

            // 图标设置
            int sort = serviceModel.getSort();
            // 根据不同sort设置排序的数值
            Context fContext = serviceBinding.getRoot().getContext();
            // The font scale chooses the icon height, so the rank icons grow with the text size.
            float fontScale = fContext.getResources().getConfiguration().fontScale;
            Map<Integer, Integer> sortIcon = (Map<Integer, Integer>) sortIconMap.getValue();
            // Any rank missing from the map, meaning anything other than 1 to 3 and including zero
            // or negative values, uses the text view instead.
            Integer iconRes = sortIcon.get(sort);
            // 前三名使用图标，图标高度随字体缩放调整
            if (iconRes  != null) {
               int val1 = iconRes;
               serviceBinding.tvSort.setVisibility(View.GONE);
               serviceBinding.ivSort.setVisibility(View.VISIBLE);
               // Example: a fontScale of 1.2 passes the 1.15 threshold but not 1.3, giving 24dp;
               // the default of 1.0 gives 22dp.
               float size =
                       fontScale >= 1.45F ? 28F :
                               fontScale >= 1.3F ? 26F :
                                       fontScale >= 1.15F ? 24F : 22F;
               int height = ContextExtendsKt.dp2px(fContext, size);
               serviceBinding.ivSort.getLayoutParams().height = height;
               serviceBinding.ivSort.setImageResource(val1);
            }
            // 默认加载
            if (iconRes == null) {
                // Both visibility flags are set in each branch because holders are recycled
                // between icon ranks and text ranks.
                serviceBinding.tvSort.setVisibility(View.VISIBLE);
                serviceBinding.ivSort.setVisibility(View.GONE);
                serviceBinding.tvSort.setText(String.valueOf(sort));
            }

            // 设置裁剪
            serviceBinding.slPreviewContainer.setCornerRadius(radiusPx);
            View previewContainer = serviceBinding.slPreviewContainer;
            int previewPadding = ContextExtendsKt.dp2px(context, 6f);
            // A 6dp inner padding on the preview container, which the preview-to-description
            // spacer width subtracts.
            previewContainer.setPadding(previewPadding, previewPadding, previewPadding, previewPadding);
            // Padding depends on the grid span count at bind time and is left alone when no grid
            // is attached.
            adjustGridPadding(serviceBinding);
            // 平板或折叠屏展开态使用带圆角的按压背景
            int resId =
                    DeviceUtils.INSTANCE.isOpenTahitiOrPad()
                            ? com.hihonor.servicecenter.feature_card_service.R.drawable
                            .selector_rank_service_item_press_corner
                            : com.hihonor.servicecenter.feature_card_service.R.drawable.selector_rank_service_item_press;
            serviceBinding.getRoot().setBackgroundResource(resId);
            // 预览与描述的间距扣除预览容器的 6dp 内边距
            int dp = ContextExtendsKt.dp2px(context, 6f);
            // Example: a 16dp middle dimension leaves a 10dp gap once the 6dp padding is removed.
            int width =
                    (context
                            .getResources()
                            .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_middle_2)
                            - dp);
            ViewGroup.LayoutParams spaceLayoutParams = serviceBinding.spacePreview2Desc.getLayoutParams();
            // The width is written into the existing layout params object in place.
            spaceLayoutParams.width = width;

            // 曝光数据
            LinkedHashMap<String, String> dynamicParams = exposureDataProvider.invoke(serviceModel);
            // Exposure data is rebuilt from the current model on every bind.
            serviceBinding.exposureRoot.setExposureBindData(dynamicParams);
        } else if (holder instanceof OperationViewHolder) {
            RankServiceModel opItem = CollectionsKt.getOrNull(items, position);
            RankServiceModel.OperationResourceGroup operationModel =
                    opItem instanceof RankServiceModel.OperationResourceGroup
                            ? (RankServiceModel.OperationResourceGroup) opItem
                            : null;
            if (operationModel != null) {
                OperationViewHolder operationHolder = (OperationViewHolder) holder;
                // A null payload requests the full bind, including the image load.
                bindOperationItem(operationHolder.binding, operationModel,null);
            }
        } else {
            Logger.Companion.e("RankServiceAdapter", "invalid ViewHolder");
        }
    }

    /**
     * Shared by full and partial binds. Data, listeners and exposure are rebound every time, while
     * the image, preview padding, grid padding, press background and spacer width are applied only
     * when payLoad is null or empty.
     */
    public void bindOperationItem(
            ItemRankOperationServiceBinding opBinding,
            RankServiceModel.OperationResourceGroup operationResourceGroup,
            String payLoad) {
        OperationResource operationResource = operationResourceGroup.getOperationResource();
        // 从传入视图获取上下文，而非外部参数
        Context opContext = opBinding.getRoot().getContext();
        opBinding.setResource(operationResource); // 绑定数据
        opBinding.monitorViewRankOperation.setOperationResource(operationResource);
        // Exposure is refreshed even on a partial bind, so only the visual work is skipped.
        LinkedHashMap<String, String> dynamicParams = exposureDataProvider.invoke(operationResourceGroup);
        opBinding.exposureRoot.setExposureBindData(dynamicParams);
        // 绑定点击事件
        opBinding.getRoot().setOnClickListener((View.OnClickListener) clickListener.getValue());
        opBinding
                .getRoot()
                .setOnTouchListener((RankItemTouchListener) touchListener.getValue());
        // setTag 添加点击事件，使用tag方式解耦
        opBinding.btAdd.setTag(operationResourceGroup);
        opBinding.btAdd.setOnClickListener((View.OnClickListener) addClickListener.getValue());

        // 携带 payload 时只做局部刷新，不重新加载图片
        boolean isOnlyUpdateExposuresData = payLoad == null || payLoad.length() == 0;
        // A non-empty payload leaves the previously loaded image and layout as they are.
        if (!isOnlyUpdateExposuresData) {
            Logger.Companion.d("RankServiceAdapter", "Advertise only some data changed");
            return;
        }

        // 加载缩略图
        int radiusPx =
                opContext.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.hwcardview_corner_radius_card);
        HwImageView imageView = opBinding.ivMCardPreview;
        // Operation cards take their size and picture URL from the resource's card info rather
        // than from a rank card.
        loadCardImage(
                imageView,
                operationResource.getCardInfo().getCardSize(),
                operationResource.getCardInfo().getCardPicUrl(),
                radiusPx);

        opBinding.slPreviewContainer.setCornerRadius(radiusPx);
        View opPreviewContainer = opBinding.slPreviewContainer;
        int opPreviewPadding = ContextExtendsKt.dp2px(opContext, 6f);
        opPreviewContainer.setPadding(opPreviewPadding, opPreviewPadding, opPreviewPadding, opPreviewPadding);

        // Uses the same span-based padding rule as the service rows.
        adjustGridPadding(opBinding);
        int opResId =
                DeviceUtils.INSTANCE.isOpenTahitiOrPad()
                        ? com.hihonor.servicecenter.feature_card_service.R.drawable
                        .selector_rank_service_item_press_corner
                        : com.hihonor.servicecenter.feature_card_service.R.drawable.selector_rank_service_item_press;
        opBinding.getRoot().setBackgroundResource(opResId);
        // 预览与描述的间距扣除预览容器的 6dp 内边距
        int dp = ContextExtendsKt.dp2px(opContext, 6f);
        int opWidth =
                (opContext
                        .getResources()
                        .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_middle_2)
                        - dp);
        ViewGroup.LayoutParams opLayoutParams = opBinding.spacePreview2Desc.getLayoutParams();
        // The spacer width is the middle horizontal dimension minus the 6dp preview padding.
        opLayoutParams.width = opWidth;
    }

    /**
     * Sizes the preview to the width of two grid columns and then chooses image options by card
     * size; the view's layout params are changed in place.
     */
    public void loadCardImage(
            HwImageView imageView, String cardSize, String imageUrl, int radius) {
        Context context = imageView.getContext();
        // 按栅格系统两列的宽度计算卡片预览尺寸
        int screenWidth = ContextExtendsKt.getScreenWidth(context);
        int screenHeight = ContextExtendsKt.getScreenHeight(context);
        // The column system is built from the current screen size and the system density with a
        // fixed column spec.
        HwColumnSystem hwColumnSystem =
                new HwColumnSystem(
                        context,
                        "c4m24g12-c8m24g12-c12m24g12",
                        screenWidth,
                        screenHeight,
                        Resources.getSystem().getDisplayMetrics().density);
        int spanCount = 2;
        float columnWidth = hwColumnSystem.getColumnWidth(spanCount);
        // Unless isOpenTahitiOrPad is true, 4dp is added to the two-column width.
        boolean standardCondition = !DeviceUtils.INSTANCE.isOpenTahitiOrPad();
        if (standardCondition) {
            // 添加4dp
            columnWidth = columnWidth + ContextExtendsKt.dp2px(context, 4);
        }
        // 预览图宽高比 40:19
        float height = columnWidth / 2.1052632f;
        // Example: a 400px column width gives a 190px preview height; both values are rounded to
        // whole pixels.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = MathKt.roundToInt(columnWidth);
        layoutParams.height = MathKt.roundToInt(height);
        // Only S and M start a load. Any other size, or null, leaves the view sized but starts no
        // new image request.
        if (Intrinsics.areEqual(cardSize, "S")) {
            // The rounded transformation uses the same rounded pixel size as the view.
            CardSurfaceTransformation transformation =
                    new CardSurfaceTransformation(
                            AppContext.getContext(),
                            MathKt.roundToInt(columnWidth),
                            MathKt.roundToInt(height),
                            radius);
            ImageLoader.load(
                    imageView,
                    imageUrl,
                    new CornerImageConfig(transformation));
        } else if (Intrinsics.areEqual(cardSize, "M")) {
            // M 尺寸卡片只设置占位图，不做圆角变换
            ImageLoader.load(
                    imageView,
                    imageUrl,
                    PlaceholderImageConfig.INSTANCE);
        }
    }

    /**
     * The dp inset subtracted from the single-column start padding and used as the end padding for
     * two or three columns.
     */
    private static final int VIEW_HOLDER_CONTEXT_OFFSET = 6;
    /** 根据网格列数调整列表项内边距 */
    public void adjustGridPadding(ViewDataBinding  viewDataBinding) {
        Context context = viewDataBinding.getRoot().getContext();
        int dp6 = ContextExtendsKt.dp2px(context, VIEW_HOLDER_CONTEXT_OFFSET);

        // Stays null unless a GridLayoutManager with a positive span count is attached; in that
        // case the padding is left as the layout set it.
        Integer spanCount = null;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            GridLayoutManager manager =
                    (layoutManager instanceof GridLayoutManager)
                            ? (GridLayoutManager) layoutManager
                            : null;
            if (manager != null) {
                    spanCount =
                            manager.getSpanCount() > 0
                                    ? manager.getSpanCount()
                                    : null;
            }
        }
        if (spanCount == null) {
            return;
        }
        // Top and bottom padding is 2dp for both handled span counts.
        int dp2 = ContextExtendsKt.dp2px(context, 2f);
        switch (spanCount) {
            case 1:
                    HiboardUtils hiboardUtils = HiboardUtils.INSTANCE;
                    int value =
                            hiboardUtils.isCardModeThree()
                                    ? 28
                                    : 20;
                    // Example: in card mode three the start padding is 28dp minus 6dp, which is
                    // 22dp, and the end padding is 28dp; otherwise they are 14dp and 20dp.
                    int dp = ContextExtendsKt.dp2px(context, value);
                    int left3Dp = dp - dp6;
                    viewDataBinding
                            .getRoot()
                            .setPaddingRelative(
                                    left3Dp,
                                    dp2,
                                    dp,
                                    dp2);
                break;
            case 2:
            case 3:
                    // With two or three columns there is no start padding, 6dp at the end, and 2dp
                    // at top and bottom.
                    viewDataBinding
                            .getRoot()
                            .setPaddingRelative(0, dp2, dp6, dp2);
                break;
            default:
                // Four or more columns keep whatever padding the row already has.
                Logger.Companion.e("RankServiceAdapter", "spanCount invalid");
                break;
        }
    }

    /** 提交数据及展示上限，首项变为新的运营位时滚动到顶部 */
    public void submitItems(List<? extends RankServiceModel> items, int limit) {
        // The first items are compared with equals before the swap. Scrolling happens only when
        // the first item changed and the new first item is an operation card.
        RankServiceModel oldFirst = CollectionsKt.getOrNull(this.items, 0);
        RankServiceModel newFirst = items == null ? null : CollectionsKt.getOrNull(items, 0);
        boolean shouldScrollToTop =
                !Intrinsics.areEqual(oldFirst, newFirst)
                        && (newFirst instanceof RankServiceModel.OperationResourceGroup);
        // Example: a limit of 0 or -1 restores the 15-row cap, and a limit of 10 shows at most 10
        // rows plus the spacer.
        this.maxItemCount = limit > 0 ? limit : MAX_ITEM_SIZE; // 默认15
        this.items = items == null ? CollectionsKt.emptyList() : items;
        // Whole-list refresh; because IDs are positions, rows are matched by position.
        this.notifyDataSetChanged();
        // The scroll is requested after the refresh so it targets the new content, and it is
        // skipped while detached.
        if (shouldScrollToTop && this.recyclerView != null) {
            // 刷新后滚动到顶部
            this.recyclerView.smoothScrollToPosition(0);
        }
    }

    /** 数量受上限限制，非空时额外加一个底部留白项 */
    @Override
    public int getItemCount() {
        // Example: 20 items with a cap of 15 give 16 rows, 3 items give 4, and an empty list gives
        // 0, so a spacer is never shown on its own.
        int itemCount = items.size();
        int realItemCount = itemCount > maxItemCount ? maxItemCount : itemCount;
        return realItemCount > 0 ? realItemCount + 1 : 0;
    }

    private static final int MAX_ITEM_SIZE = 15;

    /** 以位置作为稳定 ID */
    @Override
    public long getItemId(int position) {
        // The ID equals the position, so a row's ID changes whenever items shift.
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Held for padding and scrolling until detach.
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GridLayoutManager manager =
                layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
        // Layouts other than a grid need no span lookup.
        if (manager == null) {
            return;
        }
        // 底部留白项占满整行
        manager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The layout manager's item count matches getItemCount, so the last row,
                        // the spacer, fills every column while the other rows each take one.
                        if (position == manager.getItemCount() - 1) {
                            return manager.getSpanCount();
                        }
                        return 1;
                    }
                });
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared so the adapter holds no view after detach, and later padding or scroll calls
        // skip their RecyclerView work.
        this.recyclerView = null;
    }

    /**
     * Keeps the inflated service row binding so that recycled holders rebind without inflating
     * again.
     */
    public static final class ServiceViewHolder extends RecyclerView.ViewHolder {
        public final ItemRankServiceBinding binding;

        public ServiceViewHolder(ItemRankServiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Keeps the inflated operation row binding for full and partial rebinds.
     */
    public static final class OperationViewHolder extends RecyclerView.ViewHolder {
        public final ItemRankOperationServiceBinding binding;

        public OperationViewHolder(ItemRankOperationServiceBinding itemRankBinding) {
            super(itemRankBinding.getRoot());
            this.binding = itemRankBinding;
        }
    }
}
