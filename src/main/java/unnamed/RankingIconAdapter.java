/*
 * Binds a list of icon URLs to item views, one icon per position. On each bind it sets the item's
 * margins: the first icon is pushed in from the start, and the last from the end, by half the
 * space left beside a 150 dp icon within containerWidth. It then passes the URL to the
 * data-binding layout.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemWxgameRankinglistIconBinding;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RankingIconAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;

    public final List<String> iconUrls;

    /**
     * Taken in pixels, since it is combined with dpToPx results.
     */
    public final int containerWidth;

    public RankingIconAdapter(Context context, List<String> iconUrls, int containerWidth) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.iconUrls = iconUrls;
        this.containerWidth = containerWidth;
    }

    public final int dpToPx(float dp) {
        return ContextExtendsKt.dp2px(this.context, dp);
    }

    @Override
    public final int getItemCount() {
        return this.iconUrls.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RankingIconViewHolder viewHolder = (RankingIconViewHolder) holder;
        View view = viewHolder.binding.rankingIcon;
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.rankingIcon");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The margin logic below needs LayoutParams, so a view without them fails here.
        if (params == null) {
            throw new NullLayoutParamsCastException();
        }

        int iconWidth = dpToPx(150.0f);
        int containerWidth = this.containerWidth;
        // At density 3, a 1080 px container and a 450 px icon give sideSpace 315 and padding 9, so
        // the first icon gets a start margin of 324. A container narrower than the icon makes
        // sideSpace negative.
        int sideSpace = (containerWidth - iconWidth) / 2;
        int padding = dpToPx(3.0f);

        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mGroup = (ViewGroup.MarginLayoutParams) params;
            // Every branch sets both margins because recycled views keep their old ones. With a
            // single item only this branch runs, so only the start side gets sideSpace.
            if (position == 0) {
                mGroup.setMarginStart(sideSpace + padding);
                mGroup.setMarginEnd(padding);
            } else if (position == this.iconUrls.size() - 1) {
                mGroup.setMarginStart(padding);
                mGroup.setMarginEnd(sideSpace + padding);
            } else {
                mGroup.setMarginStart(padding);
                mGroup.setMarginEnd(padding);
            }
        }

        // Setting the params again makes the view lay out with the changed margins.
        view.setLayoutParams(params);

        String iconUrl = this.iconUrls.get(position);
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        viewHolder.binding.setPicIconSmallUrl(iconUrl);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        ItemWxgameRankinglistIconBinding binding = ItemWxgameRankinglistIconBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new RankingIconViewHolder(binding);
    }

    public static final class RankingIconViewHolder extends RecyclerView.ViewHolder {

        public final ItemWxgameRankinglistIconBinding binding;

        public RankingIconViewHolder(ItemWxgameRankinglistIconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
