/*
 * Binds the vertical category rows of a RecyclerView. createViewHolder inflates the row layout
 * into a BatchVerticalCategoryHolder, and both bind callbacks pass each
 * ShelfCategoryServicesFitModel through a lazily built ShelfCategoryCache before handing the
 * result to that holder. Two lazy values are shared across the binder's lifetime. The cache is
 * built from the activity, and one SystemUtilsParams bundle is built from an ActivityDiAware
 * wrapping the activity, this binder and shelfContext. Every holder created here receives that
 * same params instance. Detaching from the RecyclerView empties the cache but keeps the instance,
 * and most other lifecycle callbacks only null-check their argument.
 */
package unnamed;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BatchVerticalCategoryBinder implements RecyclerViewCallbacks {
    public final FragmentActivity activity;
    public final RecyclerViewExposureHelper3<?> host;
    public final PageInfo shelfContext;
    /**
     * Built on the first getCategoryCache call and then reused; onDetachedFromRecyclerView2 clears
     * its entries but never replaces the instance.
     */
    public final Lazy cacheLazy = kotlin.LazyKt.lazy(new CacheInitializer(this));
    /**
     * Built on the first createViewHolder call, so every holder shares one params object with the
     * same click, expose and add handlers.
     */
    public final Lazy paramsLazy = kotlin.LazyKt.lazy(new ParamsInitializer(this));

    /**
     * Nothing here assigns this field; getAdapter throws until something else sets it.
     */
    public ShelfServiceAdapter adapter;

    public BatchVerticalCategoryBinder(FragmentActivity fragmentActivity, RecyclerViewExposureHelper3<?> shelfHost, PageInfo shelfContext) {
        this.activity = fragmentActivity;
        this.host = shelfHost;
        this.shelfContext = shelfContext;
    }

    @Override
    public final void bindWithState(RecyclerView.ViewHolder viewHolder, Object obj, int i, Parcelable parcelable) {
        BatchVerticalCategoryHolder cardAdapter = (BatchVerticalCategoryHolder) viewHolder;
        // The casts assume the holder came from createViewHolder and the item is a
        // ShelfCategoryServicesFitModel; anything else throws ClassCastException. The position and
        // saved state are not used.
        cardAdapter.bindData(getCategoryCache().resolveCategoryState((ShelfCategoryServicesFitModel) obj));
    }

    @Override
    public final void onDetachedFromRecyclerView2(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Going through getCategoryCache means a detach before any bind creates the cache only to
        // clear it.
        getCategoryCache().cache.clear();
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        BatchVerticalCategoryHolder cardAdapter = (BatchVerticalCategoryHolder) viewHolder;
        // Unlike the other attach and detach hooks, this one defers to the interface's default
        // holder check.
        RecyclerViewCallbacks.DefaultImpls.checkHolder(cardAdapter);
    }

    /**
     * The first call runs CacheInitializer; later calls return the same cache.
     */
    public final ShelfCategoryCache getCategoryCache() {
        return (ShelfCategoryCache) this.cacheLazy.getValue();
    }

    /**
     * Lazy initializer that builds the category cache from the owner's activity once.
     */
    public static final class CacheInitializer extends Lambda implements Function0 {
        private final BatchVerticalCategoryBinder owner;

        public CacheInitializer(BatchVerticalCategoryBinder shelfCategoryAdapter2) {
            super(0);
            this.owner = shelfCategoryAdapter2;
        }

        @Override
        public final Object invoke() {
            return new ShelfCategoryCache(this.owner.activity);
        }
    }

    /**
     * Kotlin lateinit-style read: a null field raises UninitializedPropertyAccessException instead
     * of returning null.
     */
    public final ShelfServiceAdapter getAdapter() {
        ShelfServiceAdapter shelfServiceAdapter = this.adapter;
        if (shelfServiceAdapter != null) {
            return shelfServiceAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final void onPositionChanged(int position) {
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The first holder creation triggers ParamsInitializer; later holders reuse its result.
        SystemUtilsParams params = (SystemUtilsParams) this.paramsLazy.getValue();
        Intrinsics.checkNotNullParameter(params, "params");
        View inflate = LayoutInflater.from(viewGroup.getContext())
                .inflate(com.hihonor.servicecenter.feature_small_game.R.layout.item_change_batch_vertical_category,
                viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        // The holder is built with the inflated view that was attached to no parent, because false
        // was passed to inflate.
        BatchVerticalCategoryHolder cardAdapter = new BatchVerticalCategoryHolder(inflate, params);
        View view = cardAdapter.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        Float valueOf = Float.valueOf(16.0f);
        // Adds 16 dp of start and end padding, converted to pixels, and no vertical padding;
        // relative padding mirrors correctly in right-to-left layouts.
        view.setPaddingRelative(SystemUtils2.dpToPx(valueOf), 0, SystemUtils2.dpToPx(valueOf), 0);
        return cardAdapter;
    }

    /**
     * Lazy initializer that assembles the handlers every category holder uses, wiring this binder
     * and the shelf context into an ActivityDiAware.
     */
    public static final class ParamsInitializer extends Lambda implements Function0 {
        private final BatchVerticalCategoryBinder owner;

        public ParamsInitializer(BatchVerticalCategoryBinder shelfCategoryAdapter2) {
            super(0);
            this.owner = shelfCategoryAdapter2;
        }

        @Override
        public final Object invoke() {
            BatchVerticalCategoryBinder shelfCategoryAdapter2 = this.owner;
            ActivityDiAware activityDiAware = new ActivityDiAware(shelfCategoryAdapter2.activity, shelfCategoryAdapter2, shelfCategoryAdapter2.shelfContext);
            FragmentActivity activity = activityDiAware.getActivity();
            Function3 itemClick = activityDiAware.getItemClick();
            GameItemExposureFunction itemExpose = new GameItemExposureFunction(activityDiAware);
            Function6 itemLongClick = activityDiAware.getItemLongClick();
            Function1 categoryClick = activityDiAware.getCategoryClick();
            Function1 moreClick = activityDiAware.getCategoryClick();
            GameBatchChangeHandler itemAdd = new GameBatchChangeHandler(activityDiAware);
            // The last argument is a handler that does nothing and returns Unit.
            return new SystemUtilsParams(activity, itemClick, itemExpose, categoryClick, moreClick, itemAdd, itemLongClick, () -> kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final void bindWithPayloads(RecyclerView.ViewHolder viewHolder, Object obj, int i, List list, Parcelable parcelable) {
        BatchVerticalCategoryHolder cardAdapter = (BatchVerticalCategoryHolder) viewHolder;
        // Payloads are ignored, so a partial update rebinds the whole row exactly as bindWithState
        // does.
        cardAdapter.bindData(getCategoryCache().resolveCategoryState((ShelfCategoryServicesFitModel) obj));
    }

    @Override
    public final void onViewAttached(RecyclerView.ViewHolder viewHolder) {
        // Only verifies the holder is non-null and of the expected type; no other work happens on
        // attach.
        Intrinsics.checkNotNullParameter((BatchVerticalCategoryHolder) viewHolder, "holder");
    }

    @Override
    public final void onAttachedToRecyclerView2(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
    }

    @Override
    public final Parcelable onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((BatchVerticalCategoryHolder) viewHolder, "holder");
        // Returning null means no state is kept for a recycled holder.
        return null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter((BatchVerticalCategoryHolder) viewHolder, "holder");
    }
}
