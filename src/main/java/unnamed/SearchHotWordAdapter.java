/*
 * RecyclerView adapter that shows HotSearchEntity items, one data-bound row view each. setNewData
 * replaces the list and refreshes every row; each bind puts the item into its binding, sets
 * exposure data from exposureProvider and installs a click listener built with this adapter, the
 * item and its position. A null list shows no rows.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.search.databinding.SearchHotWordItemBinding;
import com.hihonor.servicecenter.feature_search.R;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SearchHotWordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept for the HotSearchClickListener created in onBindViewHolder, which receives this adapter
     * together with the item and position.
     */
    public final TwoArgFunction<HotSearchEntity, Integer, Unit> onItemClick;
    /**
     * Null until setNewData is first called; getItemCount and onBindViewHolder both treat null as
     * empty.
     */
    public List<HotSearchEntity> items;
    /**
     * Asked for the exposure data of each row every time it is bound.
     */
    public final TwoArgFunction<HotSearchEntity, Integer, LinkedHashMap<String, String>> exposureProvider;

    public SearchHotWordAdapter(TwoArgFunction<? super HotSearchEntity, ? super Integer, Unit> onItemClick, TwoArgFunction<? super HotSearchEntity, ? super Integer, ? extends LinkedHashMap<String, String>> exposureProvider) {
        super();
        this.onItemClick = (TwoArgFunction<HotSearchEntity, Integer, Unit>) onItemClick;
        // The casts only narrow the wildcard types; both functions are stored as given.
        this.exposureProvider = (TwoArgFunction<HotSearchEntity, Integer, LinkedHashMap<String, String>>) (TwoArgFunction) exposureProvider;
    }

    @Override
    public final int getItemCount() {
        List<HotSearchEntity> items = this.items;
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself.
        SearchHotWordItemBinding binding = (SearchHotWordItemBinding) DataBindingUtil.inflate(inflater, R.layout.search_hot_word_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new HotWordViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<HotSearchEntity> items = this.items;
        HotSearchEntity item;
        if (items != null) {
            // getOrNull gives null for a position outside the list, and the holder is then left
            // unchanged.
            item = CollectionsKt.getOrNull(items, position);
        } else {
            item = null;
        }
        if (item != null) {
            HotWordViewHolder hotWordViewHolder = (HotWordViewHolder) holder;
            hotWordViewHolder.binding.setItemModel(item);
            // Exposure data is computed again on every bind, so it follows the row's current
            // position.
            hotWordViewHolder.binding.root.setExposureBindData(this.exposureProvider.invoke(item, position));
            hotWordViewHolder.binding.root.setOnClickListener(new HotSearchClickListener(this, item, position));
        }
    }

    public final void setNewData(List<HotSearchEntity> list) {
        this.items = list;
        // The list is stored as given rather than copied, and notifyDataSetChanged makes every
        // visible row bind again.
        notifyDataSetChanged();
    }

    /**
     * Keeps the binding so onBindViewHolder can set the item model and reach the root view.
     */
    public static final class HotWordViewHolder extends RecyclerView.ViewHolder {
        public final SearchHotWordItemBinding binding;

        public HotWordViewHolder(SearchHotWordItemBinding searchHotWordItemBinding) {
            super(searchHotWordItemBinding.root);
            this.binding = searchHotWordItemBinding;
        }
    }
}
