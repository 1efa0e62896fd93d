/*
 * Outer RecyclerView adapter for search results that shows up to three sections, each a single row
 * holding its own inner list. setSearchData stores the SearchFullInfo and rebuilds itemTypes, the
 * view-type codes 0, 1 and 2 that drive getItemCount and getItemViewType. onCreateViewHolder maps
 * each code to a fast-app, game or card holder, and onBindViewHolder feeds that holder's inner
 * adapter the matching list from searchInfo. Each holder wires actionListener into its inner
 * adapter when it is constructed, so actionListener must be set before holders are created.
 */
package unnamed;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo;
import com.hihonor.servicecenter.feature_search.R;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.ResourceUtils;
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FragmentActivity activity;
    /**
     * SEARCH_ALL shows each non-empty section with its title visible. SEARCH_FAST, SEARCH_GAME and
     * SEARCH_CARD each force one section whatever the data holds, with titles hidden. subId is
     * also passed to every inner adapter.
     */
    public final String subId;
    public final HwRecyclerView recyclerView;
    public SearchFullInfo searchInfo;
    public final String pageName;
    /**
     * Code 0 selects FastAppViewHolder, fastViewType (1) selects GameViewHolder and cardViewType
     * (2) selects CardViewHolder.
     */
    public final int fastViewType;
    public final int cardViewType;
    /**
     * Last holder of each kind built by onCreateViewHolder; replaced whenever another of that kind
     * is created.
     */
    public FastAppViewHolder fastHolder;
    public GameViewHolder gameHolder;
    public CardViewHolder cardHolder;
    public RecyclerViewExposureHelper3<Object> callback;
    /**
     * Read only inside holder constructors, so assigning it later leaves existing holders wired to
     * the old value or to none.
     */
    public SearchResultItemHandler actionListener;
    /**
     * Boxed Integer view-type codes in display order, one per row; cleared and refilled by
     * setSearchData.
     */
    public final ArrayList itemTypes;

    public SearchResultChildAdapter(FragmentActivity activity, String subId, HwRecyclerView recyclerView, String pageName) {
        super();
        Intrinsics.checkNotNullParameter(subId, "subId");
        this.activity = activity;
        this.subId = subId;
        this.recyclerView = recyclerView;
        this.pageName = pageName;
        this.fastViewType = 1;
        this.cardViewType = 2;
        this.itemTypes = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Every branch inflates the same search_result_item layout; only the holder class, its
        // inner item layout and its title differ. An unknown viewType falls back to a card holder
        // that is not stored in cardHolder.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(activity).inflate(R.layout.search_result_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(context).inflate(R.…sult_item, parent, false)");
            FastAppViewHolder fastAppViewHolder = new FastAppViewHolder(inflate);
            viewHolder = fastAppViewHolder;
            fastHolder = fastAppViewHolder;
        } else if (viewType == fastViewType) {
            View inflate2 = LayoutInflater.from(activity).inflate(R.layout.search_result_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "from(context).inflate(R.…sult_item, parent, false)");
            GameViewHolder gameViewHolder = new GameViewHolder(inflate2);
            viewHolder = gameViewHolder;
            gameHolder = gameViewHolder;
        } else if (viewType == cardViewType) {
            View inflate3 = LayoutInflater.from(activity).inflate(R.layout.search_result_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "from(context).inflate(R.…sult_item, parent, false)");
            CardViewHolder cardViewHolder = new CardViewHolder(inflate3);
            viewHolder = cardViewHolder;
            cardHolder = cardViewHolder;
        } else {
            View inflate4 = LayoutInflater.from(activity).inflate(R.layout.search_result_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate4, "from(context).inflate(R.…sult_item, parent, false)");
            viewHolder = new CardViewHolder(inflate4);
        }
        return viewHolder;
    }

    @Override
    public final int getItemCount() {
        return itemTypes.size();
    }

    /**
     * Unboxes the stored code; index must be below getItemCount or ArrayList throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final int getItemViewType(int index) {
        return ((Number) itemTypes.get(index)).intValue();
    }

    /**
     * The list is chosen by holder class, not by position, so each holder shows its whole section
     * wherever its row sits. With searchInfo null, null is submitted to the inner adapter.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof FastAppViewHolder) {
            FastAppViewHolder fast = (FastAppViewHolder) holder;
            SearchFullInfo searchFullInfo = searchInfo;
            fast.innerAdapter.submitList(searchFullInfo != null ? searchFullInfo.getQuickService() : null);
            // The inner adapter is attached on every bind; CardViewHolder has also attached it at
            // construction.
            fast.innerRecyclerView.setAdapter(fast.innerAdapter);
        } else if (holder instanceof GameViewHolder) {
            GameViewHolder game = (GameViewHolder) holder;
            SearchFullInfo searchFullInfo = searchInfo;
            game.innerAdapter.submitList(searchFullInfo != null ? searchFullInfo.getMiniGame() : null);
            game.innerRecyclerView.setAdapter(game.innerAdapter);
        } else if (holder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            SearchFullInfo searchFullInfo = searchInfo;
            cardViewHolder.innerAdapter.submitList(searchFullInfo != null ? searchFullInfo.getPermanentService() : null);
            cardViewHolder.innerRecyclerView.setAdapter(cardViewHolder.innerAdapter);
        }
    }


    /**
     * Example: under SEARCH_ALL with two quick services, no mini games and one permanent service,
     * itemTypes becomes [0, 2]. getItemCount is then 2, and the rows are the fast-app section
     * followed by the card section.
     */
    public final void setSearchData(SearchFullInfo info) {
        searchInfo = info;
        itemTypes.clear();
        // Under SEARCH_ALL a section is added only when info is non-null and its list is non-null
        // and non-empty; a null info yields zero rows.
        if (Intrinsics.areEqual(subId, "SEARCH_ALL")) {
            SearchFullInfo searchFullInfo = searchInfo;
            if (searchFullInfo != null) {
                Collection<?> collection = searchFullInfo.getQuickService();
                if (!(collection == null || collection.isEmpty())) {
                    itemTypes.add(0);
                }
            }
            SearchFullInfo searchFullInfo2 = searchInfo;
            if (searchFullInfo2 != null) {
                Collection<?> collection2 = searchFullInfo2.getMiniGame();
                if (!(collection2 == null || collection2.isEmpty())) {
                    itemTypes.add(Integer.valueOf(fastViewType));
                }
            }
            SearchFullInfo searchFullInfo3 = searchInfo;
            if (searchFullInfo3 != null) {
                Collection<?> collection3 = searchFullInfo3.getPermanentService();
                if (!(collection3 == null || collection3.isEmpty())) {
                    itemTypes.add(Integer.valueOf(cardViewType));
                }
            }
        } else {
            // Any other subId adds at most one code, even when info or its list is null or empty.
            // A subId matching none of the three names yields zero rows.
            if (Intrinsics.areEqual(subId, "SEARCH_FAST")) {
                itemTypes.add(0);
            }
            if (Intrinsics.areEqual(subId, "SEARCH_GAME")) {
                itemTypes.add(Integer.valueOf(fastViewType));
            }
            if (Intrinsics.areEqual(subId, "SEARCH_CARD")) {
                itemTypes.add(Integer.valueOf(cardViewType));
            }
        }
        Logger.Companion companion = Logger.Companion;
        companion.i("SearchResultChildAdapter->", "setSearchData, " + itemTypes.size());
        // Full refresh, since both the row count and the row types can change completely.
        notifyDataSetChanged();
    }


    /**
     * Holder for the quick-service section. Builds an inner adapter with the fast item layout and
     * routes its item, long and child clicks and bt_open clicks to actionListener. Shows the
     * section title only under SEARCH_ALL.
     */
    public final class FastAppViewHolder extends RecyclerView.ViewHolder {
        public final HwRecyclerView innerRecyclerView;
        public final SearchResultChildItemAdapter innerAdapter;

        public FastAppViewHolder(View itemView) {
            super(itemView);
            SearchResultChildItemAdapter childAdapter = new SearchResultChildItemAdapter(R.layout.search_result_fast_item, subId, null);

            SearchResultItemHandler itemClickAdapter = SearchResultChildAdapter.this.actionListener;
            // With actionListener null these three listener fields become null and no bt_open
            // listener is added.
            BinderLazyProvider binderLazyProvider = childAdapter.binderProvider;
            binderLazyProvider.onItemChildClickListener = itemClickAdapter;
            binderLazyProvider.onItemLongClickListener = itemClickAdapter;
            binderLazyProvider.onItemClickListener = itemClickAdapter;
            // The touch helper is taken from actionListener's clickHelper, or left null when there
            // is no listener.
            View.OnTouchListener clickHelper2 = itemClickAdapter != null ? itemClickAdapter.clickHelper : null;
            childAdapter.clickHelper = clickHelper2;
            if (itemClickAdapter != null) {
                binderLazyProvider.addChildClickListener(R.id.bt_open, itemClickAdapter);
            }
            this.innerAdapter = childAdapter;
            View findViewById = itemView.findViewById(R.id.search_result_rv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.search_result_rv)");
            HwRecyclerView hwRecyclerView = (HwRecyclerView) findViewById;
            this.innerRecyclerView = hwRecyclerView;
            View findViewById2 = itemView.findViewById(R.id.search_title_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.search_title_layout)");
            RelativeLayout relativeLayout = (RelativeLayout) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.search_title_tv);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.search_title_tv)");
            HwTextView hwTextView = (HwTextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.search_title_top_view);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.search_title_top_view)");
            hwTextView.setText(ResourceUtils.INSTANCE.getStringSafely(activity, R.string.fastapp_fragment_title));
            // 8 is View.GONE and 0 is View.VISIBLE, so the title layout and title top view appear
            // only under SEARCH_ALL, where several sections can share the list.
            int i = 8;
            if (Intrinsics.areEqual(subId, "SEARCH_ALL")) {
                i = 0;
            }
            relativeLayout.setVisibility(i);
            findViewById4.setVisibility(i);
            // Only the layout manager is set here; the inner adapter is attached in
            // onBindViewHolder.
            hwRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
    }

    /**
     * Same wiring and title visibility as FastAppViewHolder, but with the game item layout and the
     * game section title.
     */
    public final class GameViewHolder extends RecyclerView.ViewHolder {
        public final HwRecyclerView innerRecyclerView;
        public final SearchResultChildItemAdapter innerAdapter;

        public GameViewHolder(View itemView) {
            super(itemView);
            SearchResultChildItemAdapter childAdapter = new SearchResultChildItemAdapter(R.layout.search_result_game_item, subId, null);

            SearchResultItemHandler itemClickAdapter = SearchResultChildAdapter.this.actionListener;
            BinderLazyProvider binderLazyProvider = childAdapter.binderProvider;
            binderLazyProvider.onItemChildClickListener = itemClickAdapter;
            binderLazyProvider.onItemLongClickListener = itemClickAdapter;
            binderLazyProvider.onItemClickListener = itemClickAdapter;
            View.OnTouchListener clickHelper2 = itemClickAdapter != null ? itemClickAdapter.clickHelper : null;
            childAdapter.clickHelper = clickHelper2;
            if (itemClickAdapter != null) {
                binderLazyProvider.addChildClickListener(R.id.bt_open, itemClickAdapter);
            }
            this.innerAdapter = childAdapter;
            View findViewById = itemView.findViewById(R.id.search_result_rv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.search_result_rv)");
            HwRecyclerView hwRecyclerView = (HwRecyclerView) findViewById;
            this.innerRecyclerView = hwRecyclerView;
            View findViewById2 = itemView.findViewById(R.id.search_title_tv);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.search_title_tv)");
            HwTextView hwTextView = (HwTextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.search_title_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.search_title_layout)");
            RelativeLayout relativeLayout = (RelativeLayout) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.search_title_top_view);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.search_title_top_view)");
            hwTextView.setText(ResourceUtils.INSTANCE.getStringSafely(activity, R.string.game_fragment_search_title));
            int i = 8;
            if (Intrinsics.areEqual(subId, "SEARCH_ALL")) {
                i = 0;
            }
            relativeLayout.setVisibility(i);
            findViewById4.setVisibility(i);
            hwRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        }
    }


    /**
     * Unlike the other holders, only item clicks go to actionListener through the listener fields,
     * and the inner adapter receives SEARCH_TYPE_CARD. Clicks on sl_preview_container are also
     * routed to actionListener.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final HwRecyclerView innerRecyclerView;
        public final SearchResultChildItemAdapter innerAdapter;

        public CardViewHolder(View itemView) {
            super(itemView);
            SearchResultChildItemAdapter childAdapter = new SearchResultChildItemAdapter(R.layout.search_result_card_item, subId, "SEARCH_TYPE_CARD");

            SearchResultItemHandler itemClickAdapter = SearchResultChildAdapter.this.actionListener;
            BinderLazyProvider binderLazyProvider = childAdapter.binderProvider;
            binderLazyProvider.onItemClickListener = itemClickAdapter;
            View.OnTouchListener clickHelper2 = itemClickAdapter != null ? itemClickAdapter.clickHelper : null;
            childAdapter.clickHelper = clickHelper2;
            if (itemClickAdapter != null) {
                binderLazyProvider.addChildClickListener(R.id.bt_open, itemClickAdapter);
                BinderLazyProvider binderLazyProvider2 = childAdapter.binderProvider;
                Objects.requireNonNull(binderLazyProvider2);
                // extraChildListeners is created on first use with capacity 2, then the preview
                // container id is mapped to actionListener in it.
                if (binderLazyProvider2.extraChildListeners == null) {
                    binderLazyProvider2.extraChildListeners = new SparseArray(2);
                }
                SparseArray sparseArray = binderLazyProvider2.extraChildListeners;
                if (sparseArray != null) {
                    sparseArray.put(R.id.sl_preview_container, itemClickAdapter);
                }
            }
            this.innerAdapter = childAdapter;
            View findViewById = itemView.findViewById(R.id.search_result_rv);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.search_result_rv)");
            HwRecyclerView hwRecyclerView = (HwRecyclerView) findViewById;
            this.innerRecyclerView = hwRecyclerView;
            View findViewById2 = itemView.findViewById(R.id.search_title_tv);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.search_title_tv)");
            HwTextView hwTextView = (HwTextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.search_title_top_view);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.search_title_top_view)");
            View findViewById4 = itemView.findViewById(R.id.search_title_layout);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.search_title_layout)");
            RelativeLayout relativeLayout = (RelativeLayout) findViewById4;
            hwTextView.setText(ResourceUtils.INSTANCE.getStringSafely(activity, R.string.mainpage_fragment_title));
            int i = 8;
            if (Intrinsics.areEqual(subId, "SEARCH_ALL")) {
                i = 0;
            }
            relativeLayout.setVisibility(i);
            findViewById3.setVisibility(i);
            hwRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // The inner adapter is attached here as well as on each bind, so the inner list has an
            // adapter before the first bind.
            hwRecyclerView.setAdapter(childAdapter);
        }
    }
}
