/*
 * Shows one horizontal row of games inside a vertical list: a subtitle bar with a title and a more
 * button, above a nested recycler view fed by an adapter. The recycler view, its adapter and the
 * shared click listener are created lazily on first use. Creating the adapter also creates the
 * recycler view and attaches the adapter to it. bindData converts the row's games into the UI
 * model and hands it to the adapter, while saveInstanceState and the layoutManagerState argument
 * carry the nested scroll position across rebinding. Idle scroll events of the nested list are
 * passed on to the parent's exposure listener.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonui.category.model.UiService;
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedCategoryModel;
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo;
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 横向游戏列表样式的ViewHolder
 */
public final class HorizontalListViewHolder extends BaseViewHolder {
    public static final Companion Companion = new Companion();

    /**
     * Built before the lazy recycler view so its initializer can attach this listener. Because the
     * lazy runs only once, the listener is added once per holder.
     */
    public final HolderScrollListener scrollListener;

    public final Lazy recyclerView$delegate;
    public final Lazy adapter$delegate;
    public final SubTitleLayout subTitleLayout;
    public final Lazy clickListener$delegate;

    public HorizontalListViewHolder(View itemView, UiServiceActionHandler dataStore,
            RecyclerViewExposureHelper3<?> parentCallback) {
        super(itemView);
        this.dataStore = dataStore;
        this.parentCallback = parentCallback;
        scrollListener = new HolderScrollListener(this);
        this.recyclerView$delegate = LazyKt.lazy(
                new RecyclerViewInitializer(itemView, this));
        // Reading this lazy value also forces the recycler view lazy, since its initializer
        // attaches the new adapter to the recycler view.
        this.adapter$delegate = LazyKt.lazy(
                new AdapterInitializer(itemView, this));

        this.subTitleLayout = itemView.findViewById(
                com.hihonor.servicecenter.feature_small_game.R.id.sub_title_layout);
        // NONE mode skips synchronization. The value is the shared ClickActions.INSTANCE, so every
        // holder gets the same listener and rows are told apart by the view tag set in bindData.
        this.clickListener$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                ClickListenerFactory.INSTANCE);
    }

    public final void bindData(CategoryModels.HorizontalListItem horList, Parcelable layoutManagerState) {
        Logger.Companion.i("SmallGameTag->HorizontalListViewHolder=>",
                "horizontal list convert");

        View moreButton = subTitleLayout.getMoreBtn();
        List<GameUniformModel> games = horList.data;
        int data = games != null ? games.size() : 0;
        // Hidden only on large screens with fewer than 8 games. A large screen with 5 games hides
        // it, and one with 8 shows it. A non-large screen shows it for any count, including a null
        // list counted as 0.
        if (!ColumnSystemManager.INSTANCE.isLargeScreen(moreButton.getContext())
                || data >= 8) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }

        subTitleLayout.setMoreText(R.string.show_more);
        subTitleLayout.setTitle(horList.category != null ? horList.category.getCategoryName() : null);

        ExposureLinearLayout exposureLinearLayout = subTitleLayout.getExposureLayout();
        // Counts the bar as exposed only at full visibility, and binds a callback that records an
        // exposure event for this row's category.
        exposureLinearLayout.setExposurePercent(100);
        exposureLinearLayout.setExposureBindData(new ExposureBindCallback(horList));
        // Puts the row on the button so the single shared click listener has the clicked row at
        // hand.
        subTitleLayout.getMoreBtn().setTag(horList);
        subTitleLayout.getMoreBtn().setOnClickListener(
                (View.OnClickListener) clickListener$delegate.getValue());

        //将数据通过转换层转换成UI层想要展示的样式
        UnifiedCategoryModel converData = buildUnifiedModel(horList);

        ((HorizontalListAdapter) adapter$delegate.getValue()).updateData(converData, null);
        ((HorizontalListAdapter) adapter$delegate.getValue()).setAvailableWidth(
                ColumnSystemManager.INSTANCE.getAvailableWidth(itemView.getContext()));
        // Restores the nested scroll state after the new data is in place; a null state skips the
        // restore.
        if (layoutManagerState != null) {
            getRecyclerView().onRestoreInstanceState(layoutManagerState);
        }
    }

    public final UiServiceActionHandler dataStore;

    public final RecyclerViewExposureHelper3<?> parentCallback;

    @Override
    public Parcelable saveInstanceState() {
        // Forces creation of the recycler view if needed and returns its saved state, which the
        // caller can later pass back into bindData.
        return getRecyclerView().onSaveInstanceState();
    }

    public final UnifiedCategoryModel buildUnifiedModel(CategoryModels.HorizontalListItem horList) {
        List<UiService.ShelfService> list;
        Iterable data = horList.data;
        if (data != null) {
            list = new ArrayList<>(CollectionUtils.sizeOf(data));
            int index = 0;
            for (Object item : data) {
                // Guards against the counter wrapping negative after more than Integer.MAX_VALUE
                // items.
                if (index < 0) {
                    ListIndexUtils.throwIndexOverflow();
                    throw null;
                }
                // Incremented before use, so positions are 1-based: the first game gets 1, and the
                // third gets 3.
                index++;
                list.add(new UiService.ShelfService(((GameUniformModel) item).uniformModel,
                        index, horList.category, null, 8, null));
            }
        } else {
            // A null game list gives a null service list, not an empty one.
            list = null;
        }
        return new UnifiedCategoryModel(0, horList.category, list, 1, null);
    }

    public final HwRecyclerView getRecyclerView() {
        return (HwRecyclerView) recyclerView$delegate.getValue();
    }

    public static final class Companion {
    }

    /**
     * 列表停止滚动时，将状态转发给外层的滚动监听
     */
    public static final class HolderScrollListener extends RecyclerView.OnScrollListener {
        public final HorizontalListViewHolder holder;

        public HolderScrollListener(HorizontalListViewHolder holder) {
            super();
            this.holder = holder;
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            super.onScrollStateChanged(recyclerView, newState);
            // Only the idle state is forwarded, so the parent hears from the nested list once it
            // comes to rest. Dragging and settling states stop here, as does a missing parent or
            // listener.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                RecyclerViewExposureHelper3<?> parent = holder.parentCallback;
                if (parent != null) {
                    ExposureScrollListener listener = parent.scrollListener;
                    if (listener != null) {
                        listener.onScrollStateChanged(recyclerView, newState);
                    }
                }
            }
        }
    }

    public static final class ClickListenerFactory extends Lambda implements Function0 {
        public static final ClickListenerFactory INSTANCE;

        static {
            ClickListenerFactory smallGameClickListener = new ClickListenerFactory();
            INSTANCE = smallGameClickListener;
        }

        public ClickListenerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return ClickActions.INSTANCE;
        }
    }

    /**
     * Exposure callback for one row. It supplies no data or params and only reports counts.
     */
    public static final class ExposureBindCallback implements EventParams {
        public final CategoryModels.HorizontalListItem item;

        public ExposureBindCallback(CategoryModels.HorizontalListItem horList) {
            this.item = horList;
        }

        @Override
        public final Object getData() {
            return null;
        }

        @Override
        public final Map<String, Object> getParams() {
            return null;
        }

        @Override
        public final void putCount(String key, Integer value) {
            // Builds a track event for the row's category with the given key and sends it. A null
            // row tracks nothing.
            if (item != null) {
                CategoryTrackData trackData = new CategoryTrackData(
                        "SB4",
                        "featured_game_page",
                        0,
                        item.category, key,
                        "29");
                GameFeaturedPageTrackUtils.INSTANCE.onTrackEvent(trackData);
            }
        }
    }

    public static final class AdapterInitializer extends Lambda implements Function0 {
        public final View view;
        public final HorizontalListViewHolder holder;

        public AdapterInitializer(View view, HorizontalListViewHolder holder) {
            super(0);
            this.view = view;
            this.holder = holder;
        }

        @Override
        public final Object invoke() {
            // The initial available width is read once here; bindData sets it again on every bind,
            // so later width changes still reach the adapter.
            HorizontalListAdapter adapter = new HorizontalListAdapter(
                    new UnifiedUIInfo(2, 100, false, 4, null),
                    ColumnSystemManager.INSTANCE.getAvailableWidth(this.view.getContext()),
                    this.holder.dataStore);
            holder.getRecyclerView().setAdapter(adapter);
            return adapter;
        }
    }

    public static final class RecyclerViewInitializer extends Lambda implements Function0 {
        public final View view;
        public final HorizontalListViewHolder holder;

        public RecyclerViewInitializer(View view, HorizontalListViewHolder holder) {
            super(0);
            this.view = view;
            this.holder = holder;
        }

        @Override
        public final Object invoke() {
            HwRecyclerView recyclerView = view.findViewById(
                    com.hihonor.servicecenter.feature_small_game.R.id.rv_hor_list_games);
            recyclerView.addOnScrollListener(this.holder.scrollListener);
            // Tells the recycler view that adapter changes do not alter its own size, so item
            // changes do not force a full relayout of it.
            recyclerView.setHasFixedSize(true);
            return recyclerView;
        }
    }

    @Override
    public void onViewRecycled() {
        // Clears any horizontal offset so a reused holder does not start shifted by movement left
        // over from its previous row.
        getRecyclerView().setTranslationX(0.0F);
    }
}
