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

/**
 * Each row holds one ranking category with its title and its own horizontal list of rank items.
 */
public final class SearchHotRankAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
    public RecyclerViewExposureHelper3<Object> exposureTracker;
    public int horizontalPadding;
    public final TwoArgFunction<UniformModel, LinkedHashMap<String, String>, Unit> itemClickHandler;
    public List<SearchRankCategory> items;
    public int itemWidth;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        CategoryViewHolder.Companion companion = CategoryViewHolder.Companion;
        RecyclerViewExposureHelper3<Object> exposureTracker = this.exposureTracker;
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.search_hot_rank_category_item, viewGroup, false);
        ((RecyclerView) view.findViewById(R.id.rv_item))
                .addOnScrollListener(new IdleScrollListener(exposureTracker));
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
        // Padding and width are read at creation. Later changes only affect holders created
        // afterwards.
        int horizontalPadding = this.horizontalPadding;
        int itemWidth = this.itemWidth;
        ViewUtils.setPadding(categoryViewHolder.container, horizontalPadding, 0, horizontalPadding, 0);
        View container = categoryViewHolder.container;
        ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
        // The width can only be set through existing layout params, so a container without them is
        // rejected.
        if (layoutParams == null) {
            throw new MissingLayoutParamsException();
        }
        layoutParams.width = itemWidth;
        container.setLayoutParams(layoutParams);
        return categoryViewHolder;
    }

    @SuppressWarnings("unchecked")
    public SearchHotRankAdapter(TwoArgFunction<? super UniformModel, ? super LinkedHashMap<String, String>, Unit> twoArgFunction) {
        this.itemClickHandler = (TwoArgFunction<UniformModel, LinkedHashMap<String, String>, Unit>) (TwoArgFunction) twoArgFunction;
        this.items = new ArrayList();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
        Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        categoryViewHolder.titleView.setText(this.items.get(i).category.name);
        HotRankItemAdapter itemAdapter = (HotRankItemAdapter) categoryViewHolder.rankItemAdapter.getValue();
        // The handler is assigned on every bind so the inner adapter always uses this adapter's
        // handler.
        itemAdapter.handleCardRankItemClick = this.itemClickHandler;
        HotRankItemAdapter rankItemAdapter = (HotRankItemAdapter) categoryViewHolder.rankItemAdapter.getValue();
        List<HotRankItem> newData = this.items.get(i).rankItems;
        // The inner list's data is replaced wholesale, and notifyDataSetChanged rebinds every
        // inner row.
        rankItemAdapter.data = newData;
        rankItemAdapter.notifyDataSetChanged();
    }
}
