/*
 * Shows hot-rank categories as a list of rows. Each row has a title and a nested RecyclerView that
 * lists that category's ranked items. Callers replace items and set horizontalPadding, itemWidth
 * and exposureTracker before holders are created. The click handler given at construction is
 * handed to every nested adapter. That handler receives the clicked model and its tracking map.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.search.presentation.adapter.CategoryViewHolder;
import com.hihonor.servicecardcenter.feature.search.presentation.adapter.IdleScrollListener;
import com.hihonor.servicecenter.feature_search.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHotRankAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    public RecyclerViewExposureHelper3<Object> exposureTracker;
    public int horizontalPadding;
    public final TwoArgFunction<UniformModel, LinkedHashMap<String, String>, Unit> itemClickHandler;
    public List<SearchRankCategory> items;
    public int itemWidth;

    @Override
    public int getItemCount() {
        // items starts as an empty list, so the count is zero until data is assigned.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position and onCreateViewHolder runs once per row.
        return i;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CategoryViewHolder.Companion companion = CategoryViewHolder.Companion;
        // The tracker is read here. Assigning the field later does not reach scroll listeners that
        // are already attached.
        RecyclerViewExposureHelper3<Object> exposureTracker = this.exposureTracker;
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.search_hot_rank_category_item, viewGroup, false);
        ((RecyclerView) view.findViewById(R.id.rv_item))
                .addOnScrollListener(new IdleScrollListener(exposureTracker));
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
        int horizontalPadding = this.horizontalPadding;
        int itemWidth = this.itemWidth;
        // Equal padding is applied on the left and right, with none above or below.
        categoryViewHolder.categoryItemView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        View container = categoryViewHolder.categoryItemView;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The width can only be set through layout params, so a view without them throws.
        if (layoutParams == null) {
            throw new NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams");
        }
        // For example, with itemWidth 600, each row is 600 pixels wide whatever the parent's
        // width.
        layoutParams.width = itemWidth;
        container.setLayoutParams(layoutParams);
        return categoryViewHolder;
    }

    @SuppressWarnings("unchecked")
    public SearchHotRankAdapter(TwoArgFunction<? super UniformModel, ? super LinkedHashMap<String, String>, Unit> twoArgFunction) {
        // The cast drops the wildcards so the handler can be stored and passed on. It only ever
        // receives a UniformModel and a string map.
        this.itemClickHandler = (TwoArgFunction<UniformModel, LinkedHashMap<String, String>, Unit>) (TwoArgFunction) twoArgFunction;
        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        categoryViewHolder.titleView.setText(this.items.get(i).category.getCategoryDisplayName());
        // The holder's delegate supplies the nested adapter. Both reads below go through the same
        // delegate.
        RankCategoryItemViewModel itemAdapter = (RankCategoryItemViewModel) categoryViewHolder.categoryAdapter$delegate.getValue();
        itemAdapter.setOnItemClickListener(this.itemClickHandler);
        RankCategoryItemViewModel rankItemAdapter = (RankCategoryItemViewModel) categoryViewHolder.categoryAdapter$delegate.getValue();
        List<SearchRankItem> newData = this.items.get(i).rankList;
        rankItemAdapter.setItems(newData);
        // The whole nested list is redrawn, because the bound row may now hold a different
        // category's rank list.
        rankItemAdapter.notifyDataSetChanged();
    }
}
