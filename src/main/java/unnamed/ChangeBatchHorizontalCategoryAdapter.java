/*
 * Shows one shelf row of game services that change batch by batch. It drops categories unfit for
 * the row, splits the remaining services into pages of GameUniformModel, and binds those pages
 * into BatchHorizontalCategoryHolder rows. A full bind sets the row margins and calls holder.bind.
 * A payload bind only updates the holder's game adapter with the current batch and, for a carousel
 * change, the previous one. Every holder this adapter creates receives the same lazily built
 * CategoryChangeHandler, which is tied to this adapter.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel;
import com.hihonor.servicecore.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import com.hihonor.servicecore.utils.DensityUtils;

public final class ChangeBatchHorizontalCategoryAdapter extends BasePageAdapter {
    /**
     * Lazily builds a track params builder from the page info's tpId and tpName, so page info is
     * not read until the value is first accessed.
     */
    public final Lazy carouselState$delegate;
    /**
     * Lazily built CategoryChangeHandler bound to this adapter; once created, the same instance
     * goes to every holder made in createViewHolder.
     */
    public final Lazy changeSuccessListener$delegate;

    @Override
    public final ShelfCategoryServicesFitModel filterCategory(ShelfCategoryServicesFitModel categoryServiceFitModel) {
        Intrinsics.checkNotNullParameter(categoryServiceFitModel, "categoryServiceFitModel");
        boolean padMode = ColumnSystemManager.isTablet();
        ShelfCategoryServicesFitModel candidate;
        // Only kept on regular screens and when at least four services are present
        if (!padMode && !ColumnSystemManager.isWideScreen()) {
            candidate = categoryServiceFitModel;
        } else {
            candidate = null;
        }
        if (candidate != null) {
            List<UniformModel> services = categoryServiceFitModel.getServices();
            if ((services != null ? services.size() : 0) < 4) {
                candidate = null;
            }
            if (candidate != null) {
                return candidate;
            }
        }
        Logger.Companion.i(this.logTag,
                categoryServiceFitModel.getCategory().getCategoryName() + " Filtered due to insufficient data");
        return null;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        PageInfo2 pageInfo = getPageInfo();
        // The first holder forces the lazy value and creates the handler; later holders reuse it.
        CategoryChangeHandler changeSuccessListener = (CategoryChangeHandler) this.changeSuccessListener$delegate.getValue();
        RecyclerViewExposureHelper3<?> exposureHelper = this.dataSource;
        Intrinsics.checkNotNullParameter(changeSuccessListener, "changeSuccessListener");
        // attachToRoot is false because RecyclerView attaches the holder's view itself, so parent
        // only supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                com.hihonor.servicecenter.feature_small_game.R.layout.item_change_batch_horizontal_category, parent, false);
        return new BatchHorizontalCategoryHolder(view, pageInfo, changeSuccessListener, exposureHelper);
    }

    @Override
    public final void bindWithState(RecyclerView.ViewHolder viewHolder, Object obj, int position, Parcelable parcelable) {
        BatchHorizontalCategoryHolder holder = (BatchHorizontalCategoryHolder) viewHolder;
        CategoryModels.BatchHorizontalItem data = (CategoryModels.BatchHorizontalItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        boolean wideScreen = ColumnSystemManager.INSTANCE.isWideScreen(context);
        Float largeMargin = 24.0F;
        int margin;
        // For example, a non-wide screen in portrait gets 16 dp on both sides, while landscape or
        // a wide screen gets 24 dp; each value is converted to pixels.
        if (!wideScreen) {
            if (context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                margin = DensityUtils.INSTANCE.dpToPx(16.0F);
            } else {
                margin = DensityUtils.INSTANCE.dpToPx(largeMargin);
            }
        } else {
            margin = DensityUtils.INSTANCE.dpToPx(largeMargin);
        }
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        ViewGroup.MarginLayoutParams params;
        // Start and end margins are only set when the layout params support margins; other params
        // leave the row's margins as they were.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            params = (ViewGroup.MarginLayoutParams) layoutParams;
        } else {
            params = null;
        }
        if (params != null) {
            params.setMarginStart(margin);
            params.setMarginEnd(margin);
        }
        holder.bind(data);
    }

    /**
     * Only the first payload decides the path. "CAROUSEL_CHANGED" passes the current and previous
     * batch. "GAME_LIST_CHANGED" passes the current batch with an empty previous list. Anything
     * else, including an empty payload list where getOrNull returns null, falls back to a full
     * holder.bind.
     */
    public final void bindPayloads(BatchHorizontalCategoryHolder holder, CategoryModels.BatchHorizontalItem d, List payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Set again on each payload bind so the click handler refers to this item and holder, not
        // to those from an earlier bind.
        holder.nextBatchView.setOnClickListener(new NextBatchClickListener(d, holder));
        Logger.Companion.d("SmallGameTag->ChangeBatchHorizontalCategoryViewHolder=>",
                "payLoad is " + String.valueOf((Object) CollectionsKt.getOrNull(payloads, 0)));
        Object payload = CollectionsKt.getOrNull(payloads, 0);
        GameGroupChange change;
        if (Intrinsics.areEqual(payload, "CAROUSEL_CHANGED")) {
            change = new GameGroupChange(d.itemCategory, d.currentBatch(), d.previousBatch());
        } else {
            if (!Intrinsics.areEqual(payload, "GAME_LIST_CHANGED")) {
                holder.bind(d);
                return;
            }
            change = new GameGroupChange(d.itemCategory, d.currentBatch(), CollectionsKt.emptyList());
        }
        GameHorizontalAdapter gameHorizontalAdapter = holder.getGameAdapter();
        gameHorizontalAdapter.setGameData(change);
        // After its data is replaced, the inner list is redrawn in full.
        gameHorizontalAdapter.notifyDataSetChanged();
    }

    /**
     * Only registers the two lazy delegates; neither factory runs until its value is first read.
     */
    public ChangeBatchHorizontalCategoryAdapter() {
        final class TrackParamsBuilderFactory extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return new HomeFastServiceTrackParamsBuilder(ChangeBatchHorizontalCategoryAdapter.this.getPageInfo().tpId,
                        ChangeBatchHorizontalCategoryAdapter.this.getPageInfo().tpName, 0, null, null, null, false, null, null, null, null, null, null);
            }

            public TrackParamsBuilderFactory() {
                super(0);
            }
        }
        this.carouselState$delegate = (Lazy) LazyKt.lazy(new TrackParamsBuilderFactory());
        final class ChangeSuccessListenerFactory extends Lambda implements Function0 {
            public ChangeSuccessListenerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new CategoryChangeHandler(ChangeBatchHorizontalCategoryAdapter.this);
            }
        }
        this.changeSuccessListener$delegate = (Lazy) LazyKt.lazy(new ChangeSuccessListenerFactory());
    }

    @Override
    public final Object createUIModel(ShelfCategoryServicesFitModel servicesFitModel, int rowSize) {
        Iterable pages = CardServiceHelper.listInstance.partition(servicesFitModel.getServices(), 4, Integer.MAX_VALUE, true);
        ArrayList pageList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pages, 10));
        Iterator iterator = pages.iterator();
        while (iterator.hasNext()) {
            Iterable page = (List) iterator.next();
            ArrayList gameModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(page, 10));
            for (UniformModel uniformModel : (Iterable<UniformModel>) page) {
                gameModels.add(new GameUniformModel("1", uniformModel));
            }
            pageList.add(gameModels);
        }
        return new CategoryModels.BatchHorizontalItem(servicesFitModel.getCategory(), pageList, servicesFitModel);
    }

    @Override
    public final void bindWithPayloads(RecyclerView.ViewHolder holder, Object obj, int position, List payloads, Parcelable parcelable) {
        bindPayloads((BatchHorizontalCategoryHolder) holder, (CategoryModels.BatchHorizontalItem) obj, payloads);
    }

    @Override
    public final int getItemLayoutType() {
        // The view type comes from the base class's computeScore, using this row's layout resource
        // id and the fixed strings "3" and "1".
        return computeScore(com.hihonor.servicecenter.feature_small_game.R.layout.item_change_batch_horizontal_category, "3", "1");
    }

    /**
     * Behaves the same as bindWithPayloads; a holder or item of another type fails the cast with a
     * ClassCastException.
     */
    public final void bindPageItemWithPayloads(RecyclerView.ViewHolder holder, Object item, int position, List payloads, Parcelable parcelable) {
        bindPayloads((BatchHorizontalCategoryHolder) holder, (CategoryModels.BatchHorizontalItem) item, payloads);
    }
}
