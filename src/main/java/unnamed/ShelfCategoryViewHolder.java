/*
 * View holder for one shelf category row: a subtitle header with a more button above a horizontal
 * list of category services. The factory takes the row view from a pre-inflate helper when one is
 * given and returns a view, and otherwise inflates the layout. The constructor then sets up the
 * inner list once: padding by screen mode, a lazily created spacing decoration, card snapping and
 * a scroll listener that reports exposure when scrolling stops. bind runs for each model and only
 * updates the header title, its exposure tracking and the more-button click handler.
 */
package unnamed;

import kotlin.LazyKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout;
import com.hihonor.servicecenter.feature_fastapp.R;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfCategoryViewHolder extends RecyclerView.ViewHolder {
    public static final ViewHolderFactory factory = new ViewHolderFactory();

    /**
     * May be null; the scroll listener then reports no exposure.
     */
    public final RecyclerViewExposureHelper3<?> listener;
    public final SubTitleLayout subTitle;
    public final HwRecyclerView recyclerView;
    /**
     * Per-instance lazy, first read in the constructor, so each holder gets its own decoration.
     */
    public final Lazy itemDecoration = LazyKt.lazy(ItemDecorationProvider.instance);

    public ShelfCategoryViewHolder(View itemView, RecyclerViewExposureHelper3<?> listener) {
        super(itemView);
        this.listener = listener;

        // Intrinsics throws if the inflated layout lacks this view, so a wrong layout fails here
        // rather than later.
        View findViewById = this.itemView.findViewById(R.id.sub_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.sub_title)");
        this.subTitle = (SubTitleLayout) findViewById;

        View findViewById2 = this.itemView.findViewById(R.id.rv_category_services);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.rv_category_services)");
        this.recyclerView = (HwRecyclerView) findViewById2;

        // Only the idle state reaches the exposure listener, so exposure is checked once
        // scrolling settles, not on every intermediate state.
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerViewExposureHelper3<?> recyclerViewExposureHelper3 = ShelfCategoryViewHolder.this.listener;
                // Only an idle state with a non-null helper counts; each idle event creates a new
                // RecyclerExposureScrollListener and forwards the same state to it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerViewExposureHelper3 != null) {
                    RecyclerExposureScrollListener recyclerExposureScrollListener = new RecyclerExposureScrollListener(recyclerViewExposureHelper3);
                    if (recyclerExposureScrollListener != null) {
                        recyclerExposureScrollListener.onScrollStateChanged(recyclerView, newState);
                    }
                }
            }
        };
        // Without an item animator, item changes apply immediately with no animation.
        this.recyclerView.setItemAnimator(null);
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // Edge inset is 24dp on large screens or in card mode three, and 16dp otherwise.
        int dpToPx = ColumnSystemManager.INSTANCE.isLargeScreen(context) ? SystemUtils2.dpToPx(Float.valueOf(24.0f)) : HiboardUtils.INSTANCE.isCardModeThree() ? SystemUtils2.dpToPx(Float.valueOf(24.0f)) : SystemUtils2.dpToPx(Float.valueOf(16.0f));
        // Padding is the inset less 4dp; for example, 16dp leaves 12dp of padding.
        int dpToPx2 = dpToPx - SystemUtils2.dpToPx(Float.valueOf(4.0f));
        // Relative padding goes on start and end, so it mirrors in right-to-left layouts; top and
        // bottom stay as inflated.
        this.recyclerView.setPaddingRelative(dpToPx2, this.recyclerView.getPaddingTop(), dpToPx2, this.recyclerView.getPaddingBottom());

        this.recyclerView.addItemDecoration((HorizontalSpacingDecoration) itemDecoration.getValue());

        this.recyclerView.addOnScrollListener(onScrollListener);

        // One snap helper is attached per holder, in the constructor, not on each bind.
        CardSnapHelper mLinearSnapHelper = new CardSnapHelper();
        mLinearSnapHelper.attachToRecyclerView(this.recyclerView);

        // The text comes from the service-center module's string resources, not this feature's R.
        this.subTitle.setMoreText(com.hihonor.servicecenter.R.string.show_more);
    }

    /**
     * shelfModel is null-checked but pageInfo is not; pageInfo is passed on as given, and
     * setOnClickListener replaces the previous click listener on each rebind.
     */
    public final void bind(final ShelfCategoryServicesFitModel shelfModel, final PageInfo2 pageInfo) {
        Intrinsics.checkNotNullParameter(shelfModel, "shelfModel");
        this.subTitle.setTitle(shelfModel.getCategory().getCategoryName());
        // The header counts as exposed only at 100 percent visibility.
        this.subTitle.getExposureLayout().setExposurePercent(100);
        this.subTitle.getExposureLayout().setExposureBindData(new ShelfExposureCallback(pageInfo, shelfModel));
        this.subTitle.getMoreBtn().setOnClickListener(new ShelfCategoryMoreListener(pageInfo, shelfModel, this));
    }

    public static final class ViewHolderFactory {
        public final ShelfCategoryViewHolder create(ViewGroup parent, RecyclerViewExposureHelper3<?> listener, PreInflateHelper preInflateHelper) {
            View obtainView;
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The empty branch is intended: obtainView already holds the pre-inflated view. The
            // fallback inflates without attaching to parent, because RecyclerView adds the view
            // itself.
            if (preInflateHelper != null && (obtainView = preInflateHelper.obtainView(parent, R.layout.item_fast_service_shelf_category, 1)) != null) {
            } else {
                obtainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fast_service_shelf_category, parent, false);
            }
            ViewHolderFactory viewHolderFactory = ShelfCategoryViewHolder.factory;
            Intrinsics.checkNotNullExpressionValue(obtainView, "itemView");
            return new ShelfCategoryViewHolder(obtainView, listener);
        }
    }
}
