/*
 * Abstract base for a shelf row whose layout holds a horizontally scrolling card list.
 * createBinding inflates the row and lets the subclass set up the list before it adds snapping, an
 * idle-scroll listener and removes item animation. onPositionChanged sets columnCount,
 * horizontalMargin and edgePadding from the orientation and device type. getItemWidth and
 * bindTitle read those fields, so until onPositionChanged runs they see two columns and zero
 * margins. Spacing and title bottom padding come from dimension resources, looked up on first use
 * and then cached.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj;
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CardShelfTypeItemLayoutBinding;
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;
import com.hihonor.servicecardcenter.player.PlayerManager;
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CardPlayAndWxYYBVideoTypeBaseProxy extends BaseBindingAdapter implements BinderLazyProvider.ClickBinder {
    public final Context context;
    public final PlayerManager playerManager;
    /**
     * Returned by getLayoutId, so super.createBinding inflates this layout; the cast in
     * createBinding depends on it producing a CardShelfTypeItemLayoutBinding.
     */
    public final int layoutId = com.hihonor.servicecenter.feature_mainpage.R.layout.card_shelf_type_item_layout;
    /**
     * 默认2列
     */
    public int columnCount = 2;
    public RecyclerViewExposureHelper3<Object> exposureHelper;

    /**
     * Start and end padding of the title row, applied in bindTitle; stays 0 until
     * onPositionChanged assigns it.
     */
    public int edgePadding;
    /**
     * 标题底部内边距
     */
    public final Lazy bottomPadding;
    /**
     * Gap in pixels on each side of a column, resolved once by getItemSpacing; later resource
     * changes are not picked up.
     */
    public final Lazy itemSpacing;

    /**
     * RecyclerView 水平margin
     */
    public int horizontalMargin;

    public CardPlayAndWxYYBVideoTypeBaseProxy(Context context, PlayerManager playerManager) {
        this.context = context;
        this.playerManager = playerManager;
        // Both lazies defer the resource lookup until first read, when context resources are
        // needed only once.
        bottomPadding = (Lazy) LazyKt.lazy(() -> this.context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_8_dip));
        itemSpacing = (Lazy) LazyKt.lazy(() -> this.context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_4_dip));
    }

    /**
     * Called from createBinding before the tag, snap helper and scroll listener are added, so
     * subclasses set the layout manager and adapter here.
     */
    public abstract void setupRecyclerView(RecyclerView recyclerView);

    public final int getItemSpacing() {
        return ((Number) itemSpacing.getValue()).intValue();
    }

    /**
     * Spacing is counted twice per column (both sides): screen 1080, margin 36, 2 columns, spacing
     * 12 gives (1080 - 72 - 48) / 2 = 480; integer division drops any remainder.
     */
    public final int getItemWidth() {
        int screenWidth = ContextExtendsKt.getScreenWidth(context);
        return (screenWidth - horizontalMargin * 2 - columnCount * 2 * getItemSpacing()) / columnCount;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final ViewDataBinding createBinding(ViewGroup parent, LayoutInflater inflater) {
        // super.createBinding inflates layoutId; the rest configures the embedded list once per
        // created view, not per bind.
        CardShelfTypeItemLayoutBinding binding = (CardShelfTypeItemLayoutBinding) super.createBinding(parent, inflater);
        SlideSnapRecycleView recyclerview = binding.recyclerview;
        setupRecyclerView(recyclerview);
        recyclerview.setTag("ListViewGroupTag");
        new CardSnapHelper().attachToRecyclerView(recyclerview); // 设置RecyclerView滚动停留
        recyclerview.addOnScrollListener(new ScrollIdleListener(this));
        // With a null item animator, item changes show at once without change animations.
        binding.recyclerview.setItemAnimator(null);
        return binding;
    }

    @Override
    public final void onViewAttached(ViewDataBinding dataBinding) {
        CardShelfTypeItemLayoutBinding binding = ((CardShelfTypeItemLayoutBinding) dataBinding);
    }

    @Override
    public final Parcelable saveItemState(ViewDataBinding viewBinding) {
        CardShelfTypeItemLayoutBinding binding = (CardShelfTypeItemLayoutBinding) viewBinding;
        Logger.Companion.d("CardPlayAndWxYYBVideoTypeBaseProxy ->",
                "onViewBingRecycled: serviceTitle = " + binding.serviceTitle.getText()
                        + ", layoutManager = " + binding.recyclerview.getLayoutManager());

        // The list's saved state includes its layout manager's scroll position, handed back for
        // the caller to keep while the view is recycled.
        return binding.recyclerview.onSaveInstanceState();
    }

    @Override
    public final void onPositionChanged(int screenDirection) {
        Logger.Companion.d("CardPlayAndWxYYBVideoTypeBaseProxy ->", "setScreenDirection screenDirection = " + screenDirection);
        Logger.Companion.d("CardPlayAndWxYYBVideoTypeBaseProxy ->", "setColumnNumber runs and this is: " + this);
        // screenDirection 1 gives 4 columns when isOpenTahitiOrPad() holds, else 2; any other
        // value gives 6 on a tablet, 4 on a fully open folding screen, else 2. Example: direction
        // 2 on a fully unfolded non-tablet yields 4.
        columnCount = screenDirection == 1
                ? DeviceUtils.INSTANCE.isOpenTahitiOrPad() ? 4 : 2
                : DeviceUtils.INSTANCE.isTablet()
                ? 6
                : DeviceUtils.INSTANCE.isFoldingScreenFull() ? 4 : 2;
        // 设置列间距和边距
        if (DeviceUtils.INSTANCE.isTahitiAndOpenState() || DeviceUtils.INSTANCE.isPad()) {
            // This branch is checked first, so an open Tahiti state or pad takes these 20 dip / 24
            // dip values even when card mode three is also on.
            horizontalMargin = context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_20_dip);
            edgePadding = context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_24_dip);
        } else if (HiboardUtils.INSTANCE.isCardModeThree()) {
            // Card mode three widens the list margin to 12 + 8 dip and the title edge padding to
            // 32 dip.
            horizontalMargin = context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_12_dip) + context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_8_dip);
            edgePadding = context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_32_dip);
        } else {
            horizontalMargin = context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_12_dip);
            edgePadding = context.getResources().getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_24_dip);
        }
    }

    public final void bindTitle(CardShelfTypeItemLayoutBinding vb, HomeShelfModel item) {
        // Padding is set on every bind because the row view is reused across items; the bottom
        // value comes from the cached ui_8_dip lazy.
        vb.titleItemLayout.setPaddingRelative(edgePadding, 0, edgePadding, ((Number) bottomPadding.getValue()).intValue()); // 设置title默认显示左右内边距
        CategoryBeanObj category = item.getCategory();
        // When the category or its name is null, the title keeps whatever text the reused view
        // already showed.
        if (category != null) {
            final String categoryName = category.getCategoryName();
            if (categoryName != null) {
                vb.serviceTitle.setText(categoryName);
            }
        }
    }

    /**
     * Attaches the category, its mapped resource type and the displayed index to the title layout
     * as exposure data, with the exposure percent set to 100.
     */
    public final void bindExposure(CardShelfTypeItemLayoutBinding vb, HomeShelfModel item) {
        // 配置曝光数据
        vb.titleItemLayout.setExposureBindData(
                new CategoryModel(
                        item.getCategory(), IconServiceUtils.mapResourceType(item), item.getDisplayedIdx())
        );
        vb.titleItemLayout.setExposurePercent(100);
    }
}
