/*
 * Adapter for a horizontal strip of ranking cards, one per ShelfSubCategoryFitModel in models.
 * Each bind sizes the picture container from cardWidth at a 0.7 height ratio and sets edge margins
 * by position. It then loads the ranking background image, fills a nested horizontal icon list
 * with up to three service icons, and attaches click, touch and exposure handling. models and
 * cardWidth are public and assigned by callers. models starts empty, so the adapter shows nothing
 * until it is replaced. buildReportParams turns each card's category data into the exposure report
 * map.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.ExpInfo;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.RankingLayout;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.IconInfo;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.PresentInfo;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemWxgameRankinglistListBinding;
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfSubCategoryFitModel;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.extension.ContextExtendsKt;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public List<ShelfSubCategoryFitModel> models;
    public final PageInfo2 pageInfo;
    /**
     * Recomputed on every bind from cardWidth, so these hold the size of the last bound card.
     */
    public int picWidth;
    public int picHeight;
    public int cardHeightUnused;
    /**
     * Must be set before binding. If it is left at 0, every picture container gets 0 width and 0
     * height.
     */
    public int cardWidth;
    public Map<String, String> extraParams;

    public RankingListAdapter(Context context, PageInfo2 pageInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.pageInfo = pageInfo;
        // Empty defaults avoid null checks; getItemCount returns 0 until models is replaced.
        this.models = EmptyList.INSTANCE;
        this.extraParams = MapsKt.emptyMap();
    }

    /**
     * Converts with this adapter's context, so all margins use that context's density.
     */
    public final int dpToPx(float dp) {
        return ContextExtendsKt.dp2px(this.context, dp);
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false. The holder keeps the binding to reach child views
        // without lookups.
        ItemWxgameRankinglistListBinding binding = ItemWxgameRankinglistListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new RankingViewHolder(binding);
    }

    public static final class RankingViewHolder extends RecyclerView.ViewHolder {

        public final ItemWxgameRankinglistListBinding binding;

        public RankingViewHolder(ItemWxgameRankinglistListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Worked example: a cardWidth of 200 gives picWidth 200 and picHeight (int)(200 * 0.7f) =
        // 140. The cast drops any fraction.
        this.picWidth = this.cardWidth;
        this.picHeight = (int) (this.picWidth * 0.7f);
        RankingViewHolder rankingViewHolder = (RankingViewHolder) holder;
        rankingViewHolder.binding.picContainer.getLayoutParams().width = (this.picWidth);
        rankingViewHolder.binding.picContainer.getLayoutParams().height = (this.picHeight);
        View view = rankingViewHolder.binding.picContainer;
        Intrinsics.checkNotNullExpressionValue(view, "holder.binding.picContainer");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            throw new NullLayoutParamsCastException();
        }
        ViewGroup.MarginLayoutParams marginParams = (layoutParams instanceof ViewGroup.MarginLayoutParams) ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // Margins apply only when the params support them. The first card gets 16dp at the start
        // and the last card 16dp at the end, with 4dp on inner edges. A one-item list takes the
        // first branch, so its end margin is 4dp.
        if (marginParams != null) {
            if (position == 0) {
                marginParams.setMarginStart(this.dpToPx(16f));
                marginParams.setMarginEnd(this.dpToPx(4f));
            } else if (position == this.models.size() - 1) {
                marginParams.setMarginStart(this.dpToPx(4f));
                marginParams.setMarginEnd(this.dpToPx(16f));
            } else {
                marginParams.setMarginStart(this.dpToPx(4f));
                marginParams.setMarginEnd(this.dpToPx(4f));
            }
        }
        // Reassigning the params makes the view request a new layout with the changed size and
        // margins.
        view.setLayoutParams(layoutParams);
        ShelfSubCategoryFitModel model = this.models.get(position);
        Intrinsics.checkNotNullParameter(model, "model");
        ShelfSubCategoryFitModel serviceModel = model;
        HwImageView rankPic = rankingViewHolder.binding.rankPic;
        Intrinsics.checkNotNullExpressionValue(rankPic, "binding.rankPic");
        String bgUrl = null;
        // The background URL stays null when the sub-category has no layout info or no ranking
        // layout.
        LayoutInfo layoutInfo = serviceModel.getSubCategory().getLayoutInfo();
        if (layoutInfo != null) {
            RankingLayout rankingLayout = layoutInfo.getRankingLayout();
            if (rankingLayout != null) {
                bgUrl = rankingLayout.getBgImgUrl();
            }
        }
        ImageLoader.load(rankPic, bgUrl, new ImageLoadConfig(rankingViewHolder));

        HwRecyclerView iconList = rankingViewHolder.binding.rvIcons;
        // A new horizontal layout manager and a new icon adapter are set on every bind, replacing
        // whatever the recycled holder had. Scroll-to-top is turned off for the icon list.
        iconList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rankingViewHolder.binding.rvIcons.setScrollTopEnable(false);

        HwRecyclerView iconListForAdapter = rankingViewHolder.binding.rvIcons;
        ShelfSubCategoryFitModel serviceModel1 = this.models.get(position);
        // Icons of the first three services in the ranking
        ArrayList<String> picUrls = new ArrayList<>();
        // Icons are taken only when there are more than two services, and only from the first
        // three. A service whose IconInfo, PresentInfo or URL is missing is skipped, so the list
        // can hold fewer than three, for example two when the second has no PresentInfo. With two
        // or fewer services the list stays empty.
        if (serviceModel1.getServices().size() > 2) {
            IconInfo firstIconInfo = ((UniformModel) serviceModel1.getServices().get(0)).getIconInfo();
            PresentInfo firstPresentInfo;
            String firstIconUrl;
            if (firstIconInfo != null && (firstPresentInfo = firstIconInfo.getPresentInfo()) != null && (firstIconUrl = firstPresentInfo.getIconUrl()) != null) {
                picUrls.add(firstIconUrl);
            }
            IconInfo secondIconInfo = ((UniformModel) serviceModel1.getServices().get(1)).getIconInfo();
            PresentInfo secondPresentInfo;
            String secondIconUrl;
            if (secondIconInfo != null && (secondPresentInfo = secondIconInfo.getPresentInfo()) != null && (secondIconUrl = secondPresentInfo.getIconUrl()) != null) {
                picUrls.add(secondIconUrl);
            }
            IconInfo thirdIconInfo = ((UniformModel) serviceModel1.getServices().get(2)).getIconInfo();
            PresentInfo thirdPresentInfo;
            String thirdIconUrl;
            if (thirdIconInfo != null && (thirdPresentInfo = thirdIconInfo.getPresentInfo()) != null && (thirdIconUrl = thirdPresentInfo.getIconUrl()) != null) {
                picUrls.add(thirdIconUrl);
            }
        }
        // The icon adapter receives the picture width computed above.
        iconListForAdapter.setAdapter(new RankingIconAdapter(context, picUrls, picWidth));

        // The click listener captures the bind-time position, not the holder's later adapter
        // position.
        rankingViewHolder.binding.getRoot().setOnClickListener(new ShelfCategoryMoreClickListener(this, position));
        // TouchHandler's kind 1: lifting the finger on the icon row clicks the card; never consumes.
        rankingViewHolder.binding.rvIcons.setOnTouchListener((touched, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                rankingViewHolder.binding.getRoot().performClick();
            }
            return false;
        });
        // Exposure data is rebuilt from the current model on each bind and tagged as a category
        // title item.
        rankingViewHolder.binding.picContainer.setExposureBindData(buildReportParams(this.models.get(position)));
        rankingViewHolder.binding.picContainer.setItemType("track_item_type_category_title");
        rankingViewHolder.binding.picContainer.setExposurePercent(1);
    }

    /**
     * Keys keep insertion order. Every missing value, including a null pageInfo or ExpInfo,
     * becomes an empty string, so no entry is null. floor is always the fixed string "33".
     */
    public final LinkedHashMap<String, String> buildReportParams(ShelfSubCategoryFitModel service) {
        Logger.Companion.d("RankingListItemAdapter", "RankingList Item Report " + service.getSubCategory());
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", service.getCategory().getResourceType() == null ? "" : service.getCategory().getResourceType());
        params.put("tp_id", this.pageInfo == null || this.pageInfo.tpId == null ? "" : this.pageInfo.tpId);
        params.put("tp_name", this.pageInfo == null || this.pageInfo.tpName == null ? "" : this.pageInfo.tpName);
        params.put("category_id", service.getCategory().getCategoryCode() == null ? "" : service.getCategory().getCategoryCode());
        params.put("categoryName", service.getCategory().getCategoryName() == null ? "" : service.getCategory().getCategoryName());
        params.put("floor", "33");

        ExpInfo expInfo = service.getCategory().getExpInfo();
        params.put("exp_policy_code", expInfo == null || expInfo.getExpPolicyCode() == null ? "" : expInfo.getExpPolicyCode());
        params.put("sub_category_name", service.getSubCategory().getCategory2Name() == null ? "" : service.getSubCategory().getCategory2Name());
        params.put("sub_category_id", service.getSubCategory().getCategory2Code() == null ? "" : service.getSubCategory().getCategory2Code());

        return params;
    }
}
